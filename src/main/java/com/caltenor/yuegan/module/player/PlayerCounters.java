/*
 * Plain public player counters, each starting at zero.
 */
package com.caltenor.yuegan.module.player;

/**
 * 播放器计器
 */

public class PlayerCounters {
    public int start = 0; // 起始点
    public int end = 0;   // 结束点
    public int current = 0;
    public int total = 0;
}
