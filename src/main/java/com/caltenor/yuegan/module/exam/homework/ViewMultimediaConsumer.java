/*
 * Sets one view's visibility for each emitted multimediaDemo, using IntUtils.contains on the
 * demo's type and the constant 1.
 */
package com.caltenor.yuegan.module.exam.homework;

import io.android.ui.ViewFinder2;
import com.caltenor.base.support.IntUtils;

import android.view.View;

import com.caltenor.proto.Data;

import rx.functions.Action1;

final class ViewMultimediaConsumer implements Action1 {
    /**
     * Differs from ViewDemoConsumer only in testing 1 instead of 2. The view is fixed at create,
     * and a non-multimediaDemo input throws ClassCastException.
     */
    private final View view;

    private ViewMultimediaConsumer(View view) {
        this.view = view;
    }

    public static Action1 create(View view) {
        return new ViewMultimediaConsumer(view);
    }

    @Override
    public void call(Object object) {
        // Shown for a video demo (type 1).
        ViewFinder2.setVisible(this.view, IntUtils.contains(((Data.multimediaDemo) object).type, 1));
    }
}
