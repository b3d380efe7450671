/*
 * Fills an exam result screen from a Data.ExamInfo. bind runs four steps in order, all writing
 * into views set by the matching binding class: status and result styling, the profile fields, the
 * per-subject track rows and the error panel. updateStatus gives status 3 the reviewing look and
 * hands status 4 to updateResult. updateResult picks a fail or pass style from the result code;
 * for codes above 4 it also adds a comment block and schedules a collapse of the track section on
 * mHandler. The constructor attaches listeners that rotate the arrows of the two expandable
 * sections, and onDestroy drops any pending handler work.
 */
package com.caltenor.yuegan.module.exam.sign.view.result;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.base.activity.WebViewActivity;
import com.caltenor.base.utils.DisplayUtils;
import com.caltenor.base.utils.common.CommonDrawables;
import com.caltenor.proto.Data;
import com.caltenor.yuegan.guide.GenderHelper;
import com.caltenor.yuegan.guide.ScoreFormatter;
import com.caltenor.yuegan.module.exam.sign.view.BaseView;
import com.caltenor.yuegan.module.image.ImageViewerActivity;
import com.fugue.dosomi.k12.kjb.teacher.R;
import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.github.aakira.expandablelayout.Utils;
import com.makeramen.roundedimageview.RoundedImageView;

public class ExamResultMainView extends BaseView {
    @BindView(R.id.examInfoBtn)
    public RelativeLayout mExamInfoBtn;
    @BindView(R.id.feeTxt)
    public TextView mFeeTxt;
    @BindView(R.id.institutionTxt)
    public TextView mInstitutionTxt;
    @BindView(R.id.gradeTxt)
    public TextView mGradeTxt;
    @BindView(R.id.nameEdit)
    public TextView mNameEdit;
    @BindView(R.id.genderEdit)
    public TextView mGenderEdit;
    @BindView(R.id.birthdayTxt)
    public TextView mBirthdayTxt;
    @BindView(R.id.phoneEdit)
    public TextView mPhoneEdit;
    @BindView(R.id.avatarImage)
    public RoundedImageView mAvatarImage;
    @BindView(R.id.warrentImage)
    public RoundedImageView mWarrentImage;
    @BindView(R.id.expandableLayout)
    public ExpandableRelativeLayout mExpandableLayout;
    @BindView(R.id.examArrow)
    public ImageView mExamArrow;
    @BindView(R.id.videoArrow)
    public ImageView mVideoArrow;
    @BindView(R.id.statusTxt)
    public TextView mStatusTxt;
    @BindView(R.id.resultDesc)
    public TextView mResultDesc;
    @BindView(R.id.someBullshit)
    public TextView mSomeBullshit;
    @BindView(R.id.examId)
    public TextView mExamId;
    @BindView(R.id.videoBtn)
    public RelativeLayout mVideoBtn;
    @BindView(R.id.videoTrackExpandLayout)
    public ExpandableRelativeLayout mVideoTrackExpandLayout;
    @BindView(R.id.trackContainer)
    public LinearLayout mTrackContainer;
    @BindView(R.id.videoTitle)
    public TextView mVideoTitle;
    @BindView(R.id.repeatBg)
    public ImageView mRepeatBg;
    @BindView(R.id.resultContainer)
    public LinearLayout mResultContainer;
    @BindView(R.id.aboutIndicator)
    public ImageView mAboutIndicator;
    @BindView(R.id.descDetail)
    public TextView mDescDetail;
    @BindView(R.id.descTitle)
    public TextView mDescTitle;
    @BindView(R.id.descContainer)
    public LinearLayout mDescContainer;
    @BindView(R.id.resultIndicator)
    public ImageView mResultIndicator;
    @BindView(R.id.examBanner)
    public ImageView mExamBanner;
    @BindView(R.id.shareBtn)
    public TextView mShareBtn;
    /**
     * Handler tied to the Looper of the thread that builds this view; it holds the delayed
     * collapse posted by updateResult until it runs or onDestroy clears it.
     */
    private Handler mHandler = new Handler();
    @BindView(R.id.videoBottomDivider)
    public View mVideoBottomDivider;
    /**
     * Background drawables for mResultContainer: reviewingBg is used for status 3, while failBg
     * and passBg are chosen by showFailStyle and showPassStyle.
     */
    int reviewingBg = R.drawable.bg_jieguo_zhuangtai_shenhe_01;
    int failBg = R.drawable.bg_jieguo_zhuangtai_shibai_01;
    int passBg = R.drawable.bg_jieguo_zhuangtai_tongguo_01;
    /**
     * Size and left margin of each examiner signature image in addCommentView, filled from
     * resources by the binding class; signImgHeight is also reused as the result indicator's top
     * margin in showPassStyle.
     */
    @BindDimen(R.dimen.px_116)
    int signImgWidth;
    @BindDimen(R.dimen.px_40)
    int signImgHeight;
    @BindDimen(R.dimen.px_10)
    int signImgLeftMargin;

    /**
     * Listeners are attached as soon as super returns, so both expandable layouts must already be
     * bound by then or setupExpandListeners fails on null.
     */
    public ExamResultMainView(View rootView) {
        super(rootView);
        setupExpandListeners();
    }

    /**
     * Only status 3 and 4 change anything: any other status keeps the layout's default look, and
     * the result details are read only for status 4.
     */
    private void updateStatus(Data.ExamInfo result) {
        //update status icon
        switch (result.status) {
            case 3:
                mResultContainer.setBackgroundResource(reviewingBg);
                mResultIndicator.setImageResource(R.drawable.pic_jieguo_zhuangtai_shenhezhong);
                mResultDesc.setText(R.string.TxtStatusInReview);
                mRepeatBg.setImageResource(R.drawable.result_shenhe_bg);
                break;
            case 4:
                updateResult(result);
                // The colour is set after updateResult, but showPassStyle hides mStatusTxt for
                // codes 5 to 7, so the colour only shows on results that skip the pass style.
                mStatusTxt.setTextColor(Color.parseColor("#ffb9be"));
                break;
        }
    }

    /**
     * Maps result.result.result to indicator, text and style: 1 and 2 both show TxtStatusInvalid,
     * 3 shows TxtStatusAuthFail, 4 TxtStatusFailRetake, 5 to 7 a pass text, and 8 shows
     * TxtStatusFail plus a hint in mSomeBullshit. Codes outside 1 to 8 change nothing in the
     * switch but still reach the title logic below.
     */
    private void updateResult(Data.ExamInfo result) {
        switch (result.result.result) {
            case 1:
                mResultIndicator.setImageResource(R.drawable.pic_jieguo_zhuangtai_wuxiao);
                mResultDesc.setText(R.string.TxtStatusInvalid);
                showFailStyle();
                break;
            case 2:
                mResultIndicator.setImageResource(R.drawable.pic_jieguo_zhuangtai_wuxiao);
                mResultDesc.setText(R.string.TxtStatusInvalid);
                showFailStyle();
                break;
            case 3:
                mResultIndicator.setImageResource(R.drawable.pic_jieguo_zhuangtai_shibai);
                mResultDesc.setText(R.string.TxtStatusAuthFail);
                showFailStyle();
                break;
            case 4:
                mResultIndicator.setImageResource(R.drawable.pic_jieguo_zhuangtai_chonglu);
                mResultDesc.setText(R.string.TxtStatusFailRetake);
                showFailStyle();
                break;
            // Pass cases set no indicator image here because showPassStyle sets it.
            case 5:
                mResultDesc.setText(R.string.TxtStatusPass);
                showPassStyle();
                break;
            case 6:
                mResultDesc.setText(R.string.TxtStatusPassGood);
                showPassStyle();
                break;
            case 7:
                mResultDesc.setText(R.string.TxtStatusPassGreat);
                showPassStyle();
                break;
            case 8:
                mResultIndicator.setImageResource(R.drawable.pic_jieguo_zhuangtai_buhege);
                mResultDesc.setText(R.string.TxtStatusFail);
                mSomeBullshit.setText(R.string.TxtStatusFailHint);
                mSomeBullshit.setVisibility(View.VISIBLE);
                showFailStyle();
                break;
        }
        // The exam icon is set first as the default; codes above 4 then replace both the icon and
        // the title.
        mVideoTitle.setCompoundDrawables(CommonDrawables.examIcon, null, null, null);
        // Codes 5 to 8 pass this test, so fail code 8 also gets the teacher comment block.
        // Example: code 6 shows TxtStatusPassGood, adds the comment, and 500 ms later toggles the
        // track section.
        if (result.result.result > 4) {
            mVideoTitle.setText(R.string.TxtTeacherComment);
            mVideoTitle.setCompoundDrawables(CommonDrawables.reviewIcon, null, null, null);
            addCommentView(result);
            // Runs 500 ms later on mHandler; if onDestroy runs first, the callback is removed and
            // the section is left as it is.
            mHandler.postDelayed(() -> collapseVideoTrack(), 500);
        }
    }


    /**
     * Each label fills a string resource with one value and parses the result as HTML, so markup
     * in the resource styles the label. ssImg goes to mWarrentImage and faceImg to mAvatarImage.
     */
    private void bindProfile(Data.ExamInfo result, String ssImg, String faceImg) {
        mBirthdayTxt.setText(Html.fromHtml(getContext().getString(R.string.TxtConfirmBirthday, result.profile.birthday)));
        mGenderEdit.setText(Html.fromHtml(getContext().getString(R.string.TxtConfirmGender, GenderHelper.getGenderText(result.profile.gender))));
        mPhoneEdit.setText(Html.fromHtml(getContext().getString(R.string.TxtConfirmPhone, result.profile.mobile)));
        loadImage(ssImg, mWarrentImage);
        loadImage(faceImg, mAvatarImage);
        mFeeTxt.setText(Html.fromHtml(getContext().getString(R.string.TxtConfirmFee, "" +
                ScoreFormatter.formatWithSign(result.cost))));
        // Appending "" turns a null stuName into the text null instead of passing null into the
        // format.
        mNameEdit.setText(Html.fromHtml(getContext().getString(R.string.TxtConfirmName, result.profile.stuName + "")));
        mInstitutionTxt.setText(Html.fromHtml(getContext().getString(R.string.TxtConfirmInstitution, result.institution.name)));
        mGradeTxt.setText(Html.fromHtml(getContext().getString(R.string.TxtConfirmGrade, result.gradeInfo.name)));
        mExamId.setText(Html.fromHtml(getContext().getString(R.string.TxtExamId, result.examNo)));
    }

    /**
     * Adds one row per subject in result.subjectList, each inflated without a parent and wrapped
     * by VideoResultView. Rows are appended to mTrackContainer after anything updateStatus already
     * put there, and nothing is added when result is null.
     */
    private void addTrackViews(Data.ExamInfo examInfo) {
        if (examInfo.result != null) {
            for (Data.Subject sub : examInfo.result.subjectList) {
                getRootView();
                View view = View.inflate(getContext(), R.layout.record_result_video_item, null);
                VideoResultView videoResultView = new VideoResultView(view);
                videoResultView.bindData(sub, examInfo);
                mTrackContainer.addView((videoResultView.getRootView()));
            }
        }
    }

    /**
     * Adds the teacher comment row and a divider to mTrackContainer, then one image per signature
     * URL into the row's signContainer.
     */
    private void addCommentView(Data.ExamInfo examInfo) {
        if (examInfo.result != null) {
            getRootView();
            View view = View.inflate(getContext(), R.layout.main_comment, null);
            mTrackContainer.addView(view);
            LinearLayout signContainer = (LinearLayout) view.findViewById(R.id.signContainer);
            TextView comment = (TextView) view.findViewById(R.id.commentTxt);
            comment.setText(examInfo.result.description);
            getRootView();
            // The divider is added before the signature check, so it appears even when the
            // examiner area is hidden.
            View divider = View.inflate(getContext(), R.layout.common_divder, null);
            mTrackContainer.addView(divider);

            // A null or empty signUrl hides the examiner area and returns; the comment text stays
            // visible.
            if (examInfo.result.signUrl == null || examInfo.result.signUrl.length == 0) {
                //hide
                view.findViewById(R.id.examiner).setVisibility(View.GONE);
                return;
            }
            // A single LayoutParams instance is shared by every signature image, so all of them
            // get the same size and left margin.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.width = signImgWidth;
            lp.height = signImgHeight;
            lp.leftMargin = signImgLeftMargin;
            for (String url : examInfo.result.signUrl) {
                ImageView img = new ImageView(getContext());
                img.setLayoutParams(lp);
                loadImage(url, img);
                signContainer.addView(img);
            }
        }
    }

    /**
     * Shows the reason panel only when errInfo is non-null, the status is 4 and the result code is
     * 1, 2 or 4. For example, status 4 with code 3 leaves mDescContainer as it was.
     */
    private void showErrorInfo(Data.ExamInfo examInfo) {
        Data.ExamErrorInfo errInfo = examInfo.errInfo;
        if (errInfo != null && examInfo.status == 4
                && examInfo.result != null &&
                (examInfo.result.result == 4
                        || examInfo.result.result == 2
                        || examInfo.result.result == 1)) {
            mDescContainer.setVisibility(View.VISIBLE);
            mDescDetail.setText(errInfo.errMsg);
            // Code 4 gets the retake title; codes 1 and 2 get the invalid title.
            if (examInfo.result.result == 4) {
                mDescTitle.setText(getContext().getString(R.string.TxtAboutRetakeReason));
            } else {
                mDescTitle.setText(getContext().getString(R.string.TxtAboutInvalidReason));
            }
            // urlList is read without a null check, so errInfo must carry a non-null array
            // whenever this branch runs.
            if (errInfo.urlList.length > 0) {
                // Each error image is made as tall as 47% of the screen width; on a 1080 px wide
                // screen that is 507.6, truncated to 507.
                int imgWidth = (int) (DisplayUtils.getScreenWidth(getContext()) * 0.47);
                for (int index = 0; index < errInfo.urlList.length; index++) {
                    View errImageLayout = View.inflate(getContext(), R.layout.error_img_layout, null);
                    ImageView errImg = (ImageView) errImageLayout.findViewById(R.id.errorImg);
                    errImg.getLayoutParams().height = imgWidth;
                    loadImage(errInfo.urlList[index], errImg);
                    // The URL is stored as the view's tag so the single click lambda can open the
                    // tapped image in ImageViewerActivity.
                    errImg.setTag(errInfo.urlList[index]);
                    errImg.setOnClickListener(v -> ImageViewerActivity.launch((String) v.getTag()));
                    mDescContainer.addView(errImageLayout);
                }
            }
        }
    }

    /**
     * Hides the share button and switches both backgrounds to the fail look; the caller sets the
     * indicator image.
     */
    private void showFailStyle() {
        mShareBtn.setVisibility(View.GONE);
        mRepeatBg.setImageResource(R.drawable.result_fail_bg);
        mResultContainer.setBackgroundResource(failBg);
    }


    /**
     * Besides the backgrounds, sets the pass indicator, shows the pass hint and hides mStatusTxt;
     * the indicator's top margin comes from signImgHeight.
     */
    private void showPassStyle() {
        mShareBtn.setVisibility(View.VISIBLE);
        mResultContainer.setBackgroundResource(passBg);
        mResultIndicator.setImageResource(R.drawable.pic_jieguo_zhuangtai_youxiu);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mResultIndicator.getLayoutParams();
        lp.topMargin = signImgHeight;
        mSomeBullshit.setText(R.string.TxtStatusPassHint);
        mRepeatBg.setImageResource(R.drawable.result_pass_bg);
        mSomeBullshit.setVisibility(View.VISIBLE);
        mStatusTxt.setVisibility(View.GONE);
    }


    /**
     * Each expandable section turns its own arrow from 0 to 180 degrees on opening and from 180
     * back to 0 on closing, started in the library's pre-open and pre-close callbacks.
     */
    private void setupExpandListeners() {
        mVideoTrackExpandLayout.setListener(new ExpandableLayoutListenerAdapter() {
            @Override
            public void onPreClose() {
                super.onPreClose();
                rotateArrow(mVideoArrow, 180f, 0f).start();
            }

            @Override
            public void onPreOpen() {
                super.onPreOpen();
                rotateArrow(mVideoArrow, 0f, 180f).start();
            }
        });
        mExpandableLayout.setListener(new ExpandableLayoutListenerAdapter() {
            @Override
            public void onPreClose() {
                super.onPreClose();
                rotateArrow(mExamArrow, 180f, 0f).start();
            }

            @Override
            public void onPreOpen() {
                super.onPreOpen();
                rotateArrow(mExamArrow, 0f, 180f).start();
            }
        });

    }

    /**
     * Builds a 300 ms animation of the view's rotation property from from to to, without starting
     * it; callers call start.
     */
    public ObjectAnimator rotateArrow(View view, float from, float to) {
        ObjectAnimator rotate = ObjectAnimator.ofFloat(view, "rotation", from, to);
        rotate.setDuration(300);
        rotate.setInterpolator(Utils.createInterpolator(8));
        return rotate;
    }

    /**
     * Order matters: updateStatus can add the comment block to mTrackContainer before
     * addTrackViews appends the subject rows, so the comment sits above them. Views are only ever
     * appended, so calling bind again adds a second set.
     */
    public void bind(Data.ExamInfo result, String ssImg, String faceImg) {
        updateStatus(result);
        bindProfile(result, ssImg, faceImg);
        addTrackViews(result);
        showErrorInfo(result);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message, including the delayed
        // collapseVideoTrack.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * toggle flips the section, so it only collapses if the section is expanded when the delayed
     * callback fires.
     */
    void collapseVideoTrack() {
        mVideoTrackExpandLayout.toggle();
    }

    /**
     * Reached through the binding's DebouncingOnClickListener for these three ids only.
     */
    @OnClick(value = {R.id.examInfoBtn, R.id.aboutIndicator, R.id.videoBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.examInfoBtn:
                mExpandableLayout.toggle();
                break;
            case R.id.aboutIndicator:
                // Opens a fixed web page in WebViewActivity, started from the activity that
                // ActivityHolder currently holds.
                WebViewActivity.start(ActivityHolder.getInstance().getActivity(),"http://mt.exam-app.example/h5/status_manual.html","");
                break;
            case R.id.videoBtn:
                mVideoTrackExpandLayout.toggle();
                break;
        }
    }
}
