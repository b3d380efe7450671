/*
 * Wires a CardMainAdapter.CardViewHolder to its inflated card layout. The constructor looks up
 * each required child view by id, stores it in the holder's fields, and routes clicks on the main
 * card area to the holder's onClick. unbind undoes this by nulling the fields and removing the
 * click listener, and it may be called only once per binding.
 */
package com.caltenor.yuegan.ui.views.card;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class CardMainAdapter$CardViewHolder_ViewBinding<T extends CardMainAdapter.CardViewHolder>
    implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can still remove the click listener after it has nulled the holder's own
   * mCardMainView field.
   */
  private View cardMainView;

  public CardMainAdapter$CardViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is missing from source or the view has
    // another type, so a layout change shows up here as an exception that names the field.
    target.mCardTitle = Utils.findRequiredViewAsType(source, R.id.cardTitle, "field 'mCardTitle'", TextView.class);
    target.mCardMessage = Utils.findRequiredViewAsType(source, R.id.cardMessage, "field 'mCardMessage'", TextView.class);
    target.mActionBtn = Utils.findRequiredViewAsType(source, R.id.actionBtn, "field 'mActionBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cardMainView, "field 'mCardMainView' and method 'onClick'");
    target.mCardMainView = Utils.castView(view, R.id.cardMainView, "field 'mCardMainView'", RelativeLayout.class);
    cardMainView = view;
    // Clicks pass through ButterKnife's DebouncingOnClickListener before reaching the holder's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'mCardView'", CardView.class);
    target.mStatusImg = Utils.findRequiredViewAsType(source, R.id.statusImg, "field 'mStatusImg'", ImageView.class);
    target.mPassStatus = Utils.findRequiredViewAsType(source, R.id.passStatus, "field 'mPassStatus'", TextView.class);
    target.mErrorTxt = Utils.findRequiredViewAsType(source, R.id.errorTxt, "field 'mErrorTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCardTitle = null;
    target.mCardMessage = null;
    target.mActionBtn = null;
    target.mCardMainView = null;
    target.mCardView = null;
    target.mStatusImg = null;
    target.mPassStatus = null;
    target.mErrorTxt = null;

    cardMainView.setOnClickListener(null);
    cardMainView = null;

    this.target = null;
  }
}
