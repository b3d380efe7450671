package com.caltenor.yuegan.module.task.correct;

import android.content.Intent;

/**
 * Work on the captured intent is deferred until a(); exceptions propagate to the caller.
 */
final class PreviewIntentLoader implements io.a.b.a.a.j {
  private final Intent intent;

  private PreviewIntentLoader(Intent intent) {
    this.intent = intent;
  }

  public static io.a.b.a.a.j create(Intent intent) {
    return new PreviewIntentLoader(intent);
  }

  @Override public Object a() throws Exception {
    return CorrectPreviewActivity.PreviewState.access$2700(intent);
  }
}
