/*
 * The four play orders: repeat list, repeat one song, no repeat, random.
 */
package com.caltenor.yuegan.module.player;

public enum PlayMode {
    PLAY_MODE_REPEAT_LIST,
    PLAY_MODE_REPEAT_SONG,
    PLAY_MODE_REPEAT_OFF,//关闭循环播放
    PLAY_MODE_RANDOM,//随机播放
}
