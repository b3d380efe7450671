/*
 * Scales the cards as the user swipes a ViewPager, growing the incoming card toward 1.1 and
 * shrinking the outgoing one toward 1.0, but only while enlarged is on. It registers itself as the
 * pager's page change listener and passes each callback on to an optional delegate before doing
 * its own work. Cards come from a CardProvider by position, so pages that are not currently
 * instantiated are skipped.
 */
package com.caltenor.yuegan.ui.views.card;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;

public class ShadowTransformer
    implements ViewPager.OnPageChangeListener, ViewPager.PageTransformer {
  /**
   * The offset from the previous scroll callback, compared with the new one to tell the swipe
   * direction.
   */
  private float lastOffset;
  private ViewPager.OnPageChangeListener delegate;
  private ViewPager viewPager;
  private CardProvider cardProvider;
  private boolean enlarged;

  public ShadowTransformer(ViewPager viewPager, CardProvider cardProvider,
      ViewPager.OnPageChangeListener listener) {
    this.delegate = listener;
    this.viewPager = viewPager;
    viewPager.addOnPageChangeListener(this);
    this.cardProvider = cardProvider;
  }

  /**
   * Turns card scaling on or off and animates the current card to match.
   */
  public void setEnlarged(boolean enlarged) {
    if (!enlarged) {
      CardView cardView = cardProvider.getCard(viewPager.getCurrentItem());
      if (cardView != null) {
        cardView.animate().scaleY(1.0f);
        cardView.animate().scaleX(1.0f);
      }
    } else if (enlarged) {
      CardView cardView = cardProvider.getCard(viewPager.getCurrentItem());
      if (cardView != null) {
        cardView.animate().scaleY(1.1f);
        cardView.animate().scaleX(1.1f);
      }
    }
    this.enlarged = enlarged;
  }

  @Override public void onPageScrollStateChanged(int state) {
    if (delegate != null) {
      delegate.onPageScrollStateChanged(state);
    }
  }

  @Override public void onPageScrolled(int position, float offset, int offsetPixels) {
    if (delegate != null) {
      delegate.onPageScrolled(position, offset, offsetPixels);
    }
    float realOffset;
    int nextPosition;
    float currentCardElevation = cardProvider.getElevation();
    // Example: at position 2, offset 0.3 after 0.1 is not going left, so cards 3 and 2 get scales
    // 1.03 and 1.07. Offset 0.3 after 0.5 is going left, so card 2 gets 1.07 and card 3 gets 1.03.
    boolean goingLeft = lastOffset > offset;
    if (goingLeft) {
      nextPosition = position + 1;
      realOffset = 1 - offset;
    } else {
      nextPosition = position;
      position += 1;
      realOffset = offset;
    }
    // Skips frames where either index is past the last card.
    if (position > cardProvider.getCount() - 1 || nextPosition > cardProvider.getCount() - 1) {
      return;
    }

    CardView currentCard = cardProvider.getCard(position);// Current card
    // We want a gradual transition from 0 to 1 while the user swipes.
    if (currentCard != null && enlarged) {
      currentCard.setScaleX((float) (1 + 0.1 * realOffset));
      currentCard.setScaleY((float) (1 + 0.1 * realOffset));
    }

    CardView nextCard = cardProvider.getCard(nextPosition);// Next card
    // We want a gradual transition from 1 to 0 while the user swipes.
    if (nextCard != null && enlarged) {
      nextCard.setScaleX((float) (1 + 0.1 * (1 - realOffset)));
      nextCard.setScaleY((float) (1 + 0.1 * (1 - realOffset)));
    }
    lastOffset = offset;
  }

  @Override public void onPageSelected(int position) {
    if (delegate != null) {
      delegate.onPageSelected(position);
    }
  }

  @Override public void transformPage(View page, float position) {
  }
}
