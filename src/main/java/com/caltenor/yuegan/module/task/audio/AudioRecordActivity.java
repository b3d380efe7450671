/*
 * Records microphone audio to a cached AAC file and hands its path back to the caller. The
 * activity sets its title and installs the nested fragment, whose start, stop, play and result
 * buttons all work on one shared file. The fragment keeps at most one MediaRecorder and one
 * MediaPlayer, releasing each before a replacement is made and when the view is destroyed.
 */
package com.caltenor.yuegan.module.task.audio;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.caltenor.base.activity.TBaseTitleBarActivity;
import com.caltenor.base.fragment.TBaseFragment;
import com.fugue.dosomi.k12.kjb.teacher.R;
import io.android.ui.SafeRunner;
import io.android.ui.ViewFinder2;

import java.io.File;

/**
 * An activity to manage audio recording tasks.
 * <p/>
 * This will record to a file whose path is passed back in the result Intent extra.
 */
public class AudioRecordActivity extends TBaseTitleBarActivity {
    public static class AudioRecordFragment extends TBaseFragment {
        /**
         * Set by startRecording and reset to null by releaseRecorder, so repeated stop clicks and
         * callbacks return early.
         */
        MediaRecorder recorder;
        MediaPlayer player;

        /**
         * Each call starts from a fresh recorder and an empty file; maxMsec caps the length, and
         * reaching the cap triggers onRecordInfo.
         */
        private void startRecording(File outputFile, int maxMsec) {
            releaseRecorder();

            prepareOutputFile(outputFile);

            recorder = new MediaRecorder();
            recorder.setMaxDuration(maxMsec);
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

            recorder.setOutputFile(outputFile.getAbsolutePath());
            recorder.setOnInfoListener(this::onRecordInfo);

            try {
                startRecorder();
            } catch (Exception e) {
                releaseRecorder();
                outputFile.delete();
            }
        }

        private void returnResult(File outputFile) {
            // A missing file, for example after a failed start, ends the activity with no result
            // set.
            if (!outputFile.exists() || !outputFile.isFile()) {
                getActivity().finish();
                return;
            }

            Intent i = new Intent();
            i.putExtra("EXTRA_VALUE_STRING", outputFile.getAbsolutePath());

            getActivity().setResult(Activity.RESULT_OK, i);
            getActivity().finish();
        }

        private void playRecording(File outputFile) {
            if (!outputFile.exists() || !outputFile.isFile()) {
                return;
            }

            stopPlayer();

            player = MediaPlayer.create(this.getActivity(), Uri.fromFile(outputFile));
            // MediaPlayer.create returns null when it cannot open the file, in which case nothing
            // plays.
            if (player != null) {
                player.start();
            }
        }
    
        private void prepareOutputFile(File outputFile) {
            if (outputFile == null) {
                return;
            }
            SafeRunner.runSafely(() -> {
                // Parent folders are made and any old file removed, so each recording starts from
                // a new empty file.
                outputFile.getParentFile().mkdirs();
                if (outputFile.exists()) {
                    outputFile.delete();
                }

                outputFile.createNewFile();
            });
        }

        private void stopPlayer() {
            SafeRunner.runSafely(this::releasePlayer);
        }

        private void releaseRecorder() {
            if (null == recorder) {
                return;
            }

            SafeRunner.runSafely(this::stopRecorder);

            recorder = null;
        }

        /**
         * When the limit is hit, for example 30000 ms (30 seconds) from onStartClicked, the
         * recorder is released as if stop had been clicked.
         */
        void onRecordInfo(MediaRecorder recorder, int what, int extra) {
            if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                releaseRecorder();
            }
        }

        void onResultClicked(File outputFile, View v) {
            returnResult(outputFile);
        }

        @Override
        public void initView(Bundle savedInstanceState) {
            // One file in the cache directory is shared by all four buttons, so each new start
            // overwrites the previous take.
            File outputFile = new File(getActivity().getCacheDir(), "tmp.aac");
            ViewFinder2.setOnClick(ViewFinder2.findView(rootView, R.id.btn_start), v -> onStartClicked(outputFile, v));
            ViewFinder2.setOnClick(ViewFinder2.findView(rootView, R.id.btn_stop), this::onStopClicked);
            ViewFinder2.setOnClick(ViewFinder2.findView(rootView, R.id.btn_play), v -> onPlayClicked(outputFile, v));
            ViewFinder2.setOnClick(ViewFinder2.findView(rootView, R.id.btn_result), v -> onResultClicked(outputFile, v));
        }

        void onPlayClicked(File outputFile, View v) {
            playRecording(outputFile);
        }

        void onStartClicked(File outputFile, View v) {
            startRecording(outputFile, 30000);
        }

        void onStopClicked(View v) {
            releaseRecorder();
        }

        @Override
        public void initLayoutId() {
            layoutId = R.layout.fragment_audio_record;
        }

        void stopRecorder() throws Exception {
            try {
                // Release still runs when stop throws, as MediaRecorder.stop does when the
                // recorder never started or captured no data.
                recorder.stop();
            } finally {
                recorder.release();
            }
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();

            releaseRecorder();
            stopPlayer();
        }

        void releasePlayer() throws Exception {
            if (player != null) {
                try {
                    player.stop();
                } finally {
                    player.release();
                    player = null;
                }
            }
        }

        void startRecorder() throws Exception {
            recorder.prepare();
            recorder.start();
        }
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setCenterTitle(R.string.TxtRecordAudio);
        // A non-null state means the activity is being recreated, so no new fragment is made here,
        // which avoids adding a duplicate.
        if (savedInstanceState == null) {
            setFragment(new AudioRecordFragment());
        }
    }
}
