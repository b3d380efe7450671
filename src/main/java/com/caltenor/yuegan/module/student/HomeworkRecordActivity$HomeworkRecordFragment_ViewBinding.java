/*
 * Binds and releases the two views of HomeworkRecordFragment. The constructor looks up
 * recyclerView and emptyView under the given root view and assigns them to the fragment's fields,
 * failing if either is missing or has the wrong type. unbind nulls those fields and drops the
 * target.
 */
package com.caltenor.yuegan.module.student;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltenor.yuegan.ui.views.CommonEmptyView;
import com.fugue.dosomi.k12.kjb.teacher.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class HomeworkRecordActivity$HomeworkRecordFragment_ViewBinding<T extends HomeworkRecordActivity.HomeworkRecordFragment> implements Unbinder {
  protected T target;

  public HomeworkRecordActivity$HomeworkRecordFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", XRecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", CommonEmptyView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // unbind may succeed only once: the first call clears target at its end, so a second call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mEmptyView = null;

    this.target = null;
  }
}
