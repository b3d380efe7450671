/*
 * Binds HomeWorkFragment's recycler field from its view, failing if the id is missing or is not an
 * XRecyclerView. unbind nulls the field, and a second unbind throws.
 */
package com.caltenor.yuegan.module.main.homework;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class HomeWorkFragment_ViewBinding<T extends HomeWorkFragment> implements Unbinder {
    protected T target;

    public HomeWorkFragment_ViewBinding(T target, View view) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'mRecyclerView'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // onPause2 checks this field for null, so it skips its list calls after this.
        target.mRecyclerView = null;

        this.target = null;
    }
}
