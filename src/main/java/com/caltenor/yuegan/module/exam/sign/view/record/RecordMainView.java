/*
 * View holder for the sign-up summary: track details, fee, institution, grade, personal details,
 * avatar and a second image, plus an expandable exam-info section. The constructor sets a linear
 * interpolator on the expandable layout and listens for its open and close events. Each event
 * starts a rotation of the arrow icon made by rotateIcon, so the arrow follows the section's
 * state.
 */
package com.caltenor.yuegan.module.exam.sign.view.record;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.caltenor.yuegan.module.exam.sign.view.BaseView;
import com.fugue.dosomi.k12.kjb.teacher.R;
import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.github.aakira.expandablelayout.Utils;
import com.makeramen.roundedimageview.RoundedImageView;

public class RecordMainView extends BaseView {

    @BindView(R.id.trackDesc)
    public TextView mTrackDesc;
    @BindView(R.id.trackProgress)
    public TextView mTrackProgress;
    @BindView(R.id.aboutBtn)
    public TextView mAboutBtn;
    @BindView(R.id.trackContainer)
    public LinearLayout mTrackContainer;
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
    @BindView(R.id.examBanner)
    public ImageView mExamBanner;
    @BindView(R.id.examId)
    public TextView mExamId;

    public RecordMainView(View rootView) {
        super(rootView);
        // mExpandableLayout is usable here because the BaseView constructor has already bound the
        // fields.
        mExpandableLayout.setInterpolator(new LinearInterpolator());
        // The arrow turns from 180 to 0 degrees in onPreClose() and from 0 to 180 in onPreOpen().
        mExpandableLayout.setListener(new ExpandableLayoutListenerAdapter() {
            @Override
            public void onPreClose() {
                super.onPreClose();
                // Each event builds a new animator and starts it right away, so an arrow turned
                // halfway by an earlier event jumps to the start angle.
                rotateIcon(mExamArrow, 180.0F, 0).start();
            }

            @Override
            public void onPreOpen() {
                super.onPreOpen();
                rotateIcon(mExamArrow, 0, 180.0F).start();
            }
        });
    }

    /**
     * Returns a 300 ms animator on the view's rotation property that has not started yet; the
     * caller must call start().
     */
    public ObjectAnimator rotateIcon(View view, float from, final float to) {
        final ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", from, to);
        animator.setDuration(300);
        animator.setInterpolator(Utils.createInterpolator(8));
        return animator;
    }
}
