/*
 * Plays column terms through BasePlayer's media player and starts or stops a play service around
 * it. On a song change it reports the play to the API and picks a data source on the io thread: a
 * complete download, else a complete cache file, else a proxy streaming address. Back on the main
 * thread it records the song and starts asynchronous preparation. Any preparation failure posts an
 * error event and moves to the next item.
 */
package com.caltenor.yuegan.module.player;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.caltenor.afdl.log.AppLog;
import com.caltenor.afdl.utils.FileNameUtils;
import com.caltenor.afdl.utils.FileUtils;
import com.caltenor.base.module.api.manager.TeacherColumnApiManager;
import com.caltenor.base.module.downloader.DownloadManager;
import com.caltenor.config.MApplication;
import com.caltenor.proto.TeacherColumn;
import com.caltenor.yuegan.guide.DanmakuRepository;
import com.caltenor.yuegan.module.service.PlayService;

import java.io.File;
import java.io.IOException;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SongPlayer extends BasePlayer<TeacherColumn.ColumnTermList> {
    public SongPlayer(Context context) {
        super(context);
    }

    @Override
    public void onStart() {
        // Starts the play service only when it is not already bound.
        if (!MApplication.initSdks().isPlayServiceBound()) {
            nextIndex();
        }
    }

    @Override
    protected void onSongChanged(final TeacherColumn.ColumnTermList song) {
        // report that the audio was played
        TeacherColumnApiManager.getInstance().
                playedAudio(song.id).
                go();
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            prepareSong(song, subscriber);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(songPath -> {
                    onSongFileReady(song, songPath);
                }, error -> {
                    onPrepareError((Throwable) error);
                });
    }

    /**
     * Calls DanmakuRepository.save with the column and term ids and records history before
     * preparing asynchronously.
     */
    void onSongFileReady(TeacherColumn.ColumnTermList song, String songPath) {
        DanmakuRepository.getInstance().save(song.columnId, song.id);
        SongHistory.getInstance().recordSong(song);
        prepare();
        getMediaPlayer().prepareAsync();
    }

    void prepareSong(TeacherColumn.ColumnTermList song,
                     Subscriber subscriber) {
        // A null song posts an error event and completes without emitting, so onSongFileReady
        // never runs for it.
        if (song == null) {
            postEvent(getCurrentItem(), PlayerEventType
                    .PLAYER_EVENT_TYPE_ERROR, "invalid song info");
            subscriber.onCompleted();
            return;
        }
        String finalPath = null;
        File file = new File(DownloadManager.getInstance()
                .getDownloadDir() + "/" + FileNameUtils.toFileName
                (song.audio + song.id));
        long fileLen = FileUtils.getFileLength(file);
        // A download is used only when the file is non-empty, the downloader marks the song
        // downloaded and the file size equals the downloaded count. For example, 1000 bytes on
        // disk against 900 counted leaves finalPath null and streams through the proxy without
        // trying the cache.
        if (fileLen > 0 && DownloadManager.getInstance()
                .isSongDownloaded(song.id)) { // 下载下来的文件
            long dTaskFileSize = DownloadManager.getInstance().getDownloadedCount(song.id);
            if (fileLen == dTaskFileSize) {
                // 以下载文件为准
                finalPath = file.getAbsolutePath();
            }
        } else {
            // Without a download record, the cache file for the audio address is used, but only
            // when isCompleteFile accepts it.
            file = MApplication.initSdks().getCacheFile(song.audio);
            if (MApplication.initSdks().isCompleteFile(file)) {
                finalPath = file.getAbsolutePath();
            }
        }
        try {
            // The media player is reset first because MediaPlayer accepts setDataSource only in
            // its idle state.
            resetMediaPlayer();
            if (!TextUtils.isEmpty(finalPath)) {
                getMediaPlayer().setDataSource(finalPath);
                AppLog.logFormatted("already download...");
            } else {
                String proxyUrl = MApplication.initSdks()
                        .getProxyCache().getProxyUrl(song.audio); // 播放没有PATH的地址的时候用代理地址
                getMediaPlayer().setDataSource(context,
                        Uri.parse(proxyUrl));
            }
            // finalPath is null when streaming through the proxy; onSongFileReady does not read
            // it.
            subscriber.onNext(finalPath);
            subscriber.onCompleted();
        } catch (IOException e) {
            e.printStackTrace();
            // An IOException from setDataSource reaches onPrepareError, which posts an error event
            // and plays the next item.
            subscriber.onError(e);
        }
    }

    @Override
    public void setPlayList(List<TeacherColumn.ColumnTermList> list, PlayListType type, boolean autoPlay) {
        // Hands the list to BasePlayer on the computation thread and returns at once; both the
        // result and any error are ignored.
        Observable.create((Observable.OnSubscribe<Object>) subscriber -> {
            applyPlayList(list, type, autoPlay, subscriber);
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {

                }, e -> {

                });
    }

    void applyPlayList(List list, PlayListType type, boolean autoPlay, Subscriber subscriber) {
        super.setPlayList(list, type, autoPlay);
        subscriber.onCompleted();
    }

    @Override
    public void onReset() {
        // previousIndex stops the play service.
        previousIndex();
    }

    void onPrepareError(Throwable e) {
        // notify to dispatch error
        postEvent(getCurrentItem(), PlayerEventType
                .PLAYER_EVENT_TYPE_ERROR, e);
        playNext();
    }

    /**
     * Only starts the play service; no index is moved here.
     */
    public void nextIndex() {
        MApplication.initSdks().startPlayService();
    }

    public void previousIndex() {
        Intent intent = new Intent(context, PlayService.class);
        context.stopService(intent);
    }

    /**
     * Runs BasePlayer's reset first, then stops the play service.
     */
    @Override
    public void reset() {
        super.reset();
        previousIndex();
    }
}
