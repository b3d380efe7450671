/*
 * Wires a PlayerPanelControlView to its layout: each view is looked up by id and stored in the
 * matching field. The close, previous, play and next buttons also get debounced click listeners
 * that call the view's handler methods. ButterKnife.bind(this) in the view's constructor creates
 * this binding, so all thirteen ids must be in the inflated layout by then. unbind reverses the
 * work: it nulls the fields, detaches the four listeners and drops the target, after which a
 * second call throws.
 */
package com.caltenor.yuegan.module.player;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class PlayerPanelControlView_ViewBinding<T extends PlayerPanelControlView> implements Unbinder {
    protected T target;

    /**
     * The four clickable views are kept here so unbind can remove their listeners after the
     * target's own fields are cleared.
     */
    private View closeBtnView;
    private View playPreBtnView;
    private View playBtnView;
    private View playNextBtnView;

    public PlayerPanelControlView_ViewBinding(T target, View source) {
        this.target = target;

        // Reused for each clickable view: found untyped first, cast into the field, then given its
        // listener.
        View view;
        target.mBackendCover = Utils.findRequiredViewAsType(source, R.id.backendCover, "field 'mBackendCover'", ImageView.class);
        target.mBackendCoverMask = Utils.findRequiredViewAsType(source, R.id.backendCoverMask, "field 'mBackendCoverMask'", ImageView.class);
        // DebouncingOnClickListener lets one click through and ignores others until it re-enables,
        // so a quick double tap fires once.
        view = Utils.findRequiredView(source, R.id.closeBtn, "field 'mCloseBtn' and method 'onMCloseBtnClicked'");
        // castView fails if the view is not an ImageView; the lookup above names both the field
        // and onMCloseBtnClicked in its error message.
        target.mCloseBtn = Utils.castView(view, R.id.closeBtn, "field 'mCloseBtn'", ImageView.class);
        closeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Captures the constructor's target parameter, not the field, so clearing
                // this.target does not affect it; unbind removes the listener itself.
                target.onMCloseBtnClicked();
            }
        });
        target.mColumnCover = Utils.findRequiredViewAsType(source, R.id.columnCover, "field 'mColumnCover'", ImageView.class);
        target.mColumnTitle = Utils.findRequiredViewAsType(source, R.id.columnTitle, "field 'mColumnTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.playPreBtn, "field 'mPlayPreBtn' and method 'onMPlayPreBtnClicked'");
        target.mPlayPreBtn = Utils.castView(view, R.id.playPreBtn, "field 'mPlayPreBtn'", ImageView.class);
        playPreBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMPlayPreBtnClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.playBtn, "field 'mPlayBtn' and method 'onMPlayBtnClicked'");
        target.mPlayBtn = Utils.castView(view, R.id.playBtn, "field 'mPlayBtn'", ImageView.class);
        playBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMPlayBtnClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.playNextBtn, "field 'mPlayNextBtn' and method 'onMPlayNextBtnClicked'");
        target.mPlayNextBtn = Utils.castView(view, R.id.playNextBtn, "field 'mPlayNextBtn'", ImageView.class);
        playNextBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMPlayNextBtnClicked();
            }
        });
        target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'mSeekBar'", SeekBar.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", ListView.class);
        target.mCurrentPosition = Utils.findRequiredViewAsType(source, R.id.currentPosition, "field 'mCurrentPosition'", TextView.class);
        target.mTotalPosition = Utils.findRequiredViewAsType(source, R.id.totalPosition, "field 'mTotalPosition'", TextView.class);
        // Of the thirteen views, only the four buttons get listeners; the rest are plain field
        // assignments.
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Throws on a second call because target is cleared at the end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mBackendCover = null;
        target.mBackendCoverMask = null;
        target.mCloseBtn = null;
        target.mColumnCover = null;
        target.mColumnTitle = null;
        target.mPlayPreBtn = null;
        target.mPlayBtn = null;
        target.mPlayNextBtn = null;
        target.mSeekBar = null;
        target.mListView = null;
        target.mCurrentPosition = null;
        target.mTotalPosition = null;
        target.mProgressBar = null;

        // Listeners are removed through the saved views, since the target fields above are already
        // null.
        closeBtnView.setOnClickListener(null);
        closeBtnView = null;
        playPreBtnView.setOnClickListener(null);
        playPreBtnView = null;
        playBtnView.setOnClickListener(null);
        playBtnView = null;
        playNextBtnView.setOnClickListener(null);
        playNextBtnView = null;

        // After this the binding holds no views and no target.
        this.target = null;
    }
}
