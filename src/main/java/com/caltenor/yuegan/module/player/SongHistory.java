/*
 * Records which column terms were played, keeping only the latest one in memory. Each one is also
 * written to the history table on the io thread, where a song has at most one row. loadHistory
 * reads back the newest row for a column as a term, and each recorded song is announced with a
 * SongChangedEvent on the event bus.
 */
package com.caltenor.yuegan.module.player;

import android.text.TextUtils;

import com.caltenor.base.module.database.DatabaseManager;
import com.caltenor.base.module.event.EventBusManager;
import com.caltenor.base.utils.Resettable;
import com.caltenor.db.bean.HistorySongDao;
import com.caltenor.db.bean.MediaRecord;
import com.caltenor.proto.TeacherColumn;
import com.caltenor.yuegan.rx.RxTransformers;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SongHistory implements Resettable {
    private static SongHistory instance = new SongHistory();

    public static SongHistory getInstance() {
        return instance;
    }

    private SongHistory() {
    }

    private List<TeacherColumn.ColumnTermList> currentSongs = new ArrayList<>();
    private List<TeacherColumn.ColumnTermList> pendingSongs = new ArrayList<>();

    /**
     * Emits exactly one value and then completes. The value is the newest term for the column, or
     * null when there is no row or its payload fails to parse, so subscribers must handle null.
     */
    public Observable<TeacherColumn.ColumnTermList> loadHistory(int columnId) {
        return Observable.<TeacherColumn.ColumnTermList>create(subscriber -> {
            List<MediaRecord> records = DatabaseManager.getInstance().getDaoSession().getHistorySongDao()
                    .queryBuilder().where(HistorySongDao.Properties.columnId.eq(columnId)).limit(1).orderDesc(HistorySongDao.Properties.time).list();
            TeacherColumn.ColumnTermList record = null;
            if (records.size() > 0) {
                try {
                    record = TeacherColumn.ColumnTermList.parseFrom(records.get(0).getPayload());
                } catch (InvalidProtocolBufferNanoException e) {
                    e.printStackTrace();
                }
            }
            subscriber.onNext(record);
            subscriber.onCompleted();
        }).compose(RxTransformers.applySchedulers());
    }

    public void recordSong(TeacherColumn.ColumnTermList song) {
        // A term without an audio address is neither stored nor announced.
        if (song == null || TextUtils.isEmpty(song.audio)) {
            return;
        }
        // In memory only the most recently recorded song is kept.
        currentSongs.clear(); // 清空
        currentSongs.add(song); // 加入播放历史
        Observable.<MediaRecord>create(subscriber -> {
            // Stores the audio address in title, the term id in count and the column id in rank,
            // with the whole term serialized as the payload.
            MediaRecord mediaRecord = new MediaRecord();
            mediaRecord.setCreatedAt(new Date(System.currentTimeMillis()));
            mediaRecord.setTitle(song.audio);
            mediaRecord.setCount(song.id);
            mediaRecord.setRank(song.columnId);
            mediaRecord.setPayload(MessageNano.toByteArray(song));
            // 重复插入，以最后时间为准
            DatabaseManager.getInstance().getDaoSession().getHistorySongDao().
                    queryBuilder()
                    .where(HistorySongDao.Properties.songId.eq(song.id))
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities();
            DatabaseManager.getInstance().getDaoSession().getHistorySongDao().
                    insertOrReplace(mediaRecord);
            // 发送历史更新事件
            SongChangedEvent event = new SongChangedEvent();
            event.song = song;
            // Posted from the io thread after the database write, so the new row is already stored
            // when the event goes out.
            EventBusManager.getInstance().post(event);
            // Skips notifying a subscriber that has already gone away; the database work and the
            // event happen either way.
            if (!subscriber.isUnsubscribed()) {
                subscriber.onNext(mediaRecord);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((mediaRecord) -> {
                    // saved
                });
    }

    @Override
    public void reset() {
        pendingSongs.clear();
        currentSongs.clear();
    }
}
