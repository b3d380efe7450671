package com.caltenor.base.panel;

import android.view.View;

import butterknife.ButterKnife;

/**
 * A part of a screen around an already inflated view: binds the subclass's views to it and shows
 * or hides it.
 */
public class BasePanel {
    private final View view;

    public BasePanel(View rootView) {
        this.view = rootView;
        ButterKnife.bind(this, rootView);
    }

    public View getView() {
        return view;
    }

    public void show() {
        view.setVisibility(View.VISIBLE);
    }

    public void hide() {
        view.setVisibility(View.GONE);
    }
}
