/*
 * Binds GiftItemView's three child views by id onto its package-visible fields. unbind clears them
 * again. A required view that is missing or of the wrong type fails inside Utils at bind time.
 */
package com.caltenor.yuegan.ui.views.gift;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class GiftItemView_ViewBinding<T extends GiftItemView> implements Unbinder {
  protected T target;

  public GiftItemView_ViewBinding(T target, View source) {
    this.target = target;

    target.mGiftImg = Utils.findRequiredViewAsType(source, R.id.giftImg, "field 'mGiftImg'", ImageView.class);
    target.mGiftLeftNumber = Utils.findRequiredViewAsType(source, R.id.giftLeftNumber, "field 'mGiftLeftNumber'", TextView.class);
    target.mAboutGift = Utils.findRequiredViewAsType(source, R.id.aboutGift, "field 'mAboutGift'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mGiftImg = null;
    target.mGiftLeftNumber = null;
    target.mAboutGift = null;

    this.target = null;
  }
}
