package com.caltenor.base.module.downloader;

import com.caltenor.proto.TeacherColumn;

import rx.Observable;
import rx.Subscriber;

/**
 * Defers saving a column download task until subscription. Each subscriber starts its own
 * subscribeColumnTask call with the same list and info.
 */
final class ColumnDownloadOnSubscribe implements Observable.OnSubscribe {
  private final DownloadManager manager;
  private final TeacherColumn.ColumnTermList list;
  private final TeacherColumn.ColumnInfo info;

  private ColumnDownloadOnSubscribe(DownloadManager manager, TeacherColumn.ColumnTermList list,
                                    TeacherColumn.ColumnInfo info) {
    this.manager = manager;
    this.list = list;
    this.info = info;
  }

  public static Observable.OnSubscribe create(DownloadManager manager,
                                              TeacherColumn.ColumnTermList list,
                                              TeacherColumn.ColumnInfo info) {
    return new ColumnDownloadOnSubscribe(manager, list, info);
  }

  @Override
  public void call(Object o) {
    // The raw subscriber is handed straight to the manager, and this class emits nothing itself.
    manager.subscribeColumnTask(list, info, (Subscriber) o);
  }
}
