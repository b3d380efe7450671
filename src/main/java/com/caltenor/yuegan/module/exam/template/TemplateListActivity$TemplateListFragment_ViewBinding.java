/*
 * Butter Knife binding: on construction it finds the recycler view in the source view and assigns
 * it to the fragment's mRecyclerView; unbind clears both that field and the held target.
 */
package com.caltenor.yuegan.module.exam.template;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class TemplateListActivity$TemplateListFragment_ViewBinding<T extends TemplateListActivity.TemplateListFragment> implements Unbinder {
  protected T target;

  public TemplateListActivity$TemplateListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because target is set to null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;

    this.target = null;
  }
}
