/*
 * Adds nothing to RequestCallback; it lets the presenter take this screen as its callback.
 */
package com.caltenor.yuegan.module.setting.nick;

import com.caltenor.afdl.request.RequestCallback;

public interface ChangeNickView extends RequestCallback {
}
