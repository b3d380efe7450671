/*
 * Null-tolerant list lookups that return null instead of throwing for a null list or an index out
 * of range.
 */
package com.caltenor.base.support;

import io.reactive.function.Function;

import java.util.Iterator;
import java.util.List;

public class ListUtils {
    public static <T> T last(List<T> list) {
        // An empty list gives index 0 - 1 = -1, which getOrNull rejects, so the result is null.
        return list == null ? null : getOrNull(list, list.size() - 1);
    }

    public static <T> T getOrNull(List<T> list, int index) {
        if (list != null && index >= 0 && list.size() > index) {
            return list.get(index);
        } else {
            return null;
        }
    }

    public static <T> T find(List<T> list, Function<T, Boolean> matcher) {
        T result = null;
        if (list != null && !list.isEmpty()) {

            for (T element : list) {
                // Stops at the first match; null means no match, a null list, or a matching null
                // element.
                if (matcher.apply(element)) {
                    result = element;
                    break;
                }
            }

        }
        return result;
    }
}
