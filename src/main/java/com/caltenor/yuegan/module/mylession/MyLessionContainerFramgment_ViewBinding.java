/*
 * Butter Knife binding that fills the fragment's title bar, tab strip and pager fields from the
 * inflated view and clears them again when unbind is called.
 */
package com.caltenor.yuegan.module.mylession;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltenor.yuegan.ui.views.ColumnCommonTitleBar;
import com.fugue.dosomi.k12.kjb.teacher.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class MyLessionContainerFramgment_ViewBinding<T extends MyLessionContainerFramgment> implements Unbinder {
    protected T target;

    public MyLessionContainerFramgment_ViewBinding(T target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing from the layout or holds another view
        // type, and the quoted field name appears in that error.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", ColumnCommonTitleBar.class);
        target.mViewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'mViewpagertab'", SmartTabLayout.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is null only after an earlier unbind, so a second call throws; each binding can
        // be unbound once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.mTitleBar = null;
            target.mViewpagertab = null;
            target.mViewpager = null;

            // Dropping target also releases this binding's reference to the fragment.
            this.target = null;
        }
    }
}
