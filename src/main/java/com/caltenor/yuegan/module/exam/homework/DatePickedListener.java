/*
 * Time-picker callback bound to one NewHomeworkFragment. Each selected Date is passed unchanged to
 * the fragment's onDateChanged; instances are built through create.
 */
package com.caltenor.yuegan.module.exam.homework;

import com.bigkoo.pickerview.TimePickerView;

import java.util.Date;

final class DatePickedListener implements TimePickerView.OnTimeSelectListener {
    private final NewHomeworkActivity.NewHomeworkFragment fragment;

    private DatePickedListener(NewHomeworkActivity.NewHomeworkFragment fragment) {
        this.fragment = fragment;
    }

    public static TimePickerView.OnTimeSelectListener create(NewHomeworkActivity.NewHomeworkFragment fragment) {
        return new DatePickedListener(fragment);
    }

    @Override public void onTimeSelect(Date date) {
        fragment.onDateChanged(date);
    }
}
