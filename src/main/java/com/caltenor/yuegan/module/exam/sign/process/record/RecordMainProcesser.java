/*
 * Drives the recording step of exam sign-up: it renders one row per subject of the exam's grade,
 * lets the user pick a track for each row through one shared options picker, launches video
 * capture, and follows each video through upload. setData is the entry point. It builds the rows
 * into itemViews and then merges server results and locally cached records into them. Each merge
 * ends in refreshVideoList, which recounts complete rows, rebuilds videoInfos and enables the
 * host's action only when every subject is complete. Capture results find their row through
 * currentSubject, and upload callbacks find theirs by matching the video's commitURL; both update
 * the row's state and persist it through ExamRecordCache. A per-exam intro flag, read from
 * preferences on an I/O thread, sends the first recording attempt to the intro page instead.
 */
package com.caltenor.yuegan.module.exam.sign.process.record;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindDimen;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.afdl.utils.FileUtils;
import com.caltenor.afdl.utils.PreferenceManager;
import com.caltenor.base.activity.WebViewActivity;
import com.caltenor.base.utils.PermissionUtils;
import com.caltenor.db.bean.VideoSubjectRecord;
import com.caltenor.dialog.PlusDialog;
import com.caltenor.proto.Data.ExamInfo;
import com.caltenor.proto.Data.Subject;
import com.caltenor.proto.Data.Tracks;
import com.caltenor.proto.Data.VideoInfo;
import com.caltenor.yuegan.guide.GenderHelper;
import com.caltenor.yuegan.guide.ScoreFormatter;
import com.caltenor.yuegan.module.exam.cache.ExamRecordCache;
import com.caltenor.yuegan.module.exam.sign.SignForExamPresenter;
import com.caltenor.yuegan.module.exam.sign.picker.TracksOption;
import com.caltenor.yuegan.module.exam.sign.process.SignProcess;
import com.caltenor.yuegan.module.exam.sign.view.record.RecordItemView;
import com.caltenor.yuegan.module.exam.sign.view.record.RecordMainView;
import com.bigkoo.pickerview.OptionsPickerView;
import com.fugue.dosomi.k12.kjb.teacher.R;
import com.jmolsmobile.landscapevideocapture.VideoCaptureActivity;
import com.jmolsmobile.landscapevideocapture.configuration.CaptureConfiguration;
import com.jmolsmobile.landscapevideocapture.configuration.PredefinedCaptureConfigurations;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RecordMainProcesser extends SignProcess<RecordMainView, ExamInfo> {
    /**
     * Number of rows counted complete by the last refreshVideoList. It is reset to 0 when rows are
     * rebuilt, and isAllFinished compares it to the subject count.
     */
    private int finishedCount = 0;
    @BindDimen(R.dimen.px_50)
    int px50;
    /**
     * Records loaded from ExamRecordCache for this exam. loadRecords queries the cache only while
     * this is null or empty.
     */
    private List<VideoSubjectRecord> cachedRecords;
    /**
     * Options for the subject whose picker is open. onOptionsSelected indexes into this list, so
     * it must match what the picker was last given.
     */
    private ArrayList<TracksOption> trackItems = new ArrayList<>();
    /**
     * Videos of complete rows. refreshVideoList rebuilds it in place, and getVideoInfos hands out
     * this same list.
     */
    private List<VideoInfo> videoInfos = new ArrayList<>();
    /**
     * Keyed by the Subject objects from data.gradeInfo.subjectList, the same instances stored as
     * view tags and inside TracksOption. The two merge methods scan the keys and compare sid
     * instead of looking a key up.
     */
    private Map<Subject, RecordItemView> itemViews = new HashMap<>();
    /**
     * Subject being recorded. startRecord sets it, buildVideoInfo and retryRecord read it, and
     * onVideoRecorded clears it after handling a capture result.
     */
    private Subject currentSubject;
    /**
     * True while the intro should replace the next recording attempt. readSampleFlag sets it from
     * preferences.
     */
    private boolean showSample = false;

    private OptionsPickerView.OnOptionsSelectListener optionsListener = (options1, option2, option3) -> onOptionsSelected(options1, option2, option3);
    /**
     * One picker serves every row; loadTracks refills it for the subject that was tapped.
     */
    private OptionsPickerView pickerView = new OptionsPickerView<>(getContext());

    public RecordMainProcesser(Context context, SignForExamPresenter parentPresenter, RecordMainView recordMainView) {
        super(context, parentPresenter, recordMainView);
        pickerView.setCancelable(true);
        pickerView.setOnoptionsSelectListener(optionsListener);
    }

    /**
     * Capture is fixed at 360p and high quality; only the time limit varies, and it comes from the
     * subject.
     */
    private CaptureConfiguration createCaptureConfiguration(int maxTime) {
        PredefinedCaptureConfigurations.CaptureResolution resolution = PredefinedCaptureConfigurations.CaptureResolution.RES_360P;
        PredefinedCaptureConfigurations.CaptureQuality quality = PredefinedCaptureConfigurations.CaptureQuality.HIGH;
        return new CaptureConfiguration(resolution, quality, maxTime, -1, true);
    }

    /**
     * Each track is wrapped with its Subject so the selection handler knows which row to update.
     * Clearing first keeps picker indexes aligned with trackItems when a different subject is
     * opened.
     */
    private void loadTracks(Subject tag) {
        trackItems.clear();
        for (Tracks trackOption : tag.trackOptions) {
            trackItems.add(new TracksOption(trackOption, tag));
        }
        pickerView.setPicker(trackItems);
        pickerView.setCyclic(false);
        pickerView.show();
    }

    /**
     * 打开视频选取和拍摄范例界面
     */
    private void openIntro(boolean sample) {
        String url = "http://mt.recordapp.example/h5/record_intro.html";
        // Only the sample variant gets the query parameter. Request code 2002 differs from the
        // 2001 that startRecord uses for capture.
        if (sample) {
            url += "?isrecord=1";
        }
        WebViewActivity.startForResult(host.getView().getFragment(), url, "", 2002);
    }

    /**
     * Reads the video and thumbnail file paths that the capture activity puts in its result
     * intent. State 1 is the same value onUploadStarted sets; a finished upload sets 2 and a
     * failed one 3.
     */
    private VideoInfo buildVideoInfo(Intent intent) {
        String videoPath = intent.getStringExtra("com.jmolsmobile.extraoutputfilename");
        String thumbnailPath = intent.getStringExtra("com.jmolsmobile.extrathumbnailfilename");
        VideoInfo videoInfo = new VideoInfo();
        videoInfo.sid = currentSubject.sid;
        videoInfo.state = 1;
        videoInfo.commitURL = videoPath;
        videoInfo.snapshot = thumbnailPath;
        return videoInfo;
    }

    /**
     * For each subject in the server result, finds the row with the same sid and shows its track
     * and video with state 2, the same state as a finished upload. A failure on one row is printed
     * and the loop goes on to the next.
     */
    private void updateSubjectResults(ExamInfo data) {
        if (data != null && data.result != null && data.result.subjectList != null) {
            for (Subject subject : data.result.subjectList) {
                for (Subject itemSubject : itemViews.keySet()) {
                    if (itemSubject.sid == subject.sid) {
                        RecordItemView itemView = itemViews.get(itemSubject);
                        try {
                            itemView.setTrack(subject.trackName, subject.trackId);
                            itemView.updateTrackName();
                            VideoInfo videoInfo = new VideoInfo();
                            videoInfo.commitURL = subject.commitURL;
                            videoInfo.trackName = subject.trackName;
                            videoInfo.sid = subject.sid;
                            videoInfo.state = 2;
                            videoInfo.snapshot = subject.snapshot;
                            itemView.showVideo(videoInfo);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        // Runs even when data has no results, so the progress text and the action button are
        // refreshed either way.
        refreshVideoList();
    }

    /**
     * The first attempt may open the intro and return without starting capture; currentSubject
     * stays set for retryRecord.
     */
    private void startRecord(Subject subject) {
        currentSubject = subject;
        if (showSampleIfNeeded()) return;
        // A maxTime of 0 becomes 900, and the value is written back into the subject itself.
        if (subject.maxTime == 0) {
            subject.maxTime = 900;
        }
        final CaptureConfiguration config = createCaptureConfiguration(subject.maxTime);
        Intent intent = new Intent(ActivityHolder.getInstance().getActivity(), VideoCaptureActivity.class);
        intent.putExtra("com.jmolsmobile.extracaptureconfiguration", config);
        host.getView().getFragment().startActivityForResult(intent, 2001);
    }

    private void recordIfReady(Subject tag) {
        RecordItemView itemView = itemViews.get(tag);
        if (itemView != null) {
            Subject subject = itemView.getSubject();
            // A track counts as chosen only when both the id is non-zero and the name is
            // non-empty. Permissions are checked only after that.
            if (subject.trackId == 0 || TextUtils.isEmpty(subject.trackName)) {
                //还没有选择曲目
                new PlusDialog.Builder(host.getView().getFragment().getActivity()).setMessage(getContext().getString(R.string.TxtSelectTrackIdHint)).setPlusText(getContext().getString(R.string.TxtConfirm)).setIcon(R.drawable.pic_luzhi_card_tuichu).build().show();
            } else {
                if (checkPermissions()) {
                    startRecord(tag);
                }
            }
        }
    }

    /**
     * Rebuilds every row from scratch. The container, the map and the count are cleared first, so
     * calling this again does not duplicate rows.
     */
    private void renderExamInfo() {
        view.mTrackDesc.setText(Html.fromHtml(getContext().getString(R.string.TxtTrackInfo, data.gradeInfo.subjectList.length + "")));
        finishedCount = 0;
        view.mTrackContainer.removeAllViews();
        itemViews.clear();

        // Each row's three buttons carry the Subject as their tag, which is how the click handlers
        // recover the subject.
        for (Subject subject : data.gradeInfo.subjectList) {
            RecordItemView itemView = new RecordItemView(View.inflate(getContext(), R.layout.exam_record_item, null), this.host, subject);
            itemView.mTrackName.setTag(subject);
            itemView.mTrackName.setOnClickListener(v -> {
                onTrackClicked(v);
            });
            itemView.mSelectBtn.setTag(subject);
            itemView.mSelectBtn.setOnClickListener(v -> {
                onSelectClicked(v);
            });
            itemView.mActionBtn.setTag(subject);
            itemView.mActionBtn.setOnClickListener(v -> {
                onActionClicked(v);
            });
            view.mTrackContainer.addView(itemView.getRootView());
            itemView.showSubject();
            itemViews.put(subject, itemView);
        }
        //更新数据
        updateSubjectResults(data);
        renderTrackProgress();
        renderProfile();
    }

    /**
     * Fills the progress string with the complete count and the total; for example 2 of 5 subjects
     * gives "2" and "5".
     */
    private void renderTrackProgress() {
        view.mTrackProgress.setText(Html.fromHtml(getContext().getString(R.string.TxtTrackCompeltionInfo, finishedCount + "", data.gradeInfo.subjectList.length + "")));
    }

    /**
     * Formats the profile, fee, institution, grade and exam number into HTML string resources and
     * loads the two stored images.
     */
    private void renderProfile() {
        //birthday
        view.mBirthdayTxt.setText(Html.fromHtml(getContext().getString(R.string.TxtConfirmBirthday, data.profile.birthday)));
        //gender
        view.mGenderEdit.setText(Html.fromHtml(getContext().getString(R.string.TxtConfirmGender, GenderHelper.getGenderText(data.profile.gender))));
        //phone
        view.mPhoneEdit.setText(Html.fromHtml(getContext().getString(R.string.TxtConfirmPhone, data.profile.mobile)));
        loadImage(host.idCardPath, view.mWarrentImage);
        loadImage(host.photoPath, view.mAvatarImage);
        view.mFeeTxt.setText(Html.fromHtml(getContext().getString(R.string.TxtConfirmFee, "" + ScoreFormatter.formatWithSign(data.cost))));
        view.mNameEdit.setText(Html.fromHtml(getContext().getString(R.string.TxtConfirmName, data.profile.stuName + "")));
        view.mInstitutionTxt.setText(Html.fromHtml(getContext().getString(R.string.TxtConfirmInstitution, data.institution.name)));
        view.mGradeTxt.setText(Html.fromHtml(getContext().getString(R.string.TxtConfirmGrade, data.gradeInfo.name)));
        view.mExamId.setText(Html.fromHtml(getContext().getString(R.string.TxtExamId, data.examNo)));
    }

    /**
     * Rows without a presenter or a video are skipped. A complete row gets its subject's current
     * trackName copied into its video, so the list carries the latest picks. For example, with 3
     * rows of which 2 are complete, finishedCount becomes 2 and the action stays disabled.
     */
    private void refreshVideoList() {
        Collection<RecordItemView> recordItemViews = itemViews.values();
        Iterator recordItemViewIterator = recordItemViews.iterator();
        videoInfos.clear();
        int finished = 0;
        RecordItemView itemView;
        while (recordItemViewIterator.hasNext()) {
            itemView = (RecordItemView) recordItemViewIterator.next();
            if (itemView.presenter == null || itemView.videoInfo == null) continue;
            if (itemView.isComplete()) {
                finished++;
                itemView.videoInfo.trackName = itemView.getSubject().trackName;
                videoInfos.add(itemView.videoInfo);
            }
        }
        finishedCount = finished;
        renderTrackProgress();
        host.getView().setActionEnabled(isAllFinished());
    }

    /**
     * Clears the flag in memory at once and persists false in the background, so the intro appears
     * once per exam. Returning true stops startRecord.
     */
    private boolean showSampleIfNeeded() {
        if (showSample) {
            showSample = false;
            clearSampleFlagAsync();
            openIntro(true);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Queries the cache only when nothing is loaded yet. Records arrive in onNext and are applied
     * to the rows; errors and completion are ignored.
     */
    private void loadRecords() {
        if (null == cachedRecords || cachedRecords.size() <= 0) {
            ExamRecordCache.getInstance().loadRecordsByExam(data.examId).subscribe(new Observer<List<VideoSubjectRecord>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(List<VideoSubjectRecord> records) {
                    cachedRecords = records;
                    applyRecords();
                }
            });
        }
    }

    /**
     * Matches each record's groupId to a row's sid. Score 3 shows the retake state only when
     * commitURL is a local path and the file exists, and score 2 shows the row as finished. A
     * failure on one row is printed and skipped.
     */
    private void applyRecords() {
        if (cachedRecords.size() <= 0) return;
        for (VideoSubjectRecord cachedRecord : cachedRecords) {
            for (Subject subject : itemViews.keySet()) {
                if (subject.sid == cachedRecord.getGroupId()) {
                    RecordItemView itemView = itemViews.get(subject);
                    try {
                        itemView.setTrack(cachedRecord.subject.trackName, cachedRecord.subject.trackId);
                        itemView.updateTrackName();
                        if (cachedRecord.videoInfo != null) {
                            itemView.showVideo(cachedRecord.videoInfo);
                            if (cachedRecord.getScore() == 3) {
                                //打开重拍按钮
                                //如果是本地视频文件并且已经存在,则显示
                                if (isLocalPath(cachedRecord.videoInfo.commitURL)) {
                                    if (FileUtils.fileExists(cachedRecord.videoInfo.commitURL)) {
                                        itemView.presenter.showRetakeState();
                                    }
                                }
                            } else if (cachedRecord.getScore() == 2) {
                                itemView.presenter.showFinished();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        refreshVideoList();
    }

    /**
     * Reads the flag on the I/O scheduler. The result lands directly in showSample, so the
     * observer has nothing to do.
     */
    private void readSampleFlagAsync() {
        Observable.create(subscriber -> {
            readSampleFlag((Subscriber) subscriber);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Object o) {

            }
        });
    }

    /**
     * Persists the cleared flag on the I/O scheduler, the counterpart of readSampleFlagAsync.
     */
    private void clearSampleFlagAsync() {
        Observable.create(subscriber -> {
            writeSampleFlag((Subscriber) subscriber);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Object o) {

            }
        });
    }

    /**
     * Camera, storage and audio are all required. If any is missing it shows a dialog that cannot
     * be dismissed by cancel or outside touch and returns false; it does not request the
     * permissions.
     */
    private boolean checkPermissions() {
        boolean hasCamera = PermissionUtils.hasPermission(getContext(), Manifest.permission.CAMERA);
        boolean hasStorage = PermissionUtils.hasPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean hasAudio = PermissionUtils.hasPermission(getContext(), Manifest.permission.RECORD_AUDIO);
        if (!hasCamera || !hasStorage || !hasAudio) {
            new PlusDialog.Builder(host.getView().getFragment().getActivity()).setMessage(getContext().getString(R.string.TxtReuqestAccessPermissionHint)).setPlusText(getContext().getString(R.string.TxtConfirm)).setCancelable(false).setCanceledOnTouchOutside(false).build().show();
            return false;
        }
        return true;
    }

    @Override
    public void setData(ExamInfo examInfo) {
        super.setData(examInfo);
        readSampleFlagAsync();
        renderExamInfo();
        loadRecords();
        host.fetchBanner2();
    }

    public void showExamBanner(String urL) {
        loadImage(urL, view.mExamBanner);
    }

    @Override
    protected void bindView(RecordMainView recordMainView) {
        view.mExamInfoBtn.setOnClickListener(v -> {
            onExpandClicked(v);
        });
        view.mAboutBtn.setOnClickListener(v -> {
            onIntroClicked(v);
        });
    }

    void onIntroClicked(View v) {
        openIntro(false);
    }

    void onExpandClicked(View v) {
        view.mExpandableLayout.toggle();
    }

    void readSampleFlag(Subscriber subscriber) {
        // The key is a constant plus the examId. The default of true means an exam with no stored
        // value shows the intro.
        showSample = PreferenceManager.getInstance().getBoolean("RECORD_SAMPLE_ACTIVITY_SHOWED_KEY" + this.data.examId, true);
    }

    void writeSampleFlag(Subscriber subscriber) {
        PreferenceManager.getInstance().putBoolean("RECORD_SAMPLE_ACTIVITY_SHOWED_KEY" + this.data.examId, false);
    }

    public boolean isAllFinished() {
        // With an empty subject list this returns true, since finishedCount stays 0.
        return finishedCount == data.gradeInfo.subjectList.length;
    }

    public List<VideoInfo> getVideoInfos() {
        return videoInfos;
    }

    void onTrackClicked(View v) {
        loadTracks((Subject) v.getTag());
    }

    void onSelectClicked(View v) {
        loadTracks((Subject) v.getTag());
    }

    void onActionClicked(View v) {
        recordIfReady((Subject) v.getTag());
    }

    void onOptionsSelected(int options1, int option2, int options3) {
        // Only the first picker column is used. An index outside trackItems is ignored.
        if (options1 < 0 || options1 >= trackItems.size()) return;
        TracksOption option = trackItems.get(options1);
        Subject subject = option.subject;
        // Writes the choice into the Subject shared by the map key and the row, so a later
        // recordIfReady sees the track. The row is then persisted even if it has no video yet.
        subject.trackId = option.tracks.tid;
        subject.trackName = option.getPickerViewText();
        RecordItemView itemView = itemViews.get(subject);
        itemView.setTrack(subject.trackName, subject.trackId);
        itemView.updateTrackName();
        refreshVideoList();
        //存数据库
        ExamRecordCache.getInstance().saveRecord(host.getExamInfo().examId, host.getExamInfo().status, itemView.videoInfo, itemView.getSubject());
    }

    /**
     * Needs currentSubject from startRecord. Clearing it afterwards means a second capture result
     * is not attached to any row.
     */
    public void onVideoRecorded(Intent data) {
        if (null != currentSubject) {
            // 保存
            RecordItemView itemView = itemViews.get(currentSubject);
            if (itemView != null) {
                itemView.showVideo(buildVideoInfo(data));
                itemView.videoInfo.state = 1;
                Logger.i("录制的视频 " + itemView.videoInfo.toString());
                //存数据库
                ExamRecordCache.getInstance().saveRecord(host.getExamInfo().examId, host.getExamInfo().status, itemView.videoInfo, itemView.getSubject());
            }
            currentSubject = null;
        }
    }

    /**
     * Upload callbacks find a row by comparing its video's commitURL with the given path, and they
     * are synchronized on this processor.
     */
    public synchronized void onUploadStarted(int index, String tag) {
        Collection<RecordItemView> recordItemViews = itemViews.values();
        for (RecordItemView itemView : recordItemViews) {
            if (itemView.presenter == null || itemView.videoInfo == null) continue;
            if (itemView.videoInfo.commitURL.equals(tag)) {
                itemView.presenter.showUploading();
                itemView.videoInfo.state = 1;
                //存数据库
                ExamRecordCache.getInstance().saveRecord(host.getExamInfo().examId, host.getExamInfo().status, itemView.videoInfo, itemView.getSubject());
            }
        }
    }

    public synchronized void onUploadProgressed(int status, String completePath, int progress) {
        Collection<RecordItemView> recordItemViews = itemViews.values();
        for (RecordItemView itemView : recordItemViews) {
            if (itemView.presenter == null || itemView.videoInfo == null) continue;
            if (itemView.videoInfo.commitURL.equals(completePath)) {
                itemView.presenter.setUploadProgress(progress);
            }
        }
    }

    /**
     * Replacing commitURL with the web path means later callbacks for the old local path no longer
     * match this row. The snapshot is the web path with a fixed query suffix appended.
     */
    public synchronized void onUploadFinished(int status, String completePath, String webPath) {
        Collection<RecordItemView> recordItemViews = itemViews.values();
        for (RecordItemView itemView : recordItemViews) {
            if (itemView.presenter == null || itemView.videoInfo == null) continue;
            if (itemView.videoInfo.commitURL.equals(completePath)) {
                itemView.videoInfo.commitURL = webPath;
                itemView.videoInfo.snapshot = webPath + "?vframe/jpg/offset/1/";
                itemView.presenter.showFinished();
                itemView.videoInfo.state = 2;
                //存数据库
                ExamRecordCache.getInstance().saveRecord(host.getExamInfo().examId, host.getExamInfo().status, itemView.videoInfo, itemView.getSubject());
            }
        }

        refreshVideoList();
    }

    /**
     * Marks the row for retake with state 3, persists it and recounts complete rows.
     */
    public synchronized void onUploadFailed(int i, String completePath) {
        Collection<RecordItemView> recordItemViews = itemViews.values();
        for (RecordItemView itemView : recordItemViews) {
            if (itemView.presenter == null || itemView.videoInfo == null) continue;
            if (itemView.videoInfo.commitURL.equals(completePath)) {
                itemView.presenter.showRetakeState();
                itemView.videoInfo.state = 3;
                //存数据库
                ExamRecordCache.getInstance().saveRecord(host.getExamInfo().examId, host.getExamInfo().status, itemView.videoInfo, itemView.getSubject());
                refreshVideoList();
            }
        }
    }

    /**
     * Works only while currentSubject is still set. For example, when the intro replaced the first
     * attempt, showSample is already false, so this call goes straight to capture.
     */
    public void retryRecord() {
        if (null != currentSubject) {
            startRecord(currentSubject);
        }
    }
}
