/*
 * Binds the views of one ColumnTermAdapter row holder and routes its two button clicks, in the
 * form ButterKnife generates for @BindView and @OnClick. ButterKnife.bind in the holder's
 * constructor finds this class by its name. The constructor fills the holder's fields and keeps
 * the two clickable views so that unbind can detach their listeners.
 */
package com.caltenor.yuegan.module.column;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class ColumnTermAdapter$ViewHolder_ViewBinding<T extends ColumnTermAdapter.ViewHolder> implements Unbinder {
  protected T target;

  private View playIndicatorView;

  private View actionBtnView;

  public ColumnTermAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the quoted text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.playIndicator, "field 'mPlayIndicator' and method 'onViewClicked'");
    target.mPlayIndicator = Utils.castView(view, R.id.playIndicator, "field 'mPlayIndicator'", ImageView.class);
    playIndicatorView = view;
    // Both click listeners are debounced and call the same onViewClicked, which tells the two
    // buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    // progressBar is held as a plain View, so no cast is needed here.
    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPlayIndicator = null;
    target.mTermTitle = null;
    target.mUpdateTime = null;
    target.mActionBtn = null;
    target.mDownloadedIv = null;
    target.mDownloadPercent = null;
    target.progressBar = null;

    // Removing the listeners drops the anonymous classes' reference to the holder, so the views no
    // longer call back into it.
    playIndicatorView.setOnClickListener(null);
    playIndicatorView = null;
    actionBtnView.setOnClickListener(null);
    actionBtnView = null;

    this.target = null;
  }
}
