package com.caltenor.yuegan.module.task.correct;

import java.util.Comparator;

final class EditItemComparator implements Comparator {
    private static final EditItemComparator instance = new EditItemComparator();

    private EditItemComparator() {
    }

    public static Comparator instance() {
        return instance;
    }

    @Override
    public int compare(Object first, Object second) {
        // Both arguments must be CommentItem, or ClassCastException is thrown before any
        // comparison. Comments are ordered by time.
        return ((CorrectEditActivity.CommentItem) first).timeMillis - ((CorrectEditActivity.CommentItem) second).timeMillis;
    }
}
