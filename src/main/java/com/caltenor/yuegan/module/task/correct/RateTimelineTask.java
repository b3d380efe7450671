/*
 * Fetches the student video's demo path from a timeline lazily.
 */
package com.caltenor.yuegan.module.task.correct;

import com.caltenor.proto.Data;

final class RateTimelineTask implements io.reactive.function.ThrowingSupplier {
  private final Data.BookTimeline timeline;

  private RateTimelineTask(Data.BookTimeline timeline) {
    this.timeline = timeline;
  }

  public static io.reactive.function.ThrowingSupplier create(Data.BookTimeline timeline) {
    return new RateTimelineTask(timeline);
  }

  @Override public Object get() throws Exception {
    // Read when get runs; a null stuVideo throws NullPointerException.
    return timeline.stuVideo.demoPath;
  }
}
