// Stand-in for the Alipay SDK (com.alipay.sdk), not served here: only the members this app calls.
package com.alipay.sdk.app;

import android.app.Activity;

/**
 * No Alipay here: every payment answers unpaid, resultStatus 4000 (payment failed), never 9000.
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Answers in Alipay's "key={value};..." result form.
     */
    public String pay(String orderInfo, boolean showLoading) {
        return "resultStatus={4000};memo={Alipay is not available in this build};result={}";
    }
}
