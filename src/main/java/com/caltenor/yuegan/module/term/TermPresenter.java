/*
 * Loads a term's info and its paged message list from TeacherColumnApiManager and hands the
 * results to a TermView. The info, message and like requests take this presenter as their
 * callback, so their responses reach onSuccess or onFailure, which tell them apart by response
 * type. Each request is registered with addHandler. loadTerm has to run before loadMessages,
 * because it stores the termId that message pages are fetched for.
 */
package com.caltenor.yuegan.module.term;

import android.content.Context;

import com.caltenor.base.module.api.ApiRequestHandler;
import com.caltenor.base.module.api.manager.TeacherColumnApiManager;
import com.caltenor.base.presenter.BasePresenter;
import com.caltenor.proto.TeacherColumn;

import java.util.Arrays;

public class TermPresenter extends BasePresenter<TermView> implements TermApi {
    private ApiRequestHandler infoRequest;
    private ApiRequestHandler msgRequest;
    /**
     * The next message page to fetch. It starts at 1, goes back to 1 on a refresh, and only
     * advances in onSuccess when a response reports more.
     */
    private int page = 1;
    private int termId = 0;

    public TermPresenter(Context context, TermView view) {
        super(context, view);
    }

    public void loadTerm(int termId) {
        this.termId = termId;
        // The info request is built only on the first call, and playedAudio is sent only that
        // once. Later calls reuse and re-send the same info request.
        if (this.infoRequest == null) {
            this.infoRequest = TeacherColumnApiManager.getInstance().fetchTermInfo(termId)
                    .setApiRequestCallback(this);
            addHandler(TeacherColumnApiManager.getInstance().playedAudio(this.termId).go());
            addHandler(this.infoRequest);
        }
        getView().onResume2();
        this.infoRequest.go();
    }

    @Override
    public void onPause2() {

    }

    public void loadMessages(boolean refresh) {
        if (refresh) {
            this.page = 1;
        }
        // A page still loading is dropped; the new request is registered so releasing the presenter
        // cancels it.
        if (this.msgRequest != null) {
            removeHandler(this.msgRequest);
        }
        this.msgRequest = TeacherColumnApiManager.getInstance().fetchTermMsgs(this.page, this.termId)
                .setApiRequestCallback(this);
        addHandler(this.msgRequest);
        this.msgRequest.go();
    }

    public void likeMessage(int msgId) {
        getView().onResume2();
        addHandler(TeacherColumnApiManager.getInstance().likeTermMsg(msgId).setApiRequestCallback(this).go());
    }

    @Override
    public void onResume2() {

    }

    @Override
    public void onStop2() {

    }

    @Override
    public void onDestroy2() {

    }

    @Override
    public void onFailure(int errCode, String errMsg) {
        // showLoading runs first on every failure, as it does on every success, and then the error
        // text is passed on.
        showLoading();
        onError2(errMsg);
    }

    @Override
    public void onSuccess(Object object) {
        showLoading();
        if (object instanceof TeacherColumn.fetchColumnTermMsgLIstResp) {
            // Worked case: after a refresh page is 1, so isLoadMore is false. If more is true,
            // page becomes 2, the next loadMessages(false) fetches page 2, and that page's results
            // are flagged as a load-more. If more is false, page stays where it is.
            final boolean isLoadMore = this.page != 1;
            final boolean haveMore = ((TeacherColumn.fetchColumnTermMsgLIstResp) object).more;
            ((TermView) getView()).showMessages(Arrays.asList(((TeacherColumn.fetchColumnTermMsgLIstResp) object).msgList), haveMore, isLoadMore);
            if (haveMore) {
                this.page++;
            }
        } else if (!(object instanceof TeacherColumn.likeColumnTermMsgResp)) {
            if (object instanceof TeacherColumn.addColumnTermMsgResp) {
                onSuccess2("发送成功");
            } else if (object instanceof TeacherColumn.fetchColumnTermInfoResp) {
                getView().showTermInfo(((TeacherColumn.fetchColumnTermInfoResp) object).info);
            }
        }
    }
}
