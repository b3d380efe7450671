/*
 * Event posted through EventBusManager carrying whether a login attempt succeeded.
 */
package com.caltenor.base.module.account;

public class LoginResultEvent {
    // 是否成功
    public boolean success = false;
}
