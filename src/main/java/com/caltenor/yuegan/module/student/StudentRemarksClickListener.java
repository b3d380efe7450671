package com.caltenor.yuegan.module.student;

import android.view.View;
import android.widget.EditText;

/**
 * Keeps only the remark EditText. It passes that and the clicked View to the static
 * showCursor.
 */
final class StudentRemarksClickListener implements View.OnClickListener {
    private final EditText editText;

    private StudentRemarksClickListener(EditText editText) {
        this.editText = editText;
    }

    public static View.OnClickListener create(EditText editText) {
        return new StudentRemarksClickListener(editText);
    }

    @Override
    public void onClick(View v) {
        StudentDetailActivity.StudentDetailFragment.showCursor(editText, v);
    }
}
