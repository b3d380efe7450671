/*
 * Binds RecordMainProcesser's dimension field: the constructor reads px_50 from the context's
 * resources into target.px50, and unbind drops the target, throwing IllegalStateException on a
 * second call.
 */
package com.caltenor.yuegan.module.exam.sign.process.record;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class RecordMainProcesser_ViewBinding<T extends RecordMainProcesser> implements Unbinder {
  protected T target;

  @Deprecated
  public RecordMainProcesser_ViewBinding(T target, View source) {
    this(target, source.getContext());
  }

  public RecordMainProcesser_ViewBinding(T target, Context context) {
    this.target = target;

    Resources res = context.getResources();
    target.px50 = res.getDimensionPixelSize(R.dimen.px_50);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;
  }
}
