package com.caltenor.yuegan.module.player;

/**
 * Kinds of play list. UNKNOW is declared first, so its ordinal is 0.
 */
public enum PlayListType {
    PLAY_LIST_TYPE_UNKNOW,
    PLAY_LIST_TYPE_RECOMMEND,// 推荐歌单
    PLAY_LIST_TYPE_HOT,// 热门歌单
    PLAY_LIST_TYPE_ALBUM,// 专辑歌单
    PLAY_LIST_TYPE_LIKE,// 喜欢歌单
    PLAY_LIST_TYPE_DOWNLOAD,// 下载歌单
    PLAY_LIST_TYPE_HISTORY,// 历史纪录歌单
    PLAY_LIST_TYPE_SEARCH,// 搜索纪录歌单
}
