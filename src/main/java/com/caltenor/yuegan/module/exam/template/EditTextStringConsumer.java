package com.caltenor.yuegan.module.exam.template;

import io.android.ui.ViewFinder2;

import com.caltenor.yuegan.ui.views.ALEditText;

import rx.functions.Action1;

/**
 * Sets each emitted String as the text of the given ALEditText, with the cursor at the end.
 */
final class EditTextStringConsumer implements Action1 {
  private final ALEditText editText;

  private EditTextStringConsumer(ALEditText editText) {
    this.editText = editText;
  }

  public static Action1 create(ALEditText editText) {
    return new EditTextStringConsumer(editText
        );
  }

  @Override
  public void call(Object param0) {
    java.lang.String value = (java.lang.String) param0;
    ViewFinder2.setText(editText, value);
    // The cursor goes to the end of the text.
    editText.setSelection(value.length());
  }
}
