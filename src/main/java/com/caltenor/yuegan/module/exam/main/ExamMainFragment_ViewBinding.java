/*
 * Binds ExamMainFragment's view fields, click handlers and pixel dimensions from the inflated
 * layout in its constructor, and clears them in unbind, which may run only once. Both buttons send
 * clicks to the fragment's single onClick, which tells them apart by view id.
 */
package com.caltenor.yuegan.module.exam.main;

import android.content.res.Resources;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltenor.base.banners.CommonBannerView;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class ExamMainFragment_ViewBinding<T extends ExamMainFragment> implements Unbinder {
  protected T target;

  private View settingBtnView;

  private View contactBtnView;

  public ExamMainFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type, so the layout must keep these ids and types.
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'mBannerView'", CommonBannerView.class);
    target.mCardViewPager = Utils.findRequiredViewAsType(source, R.id.cardViewPager, "field 'mCardViewPager'", ViewPager.class);
    target.mToExamBtn = Utils.findRequiredViewAsType(source, R.id.toExamBtn, "field 'mToExamBtn'", TextView.class);
    target.mItemContainer = Utils.findRequiredViewAsType(source, R.id.itemContainer, "field 'mItemContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.settingBtn, "method 'onClick'");
    // The button is kept so unbind can detach its listener.
    settingBtnView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a double tap
    // opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.contactBtn, "method 'onClick'");
    contactBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    // Dimensions are read as whole pixels; the field px_200 takes R.dimen.px_220, as its
    // annotation says.
    Resources res = source.getResources();
    target.px_70 = res.getDimensionPixelSize(R.dimen.px_70);
    target.px_160 = res.getDimensionPixelSize(R.dimen.px_160);
    target.px_200 = res.getDimensionPixelSize(R.dimen.px_220);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerView = null;
    target.mCardViewPager = null;
    target.mToExamBtn = null;
    target.mItemContainer = null;

    settingBtnView.setOnClickListener(null);
    settingBtnView = null;
    contactBtnView.setOnClickListener(null);
    contactBtnView = null;
  }
}
