package com.caltenor.yuegan.module.term;

import android.content.Context;

import com.caltenor.base.module.api.ApiRequestHandler;
import com.caltenor.base.module.api.manager.TeacherColumnApiManager;
import com.caltenor.base.presenter.BasePresenter;
import com.caltenor.proto.TeacherColumn;

import java.util.Arrays;

/**
 * Loads one term's info and pages through its messages; every response arrives in onSuccess or
 * onFailure and is told apart by its type.
 */
public class TermPresenter extends BasePresenter<TermView> implements TermApi {
    private ApiRequestHandler infoRequest;
    private ApiRequestHandler msgRequest;
    private int page = 1;
    private int termId = 0;

    public TermPresenter(Context context, TermView view) {
        super(context, view);
    }

    /**
     * The info request is built only on the first call, which is also the only call that sends the
     * played-audio request. Later calls re-send that first request, which keeps the termId it was
     * built with.
     */
    public void loadTermInfo(int termId) {
        this.termId = termId;
        if (this.infoRequest == null) {
            this.infoRequest = TeacherColumnApiManager.getInstance().fetchTermInfo(termId)
                    .setApiRequestCallback(this);
            addRequest(TeacherColumnApiManager.getInstance().playedAudio(this.termId).go());
            addRequest(this.infoRequest);
        }
        getView().onResume2();
        this.infoRequest.go();
    }

    @Override
    public void onPause() {

    }

    /**
     * A refresh restarts from page 1. Otherwise it asks for the current page, which onSuccess
     * moves forward only while the server reports more.
     */
    public void fetchMessages(boolean refresh) {
        if (refresh) {
            this.page = 1;
        }
        if (this.msgRequest != null) {
            cancelRequest(this.msgRequest);
            addRequest(this.msgRequest);
        }
        this.msgRequest = TeacherColumnApiManager.getInstance().fetchTermMsgs(this.page, this.termId)
                .setApiRequestCallback(this);
        this.msgRequest.go();
    }

    public void likeMessage(int msgId) {
        getView().onResume2();
        addRequest(TeacherColumnApiManager.getInstance().likeTermMsg(msgId).setApiRequestCallback(this).go());
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onFailure(int errCode, String errMsg) {
        showContent();
        showErrorMessage(errMsg);
    }

    @Override
    public void onSuccess(Object object) {
        showContent();
        if (object instanceof TeacherColumn.fetchColumnTermMsgLIstResp) {
            // The page is read before the increment below, so page 1 means a fresh list and any
            // other page means rows to append.
            final boolean isLoadMore = this.page != 1;
            final boolean haveMore = ((TeacherColumn.fetchColumnTermMsgLIstResp) object).more;
            ((TermView) getView()).showMessages(Arrays.asList(((TeacherColumn.fetchColumnTermMsgLIstResp) object).msgList), haveMore, isLoadMore);
            if (haveMore) {
                this.page++;
            }
        } else if (!(object instanceof TeacherColumn.likeColumnTermMsgResp)) {
            if (object instanceof TeacherColumn.addColumnTermMsgResp) {
                showMessage("发送成功");
            } else if (object instanceof TeacherColumn.fetchColumnTermInfoResp) {
                getView().showTermInfo(((TeacherColumn.fetchColumnTermInfoResp) object).info);
            }
        }
    }
}
