/*
 * Runnable that calls showRecycler on a captured CorrectHomeWorkFragment2.KeyboardCallback. This
 * lets that step be posted or scheduled wherever a plain Runnable is accepted.
 */
package com.caltenor.yuegan.module.task.correct2;

final class FragmentRunnable implements Runnable {
  private final CorrectHomeWorkFragment2.KeyboardCallback fragment;

  private FragmentRunnable(CorrectHomeWorkFragment2.KeyboardCallback fragment) {
    this.fragment = fragment;
  }

  public static Runnable create(CorrectHomeWorkFragment2.KeyboardCallback fragment) {
    return new FragmentRunnable(fragment);
  }

  @Override
  public void run() {
    // Each run refreshes the UI through the held CorrectHomeWorkFragment2.KeyboardCallback.
    fragment.showRecycler();
  }
}
