/*
 * A stateless click listener shared as one instance, which hands every click to the static
 * MyLessionFragment.onEmptyViewClicked with the clicked view.
 */
package com.caltenor.yuegan.module.mylession.lession;

import android.view.View;

final class EmptyViewClickListener implements View.OnClickListener{
    private static final EmptyViewClickListener INSTANCE=new EmptyViewClickListener();

    private EmptyViewClickListener(){}

    public static View.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(View v) {
        MyLessionFragment.onEmptyViewClicked(v);
    }
}
