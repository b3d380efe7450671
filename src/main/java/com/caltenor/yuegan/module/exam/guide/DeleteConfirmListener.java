/*
 * Confirm callback for the dialog built in onDeleteClick: confirming calls deleteDemo, which
 * deletes whichever entry selectedEntry holds at that moment, not when the dialog was made.
 */
package com.caltenor.yuegan.module.exam.guide;

import com.caltenor.dialog.OnConfirmListener;

final class DeleteConfirmListener implements OnConfirmListener {
    private final GuideListActivity.GuideListFragment fragment;

    private DeleteConfirmListener(GuideListActivity.GuideListFragment fragment) {
        this.fragment = fragment;
    }

    public static OnConfirmListener create(GuideListActivity.GuideListFragment fragment){
        return new DeleteConfirmListener(fragment);
    }

    @Override
    public void onConfirm() {
        fragment.deleteDemo();
    }
}
