/*
 * Butter Knife view binding for ChooseStudentFragment. The constructor finds the recycler view and
 * the empty view in the source view and stores them on the target, and it fails if either is
 * missing or has the wrong type. unbind clears both fields and drops the target, so a second
 * unbind throws IllegalStateException.
 */
package com.caltenor.yuegan.module.exam.homework;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltenor.yuegan.ui.views.CommonEmptyView;
import com.fugue.dosomi.k12.kjb.teacher.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ChooseStudentActivity$ChooseStudentFragment_ViewBinding<T extends ChooseStudentActivity.ChooseStudentFragment> implements Unbinder {
  protected T target;

  public ChooseStudentActivity$ChooseStudentFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", XRecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", CommonEmptyView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mEmptyView = null;

    this.target = null;
  }
}
