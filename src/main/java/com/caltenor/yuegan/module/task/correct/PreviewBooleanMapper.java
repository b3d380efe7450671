/*
 * Maps each stream value to itself, typed as a Boolean.
 */
package com.caltenor.yuegan.module.task.correct;

import rx.functions.Func1;

final class PreviewBooleanMapper implements Func1 {
  private static final PreviewBooleanMapper instance = new PreviewBooleanMapper();

  private PreviewBooleanMapper() {
  }

  public static Func1 getInstance() {
    return instance;
  }

  @Override public Object call(Object aBoolean) {
    // A null value passes through unchanged; any non-Boolean throws ClassCastException.
    return (Boolean) aBoolean;
  }
}
