/*
 * Keeps one shared set of download records for column terms, both in memory and in the database,
 * starts and stops them through DownloadEngine, and reports progress as DownloadRequest events on
 * the event bus. downloadColumn builds or loads a record off the main thread through
 * saveColumnTask, adds it to allTasks and passes it to enqueue, which either starts it at once or
 * parks it in pendingTasks. Engine callbacks come back through TaskDownloadCallback; a saved file
 * goes to onFileDownloaded, which moves the record to completedTasks and starts the head of
 * pendingTasks. taskMap holds the latest state per rank and is written through updateStatus. init
 * supplies the context that every DownloadEngine call passes, so it has to run before downloads
 * are started, stopped or deleted.
 */
package com.caltenor.base.module.downloader;

import android.content.Context;
import android.text.TextUtils;

import com.caltenor.afdl.utils.FileNameUtils;
import com.caltenor.afdl.utils.FileUtils;
import com.caltenor.base.module.database.DatabaseManager;
import com.caltenor.base.module.event.EventBusManager;
import com.caltenor.base.utils.PermissionUtils;
import com.caltenor.base.utils.Resettable;
import com.caltenor.config.MApplication;
import com.caltenor.db.bean.ContentRecord;
import com.caltenor.db.bean.DownloadCategoryDao;
import com.caltenor.db.bean.DownloadInfoDao;
import com.caltenor.db.bean.TeacherColumnRecord;
import com.caltenor.download.callback.DownloadCallback;
import com.caltenor.download.core.DownloadEngine;
import com.caltenor.proto.TeacherColumn;
import com.caltenor.yuegan.rx.RxTransformers;
import com.google.protobuf.nano.MessageNano;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Lookups such as cancelTask and updateCount build a probe record that carries only a rank and
 * search the lists with indexOf. They find an entry only when record equality matches on that
 * rank.
 */
public class DownloadManager
    implements Resettable
{

    /**
     * Several callbacks parse a string argument with Integer.parseInt as the rank, which enqueue
     * hands to the engine as the tag "" + rank. A non-numeric value there throws
     * NumberFormatException on the callback's thread.
     */
    private class TaskDownloadCallback
        implements DownloadCallback
    {

        @Override
        public void notifyError(int i, String s, String s1)
        {
            // An engine error is reported to listeners as STOP, not ERROR, and no in-memory list
            // is changed here.
            EventBusManager.getInstance().post((new DownloadRequest()).setEventType(DownloadEventType.DOWNLOAD_EVENT_TYPE_STOP).setPosition(Integer.parseInt(s1)));
        }

        @Override
        public void notifyFileSaved(File file, String s, String s1)
        {
            // All completion bookkeeping, such as list moves, state 2 and starting the next
            // pending task, happens in onFileDownloaded.
            onFileDownloaded(file, s, s1);
        }

        @Override
        public void notifyMessage(String s, String s1)
        {
            EventBusManager.getInstance().post((new DownloadRequest()).setEventType(DownloadEventType.DOWNLOAD_EVENT_TYPE_PREPARE).setPosition(Integer.parseInt(s1)));
        }

        @Override
        public void notifyResult(int i, String s, String s1, String s2)
        {
            // resumeTask parses only s2 as the rank; its first parameter is not read in its body.
            resumeTask(s1, s2);
        }

        @Override
        public void notifyStatus(int i, int j, String s, String s1)
        {
            // The two ints are passed in the order j, i, so j becomes downloadPart's end and i its
            // start.
            downloadPart(s, s1, j, i);
        }

        @Override
        public void notifyTaskUpdate(String s, String s1, int i, String s2)
        {
            // The first string is dropped; s1 and s2 become downloadFile's first two arguments,
            // and i is passed as its rank.
            downloadFile(s1, s2, i);
        }

    }


    /**
     * Built when the class loads, before init runs, so context stays null until init is called.
     */
    private static DownloadManager instance = new DownloadManager();
    /**
     * Holds records that have not completed. onFileDownloaded takes a record out of this list when
     * its file is saved, and loadAllTasks and the category loaders add reset records back.
     */
    private List<TeacherColumnRecord> allTasks;
    private Context context;
    /**
     * Newest first, because onFileDownloaded inserts at index 0.
     */
    private List<TeacherColumnRecord> completedTasks;
    /**
     * Created lazily by downloadColumn and restartTask and cleared by reset. enqueue hands it to
     * the engine for every start.
     */
    private TaskDownloadCallback callback;
    /**
     * Tasks that wait for a free slot. onFileDownloaded removes index 0 and restarts it, so each
     * finished file starts at most one waiting task.
     */
    private List<TeacherColumnRecord> pendingTasks;
    /**
     * enqueue caps this list at 10, the same limit init gives the engine. enqueue,
     * onFileDownloaded and cancelTask change it inside synchronized (runningTasks).
     */
    private List<TeacherColumnRecord> runningTasks;
    /**
     * Maps a rank to the record whose total field holds the latest state. updateStatus,
     * updateLevel and updateCount write to it, and restoreTaskMap replaces its contents.
     */
    private Map<Integer, TeacherColumnRecord> taskMap;
    private String downloadDir;

    private DownloadManager()
    {
        allTasks = new ArrayList<>();
        completedTasks = new ArrayList<>();
        runningTasks = new ArrayList<>();
        pendingTasks = new ArrayList<>();
        taskMap = new HashMap<>();
        // downloadDir is set here if write permission is already held; otherwise getDownloadDir
        // looks it up once the permission is granted.
        if (PermissionUtils.hasPermission(MApplication.getAppContext(), "android.permission.WRITE_EXTERNAL_STORAGE"))
        {
            downloadDir = FileUtils.getAppSubDir(MApplication.getAppContext(), "/download/");
        }
    }

    /**
     * Returns the instance built at class load; there is no lazy construction or locking.
     */
    public static DownloadManager getInstance()
    {
        return instance;
    }

    /**
     * The second parameter is not read; the event carries only the ERROR type and the position.
     */
    static void postErrorEvent(int position, Object ignored)
    {
        EventBusManager.getInstance().post((new DownloadRequest()).setEventType(DownloadEventType.DOWNLOAD_EVENT_TYPE_ERROR).setPosition(position));
    }

    /**
     * The passed record always gets state i. When taskMap already holds an object for the rank,
     * that cached object stays in the map instead of the new one. Example: cached total 2, i = 1
     * leaves the cached entry at 2 while the argument record now says 1.
     */
    private void updateStatus(TeacherColumnRecord record, int i)
    {
        record.setTotal(i);
        synchronized (taskMap)
        {
            TeacherColumnRecord entry = record;
            if (taskMap.get(record.getRank()) != null)
            {
                TeacherColumnRecord cached = taskMap.get(record.getRank());
                // a cached entry in state 2 only takes a new state when that state is 2 as well
                if (cached.getTotal() != 2 || i == 2)
                {
                    cached.setTotal(i);
                }
                entry = cached;
            }
            taskMap.put(entry.getRank(), entry);
        }
    }

    /**
     * Writes state i to every database row whose songId equals the record's rank. It emits
     * nothing, only completion, and does not touch taskMap.
     */
    static void saveStatus(TeacherColumnRecord record, int i, Subscriber subscriber)
    {
        List<TeacherColumnRecord> list = DatabaseManager.getInstance().getDaoSession().getDownloadInfoDao().queryBuilder().where(DownloadInfoDao.Properties.songId.eq(record.getRank())).build().list();
        if (list != null && list.size() > 0)
        {
            for (TeacherColumnRecord row : list)
            {
                row.setTotal(i);
                DatabaseManager.getInstance().getDaoSession().getDownloadInfoDao().update(row);
            }
        }
        subscriber.onCompleted();
    }

    /**
     * Locks both this and runningTasks, so concurrent calls see a consistent running count. With
     * fewer than 10 running, flag true starts the download and flag false parks it in pendingTasks
     * with state 4. At the cap, the task is handled by RecordPairConsumer, unless it is the head
     * of runningTasks, in which case it is queued and START is posted.
     */
    private synchronized void enqueue(final TeacherColumnRecord task, boolean flag)
    {
        synchronized (runningTasks)
        {
            if (runningTasks.size() < 10)
            {
                if (!flag)
                {
                    // The task is added to pendingTasks only if the prepared Observable emits a
                    // value; the emitted object itself is ignored and the captured task is added.
                    prepareTask(task, 4).subscribe(new Action1() {

                        public void queuePending(TeacherColumnRecord record)
                        {
                            pendingTasks.add(task);
                        }

                        @Override
                        public void call(Object obj)
                        {
                            queuePending((TeacherColumnRecord)obj);
                        }
                    });
                } else
                {
                    // Added before the asynchronous preparation, so a following enqueue call
                    // already counts it against the cap of 10.
                    runningTasks.add(task);
                    // The engine is started only in onCompleted. The onNext handler does nothing,
                    // and onError ignores the failure.
                    prepareTask(task, 1).subscribe(new Subscriber() {

                        public void handleTask(TeacherColumnRecord record)
                        {
                        }

                        @Override
                        public void onCompleted()
                        {
                            EventBusManager.getInstance().post((new DownloadRequest()).setEventType(DownloadEventType.DOWNLOAD_EVENT_TYPE_START).setPosition(task.getRank().intValue()));
                            // The file name comes from the note followed by the rank, for example
                            // note "a.mp3" and rank 17 give toFileName("a.mp317"). The rank string
                            // is the tag the callbacks parse back. getDownloadDir returns null
                            // while write permission is missing.
                            DownloadEngine.getInstance(context).start(task.getNote(), getDownloadDir(), FileNameUtils.toFileName(task.getNote() + task.getRank()), callback, "" + task.getRank());
                        }

                        @Override
                        public void onError(Throwable throwable)
                        {
                        }

                        @Override
                        public void onNext(Object obj)
                        {
                            handleTask((TeacherColumnRecord)obj);
                        }
                    });
                }
            } else
            if (!runningTasks.get(0).equals(task))
            {
                prepareTask(task, 4).subscribe(RecordPairConsumer.create(this, task));
            } else
            {
                // The task is already first among the running tasks, so it goes to the waiting
                // queue and listeners still see START.
                pendingTasks.add(task);
                EventBusManager.getInstance().post((new DownloadRequest()).setEventType(DownloadEventType.DOWNLOAD_EVENT_TYPE_START).setPosition(task.getRank().intValue()));
            }
        }
    }

    /**
     * message is the rank as a string, and the file length is read once and reused for the level,
     * sortOrder and count fields.
     */
    private void onFileDownloaded(final File file, String s, final String message)
    {
        final int rank = Integer.parseInt(message);
        final int length = (int)FileUtils.getFileLength(file);
        // FileSubscribe runs on the io scheduler, while the callbacks below run on the main
        // thread, so the list changes in onCompleted happen there.
        Observable.create(FileSubscribe.create(this, rank, length, file)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {

            // onTaskStarted has an empty body, so each emitted record changes nothing here.
            public void handleTask(TeacherColumnRecord record)
            {
                if (record != null)
                {
                    onTaskStarted(record.getRank().intValue());
                }
            }

            @Override
            public void onCompleted()
            {
                // Probe carrying only the rank, used to find the live record in allTasks.
                TeacherColumnRecord record = new TeacherColumnRecord();
                record.setRank(Integer.valueOf(rank));
                int i = allTasks.indexOf(record);
                // When the rank is no longer in allTasks, for example after removeTask, record
                // stays null. FINISH is still posted with null info, and the next pending task
                // still starts.
                if (i == -1)
                {
                    record = null;
                } else
                {
                    record = allTasks.remove(i);
                    record.setEnabled(Boolean.valueOf(true));
                    record.setTag(file.getAbsolutePath());
                    record.setLevel(Integer.valueOf(length));
                    record.setSortOrder(length);
                    record.setCount(length);
                    // State 2 together with the saved path in tag is what isDownloaded later
                    // checks.
                    updateStatus(record, 2);
                }
                if (record != null)
                {
                    // The contains check keeps a repeated file-saved callback for the same rank
                    // from adding a second entry.
                    if (!completedTasks.contains(record))
                    {
                        completedTasks.add(0, record);
                    }
                    synchronized (runningTasks)
                    {
                        runningTasks.remove(record);
                        pendingTasks.remove(record);
                    }
                }
                EventBusManager.getInstance().post((new DownloadRequest()).setEventType(DownloadEventType.DOWNLOAD_EVENT_TYPE_FINISH).setPosition(rank).setInfo(record));
                // restartTask calls enqueue(…, true), which can land in the cap branch again if 10
                // tasks are still running.
                if (pendingTasks.size() > 0)
                {
                    // The head leaves pendingTasks as it is started.
                    restartTask(pendingTasks.remove(0));
                }
            }

            @Override
            public void onError(Throwable throwable)
            {
            }

            @Override
            public void onNext(Object obj)
            {
                handleTask((TeacherColumnRecord)obj);
            }
        });
    }

    /**
     * No-op used where a result has to be consumed but not handled.
     */
    static void ignoreResult(Object obj)
    {
    }

    /**
     * The id string must be numeric; otherwise parseInt throws before any event is posted.
     */
    static void postProgressEvent(String id, Object ignored)
    {
        EventBusManager.getInstance().post((new DownloadRequest()).setEventType(DownloadEventType.DOWNLOAD_EVENT_TYPE_UPDATE_PROGRESS).setPosition(Integer.parseInt(id)));
    }

    /**
     * audio is not used; only the parsed rank goes to ProgressSubscribe and PositionConsumer.
     */
    private synchronized void resumeTask(final String audio, final String message)
    {
        final int rank = Integer.parseInt(message);
        Observable.create(ProgressSubscribe.create(this, rank)).compose(RxTransformers.applySchedulers()).subscribe(PositionConsumer.create(rank));
    }

    /**
     * The lock covers only building and subscribing. NameSubscribe's work runs later on the io
     * scheduler, outside this monitor.
     */
    private void downloadFile(String audio, String coverImage, int rank)
    {
        synchronized (this)
        {
            Observable.create(NameSubscribe.create(this, coverImage, rank)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(NamePairConsumer.create(audio, coverImage));
        }
    }

    /**
     * As in downloadFile, the synchronized block ends before RangeSubscribe runs on the io thread.
     */
    private void downloadPart(String name, String id, int end, int start)
    {
        synchronized (this)
        {
            Observable.create(RangeSubscribe.create(this, id, end, start)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(NameConsumer.create(id));
        }
    }

    /**
     * Same START event as elsewhere, but it also carries the name.
     */
    static void postStartEvent(String name, String id, Object ignored)
    {
        EventBusManager.getInstance().post((new DownloadRequest()).setEventType(DownloadEventType.DOWNLOAD_EVENT_TYPE_START).setName(name).setPosition(Integer.parseInt(id)));
    }

    static void ignoreError(Throwable throwable)
    {
    }

    /**
     * On a new term id it creates, stores and emits one record with state 1 and a category row for
     * the column. A term already in allTasks completes without emitting. When rows exist, each row
     * that is not enabled is enqueued with flag true and nothing is emitted, so downloadColumn's
     * observer adds nothing to allTasks.
     */
    private void saveColumnTask(Subscriber subscriber, TeacherColumn.ColumnTermList columntermlist, TeacherColumn.ColumnInfo columninfo)
    {
        synchronized (this)
        {
            List<TeacherColumnRecord> list = DatabaseManager.getInstance().getDaoSession().getDownloadInfoDao().queryBuilder().where(DownloadInfoDao.Properties.songId.eq(columntermlist.id)).list();
            if (list == null || list.size() == 0)
            {
                TeacherColumnRecord record = new TeacherColumnRecord();
                // The term id is the rank, the key used by every list, map and database lookup in
                // this class.
                record.setRank(Integer.valueOf(columntermlist.id));
                if (allTasks.contains(record))
                {
                    subscriber.onCompleted();
                    return;
                }
                // payload and extra store the serialized protos, so the full term and column can
                // be rebuilt from the row.
                record.setPayload(MessageNano.toByteArray(columntermlist));
                record.setCreatedAt(new Date(System.currentTimeMillis()));
                record.setEnabled(Boolean.valueOf(false));
                record.setNote(columntermlist.audio);
                record.setTitle(columntermlist.title);
                // The counters and tag start empty; onFileDownloaded or markFinished fill them
                // once a file exists.
                record.setCount(0);
                record.setTag("");
                record.setLevel(Integer.valueOf(0));
                record.setLabel(columninfo.teacherName);
                record.setComment(columninfo.xcxpkgid);
                record.setExtra(MessageNano.toByteArray(columninfo));
                record.setScore(Integer.valueOf(columntermlist.columnId));
                record.setSortOrder(0);
                // taskMap gets state 1 before the row is inserted, so the in-memory state is ahead
                // of the database.
                updateStatus(record, 1);
                DatabaseManager.getInstance().getDaoSession().getDownloadInfoDao().insert(record);
                ContentRecord contentrecord = new ContentRecord();
                contentrecord.setRank(Integer.valueOf(columninfo.id));
                contentrecord.setSummary(columninfo.image);
                contentrecord.setTitle(columninfo.title);
                contentrecord.setCreatedAt(new Date(System.currentTimeMillis()));
                contentrecord.setPayload(MessageNano.toByteArray(columninfo));
                // insertOrReplace, unlike the insert above, does not fail when a category row with
                // the same key already exists.
                DatabaseManager.getInstance().getDaoSession().getDownloadCategoryDao().insertOrReplace(contentrecord);
                subscriber.onNext(record);
                subscriber.onCompleted();
            } else
            {
                for (TeacherColumnRecord record : list)
                {
                    // Enabled rows are skipped. The rest start immediately even when
                    // downloadColumn was called with immediate false.
                    if (!record.getEnabled())
                    {
                        enqueue(record, true);
                    }
                }

                subscriber.onCompleted();
            }
        }
    }

    /**
     * Synchronous on the caller's thread: first the in-memory state, then every database row with
     * the same songId.
     */
    private void changeStatus(TeacherColumnRecord record, int i)
    {
        updateStatus(record, i);
        List<TeacherColumnRecord> list = DatabaseManager.getInstance().getDaoSession().getDownloadInfoDao().queryBuilder().where(DownloadInfoDao.Properties.songId.eq(record.getRank())).build().list();
        if (list != null && list.size() > 0)
        {
            for (TeacherColumnRecord row : list)
            {
                row.setTotal(i);
                DatabaseManager.getInstance().getDaoSession().getDownloadInfoDao().update(row);
            }
        }
    }

    /**
     * Like saveStatus, but each updated row is also emitted before completion.
     */
    static void saveStatusAndEmit(TeacherColumnRecord record, int i, Subscriber subscriber)
    {
        List<TeacherColumnRecord> list = DatabaseManager.getInstance().getDaoSession().getDownloadInfoDao().queryBuilder().where(DownloadInfoDao.Properties.songId.eq(record.getRank())).build().list();
        if (list != null && list.size() > 0)
        {
            for (TeacherColumnRecord row : list)
            {
                row.setTotal(i);
                DatabaseManager.getInstance().getDaoSession().getDownloadInfoDao().update(row);
                subscriber.onNext(row);
            }
        }
        subscriber.onCompleted();
    }

    /**
     * The in-memory state changes at once. RecordSubscribe runs on the schedulers from
     * applySchedulers.
     */
    private Observable<TeacherColumnRecord> prepareTask(TeacherColumnRecord record, int i)
    {
        // Observable.create is cold in RxJava 1, so RecordSubscribe runs only once enqueue
        // subscribes. Without a subscriber only the taskMap update takes effect.
        updateStatus(record, i);
        return Observable.create(RecordSubscribe.create(record, i)).compose(RxTransformers.applySchedulers());
    }

    /**
     * Fire and forget: DeleteSubscribe runs on the io thread, and the caller continues before the
     * write has necessarily happened.
     */
    private void persistStatus(TeacherColumnRecord record, int i)
    {
        Observable.create(DeleteSubscribe.create(record, i)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(VoidConsumer.getInstance());
    }

    private void onTaskStarted(int i)
    {
    }

    /**
     * Both a state of 2 and a non-zero file length at the tag path are needed. Example: total 2
     * with the file deleted gives length 0 and so false.
     */
    private boolean isDownloaded(TeacherColumnRecord record)
    {
        boolean flag1;
        if (record.getTotal() == 2 && FileUtils.getFileLengthByPath(record.getTag()) != 0L)
        {
            flag1 = true;
        } else
        {
            flag1 = false;
        }
        return flag1;
    }

    /**
     * Membership is tested by equality through indexOf, without taking the runningTasks lock.
     */
    private boolean isRunning(TeacherColumnRecord record)
    {
        return runningTasks.indexOf(record) > -1;
    }

    /**
     * Mutates and returns the same object; nothing is written to the database, so callers persist
     * it themselves where needed.
     */
    private TeacherColumnRecord resetTask(TeacherColumnRecord record)
    {
        record.setEnabled(Boolean.valueOf(false));
        record.setTag("");
        record.setCount(0);
        record.setSortOrder(0);
        record.setLevel(Integer.valueOf(0));
        record.setTotal(0);
        return record;
    }

    public Observable<List<TeacherColumnRecord>> loadTasks(int i)
    {
        return Observable.create(PositionSubscribe.create(this, i)).compose(RxTransformers.applySchedulers());
    }

    /**
     * Sets on the database rows the same fields onFileDownloaded sets in memory and refreshes
     * createdAt. It changes neither the lists nor the state field.
     */
    void markFinished(int i, int j, File file, Subscriber subscriber)
    {
        synchronized (this)
        {
            List<TeacherColumnRecord> list = DatabaseManager.getInstance().getDaoSession().getDownloadInfoDao().queryBuilder().where(DownloadInfoDao.Properties.songId.eq(i)).build().list();
            if (list != null && list.size() > 0)
            {
                for (TeacherColumnRecord record : list)
                {
                    record.setEnabled(Boolean.valueOf(true));
                    record.setLevel(Integer.valueOf(j));
                    record.setSortOrder(j);
                    record.setCount(j);
                    record.setTag(file.getAbsolutePath());
                    record.setCreatedAt(new Date(System.currentTimeMillis()));
                    DatabaseManager.getInstance().getDaoSession().getDownloadInfoDao().update(record);
                    subscriber.onNext(record);
                }
            }
            subscriber.onCompleted();
        }
    }

    /**
     * Emits the index found in allTasks, or -1 when the rank is absent, in which case nothing else
     * changes. It writes state 3 but does not itself call the engine's stop.
     */
    void cancelTask(final int songId, Subscriber subscriber)
    {
        TeacherColumnRecord probe = new TeacherColumnRecord();
        probe.setRank(Integer.valueOf(songId));
        int i = allTasks.indexOf(probe);
        if (i > -1)
        {
            TeacherColumnRecord task = allTasks.get(i);
            synchronized (runningTasks)
            {
                runningTasks.remove(task);
            }
            changeStatus(task, 3);
        }
        subscriber.onNext(Integer.valueOf(i));
        subscriber.onCompleted();
    }

    /**
     * The engine's task cap of 10 matches the runningTasks check in enqueue.
     */
    public void init(Context context1)
    {
        context = context1;
        DownloadEngine.getInstance(context).setMaxTaskCount(10);
    }

    /**
     * The two list removals happen at once on the caller's thread; the remaining work runs through
     * RecordCheckSubscribe on io and NameRecordConsumer on the main thread.
     */
    public void removeTask(final TeacherColumnRecord task)
    {
        pendingTasks.remove(task);
        runningTasks.remove(task);
        Observable.create(RecordCheckSubscribe.create(this, task)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(NameRecordConsumer.create(this, task));
    }

    /**
     * The second parameter is not read.
     */
    void addPendingTask(TeacherColumnRecord record, TeacherColumnRecord emitted)
    {
        pendingTasks.add(record);
        EventBusManager.getInstance().post((new DownloadRequest()).setEventType(DownloadEventType.DOWNLOAD_EVENT_TYPE_START).setPosition(record.getRank().intValue()));
    }

    /**
     * s is passed to the engine as the first argument of stop, next to the rank tag; the STOP
     * event follows immediately and does not wait for the engine.
     */
    void pauseTask(TeacherColumnRecord record, String s)
    {
        DownloadEngine.getInstance(context).stop(s, "" + record.getRank());
        EventBusManager.getInstance().post((new DownloadRequest()).setEventType(DownloadEventType.DOWNLOAD_EVENT_TYPE_STOP).setPosition(record.getRank().intValue()));
    }

    /**
     * Writes state 0 to memory and database first, then emits the record's note.
     */
    void pauseTaskAsync(TeacherColumnRecord record, Subscriber subscriber)
    {
        changeStatus(record, 0);
        subscriber.onNext(record.getNote());
        subscriber.onCompleted();
    }

    /**
     * The synchronized overload always starts the task immediately when it is new.
     */
    public synchronized void downloadColumn(TeacherColumn.ColumnTermList columnterm, TeacherColumn.ColumnInfo columninfo)
    {
        downloadColumn(columnterm, columninfo, true);
    }

    /**
     * Only reorders the arguments for saveColumnTask.
     */
    void subscribeColumnTask(TeacherColumn.ColumnTermList columnterm, TeacherColumn.ColumnInfo columninfo, Subscriber subscriber)
    {
        saveColumnTask(subscriber, columnterm, columninfo);
    }

    /**
     * immediate decides, through enqueue's flag, whether a newly created record starts now or is
     * parked with state 4.
     */
    public void downloadColumn(TeacherColumn.ColumnTermList columnterm, TeacherColumn.ColumnInfo columninfo, final boolean immediate)
    {
        if (callback == null)
        {
            callback = new TaskDownloadCallback();
        }
        Observable.create(ColumnDownloadOnSubscribe.create(this, columnterm, columninfo)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {

            public void addTask(TeacherColumnRecord record)
            {
                // The record joins allTasks before enqueue, so onFileDownloaded can find it by
                // rank later.
                allTasks.add(record);
                enqueue(record, immediate);
            }

            @Override
            public void onCompleted()
            {
            }

            @Override
            public void onError(Throwable throwable)
            {
            }

            @Override
            public void onNext(Object obj)
            {
                addTask((TeacherColumnRecord)obj);
            }
        });
    }

    /**
     * Searches allTasks first, then completedTasks. The record is removed and reinserted at the
     * same index, so order is kept. Unlike updateStatus, taskMap.put here replaces any cached
     * object. Database errors are printed and swallowed. Nothing is emitted when the rank is in
     * neither list, and no onCompleted is sent.
     */
    void updateLevel(String s, int i, int j, Subscriber subscriber)
    {
        TeacherColumnRecord record = new TeacherColumnRecord();
        record.setRank(Integer.valueOf(Integer.parseInt(s)));
        int k = allTasks.indexOf(record);
        List<TeacherColumnRecord> list = allTasks;
        if (k == -1)
        {
            k = completedTasks.indexOf(record);
            list = completedTasks;
        }
        if (k != -1)
        {
            record = list.remove(k);
            record.setLevel(Integer.valueOf(i));
            record.setSortOrder(j);
            list.add(k, record);
            taskMap.put(record.getRank(), record);
            try
            {
                DatabaseManager.getInstance().getDaoSession().getDownloadInfoDao().update(record);
            }
            catch (Exception exception)
            {
                exception.printStackTrace();
            }
            subscriber.onNext(record);
        }
    }

    /**
     * Same lookup as updateLevel but sets only count, and it completes the subscriber after a
     * match. A rank that is not found emits and completes nothing.
     */
    void updateCount(String s, int i, Subscriber subscriber)
    {
        TeacherColumnRecord record = new TeacherColumnRecord();
        record.setRank(Integer.valueOf(Integer.parseInt(s)));
        int j = allTasks.indexOf(record);
        List<TeacherColumnRecord> list = allTasks;
        if (j == -1)
        {
            j = completedTasks.indexOf(record);
            list = completedTasks;
        }
        if (j != -1)
        {
            record = list.remove(j);
            record.setCount(i);
            list.add(j, record);
            taskMap.put(record.getRank(), record);
            try
            {
                DatabaseManager.getInstance().getDaoSession().getDownloadInfoDao().update(record);
            }
            catch (Exception exception)
            {
                exception.printStackTrace();
            }
            subscriber.onNext(record);
            subscriber.onCompleted();
        }
    }

    public void removeTasks(List<TeacherColumnRecord> list, int i)
    {
        // retry() with no argument resubscribes after every error with no limit, and the
        // backpressure buffer holds as many items as the list has records.
        Observable.create(BatchSubscribe.create(this, list, i)).subscribeOn(Schedulers.io()).retry().onBackpressureBuffer(list.size()).observeOn(AndroidSchedulers.mainThread()).subscribe(RecordConsumer.create(this), ErrorConsumer.getInstance());
    }

    /**
     * Each record is deleted from the engine and disk and emitted first, then all rows with those
     * ranks are deleted in one query. Example: removing 3 of 5 rows in category 9 keeps the
     * category; removing all 5 deletes it too. FINISH is posted after onCompleted, with no
     * position.
     */
    void deleteTasks(List list, int i, Subscriber subscriber)
    {
        List arraylist = new ArrayList<>();
        for (TeacherColumnRecord record : (List<TeacherColumnRecord>)list)
        {
            arraylist.add(record.getRank());
            DownloadEngine.getInstance(context).delete(record.getNote(), "" + record.getRank());
            FileUtils.deleteFile(record.getTag());
            subscriber.onNext(record);
        }

        DatabaseManager.getInstance().getDaoSession().getDownloadInfoDao().queryBuilder().where(DownloadInfoDao.Properties.songId.in(arraylist)).buildDelete().executeDeleteWithoutDetachingEntities();
        if (DatabaseManager.getInstance().getDaoSession().getDownloadInfoDao().queryBuilder().where(DownloadInfoDao.Properties.catId.eq(Integer.valueOf(i))).count() == 0L)
        {
            DatabaseManager.getInstance().getDaoSession().getDownloadCategoryDao().queryBuilder().where(DownloadCategoryDao.Properties.CatId.eq(i)).buildDelete().executeDeleteWithoutDetachingEntities();
        }
        subscriber.onCompleted();
        EventBusManager.getInstance().post((new DownloadRequest()).setEventType(DownloadEventType.DOWNLOAD_EVENT_TYPE_FINISH));
    }

    /**
     * The map object stays the same, so holders of getRunningTaskMap see the new contents.
     */
    void restoreTaskMap(Map map)
    {
        taskMap.clear();
        taskMap.putAll(map);
    }

    /**
     * Categories come newest first by Time. For each one, status is the number of finished rows in
     * it, and count sums the counts of rows whose files exist. Example: counts 100 and 200 plus
     * one row whose file is gone give status 3 and count 300. Records without a file are marked 1
     * if running; otherwise they are reset, persisted as 0 and returned to allTasks.
     */
    void loadCategories(Subscriber subscriber)
    {
        List<ContentRecord> list = DatabaseManager.getInstance().getDaoSession().getDownloadCategoryDao().queryBuilder().orderDesc(DownloadCategoryDao.Properties.Time).list();
        for (ContentRecord contentrecord : list)
        {
            int k = (int)DatabaseManager.getInstance().getDaoSession().getDownloadInfoDao().queryBuilder().where(DownloadInfoDao.Properties.state.eq(3)).count();
            List<TeacherColumnRecord> list2 = DatabaseManager.getInstance().getDaoSession().getDownloadInfoDao().queryBuilder().where(DownloadInfoDao.Properties.finished.eq(true), DownloadInfoDao.Properties.catId.eq(contentrecord.getRank())).list();
            int l = list2.size();
            contentrecord.setLevel(Integer.valueOf(k));
            contentrecord.setStatus(Integer.valueOf(l));
            int total = 0;
            for (TeacherColumnRecord record : list2)
            {
                if (record.getEnabled() && record.getTotal() != 2)
                {
                    updateStatus(record, 2);
                }
                if (!isDownloaded(record))
                {
                    if (isRunning(record))
                    {
                        updateStatus(record, 1);
                        continue;
                    }
                    TeacherColumnRecord resetRecord = resetTask(record);
                    persistStatus(resetRecord, 0);
                    if (!allTasks.contains(resetRecord))
                    {
                        allTasks.add(resetRecord);
                    }
                    continue;
                }
                total += record.getCount();
            }
            contentrecord.setCount(Integer.valueOf(total));
        }

        // The list is emitted only while someone is still subscribed, but completion is always
        // sent.
        if (!subscriber.isUnsubscribed())
        {
            subscriber.onNext(list);
        }
        subscriber.onCompleted();
    }

    /**
     * Same per-category rules as loadCategories, for one category and synchronously on the
     * caller's thread; returns null when no category row matches.
     */
    public ContentRecord getCategory(int i)
    {
        List<ContentRecord> list = DatabaseManager.getInstance().getDaoSession().getDownloadCategoryDao().queryBuilder().where(DownloadCategoryDao.Properties.CatId.eq(i)).limit(1).list();
        ContentRecord contentrecord;
        if (list.size() > 0)
        {
            contentrecord = list.get(0);
            int j = (int)DatabaseManager.getInstance().getDaoSession().getDownloadInfoDao().queryBuilder().where(DownloadInfoDao.Properties.state.eq(3)).count();
            List<TeacherColumnRecord> list1 = DatabaseManager.getInstance().getDaoSession().getDownloadInfoDao().queryBuilder().where(DownloadInfoDao.Properties.finished.eq(true), DownloadInfoDao.Properties.catId.eq(contentrecord.getRank())).list();
            int k = list1.size();
            contentrecord.setLevel(Integer.valueOf(j));
            contentrecord.setStatus(Integer.valueOf(k));
            int total = 0;
            for (TeacherColumnRecord record : list1)
            {
                if (!isDownloaded(record))
                {
                    if (isRunning(record))
                    {
                        updateStatus(record, 1);
                        continue;
                    }
                    TeacherColumnRecord resetRecord = resetTask(record);
                    persistStatus(resetRecord, 0);
                    if (!allTasks.contains(resetRecord))
                    {
                        allTasks.add(resetRecord);
                    }
                    continue;
                }
                // Here state 2 is written only after the file check passes.
                updateStatus(record, 2);
                total += record.getCount();
            }
            contentrecord.setCount(Integer.valueOf(total));
        } else
        {
            contentrecord = null;
        }
        return contentrecord;
    }

    public String getDownloadDir()
    {
        // The storage permission can be granted after this eagerly built singleton exists, so an
        // unset directory is looked up again.
        if (downloadDir == null && PermissionUtils.hasPermission(MApplication.getAppContext(), "android.permission.WRITE_EXTERNAL_STORAGE"))
        {
            downloadDir = FileUtils.getAppSubDir(MApplication.getAppContext(), "/download/");
        }
        return downloadDir;
    }

    /**
     * Enabled rows get total 2 only on the object, without updateStatus or a database write. Rows
     * that are not downloaded and not running are reset and set to 0 in taskMap, also without
     * persisting. The whole list, downloaded rows included, is emitted.
     */
    void loadTasksByCategory(int i, Subscriber subscriber)
    {
        List<TeacherColumnRecord> list = DatabaseManager.getInstance().getDaoSession().getDownloadInfoDao().queryBuilder().where(DownloadInfoDao.Properties.catId.eq(i)).list();
        for (TeacherColumnRecord record : list)
        {
            if (record.getEnabled() && record.getTotal() != 2)
            {
                record.setTotal(2);
            }
            if (!isDownloaded(record))
            {
                if (isRunning(record))
                {
                    updateStatus(record, 1);
                    continue;
                }
                TeacherColumnRecord resetRecord = resetTask(record);
                if (!allTasks.contains(resetRecord))
                {
                    allTasks.add(resetRecord);
                }
                updateStatus(resetRecord, 0);
            }
        }

        subscriber.onNext(list);
        subscriber.onCompleted();
    }

    /**
     * Ensures a callback exists, since enqueue starts the engine with it, then posts
     * UPDATE_PROGRESS right after enqueue returns.
     */
    public void restartTask(TeacherColumnRecord record)
    {
        if (callback == null)
        {
            callback = new TaskDownloadCallback();
        }
        enqueue(record, true);
        EventBusManager.getInstance().post((new DownloadRequest()).setEventType(DownloadEventType.DOWNLOAD_EVENT_TYPE_UPDATE_PROGRESS).setPosition(record.getRank().intValue()));
    }

    /**
     * Iterates allTasks, not completedTasks, and skips records whose note is null or empty.
     */
    void loadCompletedTasks(Subscriber subscriber)
    {
        for (TeacherColumnRecord record : allTasks)
        {
            if (!TextUtils.isEmpty(record.getNote()))
            {
                subscriber.onNext(record);
            }
        }
        subscriber.onCompleted();
    }

    /**
     * Returns the live list, not a copy; reset clears this same object.
     */
    public List<TeacherColumnRecord> getAllTasks()
    {
        return allTasks;
    }

    /**
     * Removes the record from all four lists and its rank from taskMap, on the caller's thread and
     * without locks.
     */
    void detachTask(TeacherColumnRecord record)
    {
        allTasks.remove(record);
        completedTasks.remove(record);
        runningTasks.remove(record);
        pendingTasks.remove(record);
        taskMap.remove(record.getRank());
    }

    /**
     * Sorts every database row into completedTasks or allTasks and emits a rank-to-record map of
     * them. Running records only get state 1 and are left out of the map. State 3 rows go to
     * allTasks unchanged, and unknown states are only mapped.
     */
    void loadAllTasks(Subscriber subscriber)
    {
        List<TeacherColumnRecord> list = DatabaseManager.getInstance().getDaoSession().getDownloadInfoDao().loadAll();
        Map hashmap = new HashMap<>();
        for (TeacherColumnRecord record : list)
        {
            if (record.getEnabled() && record.getTotal() != 2)
            {
                // Setting 2 first makes the following isDownloaded check depend only on the file
                // length at tag. Example: an enabled row with total 1 and a 500-byte file ends up
                // in completedTasks.
                record.setTotal(2);
                if (isDownloaded(record))
                {
                    persistStatus(record, 2);
                    record.setTotal(2);
                    completedTasks.add(record);
                } else
                {
                    if (isRunning(record))
                    {
                        updateStatus(record, 1);
                        continue;
                    }
                    record = resetTask(record);
                    persistStatus(record, 0);
                    allTasks.add(record);
                }
            } else
            {
                switch (record.getTotal())
                {
                // States 0, 1 and 4 are all brought back to 0 and stored, so nothing counts as
                // running or queued after a reload.
                case 0:
                case 1:
                case 4:
                    record.setTotal(0);
                    persistStatus(record, 0);
                    allTasks.add(record);
                    break;

                case 2:
                    if (isDownloaded(record))
                    {
                        persistStatus(record, 2);
                        record.setTotal(2);
                        completedTasks.add(record);
                        break;
                    }
                    if (isRunning(record))
                    {
                        updateStatus(record, 1);
                        continue;
                    }
                    record = resetTask(record);
                    persistStatus(record, 0);
                    allTasks.add(record);
                    break;

                case 3:
                    allTasks.add(record);
                    break;

                default:
                    break;
                }
            }
            hashmap.put(record.getRank(), record);
        }
        subscriber.onNext(hashmap);
        subscriber.onCompleted();
    }

    /**
     * Looks only at the newest row by time and, unlike isDownloaded, accepts state 2 or the
     * enabled flag without checking the file.
     */
    public boolean isSongDownloaded(int i)
    {
        boolean flag = false;
        List<TeacherColumnRecord> list = DatabaseManager.getInstance().getDaoSession().getDownloadInfoDao().queryBuilder().orderDesc(DownloadInfoDao.Properties.time).where(DownloadInfoDao.Properties.songId.eq(i)).limit(1).list();
        if (list.size() != 0)
        {
            TeacherColumnRecord record = list.get(0);
            flag = record.getTotal() == 2 || record.getEnabled();
        }
        return flag;
    }

    public long getDownloadedCount(int i)
    {
        List<TeacherColumnRecord> list = DatabaseManager.getInstance().getDaoSession().getDownloadInfoDao().queryBuilder().orderDesc(DownloadInfoDao.Properties.time).where(DownloadInfoDao.Properties.songId.eq(i)).limit(1).list();
        // Returns 0 when the song has no row; otherwise the newest row's count.
        return list.size() == 0 ? 0L : list.get(0).getCount();
    }

    /**
     * Live list, newest first as filled by onFileDownloaded.
     */
    public List<TeacherColumnRecord> getCompletedTasks()
    {
        return completedTasks;
    }

    void dropTask(final TeacherColumnRecord task)
    {
        removeTask(task);
    }

    /**
     * Despite the name, this is taskMap, which holds every tracked rank in any state.
     */
    public Map<Integer, TeacherColumnRecord> getRunningTaskMap()
    {
        return taskMap;
    }

    public boolean hasRunningTasks()
    {
        // Reads the size without the runningTasks lock.
        return runningTasks.size() > 0;
    }

    public void refreshTasks()
    {
        Observable.create(ResumeSubscribe.create(this)).compose(RxTransformers.applySchedulers()).subscribe(MapConsumer.create(this));
    }

    public void startPendingTasks()
    {
        // With nothing in allTasks it returns early, leaving pendingTasks untouched.
        if (allTasks.size() != 0)
        {
            // The old queue is emptied before AllSubscribe refills the flow.
            pendingTasks.clear();
            Observable.create(AllSubscribe.create(this)).subscribeOn(Schedulers.io()).retry().onBackpressureBuffer(allTasks.size()).observeOn(AndroidSchedulers.mainThread()).subscribe(RecordRemoveConsumer.create(this));
        }
    }

    public Observable<List<ContentRecord>> observeCategories()
    {
        return Observable.create(Subscribe.create(this)).compose(RxTransformers.applySchedulers());
    }

    @Override
    public void reset()
    {
        // A new callback will be created by the next downloadColumn or restartTask.
        callback = null;
        List arraylist = new ArrayList<>();
        // Stops are issued for a copy of allTasks, so clearing the list below does not affect the
        // loop.
        arraylist.addAll(allTasks);
        for (TeacherColumnRecord record : (List<TeacherColumnRecord>)arraylist)
        {
            DownloadEngine.getInstance(context).stop(record.getNote(), "" + record.getRank());
        }

        arraylist.clear();
        // taskMap and downloadDir are left as they are; only the four lists are emptied.
        getCompletedTasks().clear();
        getAllTasks().clear();
        runningTasks.clear();
        pendingTasks.clear();
    }

}
