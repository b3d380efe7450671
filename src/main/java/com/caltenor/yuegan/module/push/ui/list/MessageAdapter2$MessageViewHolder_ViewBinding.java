/*
 * Binds a MessageViewHolder's fields to the widgets of an item layout and routes the view button's
 * clicks to the holder's onClick. The constructor must finish before the holder's fields are read.
 * unbind undoes each binding and clears target, so a second unbind throws IllegalStateException.
 */
package com.caltenor.yuegan.module.push.ui.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class MessageAdapter2$MessageViewHolder_ViewBinding<T extends MessageAdapter2.MessageViewHolder>
        implements Unbinder {
    protected T target;

    private View viewBtnView;

    public MessageAdapter2$MessageViewHolder_ViewBinding(final T target,
            View view) {
        this.target = target;

        target.mTimeStamp = Utils.findRequiredViewAsType(view, R.id.timeStamp,
                "field 'mTimeStamp'", TextView.class);
        target.mMsgTitle = Utils.findRequiredViewAsType(view, R.id.msgTitle,
                "field 'mMsgTitle'", TextView.class);
        target.mMsgContent = Utils.findRequiredViewAsType(view, R.id.msgContent,
                "field 'mMsgContent'", TextView.class);
        target.mDivide = Utils.findRequiredView(view, R.id.divide,
                "field 'mDivide'");

        // The button is looked up once and kept in viewBtnView so that unbind can still detach its
        // listener after the target's fields are nulled.
        View view2 = Utils.findRequiredView(view, R.id.viewBtn, "field 'mViewBtn' and method 'onClick'");
        target.mViewBtn = Utils.castView(view2, R.id.viewBtn,
                "field 'mViewBtn'", TextView.class);
        viewBtnView = view2;
        // ButterKnife's debouncing listener ignores rapid repeat taps, so a quick double tap does
        // not reach onClick twice.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTimeStamp = null;
        target.mMsgTitle = null;
        target.mMsgContent = null;
        target.mDivide = null;
        target.mViewBtn = null;

        // Removing the listener drops the anonymous listener's reference to target, which would
        // otherwise keep the holder reachable from the view.
        viewBtnView.setOnClickListener(null);
        viewBtnView = null;

        this.target = null;
    }
}
