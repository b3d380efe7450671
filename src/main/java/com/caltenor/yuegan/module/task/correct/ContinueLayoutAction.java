package com.caltenor.yuegan.module.task.correct;

import io.android.ui.ViewFinder2;

import android.widget.LinearLayout;

import rx.functions.Action1;

/**
 * Marks the captured layout's job-type views selected from an emitted Boolean[]; only the views
 * that already exist are updated.
 */
final class ContinueLayoutAction implements Action1 {

    private final LinearLayout layout;

    private ContinueLayoutAction(LinearLayout layout) {
        this.layout = layout;
    }

    public static Action1 create(LinearLayout layout) {
        return new ContinueLayoutAction(layout);
    }

    @Override
    public void call(Object flags) {
        // Only the views that already exist show the selection.
        Boolean[] selected = (Boolean[]) flags;
        int count = Math.min(selected.length, layout.getChildCount());
        for (int i = 0; i < count; i++) {
            ViewFinder2.setSelected(layout.getChildAt(i), selected[i].booleanValue());
        }
    }

}
