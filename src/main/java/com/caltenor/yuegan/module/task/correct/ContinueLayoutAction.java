package com.caltenor.yuegan.module.task.correct;

import android.widget.LinearLayout;

import rx.functions.Action1;

/**
 * Applies an emitted Boolean[] to the captured layout through updateFlags. A primitive boolean[]
 * fails this cast.
 */
final class ContinueLayoutAction implements Action1 {

    private final LinearLayout layout;

    private ContinueLayoutAction(LinearLayout layout) {
        this.layout = layout;
    }

    public static Action1 create(LinearLayout layout) {
        return new ContinueLayoutAction(layout);
    }

    @Override
    public void call(Object flags) {
        CorrectContinueActivity.CorrectContinueFragment.updateFlags(layout, (Boolean[]) flags);
    }

}
