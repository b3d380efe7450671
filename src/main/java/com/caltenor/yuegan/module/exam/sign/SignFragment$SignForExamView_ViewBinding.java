/*
 * Butter Knife binding for the inner SignForExamView, which ButterKnife.bind finds in that class's
 * constructor. It fills the four step stubs from the inflated sign-up layout, and each lookup is
 * required, so a layout without one of these ids fails at bind time.
 */
package com.caltenor.yuegan.module.exam.sign;

import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class SignFragment$SignForExamView_ViewBinding<T extends SignFragment.SignForExamView> implements Unbinder {
  protected T target;

  public SignFragment$SignForExamView_ViewBinding(T target, View source) {
    this.target = target;

    target.mInstitutionStub = Utils.findRequiredViewAsType(source, R.id.institutionStub, "field 'mInstitutionStub'", ViewStub.class);
    target.mNameInfoStub = Utils.findRequiredViewAsType(source, R.id.nameInfoStub, "field 'mNameInfoStub'", ViewStub.class);
    target.mWarrentStub = Utils.findRequiredViewAsType(source, R.id.warrentStub, "field 'mWarrentStub'", ViewStub.class);
    target.mAvatarStub = Utils.findRequiredViewAsType(source, R.id.avatarStub, "field 'mAvatarStub'", ViewStub.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once: a second call finds target already cleared and throws, and
    // clearing the fields releases the stubs held by the view object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mInstitutionStub = null;
    target.mNameInfoStub = null;
    target.mWarrentStub = null;
    target.mAvatarStub = null;

    this.target = null;
  }
}
