package com.caltenor.yuegan.module.template;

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
        // This is a static call, so no fragment is captured; any item that is not a Boolean[]
        // throws ClassCastException.
        CreateTemplateFragment.updateJobTypeChecks(this.layout, (Boolean[]) object);
    }
}
