/*
 * Butter Knife binding for FeedBackFragment. The constructor finds the two edit fields and the
 * submit button under the source view, assigns them to the fragment, and routes button clicks to
 * its onClick. A missing or wrongly typed view fails the lookup, with a message naming the field.
 * unbind nulls the fields and detaches the listener.
 */
package com.caltenor.yuegan.module.setting.feedback;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltenor.yuegan.ui.views.ALEditText;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class FeedBackFragment_ViewBinding<T extends FeedBackFragment> implements Unbinder {
    protected T target;

    private View clickView;

    public FeedBackFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mComplainEdit = Utils.findRequiredViewAsType(source, R.id.complainEdit, "field 'mComplainEdit'", ALEditText.class);
        target.mContactEdit = Utils.findRequiredViewAsType(source, R.id.contactEdit, "field 'mContactEdit'", ALEditText.class);
        View clickView = Utils.findRequiredView(source, R.id.commitBtn, "field 'mCommitBtn' and method 'onClick'");
        target.mCommitBtn = Utils.castView(clickView, R.id.commitBtn, "field 'mCommitBtn'", TextView.class);
        this.clickView = clickView;
        // The debouncing listener drops quick repeat taps, so one burst of clicks sends at most
        // one submission.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target cleared and throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.mComplainEdit = null;
        target.mContactEdit = null;
        target.mCommitBtn = null;

        clickView.setOnClickListener(null);
        clickView = null;

        this.target = null;
    }
}
