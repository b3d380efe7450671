/*
 * Connects TermDetailFragment's annotated fields to the views of its layout, reads the px_88
 * dimension, and routes clicks on the subscribe, send and share buttons to the fragment's two
 * onViewClicked overloads. The ids and field names here mirror the annotations on
 * TermDetailFragment, so a change to one needs the same change in the other. unbind reverses all
 * of it and may be called only once.
 */
package com.caltenor.yuegan.module.term;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltenor.yuegan.ui.views.ColumnCommonTitleBar;
import com.fugue.dosomi.k12.kjb.teacher.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class TermDetailFragment_ViewBinding<T extends TermDetailFragment> implements Unbinder {
    /**
     * Holds the fragment until unbind; null means the bindings have been cleared.
     */
    protected T target;
    /**
     * The three clickable views are kept so unbind can detach their listeners.
     */
    private View subscribeView;
    private View sendMsgView;
    private View shareView;

    public TermDetailFragment_ViewBinding(final T target, View source) {
        this.target = target;
        // findRequiredViewAsType fails at bind time if the id is missing from the layout or the
        // view is of another type, naming the field in the message.
        target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", XRecyclerView.class);
        target.mCommonTitleBar = Utils.findRequiredViewAsType(source, R.id.commonTitleBar, "field 'mCommonTitleBar'", ColumnCommonTitleBar.class);
        target.mPlayFree = Utils.findRequiredViewAsType(source, R.id.playFree, "field 'mPlayFree'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.subscribBtn, "field 'mSubscribBtn' and method 'onViewClicked'");
        target.mSubscribBtn = Utils.castView(view, R.id.subscribBtn, "field 'mSubscribBtn'", TextView.class);
        this.subscribeView = view;
        // The subscribe button goes to the no-argument onViewClicked, which opens the buy sheet;
        // the send and share buttons go to the View overload, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                target.onViewClicked();
            }
        });
        target.mBottomActionBar = Utils.findRequiredViewAsType(source, R.id.bottomActionBar, "field 'mBottomActionBar'", RelativeLayout.class);
        View view2 = Utils.findRequiredView(source, R.id.btnSendMsg, "field 'mBtnSendMsg' and method 'onViewClicked'");
        target.mBtnSendMsg = Utils.castView(view2, R.id.btnSendMsg, "field 'mBtnSendMsg'", RelativeLayout.class);
        this.sendMsgView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view3) {
                target.onViewClicked(view3);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.btnShare, "field 'mBtnShare' and method 'onViewClicked'");
        target.mBtnShare = Utils.castView(view3, R.id.btnShare, "field 'mBtnShare'", RelativeLayout.class);
        this.shareView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view4) {
                target.onViewClicked(view4);
            }
        });
        target.mBottomBtnLayout = Utils.findRequiredViewAsType(source, R.id.bottomBtnLayout, "field 'mBottomBtnLayout'", LinearLayout.class);
        Resources res = source.getResources();
        // Read as a whole pixel size, the value the fragment uses for the list's bottom padding.
        target.px88 = res.getDimensionPixelSize(R.dimen.px_88);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call throws, because target is set to null at the end of the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mListView = null;
        target.mCommonTitleBar = null;
        target.mPlayFree = null;
        target.mSubscribBtn = null;
        target.mBottomActionBar = null;
        target.mBtnSendMsg = null;
        target.mBtnShare = null;
        target.mBottomBtnLayout = null;
        this.subscribeView.setOnClickListener(null);
        this.subscribeView = null;
        this.sendMsgView.setOnClickListener(null);
        this.sendMsgView = null;
        this.shareView.setOnClickListener(null);
        this.shareView = null;
        this.target = null;
    }
}
