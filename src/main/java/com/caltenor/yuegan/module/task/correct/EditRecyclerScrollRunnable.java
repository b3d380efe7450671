/*
 * Runnable that scrolls a RecyclerView to a fixed position when it runs, so the scroll can be
 * posted and happen later. The index is copied at creation, and scrollToPosition moves there
 * without a smooth scroll animation.
 */
package com.caltenor.yuegan.module.task.correct;

import android.support.v7.widget.RecyclerView;


final class EditRecyclerScrollRunnable implements Runnable {
    private final RecyclerView recyclerView;
    private final int position;

    private EditRecyclerScrollRunnable(RecyclerView recyclerView, int position) {
        this.recyclerView = recyclerView;
        this.position = position;
    }

    public static Runnable create(RecyclerView recyclerView, int position) {
        return new EditRecyclerScrollRunnable(recyclerView, position);
    }

    @Override
    public void run() {
        recyclerView.scrollToPosition(position);
    }
}
