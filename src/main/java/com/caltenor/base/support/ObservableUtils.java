/*
 * Blocks until the observable completes and returns all its items in order in one LinkedList,
 * empty if none are emitted.
 */
package com.caltenor.base.support;

import java.util.LinkedList;
import java.util.List;

import rx.Observable;

public class ObservableUtils {
  public static <T> List<T> toList(Observable<T> observable) {
    return (List<T>) observable.reduce(new LinkedList<T>(), AddToList.<T>getInstance())
        .toBlocking()
        .first();
  }
}
