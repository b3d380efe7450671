/*
 * An RxJava Action1 that casts each value it receives to Integer and stores it as the play mode on
 * the given PlayerManager.
 */
package com.caltenor.yuegan.module.player;

import rx.functions.Action1;

final class PlayModeUpdater implements Action1 {
    private final PlayerManager manager;

    private PlayModeUpdater(PlayerManager manager) {
        this.manager = manager;
    }

    public static Action1 create(PlayerManager playerManager) {
        return new PlayModeUpdater(playerManager);
    }

    @Override
    public void call(Object o) {
        manager.setPlayMode((Integer) o);
    }
}
