/*
 * Keeps a single process-wide store of exam video submission records, grouped by exam id, in two
 * in-memory maps backed by a database table. submittedRecords holds saved records, and
 * pendingUploads holds records whose video is local and not yet uploaded. Saves, loads and deletes
 * are wrapped in Observable.create with the OnSubscribe helpers and subscribed on the io
 * scheduler, and the synchronized methods serialise access to the maps. restoreRecords fills the
 * maps from the database, removeRecords clears one exam from both the maps and the table, and
 * reset clears only the maps.
 */
package com.caltenor.yuegan.module.exam.cache;

import android.text.TextUtils;

import com.caltenor.afdl.utils.FileUtils;
import com.caltenor.base.module.database.DatabaseManager;
import com.caltenor.base.utils.Resettable;
import com.caltenor.db.bean.ExamRecordInfoDao;
import com.caltenor.db.bean.VideoSubjectRecord;
import com.caltenor.proto.Data;
import com.google.protobuf.nano.MessageNano;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 考试视频提交记录
 */
public class ExamRecordCache implements Resettable {
    private static ExamRecordCache instance = new ExamRecordCache();
    /**
     * Keyed by exam id. A save adds its record here whatever the video state, but a load from the
     * database adds only rows with score 2.
     */
    private Map<Integer, List<VideoSubjectRecord>> submittedRecords;
    /**
     * Keyed by exam id; holds only records with state or score 3.
     */
    private Map<Integer, List<VideoSubjectRecord>> pendingUploads;

    private ExamRecordCache() {
        submittedRecords = new HashMap<>();
        pendingUploads = new HashMap<>();
    }

    public static ExamRecordCache getInstance() {
        return instance;
    }

    /**
     * Counts queued uploads for one exam; a missing key or an empty list both give 0. For example,
     * exam 7 with two state-3 records gives 2.
     */
    public synchronized int getRecordCount(int eId) {
        if (pendingUploads.containsKey(eId)) {
            int count = pendingUploads.get(eId).size();
            if (count > 0) return count;
        }
        return 0;
    }

    public synchronized void saveRecord(final int eId, final int stage, final Data.VideoInfo request, final Data.Subject subject) {
        // The io subscribeOn is nearest the source, so the save runs on an io thread. Completion
        // and errors reach only the empty callbacks below.
        Observable.create(SaveRecordOnSubscribe.create(this, eId, subject, stage, request))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });
    }

    /**
     * Replaces any record with the same subject id in both maps, builds a new record, queues it as
     * pending only when the video state is 3, and writes it to the database. For example, saving
     * subject sid 5 with state 3 twice leaves exactly one record for sid 5 in each map.
     */
    synchronized void doSaveRecord(int eId, Data.Subject subject, int stage, Data.VideoInfo videoInfo, Subscriber subscriber) {
        if (!submittedRecords.containsKey(eId)) {
            submittedRecords.put(eId, new ArrayList<VideoSubjectRecord>());
            com.orhanobut.logger.Logger.i("创建eid");
        } else {
            // 有没有相同的，有就替换
            List<VideoSubjectRecord> records = submittedRecords.get(eId);
            Iterator<VideoSubjectRecord> iterator = records.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getGroupId() == subject.sid) {
                    iterator.remove();
                }
            }
        }

        VideoSubjectRecord record = new VideoSubjectRecord();
        // The exam id is kept in sortIndex, and loadRecords groups rows by that field.
        record.setSortIndex(eId);
        record.setGroupId(subject.sid);
        record.setStage(stage);
        record.setSubjectBytes(MessageNano.toByteArray(subject));
        if (videoInfo != null) {
            // The score column holds the video state, which loadRecords later reads back to choose
            // a map.
            record.setScore(videoInfo.state);
            record.setVideoBytes(MessageNano.toByteArray(videoInfo));
        }
        submittedRecords.get(eId).add(record);
        if (!pendingUploads.containsKey(eId)) {
            pendingUploads.put(eId, new ArrayList<VideoSubjectRecord>());
            com.orhanobut.logger.Logger.i("创建eid");
        } else {
            List<VideoSubjectRecord> records = pendingUploads.get(eId);
            Iterator<VideoSubjectRecord> iterator = records.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getGroupId() == subject.sid) {
                    iterator.remove();
                }
            }
        }
        if (videoInfo != null) {
            if (videoInfo.state == 3) {
                // 本地未上传的
                pendingUploads.get(eId).add(record);
            } else if (videoInfo.state == 2) {
                // 上传完毕的
                if (pendingUploads.containsKey(eId)) {
                    List<VideoSubjectRecord> records = pendingUploads.get(eId);
                    // Removes at most one record and then breaks, so the for-each loop never
                    // continues over the list it has just changed.
                    for (VideoSubjectRecord record1 : records) {
                        if (record1.getGroupId() == subject.sid) {
                            records.remove(record1);
                            com.orhanobut.logger.Logger.i("曾经有过上传失败的,现在溢出");
                            break;
                        }
                    }
                }
            } else {
                com.orhanobut.logger.Logger.i("开始上传的");
            }
        }
        // The database write happens after both maps are updated, inside the same lock.
        DatabaseManager.getInstance().getDaoSession().getExamRecordInfoDao().insertOrReplace(record);
        subscriber.onCompleted();
    }

    synchronized void loadRecords(Subscriber subscriber) {
        // Reads every row of every exam. Rows with a score other than 2 or 3 go into neither map.
        List<VideoSubjectRecord> records = DatabaseManager.getInstance().getDaoSession().getExamRecordInfoDao().queryBuilder().list();
        if (records.size() > 0) {
            for (VideoSubjectRecord record : records) {
                if (record.getScore() == 2) {
                    if (!submittedRecords.containsKey(record.getSortIndex())) {
                        submittedRecords.put(record.getSortIndex(), new ArrayList<VideoSubjectRecord>());
                        com.orhanobut.logger.Logger.i("创建eid");
                    }
                    submittedRecords.get(record.getSortIndex()).add(record);
                } else if (record.getScore() == 3) {
                    // Every score-3 record has its video file checked before it is queued.
                    record.parseVideoInfo();
                    if (!isLocalUrl(record.videoInfo.commitURL) || !FileUtils.fileExists(record.videoInfo.commitURL)) {// 视频文件不存在的，不放入到待上传列表
                        continue;
                    }
                    if (!pendingUploads.containsKey(record.getSortIndex())) {
                        pendingUploads.put(record.getSortIndex(), new ArrayList<VideoSubjectRecord>());
                        com.orhanobut.logger.Logger.i("创建eid");
                    }
                    pendingUploads.get(record.getSortIndex()).add(record);
                }
            }
        }
        subscriber.onCompleted();
    }

    /**
     * Returns false for null, empty, or any URL starting with "http", which also covers https. For
     * example, "/sdcard/a.mp4" gives true.
     */
    public boolean isLocalUrl(String url) {
        if (TextUtils.isEmpty(url)) return false;
        if (url.startsWith("http")) return false;
        return true;
    }

    /**
     * Queries rows for one exam with status 2 and decodes their subject and video data. It emits
     * the list only if the subscriber is still subscribed, does the query on io, and delivers the
     * result on the main thread.
     */
    public Observable<List<VideoSubjectRecord>> loadRecordsByExam(final int eId) {
        return Observable.create(new Observable.OnSubscribe<List<VideoSubjectRecord>>() {

            @Override
            public void call(Subscriber<? super List<VideoSubjectRecord>> subscriber) {
                List<VideoSubjectRecord> records = DatabaseManager.getInstance().getDaoSession().getExamRecordInfoDao().queryBuilder()
                        .where(ExamRecordInfoDao.Properties.eid.eq(eId), ExamRecordInfoDao.Properties.status.eq(2)).list();
                for (VideoSubjectRecord record : records) {
                    record.parseSubject();
                    record.parseVideoInfo();
                    if (record.videoInfo != null) {
                        // A local video with state 1 is turned into state 3, with the score set to
                        // match. This change is made only to the returned objects and is not
                        // written back to the database.
                        if (isLocalUrl(record.videoInfo.commitURL) && (record.videoInfo.state == 1)) {
                            record.videoInfo.state = 3;
                            record.setScore(record.videoInfo.state);
                        }
                    }
                }
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(records);
                    subscriber.onCompleted();
                }
            }

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Fills the maps from the database on an io thread; nothing clears them first.
     */
    public void restoreRecords() {
        Observable.create(LoadRecordsOnSubscribe.create(this))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });
    }

    /**
     * The maps are cleared at once, under the lock, while the rows are deleted later on an io
     * thread.
     */
    public synchronized void removeRecords(int eid) {
        pendingUploads.remove(eid);
        submittedRecords.remove(eid);
        Observable.create(DeleteRecordOnSubscribe.create(eid))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });
    }

    /**
     * Clears only the in-memory maps; the database rows stay, so restoreRecords can load them
     * again.
     */
    @Override
    public synchronized void reset() {
        submittedRecords.clear();
        pendingUploads.clear();
    }
}
