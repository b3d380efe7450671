/*
 * ButterKnife binding for GiftPanel. The constructor looks up four required GiftItemView children
 * in source and stores each in its target field, and every one of the four gets a debouncing click
 * listener that calls the same target.onClick(v), so the panel tells the gifts apart by the
 * clicked view. Each view is also kept here so unbind can detach its listener. unbind clears the
 * target fields, removes the listeners and drops the target; a second call throws. A missing id or
 * a view that is not a GiftItemView makes the constructor throw.
 */
package com.caltenor.yuegan.module.task.correct2;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltenor.yuegan.ui.views.gift.GiftItemView;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class GiftPanel_ViewBinding<T extends GiftPanel> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can reach the view again to remove its listener after the target field is
   * cleared.
   */
  private View flowerView;

  private View yingguangbangView;

  private View goldView;

  private View goldsView;

  public GiftPanel_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.giftFlower, "field 'mGiftFlower' and method 'onClick'");
    target.mGiftFlower = Utils.castView(view, R.id.giftFlower, "field 'mGiftFlower'", GiftItemView.class);
    flowerView = view;
    // ButterKnife's debouncing listener drops a further click that arrives before the first is
    // handled, so a quick double tap gives one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.giftYingguangbang, "field 'mGiftYingguangbang' and method 'onClick'");
    target.mGiftYingguangbang = Utils.castView(view, R.id.giftYingguangbang, "field 'mGiftYingguangbang'", GiftItemView.class);
    yingguangbangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.giftGold, "field 'mGiftGold' and method 'onClick'");
    target.mGiftGold = Utils.castView(view, R.id.giftGold, "field 'mGiftGold'", GiftItemView.class);
    goldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.giftGolds, "field 'mGiftGolds' and method 'onClick'");
    target.mGiftGolds = Utils.castView(view, R.id.giftGolds, "field 'mGiftGolds'", GiftItemView.class);
    goldsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a repeated call fails here with a clear
    // message instead of calling setOnClickListener on a null view below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mGiftFlower = null;
    target.mGiftYingguangbang = null;
    target.mGiftGold = null;
    target.mGiftGolds = null;

    flowerView.setOnClickListener(null);
    flowerView = null;
    yingguangbangView.setOnClickListener(null);
    yingguangbangView = null;
    goldView.setOnClickListener(null);
    goldView = null;
    goldsView.setOnClickListener(null);
    goldsView = null;

    this.target = null;
  }
}
