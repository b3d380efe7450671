package com.caltenor.yuegan.module.player;

import com.caltenor.afdl.utils.PreferenceManager;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Process-wide holder of the play mode that every BasePlayer reads through getPlayMode().
 */
public class PlayerManager {
    private static PlayerManager instance = new PlayerManager();
    private PlayMode playMode = PlayMode.PLAY_MODE_REPEAT_LIST;

    private PlayerManager() {
        // The stored mode is read on an io thread and applied on the main thread, so getPlayMode()
        // returns repeat-list until that read completes.
        Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                int mode = PreferenceManager.getInstance().getInt("SHARED_PREFRENCES_PLAY_MODE_KEY", PlayMode.PLAY_MODE_REPEAT_LIST.ordinal());
                subscriber.onNext(mode);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(PlayModeUpdater.create(this));
    }


    public static PlayerManager getInstance() {
        return instance;
    }

    void setPlayMode(Integer integer) {
        // The integer is a PlayMode ordinal and must lie within PlayMode.values().
        playMode = PlayMode.values()[integer];
    }

    public PlayMode getPlayMode() {
        return playMode;
    }
}
