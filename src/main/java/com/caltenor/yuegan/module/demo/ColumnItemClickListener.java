/*
 * Forwards every list item click unchanged to the fragment's package-private onTermItemClick. The
 * static factory returns a new listener bound to the given fragment on each call.
 */
package com.caltenor.yuegan.module.demo;

import android.view.View;
import android.widget.AdapterView;

final class ColumnItemClickListener implements AdapterView.OnItemClickListener {
    private final ColumnDemoFragment fragment;

    private ColumnItemClickListener(ColumnDemoFragment fragment) {
        this.fragment = fragment;
    }

    public static AdapterView.OnItemClickListener create(ColumnDemoFragment fragment) {
        return new ColumnItemClickListener(fragment);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.onTermItemClick(parent, view, position, id);
    }
}
