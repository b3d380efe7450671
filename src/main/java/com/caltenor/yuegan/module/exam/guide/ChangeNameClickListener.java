/*
 * Forwards clicks on the popup's change-name button to onChangeName, which hides the popup and
 * opens the rename screen for whichever entry selectedEntry holds.
 */
package com.caltenor.yuegan.module.exam.guide;

import android.view.View;

final class ChangeNameClickListener implements View.OnClickListener{
    private final GuideListActivity.GuideListFragment fragment;

    private ChangeNameClickListener(GuideListActivity.GuideListFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(GuideListActivity.GuideListFragment fragment){
        return new ChangeNameClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.onChangeName(v);
    }
}
