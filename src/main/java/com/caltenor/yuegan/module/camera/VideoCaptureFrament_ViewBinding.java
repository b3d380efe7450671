/*
 * Binds VideoCaptureFrament's views from a root view and routes clicks on the record, flash,
 * switch and back buttons to its onClick; unbind undoes both. The clickable views are kept in
 * fields so unbind can detach their listeners. The back button gets a listener but no fragment
 * field.
 */
package com.caltenor.yuegan.module.camera;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flurgle.camerakit.CameraView;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class VideoCaptureFrament_ViewBinding<T extends VideoCaptureFrament> implements Unbinder {
  protected T target;

  private View recordBtnView;

  private View flashBtnView;

  private View switchBtnView;

  private View backBtnView;

  public VideoCaptureFrament_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup is required: the description string is what ButterKnife reports when the id is
    // missing or the view has another type.
    target.mCamera = Utils.findRequiredViewAsType(source, R.id.camera, "field 'mCamera'", CameraView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.videocapture_recordbtn_iv, "field 'mVideocaptureRecordbtnIv' and method 'onClick'");
    target.mVideocaptureRecordbtnIv = Utils.castView(view, R.id.videocapture_recordbtn_iv, "field 'mVideocaptureRecordbtnIv'", TextView.class);
    recordBtnView = view;
    // Forwards to target.onClick, which switches on the view id, so one method serves all four
    // buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mVideocaptureTimerTv = Utils.findRequiredViewAsType(source, R.id.videocapture_timer_tv, "field 'mVideocaptureTimerTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.flashBtn, "field 'mFlashBtn' and method 'onClick'");
    target.mFlashBtn = Utils.castView(view, R.id.flashBtn, "field 'mFlashBtn'", ImageView.class);
    flashBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.switchBtn, "field 'mSwitchBtn' and method 'onClick'");
    target.mSwitchBtn = Utils.castView(view, R.id.switchBtn, "field 'mSwitchBtn'", ImageView.class);
    switchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'onClick'");
    backBtnView = view;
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
    // A second unbind fails here, because the first one nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCamera = null;
    target.mVideocaptureRecordbtnIv = null;
    target.mVideocaptureTimerTv = null;
    target.mFlashBtn = null;
    target.mSwitchBtn = null;

    // Listeners are cleared before the references are dropped, so the views no longer call into
    // the fragment.
    recordBtnView.setOnClickListener(null);
    recordBtnView = null;
    flashBtnView.setOnClickListener(null);
    flashBtnView = null;
    switchBtnView.setOnClickListener(null);
    switchBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;

    this.target = null;
  }
}
