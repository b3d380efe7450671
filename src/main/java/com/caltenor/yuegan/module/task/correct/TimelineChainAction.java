/*
 * Wraps one callback so that running this action runs it.
 */
package com.caltenor.yuegan.module.task.correct;

final class TimelineChainAction implements io.reactive.function.Action {
  /**
   * The wrapped callback, fixed at creation; a null here fails only when run is called.
   */
  private final io.reactive.function.Action callback;

  private TimelineChainAction(io.reactive.function.Action callback) {
    this.callback = callback;
  }

  public static io.reactive.function.Action create(io.reactive.function.Action callback) {
    return new TimelineChainAction(callback);
  }

  /**
   * Wraps another callback; running this one runs the wrapped callback.
   */
  @Override public void run() {
    callback.run();
  }
}
