/*
 * Forwards each emitted Serializable value, together with a fixed button, to the rating fragment.
 */
package com.caltenor.yuegan.module.task.correct;

import android.widget.Button;

import java.io.Serializable;

import rx.functions.Action1;

final class RateButtonAction implements Action1<Serializable> {
  private final CorrectRateActivity.CorrectRateFragment fragment;
  /**
   * The same button is passed on every call, so each action is bound to one button.
   */
  private final Button button;

  private RateButtonAction(CorrectRateActivity.CorrectRateFragment fragment, Button button) {
    this.fragment = fragment;
    this.button = button;
  }

  public static Action1<Serializable> create(CorrectRateActivity.CorrectRateFragment fragment, Button button) {
    return new RateButtonAction(fragment, button);
  }

  @Override public void call(Serializable serializable) {
    // The fragment receives the button along with the current value and decides its state.
    fragment.updateButtonEnabled(button, serializable);
  }
}
