/*
 * Shows one column's detail screen: a ListView whose header views (intro header, purchased header,
 * video intro, text intro, sort bar, resume-play row) sit above a term adapter. The presenter,
 * built with the request type from the arguments, delivers data first through showColumnInfo,
 * which lazily creates the headers and adapter, then through showTermList, which fills the adapter
 * and starts a one-time history lookup. bindColumnInfo switches the layout between preview,
 * unsubscribed and subscribed modes, and event-bus handlers for subscription, download and player
 * changes refresh it. Share, buy, audition and menu actions start other screens.
 */
package com.caltenor.yuegan.module.column;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import com.caltenor.afdl.sns.ShareData;
import com.caltenor.afdl.sns.SharePlatform;
import com.caltenor.afdl.sns.SnsManager;
import com.caltenor.afdl.sns.listener.SnsAuthListener;
import com.caltenor.afdl.views.AutoBgImageView;
import com.caltenor.afdl.views.DebouncedClickListener;
import com.caltenor.base.model.IntHolder;
import com.caltenor.base.fragment.TBaseFragment;
import com.caltenor.base.module.downloader.DownloadManager;
import com.caltenor.base.module.downloader.DownloadRequest;
import com.caltenor.base.module.event.EventBusManager;
import com.caltenor.proto.TeacherColumn;
import com.caltenor.yuegan.guide.ScoreFormatter;
import com.caltenor.yuegan.guide.SharePopup;
import com.caltenor.yuegan.module.column.callbacks.SortTypeListener;
import com.caltenor.yuegan.module.column.callbacks.TermSelectListener;
import com.caltenor.yuegan.module.column.views.ColumnDetailHeader;
import com.caltenor.yuegan.module.column.views.ColumnDetailHeader2;
import com.caltenor.yuegan.module.column.views.ColumnIntroView;
import com.caltenor.yuegan.module.column.views.ColumnKeepPlayView;
import com.caltenor.yuegan.module.column.views.ColumnSortHeader;
import com.caltenor.yuegan.module.column.views.ColumnVideoIntroView;
import com.caltenor.yuegan.module.demo.ColumnDemoActivity;
import com.caltenor.yuegan.module.player.PlayerEvent;
import com.caltenor.yuegan.module.player.PlayerManager;
import com.caltenor.yuegan.module.player.SongHistory;
import com.caltenor.yuegan.module.term.TermDetailActivity;
import com.caltenor.yuegan.module.wechat.WechatBuyActivity;
import com.caltenor.yuegan.ui.views.ColumnCommonTitleBar;
import com.fugue.dosomi.k12.kjb.teacher.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Serves as its own share, term-selection, sort and view callback, so the adapter, sort header,
 * share popup and presenter all call back into this instance.
 */
public class ColumnDetailFragment extends TBaseFragment<ColumnDetailPresenter> implements SharePopup.ShareListener,
        TermSelectListener, SortTypeListener, ColumnDetailView {
    /**
     * Read from REQUEST_INT_TYPE, or -1 when that extra is missing, and given to the presenter;
     * the popup menu's detail button reuses it to start another detail screen in preview mode.
     */
    int requestType = 0;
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

    @BindView(R.id.subscribBtn)
    TextView mSubscribBtn;
    @BindView(R.id.bottomActionBar)
    RelativeLayout mBottomActionBar;
    @BindView(R.id.playFree)
    TextView mPlayFree;

    private ColumnDetailHeader header;
    private ColumnDetailHeader2 header2;
    private ColumnIntroView introView;
    private ColumnVideoIntroView videoIntroView;
    private ColumnSortHeader sortHeader;
    private ColumnKeepPlayView keepPlayView;

    private com.qmuiteam.qmui.widget.popup.QMUIPopup popMenu;
    private ColumnTermAdapter termAdapter;

    private TeacherColumn.ColumnInfo columnInfo;
    private TeacherColumn.fetchColumnTermListResp termListResp;

    /**
     * Empty list handed to the adapter when it is created; showTermList later replaces the
     * adapter's items with the presenter's list.
     */
    private List<TeacherColumn.ColumnTermList> termList = new ArrayList<>();

    /**
     * Set from the launch flag; when true, bindColumnInfo shows the intro header and hides the
     * purchased header whatever the subscription state.
     */
    private boolean isPreview = false;

    private com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet buyDialog;

    /**
     * Bottom list padding applied only in the unsubscribed layout, where the buy bar is shown; the
     * subscribed layout resets the padding to zero and preview leaves it unchanged.
     */
    @BindDimen(R.dimen.px_88)
    int px88;

    public ColumnDetailFragment() {
    }

    /**
     * Runs on first load and again after a subscription event; the first call builds the headers.
     * The price is read from the field, so the field must already hold this info, which both
     * callers ensure by assigning it first.
     */
    private void bindColumnInfo(TeacherColumn.ColumnInfo columnInfo) {
        if (header == null) {
            initHeaders();
        }
        header.bindInfo(columnInfo, columnInfo.subscribed);
        header2.bindInfo(columnInfo);
        introView.loadContent(columnInfo);
        videoIntroView.bindInfo(columnInfo);
        mSubscribBtn.setText(getString(R.string.TxtColumnPrice, ScoreFormatter.format(this.columnInfo.price)));
        mCommonTitleBar.setShareBtnVisbleState(true);
        // This share listener is the default; the subscribed branch below replaces it with the
        // more-menu listener, so these calls must stay in this order.
        mCommonTitleBar.setShareBtnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                SharePopup.getInstance().show();
            }
        });
        // In the preview and unsubscribed layouts, the text and video intro views appear only when
        // their content is non-empty; the subscribed layout hides both and shows only the
        // purchased header.
        if (isPreview) {
            //预览模式，只显示介绍头部
            header.setViewVisibility(View.VISIBLE);
            header2.setViewVisibility(View.GONE);
            if (TextUtils.isEmpty(columnInfo.content)) {
                introView.setViewVisibility(View.GONE);
            } else {
                introView.setViewVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(columnInfo.video)) {
                videoIntroView.setViewVisibility(View.GONE);
            } else {
                videoIntroView.setViewVisibility(View.VISIBLE);
            }
        } else if (!columnInfo.subscribed) {
            //未订阅，显示订阅栏，分享按钮显示
            if (TextUtils.isEmpty(columnInfo.content)) {
                introView.setViewVisibility(View.GONE);
            } else {
                introView.setViewVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(columnInfo.video)) {
                videoIntroView.setViewVisibility(View.GONE);
            } else {
                videoIntroView.setViewVisibility(View.VISIBLE);
            }
            mCommonTitleBar.setShareBtnImages(R.drawable.ic_fenxiang_lan, R.drawable.ic_fenxiang_bai);
            showView(mBottomActionBar);
            mListView.setPadding(0, 0, 0, px88);
            header2.setViewVisibility(View.GONE);
        } else {
            //已购买普通模式，隐藏订阅按钮,分享按钮显示
            hideView(mBottomActionBar);
            introView.setViewVisibility(View.GONE);
            videoIntroView.setViewVisibility(View.GONE);
            mCommonTitleBar.setShareBtnImages(R.drawable.more_btn_blue_selector, R.drawable.more_btn_selector);
            mCommonTitleBar.setShareBtnClickListener(moreClickListener);
            mListView.setPadding(0, 0, 0, 0);
            header2.setViewVisibility(View.VISIBLE);
            header.setViewVisibility(View.GONE);
        }
        sortHeader.setViewVisibility(View.VISIBLE);

        // Select mode follows the subscription state, so after a subscription event the rows
        // switch mode without reloading the list.
        if (termAdapter != null) {
            termAdapter.setSelectMode(this.columnInfo.subscribed);
        }
    }

    private void readArguments() {
        Bundle b = getArguments();
        requestType = b.getInt("REQUEST_INT_TYPE", -1);
        isPreview = b.getBoolean("REQUEST_BOOLEAN_TYPE");
    }

    /**
     * Header order in the list is fixed by the addHeaderView calls below; every header but the
     * first starts hidden until bindColumnInfo, showTermList or showHistoryPlay reveals it. The
     * headers are added before setAdapter, which older Android versions require.
     */
    private void initHeaders() {
        termAdapter = new ColumnTermAdapter(getContext());
        termAdapter.setHighlightMode(true);
        termAdapter.setItems(termList);
        termAdapter.setTermListener(this);

        header = new ColumnDetailHeader(getContext());
        mListView.addHeaderView(header);

        header2 = new ColumnDetailHeader2(getContext());
        header2.setPlayFreeLayoutVisibility(View.GONE);
        mListView.addHeaderView(header2);

        videoIntroView = new ColumnVideoIntroView(getContext());
        introView = new ColumnIntroView(getContext());
        sortHeader = new ColumnSortHeader(getContext());
        keepPlayView = new ColumnKeepPlayView(getContext());
        mListView.addHeaderView(videoIntroView);
        mListView.addHeaderView(introView);
        mListView.addHeaderView(sortHeader);
        mListView.addHeaderView(keepPlayView);
        header2.setViewVisibility(View.GONE);
        videoIntroView.setViewVisibility(View.GONE);
        introView.setViewVisibility(View.GONE);
        sortHeader.setViewVisibility(View.GONE);
        keepPlayView.setViewVisibility(View.GONE);

        // Click positions count the header views as well; parent.getAdapter() wraps the headers,
        // and header rows return null items.
        mListView.setOnItemClickListener(this::onTermItemClick);
        mListView.setAdapter(termAdapter);

        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Fades the title in over scrollRange: while the top item is visible, scrollY is
                // minus its top, so a top of -125 gives 125/500 = 0.25; once the top item scrolls
                // away, scrollY takes the full range and alpha becomes 1. Values outside 0..1
                // leave the alpha unchanged.
                int scrollY = 0;
                ColumnDetailFragment.this.scrollY = firstVisibleItem + visibleItemCount;
                // 第一个可见项是列表顶部
                if (firstVisibleItem == 0) {
                    // 第一个子项的顶部坐标
                    View firstVisibleChildView = mListView.getChildAt(0);
                    if (null != firstVisibleChildView) {
                        // scrollY为第一个可见子项顶部坐标的相反数
                        scrollY -= firstVisibleChildView.getTop();
                    }
                } else {
                    scrollY = scrollRange;
                }
                float alpha = (scrollY * 1.0f / scrollRange);
                if (alpha >= 0 && alpha <= 1) {
                    mCommonTitleBar.setTitleAlpha(alpha);
                }
            }
        });
    }

    private void setupPlayFree() {
        mPlayFree.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Nothing happens until both the term response and the column info have arrived;
                // then only terms flagged as audition go to the demo screen.
                if (termListResp == null || ColumnDetailFragment.this.columnInfo == null) return;

                List<TeacherColumn.ColumnTermList> playFreeTermList = new ArrayList<>();

                for (TeacherColumn.ColumnTermList t : termListResp.termList) {
                    if (t.audition) {
                        playFreeTermList.add(t);
                    }
                }
                // A new response carries the audition terms, so termListResp keeps the full list
                // that the lesson pages get.
                TeacherColumn.fetchColumnTermListResp freeResp = new TeacherColumn.fetchColumnTermListResp();
                freeResp.termList = playFreeTermList.toArray(new TeacherColumn.ColumnTermList[playFreeTermList.size()]);
                ColumnDemoActivity.start(columnInfo, freeResp);
            }
        });
    }

    /**
     * Ensures requestTermList loads history at most once per fragment, even when showTermList runs
     * again.
     */
    private boolean termsRequested = false;

    /**
     * Only subscribed columns look up local history, and only when the player is not already on a
     * term of this column; the result goes to showHistoryPlay, which ignores null.
     */
    private void requestTermList() {
        if (!termsRequested) {
            termsRequested = true;
            if (this.columnInfo.subscribed) {
                /**
                 * 如果是订阅过的栏目，取得本地历史记录
                 */
                TeacherColumn.ColumnTermList currentTerm = PlayerManager.getInstance().getCurrentTerm();
                if (currentTerm == null || currentTerm.columnId != columnInfo.id) {
                    SongHistory.getInstance().loadHistory(this.columnInfo.id)
                            .subscribe(this::showHistoryPlay, ColumnErrorCallback.instance());
                }
            }
        }
    }

    /**
     * Shares to WeChat and reports success, failure or cancel with a toast.
     */
    private void shareColumn() {
        SnsManager.getInstance().share(getActivity(), SnsManager.SnsType.SNS_TYPE_WECHAT,
                new ShareData().setUrl(columnInfo.image).setImageUrl("pages/course/courseDetailPage?pkgid=" + columnInfo.xcxpkgid),
                new SnsAuthListener() {
                    @Override
                    public void onSuccess(SnsManager.SnsType snsType) {
                        showToast(getContext().getString(R.string.TxtShareSuccess));
                    }

                    @Override
                    public void onError(SnsManager.SnsType snsType, int errorCode, String errorMsg) {
                        showToast(getContext().getString(R.string.TxtShareFailed));
                    }

                    @Override
                    public void onCancel(SnsManager.SnsType snsType) {
                        showToast(getContext().getString(R.string.TxtShareCancel));
                    }
                });

    }

    private int scrollY = 0;
    /**
     * Scroll distance in pixels over which the title bar alpha goes from 0 to 1.
     */
    private final int scrollRange = 500;

    @Override
    public void initLayoutId() {
        layoutId = R.layout.fragment_column_detail;
    }

    @Override
    public boolean isNeedLoad() {
        if (PlayerManager.getInstance().handleBackPress()) {
            return true;
        }
        return super.isNeedLoad();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setupPlayFree();
        // Fills requestType and isPreview; anything that reads them earlier sees the field
        // defaults of 0 and false. Registering with the event bus lets the onEventMainThread
        // handlers receive events.
        readArguments();
        EventBusManager.getInstance().register(this);
    }

    @Override
    protected void setupListeners() {
        super.setupListeners();
        // Takes requestType as it stands when this runs; it is still 0 if readArguments has not
        // run yet.
        presenter = new ColumnDetailPresenter(getContext(), this, requestType);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mCommonTitleBar.unregisterEvents();
    }

    /**
     * Serves as the title bar button in the subscribed layout; showPopMenu builds the popup on the
     * first click, and the popup is then styled and shown anchored to the clicked button.
     */
    private DebouncedClickListener moreClickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            showPopMenu();
            popMenu.setAnimStyle(3);
            popMenu.setPreferredDirection(0);
            popMenu.show(v);
        }
    };

    /**
     * Builds the popup once and reuses it afterwards. Its content is the inflated menu at 174x80
     * dp: detail opens a new detail screen with the preview flag set, and share dismisses the menu
     * before showing the share popup.
     */
    private void showPopMenu() {
        if (popMenu == null) {
            popMenu = new com.qmuiteam.qmui.widget.popup.QMUIPopup(getContext(), 1);
            TextView detail = new TextView(getContext());
            ViewGroup.LayoutParams layoutParams = popMenu.generateLayoutParam(com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(getContext(), 250), ViewGroup.LayoutParams.WRAP_CONTENT);
            detail.setLayoutParams(layoutParams);
            detail.setLineSpacing(com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(getContext(), 4), 1f);
            int padding = com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(getContext(), 20);
            detail.setPadding(padding, padding, padding, padding);

            View v = View.inflate(getContext(), R.layout.column_pop_menu, null);
            v.findViewById(R.id.detailBtn).setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View view) {
                    ColumnDetailActivity.start(requestType, true);
                    popMenu.dismiss();
                }
            });
            v.findViewById(R.id.shareBtn).setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View view) {
                    popMenu.dismiss();
                    SharePopup.getInstance().show();
                }
            });
            v.setLayoutParams(popMenu.generateLayoutParam(com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(getContext(), 174), com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(getContext(), 80)));
            popMenu.setContentView(v);
        }
    }

    public void onEventMainThread(IntHolder i) {
        //订阅成功
        if (columnInfo != null && columnInfo.id == i.value && !columnInfo.subscribed) {
            columnInfo.subscribed = true;
            bindColumnInfo(columnInfo);
        }
    }

    public void onEventMainThread(DownloadRequest request) {
        // Redraws rows so download state shows, but only while resumed; onResume redraws anyway,
        // which covers events that arrived while paused.
        if (isResumed() && termAdapter != null) {
            termAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onEventMainThread(PlayerEvent<TeacherColumn.ColumnTermList> event) {
        super.onEventMainThread(event);
        if (isResumed() && termAdapter != null) {
            // Buffering at 2 percent or more hides the row actions; below that the actions show
            // and the event's term id is marked as selected. Song-info, preparing and
            // seek-complete events skip the redraw, and every other type redraws the list.
            switch (event.type) {
                case PLAYER_EVENT_TYPE_UPDATE_BUFFERRING_INFO:
                    int percent = (Integer) event.extra;
                    if (percent >= 2) {
                        termAdapter.setShowActions(false);
                    } else {
                        termAdapter.setShowActions(true);
                        termAdapter.setSelectedIndex(event.data.id);
                    }
                    termAdapter.notifyDataSetChanged();
                    break;
                case PLAYER_EVENT_TYPE_UPDATE_PLAY_SONG_INFO:
                case PLAYER_EVENT_TYPE_PREPAREING:
                case PLAYER_EVENT_TYPE_SEEK_PROGRESS_COMPLETED:
                    break;
                default:
                    termAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mCommonTitleBar.stopAnimating();
        // The share popup is reset here and attached again in onResume with this fragment as its
        // listener, which routes share choices to onPlatformSelected.
        SharePopup.getInstance().reset();
    }

    @Override
    public void onResume() {
        super.onResume();
        mCommonTitleBar.resumeIfPlaying();

        // 更新播放或者排队的状态标记
        if (termAdapter != null) {
            termAdapter.notifyDataSetChanged();
        }
        // attach builds the shared menu (once) before show or the reset in onPause use it.
        SharePopup.getInstance().attach(getActivity());
        SharePopup.getInstance().setAnchor(rootView, this);
    }

    @OnClick(R.id.subscribBtn)
    public void onViewClicked() {
        // The sheet is built once and then reused; item clicks go to ColumnPopupItemListener.
        if (buyDialog == null) {
            buyDialog = new com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet.BottomListSheetBuilder(getActivity())
                    .addItem(getString(R.string.TxtBuyWithWechatMiniProgram))
                    .addItem("\u53d6\u6d88")
                    .setOnSheetItemClickListener(ColumnPopupItemListener.getInstance())
                    .build();
        }
        buyDialog.show();
    }

    /**
     * Dismisses the sheet for any position; only position 0 launches the WeChat purchase screen.
     */
    static void onPopupItemClick(com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet dialog, View itemView, int position, String tag) {
        dialog.dismiss();
        // 第一项为小程序购买
        if (position == 0) {
            WechatBuyActivity.launch();
        }
    }

    static void errorHandler(Throwable throwable) {
        // 读取历史记录失败时忽略
    }

    @Override
    public void onPlatformSelected(SharePlatform platform, int flag) {
        shareColumn();
    }

    @Override
    public void showColumnInfo(TeacherColumn.ColumnInfo c) {
        this.columnInfo = c;
        bindColumnInfo(columnInfo);
    }

    @Override
    public void onKeepPlayClicked(TeacherColumn.ColumnTermList history) {
        // Plays the history term within the adapter's current list, in whatever order it is sorted
        // at the time.
        PlayerManager.getInstance().playColumnTerm(termAdapter.getItems(), history, columnInfo);
    }

    @Override
    public void showTermList(List<TeacherColumn.ColumnTermList> terms, TeacherColumn.fetchColumnTermListResp resp) {
        if (terms.size() > 0) {
            String des = getString(R.string.TxtColumnUpdateInfo, terms.size());
            sortHeader.setUpdateInfo(des);
        }
        this.termListResp = resp;
        termAdapter.setSelectMode(columnInfo.subscribed);
        termAdapter.setItems(terms);
        sortHeader.setOnSortTypeChangedListener(this);
        if (terms.size() == 0) {
            sortHeader.setViewVisibility(View.GONE);
        } else {
            sortHeader.setViewVisibility(View.VISIBLE);
            requestTermList();
        }
    }

    @Override
    public void onSortTypeChanged(boolean isDesc) {
        // 切换正序/逆序
        Collections.reverse(termAdapter.getItems());
        termAdapter.notifyDataSetChanged();
    }

    void showHistoryPlay(TeacherColumn.ColumnTermList history) {
        // A null history leaves the resume-play row hidden.
        if (history != null) {
            keepPlayView.setViewVisibility(View.VISIBLE);
            keepPlayView.setKeepPlayListener(this);
            keepPlayView.setHistoryPlayTermInfo(history);
        }
    }

    @Override
    public void onTermSelected(TeacherColumn.ColumnTermList term) {
        // Downloads the chosen term together with its column (queued behind 10 running ones).
        DownloadManager.getInstance().downloadColumn(term, columnInfo);
    }

    void onTermItemClick(AdapterView parent, View view, int position, long id) {
        // Header rows give null here and are ignored; a term opens its detail screen along with
        // the full term response.
        TeacherColumn.ColumnTermList term = (TeacherColumn.ColumnTermList) parent.getAdapter().getItem(position);
        if (term != null) {
            TermDetailActivity.start(columnInfo, term, termListResp);
        }
    }
}
