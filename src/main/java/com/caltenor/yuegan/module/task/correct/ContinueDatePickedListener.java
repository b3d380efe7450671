/*
 * Connects the picker's time-selection callback to the fragment: each Date chosen in a
 * TimePickerView goes unchanged to the fragment's onDateSelected.
 */
package com.caltenor.yuegan.module.task.correct;

import com.bigkoo.pickerview.TimePickerView;

import java.util.Date;

final class ContinueDatePickedListener implements TimePickerView.OnTimeSelectListener {

    private final CorrectContinueActivity.CorrectContinueFragment fragment;

    private ContinueDatePickedListener(CorrectContinueActivity.CorrectContinueFragment fragment) {
        this.fragment = fragment;
    }

    public static TimePickerView.OnTimeSelectListener create(CorrectContinueActivity.CorrectContinueFragment fragment) {
        return new ContinueDatePickedListener(fragment);
    }

    @Override
    public void onTimeSelect(Date date) {
        // The fragment is held in a strong final field, so the fragment stays reachable for as
        // long as the picker holds this listener.
        fragment.onDateSelected(date);
    }

}
