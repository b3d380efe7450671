/*
 * One shared RxJava error action that sends every Throwable it receives to
 * DownloadListPresenter.handleError; the private constructor makes getInstance the only way to
 * reach it.
 */
package com.caltenor.yuegan.module.mylession.download.list;

import rx.functions.Action1;

//错误处理
final class ErrorConsumer implements Action1<Throwable> {
    private static final ErrorConsumer INSTANCE = new ErrorConsumer();
    private ErrorConsumer() {
    }

    public static Action1<Throwable> getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Throwable throwable) {
        DownloadListPresenter.handleError(throwable);
    }

}
