/*
 * Holds the thirteen DAOs for a single session. The constructor copies each DaoConfig from the map
 * DaoMaster filled, gives the copy an identity scope of the requested type, builds the DAO on it,
 * and registers that DAO under an entity class. This registration lets the generic entity methods
 * of AbstractDaoSession find the right DAO. The getters return these fixed instances, and
 * clearIdentityScopes empties every cache at once. Because the configs are cloned, two sessions
 * over the same database keep separate caches.
 */
package com.caltenor.db.bean;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {
    /**
     * One cloned config per table. Each config owns the identity scope its DAO uses, and
     * clearIdentityScopes reaches the caches through these fields.
     */
    private final DaoConfig userInfoConfig;
    private final DaoConfig studentInfoConfig;
    private final DaoConfig examRecordInfoConfig;
    private final DaoConfig localPracticeInfoConfig;
    private final DaoConfig practiceRecordConfig;
    private final DaoConfig localPushMessageConfig;
    private final DaoConfig localPushMessage2Config;
    private final DaoConfig localCorrectRecordConfig;
    private final DaoConfig historySongConfig;
    private final DaoConfig playListConfig;
    private final DaoConfig downloadInfoConfig;
    private final DaoConfig downloadCategoryConfig;
    private final DaoConfig columnDetailViewHistoryConfig;

    /**
     * Built once in the constructor and never replaced, so repeated getter calls return the same
     * DAO.
     */
    private final UserInfoDao userInfoDao;
    private final StudentInfoDao studentInfoDao;
    private final ExamRecordInfoDao examRecordInfoDao;
    private final LocalPracticeInfoDao localPracticeInfoDao;
    private final PracticeRecordDao practiceRecordDao;
    private final LocalPushMessageDao localPushMessageDao;
    private final LocalPushMessage2Dao localPushMessage2Dao;
    private final LocalCorrectRecordDao localCorrectRecordDao;
    private final HistorySongDao historySongDao;
    private final PlayListDao playListDao;
    private final DownloadInfoDao downloadInfoDao;
    private final DownloadCategoryDao downloadCategoryDao;
    private final ColumnDetailViewHistoryDao columnDetailViewHistoryDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // clone() leaves the master's config unchanged, so the identity scope set up below belongs
        // to this session alone. get() returns null for a class that was not registered in the
        // DaoMaster constructor, and clone() would then throw; all thirteen classes looked up here
        // are registered there.
        userInfoConfig = daoConfigMap.get(UserInfoDao.class).clone();
        userInfoConfig.initIdentityScope(type);
        
        studentInfoConfig = daoConfigMap.get(StudentInfoDao.class).clone();
        studentInfoConfig.initIdentityScope(type);
        
        examRecordInfoConfig = daoConfigMap.get(ExamRecordInfoDao.class).clone();
        examRecordInfoConfig.initIdentityScope(type);
        
        localPracticeInfoConfig = daoConfigMap.get(LocalPracticeInfoDao.class).clone();
        localPracticeInfoConfig.initIdentityScope(type);
        
        practiceRecordConfig = daoConfigMap.get(PracticeRecordDao.class).clone();
        practiceRecordConfig.initIdentityScope(type);
        
        localPushMessageConfig = daoConfigMap.get(LocalPushMessageDao.class).clone();
        localPushMessageConfig.initIdentityScope(type);
        
        localPushMessage2Config = daoConfigMap.get(LocalPushMessage2Dao.class).clone();
        localPushMessage2Config.initIdentityScope(type);
        
        localCorrectRecordConfig = daoConfigMap.get(LocalCorrectRecordDao.class).clone();
        localCorrectRecordConfig.initIdentityScope(type);
        
        historySongConfig = daoConfigMap.get(HistorySongDao.class).clone();
        historySongConfig.initIdentityScope(type);
        
        playListConfig = daoConfigMap.get(PlayListDao.class).clone();
        playListConfig.initIdentityScope(type);
        
        downloadInfoConfig = daoConfigMap.get(DownloadInfoDao.class).clone();
        downloadInfoConfig.initIdentityScope(type);

        downloadCategoryConfig = daoConfigMap.get(DownloadCategoryDao.class).clone();
        downloadCategoryConfig.initIdentityScope(type);

        columnDetailViewHistoryConfig = daoConfigMap.get(ColumnDetailViewHistoryDao.class).clone();
        columnDetailViewHistoryConfig.initIdentityScope(type);

        // DAOs are created only after every config has its identity scope, because each DAO
        // receives its config at construction.
        userInfoDao = new UserInfoDao(userInfoConfig, this);
        studentInfoDao = new StudentInfoDao(studentInfoConfig, this);
        examRecordInfoDao = new ExamRecordInfoDao(examRecordInfoConfig, this);
        localPracticeInfoDao = new LocalPracticeInfoDao(localPracticeInfoConfig, this);
        practiceRecordDao = new PracticeRecordDao(practiceRecordConfig, this);
        localPushMessageDao = new LocalPushMessageDao(localPushMessageConfig, this);
        localPushMessage2Dao = new LocalPushMessage2Dao(localPushMessage2Config, this);
        localCorrectRecordDao = new LocalCorrectRecordDao(localCorrectRecordConfig, this);
        historySongDao = new HistorySongDao(historySongConfig, this);
        playListDao = new PlayListDao(playListConfig, this);
        downloadInfoDao = new DownloadInfoDao(downloadInfoConfig, this);
        downloadCategoryDao = new DownloadCategoryDao(downloadCategoryConfig, this);
        columnDetailViewHistoryDao = new ColumnDetailViewHistoryDao(columnDetailViewHistoryConfig, this);

        // Maps each entity class to a DAO. AbstractDaoSession uses this map when a generic call
        // such as insert or load receives an entity or its class. The pairings follow this list,
        // for example ContentRecord goes to downloadCategoryDao. An entity class not listed here
        // has no DAO in this session.
        registerDao(ImageEntry.class, userInfoDao);
        registerDao(ImageRecord.class, studentInfoDao);
        registerDao(VideoSubjectRecord.class, examRecordInfoDao);
        registerDao(SettingRecord.class, localPracticeInfoDao);
        registerDao(TaskRecord.class, practiceRecordDao);
        registerDao(PushMessageRecord.class, localPushMessageDao);
        registerDao(PendingPushMessage.class, localPushMessage2Dao);
        registerDao(ReviewJobRecord.class, localCorrectRecordDao);
        registerDao(MediaRecord.class, historySongDao);
        registerDao(LocalContentRecord.class, playListDao);
        registerDao(TeacherColumnRecord.class, downloadInfoDao);
        registerDao(ContentRecord.class, downloadCategoryDao);
        registerDao(LocalRecord.class, columnDetailViewHistoryDao);
    }
    
    /**
     * Empties the cached entities of all thirteen DAOs. The next query then builds fresh objects
     * from the database instead of returning instances loaded earlier in this session.
     */
    public void clearIdentityScopes(){
        userInfoConfig.getIdentityScope().clear();
        studentInfoConfig.getIdentityScope().clear();
        examRecordInfoConfig.getIdentityScope().clear();
        localPracticeInfoConfig.getIdentityScope().clear();
        practiceRecordConfig.getIdentityScope().clear();
        localPushMessageConfig.getIdentityScope().clear();
        localPushMessage2Config.getIdentityScope().clear();
        localCorrectRecordConfig.getIdentityScope().clear();
        historySongConfig.getIdentityScope().clear();
        playListConfig.getIdentityScope().clear();
        downloadInfoConfig.getIdentityScope().clear();
        downloadCategoryConfig.getIdentityScope().clear();
        columnDetailViewHistoryConfig.getIdentityScope().clear();
    }

    /**
     * Returns userInfoDao, the DAO registered above for ImageEntry.
     */
    public UserInfoDao getImageEntryDao() {
        return userInfoDao;
    }

	/**
	 * Returns studentInfoDao, the DAO registered for ImageRecord.
	 */
	public StudentInfoDao getImageRecordDao() {
		return studentInfoDao;
	}

	public ExamRecordInfoDao getExamRecordInfoDao() {
		return examRecordInfoDao;
	}

	public LocalPracticeInfoDao getLocalPracticeInfoDao() {
		return localPracticeInfoDao;
	}

	public PracticeRecordDao getPracticeRecordDao() {
		return practiceRecordDao;
	}

	public LocalPushMessageDao getLocalPushMessageDao() {
		return localPushMessageDao;
	}

	public LocalPushMessage2Dao getLocalPushMessage2Dao() {
		return localPushMessage2Dao;
	}

	public LocalCorrectRecordDao getLocalCorrectRecordDao() {
		return localCorrectRecordDao;
	}

	public HistorySongDao getHistorySongDao() {
		return historySongDao;
	}

	/**
	 * Returns playListDao, the DAO registered for LocalContentRecord.
	 */
	public PlayListDao getLocalContentRecordDao() {
		return playListDao;
	}

	public DownloadInfoDao getDownloadInfoDao() {
		return downloadInfoDao;
	}
	public DownloadCategoryDao getDownloadCategoryDao() {
		return downloadCategoryDao;
	}

	/**
	 * Returns columnDetailViewHistoryDao, the DAO registered for LocalRecord.
	 */
	public ColumnDetailViewHistoryDao getLocalRecordDao() {
		return columnDetailViewHistoryDao;
	}
}
