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
        // comparison. The ordering itself is defined by compareItems.
        return CorrectEditActivity.CorrectEditFragment.compareItems((CorrectEditActivity.CommentItem)first, (CorrectEditActivity.CommentItem)second);
    }
}
