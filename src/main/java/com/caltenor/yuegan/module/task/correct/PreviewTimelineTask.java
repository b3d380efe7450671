/*
 * Fetches the demo video's path from a timeline lazily.
 */
package com.caltenor.yuegan.module.task.correct;

import com.caltenor.proto.Data;

final class PreviewTimelineTask implements io.reactive.function.ThrowingSupplier {
  private final Data.BookTimeline timeline;

  private PreviewTimelineTask(Data.BookTimeline timeline) {
    this.timeline = timeline;
  }

  public static io.reactive.function.ThrowingSupplier create(Data.BookTimeline timeline) {
    return new PreviewTimelineTask(timeline);
  }

  @Override public Object get() throws Exception {
    // Read at get time; a null demoVideo throws NullPointerException.
    return timeline.demoVideo.demoPath;
  }
}
