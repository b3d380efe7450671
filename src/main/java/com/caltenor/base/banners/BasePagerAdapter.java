/*
 * Abstract PagerAdapter base that adds two package-visible object lists, items and cachedViews,
 * for subclasses.
 */
package com.caltenor.base.banners;

import android.support.v4.view.PagerAdapter;

import java.util.ArrayList;

public abstract class BasePagerAdapter extends PagerAdapter {
    ArrayList<Object> items = new ArrayList<Object>();
    ArrayList<Object> cachedViews = new ArrayList<Object>();
}
