/*
 * Binds the views of a CorrectHomeWorkFragment by id into its fields with Butter Knife's Utils
 * helpers and wires its click handling. The four views whose clicks reach onClick are img_back,
 * img_next, img_toggle and emojiBtn, matching the fragment's @OnClick list; each gets a debouncing
 * listener and is kept in a field. unbind nulls every bound field, detaches those listeners and
 * clears target, after which a further unbind throws IllegalStateException.
 */
package com.caltenor.yuegan.module.task.correct2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.caltenor.ijk.widget.media.IjkVideoView;
import com.fugue.dosomi.k12.kjb.teacher.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CorrectHomeWorkFragment_ViewBinding<T extends CorrectHomeWorkFragment> implements Unbinder {
  /**
   * Null once unbind has run; unbind checks it to refuse a second call.
   */
  protected T target;

  /**
   * Clickable views are saved apart from the target fields so their listeners can still be removed
   * once those fields are null.
   */
  private View viewImgBack;

  private View viewImgNext;

  private View viewImgToggle;

  private View viewEmojiBtn;

  /**
   * Each required lookup throws IllegalStateException with its description string if source lacks
   * the id or the view cannot be cast, so a layout missing any of these views fails here.
   */
  public CorrectHomeWorkFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mIjkVideoView = Utils.findRequiredViewAsType(source, R.id.ijkVideoView, "field 'mIjkVideoView'", IjkVideoView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onClick'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    viewImgBack = view;
    // doClick passes the clicked view on, so onClick can switch on its id; for img_back that
    // finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    // img_toggle is clickable in this binding, unlike field_comment, which is bound as a plain
    // field below.
    view = Utils.findRequiredView(source, R.id.img_toggle, "field 'mImgToggle' and method 'onClick'");
    target.mImgToggle = Utils.castView(view, R.id.img_toggle, "field 'mImgToggle'", ImageView.class);
    viewImgToggle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mFieldComment = Utils.findRequiredViewAsType(source, R.id.field_comment, "field 'mFieldComment'", EditText.class);
    // mBtnRecord is cast to Button, so the view at btn_record must be a Button or a subclass.
    target.mBtnRecord = Utils.findRequiredViewAsType(source, R.id.btn_record, "field 'mBtnRecord'", Button.class);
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
    target.mSectionEmoji = Utils.findRequiredViewAsType(source, R.id.section_emoji, "field 'mSectionEmoji'", FrameLayout.class);
    target.mImgVolumeLevel = Utils.findRequiredViewAsType(source, R.id.img_volume_level, "field 'mImgVolumeLevel'", ImageView.class);
    target.mSectionRecordIng = Utils.findRequiredViewAsType(source, R.id.section_record_ing, "field 'mSectionRecordIng'", LinearLayout.class);
    target.mSectionRecordCancel = Utils.findRequiredViewAsType(source, R.id.section_record_cancel, "field 'mSectionRecordCancel'", RelativeLayout.class);
    target.mLayerRecord = Utils.findRequiredViewAsType(source, R.id.layer_record, "field 'mLayerRecord'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, since the first ends by clearing target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field bound above is nulled so the fragment holds no reference to the old view tree.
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

    // Each saved view loses its listener, so a later click on it no longer reaches the fragment.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewImgNext.setOnClickListener(null);
    viewImgNext = null;
    viewImgToggle.setOnClickListener(null);
    viewImgToggle = null;
    viewEmojiBtn.setOnClickListener(null);
    viewEmojiBtn = null;

    this.target = null;
  }
}
