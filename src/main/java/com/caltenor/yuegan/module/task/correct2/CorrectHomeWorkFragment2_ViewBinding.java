/*
 * Binds the views of a CorrectHomeWorkFragment2 into its fields and wires click handling with
 * Butter Knife's Utils helpers. The constructor looks up each view in source by id and casts it;
 * four views (img_back, img_next, field_comment and emojiBtn) also get a debouncing listener that
 * forwards to target.onClick and are kept here. unbind reverses this: it nulls every target field,
 * removes the four listeners and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.caltenor.yuegan.module.task.correct2;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.caltenor.afdl.views.AutoBgImageView;
import com.caltenor.ijk.widget.media.IjkVideoView;
import com.fugue.dosomi.k12.kjb.teacher.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CorrectHomeWorkFragment2_ViewBinding<T extends CorrectHomeWorkFragment2> implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * The four clickable views are kept here so unbind can remove their listeners after the target's
   * fields are nulled.
   */
  private View viewImgBack;

  private View viewImgNext;

  private View viewFieldComment;

  private View viewEmojiBtn;

  /**
   * Every lookup is required: Utils throws IllegalStateException, quoting the description string,
   * when source lacks an id or the view has another type, so the inflated layout must hold all
   * these ids.
   */
  public CorrectHomeWorkFragment2_ViewBinding(final T target, View source) {
    this.target = target;

    // Holds the uncast view for clickable ids, so the same object is cast into the target field,
    // saved for unbind and given its listener.
    View view;
    target.mIjkVideoView = Utils.findRequiredViewAsType(source, R.id.ijkVideoView, "field 'mIjkVideoView'", IjkVideoView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onClick'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    viewImgBack = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so a
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as img_back; every clickable view calls the one onClick, which tells them apart
    // by view id.
    view = Utils.findRequiredView(source, R.id.img_next, "field 'mImgNext' and method 'onClick'");
    target.mImgNext = Utils.castView(view, R.id.img_next, "field 'mImgNext'", ImageView.class);
    viewImgNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'mSeekBar'", SeekBar.class);
    target.mLabelCurrent = Utils.findRequiredViewAsType(source, R.id.label_current, "field 'mLabelCurrent'", TextView.class);
    target.mLabelEnd = Utils.findRequiredViewAsType(source, R.id.label_end, "field 'mLabelEnd'", TextView.class);
    target.mSectionProgress = Utils.findRequiredViewAsType(source, R.id.section_progress, "field 'mSectionProgress'", RelativeLayout.class);
    // img_toggle is only bound as a field here, with no click listener.
    target.mImgToggle = Utils.findRequiredViewAsType(source, R.id.img_toggle, "field 'mImgToggle'", ImageView.class);
    // The comment field also forwards taps to onClick.
    view = Utils.findRequiredView(source, R.id.field_comment, "field 'mFieldComment' and method 'onClick'");
    target.mFieldComment = Utils.castView(view, R.id.field_comment, "field 'mFieldComment'", EditText.class);
    viewFieldComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBtnRecord = Utils.findRequiredViewAsType(source, R.id.btn_record, "field 'mBtnRecord'", TextView.class);
    view = Utils.findRequiredView(source, R.id.emojiBtn, "field 'mEmojiBtn' and method 'onClick'");
    target.mEmojiBtn = Utils.castView(view, R.id.emojiBtn, "field 'mEmojiBtn'", ImageView.class);
    viewEmojiBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSectionToolBar = Utils.findRequiredViewAsType(source, R.id.section_toolBar, "field 'mSectionToolBar'", RelativeLayout.class);
    target.mSectionEmoji = Utils.findRequiredViewAsType(source, R.id.section_emoji, "field 'mSectionEmoji'", ViewStub.class);
    target.mImgVolumeLevel = Utils.findRequiredViewAsType(source, R.id.img_volume_level, "field 'mImgVolumeLevel'", ImageView.class);
    target.mSectionRecordIng = Utils.findRequiredViewAsType(source, R.id.section_record_ing, "field 'mSectionRecordIng'", LinearLayout.class);
    target.mSectionRecordCancel = Utils.findRequiredViewAsType(source, R.id.section_record_cancel, "field 'mSectionRecordCancel'", RelativeLayout.class);
    target.mLayerRecord = Utils.findRequiredViewAsType(source, R.id.layer_record, "field 'mLayerRecord'", FrameLayout.class);
    // The last four views have no click handling.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'mRootView'", FrameLayout.class);
    // findRequiredView without a cast, so the view may be of any type.
    target.mEmptyTouchView = Utils.findRequiredView(source, R.id.emptyTouchView, "field 'mEmptyTouchView'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPlayBtn = Utils.findRequiredViewAsType(source, R.id.playBtn, "field 'mPlayBtn'", AutoBgImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind ends by clearing target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the views be released; the fragment must not touch them after
    // unbind.
    target.mIjkVideoView = null;
    target.mImgBack = null;
    target.mImgNext = null;
    target.mSeekBar = null;
    target.mLabelCurrent = null;
    target.mLabelEnd = null;
    target.mSectionProgress = null;
    target.mImgToggle = null;
    target.mFieldComment = null;
    target.mBtnRecord = null;
    target.mEmojiBtn = null;
    target.mSectionToolBar = null;
    target.mSectionEmoji = null;
    target.mImgVolumeLevel = null;
    target.mSectionRecordIng = null;
    target.mSectionRecordCancel = null;
    target.mLayerRecord = null;
    target.mRootView = null;
    target.mEmptyTouchView = null;
    target.mRecyclerView = null;
    target.mPlayBtn = null;

    // Listeners are detached through the saved views because the target's fields are already null.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewImgNext.setOnClickListener(null);
    viewImgNext = null;
    viewFieldComment.setOnClickListener(null);
    viewFieldComment = null;
    viewEmojiBtn.setOnClickListener(null);
    viewEmojiBtn = null;

    this.target = null;
  }
}
