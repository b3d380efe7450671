/*
 * Takes an emitted Long and shows it as a deadline through the fragment's showDeadline, on the
 * TextView captured when the action was made.
 */
package com.caltenor.yuegan.module.task.correct;

import android.widget.TextView;

import rx.functions.Action1;

final class ContinueTextLongAction implements Action1 {

    private final CorrectContinueActivity.CorrectContinueFragment fragment;
    private final TextView textView;

    private ContinueTextLongAction(CorrectContinueActivity.CorrectContinueFragment fragment, TextView textView) {
        this.fragment = fragment;
        this.textView = textView;
    }

    public static Action1 create(CorrectContinueActivity.CorrectContinueFragment fragment, TextView textView) {
        return new ContinueTextLongAction(fragment, textView);
    }

    @Override
    public void call(Object milli) {
        // The cast needs a Long; an emitted Integer would throw ClassCastException, because a cast
        // does not convert between boxed types.
        fragment.showDeadline(textView, (Long) milli);
    }

}
