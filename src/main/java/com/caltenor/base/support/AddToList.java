/*
 * Shared reduce step for ObservableUtils.toList that appends each item to the accumulator and
 * returns the same list.
 */
package com.caltenor.base.support;

import java.util.LinkedList;
import java.util.List;

import rx.functions.Func2;

final class AddToList implements Func2 {
  private static final AddToList INSTANCE = new AddToList();

  private AddToList() {}

  public static <T> Func2 getInstance() {
    return (Func2<List<T>, T, List<T>>) INSTANCE;
  }

  @Override
  public Object call(Object list, Object o) {
    // The accumulator must be a LinkedList or this cast fails.
    LinkedList<Object> result = (LinkedList<Object>) list;

    result.add(o);

    return result;
  }
}
