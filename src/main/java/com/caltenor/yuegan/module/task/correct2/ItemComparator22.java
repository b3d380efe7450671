package com.caltenor.yuegan.module.task.correct2;

import java.util.Comparator;

/**
 * Same shape as ItemComparator2 but orders through access$2000. Both arguments must be CommentItem
 * or the cast throws.
 */
final class ItemComparator22 implements Comparator {
    private static final ItemComparator22 INSTANCE = new ItemComparator22();

    private ItemComparator22() {
    }

    public static Comparator instance() {
        return INSTANCE;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return CorrectHomeWorkFragment2.access$2000((CorrectHomeWorkFragment2.CommentItem) lhs, (CorrectHomeWorkFragment2.CommentItem) rhs);
    }
}
