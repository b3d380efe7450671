/*
 * Runs one payment at a time and reports its outcome to a PayCallback as a PayResult. For the Ali
 * path, PayManager2's Observable is mapped to PayResult and consumed by PaySubscriber. For the
 * WeChat path, the request goes to WeChatShare with this manager as its callback, so the result
 * comes back in onPayResp. Both paths read the stored request and callback when the result
 * arrives, and reset clears them between payments.
 */
package com.caltenor.pay;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class PayManager implements com.caltenor.wechat.WeChatPayCallback {

    /**
     * Created eagerly when the class loads and shared by every caller, so the fields below only
     * ever describe the latest payment.
     */
    private static PayManager instance = new PayManager();

    public static PayManager getInstance() {
        return instance;
    }

    private PayManager() {
    }

    public enum PayMethod {
        PAY_METHOD_WECHAT,//微信支付
        PAY_METHOD_ALI,//支付宝支付
    }

    /**
     * Only the WeChat path yields CANCEL; the Ali path maps to SUCCESS or FAILURE only.
     */
    public enum PayState {
        PAY_STATE_SUCCESS,
        PAY_STATE_FAILURE,
        PAY_STATE_CANCEL
    }

    /**
     * Holds fields for both methods. Ali uses activity, orderNo, subject, body and notifyUrl;
     * WeChat uses orderNo, partnerId, prepayId, nonceStr, timeStamp, body and sign. Setters return
     * this so a request can be built in one chain.
     */
    public static class PayRequest {
        private PayMethod payMethod;//支付方式

        private String orderNo;//订单号
        private String partnerId;//商户号
        private String prepayId;//预支付交易会话ID
        private String nonceStr;//随机字符串
        private String timeStamp;//时间戳
        private String sign;//签名

        private String subject;//商品的标题/交易标题/订单标题/订单关键字等。
        private String body;
        private String notifyUrl;//支付宝通知

        private Activity activity;

        public PayMethod getPayMethod() {
            return payMethod;
        }

        public PayRequest setActivity(Activity mActivity) {
            this.activity = mActivity;
            return this;
        }

        public PayRequest setPayMethod(PayMethod payMethod) {
            this.payMethod = payMethod;
            return this;
        }

        public PayRequest setOrderNo(String orderNo) {
            this.orderNo = orderNo;
            return this;
        }

        public PayRequest setPartnerId(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public PayRequest setPrepayId(String prepayId) {
            this.prepayId = prepayId;
            return this;
        }

        public PayRequest setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
            return this;
        }

        public PayRequest setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
            return this;
        }

        public PayRequest setSign(String sign) {
            this.sign = sign;
            return this;
        }

        public PayRequest setSubject(String subject) {
            this.subject = subject;
            return this;
        }

        public PayRequest setBody(String body) {
            this.body = body;
            return this;
        }

        public PayRequest setNotifyUrl(String notifyUrl) {
            this.notifyUrl = notifyUrl;
            return this;
        }
    }

    /**
     * Not static, so an instance needs an enclosing PayManager, as the code here supplies. message
     * is set only when the Ali stream fails.
     */
    public class PayResult {
        private PayState state;
        private PayRequest request;
        private String message;

        public PayRequest getRequest() {
            return request;
        }

        public PayResult setState(PayState state) {
            this.state = state;
            return this;
        }

        public PayResult setRequest(PayRequest request) {
            this.request = request;
            return this;
        }

        public PayResult setMessage(String message) {
            this.message = message;
            return this;
        }

        public PayState getState() {
            return state;
        }

        public String toString() {
            return "payState " + state;
        }
    }

    private Observable<PayResult> resultObservable;
    private PaySubscriber subscriber;
    private PayRequest request;
    private PayCallback callback;

    /**
     * Stores request and callback before dispatching, because both result paths read these fields
     * later. A request with a null pay method makes the switch throw NullPointerException.
     */
    public void pay(PayRequest request, PayCallback callback) {
        this.request = request;
        this.callback = callback;
        switch (request.getPayMethod()) {
            case PAY_METHOD_ALI:
                // The mapping reads the request field at emission time, not this argument;
                // isSuccess true gives SUCCESS, anything else FAILURE.
                resultObservable = com.caltenor.pay2.PayManager2.getInstance().pay(request.activity, request.orderNo, request.subject, request.body, request.notifyUrl).map(new Func1<com.caltenor.pay2.PayResult, PayResult>() {
                    @Override
                    public PayResult call(com.caltenor.pay2.PayResult result) {
                        return new PayResult().setRequest(PayManager.this.request).setState(result.isSuccess() ? PayState.PAY_STATE_SUCCESS : PayState.PAY_STATE_FAILURE);
                    }
                });
                // Subscribing starts the Ali flow; the subscriber is kept so reset can unsubscribe
                // it.
                subscriber = new PaySubscriber(this.request);
                resultObservable.subscribe(subscriber);
                break;
            case PAY_METHOD_WECHAT:
                // Nothing is returned here: the outcome arrives later through onPayResp, since
                // this manager is passed as the callback.
                com.caltenor.wechat.WeChatShare.getInstance().pay(request.orderNo, request.partnerId, request.prepayId, request.nonceStr, request.timeStamp, request.body, request.sign, this);
                break;
        }
    }

    @Override
    public void onPayResp(PayResp resp) {
        // With no callback, as after reset, the response is dropped.
        if (null != callback) {
            PayResult result = new PayResult().setRequest(this.request);
            // For example ERR_USER_CANCEL gives CANCEL, and any code other than ERR_OK or
            // ERR_USER_CANCEL gives FAILURE.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK://成功
                    result.setState(PayState.PAY_STATE_SUCCESS);
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL://取消
                    result.setState(PayState.PAY_STATE_CANCEL);
                    break;
                default:
                    result.setState(PayState.PAY_STATE_FAILURE);
                    break;
            }
            callback.onResult(result);
        }
    }

    /**
     * Call once a result is handled: clearing callback stops later responses from reaching the old
     * caller, and unsubscribing ends a pending Ali stream.
     */
    public void reset() {
        request = null;
        resultObservable = null;
        callback = null;
        if (null != subscriber) {
            subscriber.unsubscribe();
            subscriber.request = null;
            subscriber = null;
        }
        com.caltenor.pay2.PayManager2.getInstance().release();
    }


    /**
     * A raw Subscriber, so onNext receives Object and casts it; delivery reads the outer callback
     * field, not a copy.
     */
    private class PaySubscriber extends Subscriber {

        /**
         * Kept apart from the outer field so an error result still names the request this
         * subscription was made for.
         */
        private PayRequest request;

        public PaySubscriber(PayRequest request) {
            this.request = request;
        }

        public void deliver(PayResult result) {
            if (null != callback) {
                callback.onResult(result);
            }
        }

        @Override
        public void onCompleted() {
        }

        /**
         * A failed Ali stream becomes a FAILURE result whose message is the exception's toString.
         */
        @Override
        public void onError(Throwable e) {
            if (null != callback) {
                callback.onResult(new PayResult().setRequest(this.request).setState(PayState.PAY_STATE_FAILURE).setMessage(e.toString()));
            }
        }

        @Override
        public void onNext(Object s) {
            deliver((PayManager.PayResult) s);
        }
    }
}
