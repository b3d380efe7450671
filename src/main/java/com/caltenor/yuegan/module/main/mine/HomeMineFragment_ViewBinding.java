/*
 * Wires HomeMineFragment's annotated members to the inflated view. The constructor fills
 * mNewIndicator and routes messageLayout clicks to onClick through a debouncing listener, and it
 * fails if either view id is missing. unbind reverses this once; a second call throws
 * IllegalStateException.
 */
package com.caltenor.yuegan.module.main.mine;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class HomeMineFragment_ViewBinding<T extends HomeMineFragment> implements Unbinder {
  protected T target;

  private View messageLayout;

  public HomeMineFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mNewIndicator = Utils.findRequiredViewAsType(source, R.id.new_indicator, "field 'mNewIndicator'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.messageLayout, "method 'onClick'");
    messageLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNewIndicator = null;

    // Clearing the listener stops the view from keeping a reference to the fragment through the
    // click callback.
    messageLayout.setOnClickListener(null);
    messageLayout = null;

    this.target = null;
  }
}
