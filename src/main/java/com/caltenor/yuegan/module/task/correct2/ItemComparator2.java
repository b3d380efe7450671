package com.caltenor.yuegan.module.task.correct2;

import java.util.Comparator;

/**
 * Stateless comparator that orders CommentItem by video second. Other argument types throw
 * ClassCastException.
 */
final class ItemComparator2 implements Comparator {
    private static final ItemComparator2 INSTANCE = new ItemComparator2();

    private ItemComparator2() {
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
