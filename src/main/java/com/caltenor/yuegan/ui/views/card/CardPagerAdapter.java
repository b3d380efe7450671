/*
 * Base ViewPager adapter that keeps the data items and, in a parallel list, the CardView currently
 * shown for each page, so a CardProvider user can reach live cards by position. Subclasses build
 * each card in createCardView. instantiateItem adds that card to the pager and records it, and
 * destroyItem clears the slot again.
 */
package com.caltenor.yuegan.ui.views.card;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class CardPagerAdapter<T> extends PagerAdapter implements CardProvider {
  protected Context context;
  protected List<T> items = new ArrayList<>();
  private List<CardView> cards = new ArrayList<>();
  private float elevation;

  public CardPagerAdapter(Context context) {
    this.context = context;
  }

  @Override public float getElevation() {
    return elevation;
  }

  @Override public CardView getCard(int position) {
    // Returns null for positions with no slot yet and for pages that are not currently
    // instantiated.
    return position >= cards.size() ? null : cards.get(position);
  }

  /**
   * Returns the card.
   *
   * @return the card view to display on the ViewPager.
   */
  public abstract CardView createCardView(int position, View parent, ViewGroup container, T item);

  public CardPagerAdapter setItems(List<T> items, boolean reset) {
    if (items == null || items.size() == 0) {
      return this;
    }
    if (reset) {
      this.items.clear();
      this.cards.clear();
    }
    // Adds items.size() + 1 null slots, so after a reset with 3 items, cards has 4 slots and items
    // has 3. instantiateItem relies on a slot already existing at each position it sets.
    for (int i = 0; i < items.size() + 1; i++) {
      cards.add(null);
    }
    this.items.addAll(items);
    notifyDataSetChanged();
    return this;
  }
  public Context getContext() {
    return context;
  }
  public T getItem(int position) {
    return items.get(position);
  }

  @Override public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
    if (position < cards.size() && cards.get(position) == object) {
      cards.set(position, null);
    }
  }

  @Override public int getCount() {
    return items.size();
  }

  @Override public int getItemPosition(Object object) {
    // POSITION_NONE makes the pager drop and re-create every page on notifyDataSetChanged, so new
    // items get fresh cards.
    return POSITION_NONE;
  }

  @Override public Object instantiateItem(ViewGroup container, int position) {
    CardView view = createCardView(position, null, container, getItem(position));
    // The first card's elevation becomes the base for all cards: with 4, every card's max
    // elevation becomes 40.
    if (elevation == 0) {
      elevation = view.getCardElevation();
    }
    view.setMaxCardElevation(elevation * 10.0F);
    container.addView(view);
    cards.set(position, view);
    return view;
  }

  @Override public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }
}
