/*
 * Term list adapter that uses ColumnTermAdapter's row layout and click routing, binding each term
 * through its own ButterKnife-bound ViewHolder. Rows show the title, the update time with play
 * count, a playing animation for the player's current term, and download state in select mode.
 * Display flags are set through setters, and only setSelectMode and setItems refresh the list.
 */
package com.caltenor.yuegan.module.column;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltenor.afdl.adapter.ViewHolderAdapter;
import com.caltenor.base.module.downloader.DownloadViewUpdater;
import com.caltenor.base.utils.TimeFormatUtils;
import com.caltenor.proto.TeacherColumn;
import com.caltenor.yuegan.module.column.callbacks.TermSelectListener;
import com.caltenor.yuegan.module.player.PlayerManager;
import com.fugue.dosomi.k12.kjb.teacher.R;

import java.util.List;

public class PlayTermAdapter extends ViewHolderAdapter {
    private boolean selectMode;
    private TermSelectListener termListener;
    private boolean visibleFlag = true;
    private boolean highlightMode = false;
    private boolean showActions = false;
    /**
     * Matched against term ids in bind, with -1 as the unset value.
     */
    private int selectedIndex = -1;

    public PlayTermAdapter(Context context) {
        super(context);
    }

    @Override
    public View createItemView(int position, LayoutInflater inflater, int viewType) {
        // Uses the same row layout as ColumnTermAdapter, inflated without a parent.
        return inflater.inflate(R.layout.column_detail_item, null);
    }

    public PlayTermAdapter setTermListener(TermSelectListener listener) {
        this.termListener = listener;
        return this;
    }

    public PlayTermAdapter setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged();
        return this;
    }

    @Override
    public Object createViewHolder(final int position, View contentView, final int viewType) {
        return createViewHolder3(position, contentView, viewType);
    }

    public void bindTerm(ViewHolder holder, int position, TeacherColumn.ColumnTermList term, int viewType) {
        // selectMode goes into the holder as its selected flag, which controls download views and
        // play clicks.
        holder.bind(term, termListener, selectMode, highlightMode, this.showActions, this.selectedIndex);
    }

    protected static class ViewHolder extends com.caltenor.afdl.adapter.ViewHolder {
        @BindView(R.id.playIndicator)
        ImageView mPlayIndicator;
        @BindView(R.id.termTitle)
        TextView mTermTitle;
        @BindView(R.id.updateTime)
        TextView mUpdateTime;
        @BindView(R.id.actionBtn)
        ImageView mActionBtn;
        @BindView(R.id.downloadedIv)
        ImageView mDownloadedIv;
        @BindView(R.id.downloadPercent)
        TextView mDownloadPercent;
        @BindView(R.id.progressBar)
        View progressBar;
        private boolean selected;
        private TeacherColumn.ColumnTermList term;
        private TermSelectListener termActionListener;
        private Context context;

        public ViewHolder(View rootView) {
            super(rootView);
            this.context = rootView.getContext();
            ButterKnife.bind(this, rootView);
        }


        /**
         * Each view that recycling may leave in an earlier term's state is reset here: progress
         * bar, animation, play image and download views.
         */
        public void bind(TeacherColumn.ColumnTermList newTerm, TermSelectListener listener, boolean selected, boolean highlight, boolean showActions, int selected_index) {
            this.term = newTerm;
            this.selected = selected;
            progressBar.setVisibility(View.GONE);
            this.termActionListener = listener;
            mTermTitle.setText(newTerm.title);
            // The update line fills the TxtPlayTimeDesc format with the relative update time and
            // the play count.
            mUpdateTime.setText(context.getString(R.string.TxtPlayTimeDesc, TimeFormatUtils.formatRelativeUpdated(newTerm.updatedTime), newTerm.plays));
            Drawable drawable = mPlayIndicator.getDrawable();
            // Stopping a leftover animation first keeps a recycled row from animating for a term
            // that is not playing.
            if (drawable instanceof AnimationDrawable) {
                ((AnimationDrawable) drawable).stop();
            }
            mPlayIndicator.setImageResource(R.drawable.list_play_btn_selector);
            TeacherColumn.ColumnTermList currentTerm = PlayerManager.getInstance().getCurrentTerm();
            boolean current_is_playing = PlayerManager.getInstance().isPlaying();
            // The progress bar takes priority over the animation. Example: current term id 7 is
            // playing and the row's term id is 7. With showActions false the row gets the
            // animation; with showActions true and selectedIndex 7 it gets the progress bar
            // instead.
            if (currentTerm != null) {
                if (showActions && selected_index == newTerm.id) {
                    progressBar.setVisibility(View.VISIBLE);
                } else if (currentTerm.id == newTerm.id && current_is_playing) {
                    mPlayIndicator.setImageResource(R.drawable.playing_anim_blue);
                    ((AnimationDrawable) mPlayIndicator.getDrawable()).start();
                }
            }
            // Hidden first, so rows outside select mode never show download state left over from
            // reuse.
            mActionBtn.setVisibility(View.INVISIBLE);
            mDownloadedIv.setVisibility(View.INVISIBLE);
            mDownloadPercent.setVisibility(View.INVISIBLE);
            if (selected) {
                DownloadViewUpdater.updateViewState(mActionBtn, mDownloadedIv, mDownloadPercent, newTerm.id, selected, null);
            }
        }

        @OnClick({R.id.playIndicator, R.id.actionBtn})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.actionBtn:
                    if (termActionListener != null) {
                        termActionListener.onTermSelected(term);
                    }
                    break;
                case R.id.playIndicator:
                    // Play clicks are forwarded only in select mode or for audition terms, while
                    // action button clicks need just a listener.
                    if (termActionListener != null && (selected || term.audition)) {
                        termActionListener.onKeepPlayClicked(term);
                    }
                    break;
            }
        }
    }

    @Override
    public void bindViewHolder(Object holder, int position, Object o, int type) {
        bindTerm((ViewHolder) holder, position, (TeacherColumn.ColumnTermList) o, type);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public void setItems(List newItems) {
        super.setItems(newItems);
        // Refreshes the list after the base class stores the new items.
        notifyDataSetChanged();
    }


    public ViewHolder createViewHolder3(final int position, View contentView, final int viewType) {
        return new PlayTermAdapter.ViewHolder(contentView);
    }

    /**
     * Chainable, but neither this nor setShowActions refreshes the list; call setItems or
     * notifyDataSetChanged to see the change.
     */
    public PlayTermAdapter setSelectedIndex(int selected_index) {
        this.selectedIndex = selected_index;
        return this;
    }

    public PlayTermAdapter setShowActions(boolean showActions) {
        this.showActions = showActions;
        return this;
    }


}
