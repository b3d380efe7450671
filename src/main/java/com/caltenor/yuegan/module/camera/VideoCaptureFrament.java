/*
 * Records a video with CameraView and passes it to a preview screen. A tap on the record button
 * starts recording and a one-second timer, and elapsedSeconds drives both the timer label and
 * whether a later tap may stop. When the camera delivers the file, the timer stops, the counter
 * resets and VideoPreviewActivity opens with the path and length. If the preview returns OK, that
 * result becomes the host activity's result and the activity finishes.
 */
package com.caltenor.yuegan.module.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caltenor.base.fragment.TBaseFragment;
import com.caltenor.base.utils.DateUtils;
import com.flurgle.camerakit.CameraListener;
import com.flurgle.camerakit.CameraView;
import com.flurgle.camerakit.VideoCaptureParam;
import com.flurgle.camerakit.VideoCaptureResult;
import com.fugue.dosomi.k12.kjb.teacher.R;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public class VideoCaptureFrament extends TBaseFragment {

    @BindView(R.id.camera)
    CameraView mCamera;
    @BindView(R.id.videocapture_recordbtn_iv)
    TextView mVideocaptureRecordbtnIv;


    @BindView(R.id.videocapture_timer_tv)
    TextView mVideocaptureTimerTv;
    @BindView(R.id.flashBtn)
    ImageView mFlashBtn;
    @BindView(R.id.switchBtn)
    ImageView mSwitchBtn;

    private VideoCaptureResult captureResult;
    private VideoCaptureParam captureParam;
    /**
     * At this many elapsed seconds timerRunnable turns the button back into a stop button.
     */
    private static int minRecordSeconds = 10;

    /**
     * The button's original drawables, saved in initView before showRecordingState replaces them,
     * restored at the minimum length.
     */
    private Drawable[] compoundDrawables;
    private Drawable recordingDrawable;

    private AtomicBoolean recording = new AtomicBoolean(false);
    private Object lock = new Object();

    private Handler handler = new Handler();
    private int elapsedSeconds = 0;
    /**
     * Increments before checking, so the first tick, one second after start, reads 1. At exactly
     * 10 the stop text, original drawables and clickability come back once. The runnable reposts
     * itself every second until stopTimer removes it.
     */
    private Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            elapsedSeconds++;
            if (elapsedSeconds == minRecordSeconds) {
                mVideocaptureRecordbtnIv.setText(R.string.TxtStopRecord);
                mVideocaptureRecordbtnIv.setCompoundDrawables(compoundDrawables[0], compoundDrawables[1],
                        compoundDrawables[2], compoundDrawables[3]);
                mVideocaptureRecordbtnIv.setClickable(true);
            }
            handler.postDelayed(this, 1000);
            updateTimerText();
        }
    };


    @Override
    public void initLayoutId() {
        layoutId = R.layout.fragment_video;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must run before setupCamera, whose updateTimerText reads captureParam.
        readCaptureParam();

        recordingDrawable =
                getResources().getDrawable(R.drawable.bt_luzhi_tingzhi_disable);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // intrinsic size.
        recordingDrawable.setBounds(0, 0,
                recordingDrawable.getIntrinsicWidth(),
                recordingDrawable.getIntrinsicHeight());

        compoundDrawables = mVideocaptureRecordbtnIv.getCompoundDrawables();

        setupCamera();
    }

    private void onRecordFinished(String absolutePath) {
        // The recorded length is kept for the preview before the counter is reset.
        int recordedSeconds = elapsedSeconds;
        elapsedSeconds = 0;
        //停止录制时重置状态
        mVideocaptureRecordbtnIv.setSelected(false);
        updateTimerText();
        showView(mSwitchBtn);
        mVideocaptureRecordbtnIv.setText("");
        //跳转到视频预览
        VideoCaptureResult result = new VideoCaptureResult();
        result.b = recordedSeconds;
        result.a = absolutePath;
        // Kept so onActivityResult can return it once the preview confirms.
        captureResult = result;
        VideoPreviewActivity.startPreview(this, captureResult);
    }

    private void setupCamera() {
        mCamera.setCameraListener(new CameraListener() {
            @Override
            public void onVideoTaken(File videoFile) {
                // The timer stops first so elapsedSeconds no longer changes before
                // onRecordFinished copies it; clearing the flag lets the next tap start a new
                // recording.
                stopTimer();
                recording.set(false);
                super.onVideoTaken(videoFile);
                onRecordFinished(videoFile.getAbsolutePath());
            }
        });
        updateTimerText();
    }

    private void readCaptureParam() {
        Intent intent = getActivity().getIntent();
        Bundle extras = intent.getExtras();
        // The parameter comes from the host activity's intent as startCapture stored it; without
        // that extra a default is built.
        if (extras != null && extras.containsKey("REQUEST_STRING_TYPE")) {
            captureParam = (VideoCaptureParam)intent.getSerializableExtra("REQUEST_STRING_TYPE");
        } else {
            //默认配置
            captureParam = new VideoCaptureParam();
            captureParam.a = true;
            captureParam.c = 6;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 2009, the preview started in onRecordFinished, is handled; on RESULT_OK the
        // stored result goes back under the same extra key.
        if (resultCode == Activity.RESULT_OK && requestCode == 2009) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("REQUEST_STRING_TYPE", captureResult);
            getActivity().setResult(Activity.RESULT_OK, resultIntent);
            getActivity().finish();
        }
    }

    @OnClick({R.id.videocapture_recordbtn_iv, R.id.backBtn, R.id.flashBtn, R.id.switchBtn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.videocapture_recordbtn_iv:
                toggleRecording();
                break;
            case R.id.backBtn:
                getActivity().finish();
                break;
            case R.id.flashBtn:
                mCamera.toggleFlash();
                break;
            case R.id.switchBtn:
                mCamera.toggleFacing();
                break;
        }
    }

    private synchronized void toggleRecording() {
        synchronized (lock) {
            mVideocaptureRecordbtnIv.setClickable(false);
            // getAndSet marks the state as recording and reports the previous state. A tap while
            // idle starts recording; a tap while recording stops it only if canStopRecording
            // allows, otherwise it is ignored and the flag stays true.
            if (!recording.getAndSet(true)) {
                startRecording();
            } else {
                if (canStopRecording()) {
                    stopRecording();
                }
            }
            mVideocaptureRecordbtnIv.setClickable(true);
        }
    }

    private void startRecording() {
        mCamera.startRecordingVideo(captureParam);
        showRecordingState();
    }

    private void stopRecording() {
        mCamera.stopRecordingVideo();
    }

    private boolean canStopRecording() {
        // For example, with captureParam.h at 10, a tap at 9 seconds is ignored and one at 10
        // stops.
        return elapsedSeconds >= captureParam.h;
    }

    private void showRecordingState() {
        hideView(mSwitchBtn);
        mVideocaptureRecordbtnIv.setSelected(true);
        startTimer();
        mVideocaptureRecordbtnIv.setCompoundDrawables(null, recordingDrawable, null, null);
        mVideocaptureRecordbtnIv.setText("请至少录满10S");
        mVideocaptureRecordbtnIv.setClickable(false);
    }

    private void startTimer() {
        // Removing any pending tick keeps a repeated start from running two timers; the first tick
        // fires one second later.
        stopTimer();
        handler.postDelayed(timerRunnable, 1000);
    }

    private void stopTimer() {
        handler.removeCallbacks(timerRunnable);
    }

    /**
     * Both clocks are placed in the TxtRecordTime string, which is rendered as HTML.
     */
    private void updateTimerText() {
        String elapsedSecondsStr = DateUtils.formatClock(elapsedSeconds);
        mVideocaptureTimerTv.setText(Html.fromHtml(getContext()
                .getString(R.string.TxtRecordTime, elapsedSecondsStr,
                        DateUtils.formatClock(captureParam.c))));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending tick so the runnable stops touching this fragment's views.
        stopTimer();
    }


    @Override
    public void onPause() {
        // The camera stops before the fragment pauses and starts again after it resumes.
        mCamera.stop();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mCamera.start();
    }
}
