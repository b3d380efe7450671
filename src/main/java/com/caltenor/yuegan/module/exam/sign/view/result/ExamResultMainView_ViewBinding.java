/*
 * Connects ExamResultMainView to its layout. The constructor looks up each bound view under source
 * by id, casts it to the field's type and stores it on target, then reads the three signature
 * dimensions from resources. The three clickable views get a DebouncingOnClickListener that
 * forwards to target.onClick, and their View references are kept so unbind can detach them. unbind
 * nulls every field, removes those listeners and clears target; a second call throws.
 */
package com.caltenor.yuegan.module.exam.sign.view.result;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class ExamResultMainView_ViewBinding<T extends ExamResultMainView> implements Unbinder {
  /**
   * The view being filled; unbind sets it to null, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can clear the click listener; each holds the same View stored in the
   * matching target field.
   */
  private View aboutIndicatorView;

  private View videoBtnView;

  private View examInfoBtnView;

  /**
   * Every lookup uses the required variants, which throw IllegalStateException naming the field
   * when the id is absent under source. A layout missing any of these ids therefore fails here,
   * not later.
   */
  public ExamResultMainView_ViewBinding(final T target, View source) {
    this.target = target;

    target.mResultIndicator = Utils.findRequiredViewAsType(source, R.id.resultIndicator, "field 'mResultIndicator'", ImageView.class);
    View view;
    // Looked up once as a plain View, then cast for the field and reused for the listener; the
    // description names both the field and onClick so an error covers both uses.
    view = Utils.findRequiredView(source, R.id.aboutIndicator, "field 'mAboutIndicator' and method 'onClick'");
    // castView throws with the field name if the view found is not an ImageView.
    target.mAboutIndicator = Utils.castView(view, R.id.aboutIndicator, "field 'mAboutIndicator'", ImageView.class);
    aboutIndicatorView = view;
    // Clicks pass through ButterKnife's debouncing listener, which ignores a click that arrives
    // before it has re-enabled itself after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mDescTitle = Utils.findRequiredViewAsType(source, R.id.descTitle, "field 'mDescTitle'", TextView.class);
    target.mDescDetail = Utils.findRequiredViewAsType(source, R.id.descDetail, "field 'mDescDetail'", TextView.class);
    target.mDescContainer = Utils.findRequiredViewAsType(source, R.id.descContainer, "field 'mDescContainer'", LinearLayout.class);
    target.mResultContainer = Utils.findRequiredViewAsType(source, R.id.resultContainer, "field 'mResultContainer'", LinearLayout.class);
    target.mVideoTitle = Utils.findRequiredViewAsType(source, R.id.videoTitle, "field 'mVideoTitle'", TextView.class);
    target.mVideoArrow = Utils.findRequiredViewAsType(source, R.id.videoArrow, "field 'mVideoArrow'", ImageView.class);
    // Left uncast because the field is typed View.
    target.mVideoBottomDivider = Utils.findRequiredView(source, R.id.videoBottomDivider, "field 'mVideoBottomDivider'");
    view = Utils.findRequiredView(source, R.id.videoBtn, "field 'mVideoBtn' and method 'onClick'");
    target.mVideoBtn = Utils.castView(view, R.id.videoBtn, "field 'mVideoBtn'", RelativeLayout.class);
    videoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTrackContainer = Utils.findRequiredViewAsType(source, R.id.trackContainer, "field 'mTrackContainer'", LinearLayout.class);
    target.mVideoTrackExpandLayout = Utils.findRequiredViewAsType(source, R.id.videoTrackExpandLayout, "field 'mVideoTrackExpandLayout'", ExpandableRelativeLayout.class);
    target.mExamArrow = Utils.findRequiredViewAsType(source, R.id.examArrow, "field 'mExamArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.examInfoBtn, "field 'mExamInfoBtn' and method 'onClick'");
    target.mExamInfoBtn = Utils.castView(view, R.id.examInfoBtn, "field 'mExamInfoBtn'", RelativeLayout.class);
    examInfoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mFeeTxt = Utils.findRequiredViewAsType(source, R.id.feeTxt, "field 'mFeeTxt'", TextView.class);
    target.mInstitutionTxt = Utils.findRequiredViewAsType(source, R.id.institutionTxt, "field 'mInstitutionTxt'", TextView.class);
    target.mGradeTxt = Utils.findRequiredViewAsType(source, R.id.gradeTxt, "field 'mGradeTxt'", TextView.class);
    target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.nameEdit, "field 'mNameEdit'", TextView.class);
    target.mGenderEdit = Utils.findRequiredViewAsType(source, R.id.genderEdit, "field 'mGenderEdit'", TextView.class);
    target.mBirthdayTxt = Utils.findRequiredViewAsType(source, R.id.birthdayTxt, "field 'mBirthdayTxt'", TextView.class);
    target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.phoneEdit, "field 'mPhoneEdit'", TextView.class);
    target.mAvatarImage = Utils.findRequiredViewAsType(source, R.id.avatarImage, "field 'mAvatarImage'", RoundedImageView.class);
    target.mWarrentImage = Utils.findRequiredViewAsType(source, R.id.warrentImage, "field 'mWarrentImage'", RoundedImageView.class);
    target.mExpandableLayout = Utils.findRequiredViewAsType(source, R.id.expandableLayout, "field 'mExpandableLayout'", ExpandableRelativeLayout.class);
    target.mStatusTxt = Utils.findRequiredViewAsType(source, R.id.statusTxt, "field 'mStatusTxt'", TextView.class);
    target.mResultDesc = Utils.findRequiredViewAsType(source, R.id.resultDesc, "field 'mResultDesc'", TextView.class);
    target.mSomeBullshit = Utils.findRequiredViewAsType(source, R.id.someBullshit, "field 'mSomeBullshit'", TextView.class);
    target.mExamId = Utils.findRequiredViewAsType(source, R.id.examId, "field 'mExamId'", TextView.class);
    target.mRepeatBg = Utils.findRequiredViewAsType(source, R.id.repeatBg, "field 'mRepeatBg'", ImageView.class);
    target.mExamBanner = Utils.findRequiredViewAsType(source, R.id.examBanner, "field 'mExamBanner'", ImageView.class);
    target.mShareBtn = Utils.findRequiredViewAsType(source, R.id.shareBtn, "field 'mShareBtn'", TextView.class);

    // getDimensionPixelSize turns each dimension into whole pixels, rounding, and gives at least 1
    // px for any non-zero size.
    Resources res = source.getResources();
    target.signImgWidth = res.getDimensionPixelSize(R.dimen.px_116);
    target.signImgHeight = res.getDimensionPixelSize(R.dimen.px_40);
    target.signImgLeftMargin = res.getDimensionPixelSize(R.dimen.px_10);
  }

  @Override
  public void unbind() {
    // Copied to a local before the check so every field below is cleared through one reference.
    T target = this.target;
    // Any unbind after the first one ends here, because target is set to null at the end of the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mResultIndicator = null;
    target.mAboutIndicator = null;
    target.mDescTitle = null;
    target.mDescDetail = null;
    target.mDescContainer = null;
    target.mResultContainer = null;
    target.mVideoTitle = null;
    target.mVideoArrow = null;
    target.mVideoBottomDivider = null;
    target.mVideoBtn = null;
    target.mTrackContainer = null;
    target.mVideoTrackExpandLayout = null;
    target.mExamArrow = null;
    target.mExamInfoBtn = null;
    target.mFeeTxt = null;
    target.mInstitutionTxt = null;
    target.mGradeTxt = null;
    target.mNameEdit = null;
    target.mGenderEdit = null;
    target.mBirthdayTxt = null;
    target.mPhoneEdit = null;
    target.mAvatarImage = null;
    target.mWarrentImage = null;
    target.mExpandableLayout = null;
    target.mStatusTxt = null;
    target.mResultDesc = null;
    target.mSomeBullshit = null;
    target.mExamId = null;
    target.mRepeatBg = null;
    target.mExamBanner = null;
    target.mShareBtn = null;

    // Removing the listeners lets go of the anonymous classes that capture target; then the view
    // references are released.
    aboutIndicatorView.setOnClickListener(null);
    aboutIndicatorView = null;
    videoBtnView.setOnClickListener(null);
    videoBtnView = null;
    examInfoBtnView.setOnClickListener(null);
    examInfoBtnView = null;

    // Cleared last; from here on, a further unbind throws.
    this.target = null;
  }
}
