/*
 * Consumer that casts each accepted item to TextView and hands it to the fragment's styleButton,
 * so it must only receive TextViews. The constructor is private; create builds instances.
 */
package com.caltenor.yuegan.module.task.correct;

import android.widget.TextView;

final class TextViewAction implements io.reactive.function.Consumer {

    private final CorrectContinueActivity.CorrectContinueFragment target;

    private TextViewAction(CorrectContinueActivity.CorrectContinueFragment target) {
        this.target = target;
    }

    @Override
    public void accept(Object p0) {
        target.styleButton((TextView) p0);
    }

    public static io.reactive.function.Consumer create(CorrectContinueActivity.CorrectContinueFragment target) {
        return new TextViewAction(target);
    }
}
