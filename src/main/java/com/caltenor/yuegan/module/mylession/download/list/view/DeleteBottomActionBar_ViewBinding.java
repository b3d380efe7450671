/*
 * Wires DeleteBottomActionBar's fields and click handlers to views found in a source view, and
 * undoes that on unbind. The constructor looks up each required view by id, casts it, stores it on
 * the target, and gives the delete and select-all buttons a DebouncingOnClickListener that calls
 * the matching target method, so rapid repeat taps are dropped. unbind clears the fields and
 * listeners and may run only once.
 */
package com.caltenor.yuegan.module.mylession.download.list.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class DeleteBottomActionBar_ViewBinding<T extends DeleteBottomActionBar> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View deleteBtnView;

  private View selectAllBtnView;

  public DeleteBottomActionBar_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the source view; the description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.deleteBtn, "field 'mDeleteBtn' and method 'onMDeleteBtnClicked'");
    target.mDeleteBtn = Utils.castView(view, R.id.deleteBtn, "field 'mDeleteBtn'", TextView.class);
    deleteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMDeleteBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.selectAllBtn, "field 'mSelectAllBtn' and method 'onMSelectAllBtnClicked'");
    target.mSelectAllBtn = Utils.castView(view, R.id.selectAllBtn, "field 'mSelectAllBtn'", LinearLayout.class);
    selectAllBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMSelectAllBtnClicked();
      }
    });
    target.mSelectDesc = Utils.findRequiredViewAsType(source, R.id.selectDesc, "field 'mSelectDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mDeleteBtn = null;
    target.mSelectAllBtn = null;
    target.mSelectDesc = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // back into a cleared target.
    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;
    selectAllBtnView.setOnClickListener(null);
    selectAllBtnView = null;

    this.target = null;
  }
}
