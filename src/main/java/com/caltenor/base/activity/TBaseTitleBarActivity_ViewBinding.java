/*
 * ButterKnife binding for the title-bar screen that resolves a single resource, the title bar
 * background colour, through the context's theme. It keeps the target only so that unbind can
 * detect a second call; unbind clears the reference and throws if it was already cleared.
 */
package com.caltenor.base.activity;

import android.content.Context;
import android.view.View;

import android.support.v4.content.res.ResourcesCompat;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class TBaseTitleBarActivity_ViewBinding<T extends TBaseTitleBarActivity> implements Unbinder {
  protected T target;

  public TBaseTitleBarActivity_ViewBinding(T target, Context context) {
    this.target = target;

    // ResourcesCompat applies the theme on newer API levels and falls back to the plain lookup on
    // older ones.
    target.mImmerTitleDefaultColor = ResourcesCompat.getColor(context.getResources(), R.color.title_bar_bg, context.getTheme());
  }

  /**
   * @deprecated Use {@link #TBaseTitleBarActivity_ViewBinding(TBaseTitleBarActivity, android.content.Context)} for a {@link android.content.Context}-using variant.
   */
  @Deprecated
  public TBaseTitleBarActivity_ViewBinding(T target, View source) {
    // Delegates to the context-based constructor using the view's own context.
    this(target, source.getContext());
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;
  }
}
