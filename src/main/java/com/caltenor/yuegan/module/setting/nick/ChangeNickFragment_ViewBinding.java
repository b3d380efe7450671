/*
 * Binds ChangeNickFragment's views: the constructor finds the required nickEdit view in the
 * source, casts it into mNickEdit and routes its clicks to onClick, while unbind clears the field,
 * detaches the listener and drops the target.
 */
package com.caltenor.yuegan.module.setting.nick;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltenor.yuegan.ui.views.ALEditText;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class ChangeNickFragment_ViewBinding<T extends ChangeNickFragment> implements Unbinder {
    protected T target;

    private View nickEditView;

    public ChangeNickFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mNickEdit = Utils.castView(view = Utils.findRequiredView(source, R.id.nickEdit, "field 'mNickEdit' and method 'onClick'"), R.id.nickEdit, "field 'mNickEdit'", ALEditText.class);
        // Kept so that unbind can remove the click listener from the same view.
        nickEditView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws here, because the first one nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mNickEdit = null;

        nickEditView.setOnClickListener(null);
        nickEditView = null;

        this.target = null;
    }
}
