package com.caltenor.yuegan.module.exam.template;

import com.caltenor.yuegan.ui.views.ALEditText;

import rx.functions.Action1;

/**
 * Pushes each emitted String into the given ALEditText via applyEditTextValue.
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
    TemplateDetailActivity.TemplateDetailFragment.applyEditTextValue(editText,(java.lang.String) param0
    );
  }
}
