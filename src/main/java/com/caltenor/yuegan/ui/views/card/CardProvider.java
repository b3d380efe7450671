package com.caltenor.yuegan.ui.views.card;

import android.support.v7.widget.CardView;

/**
 * Lets ShadowTransformer read card views and elevation from the adapter. getCard can return null.
 */
public interface CardProvider {
  float getElevation();

  /**
   * Returns the card at the specified position.
   *
   * @param position the position where the desired card is
   */
  CardView getCard(int position);

  /**
   * Returns the number of current available cards.
   */
  int getCount();
}
