/*
 * Binds SelectRegionFragment's five view fields from the inflated layout and routes clicks on the
 * region and action buttons to its onClick; unbind clears fields and listeners and may run only
 * once.
 */
package com.caltenor.yuegan.module.exam.region;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class SelectRegionFragment_ViewBinding<T extends SelectRegionFragment> implements Unbinder {
  protected T target;

  private View regionBtnView;

  private View actionBtnView;

  public SelectRegionFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRepeatBg = Utils.findRequiredViewAsType(source, R.id.repeatBg, "field 'mRepeatBg'", ImageView.class);
    // One lookup serves both the field and the click target; castView then checks that it is a
    // TextView.
    view = Utils.findRequiredView(source, R.id.regionBtn, "field 'mRegionBtn' and method 'onClick'");
    target.mRegionBtn = Utils.castView(view, R.id.regionBtn, "field 'mRegionBtn'", TextView.class);
    regionBtnView = view;
    // The debouncing listener drops a click that follows another right away, so a double tap does
    // not open two pickers or send two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    target.mDetaiAddress = Utils.findRequiredViewAsType(source, R.id.detaiAddress, "field 'mDetaiAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.actionBtn, "field 'mActionBtn' and method 'onClick'");
    target.mActionBtn = Utils.castView(view, R.id.actionBtn, "field 'mActionBtn'", TextView.class);
    actionBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    target.mTitleTxt = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'mTitleTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, as target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRepeatBg = null;
    target.mRegionBtn = null;
    target.mDetaiAddress = null;
    target.mActionBtn = null;
    target.mTitleTxt = null;

    // Listeners are removed so the views no longer call into the fragment.
    regionBtnView.setOnClickListener(null);
    regionBtnView = null;
    actionBtnView.setOnClickListener(null);
    actionBtnView = null;
  }
}
