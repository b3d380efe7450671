/*
 * Binds the fragment's recycler view from its inflated layout: the constructor looks the view up
 * by id and stores it on the target, and unbind clears that field and then the target.
 */
package com.caltenor.yuegan.module.task.correct;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class CorrectTimelineActivity$CorrectTimeLineFragment_ViewBinding<T extends CorrectTimelineActivity.CorrectTimeLineFragment> implements Unbinder {
  protected T target;

  public CorrectTimelineActivity$CorrectTimeLineFragment_ViewBinding(T target, View source) {
    this.target = target;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field \'mRecyclerView\'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws instead of clearing again.
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.mRecyclerView = null;
    this.target = null;
  }
}
