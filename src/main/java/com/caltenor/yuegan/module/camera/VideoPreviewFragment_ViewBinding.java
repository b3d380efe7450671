/*
 * Connects VideoPreviewFragment's annotated fields and click handler to the views of an inflated
 * layout, and undoes that on unbind. The constructor looks up each id in source, casts it to the
 * field's type and assigns it into target. The three buttons also get listeners that forward to
 * target.onClick. It keeps target and the three clickable views so that unbind can null every
 * field, detach those listeners and mark itself spent.
 */
package com.caltenor.yuegan.module.camera;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltenor.ijk.widget.media.IjkVideoView;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class VideoPreviewFragment_ViewBinding<T extends VideoPreviewFragment> implements Unbinder {
  /**
   * Non-null between construction and unbind; null afterwards marks the binding as cleared.
   */
  protected T target;

  /**
   * Held only so unbind can remove the click listeners installed here.
   */
  private View playButtonView;
  private View acceptButtonView;
  private View declineButtonView;

  public VideoPreviewFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws if the view is absent or of another type, and the quoted text names the field in that
    // error message.
    target.mIjkVideoView = Utils.findRequiredViewAsType(source, R.id.ijkVideoView, "field 'mIjkVideoView'", IjkVideoView.class);
    target.mVideocapturePreviewIv = Utils.findRequiredViewAsType(source, R.id.videocapture_preview_iv, "field 'mVideocapturePreviewIv'", ImageView.class);
    target.mPlayingTime = Utils.findRequiredViewAsType(source, R.id.playing_time, "field 'mPlayingTime'", TextView.class);
    target.mTotalDuration = Utils.findRequiredViewAsType(source, R.id.total_duration, "field 'mTotalDuration'", TextView.class);
    target.mPalySeek = Utils.findRequiredViewAsType(source, R.id.paly_seek, "field 'mPalySeek'", SeekBar.class);
    target.mMediaController = Utils.findRequiredViewAsType(source, R.id.mediaController, "field 'mMediaController'", RelativeLayout.class);
    View view;
    // Button ids are found untyped first because the same view serves both the field cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.videocapture_playbtn, "field 'mVideocapturePlaybtn' and method 'onClick'");
    target.mVideocapturePlaybtn = Utils.castView(view, R.id.videocapture_playbtn, "field 'mVideocapturePlaybtn'", TextView.class);
    playButtonView = view;
    // DebouncingOnClickListener ignores a click that comes before the previous one has re-enabled
    // clicks, then calls doClick, which passes the view on so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.videocapture_acceptbtn_iv, "field 'mVideocaptureAcceptbtnIv' and method 'onClick'");
    target.mVideocaptureAcceptbtnIv = Utils.castView(view, R.id.videocapture_acceptbtn_iv, "field 'mVideocaptureAcceptbtnIv'", TextView.class);
    acceptButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.videocapture_declinebtn_iv, "field 'mVideocaptureDeclinebtnIv' and method 'onClick'");
    target.mVideocaptureDeclinebtnIv = Utils.castView(view, R.id.videocapture_declinebtn_iv, "field 'mVideocaptureDeclinebtnIv'", TextView.class);
    declineButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mBottomParent = Utils.findRequiredViewAsType(source, R.id.bottomParent, "field 'mBottomParent'", RelativeLayout.class);
    target.mVideocaptureContainerRl = Utils.findRequiredViewAsType(source, R.id.videocapture_container_rl, "field 'mVideocaptureContainerRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of dereferencing the click views that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIjkVideoView = null;
    target.mVideocapturePreviewIv = null;
    target.mPlayingTime = null;
    target.mTotalDuration = null;
    target.mPalySeek = null;
    target.mMediaController = null;
    target.mVideocapturePlaybtn = null;
    target.mVideocaptureAcceptbtnIv = null;
    target.mVideocaptureDeclinebtnIv = null;
    target.mBottomParent = null;
    target.mVideocaptureContainerRl = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the fragment.
    playButtonView.setOnClickListener(null);
    playButtonView = null;
    acceptButtonView.setOnClickListener(null);
    acceptButtonView = null;
    declineButtonView.setOnClickListener(null);
    declineButtonView = null;
    this.target = null;
  }
}
