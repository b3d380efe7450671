/*
 * Forwards clicks on the edit popup's cancel button to onCancelEdit, which only hides the popup;
 * showEditPopup attaches it when the popup is first built.
 */
package com.caltenor.yuegan.module.exam.guide;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {
    private final GuideListActivity.GuideListFragment fragment;

    private CancelClickListener(GuideListActivity.GuideListFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(GuideListActivity.GuideListFragment fragment){
        return new CancelClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.onCancelEdit(v);
    }
}
