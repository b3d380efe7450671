package com.caltenor.yuegan.module.push.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class MessageFragment_ViewBinding<T extends MessageFragment> implements Unbinder {
    protected T target;

    @Deprecated
    public MessageFragment_ViewBinding(T target, View source) {
        this(target, source.getContext());
    }

    public MessageFragment_ViewBinding(T target, Context context) {
        this.target = target;

        Resources res = context.getResources();
        target.paddingTop = res.getDimensionPixelSize(R.dimen.px_20);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }


        this.target = null;
    }
}
