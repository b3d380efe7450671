/*
 * Shows or hides one view for each emitted multimediaDemo, using IntUtils.contains on the demo's
 * type and the constant 2.
 */
package com.caltenor.yuegan.module.exam.homework;

import io.android.ui.ViewFinder2;
import com.caltenor.base.support.IntUtils;

import android.view.View;

import com.caltenor.proto.Data;

import rx.functions.Action1;

final class ViewDemoConsumer implements Action1 {
    /**
     * One view per consumer, fixed at create. Paired with ViewMultimediaConsumer, which tests 1,
     * two views can follow the same demo stream.
     */
    private final View view;

    private ViewDemoConsumer(View view) {
        this.view = view;
    }

    public static Action1 create(View view) {
        return new ViewDemoConsumer(view);
    }

    @Override
    public void call(Object object) {
        // Shown for an audio demo (type 2).
        ViewFinder2.setVisible(this.view, IntUtils.contains(((Data.multimediaDemo) object).type, 2));
    }
}
