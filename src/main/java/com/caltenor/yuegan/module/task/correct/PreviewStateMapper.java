/*
 * Maps a stream's comment item to whether it is present.
 */
package com.caltenor.yuegan.module.task.correct;

import rx.functions.Func1;

final class PreviewStateMapper implements Func1 {
  private static final PreviewStateMapper instance = new PreviewStateMapper();

  private PreviewStateMapper() {
  }

  public static Func1 getInstance() {
    return instance;
  }

  @Override public Object call(Object commentItem) {
    // For example, null yields false and any item yields true.
    return commentItem != null;
  }
}
