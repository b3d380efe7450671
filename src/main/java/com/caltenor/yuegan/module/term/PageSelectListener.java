package com.caltenor.yuegan.module.term;

import com.caltenor.yuegan.guide.ShareMenu;

/**
 * Hands the share-menu choice (0 WeChat moments, 1 WeChat friend) to the term page.
 */
final class PageSelectListener implements ShareMenu.ItemSelectListener {
    private final TermDetailFragment fragment;

    private PageSelectListener(TermDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static ShareMenu.ItemSelectListener create(TermDetailFragment fragment) {
        return new PageSelectListener(fragment);
    }

    @Override
    public void onItemSelected(int index) {
        fragment.share(index);
    }
}
