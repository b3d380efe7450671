/*
 * View contract for the password screen: RequestCallback messages plus close, which the presenter
 * calls after a successful change.
 */
package com.caltenor.yuegan.module.account.pwd;

import com.caltenor.afdl.request.RequestCallback;

public interface ChangePwdView extends RequestCallback {
    void close();
}
