/*
 * Exposes the fragment's cancelRecording as a reactive-library Action: each run of the returned
 * object cancels the recording of the fragment captured at creation.
 */
package com.caltenor.yuegan.module.task.correct2;

final class FragmentCallRunner implements io.reactive.function.Action {
  private final CorrectHomeWorkFragment2 fragment;

  private FragmentCallRunner(CorrectHomeWorkFragment2 fragment) {
    this.fragment = fragment;
  }

  public static io.reactive.function.Action create(CorrectHomeWorkFragment2 fragment) {
    return new FragmentCallRunner(fragment);
  }

  @Override
  public void run() {
    fragment.cancelRecording();
  }
}
