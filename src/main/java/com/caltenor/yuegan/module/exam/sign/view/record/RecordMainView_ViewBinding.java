/*
 * Connects a RecordMainView to its layout. The constructor finds each required view by id, checks
 * its type and stores it in the target's fields; these include rounded images and the expandable
 * layout. unbind clears the same fields and may run only once per binding.
 */
package com.caltenor.yuegan.module.exam.sign.view.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class RecordMainView_ViewBinding<T extends RecordMainView> implements Unbinder {
    protected T target;

    public RecordMainView_ViewBinding(T target, View view) {
        this.target = target;

        // Any id missing from the layout stops binding with an exception naming the field, so the
        // layout must hold every view listed here.
        target.mTrackDesc = Utils.findRequiredViewAsType(view, R.id.trackDesc, "field 'mTrackDesc'", TextView.class);
        target.mTrackProgress = Utils.findRequiredViewAsType(view, R.id.trackProgress, "field 'mTrackProgress'", TextView.class);
        target.mAboutBtn = Utils.findRequiredViewAsType(view, R.id.aboutBtn, "field 'mAboutBtn'", TextView.class);
        target.mTrackContainer = Utils.findRequiredViewAsType(view, R.id.trackContainer, "field 'mTrackContainer'", LinearLayout.class);
        target.mExamInfoBtn = Utils.findRequiredViewAsType(view, R.id.examInfoBtn, "field 'mExamInfoBtn'", RelativeLayout.class);
        target.mFeeTxt = Utils.findRequiredViewAsType(view, R.id.feeTxt, "field 'mFeeTxt'", TextView.class);
        target.mInstitutionTxt = Utils.findRequiredViewAsType(view, R.id.institutionTxt, "field 'mInstitutionTxt'", TextView.class);
        target.mGradeTxt = Utils.findRequiredViewAsType(view, R.id.gradeTxt, "field 'mGradeTxt'", TextView.class);
        target.mNameEdit = Utils.findRequiredViewAsType(view, R.id.nameEdit, "field 'mNameEdit'", TextView.class);
        target.mGenderEdit = Utils.findRequiredViewAsType(view, R.id.genderEdit, "field 'mGenderEdit'", TextView.class);
        target.mBirthdayTxt = Utils.findRequiredViewAsType(view, R.id.birthdayTxt, "field 'mBirthdayTxt'", TextView.class);
        target.mPhoneEdit = Utils.findRequiredViewAsType(view, R.id.phoneEdit, "field 'mPhoneEdit'", TextView.class);
        target.mAvatarImage = Utils.findRequiredViewAsType(view, R.id.avatarImage, "field 'mAvatarImage'", RoundedImageView.class);
        target.mWarrentImage = Utils.findRequiredViewAsType(view, R.id.warrentImage, "field 'mWarrentImage'", RoundedImageView.class);
        // RecordMainView configures this layout in its constructor, which runs after these
        // assignments.
        target.mExpandableLayout = Utils.findRequiredViewAsType(view, R.id.expandableLayout, "field 'mExpandableLayout'", ExpandableRelativeLayout.class);
        target.mExamArrow = Utils.findRequiredViewAsType(view, R.id.examArrow, "field 'mExamArrow'", ImageView.class);
        target.mExamBanner = Utils.findRequiredViewAsType(view, R.id.examBanner, "field 'mExamBanner'", ImageView.class);
        target.mExamId = Utils.findRequiredViewAsType(view, R.id.examId, "field 'mExamId'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A repeated unbind throws instead of quietly doing nothing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Each field set in the constructor is cleared, leaving the view holder with no views.
        target.mTrackDesc = null;
        target.mTrackProgress = null;
        target.mAboutBtn = null;
        target.mTrackContainer = null;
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
        target.mExamArrow = null;
        target.mExamBanner = null;
        target.mExamId = null;

        // With target cleared, this binding no longer refers to the view holder.
        this.target = null;
    }
}
