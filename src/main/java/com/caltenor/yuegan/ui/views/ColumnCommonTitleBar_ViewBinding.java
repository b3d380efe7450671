/*
 * Binds ColumnCommonTitleBar's ten views from a source hierarchy, routes clicks on seven of them
 * to onViewClicked, and undoes this in unbind(). Each clickable view is looked up, cast into the
 * target's field, remembered in a private field, and given a DebouncingOnClickListener. The centre
 * text and the two background layouts are only looked up and stored. unbind() nulls the target's
 * fields, detaches the listeners and clears target, so a second call throws IllegalStateException.
 */
package com.caltenor.yuegan.ui.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltenor.afdl.views.AutoBgImageView;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class ColumnCommonTitleBar_ViewBinding<T extends ColumnCommonTitleBar> implements Unbinder {
  /**
   * Null after unbind(), which is what the check at the start of unbind relies on.
   */
  protected T target;

  /**
   * Private copies of the clickable views, needed because unbind() clears the target's fields
   * before it detaches the listeners.
   */
  private View titleBackView;

  private View backTxtView;

  private View playIndicatorView;

  private View shareBtnView;

  private View titleBack2View;

  private View playIndicator2View;

  private View shareBtn2View;

  public ColumnCommonTitleBar_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string goes into the failure message if the id is missing or the view has
    // another type.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'mTitleBack' and method 'onViewClicked'");
    target.mTitleBack = Utils.castView(view, R.id.title_back, "field 'mTitleBack'", AutoBgImageView.class);
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.backTxt, "field 'mBackTxt' and method 'onViewClicked'");
    target.mBackTxt = Utils.castView(view, R.id.backTxt, "field 'mBackTxt'", TextView.class);
    backTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // No listener here; the centre text is only stored.
    target.mCenterTxt = Utils.findRequiredViewAsType(source, R.id.center_txt, "field 'mCenterTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.playIndicator, "field 'mPlayIndicator' and method 'onViewClicked'");
    target.mPlayIndicator = Utils.castView(view, R.id.playIndicator, "field 'mPlayIndicator'", ImageView.class);
    playIndicatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The share buttons also get a listener that forwards to onViewClicked, but
    // ColumnCommonTitleBar.setShareBtnClickListener replaces it when called, since a view keeps
    // only one click listener.
    view = Utils.findRequiredView(source, R.id.shareBtn, "field 'mShareBtn' and method 'onViewClicked'");
    target.mShareBtn = Utils.castView(view, R.id.shareBtn, "field 'mShareBtn'", ImageView.class);
    shareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTitleBarWhiteBackend = Utils.findRequiredViewAsType(source, R.id.titleBar_white_backend, "field 'mTitleBarWhiteBackend'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.title_back2, "field 'mTitleBack2' and method 'onViewClicked'");
    target.mTitleBack2 = Utils.castView(view, R.id.title_back2, "field 'mTitleBack2'", AutoBgImageView.class);
    titleBack2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.playIndicator2, "field 'mPlayIndicator2' and method 'onViewClicked'");
    target.mPlayIndicator2 = Utils.castView(view, R.id.playIndicator2, "field 'mPlayIndicator2'", ImageView.class);
    playIndicator2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareBtn2, "field 'mShareBtn2' and method 'onViewClicked'");
    target.mShareBtn2 = Utils.castView(view, R.id.shareBtn2, "field 'mShareBtn2'", ImageView.class);
    shareBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last lookup; when the constructor returns, ColumnCommonTitleBar reads both indicator
    // drawables, so both indicator fields must already be set.
    target.mTitleBarTransprentBackend = Utils.findRequiredViewAsType(source, R.id.titleBar_transprent_backend, "field 'mTitleBarTransprentBackend'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise dereference the private view fields
    // after they were nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBack = null;
    target.mBackTxt = null;
    target.mCenterTxt = null;
    target.mPlayIndicator = null;
    target.mShareBtn = null;
    target.mTitleBarWhiteBackend = null;
    target.mTitleBack2 = null;
    target.mPlayIndicator2 = null;
    target.mShareBtn2 = null;
    target.mTitleBarTransprentBackend = null;

    // Removing each listener drops the view's reference to its anonymous listener, which holds
    // target.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    backTxtView.setOnClickListener(null);
    backTxtView = null;
    playIndicatorView.setOnClickListener(null);
    playIndicatorView = null;
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
    titleBack2View.setOnClickListener(null);
    titleBack2View = null;
    playIndicator2View.setOnClickListener(null);
    playIndicator2View = null;
    shareBtn2View.setOnClickListener(null);
    shareBtn2View = null;

    // Cleared last, so the null check above marks the binding as spent.
    this.target = null;
  }
}
