/*
 * Two fields drive the view: mCurrentState follows the player through idle, preparing, prepared,
 * playing, paused, completed and error, while mTargetState records what the caller last asked for.
 * setVideoURI replaces the player with a new IjkMediaPlayer and prepares it asynchronously; when
 * onPrepared fires, a stored seek is applied and playback starts if the target is playing. The
 * render view's callbacks supply a SurfaceHolder or a Surface, and attachDisplay gives whichever
 * exists to the player both when it opens and when a surface appears later, so either can come
 * first. Internal listeners update state and then forward to the caller's listeners.
 */
package com.caltenor.ijk.widget.media;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * A video view over an IjkMediaPlayer. It holds one render view (a SurfaceView or a TextureView, chosen
 * with setRender) and one player per URI. start, pause and seekTo may be called before the player is
 * prepared: the wish is kept and carried out once it is.
 */
public class IjkVideoView extends FrameLayout {
    /**
     * Values accepted by setRender; any other value acts like RENDER_NONE.
     */
    public static final int RENDER_NONE = 0;
    public static final int RENDER_SURFACE_VIEW = 1;
    public static final int RENDER_TEXTURE_VIEW = 2;

    /**
     * Values of mCurrentState and mTargetState; only PREPARED, PLAYING, PAUSED and
     * PLAYBACK_COMPLETED count as playback states.
     */
    private static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_PLAYBACK_COMPLETED = 5;

    /** Same value as MediaPlayer.MEDIA_ERROR_UNKNOWN, reported when the source can't be opened. */
    private static final int MEDIA_ERROR_UNKNOWN = 1;

    private Uri mUri;
    private IMediaPlayer mMediaPlayer;
    /**
     * What the player is doing now, updated by the calls below and by the internal listeners.
     */
    private int mCurrentState = STATE_IDLE;
    /**
     * What the caller asked for; kept across preparing so start() and pause() can be called early.
     */
    private int mTargetState = STATE_IDLE;
    /**
     * Milliseconds to seek to once prepared; 0 means no pending seek.
     */
    private int mSeekWhenPrepared;

    /**
     * The SurfaceView or TextureView child, or null for sound only.
     */
    private View mRenderView;
    /**
     * Set by the SurfaceView callback; at most one of this and mSurface is non-null for a given
     * render view.
     */
    private SurfaceHolder mSurfaceHolder;
    private Surface mSurface;

    private IMediaPlayer.OnCompletionListener mOnCompletionListener;
    private IMediaPlayer.OnPreparedListener mOnPreparedListener;
    private IMediaPlayer.OnErrorListener mOnErrorListener;
    private IMediaPlayer.OnInfoListener mOnInfoListener;

    public IjkVideoView(Context context) {
        super(context);
        // Every constructor starts with a SurfaceView; setRender can swap it later.
        setRender(RENDER_SURFACE_VIEW);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRender(RENDER_SURFACE_VIEW);
    }

    public IjkVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setRender(RENDER_SURFACE_VIEW);
    }

    /**
     * Replaces the render view: RENDER_SURFACE_VIEW, RENDER_TEXTURE_VIEW, or RENDER_NONE (sound only).
     */
    public void setRender(int render) {
        // The old render view leaves the layout before a new one is made.
        if (mRenderView != null) {
            removeView(mRenderView);
            mRenderView = null;
        }
        // Unhooks the player from the old surface at once and releases a Surface this view
        // created.
        detachDisplay();
        // With RENDER_NONE, or any unknown value, no view is created, the player never gets a
        // display and plays sound only.
        if (render == RENDER_SURFACE_VIEW) {
            SurfaceView surfaceView = new SurfaceView(getContext());
            surfaceView.getHolder().addCallback(mSurfaceCallback);
            mRenderView = surfaceView;
        } else if (render == RENDER_TEXTURE_VIEW) {
            TextureView textureView = new TextureView(getContext());
            textureView.setSurfaceTextureListener(mTextureListener);
            mRenderView = textureView;
        }
        if (mRenderView != null) {
            // Fills the frame; the surface arrives later through the callbacks set above, not
            // here.
            addView(mRenderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
                    Gravity.CENTER));
        }
    }

    public void setVideoPath(String path) {
        setVideoURI(Uri.parse(path));
    }

    public void setVideoURI(Uri uri) {
        mUri = uri;
        // A seek pending for the previous source is dropped.
        mSeekWhenPrepared = 0;
        openVideo();
        requestLayout();
        invalidate();
    }

    private void openVideo() {
        if (mUri == null) {
            return;
        }
        // release(false) frees any previous player but keeps mTargetState, so a start() asked for
        // earlier still takes effect on the new player.
        release(false);
        IjkMediaPlayer player = new IjkMediaPlayer();
        mMediaPlayer = player;
        player.setOnPreparedListener(mPreparedListener);
        player.setOnCompletionListener(mCompletionListener);
        player.setOnErrorListener(mErrorListener);
        player.setOnInfoListener(mInfoListener);
        try {
            player.setDataSource(getContext(), mUri);
            // Uses a surface if one exists already; otherwise the surface callbacks attach it when
            // it arrives.
            attachDisplay();
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setScreenOnWhilePlaying(true);
            // Returns at once; mPreparedListener runs when the player is ready, and until then the
            // view reports STATE_PREPARING.
            player.prepareAsync();
            mCurrentState = STATE_PREPARING;
        } catch (Exception e) {
            mCurrentState = STATE_ERROR;
            mTargetState = STATE_ERROR;
            mErrorListener.onError(player, MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    public void start() {
        if (isInPlaybackState()) {
            mMediaPlayer.start();
            mCurrentState = STATE_PLAYING;
        }
        // Recorded even when not ready, so start() right after setVideoPath plays as soon as
        // preparing ends.
        mTargetState = STATE_PLAYING;
    }

    public void pause() {
        // Acts only on a player that is really playing; otherwise just the target changes, which
        // keeps onPrepared from starting playback.
        if (isInPlaybackState() && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            mCurrentState = STATE_PAUSED;
        }
        mTargetState = STATE_PAUSED;
    }

    public boolean isPlaying() {
        return isInPlaybackState() && mMediaPlayer.isPlaying();
    }

    /** Position in ms; 0 until the player is prepared. */
    public int getCurrentPosition() {
        // The player's long millisecond value is cast to int.
        return isInPlaybackState() ? (int) mMediaPlayer.getCurrentPosition() : 0;
    }

    /** Duration in ms; -1 until the player is prepared. */
    public int getDuration() {
        // Also cast from long; -1 while not prepared.
        return isInPlaybackState() ? (int) mMediaPlayer.getDuration() : -1;
    }

    public void seekTo(int msec) {
        if (isInPlaybackState()) {
            // Seeking now clears any stored seek so onPrepared cannot repeat it.
            mMediaPlayer.seekTo(msec);
            mSeekWhenPrepared = 0;
        } else {
            // Later calls before preparing overwrite this, so only the last position is applied.
            mSeekWhenPrepared = msec;
        }
    }

    public void stopPlayback() {
        if (mMediaPlayer != null) {
            // Stops before releasing; unlike release(), the target state is always reset, so
            // nothing restarts on its own.
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
            mCurrentState = STATE_IDLE;
            mTargetState = STATE_IDLE;
        }
    }

    /** Frees the player; with clearTargetState a pending start is forgotten too. */
    public void release(boolean clearTargetState) {
        if (mMediaPlayer != null) {
            // Reset before release, then state goes back to idle.
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
            mCurrentState = STATE_IDLE;
            if (clearTargetState) {
                mTargetState = STATE_IDLE;
            }
        }
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener l) {
        mOnPreparedListener = l;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener l) {
        mOnCompletionListener = l;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener l) {
        mOnErrorListener = l;
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener l) {
        mOnInfoListener = l;
    }

    /**
     * True for prepared, playing, paused and completed; false with no player, in error, idle or
     * still preparing.
     */
    private boolean isInPlaybackState() {
        return mMediaPlayer != null && mCurrentState != STATE_ERROR && mCurrentState != STATE_IDLE
                && mCurrentState != STATE_PREPARING;
    }

    /**
     * Prefers the SurfaceHolder; with neither surface present the player gets no display yet.
     */
    private void attachDisplay() {
        if (mMediaPlayer == null) {
            return;
        }
        if (mSurfaceHolder != null) {
            mMediaPlayer.setDisplay(mSurfaceHolder);
        } else if (mSurface != null) {
            mMediaPlayer.setSurface(mSurface);
        }
    }

    /**
     * Clears the holder reference and releases the Surface wrapper created in
     * onSurfaceTextureAvailable.
     */
    private void detachDisplay() {
        if (mMediaPlayer != null) {
            mMediaPlayer.setDisplay(null);
        }
        mSurfaceHolder = null;
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
    }

    private final IMediaPlayer.OnPreparedListener mPreparedListener = new IMediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(IMediaPlayer mp) {
            // Set before the caller's listener runs, so that listener already sees a playback
            // state and can call start or seekTo directly.
            mCurrentState = STATE_PREPARED;
            if (mOnPreparedListener != null) {
                mOnPreparedListener.onPrepared(mp);
            }
            // seekTo now takes the immediate path, seeks and clears the stored position.
            if (mSeekWhenPrepared != 0) {
                seekTo(mSeekWhenPrepared);
            }
            // Carries out a start() requested while preparing.
            if (mTargetState == STATE_PLAYING) {
                start();
            }
        }
    };

    private final IMediaPlayer.OnCompletionListener mCompletionListener = new IMediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(IMediaPlayer mp) {
            // The target moves too, so an earlier start() request no longer counts as pending.
            mCurrentState = STATE_PLAYBACK_COMPLETED;
            mTargetState = STATE_PLAYBACK_COMPLETED;
            if (mOnCompletionListener != null) {
                mOnCompletionListener.onCompletion(mp);
            }
        }
    };

    private final IMediaPlayer.OnErrorListener mErrorListener = new IMediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(IMediaPlayer mp, int what, int extra) {
            // Returns true only when the caller's listener reports it handled the error.
            mCurrentState = STATE_ERROR;
            mTargetState = STATE_ERROR;
            return mOnErrorListener != null && mOnErrorListener.onError(mp, what, extra);
        }
    };

    private final IMediaPlayer.OnInfoListener mInfoListener = new IMediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(IMediaPlayer mp, int what, int extra) {
            // Only forwards; returns false when no caller listener is set.
            return mOnInfoListener != null && mOnInfoListener.onInfo(mp, what, extra);
        }
    };

    private final SurfaceHolder.Callback mSurfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // The surface may appear after openVideo, so the player is attached here as well.
            mSurfaceHolder = holder;
            attachDisplay();
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // The player is detached so it no longer draws into a destroyed surface.
            mSurfaceHolder = null;
            if (mMediaPlayer != null) {
                mMediaPlayer.setDisplay(null);
            }
        }
    };

    private final TextureView.SurfaceTextureListener mTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
            // A new Surface wraps the texture; it is released when the texture is destroyed or the
            // render view changes.
            mSurface = new Surface(texture);
            attachDisplay();
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
            if (mMediaPlayer != null) {
                mMediaPlayer.setSurface(null);
            }
            if (mSurface != null) {
                mSurface.release();
                mSurface = null;
            }
            // true lets TextureView release the SurfaceTexture itself after this call.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture texture) {
        }
    };
}
