package com.caltenor.yuegan.module.task.correct;

final class TimelineResetAction implements io.reactive.function.Action {
  private static final TimelineResetAction instance = new TimelineResetAction();

  private TimelineResetAction() {
  }

  public static io.reactive.function.Action getInstance() {
    return instance;
  }

  /**
   * Stateless, so one shared instance is reused everywhere; a() takes no arguments.
   */
  @Override public void run() {
    // The no-op playback link kept while no audio row plays.
  }
}
