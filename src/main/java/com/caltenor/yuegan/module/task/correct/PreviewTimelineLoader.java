/*
 * Fetches the student video's demo path from a timeline lazily.
 */
package com.caltenor.yuegan.module.task.correct;

import com.caltenor.proto.Data;

final class PreviewTimelineLoader implements io.reactive.function.ThrowingSupplier {
  private final Data.BookTimeline timeline;

  private PreviewTimelineLoader(Data.BookTimeline timeline) {
    this.timeline = timeline;
  }

  public static io.reactive.function.ThrowingSupplier create(Data.BookTimeline timeline) {
    return new PreviewTimelineLoader(timeline);
  }

  @Override public Object get() throws Exception {
    // The timeline is read when get runs, not at create; a null stuVideo throws
    // NullPointerException.
    return timeline.stuVideo.demoPath;
  }
}
