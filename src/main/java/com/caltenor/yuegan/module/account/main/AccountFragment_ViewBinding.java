/*
 * Connects AccountFragment's layout to its click handler. The constructor finds the login and
 * register views in source and attaches debouncing listeners that forward to target.onClick.
 * unbind detaches both listeners. It may run only once per binding, because a second call finds
 * target already null and throws.
 */
package com.caltenor.yuegan.module.account.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class AccountFragment_ViewBinding<T extends AccountFragment> implements Unbinder {
    protected T target;

    /**
     * Both views are kept so unbind can remove the listeners it installed.
     */
    private View loginBtnView;
    private View registerBtnView;

    public AccountFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout. The quoted text names the
        // method that needed the view and is used in that error message.
        view = Utils.findRequiredView(source, R.id.loginBtn, "method 'onClick'");
        loginBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.registerBtn, "method 'onClick'");
        registerBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        loginBtnView.setOnClickListener(null);
        loginBtnView = null;
        registerBtnView.setOnClickListener(null);
        registerBtnView = null;

        target = null;
    }
}
