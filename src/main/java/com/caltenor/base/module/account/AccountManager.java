/*
 * Keeps the signed-in account's state in one eagerly created singleton: the account id, plus
 * in-memory user, student and teacher protobuf profiles that start empty rather than null. Setters
 * replace the in-memory copy at once. For the user and teacher, the setters also write the
 * serialized bytes to the account database on an IO thread without waiting, and the account id
 * goes to preferences on an IO worker. The constructor restores only the id, so loadFromDb must be
 * called to bring the stored profiles back after startup. The status checks read the uid, tid and
 * status fields, where zero means an empty profile.
 */
package com.caltenor.base.module.account;

import com.caltenor.afdl.utils.PreferenceManager;
import com.caltenor.base.module.api.manager.TeacherApiManager;
import com.caltenor.base.module.database.DatabaseManager;
import com.caltenor.base.support.ApiRequests;
import com.caltenor.base.utils.Resettable;
import com.caltenor.db.bean.ImageEntry;
import com.caltenor.db.bean.ImageRecord;
import com.caltenor.proto.Data;
import com.caltenor.proto.Tteacher;
import com.google.protobuf.nano.MessageNano;
import com.orhanobut.logger.Logger;

import java.util.List;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class AccountManager implements Resettable {
    /**
     * Created at class load, so the constructor's preference read happens the first time
     * AccountManager is touched.
     */
    private static AccountManager instance = new AccountManager();
    private Data.UserProfile userProfile;
    private Data.Student studentProfile;
    private Data.Teacher teacherProfile;
    /**
     * Empty until a login sets it or the constructor restores the last saved value; LoginManager
     * passes it to DatabaseManager.changeDatabase.
     */
    private String accountId = "";

    private AccountManager() {
        // Only the id is restored here; the profiles stay empty until loadFromDb runs, so
        // isUserLoggedIn is false until then even when an id was saved.
        accountId = PreferenceManager.getInstance().getString("LAST_ACCOUNT_ID_KEY", "");
        userProfile = new Data.UserProfile();
        teacherProfile = new Data.Teacher();
        studentProfile = new Data.Student();
    }

    public static AccountManager getInstance() {
        return instance;
    }

    /**
     * Serializes the profile with MessageNano and stores it as an ImageEntry whose length field
     * holds the uid; a null profile writes nothing.
     */
    private void saveUserProfileToDb(final Data.UserProfile user) {
        if (user != null) {
            final ImageEntry entry = new ImageEntry();
            entry.setData(MessageNano.toByteArray(user));
            entry.setLength(user.uid);
            // The DAO insert runs inside the Observable so that subscribeOn can move it onto the
            // IO scheduler; insertOrReplace overwrites a row with the same key instead of failing
            // on a duplicate.
            Observable<Object> observable = Observable.create(new Observable.OnSubscribe<Object>() {
                @Override
                public void call(Subscriber<? super Object> subscriber) {
                    DatabaseManager.getInstance().getDaoSession().getImageEntryDao().insertOrReplace(entry);
                    subscriber.onCompleted();
                }
            });
            // The source only completes, so the onNext action never runs, and a failed write goes
            // to the empty error action; setUserProfile returns before the row is written and is
            // never told of a failure.
            observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Object>() {
                @Override
                public void call(Object o) {

                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {

                }
            });
        }
    }

    private void persistStudent(final Data.Student authority) {
    }

    /**
     * Same pattern as saveUserProfileToDb, but for the teacher: the bytes go into an ImageRecord
     * with the tid in its length field and are written on the IO scheduler, with errors dropped.
     */
    private void saveTeacherToDb(final Data.Teacher teacher) {
        if (teacher != null) {
            final ImageRecord cacheEntry = new ImageRecord();
            cacheEntry.setData(MessageNano.toByteArray(teacher));
            cacheEntry.setLength(teacher.tid);
            Observable<Object> observable = Observable.create(new Observable.OnSubscribe<Object>() {
                @Override
                public void call(Subscriber<? super Object> subscriber) {
                    DatabaseManager.getInstance().getDaoSession().getImageRecordDao().insertOrReplace(cacheEntry);
                    subscriber.onCompleted();
                }
            });
            observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Object>() {
                @Override
                public void call(Object o) {

                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {

                }
            });
        }
    }

    /**
     * Runs the query on the calling thread and keeps only the first stored record. No row, null
     * data, or bytes that fail to parse all leave an empty Teacher, so hasTeacher returns false
     * afterwards.
     */
    private void loadTeacherFromDb() {
        List<ImageRecord> records = DatabaseManager.getInstance().getDaoSession().getImageRecordDao().queryBuilder().list();
        ImageRecord record = null;
        if (records.size() > 0) {
            record = records.get(0);
        }
        Data.Teacher teacher = new Data.Teacher();
        if (record != null && record.getData() != null) {
            try {
                teacher = Data.Teacher.parseFrom(record.getData());
            } catch (Exception e) {
                e.printStackTrace();
                teacher = new Data.Teacher();
            }
        }
        teacherProfile = teacher;
        Logger.d((Object) ("读出来的老师信息 " + teacherProfile.toString()));
    }

    /**
     * Restores the user from the first ImageEntry row and the student from the first ImageRecord
     * row, each falling back to an empty message when its row is missing or unparsable; both
     * queries run on the calling thread.
     */
    private void loadProfilesFromDb() {
        List<ImageEntry> userProfileCacheEntries = DatabaseManager.getInstance().getDaoSession().getImageEntryDao()
                .queryBuilder().list();
        ImageEntry cacheEntry = null;
        if (userProfileCacheEntries.size() > 0) {
            cacheEntry = userProfileCacheEntries.get(0);
        }
        Data.UserProfile profile = new Data.UserProfile();
        if (cacheEntry != null && cacheEntry.getData() != null) {
            try {
                profile = Data.UserProfile.parseFrom(cacheEntry.getData());
            } catch (Exception e) {
                e.printStackTrace();
                profile = new Data.UserProfile();
            }
        }
        this.userProfile = profile;
        // Reads the ImageRecord table, which saveTeacherToDb also writes.
        List<ImageRecord> imgCacheEntries = DatabaseManager.getInstance().getDaoSession().getImageRecordDao()
                .queryBuilder().list();

        ImageRecord imgRecord = null;
        if (imgCacheEntries.size() > 0) {
            imgRecord = imgCacheEntries.get(0);
        }
        Data.Student imgInfo = new Data.Student();
        if (imgRecord != null && imgRecord.getData() != null) {
            try {
                imgInfo = Data.Student.parseFrom(imgRecord.getData());
            } catch (Exception e) {
                e.printStackTrace();
                imgInfo = new Data.Student();
            }
        }
        this.studentProfile = imgInfo;
    }

    /**
     * 保存账号信息到preference
     */
    private void saveAccountIdAsync() {
        // A fresh IO worker is created for each call and released by saveAccountId once the write
        // is done, so it does not outlive its single task.
        final Scheduler.Worker worker = Schedulers.io().createWorker();
        worker.schedule(new Action0() {
            @Override
            public void call() {
                // saveAccountId reads accountId when the task runs, not when it was scheduled, so
                // two quick setAccountId calls such as "7" then "" may both end up writing "".
                saveAccountId(worker);
            }
        });
    }

    /**
     * Emits the teacher profile once and completes. When fromCache is true and a non-zero tid is
     * held in memory, the cached copy is returned with no request. Otherwise the request goes
     * through ApiRequests.subscribe, which maps the response to its profile field and stores that
     * profile with setTeacher.
     */
    public Observable<Data.Teacher> fetchTeacherProfile2(final boolean fromCache) {
        return Observable.create(new Observable.OnSubscribe<Data.Teacher>() {
            @Override
            public void call(Subscriber<? super Data.Teacher> subscriber) {
                if (fromCache && AccountManager.getInstance().hasTeacher()) {
                    // The isUnsubscribed check skips onNext for a subscriber that has already gone
                    // away; onCompleted is still called.
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(AccountManager.getInstance().getTeacher());
                    }
                    subscriber.onCompleted();
                    return;
                }
                ApiRequests.subscribe(subscriber, TeacherApiManager.getInstance().fetchTeacherProfile(),
                        new Func1<Tteacher.fetchTeacherProfileResp, Data.Teacher>() {
                            @Override
                            public Data.Teacher call(Tteacher.fetchTeacherProfileResp result) {
                                return result.profile;
                            }
                        },
                        new Action1<Data.Teacher>() {
                            @Override
                            public void call(Data.Teacher profile) {
                                AccountManager.getInstance().setTeacher(profile);
                            }
                        });
            }
        });
    }



    /**
     * A null student is ignored, so studentProfile is never set to null here.
     */
    public void setStudent(Data.Student authority) {
        if (authority != null) {
            this.studentProfile = authority;
            persistStudent(authority);
        }
    }

    /**
     * Ignores null; otherwise replaces the in-memory teacher at once and queues the database
     * write, so getTeacher returns the new value before it is stored.
     */
    public void setTeacher(Data.Teacher teacher) {
        if (teacher != null) {
            this.teacherProfile = teacher;
            saveTeacherToDb(teacher);
        }
    }

    public void setUserProfile(Data.UserProfile userProfile) {
        // The id is derived from the uid, for example uid 1001 gives "1001"; unlike setAccountId,
        // this does not write the id to preferences. A null profile throws NullPointerException
        // here, before any field changes.
        this.accountId = "" + userProfile.uid;
        this.userProfile = userProfile;
        Logger.d((Object) ("保存用户资料 " + userProfile.toString()));
        saveUserProfileToDb(userProfile);
    }

    /**
     * Updates the id in memory immediately and schedules the preference write on an IO worker.
     */
    public void setAccountId(String id) {
        this.accountId = id;
        saveAccountIdAsync();
    }

    /**
     * Package-private callback for saveAccountIdAsync; unsubscribing the worker after the write
     * releases it.
     */
    void saveAccountId(Scheduler.Worker worker) {
        PreferenceManager.getInstance().putString("LAST_ACCOUNT_ID_KEY", accountId);
        worker.unsubscribe();
    }

    public String getAccountId() {
        return accountId;
    }

    /**
     * Creates authinfo on first use so that the assignment below cannot hit a null; setPhotoUrl
     * does the same.
     */
    public void setIdCardPhoto(String idPhoto) {
        if (studentProfile.authinfo == null) {
            studentProfile.authinfo = new Data.Authority();
        }
        studentProfile.authinfo.idCardPhoto = idPhoto;
        persistStudent(studentProfile);
    }

    public Data.UserProfile getUserProfile() {
        return this.userProfile;
    }


    public void setPhotoUrl(String photoUrl) {
        if (studentProfile.authinfo == null) {
            studentProfile.authinfo = new Data.Authority();
        }
        studentProfile.authinfo.photoURL = photoUrl;
        persistStudent(studentProfile);
    }

    public Data.Student getStudent() {
        return this.studentProfile;
    }

    public Data.Teacher getTeacher() {
        return teacherProfile;
    }


    /**
     * Loads the user and student first, then the teacher, and both steps query the database on the
     * calling thread.
     */
    public void loadFromDb() {
        loadProfilesFromDb();
        loadTeacherFromDb();
    }

    /**
     * 是否登录
     */
    public boolean isUserLoggedIn() {
        // A fresh Data.UserProfile has uid 0, so this stays false until setUserProfile or
        // loadFromDb supplies a real uid.
        return userProfile.uid != 0;
    }

    /**
     * 是否拥有老师身份
     */
    public boolean hasTeacher() {
        // The same rule on tid: an empty Teacher, including one produced by a failed parse, counts
        // as no teacher identity.
        return teacherProfile.tid != 0;
    }

    /**
     * 是否认证成功
     */
    public boolean isStudentAuthenticated() {
        // Requires both a non-null authinfo and a status of exactly 2; any other status value
        // returns false.
        return studentProfile != null && studentProfile.authinfo != null && studentProfile.status == 2;
    }


    @Override
    public void reset() {
        // Clears the id and, through setAccountId, schedules writing the empty string to
        // preferences, so the next launch restores an empty id.
        accountId = "";
        setAccountId(accountId);
        // The user and student are replaced with empty messages rather than left null, so
        // isUserLoggedIn and the getters keep working; teacherProfile is left unchanged, so
        // hasTeacher keeps its last answer.
        userProfile = null;
        userProfile = new Data.UserProfile();
        studentProfile = null;
        studentProfile = new Data.Student();
    }
}
