package com.caltenor.afdl.views;

import android.view.View;

/**
 * Passes on a click only when more than the interval has passed since the last click that was
 * passed on. With the 300 ms default, clicks at 1000, 1200 and 1350 ms pass, drop and pass.
 * Dropped clicks do not restart the interval.
 */
public abstract class DebouncedClickListener implements View.OnClickListener {

    private long clickTime;
    /**
     * The value starts at 0, so the first click always passes.
     */
    private long lastClickTime;
    private int intervalMillis = 300;

    public DebouncedClickListener() {
    }

    public DebouncedClickListener(int intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    @Override
    public void onClick(View v) {
        clickTime = System.currentTimeMillis();
        if ((clickTime - lastClickTime) > intervalMillis) {
            lastClickTime = clickTime;
            onDebouncedClick(v);
        }
    }

    public abstract void onDebouncedClick(View v);
}
