/*
 * Forwards clicks on the message list's empty view to the owning fragment's onRetryClick.
 * Instances come only from create, because the constructor is private.
 */
package com.caltenor.yuegan.module.push.ui.list;

import android.view.View;

final class EmptyViewClickListener implements View.OnClickListener {
    private final MessageFragment2 fragment;

    private EmptyViewClickListener(MessageFragment2 fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(MessageFragment2 fragment) {
        return new EmptyViewClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onRetryClick(view);
    }
}
