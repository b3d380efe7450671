/*
 * Binds an AdvanceTaskView's list by id and its two height fields from resources. unbind() clears
 * only the list reference and throws if called twice.
 */
package com.caltenor.yuegan.module.main.advance;

import android.content.res.Resources;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class AdvanceTaskView_ViewBinding<T extends AdvanceTaskView> implements Unbinder {
  protected T target;

  public AdvanceTaskView_ViewBinding(T target, View source) {
    this.target = target;

    target.mAdvanceTaskList = Utils.findRequiredViewAsType(source, R.id.advanceTaskList, "field 'mAdvanceTaskList'", ListView.class);
    // Both heights come from the same resource through getDimensionPixelSize, which yields whole
    // pixels. unbind leaves these ints untouched.
    Resources res = source.getResources();
    target.headerHeight = res.getDimensionPixelSize(R.dimen.px_50);
    target.footHeight = res.getDimensionPixelSize(R.dimen.px_50);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAdvanceTaskList = null;

    this.target = null;
  }
}
