/*
 * Passes each Long from a stream to the fragment's updateProgress, together with a seek bar and
 * two text views fixed at creation.
 */
package com.caltenor.yuegan.module.task.correct;

import android.widget.SeekBar;
import android.widget.TextView;


import rx.functions.Action1;

final class EditProgressConsumer implements Action1 {
    private final CorrectEditActivity.CorrectEditFragment fragment;
    private final SeekBar seekBar;
    private final TextView firstText;
    private final TextView secondText;

    private EditProgressConsumer(CorrectEditActivity.CorrectEditFragment fragment, SeekBar seekBar, TextView firstText, TextView secondText) {
        this.fragment = fragment;
        this.seekBar = seekBar;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public static Action1 create(CorrectEditActivity.CorrectEditFragment fragment, SeekBar seekBar, TextView firstText, TextView secondText) {
        return new EditProgressConsumer(fragment, seekBar, firstText, secondText);
    }

    @Override
    public void call(Object value) {
        // The value must be a Long, or ClassCastException is thrown. The views go in the order
        // seek bar, first text, second text, the same order create takes them.
        fragment.updateProgress(seekBar, firstText, secondText, (Long)value);
    }
}
