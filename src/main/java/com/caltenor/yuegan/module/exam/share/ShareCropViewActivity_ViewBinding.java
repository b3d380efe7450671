/*
 * Looks up the share pass view in ShareCropViewActivity's layout and assigns it to mSharePassView.
 * Its clicks go through a debouncing listener to the activity's no-argument onClick. unbind
 * reverses this, once.
 */
package com.caltenor.yuegan.module.exam.share;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltenor.yuegan.module.exam.sign.view.result.ShareExamPassView;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class ShareCropViewActivity_ViewBinding<T extends ShareCropViewActivity> implements Unbinder {
  protected T target;

  private View viewSharePassView;

  public ShareCropViewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent, and castView throws again if the view is not a
    // ShareExamPassView.
    view = Utils.findRequiredView(source, R.id.sharePassView, "field 'mSharePassView' and method 'onClick'");
    target.mSharePassView = Utils.castView(view, R.id.sharePassView, "field 'mSharePassView'", ShareExamPassView.class);
    viewSharePassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler takes no argument, so the clicked view is not passed on.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSharePassView = null;

    viewSharePassView.setOnClickListener(null);
    viewSharePassView = null;

    this.target = null;
  }
}
