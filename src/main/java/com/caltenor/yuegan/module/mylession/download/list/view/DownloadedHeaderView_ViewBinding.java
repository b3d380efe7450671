/*
 * Binds DownloadedHeaderView's hint text, delete-all button and parent layout from a source view,
 * routing debounced delete-all clicks to onViewClicked, and clears those references and the
 * listener on unbind. Only the delete-all view is kept in its own field, because it is the only
 * one with a listener to remove later. Every lookup is required, so a layout missing any of the
 * three ids throws during binding.
 */
package com.caltenor.yuegan.module.mylession.download.list.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class DownloadedHeaderView_ViewBinding<T extends DownloadedHeaderView> implements Unbinder {
  protected T target;

  private View deleteAllBtnView;

  public DownloadedHeaderView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mDownloadInfoHint = Utils.findRequiredViewAsType(source, R.id.downloadInfoHint, "field 'mDownloadInfoHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.deleteAllBtn, "field 'mDeleteAllBtn' and method 'onViewClicked'");
    target.mDeleteAllBtn = Utils.castView(view, R.id.deleteAllBtn, "field 'mDeleteAllBtn'", TextView.class);
    deleteAllBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'mParentLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, since target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mDownloadInfoHint = null;
    target.mDeleteAllBtn = null;
    target.mParentLayout = null;

    // Detaching the listener stops a later click on the still-attached view from reaching a target
    // whose fields are now null.
    deleteAllBtnView.setOnClickListener(null);
    deleteAllBtnView = null;

    this.target = null;
  }
}
