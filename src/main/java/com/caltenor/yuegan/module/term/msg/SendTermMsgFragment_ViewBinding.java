/*
 * Connects SendTermMsgFragment's three view fields and its send click to the inflated layout, and
 * clears them again in unbind. The send button's view is kept so that unbind can remove its
 * listener. unbind works only once, because it clears target and a second call throws.
 */
package com.caltenor.yuegan.module.term.msg;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltenor.yuegan.ui.views.ALEditText;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class SendTermMsgFragment_ViewBinding<T extends SendTermMsgFragment> implements Unbinder {
    protected T target;
    private View subscribView;

    public SendTermMsgFragment_ViewBinding(final T target, View source) {
        this.target = target;
        // These required lookups throw if the layout lacks the id or the view has another type,
        // and the field name appears in the message.
        target.mEditInput = Utils.findRequiredViewAsType(source, R.id.editInput, "field 'mEditInput'", ALEditText.class);
        View view = Utils.findRequiredView(source, R.id.subscribBtn, "field 'mSubscribBtn' and method 'onViewClicked'");
        target.mSubscribBtn = Utils.castView(view, R.id.subscribBtn, "field 'mSubscribBtn'", TextView.class);
        this.subscribView = view;
        // DebouncingOnClickListener collapses rapid repeated taps into one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mLeftText = Utils.findRequiredViewAsType(source, R.id.left_text, "field 'mLeftText'", TextView.class);
    }

    @Override
    public void unbind() {
        T t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.mEditInput = null;
        t.mSubscribBtn = null;
        t.mLeftText = null;
        this.subscribView.setOnClickListener(null);
        this.subscribView = null;
        this.target = null;
    }
}
