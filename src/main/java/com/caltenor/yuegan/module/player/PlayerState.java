package com.caltenor.yuegan.module.player;

/**
 * Player states. Unlike PlayerEventType, there is no stop or error state.
 */
public enum PlayerState {
    PLAYER_STATE_IDLE,
    PLAYER_STATE_PREPAREING,
    PLAYER_STATE_START,
    PLAYER_STATE_PAUSE,
}
