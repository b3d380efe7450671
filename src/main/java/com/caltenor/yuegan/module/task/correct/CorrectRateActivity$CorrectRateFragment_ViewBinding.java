/*
 * Fills the three button fields of a CorrectRateFragment from a view tree and clears them again
 * later. The constructor looks up each button by id and fails if one is missing or has the wrong
 * type. unbind() nulls those fields and the stored target.
 */
package com.caltenor.yuegan.module.task.correct;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class CorrectRateActivity$CorrectRateFragment_ViewBinding<T extends CorrectRateActivity.CorrectRateFragment> implements Unbinder {
  protected T target;

  public CorrectRateActivity$CorrectRateFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mBtnContinuePractical = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btn_continue_practical, "field 'mBtnContinuePractical'", Button.class);
    target.mBtnCompletePractical = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btn_complete_practical, "field 'mBtnCompletePractical'", Button.class);
    target.mBtnCompleteCorrect = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btn_complete_correct, "field 'mBtnCompleteCorrect'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() finds target null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtnContinuePractical = null;
    target.mBtnCompletePractical = null;
    target.mBtnCompleteCorrect = null;

    this.target = null;
  }
}
