/*
 * Forwards clicks from any view to SignForExamPayView's static fee-manual opener and passes the
 * clicked view along.
 */
package com.caltenor.yuegan.module.exam.sign.view.result;

import android.view.View;

import com.caltenor.yuegan.module.exam.sign.view.sign.SignForExamPayView;

/**
 * Stateless, so one shared instance serves every view. Each click calls
 * SignForExamPayView.openFeeManual.
 */
final class FeeManualClickListener implements View.OnClickListener {
    /**
     * Built eagerly when the class loads, so getInstance needs no locking and never returns null.
     */
    private static final FeeManualClickListener INSTANCE=new FeeManualClickListener();

    private FeeManualClickListener() {
    }

    public static View.OnClickListener getInstance(){
        return INSTANCE;
    }

    @Override
    public void onClick(View v) {
        SignForExamPayView.openFeeManual(v);
    }
}
