/*
 * Binds the fragment's recycler view by id into the target's field when constructed, and unbind
 * clears that field and drops the target.
 */
package com.caltenor.yuegan.module.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class AllHomeWorkActivity$AllHomeworkFragment_ViewBinding<T extends AllHomeWorkActivity.AllHomeworkFragment> implements Unbinder {
  protected T target;

  public AllHomeWorkActivity$AllHomeworkFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time fails here, because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;

    this.target = null;
  }
}
