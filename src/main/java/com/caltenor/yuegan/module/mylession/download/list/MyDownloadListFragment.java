/*
 * Shows the downloaded terms of one request type, plays them, and lets the user select and delete
 * them. The presenter loads the records and calls back showError, which fills the header, and
 * showDownloadList, which fills the adapter; DownloadRequest events trigger a reload. Tapping a
 * row plays it, or in edit mode toggles its selection. Edit mode drives the adapter's select mode,
 * the bottom delete bar and the title bar, and ends after a confirmed delete or Cancel. The
 * adapter's selection list is the shared state read by the bar summary, select-all and deletion.
 */
package com.caltenor.yuegan.module.mylession.download.list;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.caltenor.afdl.views.AutoBgImageView;
import com.caltenor.afdl.views.DebouncedClickListener;
import com.caltenor.base.fragment.TBaseFragment;
import com.caltenor.base.module.downloader.DownloadManager;
import com.caltenor.base.module.downloader.DownloadRequest;
import com.caltenor.base.module.event.EventBusManager;
import com.caltenor.base.utils.common.CommonDrawables;
import com.caltenor.db.bean.TeacherColumnRecord;
import com.caltenor.proto.TeacherColumn;
import com.caltenor.yuegan.guide.DeleteConfirmDialog;
import com.caltenor.yuegan.module.column.callbacks.TermSelectListener;
import com.caltenor.yuegan.module.mylession.download.list.view.ActionBarListener;
import com.caltenor.yuegan.module.mylession.download.list.view.DeleteBottomActionBar;
import com.caltenor.yuegan.module.mylession.download.list.view.DownloadedHeaderView;
import com.caltenor.yuegan.module.player.PlayerEvent;
import com.caltenor.yuegan.module.player.PlayerManager;
import com.caltenor.yuegan.ui.views.ColumnCommonTitleBar;
import com.fugue.dosomi.k12.kjb.teacher.R;

import java.util.ArrayList;
import java.util.List;

public class MyDownloadListFragment extends TBaseFragment<DownloadListPresenter> implements DeleteConfirmDialog.DeleteListener, TermSelectListener, DownloadListView, ActionBarListener {
    @BindView(R.id.listView)
    ListView mListView;
    @BindView(R.id.title_back)
    AutoBgImageView mTitleBack;
    @BindView(R.id.center_txt)
    TextView mCenterTxt;
    @BindView(R.id.playIndicator)
    ImageView mPlayIndicator;
    @BindView(R.id.shareBtn)
    ImageView mShareBtn;
    @BindView(R.id.commonTitleBar)
    ColumnCommonTitleBar mCommonTitleBar;
    @BindView(R.id.empty_layout)
    View mEmptyView;
    /**
     * Created in setupHeader rather than bound from the layout; it stays hidden until
     * showDownloadList receives rows.
     */
    DownloadedHeaderView headerView;
    /**
     * Created lazily and added to the activity's content view, so it lies over the fragment at the
     * bottom of the screen.
     */
    DeleteBottomActionBar deleteBar;
    private int requestType = 0;
    private DownloadListAdapter adapter;
    /**
     * Only its termList is filled, from showDownloadList.
     */
    private TeacherColumn.fetchColumnTermListResp termListResp;
    /**
     * Parsed by the presenter from the first record's extra; it is null when there are no records
     * or parsing fails, and is passed to the player and downloader as is.
     */
    private TeacherColumn.ColumnInfo columnInfo;
    /**
     * This field and columnTitle hold the values given to showError and are re-sent to the header
     * whenever edit mode changes.
     */
    private int columnId;
    private String columnTitle;
    /**
     * Mirrors the adapter's select mode and decides whether a row tap plays the term or toggles
     * its selection.
     */
    private boolean editing = false;

    /**
     * In normal mode the back text closes the activity; debouncing stops repeat taps from
     * finishing twice.
     */
    private View.OnClickListener backClickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            getActivity().finish();
        }
    };
    private DebouncedClickListener cancelClickListener;

    {

        // Cancel in edit mode leaves edit mode without deleting; updateTitleBarMode installs it on
        // the back text.
        cancelClickListener = new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                exitEditMode();
            }
        };

    }


    /**
     * The flag is set first because showDownloadInfo and updateTitleBarMode both read editing.
     */
    private void enterEditMode() {
        editing = true;
        adapter.enterSelectMode();
        headerView.showDownloadInfo(editing, columnId, columnTitle);
        showDeleteBar();
        updateTitleBarMode();
    }

    /**
     * Sums getCount of the selected records as a byte size. Two selected records with counts 1000
     * and 3000 give 4000 formatted, with 2 as the count in the description. An empty selection
     * shows an empty string.
     */
    private void refreshDeleteBar() {
        List<TeacherColumnRecord> selectedItems = adapter.getSelectedItems();

        int selected = selectedItems.size();
        String desc = "";
        if (selected > 0) {
            long totalSize = 0;
            for (TeacherColumnRecord record : selectedItems) {
                totalSize += record.getCount();
            }
            String total = Formatter.formatFileSize(getContext(), totalSize);
            desc = getString(R.string.TxtSelectToDeleteDesc, selected, total);
        }
        deleteBar.showSelectDesc(desc);
    }

    /**
     * Reads the arguments the activity copied from its intent extras; requestType is 0 when the
     * key is absent.
     */
    private void readArguments() {
        requestType = getArguments().getInt("REQUEST_INT_TYPE");
        termListResp = new TeacherColumn.fetchColumnTermListResp();
    }

    private void onTermClicked(TeacherColumnRecord item, int position) {
        if (editing) {
            toggleTermSelection(item, position);
        } else {
            onTermTappedNormal(item, position);
        }
    }

    private void onTermTappedNormal(TeacherColumnRecord item, int position) {
        //播放
        playTerm(item.toColumnTermList());
    }

    /**
     * Edits the adapter's list directly and then rebinds rows. Select-all is checked only when
     * every row is selected: with 3 rows, selecting the third turns it on. Delete stays enabled
     * while at least one row is selected.
     */
    private void toggleTermSelection(TeacherColumnRecord item, int position) {
        if (adapter.getSelectedItems().contains(item)) {
            adapter.getSelectedItems().remove(item);
        } else {
            adapter.getSelectedItems().add(item);
        }
        adapter.notifyDataSetChanged();
        deleteBar.setSelectAll(adapter.getSelectedItems().size() == adapter.getCount());
        deleteBar.setDeleteBtnEnable(adapter.getSelectedItems().size() > 0);
        refreshDeleteBar();
    }

    /**
     * The whole adapter list becomes the playlist in row order, with the tapped term as the one to
     * start.
     */
    private void playTerm(TeacherColumn.ColumnTermList term) {
        List<TeacherColumn.ColumnTermList> data = new ArrayList<>();
        List<TeacherColumnRecord> records = adapter.getItems();
        for (TeacherColumnRecord record : records) {
            data.add(record.toColumnTermList());
        }
        PlayerManager.getInstance().playColumnTerm(data, term, columnInfo);
    }

    private void setupListView() {
        setupHeader();
        adapter = new DownloadListAdapter(getContext());
        adapter.setActionListener(this);
        // buildEmptyView reads mEmptyView, so view binding must already have happened.
        mListView.setEmptyView(buildEmptyView());
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            onTermItemClick(parent, view, position, id);
        });
        // The header is added before setAdapter, as ListView requires on older platform versions;
        // it also shifts item positions by one.
        mListView.addHeaderView(headerView);
        mListView.setAdapter(adapter);
        mCommonTitleBar.setShareBtnVisbleState(false);
        mCommonTitleBar.setTitleAlpha(1.0f);
        mCommonTitleBar.mCenterTxt.setText(R.string.TxtDeleteForTotal);
    }

    private void setupHeader() {
        headerView = new DownloadedHeaderView(getContext());
        headerView.setActionListener(this);
        headerView.setViewVisiblity(View.GONE);
    }

    /**
     * Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT, with bottom gravity. Both show and
     * hide go through here, so exitEditMode can use deleteBar even if edit mode never showed it.
     */
    private void ensureDeleteBar() {
        if (deleteBar == null) {
            deleteBar = new DeleteBottomActionBar(getContext());
            deleteBar.setActionListener(this);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
            layoutParams.gravity = Gravity.BOTTOM;
            getActivity().addContentView(deleteBar, layoutParams);
        }
    }

    private void showDeleteBar() {
        ensureDeleteBar();
        showView(deleteBar);
    }

    private void hideDeleteBar() {
        ensureDeleteBar();
        hideView(deleteBar);
    }

    /**
     * The selection is copied because exitEditMode later clears the adapter's list. Removed rows
     * leave the shown list at once, and an emptied list closes the screen.
     */
    private void deleteSelectedTerms() {
        List<TeacherColumnRecord> toRemove = new ArrayList<>();
        toRemove.addAll(adapter.getSelectedItems());
        //删除任务
        DownloadManager.getInstance().removeTasks(toRemove, requestType);
        //更新列表
        adapter.getItems().removeAll(toRemove);
        adapter.notifyDataSetChanged();
        onPrepare();
        if (adapter.getCount() == 0) {
            //关闭页面
            getActivity().finish();
        }
    }

    /**
     * Swaps the back text between Cancel and Back together with its listener, and hides the back
     * icons while editing.
     */
    private void updateTitleBarMode() {
        if (editing) {
            mCommonTitleBar.mBackTxt.setText(R.string.TxtCancel);
            mCommonTitleBar.mBackTxt.setOnClickListener(cancelClickListener);
            setInvisible(mCommonTitleBar.mTitleBack);
            setInvisible(mCommonTitleBar.mTitleBack2);
        } else {
            mCommonTitleBar.mBackTxt.setText(R.string.TxtBack);
            mCommonTitleBar.mBackTxt.setOnClickListener(backClickListener);
            showView(mCommonTitleBar.mTitleBack);
            showView(mCommonTitleBar.mTitleBack2);
        }
    }

    /**
     * The selection is cleared before select mode ends, so no row stays checked. With the empty
     * selection, select-all is set only if the list is empty too, delete is disabled and the
     * summary is empty.
     */
    private void exitEditMode() {
        editing = false;
        adapter.clearSelection();
        adapter.exitSelectMode();
        headerView.showDownloadInfo(editing, columnId, columnTitle);
        hideDeleteBar();
        updateTitleBarMode();
        deleteBar.setSelectAll(adapter.getSelectedItems().size() == adapter.getCount());
        deleteBar.setDeleteBtnEnable(adapter.getSelectedItems().size()>0);
        refreshDeleteBar();
    }

    /**
     * Called after loads and deletions so the empty view follows the adapter count.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();
        if (adapter.getCount() == 0) {
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(int status, String cacheSizeDesc) {
        columnId = status;
        columnTitle = cacheSizeDesc;
        headerView.showDownloadInfo(editing, columnId, columnTitle);
    }

    /**
     * parent.getAdapter() wraps the header, so the position counts it; the header row yields null
     * and is skipped.
     */
    void onTermItemClick(AdapterView parent, View view, int position, long id) {
        TeacherColumnRecord item = (TeacherColumnRecord) parent.getAdapter().getItem(position);
        if (item != null) {
            onTermClicked(item, position);
        }
    }

    @Override
    public void onKeepPlayClicked(TeacherColumn.ColumnTermList term) {
        playTerm(term);
    }

    @Override
    public void showDownloadList(List<TeacherColumnRecord> items, TeacherColumn.ColumnInfo info, TeacherColumn.ColumnTermList[] terms) {
        columnInfo = info;
        adapter.addItems(false, items);
        termListResp.termList = terms;
        onPrepare();
        // The header is shown only when rows exist.
        if (items.size() > 0) {
            headerView.setViewVisiblity(View.VISIBLE);
        } else {
            headerView.setViewVisiblity(View.GONE);
        }
    }

    @Override
    public void onSelectAllChanged(boolean isAllSelected) {
        if (isAllSelected) {
            adapter.selectAll();
        } else {
            adapter.clearSelection();
        }
        refreshDeleteBar();
    }

    /**
     * 初始化控件
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        setupListView();
        // init builds the shared popup (once) that show, and the reset in onDestroy, use.
        DeleteConfirmDialog.getInstance().init(getActivity());
        DeleteConfirmDialog.getInstance().bind(rootView, this);
        readArguments();
    }

    @Override
    public void onTermSelected(TeacherColumn.ColumnTermList term) {
        DownloadManager.getInstance().downloadColumn(term, columnInfo);
    }

    @Override
    public Drawable getDefaultDrawable() {
        return CommonDrawables.downloadEmptyPic;
    }

    /**
     * 初始化资源
     */
    @Override
    public void initLayoutId() {
        layoutId = R.layout.fragment_download_list;
    }

    /**
     * 设置监听器
     */
    @Override
    protected void setupListeners() {
        // The presenter is built with requestType, so readArguments must already have run.
        // loadTasks loads the list at once. Registration lets the onEventMainThread handlers
        // receive events.
        presenter = new DownloadListPresenter(getContext(), this, requestType);
        presenter.loadTasks();
        EventBusManager.getInstance().register(this);
    }

    /**
     * Gives the empty view its picture and text and hides it; onPrepare shows it once the adapter
     * is empty.
     */
    public View buildEmptyView() {
        View emptyView = mEmptyView;

        TextView contentTxt = (TextView) emptyView.findViewById(R.id.empty_content);
        Drawable nodata = getDefaultDrawable();
        contentTxt.setCompoundDrawables(null, nodata, null, null);
        contentTxt.setText("暂无下载课程");
        hideView(mEmptyView);
        return emptyView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared dialog instance set up in initView.
        DeleteConfirmDialog.getInstance().reset();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The title bar drops its event registrations together with the view.
        mCommonTitleBar.unregisterEvents();
    }

    /**
     * Any download request event reloads the whole list for this type.
     */
    public void onEventMainThread(DownloadRequest req) {
        presenter.loadTasks();
    }

    @Override
    public void onEventMainThread(PlayerEvent<TeacherColumn.ColumnTermList> event) {
        super.onEventMainThread(event);
        // Events that arrive while not resumed are dropped; onResume rebinds all rows anyway.
        if (!isResumed()) {
            return;
        }
        switch (event.type) {
            // These updates do not change the row indicators, so they skip the rebind.
            case PLAYER_EVENT_TYPE_PREPAREING:// 准备中
            case PLAYER_EVENT_TYPE_SEEK_PROGRESS_COMPLETED:// 拖动完成
            case PLAYER_EVENT_TYPE_UPDATE_BUFFERRING_INFO: // 更新缓冲进度
            case PLAYER_EVENT_TYPE_UPDATE_PLAY_SONG_INFO: //更新歌曲名字,歌词名字
                break;
            default:
                adapter.notifyDataSetChanged();
                break;
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // onPause stops the title bar animation and onResume restarts it if audio plays. Rows are
        // rebound on resume because playback may have changed meanwhile, and the adapter check
        // covers a resume before setupListView.
        mCommonTitleBar.stopAnimating();
    }


    @Override
    public void onResume() {
        super.onResume();
        mCommonTitleBar.resumeIfPlaying();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Called after the user confirms: delete first, then leave edit mode, which clears the now
     * stale selection.
     */
    @Override
    public void onDelete() {
        deleteSelectedTerms();
        exitEditMode();
    }

    @Override
    public void onDeleteAllClicked() {
        // The header's delete action only enters edit mode; deletion still needs selecting and
        // confirming.
        enterEditMode();
    }

    @Override
    public void onDeleteClicked() {
        // The confirmation text includes the number of selected rows, and confirming reaches
        // onDelete through the dialog binding from initView.
        DeleteConfirmDialog.getInstance().show(getString(R.string.TxtMenuConfirmDelete, adapter.getSelectedItems().size()));
    }
}
