/*
 * Kinds of event the player reports; PlayerPanelControlView switches on them, reading a buffering
 * value from the event extra for UPDATE_BUFFERRING_INFO and PlayerCounters for
 * UPDATE_PLAY_SONG_INFO.
 */
package com.caltenor.yuegan.module.player;

public enum PlayerEventType {
    PLAYER_EVENT_TYPE_PREPAREING,
    PLAYER_EVENT_TYPE_START,
    PLAYER_EVENT_TYPE_PAUSE,
    PLAYER_EVENT_TYPE_RESUME,
    PLAYER_EVENT_TYPE_STOP,
    PLAYER_EVENT_TYPE_ERROR,
    PLAYER_EVENT_TYPE_UPDATE_BUFFERRING_INFO,          //更新缓冲信息
    PLAYER_EVENT_TYPE_PLAY_FINISH,      //完成一首歌的播放
    PLAYER_EVENT_TYPE_LIST_PLAY_FINISH, //完成一个列表的播放
    PLAYER_EVENT_TYPE_SEEK_PROGRESS_COMPLETED,// 跳转进度完成
    PLAYER_EVENT_TYPE_UPDATE_PLAY_SONG_INFO,// 更新当前歌曲信息
}
