/*
 * Binds a MyLessionFragment's recycler view, empty-state text and empty layout from a source view,
 * and unbind clears them again; Utils.findRequiredView and its typed form throw when an id is
 * missing or has the wrong type, so the layout must contain all three.
 */
package com.caltenor.yuegan.module.mylession.lession;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MyLessionFragment_ViewBinding<T extends MyLessionFragment> implements Unbinder {
    protected T target;

    public MyLessionFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", XRecyclerView.class);
        target.mEmptyContent = Utils.findRequiredViewAsType(source, R.id.empty_content, "field 'mEmptyContent'", TextView.class);
        target.mEmptyLayout = Utils.findRequiredView(source, R.id.empty_layout, "field 'mEmptyLayout'");
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Clearing target at the end of unbind makes a second call throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecyclerView = null;
        target.mEmptyContent = null;
        target.mEmptyLayout = null;

        this.target = null;
    }
}
