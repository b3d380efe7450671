package com.caltenor.yuegan.module.task.correct2;

import java.util.Comparator;

final class ItemComparator implements Comparator {
  private static final ItemComparator instance = new ItemComparator();

  private ItemComparator() {
  }

  public static Comparator getInstance() {
    return instance;
  }

  @Override
  public int compare(Object first, Object second) {
    // Both elements must be CommentItem; any other type throws ClassCastException.
    // Orders comments by video second.
    return ((CorrectHomeWorkFragment2.CommentItem) first).videoTime - ((CorrectHomeWorkFragment2.CommentItem) second).videoTime;
  }
}
