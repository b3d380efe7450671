/*
 * List adapter that inflates one row layout per term and binds each term through a ViewHolder
 * whose fields ButterKnife fills. The adapter holds display flags (select mode, highlight mode,
 * show actions, selected index) and passes them to ViewHolder.bind on every bind. Only
 * setSelectMode and setItems call notifyDataSetChanged, so the other setters take effect at the
 * next bind. Row button clicks go back to the TermSelectListener set with setTermListener.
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
import com.caltenor.yuegan.guide.DanmakuRepository;
import com.caltenor.yuegan.module.column.callbacks.TermSelectListener;
import com.caltenor.yuegan.module.player.PlayerManager;
import com.fugue.dosomi.k12.kjb.teacher.R;

import java.util.List;

public class ColumnTermAdapter extends ViewHolderAdapter {
    private boolean selectMode;
    private TermSelectListener termListener;
    private boolean visibleFlag = true;
    private boolean highlightMode = false;
    private boolean showActions = false;
    /**
     * Compared with term ids, not list positions; -1 matches no term unless some term has id -1.
     */
    private int selectedIndex = -1;

    public ColumnTermAdapter(Context context) {
        super(context);
    }

    @Override
    public View createItemView(int position, LayoutInflater inflater, int viewType) {
        // Inflated with no parent, so the inflater applies no layout parameters from a parent to
        // the row's root.
        return inflater.inflate(R.layout.column_detail_item, null);
    }

    public ColumnTermAdapter setTermListener(TermSelectListener listener) {
        this.termListener = listener;
        return this;
    }

    public ColumnTermAdapter setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged();
        return this;
    }

    @Override
    public Object createViewHolder(final int position, View contentView, final int viewType) {
        return createViewHolder2(position, contentView, viewType);
    }

    public void bindTerm(ViewHolder holder, int position, TeacherColumn.ColumnTermList term, int viewType) {
        // The adapter's selectMode is passed as the holder's selected flag, so download views and
        // the play button depend on select mode for all rows rather than on a single row.
        holder.bind(term, termListener, selectMode
                , highlightMode, this.showActions, this.selectedIndex);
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
         * Resets each view that a recycled row may carry over from an earlier term before applying
         * this term's state.
         */
        public void bind(TeacherColumn.ColumnTermList newTerm, TermSelectListener listener
                , boolean selected, boolean highlight, boolean showActions, int selected_index) {
            this.term = newTerm;
            this.selected = selected;
            progressBar.setVisibility(View.GONE);
            this.termActionListener = listener;
            mTermTitle.setText(newTerm.title);
            // Title selected state is set only when select and highlight modes are both on, from
            // whether DanmakuRepository holds this column and term id pair.
            if (selected && highlight) {
                mTermTitle.setSelected(DanmakuRepository.getInstance().contains(newTerm.columnId, newTerm.id));
            }
            mUpdateTime.setText(context.getString(R.string.TxtPlayTimeDesc, TimeFormatUtils.formatRelativeUpdated(newTerm.updatedTime), newTerm.plays));
            // A reused row may still run the playing animation from its last term, so that
            // animation is stopped before the static selector replaces it.
            Drawable drawable = mPlayIndicator.getDrawable();
            if (drawable instanceof AnimationDrawable) {
                ((AnimationDrawable) drawable).stop();
            }
            mPlayIndicator.setImageResource(R.drawable.list_play_btn_selector);
            // Enabled in select mode or for audition terms, the same test onViewClicked applies to
            // play clicks.
            mPlayIndicator.setEnabled(selected || newTerm.audition);
            TeacherColumn.ColumnTermList currentTerm = PlayerManager.getInstance().getCurrentTerm();
            boolean current_is_playing = PlayerManager.getInstance().isPlaying();
            // Example: with showActions true, selectedIndex 42 and a term with id 42, the row
            // shows the progress bar and skips the playing animation even if that term is playing.
            // Nothing in this block runs when the player has no current term.
            if (currentTerm != null) {
                if (showActions && selected_index == newTerm.id) {
                    progressBar.setVisibility(View.VISIBLE);
                } else if (currentTerm.id == newTerm.id && current_is_playing) {
                    mPlayIndicator.setImageResource(R.drawable.playing_anim_blue);
                    ((AnimationDrawable) mPlayIndicator.getDrawable()).start();
                }
            }
            // All three download views start hidden, and only DownloadViewUpdater shows them
            // again, in select mode.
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
                    // A play click reaches the listener only if the row is in select mode or the
                    // term allows audition, matching the enabled state set in bind.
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
        notifyDataSetChanged();
    }

    public void setSelectedIndex(int selected_index) {
        this.selectedIndex = selected_index;
    }

    public void setShowActions(boolean showActions) {
        this.showActions = showActions;
    }


    public ViewHolder createViewHolder2(final int position, View contentView, final int viewType) {
        return new ColumnTermAdapter.ViewHolder(contentView);
    }

    /**
     * Does not refresh the list; rows pick up the new mode when they are next bound.
     */
    public ColumnTermAdapter setHighlightMode(boolean highlightMode) {
        this.highlightMode = highlightMode;
        return this;
    }


}
