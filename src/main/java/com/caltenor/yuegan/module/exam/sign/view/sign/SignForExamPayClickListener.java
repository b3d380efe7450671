/*
 * A single shared, stateless click handler that sends every click to
 * SignForExamPayView.openFeeManual with the clicked view.
 */
package com.caltenor.yuegan.module.exam.sign.view.sign;

import android.view.View;

final class SignForExamPayClickListener implements View.OnClickListener {
    private final static SignForExamPayClickListener INSTANCE = new SignForExamPayClickListener();
    /**
     * Private, so getInstance is the only way to get the handler.
     */
    private SignForExamPayClickListener() {
    }
    public static View.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(View view) {
        SignForExamPayView.openFeeManual(view);
    }
}
