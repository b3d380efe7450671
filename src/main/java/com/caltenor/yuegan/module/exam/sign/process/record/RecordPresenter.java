/*
 * Drives one inflated RecordVideoView for a subject, switching its progress, upload button and
 * success label between three states. showUploading shows the progress bar and hides the button
 * and success label, showFinished shows success, and showRetakeState shows the button again.
 * bindSubject and bindVideo load the thumbnail and store the commit URL as the thumbnail's tag,
 * which the shared CopyTagClickListener plays on click. bindView wires both listeners, and an
 * upload click queues the current commit URL with UploadService.
 */
package com.caltenor.yuegan.module.exam.sign.process.record;

import android.content.Context;
import android.view.View;

import com.caltenor.base.upload.UploadService;
import com.caltenor.proto.Data;
import com.caltenor.yuegan.module.exam.sign.SignForExamPresenter;
import com.caltenor.yuegan.module.exam.sign.process.SignProcess;
import com.caltenor.yuegan.module.exam.sign.view.record.RecordVideoView;

public class RecordPresenter extends SignProcess<RecordVideoView, Data.Subject> {
    public RecordPresenter(Context context, SignForExamPresenter host, RecordVideoView view) {
        super(context, host, view);
    }

    private void hideProgress() {
        view.mProgressBar.setVisibility(View.GONE);
        view.mUploadingTxt.setVisibility(View.GONE);
    }

    private void showProgress() {
        view.mProgressBar.setVisibility(View.VISIBLE);
        view.mUploadingTxt.setVisibility(View.VISIBLE);
        // The maximum is reset to 100 each time progress is shown, so setUploadProgress expects a
        // value from 0 to 100, for example 45 for a bar that is just under half full.
        view.mProgressBar.setMax(100);
    }

    private void showSuccess() {
        view.mUploadSuccess.setVisibility(View.VISIBLE);
    }

    private void hideSuccess() {
        view.mUploadSuccess.setVisibility(View.GONE);
    }

    private void hideUploadButton() {
        view.mUploadBtn.setVisibility(View.GONE);
    }

    private void showUploadButton() {
        view.mUploadBtn.setVisibility(View.VISIBLE);
    }

    public void setUploadProgress(int progress) {
        view.mProgressBar.setProgress(progress);
    }


    void onUploadClick(View view) {
        // data.commitURL is whatever bindVideo wrote last, so the upload always uses the most
        // recently bound video and not the subject's original URL.
        UploadService.enqueueQiniuUpload(data.commitURL,2,host.hashCode());

    }

    public void bindSubject(Data.Subject subject) {
        setData(subject);
        showSubject(subject);
    }

    public void bindVideo(Data.VideoInfo videoInfo) {
        loadImage(videoInfo.snapshot, view.mVideoThumb);
        // This writes into the data object set by bindSubject, so bindSubject must run first;
        // RecordItemView.showVideo keeps that order by calling refreshTrack before bindVideo.
        data.commitURL = videoInfo.commitURL;
        // The tag is what CopyTagClickListener reads, so tapping the thumbnail opens this new URL.
        view.mVideoThumb.setTag(videoInfo.commitURL);
    }

    @Override
    protected void bindView(RecordVideoView view) {
        // A single listener instance serves every presenter, because the URL to open is carried by
        // each view's own tag.
        this.view.mVideoThumb.setOnClickListener(CopyTagClickListener.getInstance());
        this.view.mUploadBtn.setOnClickListener(UploadClickListener.of(this));
    }

    public void showUploading() {
        showProgress();
        hideUploadButton();
        hideSuccess();
    }

    void showSubject(Data.Subject subject) {
        loadImage(subject.snapshot, view.mVideoThumb);
        view.mVideoThumb.setTag(subject.commitURL);
        switch (subject.result) {
            default:

                break;
        }

    }

    public void showFinished() {
        hideProgress();
        showSuccess();
    }

    public void showRetakeState() {
        hideProgress();
        showUploadButton();
        hideSuccess();
    }
}
