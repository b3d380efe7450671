/*
 * Singleton popup offering history, record-video and select actions plus cancel. bind stores the
 * anchor and listener, and show builds the popup once and shows it against the anchor. The popup
 * uses init's context if one was set, or otherwise the anchor's. Each action hides the popup and
 * acts 210 ms later. Recording first checks camera, storage and audio permissions and calls
 * onTakeVideo only once they are held or granted. reset drops the popup and context as well, so
 * the next show rebuilds everything.
 */
package com.caltenor.yuegan.guide;

import android.Manifest;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.afdl.views.DebouncedClickListener;
import com.caltenor.yuegan.ui.views.menu.MenuPopupWindow;
import com.fugue.dosomi.k12.kjb.teacher.R;
import com.tbruyelle.rxpermissions.RxPermissions;

public class GuideDemoDialog {
    private Context context;
    private MenuPopupWindow popup;
    private GuideActionListener listener;
    private View anchorView;
    private Handler handler = new Handler();
    /**
     * Holds the RxPermissions while a request is in flight; it is cleared when access is granted
     * and by reset, but not on denial.
     */
    RxPermissions permissions;

    public interface GuideActionListener {
        void onTakeVideo();

        void onSelect();

        void onHistory();
    }


    private static final GuideDemoDialog instance = new GuideDemoDialog();

    public static GuideDemoDialog getInstance() {
        return instance;
    }

    private GuideDemoDialog() {
    }

    private void buildPopup() {
        // While popup is non-null this does nothing, so init and show can both call it and
        // inflation happens only once until reset.
        if (popup == null) {
            View contentView = View.inflate(context, R.layout.guide_demo_layout, null);
            contentView.findViewById(R.id.historyBtn).setOnClickListener(new DebouncedClickListener(1000) {
                @Override
                public void onDebouncedClick(View v) {
                    popup.hideAnimated();
                    // The 210 ms delay lets hideAnimated play first; the listener is looked up
                    // only when the task fires, so a reset in between means no callback.
                    handler.postDelayed(() -> notifyHistory(), 210);
                }

                void notifyHistory() {
                    if (listener != null) {
                        listener.onHistory();
                    }
                }
            });
            contentView.findViewById(R.id.takeVideoBtn).setOnClickListener(new DebouncedClickListener(1000) {
                @Override
                public void onDebouncedClick(View v) {
                    popup.hideAnimated();
                    handler.postDelayed(() -> requestVideoPermissions(), 210);
                }

                void requestVideoPermissions() {
                    // When the permissions are already held, onTakeVideo is called straight away
                    // without prompting.
                    if (!VideoUtils.hasPermissions(ActivityHolder.getInstance().getActivity())) {
                        permissions = new RxPermissions(ActivityHolder.getInstance().getActivity());
                        // RxPermissions.request emits a single Boolean that is true only if all
                        // three permissions are granted.
                        permissions.request(Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.RECORD_AUDIO
                        ).subscribe(this::onPermissionResult);
                    } else {
                        if (listener != null) {
                            listener.onTakeVideo();
                        }
                    }
                }

                void onPermissionResult(Boolean granted) {
                    // On denial the permission dialog is shown and onTakeVideo is never called for
                    // this click.
                    if (granted) {
                        permissions = null;
                        if (listener != null) {
                            listener.onTakeVideo();
                        }
                    } else {
                        VideoUtils.showPermissionDialog(ActivityHolder.getInstance().getActivity());
                    }
                }
            });
            contentView.findViewById(R.id.selectBtn).setOnClickListener(new DebouncedClickListener(1000) {
                @Override
                public void onDebouncedClick(View v) {
                    popup.hideAnimated();
                    handler.postDelayed(() -> notifySelect(), 210);
                }

                void notifySelect() {
                    if (listener != null) {
                        listener.onSelect();
                    }
                }
            });
            contentView.findViewById(R.id.cancel_btn).setOnClickListener(this::onCancelClick);
            popup = new MenuPopupWindow(context, contentView);
        }
    }

    public void init(Context context) {
        // A later init replaces the context but keeps an existing popup, because buildPopup skips
        // work while popup is set.
        this.context = context;
        buildPopup();
    }

    void onCancelClick(View view) {
        popup.hideAnimated();
    }

    public void bind(View anchorView, GuideActionListener action) {
        this.anchorView = anchorView;
        this.listener = action;
    }

    public void show() {
        if (this.anchorView != null) {
            // Nothing calls init, so the popup is built on the anchor's context.
            if (context == null) {
                context = anchorView.getContext();
            }
            buildPopup();
            popup.showAtBottom(this.anchorView);
        }
    }

    public void dismiss() {
        // The null check lets dismiss and reset run even when show was never called.
        if (popup != null) {
            popup.dismiss();
        }
    }

    public void reset() {
        this.permissions = null;
        this.anchorView = null;
        this.listener = null;
        dismiss();
        // The next screen builds its own popup on its own context.
        this.popup = null;
        this.context = null;
    }
}
