package com.caltenor.yuegan.module.push.ui;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;
import com.qmuiteam.qmui.widget.QMUITabSegment;

public class MessageContainerFragment_ViewBinding<T extends MessageContainerFragment> implements Unbinder {
    protected T target;

    public MessageContainerFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.tabSegment, "field 'mTabSegment'", QMUITabSegment.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }

        target.mTabSegment = null;
        target.mViewpager = null;

        this.target = null;
    }
}
