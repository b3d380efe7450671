/*
 * Drives a screen that plays a video next to a time-ordered danmaku list, with a separate
 * VideoPlayer for playing single entries. The constructor registers player listeners and then
 * chains requests: gift list first, then the danmaku list from remote or local storage, and only
 * then does releaseHandlers start the video. While the video plays, a Handler polls the position
 * every second, updates the time text and seek bar, and uses videoTimeToIndex to tell the view
 * when it reaches a second that has a danmaku. The danmakuLoaded flag gates both play/pause
 * toggling and seeking.
 */
package com.caltenor.yuegan.module.video.comment.video;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import com.caltenor.apifactory.ApiCallback;
import com.caltenor.base.module.api.ApiRequestHandler;
import com.caltenor.base.module.api.manager.GiftApiManager;
import com.caltenor.base.module.api.manager.TaskApiManager;
import com.caltenor.base.presenter.BasePresenter;
import com.caltenor.ijk.widget.media.IjkVideoView;
import com.caltenor.proto.Data;
import com.caltenor.proto.Gift;
import com.caltenor.yuegan.guide.DanmakuManager;
import com.caltenor.yuegan.guide.VideoPlayer;
import com.fugue.dosomi.k12.kjb.teacher.R;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class VideoCommentPresenter extends BasePresenter<VideoCommentView> implements IMediaPlayer.OnCompletionListener, IMediaPlayer.OnErrorListener, IMediaPlayer.OnInfoListener, IMediaPlayer.OnPreparedListener {

    private int videoId;
    private ApiRequestHandler danmakuRequest, giftRequest;
    /**
     * Set on danmaku success, on failure, on the local path and for id 0; releaseHandlers and
     * seekTo ignore calls until it is true.
     */
    boolean danmakuLoaded = false;
    /**
     * Keys are matched against whole playback seconds; values are positions in the list given to
     * setDanmakuList.
     */
    Map<Integer, Integer> videoTimeToIndex = new HashMap<>();
    /**
     * Compared by reference in handleDanmaku to tell a repeated click on the same entry from a
     * click on a new one.
     */
    private Data.Danmaku lastDanmaku;
    private Handler handler = new Handler();
    /**
     * Lets initPlayer load the native libraries and register listeners once, even though
     * releaseHandlers calls it every time.
     */
    private boolean playerInitialized = false;

    private VideoPlayer danmakuController = new VideoPlayer();

    private Map<Integer, Gift.Gifts> giftsById = new HashMap<>();

    private IjkVideoView videoView;
    /**
     * playingUri stays empty until the first start, and releaseHandlers uses that to tell a first
     * start from a resume.
     */
    private String videoUrl, playingUri;

    /**
     * Starts at -1 so the first progress update, even at second 0, counts as a new second.
     */
    private int lastSecond = -1;

    /**
     * Removes itself first so only one copy is queued, then reposts every 1000 ms while the video
     * plays; once playback stops, the loop ends until startProgressUpdates posts it again.
     */
    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            handler.removeCallbacks(this);
            if (videoView.isPlaying()) {
                int mediaTime = videoView.getCurrentPosition();
                updateProgress(mediaTime);
                handler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Toggles playback once danmaku are ready. A playing video is paused and polling stops. A
     * video that has never started gets its URI from videoUrl and starts, and polling begins later
     * on the rendering-start info event. A paused video resumes and polling restarts at once.
     */
    public void releaseHandlers() {
        if (danmakuLoaded) {
            initPlayer();
            if (videoView.isPlaying()) {
                pause();
                getView().showPlayButton();
                stopProgressUpdates();
            }
            else {
                if (TextUtils.isEmpty(playingUri)) {
                    playingUri = videoUrl;
                    videoView.setRender(IjkVideoView.RENDER_TEXTURE_VIEW);
                    videoView.setVideoURI(Uri.parse(playingUri));
                    videoView.start();
                } else {
                    videoView.start();
                    startProgressUpdates();
                }
            }
        }
    }

    /**
     * Field initializers, playerListener included, run before this body, so resetController can
     * attach the listener here.
     */
    public VideoCommentPresenter(Context context, VideoCommentView view, int videoId, IjkVideoView videoView, String videoUrl) {
        super(context, view);
        this.videoId = videoId;
        this.videoView = videoView;
        this.videoUrl = videoUrl;
        initPlayer();
        resetController();
        loadGiftList();
    }

    private void showDanmaku(String msg, Data.Danmaku danmaku) {
        resetController();
        danmakuController.setDataSource(msg);
        getView().displayDanmaku(danmaku);
    }

    /**
     * Reports at most once per second. With lastSecond 12, positions 12000 to 12999 do nothing,
     * while 13200 sets it to 13 and looks up key 13.
     */
    private void updateProgress(int mediaTime) {
        getView().setCurrentTimeText(formatTime(mediaTime));
        getView().setProgress(mediaTime);
        //使用时间判断target所在的位置索引
        int time = mediaTime / 1000;
        Logger.d((Object) ("标注 " + time + " 上一个 " + lastSecond));
        if (lastSecond != time) {
            lastSecond = time;
            if (videoTimeToIndex.containsKey(lastSecond)) {
                getView().onDurationReady(videoTimeToIndex.get(lastSecond));
            }
        }
    }

    /**
     * A repeat click on the current entry pauses it if it is playing, toggles it if it is
     * prepared, or shows it again unless the controller reports state 1. A different entry becomes
     * current, and its controller is stopped before the new entry is shown.
     */
    private void handleDanmaku(Data.Danmaku danmaku) {
        if (lastDanmaku == danmaku) {
            if (danmakuController.isPlayingNow()) {
                dismissDanmaku();
            }
            else if (danmakuController.isPrepared()) {
                danmakuController.togglePlayback();
            }
            else if (danmakuController.getState() != 1) {
                showDanmaku(danmaku.msg, danmaku);
            }
        } else {
            lastDanmaku = danmaku;
            danmakuController.stopPlayback();
            showDanmaku(danmaku.msg, danmaku);
        }
    }

    private void updateDuration(int mediaTime) {
        getView().setDurationText(formatTime(mediaTime));
        getView().setMaxProgress(mediaTime);
    }

    /**
     * Example: 3725000 ms is 3725 s, giving h 1, m 2, s 5 and "01:02:05"; 65000 ms gives "01:05"
     * because hours appear only when nonzero.
     */
    private String formatTime(int msTime) {
        int seconds = msTime / 1000;
        int s = seconds % 60;
        int m = (seconds / 60) % 60;
        int h = seconds / 3600;
        if (h > 0) {
            return String.format("%02d:%02d:%02d", h, m, s);
        } else {
            return String.format("%02d:%02d", m, s);
        }
    }

    /**
     * The old instance is stopped and reset before it is dropped; the new one gets playerListener,
     * so its events clear the shown entry.
     */
    private void resetController() {
        if (danmakuController != null) {
            danmakuController.stopPlayback();
            danmakuController.reset();
        }
        danmakuController = new VideoPlayer();
        danmakuController.createPlayer();
        danmakuController.setVideoCaptureListener(playerListener);
    }

    private void dismissDanmaku() {
        if (danmakuController.isPlayingNow()) {
            danmakuController.pausePlayback();
        }
    }

    /**
     * The gift request is created and registered once, then reused on later calls. Success fills
     * giftsById, where a later gift replaces an earlier one with the same giftId, and moves on to
     * the danmaku list. Failure reports the message to the view and ends the chain, so playback is
     * not started from this path.
     */
    private void loadGiftList() {
        if (videoId == 0) {
            // No danmaku to load for id 0, start playback directly
            onDanmakuReady();
        } else {
            if (giftRequest == null) {
                giftRequest = GiftApiManager.getInstance().fetchGiftList().setApiRequestCallback(new ApiCallback<Gift.fetchGiftListResp>() {
                    @Override
                    public void onSuccess(Gift.fetchGiftListResp respData) {
                        for (Gift.Gifts gift : respData.giftList) {
                            giftsById.put(gift.giftId, gift);
                        }
                        loadDanmakuList();
                    }

                    @Override
                    public void onFailure(int errorCode, String codeMsg) {
                        getView().onSuccess2(codeMsg);
                    }
                });
                addHandler(giftRequest);
            }
            showLoading();
            giftRequest.go();
        }
    }

    /**
     * Id -1 reads the list from DanmakuManager; any other id uses a remote request that is created
     * once and answered by DanmakuListCallback.
     */
    private void loadDanmakuList() {
        if (videoId == -1) {
            loadLocalDanmaku();
        } else {
            if (danmakuRequest == null) {

                danmakuRequest = TaskApiManager.getInstance().fetchDanmakuList(videoId).setApiRequestCallback(new DanmakuListCallback(this));
                addHandler(danmakuRequest);
            }
            showLoading();
            danmakuRequest.go();
        }
    }

    /**
     * Removing before posting keeps a single polling loop even if one is already queued.
     */
    private void startProgressUpdates() {
        getView().hidePlayButton();
        handler.removeCallbacks(progressRunnable);
        handler.post(progressRunnable);
    }

    private void stopProgressUpdates() {
        handler.removeCallbacks(progressRunnable);
    }

    private void initPlayer() {
        if (!playerInitialized) {
            playerInitialized = true;
            IjkMediaPlayer.loadLibrariesOnce(null);
            IjkMediaPlayer.native_profileBegin("libijkplayer.so");
            videoView.setOnCompletionListener(this);
            videoView.setOnInfoListener(this);
            videoView.setOnErrorListener(this);
            videoView.setOnPreparedListener(this);
        }
    }

    /**
     * Listeners are cleared before stopping, so the presenter no longer receives player callbacks.
     */
    private void releasePlayer() {
        if (videoView != null) {
            videoView.setOnCompletionListener(null);
            videoView.setOnInfoListener(null);
            videoView.setOnErrorListener(null);
            videoView.setOnPreparedListener(null);
            videoView.stopPlayback();
        }
    }

    private void clearDanmaku() {
        if (danmakuController != null) {
            danmakuController.release();
        }
    }

    /**
     * Unlike the remote path, this list is indexed in the order DanmakuManager returns it, without
     * sorting, and a repeated time keeps the last index.
     */
    private void loadLocalDanmaku() {
        List<Data.Danmaku> list = DanmakuManager.getInstance().getDanmakus();
        for (int i = 0; i < list.size(); i++) {
            Data.Danmaku danmaku = list.get(i);
            videoTimeToIndex.put(danmaku.videoTime,i);
        }
        showContent();
        getView().setDanmakuList(list);
        onDanmakuReady();
        DanmakuManager.getInstance().setEnabled(true);
    }

    private void onDanmakuReady() {
        danmakuLoaded = true;
        releaseHandlers();
    }

    /**
     * Completion, error, pause and stop of an entry's playback all clear the shown entry by
     * passing null to the view.
     */
    private com.jmolsmobile.landscapevideocapture.player.VideoPlayerListener playerListener = new com.jmolsmobile.landscapevideocapture.player.VideoPlayerListener() {
        @Override
        public void onPlaybackCompleted(String apiResponse) {
            getView().displayDanmaku((Data.Danmaku)null);
        }

        @Override
        public void onInfo(String videoId, int playbackTime, int playerState) {

        }

        @Override
        public void onPlaybackStarted() {

        }

        @Override
        public void onPrepared(IMediaPlayer mp) {

        }

        @Override
        public void onVideoSizeChanged(int playbackTime, int playerState) {

        }

        @Override
        public void onBufferingUpdate(int percentBufferProgress) {

        }

        @Override
        public void onPlaybackError(String errorCode) {
            getView().displayDanmaku((Data.Danmaku)null);
        }

        @Override
        public void onPlaybackPaused() {
            getView().displayDanmaku((Data.Danmaku)null);
        }

        @Override
        public void onPlaybackStopped() {
            getView().displayDanmaku((Data.Danmaku)null);
        }
    };

    //恢复的时候暂停播放
    @Override
    public void onResume2() {
        pause();
        dismissDanmaku();
    }

    @Override
    public void onPause2() {

    }

    @Override
    public void onStop2() {

    }

    @Override
    public void onDestroy2() {

    }

    /**
     * TBaseFragment.onDestroy calls onCreate. Base handlers are released first, then the video,
     * the progress polling and the danmaku controller.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        releasePlayer();
        stopProgressUpdates();
        clearDanmaku();
    }

    /**
     * 播放器交互
     */

    public void pause() {
        getView().showPlayButton();
        if (videoView.isPlaying()) {
            videoView.pause();
        }
    }

    /**
     * Cleared by the not-seekable info event; nothing in this class sets it back to true.
     */
    private boolean seekEnabled = true;

    public void seekTo(int timeMs) {
        if (danmakuLoaded && seekEnabled) {
            videoView.seekTo(timeMs);
        }
    }

    /**
     * A playing video is paused through releaseHandlers first, so the clicked entry is handled
     * with the video stopped.
     */
    public void onDanmakuClick(Data.Danmaku d) {
        if (videoView.isPlaying()) {
            releaseHandlers();
        }
        handleDanmaku(d);
    }

    /**
     * The time text and seek bar move even when seekTo drops the request.
     */
    public void seekToSecond(int second) {
        seekTo(second * 1000);
        getView().setCurrentTimeText(formatTime(second * 1000));
        getView().setProgress(second * 1000);
    }

    /**
     * Only gift ids 1 to 4 have an icon, and any other id returns without showing anything.
     * Nothing is shown either if the gift list lacked the id. The message uses energy before gold
     * and is empty when neither is positive.
     */
    public void showGiftReward(Data.Danmaku danmaku) {
        Gift.Gifts gift = giftsById.get(danmaku.giftId);
        int rewardIcon;
        switch (danmaku.giftId) {
            case 1:
                rewardIcon = R.drawable.ic_luzhi_xiaohua_normal;
                break;
            case 2:
                rewardIcon = R.drawable.ic_luzhi_yinguang_normal;
                break;
            case 3:
                rewardIcon = R.drawable.ic_luzhi_1jinbi_normal;
                break;
            case 4:
                rewardIcon = R.drawable.ic_luzhi_jinbi_normal;
                break;
            default:
                return;
        }
        if (gift != null) {
            String msg = gift.energy > 0 ? getContext()
                    .getString(R.string.TxtVideoCommentGiftReward, gift.energy, getContext().getString(R.string.TxtEnegeNumber)) : gift.gold > 0 ? getContext().getString(R.string.TxtVideoCommentGiftReward, gift.gold, getContext().getString(R.string.TxtCoinNumber)) : "";
            getView().showGift(gift.image, rewardIcon, msg);
        }
    }

    /**
     * 视频播放器实现
     */
    @Override
    public void onCompletion(IMediaPlayer mp) {
        // Resets the display to 00:00 and the seek bar to 0. lastSecond becomes 0, so a danmaku at
        // time 0 is reported unless 0 was already current.
        updateProgress(0);
        getView().onPlaybackFinished();
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        updateProgress(0);
        getView().onPlaybackFinished();
        return false;
    }

    /**
     * Buffering switches the loading state on and off, rendering start begins position polling,
     * and a stream that cannot be sought disables seekTo.
     */
    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        switch (what) {
            case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                showLoading();
                break;
            case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                showContent();
                break;
            case IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                startProgressUpdates();
                break;
            case IMediaPlayer.MEDIA_INFO_NOT_SEEKABLE:
                seekEnabled = false;
                break;
        }
        return false;
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        // The long duration in ms is narrowed to int and sets both the duration text and the seek
        // bar maximum.
        int duration = (int) mp.getDuration();
        updateDuration(duration);
    }

}
