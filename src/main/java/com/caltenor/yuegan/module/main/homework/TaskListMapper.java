/*
 * Shared, stateless Func1 that turns each Ttask.NoCommentTaskList into a HomeworkItem through
 * fromTask. Input of any other type throws ClassCastException.
 */
package com.caltenor.yuegan.module.main.homework;

import com.caltenor.proto.Ttask;

import rx.functions.Func1;

final class TaskListMapper implements Func1 {
  private static final TaskListMapper INSTANCE = new TaskListMapper();

  private TaskListMapper() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override public Object call(Object p1) {
    return HomeWorkFragment.HomeworkItem.fromTask((Ttask.NoCommentTaskList) p1);
  }
}
