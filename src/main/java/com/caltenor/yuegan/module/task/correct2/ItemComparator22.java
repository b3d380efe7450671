package com.caltenor.yuegan.module.task.correct2;

import java.util.Comparator;

/**
 * Orders CommentItem pairs by video second. Both arguments must be CommentItem or the cast
 * throws.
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
        // Orders comments by video second.
        return ((CorrectHomeWorkFragment2.CommentItem) lhs).videoTime - ((CorrectHomeWorkFragment2.CommentItem) rhs).videoTime;
    }
}
