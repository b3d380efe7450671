/*
 * Login screen contract: the base request callbacks plus a notice when login succeeds.
 */
package com.caltenor.yuegan.module.account.login;

import com.caltenor.afdl.request.RequestCallback;

public interface LoginView extends RequestCallback {
    void onLoginSuccess();

}
