/*
 * Forwards clicks on the popup's delete button to onDeleteClick, which hides the popup and asks
 * for confirmation; the deletion itself starts only from DeleteConfirmListener.
 */
package com.caltenor.yuegan.module.exam.guide;

import android.view.View;

final class DeleteButtonClickListener implements View.OnClickListener {
    private final GuideListActivity.GuideListFragment fragment;

    private DeleteButtonClickListener(GuideListActivity.GuideListFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(GuideListActivity.GuideListFragment fragment){
        return new DeleteButtonClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.onDeleteClick(v);
    }
}
