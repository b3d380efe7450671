/*
 * Binds ColumnDemoFragment's view fields from an inflated layout, wires the subscribe button to
 * onViewClicked, and clears everything on unbind. Each lookup is a required one whose description
 * names the field, so a missing or wrongly typed view fails at bind time instead of showing up
 * later as a null.
 */
package com.caltenor.yuegan.module.demo;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltenor.afdl.views.AutoBgImageView;
import com.caltenor.yuegan.ui.views.ColumnCommonTitleBar;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class ColumnDemoFragment_ViewBinding<T extends ColumnDemoFragment> implements Unbinder {
    protected T target;

    private View subscribeClickView;

    public ColumnDemoFragment_ViewBinding(final T target, View view) {
        this.target = target;

        target.mListView = Utils.findRequiredViewAsType(view, R.id.listView, "field 'mListView'", ListView.class);
        target.mTitleBack = Utils.findRequiredViewAsType(view, R.id.title_back, "field 'mTitleBack'", AutoBgImageView.class);
        target.mCenterTxt = Utils.findRequiredViewAsType(view, R.id.center_txt, "field 'mCenterTxt'", TextView.class);
        target.mPlayIndicator = Utils.findRequiredViewAsType(view, R.id.playIndicator, "field 'mPlayIndicator'", ImageView.class);
        target.mShareBtn = Utils.findRequiredViewAsType(view, R.id.shareBtn, "field 'mShareBtn'", ImageView.class);
        target.mCommonTitleBar = Utils.findRequiredViewAsType(view, R.id.commonTitleBar, "field 'mCommonTitleBar'", ColumnCommonTitleBar.class);
        // The subscribe view is looked up once as a plain View so the same instance can be cast
        // into the TextView field and also kept for the click listener.
        View view_subscribBtn = Utils.findRequiredView(view, R.id.subscribBtn, "field 'mSubscribBtn' and method 'onViewClicked'");
        target.mSubscribBtn = Utils.castView(view_subscribBtn, R.id.subscribBtn, "field 'mSubscribBtn'", TextView.class);
        subscribeClickView = view_subscribBtn;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // opens the buy sheet once.
        subscribeClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.mBottomActionBar = Utils.findRequiredViewAsType(view, R.id.bottomActionBar, "field 'mBottomActionBar'", RelativeLayout.class);
        target.mSellPrice = Utils.findRequiredViewAsType(view, R.id.sellPrice, "field 'mSellPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mListView = null;
        target.mTitleBack = null;
        target.mCenterTxt = null;
        target.mPlayIndicator = null;
        target.mShareBtn = null;
        target.mCommonTitleBar = null;
        target.mSubscribBtn = null;
        target.mBottomActionBar = null;
        target.mSellPrice = null;

        // The listener is removed because it captures the fragment; without this the detached view
        // would keep the fragment reachable.
        subscribeClickView.setOnClickListener(null);
        subscribeClickView = null;

        this.target = null;
    }
}
