package com.caltenor.yuegan.module.withdraw;

import android.view.View;

/**
 * Holds no state, so a single shared instance serves all views. A click opens the apply step.
 */
final class WithdrawHomeNavigateClickListener implements View.OnClickListener {
    private static final WithdrawHomeNavigateClickListener INSTANCE = new WithdrawHomeNavigateClickListener();

    private WithdrawHomeNavigateClickListener() {
    }

    public static View.OnClickListener instance() {
        return INSTANCE;
    }

    @Override
    public void onClick(View view) {
        WithdrawApplyActivity.launch();
    }
}
