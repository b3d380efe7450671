/*
 * Holds the current play list and its column info in a process-wide singleton, mirrored into the
 * local content table. savePlayList updates memory at once and rewrites the table on the io
 * thread. refreshPlayList reads the table back on the io thread through loadPlayListFromDb. Then,
 * on the main thread, it replaces the in-memory list and passes it to the SDK's playColumnTerms.
 * getPlayList returns the live list object, so holders of it see later saves and refreshes.
 */
package com.caltenor.yuegan.module.player;

import com.caltenor.base.module.database.DatabaseManager;
import com.caltenor.base.utils.Resettable;
import com.caltenor.config.MApplication;
import com.caltenor.db.bean.LocalContentRecord;
import com.caltenor.proto.TeacherColumn;
import com.google.protobuf.nano.MessageNano;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Keeps the play list and its column info in memory and in the database.
 */
public class PlayListRepository implements Resettable {
    /**
     * Created eagerly when the class loads, so the in-memory list starts empty until a save or a
     * refresh fills it.
     */
    private static PlayListRepository instance = new PlayListRepository();

    public static PlayListRepository getInstance() {
        return instance;
    }

    private PlayListRepository() {
    }

    private List<TeacherColumn.ColumnTermList> playList = new ArrayList<>();
    private TeacherColumn.ColumnInfo columnInfo;

    public void savePlayList(final List<TeacherColumn.ColumnTermList> playList, final TeacherColumn.ColumnInfo columnInfo) {
        // A null or empty list leaves memory and the table untouched, so the previous list
        // survives.
        if (playList == null || playList.size() == 0)
            return;
        // Clears and refills the same list object instead of replacing it, so references already
        // handed out by getPlayList stay current.
        this.playList.clear();
        this.playList.addAll(playList);
        this.columnInfo = columnInfo;
        // Replaces the whole table, and every row carries the same column info bytes in extra.
        // Errors are caught and logged inside, so retry() does not rerun the delete and inserts.
        Observable.create((Observable.OnSubscribe<Object>) subscriber -> {
            try {
                // 先删除数据库
                DatabaseManager.getInstance().getDaoSession().getLocalContentRecordDao().deleteAll();
                for (TeacherColumn.ColumnTermList columnTermList : playList) {
                    LocalContentRecord localContentRecord = new LocalContentRecord();
                    localContentRecord.setPayload(MessageNano.toByteArray(columnTermList));
                    localContentRecord.setExtra(MessageNano.toByteArray(columnInfo));
                    DatabaseManager.getInstance().getDaoSession().getLocalContentRecordDao().insert(localContentRecord);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .retry()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(Object o) {
                        onListLoaded((List<TeacherColumn.ColumnTermList>) o);
                    }

                    void onListLoaded(List<TeacherColumn.ColumnTermList> termLists) {

                    }
                });
    }

    /**
     * Queries the database synchronously, so it belongs on a background thread. Each payload
     * becomes one term. Column info is parsed only while none is held, which in practice means
     * from the first row. A row that fails to parse ends the loop, but terms parsed before it are
     * still emitted. For example, good rows 1 and 2 and a bad row 3 give a two-term list.
     */
    void loadPlayListFromDb(Subscriber subscriber) {
        List<LocalContentRecord> records = DatabaseManager.getInstance()
                .getDaoSession()
                .getLocalContentRecordDao()
                .queryBuilder()
                .list();
        List<TeacherColumn.ColumnTermList> columnTermLists = new ArrayList<>();
        try {
            for (LocalContentRecord record : records) {
                columnTermLists.add(TeacherColumn.ColumnTermList.parseFrom(record.getPayload()));
                if (columnInfo == null)
                    columnInfo = TeacherColumn.ColumnInfo.parseFrom(record.getExtra());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Always emits exactly one list, possibly empty, and then completes, so onNext runs once
        // per refresh.
        subscriber.onNext(columnTermLists);
        subscriber.onCompleted();
    }

    public List<TeacherColumn.ColumnTermList> getPlayList() {
        return playList;
    }

    public TeacherColumn.ColumnInfo getColumnInfo() {
        return columnInfo;
    }

    /**
     * Leaves the in-memory list, the column info and the stored table as they are.
     */
    @Override
    public void reset() {

    }

    /**
     * Column info is not replaced here when one is already held; only the term list is refreshed.
     */
    public void refreshPlayList() {
        Observable.create((Observable.OnSubscribe<Object>) subscriber -> {
            loadPlayListFromDb(subscriber);
        }).subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .retry()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(Object o) {
                        onListLoaded((List<TeacherColumn.ColumnTermList>) o);
                    }

                    void onListLoaded(List<TeacherColumn.ColumnTermList> termLists) {
                        // An empty table still clears the in-memory list here and hands an empty
                        // list to the SDK.
                        playList.clear();
                        playList.addAll(termLists);
                        MApplication.initSdks().playColumnTerms(termLists, PlayListType.PLAY_LIST_TYPE_UNKNOW);
                    }
                });
    }
}
