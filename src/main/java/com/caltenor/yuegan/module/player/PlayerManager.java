/*
 * Coordinates playback for the UI. It keeps its own copy of the play list, the current term and
 * the column info, builds filtered play lists from a column's terms, pushes them to the SDK player
 * and persists them through PlayListRepository. Playback commands go to the SDK player manager,
 * and isPlaying and getCurrentTerm read from it rather than from local fields. A single control
 * panel is created lazily and attached to one activity at a time. Player and download events from
 * the event bus are forwarded to that panel once it exists.
 */
package com.caltenor.yuegan.module.player;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.afdl.utils.PreferenceManager;
import com.caltenor.base.module.downloader.DownloadRequest;
import com.caltenor.base.module.event.EventBusManager;
import com.caltenor.base.utils.Resettable;
import com.caltenor.config.MApplication;
import com.caltenor.proto.TeacherColumn;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 播放管理器. Also the process-wide holder of the play mode that every BasePlayer reads through
 * getPlayMode().
 */
public class PlayerManager implements Resettable {
    /**
     * Built eagerly, so the constructor runs when the class is first used and copies whatever the
     * repository holds at that moment.
     */
    private static final PlayerManager instance = new PlayerManager();
    private PlayerPanelControlView panelView;
    /**
     * True while panelView sits in an activity's content. attachPanel and detachPanel keep it in
     * step, so the view is never added twice.
     */
    private boolean attached = false;
    private List<TeacherColumn.ColumnTermList> playList = new ArrayList<>();
    /**
     * Set by updatePlayList or from the repository and used only to fill the panel. Playback state
     * itself comes from the SDK player.
     */
    private TeacherColumn.ColumnTermList currentTerm;
    private TeacherColumn.ColumnInfo columnInfo;
    private Activity activity;
    private PlayMode playMode = PlayMode.PLAY_MODE_REPEAT_LIST;

    public static PlayerManager getInstance() {
        return instance;
    }

    private PlayerManager() {
        columnInfo = PlayListRepository.getInstance().getColumnInfo();
        playList.addAll(PlayListRepository.getInstance().getPlayList());
        if (playList.size() > 0) {
            currentTerm = playList.get(0);
        }
        EventBusManager.getInstance().register(this);
        // Reads the saved mode ordinal on the io thread and applies it on the main thread, so
        // getPlayMode returns the default until then.
        Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                int mode = PreferenceManager.getInstance().getInt("SHARED_PREFRENCES_PLAY_MODE_KEY", PlayMode.PLAY_MODE_REPEAT_LIST.ordinal());
                subscriber.onNext(mode);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(PlayModeUpdater.create(this));
    }

    void setPlayMode(Integer integer) {
        // Maps a stored ordinal back to the enum. A value outside PlayMode.values() throws
        // ArrayIndexOutOfBoundsException.
        playMode = PlayMode.values()[integer];
    }

    public PlayMode getPlayMode() {
        return playMode;
    }

    private void attachPanel(Activity activity) {
        if (!attached) {
            if (panelView == null) {
                panelView = new PlayerPanelControlView(MApplication.initSdks());
            }
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams
                    .WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            activity.addContentView(panelView, layoutParams);
            attached = true;
        }
    }

    public void showPanel(Activity activity) {
        // The repository may finish loading the saved list after this instance was created; the
        // panel then takes that list, as the constructor would have.
        if (playList.size() == 0 && PlayListRepository.getInstance().getPlayList().size() > 0) {
            columnInfo = PlayListRepository.getInstance().getColumnInfo();
            playList.addAll(PlayListRepository.getInstance().getPlayList());
            currentTerm = playList.get(0);
        }
        // Showing needs column info, a current term and a non-empty list; otherwise the call does
        // nothing.
        if (columnInfo != null && currentTerm != null && playList.size() != 0) {
            // A view can have only one parent, so the panel must leave the old activity before
            // addContentView puts it into the new one.
            if (this.activity != null && this.activity != activity) {
                // detached from old activity
                detachPanel();
            }
            this.activity = activity;
            attachPanel(activity);
            // Runs on every show, even when the panel is already attached, so the panel reflects
            // the latest list.
            panelView.showPanel(columnInfo, currentTerm, playList);
        }
    }

    public void dispatchPlayerEvent(PlayerEvent<TeacherColumn.ColumnTermList> event) {
        if (panelView != null) {
            panelView.onEventMainThread(event);
        }
    }

    /**
     * Synchronized so concurrent updates do not interleave the clear and addAll. playIndex must be
     * a valid index into terms. Otherwise get throws after the local list is replaced but before
     * the SDK or the database sees the new list.
     */
    public synchronized void updatePlayList(List<TeacherColumn.ColumnTermList> terms,
                                            int playIndex, TeacherColumn.ColumnInfo columnInfo) {
        playList.clear();
        playList.addAll(terms);
        this.columnInfo = columnInfo;
        currentTerm = playList.get(playIndex);
        // The SDK player receives the same list and index. The repository save then rewrites the
        // stored list, skipping an empty one.
        MApplication.initSdks().getPlayerManager().setPlayList(terms, playIndex);
        // db
        PlayListRepository.getInstance().savePlayList(terms, columnInfo);
    }

    /**
     * If the term is already playing, this only brings up the panel in the current activity.
     * Otherwise it keeps all terms of a subscribed column, or only the audition terms of an
     * unsubscribed one, and finds the term's index by id. Example: ids 5, 6, 7 with audition true,
     * false, true in an unsubscribed column give list 5, 7, and term 7 gets index 1.
     */
    public void playColumnTerm(List<TeacherColumn.ColumnTermList> terms, TeacherColumn.ColumnTermList term,
                               TeacherColumn.ColumnInfo columnInfo) {
        this.columnInfo = columnInfo;
        if (isPlaying()) {
            final TeacherColumn.ColumnTermList currentTerm = getCurrentTerm();
            if (currentTerm != null && currentTerm.id == term.id) {
                showPanel(ActivityHolder.getInstance().getActivity());
                return;
            }
        }
        // update play list according to the current column
        List<TeacherColumn.ColumnTermList> playList = new ArrayList<>();
        int playIndex = -1;
        final int termSize = terms.size();
        for (int i = 0; i < termSize; i++) {
            TeacherColumn.ColumnTermList columnTerm = terms.get(i);
            if (this.columnInfo.subscribed || columnTerm.audition) {
                // Mutates the caller's term objects, so every term of a subscribed column stays
                // marked as audition afterwards.
                columnTerm.audition = true;
                playList.add(columnTerm);
            }
        }
        final int filterListSize = playList.size();
        // There is no break, so with duplicate ids the last match wins.
        for (int i = 0; i < filterListSize; i++) {
            TeacherColumn.ColumnTermList columnTermList = playList.get(i);
            if (term.id == columnTermList.id) {
                playIndex = i;
            }
        }
        // A term outside the playable list (a locked term of a column not subscribed) is not
        // played, nor is another term in its place.
        if (playIndex == -1) {
            return;
        }
        updatePlayList(playList, playIndex, this.columnInfo);
    }

    /**
     * Same as playColumnTerm, except that a term already playing is toggled through resumePlayback
     * instead of showing the panel.
     */
    public void toggleColumnTerm(List<TeacherColumn.ColumnTermList> terms, TeacherColumn.ColumnTermList term,
                                 TeacherColumn.ColumnInfo columnInfo) {
        this.columnInfo = columnInfo;
        if (isPlaying()) {
            final TeacherColumn.ColumnTermList currentTerm = getCurrentTerm();
            if (currentTerm != null && currentTerm.id == term.id) {
                resumePlayback();
                return;
            }
        }
        // update play list according to the current column
        List<TeacherColumn.ColumnTermList> playList = new ArrayList<>();
        int playIndex = -1;
        final int termSize = terms.size();
        for (int i = 0; i < termSize; i++) {
            TeacherColumn.ColumnTermList columnTerm = terms.get(i);
            if (this.columnInfo.subscribed || columnTerm.audition) {
                columnTerm.audition = true;
                playList.add(columnTerm);
            }
        }
        final int filterListSize = playList.size();
        for (int i = 0; i < filterListSize; i++) {
            TeacherColumn.ColumnTermList columnTermList = playList.get(i);
            if (term.id == columnTermList.id) {
                playIndex = i;
            }
        }
        // A term outside the playable list (a locked term of a column not subscribed) is not
        // played, nor is another term in its place.
        if (playIndex == -1) {
            return;
        }
        updatePlayList(playList, playIndex, this.columnInfo);
    }

    public void skipToNext() {
        // Delegates to the SDK's stop2, the same call reset makes.
        MApplication.initSdks().getPlayerManager().stop2();
    }

    public boolean isPlaying() {
        return MApplication.initSdks().getPlayerManager().isPlaying();
    }

    public void playNext() {
        MApplication.initSdks().getPlayerManager().playNext();
    }

    public void playPrevious() {
        MApplication.initSdks().getPlayerManager().playPrevious();
    }

    /**
     * Toggles play and pause when the SDK has a current item. Otherwise it starts at index 0 if
     * the SDK list is non-empty, and does nothing for an empty list.
     */
    public void resumePlayback() {
        if (MApplication.initSdks().getPlayerManager().getCurrentItem() != null) {
            MApplication.initSdks().getPlayerManager().togglePlayPause();
        } else {
            if (MApplication.initSdks().getPlayerManager().getPlayList().size() > 0) {
                MApplication.initSdks().getPlayerManager().playSongAt(0);
            }
        }
    }

    /**
     * Clears the attached flag and removes the panel from its parent. The panel object is kept for
     * reuse by the next attachPanel.
     */
    public synchronized void detachPanel() {
        if (panelView != null) {
            attached = false;
            ((ViewGroup) panelView.getParent()).removeView(panelView);
        }
    }

    /**
     * Consumes the back press only when the panel is visible and the activity it was attached to
     * is the current one. In that case the panel is hidden and true is returned.
     */
    public boolean handleBackPress() {
        if (panelView != null && panelView.getVisibility() == View.VISIBLE
                && ActivityHolder.getInstance().isCurrentActivity(this.activity)) {
            panelView.hidePanel();
            return true;
        }
        return false;
    }

    /**
     * Reads the SDK player's current item, which can differ from the currentTerm field kept for
     * the panel.
     */
    public TeacherColumn.ColumnTermList getCurrentTerm() {
        return MApplication.initSdks().getPlayerManager().getCurrentItem();
    }

    @Override
    public void reset() {
        MApplication.initSdks().getPlayerManager().stop2();
    }

    /**
     * Event bus handler. Download updates reach the panel only after the panel has been created
     * and are dropped before that.
     */
    public void onEventMainThread(DownloadRequest request) {
        if (panelView != null) {
            panelView.onEventMainThread(request);
        }
    }

    public void onEventMainThread(PlayerEvent<TeacherColumn.ColumnTermList> event) {
        dispatchPlayerEvent(event);
    }
}
