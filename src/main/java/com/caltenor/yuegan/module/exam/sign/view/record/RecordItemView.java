/*
 * One recording entry on the sign-up screen: it shows a subject's title, requirement and chosen
 * track, and owns the video panel inside it. The panel is inflated from a ViewStub on first use
 * and driven by a RecordPresenter made at that time. showSubject and showVideo refresh the track
 * text and pass the subject, then the video, to that presenter in that order. isComplete reports
 * whether the entry has a remote video and a chosen track.
 */
package com.caltenor.yuegan.module.exam.sign.view.record;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.caltenor.proto.Data;
import com.caltenor.yuegan.module.exam.sign.SignForExamPresenter;
import com.caltenor.yuegan.module.exam.sign.process.record.RecordPresenter;
import com.caltenor.yuegan.module.exam.sign.view.BaseView;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class RecordItemView extends BaseView {

    @BindView(R.id.recordTitle)
    public TextView mRecordTitle;
    @BindView(R.id.selectBtn)
    public TextView mSelectBtn;
    @BindView(R.id.examDesc)
    public TextView mExamDesc;
    @BindView(R.id.contentLayout)
    public LinearLayout mContentLayout;
    @BindView(R.id.actionBtn)
    public TextView mActionBtn;
    @BindView(R.id.trackName)
    public TextView mTrackName;
    @BindView(R.id.videoItemStub)
    public ViewStub mVideoItemStub;
    public RecordPresenter presenter;
    private Data.Subject subject;
    private SignForExamPresenter host;

    public RecordItemView(View rootView, SignForExamPresenter host, Data.Subject subject) {
        super(rootView);
        this.host = host;
        this.subject = subject;
    }

    private RecordPresenter getPresenter() {
        if (presenter == null) {
            // ViewStub.inflate works only once, so caching the presenter here keeps later calls
            // from inflating the stub a second time.
            presenter = new RecordPresenter(host.getContext(), host, new RecordVideoView(mVideoItemStub.inflate()));
        }
        return presenter;
    }

    private void refreshTrack() {
        // This first call makes sure presenter is set, because the line after next reads the field
        // directly for the hint text.
        getPresenter();
        mSelectBtn.setVisibility(View.GONE);
        mTrackName.setVisibility(View.VISIBLE);
        // An empty or null track name is replaced by the hint string before it is put into the
        // HTML description.
        mTrackName.setText(Html.fromHtml(getPresenter().getContext().getString(R.string.TxtSelectedTrackDesc, TextUtils.isEmpty(subject.trackName) ? presenter.getContext().getString(R.string.TxtSelectTrackHint) : subject.trackName)));
        getPresenter().bindSubject(subject);

    }


    public Data.VideoInfo videoInfo;

    public void showVideo(Data.VideoInfo videoInfo) {
        refreshTrack();
        // A null video still refreshes the track text but keeps any earlier videoInfo and the
        // current button look.
        if (videoInfo != null) {
            this.videoInfo = videoInfo;
            // The subject's current track is copied into the video info, so later changes through
            // setTrack do not reach this object until showVideo runs again.
            this.videoInfo.tid = subject.trackId;
            this.videoInfo.trackName = subject.trackName;
            getPresenter().bindVideo(videoInfo);
            mActionBtn.setText(R.string.TxtRetake);
            mActionBtn.setBackgroundResource(R.drawable.record_btn_green);
        }
    }

    /**
     * Only the subject data changes here; the visible text changes when updateTrackName or
     * refreshTrack runs.
     */
    public void setTrack(String desc, int cid) {
        subject.trackId = cid;
        subject.trackName = desc;
    }

    public Data.Subject getSubject() {
        return subject;
    }


    public void showSubject() {
        mRecordTitle.setText(subject.name);
        mExamDesc.setText(subject.requirement);
        mTrackName.setVisibility(View.GONE);
        switch (subject.result) {
            // Result 0 leaves the track name hidden and does not create the presenter or inflate
            // the video panel; any other result runs refreshTrack.
            case 0:
                break;
            default:
                refreshTrack();
                break;
        }

    }


    public void updateTrackName() {
        if (videoInfo == null) {
            mSelectBtn.setText(subject.trackName);
        } else {
            // presenter is set here because a non-null videoInfo is stored only by showVideo,
            // which calls refreshTrack first.
            mTrackName.setText(Html.fromHtml(presenter.getContext().getString(R.string.TxtSelectedTrackDesc, subject.trackName)));
        }
    }

    public boolean isComplete() {
        // The && order checks videoInfo first, so presenter is used only once a video exists; a
        // commitURL such as "/storage/a.mp4" is local and keeps the entry incomplete until a
        // remote URL replaces it.
        return videoInfo != null && !presenter.isLocalPath(videoInfo.commitURL) && !presenter.isLocalPath(videoInfo.snapshot) && subject.trackId != 0 && !TextUtils.isEmpty(subject.trackName);
    }
}
