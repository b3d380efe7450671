/*
 * Adapts a list's item clicks to the term item click handler of one ColumnDetailFragment, passing
 * all four arguments through unchanged. create builds a new listener bound to that fragment.
 */
package com.caltenor.yuegan.module.column;

import android.view.View;
import android.widget.AdapterView;

final class ColumnItemClickListener implements AdapterView.OnItemClickListener {
    private final ColumnDetailFragment target;

    private ColumnItemClickListener(ColumnDetailFragment target) {
        this.target = target;
    }

    public static AdapterView.OnItemClickListener create(ColumnDetailFragment target) {
        return new ColumnItemClickListener(target);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        target.onTermItemClick(adapterView, view, position, id);
    }
}
