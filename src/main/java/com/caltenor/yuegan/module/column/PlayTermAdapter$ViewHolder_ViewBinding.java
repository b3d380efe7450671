/*
 * Binding code of the kind ButterKnife produces, here for PlayTermAdapter's row holder. It
 * resolves seven views from the row, casts the image and text views, and attaches debounced click
 * listeners to the play indicator and the action button, which both call onViewClicked. The two
 * clickable views are kept in fields so that unbind can remove their listeners.
 */
package com.caltenor.yuegan.module.column;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class PlayTermAdapter$ViewHolder_ViewBinding<T extends PlayTermAdapter.ViewHolder> implements Unbinder {
  protected T target;

  private View playIndicatorView;

  private View actionBtnView;

  public PlayTermAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id fails here with an exception whose message includes the quoted field and method
    // description.
    view = Utils.findRequiredView(source, R.id.playIndicator, "field 'mPlayIndicator' and method 'onViewClicked'");
    target.mPlayIndicator = Utils.castView(view, R.id.playIndicator, "field 'mPlayIndicator'", ImageView.class);
    playIndicatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType combines the lookup and the type cast for views that need no click
    // listener.
    target.mTermTitle = Utils.findRequiredViewAsType(source, R.id.termTitle, "field 'mTermTitle'", TextView.class);
    target.mUpdateTime = Utils.findRequiredViewAsType(source, R.id.updateTime, "field 'mUpdateTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.actionBtn, "field 'mActionBtn' and method 'onViewClicked'");
    target.mActionBtn = Utils.castView(view, R.id.actionBtn, "field 'mActionBtn'", ImageView.class);
    actionBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mDownloadedIv = Utils.findRequiredViewAsType(source, R.id.downloadedIv, "field 'mDownloadedIv'", ImageView.class);
    target.mDownloadPercent = Utils.findRequiredViewAsType(source, R.id.downloadPercent, "field 'mDownloadPercent'", TextView.class);
    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice is rejected with IllegalStateException, because target is nulled at the end
    // of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPlayIndicator = null;
    target.mTermTitle = null;
    target.mUpdateTime = null;
    target.mActionBtn = null;
    target.mDownloadedIv = null;
    target.mDownloadPercent = null;
    target.progressBar = null;

    // Clearing the listeners stops later clicks from reaching a holder whose view fields are
    // already null.
    playIndicatorView.setOnClickListener(null);
    playIndicatorView = null;
    actionBtnView.setOnClickListener(null);
    actionBtnView = null;

    this.target = null;
  }
}
