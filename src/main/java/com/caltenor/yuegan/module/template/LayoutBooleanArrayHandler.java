package com.caltenor.yuegan.module.template;

import io.android.ui.ViewFinder2;

import android.widget.LinearLayout;

import rx.functions.Action1;

final class LayoutBooleanArrayHandler
        implements Action1<Object> {
    private final LinearLayout layout;

    private LayoutBooleanArrayHandler(LinearLayout linearLayout) {
        this.layout = linearLayout;
    }

    public static Action1<Object> create(LinearLayout layout) {
        return new LayoutBooleanArrayHandler(layout);
    }

    @Override
    public void call(Object object) {
        // No fragment is captured; any item that is not a Boolean[] throws ClassCastException.
        // Only the views that already exist can reflect the selection.
        Boolean[] selected = (Boolean[]) object;
        int count = Math.min(selected.length, layout.getChildCount());
        for (int i = 0; i < count; i++) {
            ViewFinder2.setSelected(layout.getChildAt(i), selected[i]);
        }
    }
}
