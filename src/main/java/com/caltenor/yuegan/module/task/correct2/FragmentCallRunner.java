package com.caltenor.yuegan.module.task.correct2;

/**
 * When run, this cancels the fragment's current recording.
 */
final class FragmentCallRunner implements io.a.b.a.a.a_2 {
  private final CorrectHomeWorkFragment2 fragment;

  private FragmentCallRunner(CorrectHomeWorkFragment2 fragment) {
    this.fragment = fragment;
  }

  public static io.a.b.a.a.a_2 create(CorrectHomeWorkFragment2 fragment) {
    return new FragmentCallRunner(fragment);
  }

  @Override
  public void a() {
    fragment.cancelRecording();
  }
}
