/*
 * Butter Knife binding for ColumnDetailFragment: the constructor finds each field's view by id in
 * the inflated layout and casts it to the field's type, wires the subscribe button's debounced
 * click to onViewClicked, and reads px88 from resources. unbind reverses this by nulling the
 * fields and removing the click listener; a second call throws because target has been cleared.
 */
package com.caltenor.yuegan.module.column;

import android.content.res.Resources;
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

public class ColumnDetailFragment_ViewBinding<T extends ColumnDetailFragment> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the click listener set on it.
     */
    private View subscribeView;

    public ColumnDetailFragment_ViewBinding(final T target, View view) {
        this.target = target;
        // A required lookup throws when the id is absent or the view has the wrong type, and names
        // the field in its message.
        target.mListView = Utils.findRequiredViewAsType(view, R.id.listView, "field 'mListView'", ListView.class);
        target.mTitleBack = Utils.findRequiredViewAsType(view, R.id.title_back, "field 'mTitleBack'", AutoBgImageView.class);
        target.mCenterTxt = Utils.findRequiredViewAsType(view, R.id.center_txt, "field 'mCenterTxt'", TextView.class);
        target.mPlayIndicator = Utils.findRequiredViewAsType(view, R.id.playIndicator, "field 'mPlayIndicator'", ImageView.class);
        target.mShareBtn = Utils.findRequiredViewAsType(view, R.id.shareBtn, "field 'mShareBtn'", ImageView.class);
        target.mCommonTitleBar = Utils.findRequiredViewAsType(view, R.id.commonTitleBar, "field 'mCommonTitleBar'", ColumnCommonTitleBar.class);
        View subscribBtnView;
        subscribBtnView = Utils.findRequiredView(view, R.id.subscribBtn, "field 'mSubscribBtn' and method 'onViewClicked'");
        target.mSubscribBtn = Utils.castView(subscribBtnView, R.id.subscribBtn, "field 'mSubscribBtn'", TextView.class);
        subscribeView = subscribBtnView;
        // DebouncingOnClickListener drops repeat clicks that arrive within the same frame, so a
        // rapid double tap calls onViewClicked only once.
        subscribBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.mBottomActionBar = Utils.findRequiredViewAsType(view, R.id.bottomActionBar, "field 'mBottomActionBar'", RelativeLayout.class);
        target.mPlayFree = Utils.findRequiredViewAsType(view, R.id.playFree, "field 'mPlayFree'", TextView.class);

        Resources res = view.getResources();
        target.px88 = res.getDimensionPixelSize(R.dimen.px_88);

    }

    @Override
    public void unbind() {
        T target = this.target;
        // target serves as the bound flag: it becomes null after the first unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mListView = null;
        target.mTitleBack = null;
        target.mCenterTxt = null;
        target.mPlayIndicator = null;
        target.mShareBtn = null;
        target.mCommonTitleBar = null;
        target.mSubscribBtn = null;
        target.mBottomActionBar = null;
        target.mPlayFree = null;

        subscribeView.setOnClickListener(null);
        subscribeView = null;

        this.target = null;
    }
}
