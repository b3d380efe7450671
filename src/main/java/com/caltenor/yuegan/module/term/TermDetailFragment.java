/*
 * Shows one term of a column and the messages posted under it. The protos packed by
 * TermDetailActivity.start are parsed from the arguments, bound into a list header, and then
 * refined by the presenter through the TermView callbacks showTermInfo and showMessages. Whether
 * the column is subscribed decides the bottom area: a buy bar with the price when not subscribed,
 * or send and share buttons when subscribed. Event bus callbacks keep the screen current: a
 * subscription event for this column rebinds everything, download requests refresh the download
 * button, and player events toggle the play state in the header.
 */
package com.caltenor.yuegan.module.term;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import com.caltenor.afdl.sns.ShareData;
import com.caltenor.afdl.sns.SharePlatform;
import com.caltenor.afdl.sns.SnsManager;
import com.caltenor.afdl.sns.listener.SnsAuthListener;
import com.caltenor.afdl.views.DebouncedClickListener;
import com.caltenor.base.fragment.TBaseFragment;
import com.caltenor.base.model.IntHolder;
import com.caltenor.base.module.downloader.DownloadRequest;
import com.caltenor.base.module.downloader.DownloadViewUpdater;
import com.caltenor.base.module.event.EventBusManager;
import com.caltenor.proto.TeacherColumn;
import com.caltenor.yuegan.guide.DanmakuRepository;
import com.caltenor.yuegan.guide.ScoreFormatter;
import com.caltenor.yuegan.guide.ShareMenu;
import com.caltenor.yuegan.module.image.ImagePannelManager;
import com.caltenor.yuegan.module.player.PlayerEvent;
import com.caltenor.yuegan.module.player.PlayerManager;
import com.caltenor.yuegan.module.term.msg.SendMessageActivity;
import com.caltenor.yuegan.module.wechat.WechatBuyActivity;
import com.caltenor.yuegan.ui.views.ColumnCommonTitleBar;
import com.fugue.dosomi.k12.kjb.teacher.R;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.Arrays;
import java.util.List;

public class TermDetailFragment extends TBaseFragment<TermPresenter> implements TermView{

    @BindView(R.id.listView)
    XRecyclerView mListView;
    @BindView(R.id.commonTitleBar)
    ColumnCommonTitleBar mCommonTitleBar;

    private TermDetailHeader header;
    private com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet buyDialog;

    /**
     * Stays -1 until parseArguments copies termList.id into it; used for sending messages, loading
     * the term, and matching download events.
     */
    private int termId = -1;
    private TeacherColumn.ColumnInfo columnInfo;
    private TeacherColumn.ColumnTermList termList;
    private TeacherColumn.fetchColumnTermListResp termListResp;
    /**
     * Set only by updateBottomButtons when the loaded term has a non-empty shareImg; share() sends
     * whatever it holds.
     */
    private String shareImageUrl;
    private TermMessageAdapter messageAdapter;

    @BindView(R.id.bottomActionBar)
    RelativeLayout mBottomActionBar;

    @BindView(R.id.btnSendMsg)
    RelativeLayout mBtnSendMsg;
    @BindView(R.id.btnShare)
    RelativeLayout mBtnShare;
    @BindView(R.id.playFree)
    TextView mPlayFree;
    @BindView(R.id.subscribBtn)
    TextView mSubscribBtn;
    @BindView(R.id.bottomBtnLayout)
    LinearLayout mBottomBtnLayout;
    /**
     * Bottom padding given to the list while the buy bar is visible, so the bar does not cover the
     * last rows.
     */
    @BindDimen(R.dimen.px_88)
    int px88;
    ShareMenu shareController;

    @OnClick(R.id.subscribBtn)
    public void onViewClicked() {
        // The sheet is built on the first click and then reused for every later click.
        if (buyDialog == null) {
            buyDialog = new com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet.BottomListSheetBuilder(getActivity())
                    .addItem(getString(R.string.TxtBuyWithWechatMiniProgram))
                    .addItem("取消")
                    .setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                        dialog.dismiss();
                        // the first item is the buy option, the second one cancels
                        if (position == 0) {
                            WechatBuyActivity.launch();
                        }
                    })
                    .build();
        }
        buyDialog.show();
    }

    @OnClick({R.id.btnSendMsg, R.id.btnShare})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSendMsg:
                SendMessageActivity.launch(termId);
                break;
            case R.id.btnShare:
                prepareShare();
                break;
        }
    }

    private void updateBottomButtons(TeacherColumn.ColumnTermInfo term){
        // While not subscribed the whole button row is hidden; once subscribed the share button
        // appears only if the term carries a share image, and nothing here hides it again.
        if(!columnInfo.subscribed) {
            hideView(mBottomBtnLayout);
        }else{
            showView(mBottomBtnLayout);
            if(!TextUtils.isEmpty(term.shareImg)){
                shareImageUrl = term.shareImg;
                showView(mBtnShare);
            }
        }
    }

    void prepareShare(){
        startShare();
    }

    /**
     * Only reports the outcome of share() to the user as a toast; no state changes here.
     */
    private SnsAuthListener shareCallback = new SnsAuthListener() {
        @Override
        public void onError(SnsManager.SnsType type, int errCode, String error) {
            showToast(getContext().getString(R.string.TxtShareFailed));
        }

        @Override
        public void onCancel(SnsManager.SnsType type) {
            showToast(getContext().getString(R.string.TxtShareCancel));
        }

        @Override
        public void onSuccess(SnsManager.SnsType type) {
            showToast(getContext().getString(R.string.TxtShareSuccess));
        }
    };



    private void initViews9() {
        initHeader();
        initList();
    }

    private boolean parseArguments() {
        Bundle b = getArguments();
        try {
            // parseFrom throws InvalidProtocolBufferNanoException on malformed bytes; the catch
            // then leaves the fields unchanged, so columnInfo stays null and termId stays -1.
            columnInfo = TeacherColumn.ColumnInfo.parseFrom(b.getByteArray("BYTE_ARRAY_DATA_KEY"));
            termList = TeacherColumn.ColumnTermList.parseFrom(b.getByteArray("REQUEST_STRING_TYPE"));
            termListResp = TeacherColumn.fetchColumnTermListResp.parseFrom(b.getByteArray("REQUEST_INT_TYPE"));
            termId = termList.id;
            // Records the current column and term ids in DanmakuRepository as soon as both are
            // known.
            DanmakuRepository.getInstance().save(columnInfo.id,termId);
            return true;
        } catch (InvalidProtocolBufferNanoException e) {
            e.printStackTrace();
        }
        return false;
    }

    private void initHeader() {
        mCommonTitleBar.setTitleAlpha(1f);
        header = new TermDetailHeader(getContext());
        // Added as a header view of the list, so the term content scrolls together with the
        // messages below it.
        mListView.addHeaderView(header);
        header.setImageListener(PannelCloseListener.create(this));
    }

    private void initList() {
        mListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Load-more starts off; showMessages turns it on or off after each page according to what
        // the presenter reports.
        mListView.setLoadingMoreEnabled(false);
        mListView.setPullRefreshEnabled(false);
        mListView.setLoadingListener(new XRecyclerView.LoadingListener() {
            // onRefresh passes true, the same flag as the first load in loadData. onLoadMore passes
            // false.
            @Override
            public void onRefresh() {
                ((TermPresenter) presenter).loadMessages(true);
            }

            @Override
            public void onLoadMore() {
                ((TermPresenter) presenter).loadMessages(false);
            }
        });
        messageAdapter = new TermMessageAdapter();
        // Clicks closer than 500 ms apart are dropped, so a double tap does not toggle a like
        // twice.
        messageAdapter.setClickListener(new DebouncedClickListener(500) {
            @Override
            public void onDebouncedClick(View v) {
                // The tag carries the row position in the adapter's list, the message id for the
                // server call, and whether the click was on the author's reply rather than on the
                // message itself.
                TermMsgTag tag = (TermMsgTag) v.getTag();
                TeacherColumn.TermMsg message = messageAdapter.getMessages().get(tag.position);
                if(tag.isAuthorReply){
                    // The like is flipped locally before the server answers; support is a numeric
                    // string, so with support "12" and like false a click gives like true and
                    // support "13", and a second click goes back to "12".
                    message.reply.like = !message.reply.like;
                    if(message.reply.like){
                        message.reply.support = "" + (Integer.parseInt(message.reply.support)+1);
                    }else{
                        message.reply.support = "" + (Integer.parseInt(message.reply.support)-1);
                    }
                }else {
                    message.like = !message.like;
                    if (message.like) {
                        message.support = "" + (Integer.parseInt(message.support) + 1);
                    } else {
                        message.support = "" + (Integer.parseInt(message.support) - 1);
                    }
                }
                presenter.likeMessage(tag.messageId);
                // Redraws the whole list so the new like state and count show at once.
                messageAdapter.notifyDataSetChanged();
            }
        });
        mListView.setAdapter(messageAdapter);
    }

    /**
     * Fills the header and price from the parsed arguments; it runs again whenever the column
     * becomes subscribed, which moves the screen from the buy bar to the plain layout.
     */
    private void bindData() {
        mCommonTitleBar.mCenterTxt.setText("课程详情");
        header.bindColumn(columnInfo,termList);
        header.bindTerm(termList.title, termList,null);
        mPlayFree.setText(getString(R.string.TxtColumnPrice2,ScoreFormatter.format(columnInfo.price)));

        if(columnInfo.subscribed){
            hideView(mBottomActionBar);
            mListView.setPadding(0,0,0,0);
        }else{
            showView(mBottomActionBar);
            mListView.setPadding(0,0,0,px88);
        }
        // The header receives every term of the list response, not only the current one.
        header.setTermList(Arrays.asList(termListResp.termList));
        DownloadViewUpdater.updateViewState(header.mDownloadBtn,header.mDownloadedIv,header.mDownloadPercent,termId,columnInfo.subscribed,null);
    }

    private void loadData() {
        // Term details and the first page of messages are requested separately; each answer
        // arrives through showTermInfo or showMessages.
        presenter.loadTerm(termId);
        presenter.loadMessages(true);
    }

    private void startShare() {
        if(shareController==null){
            shareController = new ShareMenu(getActivity(), PageSelectListener.create(this));
        }
        shareController.show();
    }

    @Override
    public void showTermInfo(TeacherColumn.ColumnTermInfo columnTermInfo){
        header.loadContent(columnTermInfo.content);
        // The detailed title from the server replaces the one bound from termList in bindData.
        header.bindTerm(columnTermInfo.title, termList, columnTermInfo);
        updateBottomButtons(columnTermInfo);
    }

    @Override
    public void showMessages(List<TeacherColumn.TermMsg> messages, boolean isLoadMoreEnabled, boolean replace) {
        // The empty hint in the header is shown only when the list holds no messages.
        messageAdapter.addMessages(messages,replace);
        // Both finish calls are made because this callback does not know whether a refresh or a
        // load-more produced the page.
        mListView.refreshComplete();
        mListView.loadMoreComplete();
        mListView.setLoadingMoreEnabled(isLoadMoreEnabled);
        // The emptiness check uses the adapter's merged list after addMessages, not the page just
        // received.
        header.setEmptyHintVisible(messageAdapter.getMessages().size()<=0?true:false);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Order matters: the header must exist and the arguments must be parsed before bindData
        // reads header, columnInfo and termList.
        initViews9();
        parseArguments();
        bindData();
        EventBusManager.getInstance().register(this);
    }

    @Override
    public void initLayoutId() {
        layoutId = R.layout.fragment_term_detail;
    }

    @Override
    protected void setupListeners() {
        // The presenter is created before loadData, which calls it right away.
        presenter = new TermPresenter(getContext(),this);
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The share menu is released and dropped so a later startShare would build a fresh one.
        if(shareController!=null){
            shareController.release();
            shareController = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Header callbacks are cancelled and the image panel hidden when the view goes away, since
        // both refer to views of this fragment.
        header.cancelCallbacks();
        mCommonTitleBar.unregisterEvents();
        ImagePannelManager.getInstance().hide();
    }

    void share(int position) {
        // Position 0 shares to SHARE_PLATFORM_WECHAT_TIMELINE and any other position to
        // SHARE_PLATFORM_WECHAT, both through SNS_TYPE_WECHAT with the same image URL.
        if(position==0){
            SnsManager.getInstance().share(getActivity(), SnsManager.SnsType.SNS_TYPE_WECHAT, new ShareData().setUrl(shareImageUrl).setPlatform(SharePlatform.SHARE_PLATFORM_WECHAT_TIMELINE), shareCallback);
        }else{
            SnsManager.getInstance().share(getActivity(), SnsManager.SnsType.SNS_TYPE_WECHAT, new ShareData().setUrl(shareImageUrl).setPlatform(SharePlatform.SHARE_PLATFORM_WECHAT), shareCallback);
        }
    }

    public void onEventMainThread(IntHolder intHolder) {
        // Events that arrive before the arguments are parsed are ignored.
        if(columnInfo==null)return;
        if (columnInfo.id == intHolder.value) {
            // The value is taken as a column id; only the first event for this column while
            // unsubscribed marks it subscribed and rebinds, later duplicates change nothing.
            if (!columnInfo.subscribed) {
                columnInfo.subscribed = true;
                bindData();
            }
        }
    }


    public void onEventMainThread(DownloadRequest downloadRequest){
        // The request's position is compared with termId, so only downloads of this term refresh
        // the header's download views.
        if(downloadRequest.getPosition()== termId){
            DownloadViewUpdater.updateViewState(header.mDownloadBtn,header.mDownloadedIv,header.mDownloadPercent,termId,columnInfo.subscribed,null);
        }
    }

    @Override
    public void onEventMainThread(PlayerEvent event) {
        // While the fragment is not resumed, player events are dropped and the header keeps its
        // last state.
        if (!isResumed()) return;
        TeacherColumn.ColumnTermList currentTerm = PlayerManager.getInstance().getCurrentTerm();
        // Applies when no term is playing or the playing term is this one; events about another
        // term leave the header alone.
        if(currentTerm==null || currentTerm.id == termList.id) {
            switch (event.type) {
                case PLAYER_EVENT_TYPE_ERROR:
                case PLAYER_EVENT_TYPE_PAUSE:
                case PLAYER_EVENT_TYPE_LIST_PLAY_FINISH:
                case PLAYER_EVENT_TYPE_PLAY_FINISH:
                case PLAYER_EVENT_TYPE_STOP:
                    header.setPlaySelected(false);
                    break;
                case PLAYER_EVENT_TYPE_START:
                case PLAYER_EVENT_TYPE_RESUME:
                    header.setPlaySelected(true);
                    break;
                case PLAYER_EVENT_TYPE_UPDATE_BUFFERRING_INFO:
                    // For buffering updates the event's extra holds the progress, cast to int
                    // before it reaches the header.
                    header.setLoadingProgress((int) event.extra);
                    break;
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // The title bar animation follows the fragment: stopped on pause and resumed only if it
        // was playing.
        mCommonTitleBar.stopAnimating();
    }

    @Override
    public void onResume() {
        super.onResume();
        mCommonTitleBar.resumeIfPlaying();
    }
}
