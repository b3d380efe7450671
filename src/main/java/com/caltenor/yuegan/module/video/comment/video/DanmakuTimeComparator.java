/*
 * Orders Danmaku objects ascending by videoTime and returns 0 on ties; one shared instance is
 * handed out as a raw Comparator, so arguments of another type fail the cast.
 */
package com.caltenor.yuegan.module.video.comment.video;

import com.caltenor.proto.Data;

import java.util.Comparator;

final class DanmakuTimeComparator implements Comparator {
    private static final DanmakuTimeComparator INSTANCE = new DanmakuTimeComparator();

    private DanmakuTimeComparator(){
    }

    public static Comparator getInstance() {
        return INSTANCE;
    }

    @Override
    public int compare(Object fst, Object snd) {
        Data.Danmaku one = (Data.Danmaku)fst;
        Data.Danmaku other = (Data.Danmaku)snd;
        return (one.videoTime < other.videoTime) ? -1 : (one.videoTime > other.videoTime) ? 1 : 0;
    }
}
