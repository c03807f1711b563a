/*
 * Plays a file or URL with the platform MediaPlayer inside a view, and reports each state and
 * display-mode change to its controller. start() registers with the manager, which releases any
 * other player, then puts a texture view at the bottom of the inner container and prepares the
 * media player asynchronously. The media player's listeners then move the state through preparing,
 * playing, buffering, completed or error. Full screen moves the inner container, with the texture
 * view and controller in it, from this view to the activity's content view and back. The surface
 * texture is kept across that move and freed only in releasePlayer, so the picture survives
 * re-attachment.
 */
package com.jalvotec.commonsdk.videoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.SurfaceTexture;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Map;

import timber.log.Timber;

/**
 * A video view on the platform MediaPlayer, drawn into a {@link JalvotecTextureView} that keeps the
 * video's proportions. Its controls come from a {@link JalvotecVideoPlayerController}. Only one
 * player plays at a time (see {@link JalvotecVideoPlayerManager}).
 *
 * Use: setUp(url, headers), setController(controller), then start() (usually from the controller).
 */
public class JalvotecVideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener {

    /**
     * States are only compared for equality, never ordered, and are handed unchanged to the
     * controller's onPlayStateChanged.
     */
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    /** Playing, but waiting for more data. */
    public static final int STATE_BUFFERING_PLAYING = 5;
    /** Paused while waiting for more data. */
    public static final int STATE_BUFFERING_PAUSED = 6;
    public static final int STATE_COMPLETED = 7;

    /**
     * Modes use values apart from the states and reach the controller through setMode.
     */
    public static final int MODE_NORMAL = 10;
    public static final int MODE_FULL_SCREEN = 11;

    /**
     * Holds the texture view and the controller; in full screen this container, not this view,
     * moves to the activity's content view.
     */
    private final FrameLayout mContainer;
    private JalvotecVideoPlayerController mController;
    private JalvotecTextureView mTextureView;
    /**
     * Kept from its first delivery and handed back on every re-attachment; released only in
     * releasePlayer.
     */
    private SurfaceTexture mSurfaceTexture;
    private Surface mSurface;
    /**
     * Created lazily in openMediaPlayer and reused across restarts; null after releasePlayer.
     */
    private MediaPlayer mMediaPlayer;

    private String mUrl;
    private Map<String, String> mHeaders;
    private int mCurrentState = STATE_IDLE;
    private int mCurrentMode = MODE_NORMAL;
    /**
     * Last percent from the buffering-update listener; reset to 0 in releasePlayer.
     */
    private int mBufferPercentage;
    private boolean mAutoFull;

    public JalvotecVideoPlayer(Context context) {
        this(context, null);
    }

    public JalvotecVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContainer = new FrameLayout(context);
        // The black background shows wherever the proportion-keeping texture view leaves space
        // uncovered.
        mContainer.setBackgroundColor(0xff000000);
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The address to play (a file path or URL) and the request headers for a URL, or null.
     */
    public void setUp(String url, Map<String, String> headers) {
        mUrl = url;
        mHeaders = headers;
    }

    public void setController(JalvotecVideoPlayerController controller) {
        if (mController != null) {
            // Only the old controller is removed; the texture view stays in the container.
            mContainer.removeView(mController);
        }
        mController = controller;
        mController.reset();
        mController.setVideoPlayer(this);
        // The texture view is always inserted at index 0, so the controller added here lies above
        // it.
        mContainer.addView(mController, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Starts playing from the beginning; only from idle (see {@link #restart()} otherwise).
     */
    public void start() {
        // Calls while preparing or playing are ignored; after completion or error restart() reuses
        // the existing media player.
        if (mCurrentState != STATE_IDLE) {
            return;
        }
        // Registering first releases whatever other player the manager held, so the previous one
        // stops before this one opens.
        JalvotecVideoPlayerManager.instance().setCurrentVideoPlayer(this);
        addTextureView();
        openMediaPlayer();
    }

    /**
     * Plays on after a pause, or again after the end or an error.
     */
    public void restart() {
        // After releasePlayer there is no media player and this does nothing; the state is then
        // idle and start() opens a new one.
        if (mMediaPlayer == null) {
            return;
        }
        if (mCurrentState == STATE_PAUSED) {
            mMediaPlayer.start();
            setState(STATE_PLAYING);
        } else if (mCurrentState == STATE_BUFFERING_PAUSED) {
            mMediaPlayer.start();
            setState(STATE_BUFFERING_PLAYING);
        } else if (mCurrentState == STATE_COMPLETED || mCurrentState == STATE_ERROR) {
            // reset returns the media player to its idle state, so openMediaPlayer may call
            // setDataSource again; the listeners stay attached.
            mMediaPlayer.reset();
            openMediaPlayer();
        }
    }

    public void pause() {
        if (mMediaPlayer == null) {
            return;
        }
        // Pausing applies only to the two playing states; in any other state the call changes
        // nothing.
        if (mCurrentState == STATE_PLAYING) {
            mMediaPlayer.pause();
            setState(STATE_PAUSED);
        } else if (mCurrentState == STATE_BUFFERING_PLAYING) {
            mMediaPlayer.pause();
            setState(STATE_BUFFERING_PAUSED);
        }
    }

    public void seekTo(int position) {
        // Seeking waits until the media is prepared: idle, preparing and error have no media to
        // seek in.
        if (mMediaPlayer != null && mCurrentState != STATE_IDLE && mCurrentState != STATE_PREPARING
                && mCurrentState != STATE_ERROR) {
            mMediaPlayer.seekTo(position);
        }
    }

    public boolean isIdle() {
        return mCurrentState == STATE_IDLE;
    }

    public boolean isPreparing() {
        return mCurrentState == STATE_PREPARING;
    }

    public boolean isPrepared() {
        return mCurrentState == STATE_PREPARED;
    }

    public boolean isBufferingPlaying() {
        return mCurrentState == STATE_BUFFERING_PLAYING;
    }

    public boolean isBufferingPaused() {
        return mCurrentState == STATE_BUFFERING_PAUSED;
    }

    public boolean isPlaying() {
        return mCurrentState == STATE_PLAYING;
    }

    public boolean isPaused() {
        return mCurrentState == STATE_PAUSED;
    }

    public boolean isError() {
        return mCurrentState == STATE_ERROR;
    }

    public boolean isCompleted() {
        return mCurrentState == STATE_COMPLETED;
    }

    public boolean isFullScreen() {
        return mCurrentMode == MODE_FULL_SCREEN;
    }

    public boolean isNormal() {
        return mCurrentMode == MODE_NORMAL;
    }

    /**
     * Whether the last full screen was entered by turning the phone rather than by a button: the
     * screen then keeps following the phone's orientation.
     */
    public boolean isAutoFull() {
        return mAutoFull;
    }

    public int getDuration() {
        // Before preparation ends and after an error this reads 0 instead of asking the media
        // player.
        return mMediaPlayer != null && hasMedia() ? mMediaPlayer.getDuration() : 0;
    }

    public int getCurrentPosition() {
        return mMediaPlayer != null && hasMedia() ? mMediaPlayer.getCurrentPosition() : 0;
    }

    public int getBufferPercentage() {
        return mBufferPercentage;
    }

    /**
     * Moves the video over the whole activity. auto: the phone was turned (the screen is already
     * landscape); otherwise the screen is turned to landscape.
     */
    public void enterFullScreen(boolean auto) {
        // Repeated calls are ignored, so mAutoFull keeps the value from the first entry.
        if (mCurrentMode == MODE_FULL_SCREEN) {
            return;
        }
        Activity activity = JalvotecUtil.scanForActivity(getContext());
        if (activity == null) {
            return;
        }
        mAutoFull = auto;
        JalvotecUtil.hideActionBar(activity);
        if (!auto) {
            // Only a button entry forces landscape; after a rotation the orientation is left as
            // the sensor set it.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The container must leave this view before it is added to the content view, since a view
        // with a parent cannot be added again.
        removeView(mContainer);
        content.addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setMode(MODE_FULL_SCREEN);
    }

    /**
     * Puts the video back in its place; false when it was not full screen.
     */
    public boolean exitFullScreen() {
        if (mCurrentMode != MODE_FULL_SCREEN) {
            return false;
        }
        Activity activity = JalvotecUtil.scanForActivity(getContext());
        if (activity != null) {
            JalvotecUtil.showActionBar(activity);
            // Portrait is forced back only when entry forced landscape.
            if (!mAutoFull) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            ViewGroup content = activity.findViewById(android.R.id.content);
            content.removeView(mContainer);
        }
        // Adding the container back re-attaches the texture view, and onSurfaceTextureAvailable
        // then hands it the kept texture.
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setMode(MODE_NORMAL);
        return true;
    }

    /**
     * Stops and frees the media player; the view stays set up and can start again.
     */
    public void releasePlayer() {
        if (mMediaPlayer != null) {
            // The native player is freed; the next start() builds a new one with fresh listeners.
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (mTextureView != null) {
            // The texture view object is kept, and addTextureView reuses it.
            mContainer.removeView(mTextureView);
        }
        if (mSurface != null) {
            // Surface and texture are cleared together, so the next onSurfaceTextureAvailable
            // takes its first branch and makes a new Surface.
            mSurface.release();
            mSurface = null;
        }
        if (mSurfaceTexture != null) {
            mSurfaceTexture.release();
            mSurfaceTexture = null;
        }
        mBufferPercentage = 0;
        // Set directly, not through setState, so the controller hears nothing here; release()
        // resets it instead.
        mCurrentState = STATE_IDLE;
        setKeepScreenOn(false);
    }

    /**
     * Leaves full screen, frees the player and resets the controls.
     */
    public void release() {
        // Full screen is left first, so the container is back in this view before the player is
        // torn down.
        exitFullScreen();
        releasePlayer();
        // The manager is cleared only when it still points here, so a player started since is
        // kept.
        if (JalvotecVideoPlayerManager.instance().getCurrentVideoPlayer() == this) {
            JalvotecVideoPlayerManager.instance().setCurrentVideoPlayer(null);
        }
        if (mController != null) {
            mController.reset();
        }
    }

    private boolean hasMedia() {
        return mCurrentState != STATE_IDLE && mCurrentState != STATE_PREPARING && mCurrentState != STATE_ERROR;
    }

    private void addTextureView() {
        if (mTextureView == null) {
            mTextureView = new JalvotecTextureView(getContext());
            mTextureView.setSurfaceTextureListener(this);
        }
        // Removing first makes the add work when the view is already in the container.
        mContainer.removeView(mTextureView);
        mContainer.addView(mTextureView, 0,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    private void openMediaPlayer() {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            // Listeners are attached once, when the media player is created.
            mMediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                    .build());
            // Playback begins as soon as preparation ends, so the controller sees PREPARED
            // followed at once by PLAYING.
            mMediaPlayer.setOnPreparedListener(mp -> {
                setState(STATE_PREPARED);
                mp.start();
                setState(STATE_PLAYING);
            });
            mMediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> {
                if (mTextureView != null) {
                    mTextureView.adaptVideoSize(width, height);
                }
            });
            mMediaPlayer.setOnCompletionListener(mp -> {
                setState(STATE_COMPLETED);
                setKeepScreenOn(false);
            });
            mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
                Timber.e("video error %d/%d for %s", what, extra, mUrl);
                setState(STATE_ERROR);
                setKeepScreenOn(false);
                // Returning true marks the error as handled, so the media player does not also
                // call the completion listener.
                return true;
            });
            mMediaPlayer.setOnInfoListener((mp, what, extra) -> {
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    // A buffering start while paused stays paused (PAUSED becomes
                    // BUFFERING_PAUSED); from any other state, PREPARED included, it becomes
                    // BUFFERING_PLAYING.
                    if (mCurrentState == STATE_PAUSED || mCurrentState == STATE_BUFFERING_PAUSED) {
                        setState(STATE_BUFFERING_PAUSED);
                    } else {
                        setState(STATE_BUFFERING_PLAYING);
                    }
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    // Buffering end returns to the matching state without buffering; in any other
                    // state it changes nothing.
                    if (mCurrentState == STATE_BUFFERING_PLAYING) {
                        setState(STATE_PLAYING);
                    } else if (mCurrentState == STATE_BUFFERING_PAUSED) {
                        setState(STATE_PAUSED);
                    }
                }
                return true;
            });
            mMediaPlayer.setOnBufferingUpdateListener((mp, percent) -> mBufferPercentage = percent);
        }
        // The screen stays on from opening until completion, error or release.
        setKeepScreenOn(true);
        try {
            // Uri.parse takes both file paths and URLs; the headers may be null.
            mMediaPlayer.setDataSource(getContext().getApplicationContext(), Uri.parse(mUrl), mHeaders);
            // When the surface does not exist yet, onSurfaceTextureAvailable attaches it once it
            // does.
            if (mSurface != null) {
                mMediaPlayer.setSurface(mSurface);
            }
            setState(STATE_PREPARING);
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            Timber.e(e, "cannot play %s", mUrl);
            setState(STATE_ERROR);
            setKeepScreenOn(false);
        }
    }

    /**
     * State changes go through here so the controller is told; releasePlayer alone sets the state
     * directly.
     */
    private void setState(int state) {
        mCurrentState = state;
        if (mController != null) {
            mController.onPlayStateChanged(state);
        }
    }

    private void setMode(int mode) {
        mCurrentMode = mode;
        if (mController != null) {
            mController.onPlayModeChanged(mode);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // Only the first texture is kept; later calls come from re-attaching the same view.
        if (mSurfaceTexture == null) {
            mSurfaceTexture = surfaceTexture;
            mSurface = new Surface(surfaceTexture);
            if (mMediaPlayer != null) {
                mMediaPlayer.setSurface(mSurface);
            }
        } else {
            // Moving the video in or out of full screen re-attaches the view: keep the same
            // texture so the picture does not go black.
            mTextureView.setSurfaceTexture(mSurfaceTexture);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    /**
     * Returning false keeps the texture alive while it is held; once releasePlayer has cleared it,
     * true lets the view free it.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Released in releasePlayer, not here, for the re-attachment above.
        return mSurfaceTexture == null;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
