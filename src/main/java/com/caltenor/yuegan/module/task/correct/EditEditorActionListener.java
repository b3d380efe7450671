/*
 * Routes keyboard editor actions from a text view to the fragment's onEditorActionCallback, also
 * passing the EditText captured at creation. The boolean that method returns is passed back
 * unchanged, and TextView treats true as the action having been consumed.
 */
package com.caltenor.yuegan.module.task.correct;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;


final class EditEditorActionListener implements TextView.OnEditorActionListener {
    private final CorrectEditActivity.CorrectEditFragment fragment;
    private final EditText editText;

    private EditEditorActionListener(CorrectEditActivity.CorrectEditFragment fragment, EditText editText) {
        this.fragment = fragment;
        this.editText = editText;
    }

    public static TextView.OnEditorActionListener create(CorrectEditActivity.CorrectEditFragment fragment, EditText editText) {
        return new EditEditorActionListener(fragment, editText);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return fragment.onEditorActionCallback(editText, v, actionId, event);
    }
}
