package com.caltenor.yuegan.module.task.correct2;

import java.util.Comparator;

/**
 * Stateless comparator for CommentItem that delegates ordering to access$3600. Other argument
 * types throw ClassCastException.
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
        return CorrectHomeWorkFragment2.access$3600((CorrectHomeWorkFragment2.CommentItem) lhs, (CorrectHomeWorkFragment2.CommentItem) rhs);
    }
}
