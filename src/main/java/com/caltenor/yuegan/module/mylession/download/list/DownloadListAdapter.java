/*
 * Shows downloaded terms as list rows and tracks which of them are picked for deletion. The
 * fragment feeds rows through the base adapter and switches select mode on and off. Each bind
 * hands the holder the listener, the mode and the selection, so a row can show its playback,
 * download and checked state. Taps on a row's play indicator or action button go back to the
 * TermSelectListener. Every mode or selection change here calls notifyDataSetChanged so visible
 * rows rebind.
 */
package com.caltenor.yuegan.module.mylession.download.list;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltenor.afdl.adapter.ViewHolderAdapter;
import com.caltenor.base.module.downloader.DownloadViewUpdater;
import com.caltenor.base.utils.DateUtils;
import com.caltenor.db.bean.TeacherColumnRecord;
import com.caltenor.proto.TeacherColumn;
import com.caltenor.yuegan.module.column.callbacks.TermSelectListener;
import com.caltenor.yuegan.module.player.PlayerManager;
import com.fugue.dosomi.k12.kjb.teacher.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for downloaded terms. The rows come from the base adapter's getItems(). selectedItems is
 * a separate list that holds only the records currently selected for deletion.
 */
public class DownloadListAdapter extends ViewHolderAdapter<TeacherColumnRecord, DownloadListAdapter.ViewHolder> {
    /**
     * Passed to each holder on bind, so a listener set after rows exist reaches them only on their
     * next rebind.
     */
    private TermSelectListener actionListener;
    /**
     * The selection for deletion, not the displayed rows. The fragment edits it directly through
     * getSelectedItems().
     */
    private List<TeacherColumnRecord> selectedItems = new ArrayList<>();
    /**
     * While true, rows show the select indicator in place of the play indicator.
     */
    private boolean selectMode = false;

    public DownloadListAdapter(Context context) {
        super(context);
    }

    @Override
    public View createItemView(int position, LayoutInflater inflater, int viewType) {
        return inflater.inflate(R.layout.download_item, null);
    }

    public void setActionListener(TermSelectListener listener) {
        actionListener = listener;
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position, TeacherColumnRecord item, int viewType) {
        holder.bind(item, actionListener, selectMode, selectedItems);
    }

    @Override
    public ViewHolder createViewHolder(int position, View v, int viewType) {
        return new ViewHolder(v);
    }

    public List<TeacherColumnRecord> getSelectedItems() {
        return selectedItems;
    }

    /**
     * Empties the list in place, so the reference the fragment got from getSelectedItems stays
     * valid.
     */
    public void clearSelection() {
        selectedItems.clear();
        notifyDataSetChanged();
    }

    /**
     * Select-all: clearSelection first, then copy every shown row in, so the selection holds no
     * duplicates.
     */
    public void selectAll() {
        clearSelection();
        selectedItems.addAll(getItems());
        notifyDataSetChanged();
    }

    public void enterSelectMode() {
        selectMode = true;
        notifyDataSetChanged();
    }

    /**
     * Leaves selectedItems as it is; a caller that wants an empty selection must also call
     * clearSelection.
     */
    public void exitSelectMode() {
        selectMode = false;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * Holds one row's views plus the term and listener from its latest bind, which onViewClicked
     * reports.
     */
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
        @BindView(R.id.downloadError)
        TextView mDownloadError;
        @BindView(R.id.selectAllIndicator)
        ImageView mSelectAllIndicator;
        private TermSelectListener actionListener;
        /**
         * Overwritten on every bind, so a recycled holder's clicks report the term of the row it
         * currently shows.
         */
        private TeacherColumn.ColumnTermList term;
        private boolean enabled;
        private Context context;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            context = itemView.getContext();
        }

        /**
         * Rebuilds the whole row state on each call, because holders are recycled and keep
         * whatever a previous term left on their views.
         */
        public void bind(TeacherColumnRecord item, TermSelectListener listener, boolean selectMode, List<TeacherColumnRecord> items) {
            TeacherColumn.ColumnTermList data = item.toColumnTermList();
            term = data;
            enabled = true;
            actionListener = listener;
            mTermTitle.setText(data.title);
            // Falls back to the record's count when the term's audioSize is 0; a term with
            // audioSize 0 and count 5000 shows 5000 formatted as a file size.
            int size = item.toColumnTermList().audioSize;
            if (size == 0) {
                size = item.getCount();
            }
            mUpdateTime.setText(context.getString(R.string.TxtTermDetailDesc, DateUtils.formatDurationColon(item.toColumnTermList().audioDuration), Formatter.formatFileSize(context, size)));
            // A recycled row may still run the playing animation from an earlier term, so it is
            // stopped before the static selector is restored.
            Drawable drawable = mPlayIndicator.getDrawable();
            if (drawable instanceof AnimationDrawable) {
                AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
                animationDrawable.stop();
            }
            mPlayIndicator.setImageResource(R.drawable.list_play_btn_selector);
            // enabled was set true just above, so this always enables the indicator.
            mPlayIndicator.setEnabled(enabled || data.audition);
            TeacherColumn.ColumnTermList currentTerm = PlayerManager.getInstance().getCurrentTerm();
            boolean playing = PlayerManager.getInstance().isPlaying();
            // Only the term whose id matches the player's current term gets the animated drawable,
            // and only while playing; a paused current term keeps the static selector.
            if (currentTerm != null && currentTerm.id == data.id) {
                if (playing) {//播放中
                    mPlayIndicator.setImageResource(R.drawable.playing_anim_blue);
                    ((AnimationDrawable) mPlayIndicator.getDrawable()).start();
                }
            }
            // All three download views are hidden first, so DownloadViewUpdater starts from a
            // known state on recycled rows.
            mActionBtn.setVisibility(View.GONE);
            mDownloadedIv.setVisibility(View.GONE);
            mDownloadPercent.setVisibility(View.GONE);
            if (enabled) {
                DownloadViewUpdater.updateViewState(mActionBtn, mDownloadedIv, mDownloadPercent, data.id, enabled, mDownloadError);
            }
            mSelectAllIndicator.setVisibility(View.GONE);
            mPlayIndicator.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the play indicator's space in the layout. The checked state comes
            // from contains on the shared selection, so it follows the record's equality.
            if (selectMode) {
                mSelectAllIndicator.setVisibility(View.VISIBLE);
                mPlayIndicator.setVisibility(View.INVISIBLE);
                mSelectAllIndicator.setSelected(items.contains(item));
            }

        }

        /**
         * The null checks let rows bound before setActionListener ignore taps.
         */
        @OnClick({R.id.playIndicator, R.id.actionBtn})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.playIndicator:
                    if (actionListener != null) {
                        actionListener.onKeepPlayClicked(term);
                    }
                    break;
                case R.id.actionBtn:
                    if (actionListener != null) {
                        actionListener.onTermSelected(term);
                    }
                    break;
            }
        }
    }
}
