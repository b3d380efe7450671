// Stand-in for Android-PickerView 2.x (com.bigkoo.pickerview), not served here: only the members this app calls.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * A dialog with a DatePicker limited to the years given by setRange. OK hands the chosen day
 * (at midnight) to the select listener.
 */
public class TimePickerView {
    private final Context context;
    private int startYear;
    private int endYear;
    private boolean cancelable = true;
    private final Calendar time = Calendar.getInstance();
    private OnTimeSelectListener listener;
    private AlertDialog dialog;
    private DatePicker datePicker;

    public enum Type {
        YEAR_MONTH_DAY
    }

    /** Only YEAR_MONTH_DAY is used, which is what a DatePicker shows. */
    public TimePickerView(Context context, Type type) {
        this.context = context;
    }

    public void setRange(int startYear, int endYear) {
        this.startYear = startYear;
        this.endYear = endYear;
    }

    public void setTime(Date date) {
        time.setTime(date != null ? date : new Date());
        if (datePicker != null) {
            datePicker.updateDate(time.get(Calendar.YEAR), time.get(Calendar.MONTH), time.get(Calendar.DAY_OF_MONTH));
        }
    }

    /** A DatePicker has no wrapping wheels, so this has no effect. */
    public void setCyclic(boolean cyclic) {
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void show() {
        dismiss();
        // A system DatePicker stands in for the library's year, month and day wheel columns, so
        // its look follows the platform theme.
        datePicker = new DatePicker(context);
        if (startYear > 0 && endYear >= startYear) {
            Calendar min = Calendar.getInstance();
            min.clear();
            min.set(startYear, Calendar.JANUARY, 1);
            Calendar max = Calendar.getInstance();
            max.clear();
            max.set(endYear, Calendar.DECEMBER, 31);
            datePicker.setMinDate(min.getTimeInMillis());
            datePicker.setMaxDate(max.getTimeInMillis());
        }
        datePicker.updateDate(time.get(Calendar.YEAR), time.get(Calendar.MONTH), time.get(Calendar.DAY_OF_MONTH));
        dialog = new AlertDialog.Builder(context)
                .setView(datePicker)
                .setCancelable(cancelable)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    Calendar picked = Calendar.getInstance();
                    picked.clear();
                    picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                    time.setTime(picked.getTime());
                    if (listener != null) {
                        listener.onTimeSelect(picked.getTime());
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }
}
