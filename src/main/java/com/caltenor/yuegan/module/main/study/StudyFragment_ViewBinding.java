/*
 * Fills StudyFragment's bound view fields and its px100 dimension from the inflated layout, and
 * clears the view fields again on unbind.
 */
package com.caltenor.yuegan.module.main.study;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltenor.afdl.views.AutoBgImageView;
import com.caltenor.yuegan.ui.views.ColumnCommonTitleBar;
import com.fugue.dosomi.k12.kjb.teacher.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class StudyFragment_ViewBinding<T extends StudyFragment> implements Unbinder {
    protected T target;
    public StudyFragment_ViewBinding(T target, View source) {
        this.target = target;
        // Each lookup is required and casts to the declared type, so a missing id or a view of
        // another class fails here rather than later.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", ColumnCommonTitleBar.class);
        target.mTitleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'mTitleBack'", AutoBgImageView.class);
        target.mCenterTxt = Utils.findRequiredViewAsType(source, R.id.center_txt, "field 'mCenterTxt'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", XRecyclerView.class);
        Resources res = source.getResources();
        // getDimensionPixelSize converts the px_120 dimension to whole pixels.
        target.px100 = res.getDimensionPixelSize(R.dimen.px_120);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws; px100 is a primitive and is left as is.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mTitleBar = null;
        target.mTitleBack = null;
        target.mCenterTxt = null;
        target.mRecyclerView = null;

        this.target = null;
    }
}
