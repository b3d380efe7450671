/*
 * Singleton that runs an Alipay payment as an Rx Observable. pay builds the order string and
 * returns an observable. On subscription, a PayTask runs on an io thread, and its raw result is
 * parsed into a PayResult, tagged with the caller's sign and delivered on the main thread. Nothing
 * runs until the observable is subscribed. The last activity and task stay in fields until release
 * clears them.
 */
package com.caltenor.pay2;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PayManager2 {

    private static PayManager2 instance = new PayManager2();
    private PayTask payTask;
    private Activity activity;

    private PayManager2() {
    }

    public static PayManager2 getInstance() {
        return instance;
    }

    public String buildSignType(String type) {
        StringBuilder sb = new StringBuilder();
        // Example: type RSA gives sign_type="RSA", with the value wrapped in double quotes.
        sb.append("sign_type=")
                .append("\"")
                .append(type)
                .append("\"");
        return sb.toString();
    }

    public Observable<PayResult> pay(final Activity activity, final String sign, String encodePayParams, String encodeSign, String signType) {
        // Example: params a=1, sign s and type RSA give a=1&sign="s"&sign_type="RSA".
        final String orderInfo = encodePayParams
                + "&sign=" + "\"" + encodeSign + "\""
                + "&" + buildSignType(signType);
        this.activity = activity;

        return Observable.create(new Observable.OnSubscribe<PayResult>() {
            @Override
            public void call(Subscriber<? super PayResult> subscriber) {
                PayTask task = new PayTask(activity);
                payTask = task;
                // PayTask.pay blocks until the payment flow returns, which is why this work is
                // subscribed on the io scheduler.
                String rawResult = task.pay(orderInfo, true);
                PayResult payResult = new PayResult(rawResult);
                payResult.setSign(sign);
                // An unsubscribed caller receives nothing, even though the payment itself has
                // already run.
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(payResult);
                    subscriber.onCompleted();
                }
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    public void release() {
       payTask = null;
       activity = null;
    }

}
