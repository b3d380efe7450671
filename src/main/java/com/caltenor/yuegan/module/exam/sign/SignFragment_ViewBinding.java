/*
 * Butter Knife binding for SignFragment. The constructor looks up each required view in the
 * fragment layout and fails if any id is missing, then wires the action button to target.onClick.
 * unbind reverses this once, clearing the fields and the click listener so the layout stops
 * referring to the fragment.
 */
package com.caltenor.yuegan.module.exam.sign;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltenor.yuegan.module.exam.sign.view.sign.SignUpForExamTitleView;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class SignFragment_ViewBinding<T extends SignFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener from the action button.
   */
  private View actionBtnView;

  public SignFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.headerView, "field 'mHeaderView'", SignUpForExamTitleView.class);
    target.mSignForExamViewStub = Utils.findRequiredViewAsType(source, R.id.signForExamViewStub, "field 'mSignForExamViewStub'", ViewStub.class);
    View view;
    view = Utils.findRequiredView(source, R.id.actionBtn, "field 'mActionBtn' and method 'onClick'");
    target.mActionBtn = Utils.castView(view, R.id.actionBtn, "field 'mActionBtn'", TextView.class);
    actionBtnView = view;
    // The debouncing listener drops rapid repeat clicks, so one press is not handled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
    target.mPayStub = Utils.findRequiredViewAsType(source, R.id.payStub, "field 'mPayStub'", ViewStub.class);
    target.mRecordStub = Utils.findRequiredViewAsType(source, R.id.recordStub, "field 'mRecordStub'", ViewStub.class);
    target.mResultStub = Utils.findRequiredViewAsType(source, R.id.resultStub, "field 'mResultStub'", ViewStub.class);
    target.mLoadingBg = Utils.findRequiredView(source, R.id.loadingBg, "field 'mLoadingBg'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHeaderView = null;
    target.mSignForExamViewStub = null;
    target.mActionBtn = null;
    target.mPayStub = null;
    target.mRecordStub = null;
    target.mResultStub = null;
    target.mLoadingBg = null;

    actionBtnView.setOnClickListener(null);
    actionBtnView = null;

    this.target = null;
  }
}
