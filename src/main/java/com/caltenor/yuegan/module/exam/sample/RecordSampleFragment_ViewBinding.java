/*
 * Connects RecordSampleFragment's annotated fields and click handler to views found in the
 * inflated layout, and undoes that on unbind. The constructor finds each view by id and casts it
 * to the field's type. For the play and action buttons it also keeps the view and attaches a
 * debouncing listener that forwards to the fragment's onClick. unbind clears fields and listeners
 * and may run only once.
 */
package com.caltenor.yuegan.module.exam.sample;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class RecordSampleFragment_ViewBinding<T extends RecordSampleFragment> implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as released.
   */
  protected T target;

  /**
   * Kept so unbind can detach the listener after the fragment's field has been cleared.
   */
  private View viewPlayBtn;

  private View viewActionBtn;

  public RecordSampleFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a TextView, naming the field in the message.
    target.mUploadingTxt = Utils.findRequiredViewAsType(source, R.id.uploadingTxt, "field 'mUploadingTxt'", TextView.class);
    target.mVideoThumb = Utils.findRequiredViewAsType(source, R.id.videoThumb, "field 'mVideoThumb'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.playBtn, "field 'mPlayBtn' and method 'onClick'");
    target.mPlayBtn = Utils.castView(view, R.id.playBtn, "field 'mPlayBtn'", ImageView.class);
    viewPlayBtn = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mDescContainer = Utils.findRequiredViewAsType(source, R.id.descContainer, "field 'mDescContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.actionBtn, "field 'mActionBtn' and method 'onClick'");
    target.mActionBtn = Utils.castView(view, R.id.actionBtn, "field 'mActionBtn'", TextView.class);
    viewActionBtn = view;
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
    // A second unbind fails here instead of dereferencing the already cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mUploadingTxt = null;
    target.mVideoThumb = null;
    target.mPlayBtn = null;
    target.mDescContainer = null;
    target.mActionBtn = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment through target.
    viewPlayBtn.setOnClickListener(null);
    viewPlayBtn = null;
    viewActionBtn.setOnClickListener(null);
    viewActionBtn = null;

    this.target = null;
  }
}
