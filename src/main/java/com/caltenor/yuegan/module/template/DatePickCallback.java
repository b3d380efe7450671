/*
 * Bridges the picker library's time-selection listener to the fragment: the chosen Date is passed
 * unchanged to onDateSelected on the fragment captured in create.
 */
package com.caltenor.yuegan.module.template;

import com.bigkoo.pickerview.TimePickerView;

import java.util.Date;

final class DatePickCallback implements TimePickerView.OnTimeSelectListener {
    private final CreateTemplateFragment fragment;

    private DatePickCallback(CreateTemplateFragment createTemplateFragment) {
        this.fragment = createTemplateFragment;
    }

    public static TimePickerView.OnTimeSelectListener create(CreateTemplateFragment fragment) {
        return new DatePickCallback(fragment);
    }

    @Override
    public void onTimeSelect(Date date) {
        this.fragment.onDateSelected(date);
    }
}
