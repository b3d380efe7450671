/*
 * Connects the fragment's views after inflation: it finds the title text, save text and edit box
 * by id, stores them in the fragment's fields, and routes clicks on the save text and back button
 * to the fragment's onClick. unbind reverses this and may run only once.
 */
package com.caltenor.yuegan.module.history;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.caltenor.yuegan.ui.views.ALEditText;
import com.fugue.dosomi.k12.kjb.teacher.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ModifyHistoryNameFragment_ViewBinding<T extends ModifyHistoryNameFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can clear the back button's click listener.
   */
  private View view2131624198;

  /**
   * Kept only so unbind can clear the save text's click listener.
   */
  private View view2131624199;

  public ModifyHistoryNameFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mCenterTxt = Utils.findRequiredViewAsType(source, R.id.center_txt, "field 'mCenterTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_txt, "field 'mRightTxt' and method 'onClick'");
    target.mRightTxt = Utils.castView(view, R.id.right_txt, "field 'mRightTxt'", TextView.class);
    view2131624199 = view;
    // The fragment's onClick switches only on the back id, so a save click routed here matches no
    // case.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEditInput = Utils.findRequiredViewAsType(source, R.id.editInput, "field 'mEditInput'", ALEditText.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    view2131624198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCenterTxt = null;
    target.mRightTxt = null;
    target.mEditInput = null;

    // Listeners are removed so the views no longer hold the fragment.
    view2131624199.setOnClickListener(null);
    view2131624199 = null;
    view2131624198.setOnClickListener(null);
    view2131624198 = null;

    this.target = null;
  }
}
