/*
 * Shows one video subject's result card. The constructor sizes the thumbnail from the screen width
 * and loads the pass and fail icons once for all instances. bindData fills the title, requirement,
 * comment and thumbnail. It then calls updateResultViews, which picks the visible views among
 * result, comment, requirement and track name from examInfo.status and the result codes, and may
 * overwrite the title. The play button carries the submission URL as its tag, which the shared
 * click listener reads to open the video.
 */
package com.caltenor.yuegan.module.exam.sign.view.result;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.caltenor.afdl.views.DebouncedClickListener;
import com.caltenor.base.utils.DisplayUtils;
import com.caltenor.proto.Data;
import com.caltenor.yuegan.guide.VideoUtils;
import com.caltenor.yuegan.module.exam.sign.view.BaseView;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class VideoResultView extends BaseView {
    /**
     * Shared by every instance and loaded by the first one; bounds are set at load because
     * setCompoundDrawables draws a drawable at its current bounds.
     */
    private static Drawable passDrawable;
    private static Drawable failDrawable;
    @BindView(R.id.recordTitle)
    TextView mRecordTitle;
    @BindView(R.id.trackName)
    TextView mTrackName;
    @BindView(R.id.subjectResult)
    TextView mSubjectResult;
    @BindView(R.id.subjectComment)
    TextView mSubjectComment;
    @BindView(R.id.videoThumb)
    ImageView mVideoThumb;
    @BindView(R.id.playBtn)
    ImageView mPlayBtn;
    @BindView(R.id.contentLayout)
    LinearLayout mContentLayout;
    @BindView(R.id.examDesc)
    TextView mExamDesc;

    /**
     * One listener serves every play button. It reads the URL from the clicked view's tag, so that
     * tag must be a String set before clicks arrive.
     */
    private DebouncedClickListener playClickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            VideoUtils.openVideo((String) v.getTag());
        }
    };

    public VideoResultView(View view) {
        super(view);
        // Thumbnail height is 47% of the screen width, truncated: a screen 1080 px wide gives 507
        // px.
        mVideoThumb.getLayoutParams().height = (int) (DisplayUtils.getScreenWidth(view.getContext()) * 0.470);
        initDrawables();
    }

    private void updateResultViews(Data.Subject exam, Data.ExamInfo examInfo) {
        // Every call first resets visibility, colour, text and icon, so a reused view keeps
        // nothing from its previous data. Statuses other than 3 and 4 end with these defaults.
        mSubjectComment.setVisibility(View.VISIBLE);
        mSubjectResult.setVisibility(View.VISIBLE);
        mExamDesc.setVisibility(View.GONE);
        mSubjectResult.setTextColor(Color.parseColor("#52d865"));
        mSubjectResult.setText("");
        mSubjectResult.setCompoundDrawables(null, null, null, null);
        mTrackName.setVisibility(View.VISIBLE);
        if (examInfo.status == 3) {
            mSubjectComment.setVisibility(View.GONE);
            mSubjectResult.setVisibility(View.GONE);
            mExamDesc.setVisibility(View.VISIBLE);
            mTrackName.setVisibility(View.VISIBLE);
            return;
        }

        // With status 4, examInfo's own result code 1 to 4 shows the requirement text; any other
        // code falls through to the subject's result.
        if (examInfo.status == 4) {
            switch (examInfo.result.result) {
                case 1:
                case 2:
                case 3:
                case 4: {
                    mSubjectComment.setVisibility(View.GONE);
                    mSubjectResult.setVisibility(View.GONE);
                    mExamDesc.setVisibility(View.VISIBLE);
                }
                break;

                default: {
                    // Track name starts hidden on this path. Codes 1 to 4 show it again, codes 5
                    // to 8 fold it into the title instead, and codes outside 1 to 8 keep it hidden
                    // with an empty result.
                    mTrackName.setVisibility(View.GONE);
                    switch (exam.result) {
                        case 1:
                        case 2:
                        case 3:
                        case 4: {
                            mSubjectComment.setVisibility(View.GONE);
                            mSubjectResult.setVisibility(View.GONE);
                            mExamDesc.setVisibility(View.VISIBLE);
                            mTrackName.setVisibility(View.VISIBLE);
                        }
                        break;
                        case 5: {
                            //通过
                            mRecordTitle.setText(exam.name + "-" + exam.trackName);
                            mSubjectResult.setText(R.string.TxtStatusPass);
                            mSubjectResult.setCompoundDrawables(passDrawable, null, null, null);
                        }
                        break;
                        case 6: {
                            //通过（良好）
                            mRecordTitle.setText(exam.name + "-" + exam.trackName);
                            mSubjectResult.setText(R.string.TxtStatusPassGood);
                            mSubjectResult.setCompoundDrawables(passDrawable, null, null, null);
                        }
                        break;
                        case 7: {
                            //通过（优秀）
                            mRecordTitle.setText(exam.name + "-" + exam.trackName);
                            mSubjectResult.setText(R.string.TxtStatusPassGreat);
                            mSubjectResult.setCompoundDrawables(passDrawable, null, null, null);
                        }
                        break;
                        case 8: {
                            //未通过
                            mRecordTitle.setText(exam.name + "-" + exam.trackName);
                            mSubjectResult.setText(R.string.TxtStatusFail);
                            // Only failure switches the text to red; the passing codes keep the
                            // green set during the reset.
                            mSubjectResult.setTextColor(Color.parseColor("#ff6a6c"));
                            mSubjectResult.setCompoundDrawables(failDrawable, null, null, null);
                        }
                        break;
                    }
                }
                break;
            }
        }
    }

    private void initDrawables() {
        // Only passDrawable is checked because both icons are always assigned together.
        if (passDrawable == null) {
            passDrawable = getContext().getResources().getDrawable(R.drawable.ic_jieguo_card_tongguo);
            failDrawable = getContext().getResources().getDrawable(R.drawable.ic_jieguo_card_weitongguo);
            passDrawable.setBounds(0, 0, passDrawable.getIntrinsicWidth(), passDrawable.getIntrinsicHeight());
            failDrawable.setBounds(0, 0, failDrawable.getIntrinsicWidth(), failDrawable.getIntrinsicHeight());
        }
    }

    public void bindData(Data.Subject exam, Data.ExamInfo examInfo) {
        // Order matters: the plain name set here stays as the title unless updateResultViews
        // replaces it with name and track for codes 5 to 8.
        mRecordTitle.setText(exam.name);
        mTrackName.setText(getContext().getString(R.string.TxtResultTrackNamePrefix, exam.trackName));
        mExamDesc.setText(exam.requirement);
        loadImage(exam.snapshot, mVideoThumb);
        mSubjectComment.setText(exam.comment);
        updateResultViews(exam, examInfo);
        // The tag is set before the listener, so a click always finds this subject's URL.
        mPlayBtn.setTag(exam.commitURL);
        mPlayBtn.setOnClickListener(playClickListener);
    }
}
