package com.caltenor.base.widget;

import android.view.View;
import android.view.ViewStub;

import butterknife.ButterKnife;

/**
 * A part of a screen behind a ViewStub: the stub is inflated, and the subclass's views bound, the
 * first time it is shown.
 */
public class BaseStubView {
    private final ViewStub stub;
    private View view;

    public BaseStubView(ViewStub stub) {
        this.stub = stub;
    }

    public View getView() {
        return view;
    }

    public void show() {
        if (view == null && stub != null) {
            view = stub.inflate();
            ButterKnife.bind(this, view);
        }
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public void hide() {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
