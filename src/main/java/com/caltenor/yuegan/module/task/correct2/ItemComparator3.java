package com.caltenor.yuegan.module.task.correct2;

import java.util.Comparator;

/**
 * Orders CommentItem pairs by video second. Arguments that are not CommentItem throw
 * ClassCastException.
 */
final class ItemComparator3 implements Comparator {
    private static final ItemComparator3 INSTANCE = new ItemComparator3();

    private ItemComparator3() {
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
