/*
 * Adapts the fragment to View.OnClickListener: each click hands the clicked view to openComments.
 * The constructor is private, so instances come only from create.
 */
package com.caltenor.yuegan.module.task.correct;

import android.view.View;

final class ContinueClickListener2 implements View.OnClickListener {

    private final CorrectContinueActivity.CorrectContinueFragment target;

    private ContinueClickListener2(CorrectContinueActivity.CorrectContinueFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View p0) {
        target.openComments(p0);
    }

    public static View.OnClickListener create(CorrectContinueActivity.CorrectContinueFragment target) {
        return new ContinueClickListener2(target);
    }
}
