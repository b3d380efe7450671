/*
 * Drives one Android MediaPlayer through a generic playlist and reports each change as a
 * PlayerEvent posted on the shared event bus. The constructor builds the MediaPlayer, reads the
 * music-stream volume, registers the media-button component and a broadcast receiver that pauses
 * on phone calls and noisy audio. MediaPlayer callbacks reach the package-private on* methods
 * through small forwarder objects: prepared starts playback and a 500 ms progress loop, and
 * completion stops the player and replays or advances by the play mode read from PlayerManager.
 * Subclasses load an item in onSongChanged, react to the start state in onStart and clear their
 * own state in onReset.
 */
package com.caltenor.yuegan.module.player;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.PowerManager;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;

import com.caltenor.afdl.log.AppLog;
import com.caltenor.base.module.event.EventBusManager;
import com.caltenor.base.utils.Resettable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * T is the playlist item type; reset() from Resettable empties the list, stops playback and calls
 * onReset.
 */
public abstract class BasePlayer<T> implements Resettable {
    public Context context;
    /**
     * getPlayList returns this same list object, so changes made by callers show up here.
     */
    protected List<T> playList = new ArrayList<T>();
    private MediaPlayer mediaPlayer;
    private T currentItem;
    /**
     * -1 means no item is selected; resume only replays from IDLE when this is not -1.
     */
    private int currentIndex = -1;
    private BasePlayer.AudioEventReceiver audioReceiver;
    private boolean isFocused = false;
    private AudioManager audioManager = null;
    private int currentVolume = 0;
    private int maxVolume = 0;
    private Handler handler = new Handler();
    private boolean isSeeking = false;
    /**
     * -1 means not read yet; getDuration fills it once and startPlayback sets it back to -1 for
     * each new item.
     */
    private int duration = -1;
    private int position = -1;
    private PlayerState state = PlayerState.PLAYER_STATE_IDLE;
    private Random random = new Random();
    //播放列表类型
    private PlayListType playListType = PlayListType.PLAY_LIST_TYPE_UNKNOW;
    /**
     * Reposts itself every 500 ms until stopProgressUpdates removes it; the Handler is bound to
     * the looper of the thread that constructs the player, so reports run there.
     */
    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            reportProgress();
            //重复放入队列
            handler.postDelayed(this, 500);
        }
    };

    /**
     * context must be set before resetMediaPlayer, which passes it to setWakeMode.
     */
    public BasePlayer(Context context) {
        this.context = context;
        resetMediaPlayer();
        initAudioManager(context);
        registerReceivers(context);
    }

    /**
     * Registers MediaButtonReceiver as the component that receives media-button events.
     */
    private void initAudioManager(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        ComponentName myEventReceiver = new ComponentName(context.getPackageName(), MediaButtonReceiver.class.getName());
        audioManager.registerMediaButtonEventReceiver(myEventReceiver);
    }

    /**
     * PHONE_STATE has no branch of its own in AudioEventReceiver and is handled by its final else
     * branch.
     */
    private void registerReceivers(Context context) {
        IntentFilter intentFilter = new IntentFilter();
        audioReceiver = new BasePlayer.AudioEventReceiver();
        intentFilter.addAction("android.intent.action.NEW_OUTGOING_CALL");
        intentFilter.addAction("android.intent.action.PHONE_STATE");
        // 拔掉耳机听筒耳机
        intentFilter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        //耳机插入
        intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        intentFilter.addAction("android.intent.action.MEDIA_BUTTON");
        context.registerReceiver(audioReceiver, intentFilter);
    }

    public abstract void onStart();

    /**************************Event*****************************/
    void onPrepared(MediaPlayer mediaPlayer) {
        startPlayback(mediaPlayer);
    }

    void onCompletion(MediaPlayer mediaPlayer) {
        handleCompletion(mediaPlayer);
    }

    void onSeekComplete(MediaPlayer mediaPlayer) {
        handleSeekComplete(mediaPlayer);
    }

    /**
     * Returning true marks the error as handled, so MediaPlayer does not follow with onCompletion
     * and no auto-advance happens; the extra code becomes the event payload.
     */
    boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        postEvent(getCurrentItem(), PlayerEventType.PLAYER_EVENT_TYPE_ERROR, extra);
        stop2();
        return true;
    }

    void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
        postBufferingUpdate(mediaPlayer, percent);
    }

    /**
     * Repeat modes step forward and wrap: with 3 items, index 2 gives 0, index 0 gives 1, and
     * index -1 gives 0. Other modes pick uniformly from 0 to size-1, which can repeat the current
     * item. An empty list gives -1.
     */
    private int nextIndex() {
        int next;
        PlayMode playMode = getPlayMode();
        int lastIndex = playList.size() - 1;
        int currentIndex = this.currentIndex;
        switch (playMode) {
            case PLAY_MODE_REPEAT_LIST:
            case PLAY_MODE_REPEAT_SONG:
                next = lastIndex < 0 ? -1 : (this.currentIndex == lastIndex ? 0 : ++currentIndex);
                break;
            default:
                if (lastIndex >= 0) {
                    if (lastIndex == 0) {
                        next = 0;
                    } else {
                        next = random.nextInt(lastIndex + 1);
                    }
                } else {
                    next = -1;
                }
        }
        return next;
    }

    /**
     * Repeat modes step back and wrap: with 3 items, index 0 gives 2 and index 2 gives 1. Other
     * modes take random.nextInt(lastIndex), so with 3 items the result is 0 or 1; one item gives 0
     * and an empty list gives -1.
     */
    private int previousIndex() {
        PlayMode playMode = getPlayMode();
        int lastIndex = playList.size() - 1;
        int currentIndex = this.currentIndex;
        int previous;
        switch (playMode) {
            case PLAY_MODE_REPEAT_LIST:
            case PLAY_MODE_REPEAT_SONG:
                previous = lastIndex < 0 ? -1 : (this.currentIndex == 0 ? lastIndex : --currentIndex);
                break;
            default:
                // a list of one or no songs has nothing to pick from at random
                previous = lastIndex > 0 ? random.nextInt(lastIndex) : lastIndex;
        }
        return previous;
    }

    private void postBufferingUpdate(MediaPlayer mediaPlayer, int level) {
        T currentItem = getCurrentItem();
        postEvent(currentItem, PlayerEventType.PLAYER_EVENT_TYPE_UPDATE_BUFFERRING_INFO, level);
    }

    public PlayerEvent<T> createEvent(T item, PlayerEventType eventType, Object object) {
        PlayerEvent<T> event = new PlayerEvent<T>();
        event.type = eventType;
        event.data = item;
        event.extra = object;
        return event;
    }

    /**
     * onStart runs while this object's monitor is held, on every change to START, including one
     * made by resume.
     */
    protected void setState(PlayerState state) {
        synchronized (this) {
            synchronized (this) {
                this.state = state;
                if (this.state == PlayerState.PLAYER_STATE_START) {
                    onStart();
                }
            }
        }
    }

    /**
     * currentItem is set before onSongChanged, but currentIndex is only updated after it returns,
     * so during that call currentIndex still holds the old index. An index past the list end makes
     * ArrayList.get throw.
     */
    public void playSongAt(int index) {
        if (index != -1) {
            currentItem = playList.get(index);
            onSongChanged(currentItem);
            currentIndex = index;
        } else {
            postEvent(getCurrentItem(), PlayerEventType.PLAYER_EVENT_TYPE_ERROR, "invalid song index");
        }
    }

    protected abstract void onSongChanged(T item);

    /**
     * A null or empty list is ignored and leaves the player untouched. Otherwise reset2 stops
     * playback first, and an index outside the list falls back to 0; for example, 3 items with
     * index 5 plays item 0.
     */
    public void setPlayList(List<T> songList, int index) {
        if (songList == null || songList.size() == 0) {
            return;
        }
        reset2();
        playList.addAll(songList);
        //设置index
        if (index >= 0 && index < playList.size()) {
            currentIndex = index;
        } else {
            currentIndex = 0;
        }
        playSongAt(currentIndex);
    }

    /**
     * A null or empty list keeps the old items. Only a change of list type stops playback and
     * clears the selection, and startNow always starts from index 0.
     */
    public void setPlayList(List<T> items, PlayListType playListType, boolean startNow) {
        if (items != null && items.size() > 0) {
            playList.clear();
            playList.addAll(items);
        }
        if (this.playListType != playListType) {
            stop2();
            currentIndex = -1;
            currentItem = null;
            onReset();
        }
        this.playListType = playListType;
        if (startNow) {
            currentIndex = 0;
            playSongAt(currentIndex);
        }
    }

    public abstract void onReset();

    /**
     * Errors are only logged; a successful seek is reported later through onSeekComplete.
     */
    public void seekTo(int seekPosition) {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.seekTo(seekPosition);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void postEvent(T item, PlayerEventType eventType, Object object) {
        PlayerEvent<T> event = createEvent(item, eventType, object);
        EventBusManager.getInstance().post(event);
    }

    public PlayerState getState() {
        return state;
    }

    /**
     * The play mode is shared from PlayerManager rather than stored on this player.
     */
    public PlayMode getPlayMode() {
        return PlayerManager.getInstance().getPlayMode();
    }

    /**
     * The START event is posted before the MediaPlayer starts, and duration is cleared so
     * getDuration reads it for the new item.
     */
    private void startPlayback(MediaPlayer mediaPlayer) {
        setState(PlayerState.PLAYER_STATE_START);
        T currentItem = getCurrentItem();
        postEvent(currentItem, PlayerEventType.PLAYER_EVENT_TYPE_START, null);
        duration = -1;
        getMediaPlayer().start();
        startProgressUpdates();
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    /**
     * Each call creates a new MediaPlayer, so all five forwarders are attached again. If
     * setWakeMode throws, a fresh player is used without the wake lock.
     */
    protected void resetMediaPlayer() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mediaPlayer = null;
        }
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setWakeMode(context, PowerManager.PARTIAL_WAKE_LOCK);
        } catch (Exception e) {
            mediaPlayer.release();
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnSeekCompleteListener(SeekCompleteForwarder.create(this));
        mediaPlayer.setOnErrorListener(ErrorForwarder.create(this));
        mediaPlayer.setOnCompletionListener(CompletionForwarder.create(this));
        mediaPlayer.setOnPreparedListener(PreparedForwarder.create(this));
        mediaPlayer.setOnBufferingUpdateListener(BufferingForwarder.create(this));
    }

    /**
     * The list is cleared before stop2, but currentItem is cleared after it, so the STOP event
     * still carries the item that was playing.
     */
    public void reset2() {
        playList.clear();
        stop2();
        currentIndex = -1;
        currentItem = null;
        onReset();
    }

    /**
     * Ends in the same state as reset2: an empty list, index -1 and no MediaPlayer.
     */
    @Override
    public void reset() {
        stop2();
        reset2();
    }

    public List<T> getPlayList() {
        return playList;
    }

    public T getCurrentItem() {
        return currentItem;
    }

    /**
     * Returns -1 when there is no MediaPlayer; if reading the duration throws, the cache stays -1
     * and is read again on the next call.
     */
    public int getDuration() {
        if (mediaPlayer != null) {
            try {
                if (duration == -1) {
                    duration = mediaPlayer.getDuration();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return duration;
        }
        return -1;
    }

    /**
     * Returns -1 when there is no MediaPlayer or the read throws.
     */
    public int getCurrentPosition() {
        try {
            if (mediaPlayer != null) {
                return mediaPlayer.getCurrentPosition();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * PREPAREING counts as playing, so togglePlayPause pauses while an item is still being
     * prepared.
     */
    public boolean isPlaying() {
        switch (getState()) {
            case PLAYER_STATE_START:
            case PLAYER_STATE_PREPAREING:
                return true;
            case PLAYER_STATE_IDLE:
            case PLAYER_STATE_PAUSE:
            default:
                return false;
        }
    }

    /**
     * Only records the state and announces it; the MediaPlayer itself is not touched here.
     */
    public void prepare() {
        setState(PlayerState.PLAYER_STATE_PREPAREING);
        T currentItem = getCurrentItem();
        //send prepareing event
        postEvent(currentItem, PlayerEventType.PLAYER_EVENT_TYPE_PREPAREING, null);
    }

    public void playCurrent() {
        playSongAt(currentIndex);
    }

    /**
     * nextIndex gives -1 only for an empty playlist, and in that case nothing is played.
     */
    public void playNext() {
        int next = nextIndex();
        if (next != -1) {
            currentIndex = next;
            playCurrent();
        } else if (currentIndex < playList.size() - 1) {
            postEvent(getCurrentItem(), PlayerEventType.PLAYER_EVENT_TYPE_ERROR, "invalid song index");
        }
    }

    /**
     * previousIndex gives -1 only for an empty playlist; the error event additionally needs
     * currentIndex to be 0.
     */
    public void playPrevious() {
        int previous = previousIndex();
        if (previous != -1) {
            currentIndex = previous;
            playCurrent();
        } else if (currentIndex == 0) {
            postEvent(getCurrentItem(), PlayerEventType.PLAYER_EVENT_TYPE_ERROR, "invalid song index");
        }
    }

    /**
     * When not playing, the state only drops to IDLE and no event is posted. A phone call during a
     * pause therefore turns PAUSE into IDLE, and resume then reloads the item through playCurrent
     * instead of continuing.
     */
    public void pause2() {
        if (isPlaying()) {
            setState(PlayerState.PLAYER_STATE_PAUSE);
            T item = getCurrentItem();
            postEvent(item, PlayerEventType.PLAYER_EVENT_TYPE_PAUSE, null);
            getMediaPlayer().pause();
            stopProgressUpdates();
        } else {
            setState(PlayerState.PLAYER_STATE_IDLE);
        }
    }

    /**
     * From PAUSE the same MediaPlayer continues; from IDLE with a selected index the item is
     * loaded again from the start through onSongChanged.
     */
    public void resume() {
        if (getState() == PlayerState.PLAYER_STATE_PAUSE) {
            setState(PlayerState.PLAYER_STATE_START);
            postEvent(getCurrentItem(), PlayerEventType.PLAYER_EVENT_TYPE_RESUME, null);
            getMediaPlayer().start();
            startProgressUpdates();
        } else if (getState() == PlayerState.PLAYER_STATE_IDLE && -1 != currentIndex) {
            playCurrent();
        }
    }

    /**
     * The state and the STOP event come first, so listeners still see the item. The MediaPlayer is
     * then released and the field left null, even if stop or release throws; resetMediaPlayer is
     * what builds a new one.
     */
    public void stop2() {
        setState(PlayerState.PLAYER_STATE_IDLE);
        postEvent(getCurrentItem(), PlayerEventType.PLAYER_EVENT_TYPE_STOP, null);
        stopProgressUpdates();
        try {
            if (getMediaPlayer() != null) {
                getMediaPlayer().stop();
            }
            if (getMediaPlayer() != null) {
                getMediaPlayer().release();
            }
            mediaPlayer = null;
        } catch (Exception e) {
            e.printStackTrace();
            mediaPlayer = null;
        }
    }

    public void togglePlayPause() {
        if (isPlaying()) {
            pause2();
        } else {
            resume();
        }
    }

    private void startProgressUpdates() {
        //500ms后发送消息
        handler.postDelayed(progressRunnable, 500);
    }

    /**
     * Removes the pending run, which also ends the loop, because only a run reposts itself.
     */
    private void stopProgressUpdates() {
        handler.removeCallbacks(progressRunnable);
    }

    /**
     * Example: a duration of 200000 and a position of 50000 give end 200000, current 50000, total
     * 150000 (time left) and start 50000. A duration of 0 or -1 gives start -1.
     */
    private void reportProgress() {
        PlayerCounters counters = new PlayerCounters();
        counters.end = getDuration();
        counters.current = getCurrentPosition();
        counters.total = counters.end - counters.current;
        if (counters.end == 0 || counters.end == -1) {
            counters.start = 100;
            counters.start = -1;
        } else {
            counters.start = counters.current;
        }
        postEvent(getCurrentItem(), PlayerEventType.PLAYER_EVENT_TYPE_UPDATE_PLAY_SONG_INFO, counters);
    }


    /**
     * Order: a final progress report, LIST_PLAY_FINISH, then stop2 releases the player, then
     * REPEAT_SONG replays the same index while other modes go to playNext.
     */
    private void handleCompletion(MediaPlayer mediaPlayer) {
        stopProgressUpdates();
        reportProgress();
        postEvent(getCurrentItem(), PlayerEventType.PLAYER_EVENT_TYPE_LIST_PLAY_FINISH, null);
        stop2();
        if (getPlayMode() == PlayMode.PLAY_MODE_REPEAT_SONG) {
            playCurrent();
        } else {
            playNext();
        }
    }

    private void handleSeekComplete(MediaPlayer mediaPlayer) {
        postEvent(getCurrentItem(), PlayerEventType.PLAYER_EVENT_TYPE_SEEK_PROGRESS_COMPLETED, null);
    }

    /**
     * Pauses playback for outgoing calls and for the audio-becoming-noisy broadcast; phone-state
     * broadcasts reach the final branch.
     */
    private class AudioEventReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("android.intent.action.NEW_OUTGOING_CALL".equals(action)) {
                //拨出电话 停止播放
                AppLog.debug("outgoing call");
                pause2();
            } else if (Intent.ACTION_HEADSET_PLUG.equals(action)) {
                if (intent.hasExtra("state")) {
                    if (intent.getIntExtra("state", 0) == 0) {
                    } else if (intent.getIntExtra("state", 0) == 1) {
                        //插入耳机
                    }
                }
            } else if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(action)) {
                //拔出耳机时停止播放
                pause2();
            } else if ("android.intent.action.MEDIA_BUTTON".equals(action)) {
                if ((((KeyEvent) intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT)).getAction() == 1)) {
                }
            } else {
                // The call state is read from TelephonyManager, not from the intent extras.
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                //处理以上两个电话事件 停止播放
                switch (telephonyManager.getCallState()) {
                    case TelephonyManager.CALL_STATE_RINGING:
                        //来电话 停止播放
                        pause2();
                        break;
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        //接听电话停止播放
                        pause2();
                        break;
                    // When a call ends nothing happens, so playback stays paused until resume is
                    // called.
                    case TelephonyManager.CALL_STATE_IDLE:
                }
            }
        }
    }
}
