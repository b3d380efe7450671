/*
 * A dialog confirm callback that finishes the host activity through SignFragment.finishActivity;
 * showQuitDialog attaches it, so confirming the quit prompt leaves the sign-up screen.
 */
package com.caltenor.yuegan.module.exam.sign;

import com.caltenor.dialog.OnConfirmListener;

final class ExitConfirmListener implements OnConfirmListener {
  private final SignFragment fragment;

  private ExitConfirmListener(SignFragment fragment) {
    this.fragment = fragment;
  }

  public static OnConfirmListener create(SignFragment fragment) {
    return new ExitConfirmListener(fragment);
  }

  @Override
  public void onConfirm() {
    fragment.finishActivity();
  }
}
