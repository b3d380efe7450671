/*
 * Maps each Danmaku in a stream to the preview screen's CommentItem.
 */
package com.caltenor.yuegan.module.task.correct;

import com.caltenor.proto.Data;

import rx.functions.Func1;

final class PreviewDanmakuMapper implements Func1 {
  private static final PreviewDanmakuMapper instance = new PreviewDanmakuMapper();

  private PreviewDanmakuMapper() {
  }

  public static Func1 getInstance() {
    return instance;
  }

  @Override public Object call(Object danmaku) {
    // Any value that is not a Data.Danmaku fails the cast with ClassCastException.
    return CorrectPreviewActivity.CommentItem.fromDanmaku((Data.Danmaku) danmaku);
  }
}
