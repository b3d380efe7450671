/*
 * Adapts the share menu's listener interface to a ShareController, forwarding each chosen platform
 * and its flags to onPlatformChosen, which then starts the share.
 */
package com.caltenor.base.module.share;

import com.caltenor.afdl.sns.SharePlatform;
import com.caltenor.yuegan.ui.views.ShareMenuView;

final class PlatformListener implements ShareMenuView.ShareListener {
    private final ShareController owner;

    private PlatformListener(ShareController owner) {
        this.owner = owner;
    }

    public static ShareMenuView.ShareListener of(ShareController owner) {
        return new PlatformListener(owner);
    }

    @Override
    public void onShare(SharePlatform platform, int flags) {
        // Sharing the package lets this reach the package-private onPlatformChosen.
        owner.onPlatformChosen(platform, flags);
    }
}
