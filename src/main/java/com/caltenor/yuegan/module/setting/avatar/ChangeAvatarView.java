/*
 * Contract for the avatar screen that adds nothing to RequestCallback.
 */
package com.caltenor.yuegan.module.setting.avatar;

import com.caltenor.afdl.request.RequestCallback;

public interface ChangeAvatarView extends RequestCallback {
}
