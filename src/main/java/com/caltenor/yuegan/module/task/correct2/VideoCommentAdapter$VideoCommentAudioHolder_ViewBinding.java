/*
 * Binds an audio comment row. The base binding fills mTimeOffset; this one adds the play
 * indicator, the duration text and the audio button, whose debounced click calls target.onClick()
 * with no view argument. unbind clears the three fields, removes the button listener, then lets
 * the base clear mTimeOffset and the target.
 */
package com.caltenor.yuegan.module.task.correct2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class VideoCommentAdapter$VideoCommentAudioHolder_ViewBinding<T extends VideoCommentAdapter.VideoCommentAudioHolder> extends VideoCommentAdapter$VideoCommentHolder_ViewBinding<T> {
  /**
   * Kept so unbind can remove the click listener after mAudioBtn on the target has been cleared.
   */
  private View audioBtnView;

  public VideoCommentAdapter$VideoCommentAudioHolder_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.mAudioPlayIndicator = Utils.findRequiredViewAsType(source, R.id.audioPlayIndicator, "field 'mAudioPlayIndicator'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.audioBtn, "field 'mAudioBtn' and method 'onClick'");
    target.mAudioBtn = Utils.castView(view, R.id.audioBtn, "field 'mAudioBtn'", FrameLayout.class);
    audioBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    // The duration view is bound after the button, but all three lookups throw if their id is
    // missing or has the wrong view type.
    target.mAudioDuration = Utils.findRequiredViewAsType(source, R.id.audioDuration, "field 'mAudioDuration'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAudioPlayIndicator = null;
    target.mAudioBtn = null;
    target.mAudioDuration = null;

    audioBtnView.setOnClickListener(null);
    audioBtnView = null;

    // Called last because the base unbind sets target to null; the null check above has already
    // read target before that happens.
    super.unbind();
  }
}
