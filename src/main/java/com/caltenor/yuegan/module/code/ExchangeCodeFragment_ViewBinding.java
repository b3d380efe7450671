/*
 * Binds ExchangeCodeFragment's four view fields from an inflated layout and routes the exchange
 * button's clicks to onViewClicked through a listener that filters rapid repeats. unbind nulls
 * those fields, removes the listener and throws if called again.
 */
package com.caltenor.yuegan.module.code;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltenor.yuegan.ui.views.ALEditText;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class ExchangeCodeFragment_ViewBinding<T extends ExchangeCodeFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener installed here.
   */
  private View exchangeButtonView;

  public ExchangeCodeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.exchangeBtn, "field 'mExchangeBtn' and method 'onViewClicked'");
    target.mExchangeBtn = Utils.castView(view, R.id.exchangeBtn, "field 'mExchangeBtn'", TextView.class);
    exchangeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mErrorTxt = Utils.findRequiredViewAsType(source, R.id.errorTxt, "field 'mErrorTxt'", TextView.class);
    target.mUseImg = Utils.findRequiredViewAsType(source, R.id.useImg, "field 'mUseImg'", ImageView.class);
    target.mEditInput = Utils.findRequiredViewAsType(source, R.id.editInput, "field 'mEditInput'", ALEditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag; it is nulled last, so a second call is rejected at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mExchangeBtn = null;
    target.mErrorTxt = null;
    target.mUseImg = null;
    target.mEditInput = null;

    exchangeButtonView.setOnClickListener(null);
    exchangeButtonView = null;
    this.target = null;
  }
}
