/*
 * Adapts the untyped Consumer interface to AuthActivity.AuthFragment.onNameChanged by casting each
 * accepted object to Editable; any other type makes the cast throw ClassCastException.
 */
package com.caltenor.yuegan.module.exam.auth;

import android.text.Editable;

import io.reactive.function.Consumer;

final class EditableConsumer implements Consumer {
  private final AuthActivity.AuthFragment fragment;

  private EditableConsumer(AuthActivity.AuthFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer of(AuthActivity.AuthFragment fragment) {
    return new EditableConsumer(fragment);
  }

  @Override
  public void accept(Object source) {
    fragment.onNameChanged(Editable.class.cast(source));
  }
}
