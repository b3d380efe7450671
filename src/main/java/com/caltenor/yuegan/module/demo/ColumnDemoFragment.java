/*
 * Shows a column's detail page. initView parses the two serialized protobuf messages from the
 * arguments and finishes the activity if either fails; otherwise it builds the list with a detail
 * header and the term adapter and shows the price bar. Scrolling fades in the title bar, tapping a
 * term opens its detail screen through ColumnItemClickListener, and the subscribe button shows a
 * cached buy sheet. The fragment registers on the event bus: an IntHolder carrying this column's
 * id finishes the activity, and most player events redraw the list while resumed.
 */
package com.caltenor.yuegan.module.demo;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caltenor.afdl.views.AutoBgImageView;
import com.caltenor.base.fragment.TBaseFragment;
import com.caltenor.base.model.IntHolder;
import com.caltenor.base.module.event.EventBusManager;
import com.caltenor.proto.TeacherColumn;
import com.caltenor.yuegan.guide.ScoreFormatter;
import com.caltenor.yuegan.module.column.PlayTermAdapter;
import com.caltenor.yuegan.module.column.callbacks.TermSelectListener;
import com.caltenor.yuegan.module.column.views.ColumnDetailHeader2;
import com.caltenor.yuegan.module.player.PlayerEvent;
import com.caltenor.yuegan.module.player.PlayerManager;
import com.caltenor.yuegan.module.term.TermDetailActivity;
import com.caltenor.yuegan.ui.views.ColumnCommonTitleBar;
import com.fugue.dosomi.k12.kjb.teacher.R;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ColumnDemoFragment extends TBaseFragment implements TermSelectListener {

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
    @BindView(R.id.sellPrice)
    TextView mSellPrice;
    int scrollTopOffset = 0;
    private ColumnDetailHeader2 headerView;
    private PlayTermAdapter adapter;
    private TeacherColumn.ColumnInfo columnInfo;
    private TeacherColumn.fetchColumnTermListResp termListResp;
    private List<TeacherColumn.ColumnTermList> termList = new ArrayList();
    private int lastVisibleIndex = 0;
    private final int headerFadeDistance = 500;

    /**
     * The header and list are built only on the first call, while headerView is still null; the
     * price bar is shown and its text set, from ScoreFormatter applied to columnInfo.price, on
     * every call.
     */
    private void showColumnInfo(TeacherColumn.ColumnInfo columnInfo) {
        if (headerView == null) {
            setupListView();
            headerView.bindInfo(columnInfo);
        }
        showView(mBottomActionBar);
        mSellPrice.setText(getString(R.string.TxtColumnPrice, ScoreFormatter.format(columnInfo.price)));
    }

    /**
     * Returns false if either byte array fails to parse, and the caller then finishes the
     * activity. termList becomes a fixed-size list backed by the response's array.
     */
    private boolean parseArguments() {
        Bundle arguments = getArguments();
        boolean parseSuccess = false;
        try {
            columnInfo = TeacherColumn.ColumnInfo.parseFrom(arguments.getByteArray("BYTE_ARRAY_DATA_KEY"));
            termListResp = TeacherColumn.fetchColumnTermListResp.parseFrom(arguments.getByteArray("REQUEST_STRING_TYPE"));
            termList = Arrays.asList(termListResp.termList);
            parseSuccess = true;
        } catch (InvalidProtocolBufferNanoException e) {
            e.printStackTrace();
        }
        return parseSuccess;
    }

    /**
     * The header is added before setAdapter, which older ListView versions require. Row clicks
     * reach onTermItemClick through ColumnItemClickListener.
     */
    private void setupListView() {
        adapter = new PlayTermAdapter(getContext());
        adapter.setItems(termList);
        headerView = new ColumnDetailHeader2(getContext());
        mListView.addHeaderView(headerView);
        mListView.setOnItemClickListener(ColumnItemClickListener.create(this));
        mListView.setAdapter(adapter);
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Index one past the last visible row; the header counts as row 0.
                lastVisibleIndex = firstVisibleItem + visibleItemCount;
                int offset = 0;
                // While the header is the first visible child, offset is how far it has scrolled
                // up; a top of -250 gives offset 250 and alpha 0.5. Once the header is off screen,
                // offset is the full fade distance, giving alpha 1.
                if (firstVisibleItem == 0) {
                    View firstChild = mListView.getChildAt(0);
                    if (firstChild != null) {
                        offset = 0 - firstChild.getTop();
                    }
                } else {
                    offset = 1 * headerFadeDistance;
                }
                // Fade the title in over the first headerFadeDistance pixels of scrolling
                float pre = offset * 1.0f / headerFadeDistance;
                // Ratios outside 0..1, such as a negative one when the header's top is below zero,
                // are skipped and the last alpha stays.
                if (pre >= 0 && pre <= 1.0f) {
                    mCommonTitleBar.setTitleAlpha(pre);
                }
            }
        });
    }

    private void hideShareButton() {
        mCommonTitleBar.setShareBtnVisbleState(false);
    }

    /**
     * position counts the header, so the item is read from parent's adapter, which wraps the
     * header, rather than from this.adapter. The header row has no data item, so it yields null
     * and is ignored.
     */
    void onTermItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object object = parent.getAdapter().getItem(position);
        if (object != null) {
            TeacherColumn.ColumnTermList term = (TeacherColumn.ColumnTermList) object;
            TermDetailActivity.start(columnInfo, term, termListResp);
        }
    }

    @Override
    public void onKeepPlayClicked(TeacherColumn.ColumnTermList term) {
        // Passes the adapter's whole term list along with the chosen term and the column.
        PlayerManager.getInstance().playColumnTerm(adapter.getItems(), term, columnInfo);
    }

    @Override
    public void initView(Bundle state) {
        // On parse failure no views are set up and adapter stays null.
        if (!parseArguments()) {
            getActivity().finish();
        } else {
            hideShareButton();
            showColumnInfo(columnInfo);
            // adapter exists here because showColumnInfo built it on this first call. Setting this
            // fragment as term listener is what delivers onKeepPlayClicked.
            adapter.setItems(termList);
            adapter.setTermListener(this);
            EventBusManager.getInstance().register(this);
        }
    }

    @Override
    public void onTermSelected(TeacherColumn.ColumnTermList term) {

    }

    @Override
    public void initLayoutId() {
        layoutId = R.layout.fragment_column_demo;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mCommonTitleBar.unregisterEvents();
    }

    /**
     * Only an id equal to this column's id finishes the host activity; any other id is ignored,
     * and so is every event while columnInfo is null.
     */
    public void onEventMainThread(IntHolder id) {
        if (columnInfo != null && columnInfo.id == id.value) {
            getActivity().finish();
        }
    }

    @Override
    public void onEventMainThread(PlayerEvent event) {
        // The list is redrawn only while resumed and only for event types other than the four
        // listed; onResume redraws it anyway on return.
        super.onEventMainThread(event);
        if (isResumed()) {
            switch (event.type) {
                case PLAYER_EVENT_TYPE_PREPAREING:
                case PLAYER_EVENT_TYPE_UPDATE_PLAY_SONG_INFO:
                case PLAYER_EVENT_TYPE_SEEK_PROGRESS_COMPLETED:
                case PLAYER_EVENT_TYPE_UPDATE_BUFFERRING_INFO:
                    break;
                default:
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with resumeIfPlaying in onResume.
        mCommonTitleBar.stopAnimating();
    }

    @Override
    public void onResume() {
        super.onResume();
        mCommonTitleBar.resumeIfPlaying();
        // adapter is null when argument parsing failed, because setupListView never ran.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet buyDialog;

    @OnClick(R.id.subscribBtn)
    public void onViewClicked() {
        // The sheet is built once and reused. Item 0 is the WeChat mini program purchase and item
        // 1 cancels; BuyDialogCallback handles both and dismisses the sheet on any tap.
        if (buyDialog == null) {
            buyDialog = new com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet.BottomListSheetBuilder(getActivity())
                    .addItem(getString(R.string.TxtBuyWithWechatMiniProgram))
                    .addItem("取消").setOnSheetItemClickListener(BuyDialogCallback.getInstance())
                    .build();
        }
        buyDialog.show();
    }
}
