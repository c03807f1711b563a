// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which is not served: the standard player
// view, reduced to what the project uses. A FrameLayout with a TextureView picture (sized by
// GSYVideoType's show type), a back button (top left) and a full-screen button (bottom right, which
// turns the activity to landscape and back). The engine comes from PlayerFactory; a tap on the
// picture pauses or resumes. No controller bar, Wi-Fi tip, cache or full-window mode.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

public class StandardGSYVideoPlayer extends FrameLayout {

    private static final String TAG = "StandardGSYVideoPlayer";

    private static final int STATE_NORMAL = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_PAUSE = 5;
    private static final int STATE_COMPLETE = 6;
    private static final int STATE_ERROR = 7;

    private final TextureView textureView;
    private final ImageView backButton;
    private final ImageView fullscreenButton;

    private String url;
    private String title;
    private boolean cacheWithPlay;
    private boolean needShowWifiTip = true;

    private IPlayerManager playManager;
    private Surface surface;
    private int state = STATE_NORMAL;
    /** Paused (onVideoPause) while still preparing: do not start when prepared. */
    private boolean pauseBeforePrepared;
    private int videoWidth;
    private int videoHeight;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);

        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                surface = new Surface(texture);
                if (playManager != null) {
                    playManager.showDisplay(surface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                if (playManager != null) {
                    playManager.showDisplay(null);
                }
                if (surface != null) {
                    surface.release();
                    surface = null;
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
        textureView.setOnClickListener(v -> {
            if (state == STATE_PLAYING) {
                onVideoPause();
            } else if (state == STATE_PAUSE || state == STATE_COMPLETE) {
                resume();
            }
        });
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        int buttonSize = dp(48);
        int buttonPadding = dp(12);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        backButton.setPadding(buttonPadding, buttonPadding, buttonPadding, buttonPadding);
        addView(backButton, new LayoutParams(buttonSize, buttonSize, Gravity.TOP | Gravity.START));

        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        fullscreenButton.setPadding(buttonPadding, buttonPadding, buttonPadding, buttonPadding);
        fullscreenButton.setOnClickListener(v -> toggleLandscape());
        addView(fullscreenButton, new LayoutParams(buttonSize, buttonSize, Gravity.BOTTOM | Gravity.END));
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    /** Whether to warn before playing over a mobile network; the stand-in has no such tip. */
    public void setNeedShowWifiTip(boolean needShowWifiTip) {
        this.needShowWifiTip = needShowWifiTip;
    }

    /**
     * Sets what to play: a network URL, content URI or file path. cacheWithPlay (cache while
     * playing) is kept but not acted on: there is no cache here.
     *
     * @return true
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.cacheWithPlay = cacheWithPlay;
        // The title is only stored here and never drawn, unlike the library's standard player,
        // which shows it in its title bar.
        this.title = title;
        state = STATE_NORMAL;
        return true;
    }

    /** Prepares the URL set with setUp and plays it when ready; this becomes the current player. */
    public void startPlayLogic() {
        if (url == null || url.isEmpty()) {
            Log.w(TAG, "startPlayLogic: no url set");
            state = STATE_ERROR;
            return;
        }
        GSYVideoManager.setCurrentPlayer(this);
        if (playManager != null) {
            playManager.release();
        }
        playManager = PlayerFactory.getPlayManager();
        state = STATE_PREPARING;
        pauseBeforePrepared = false;
        playManager.initVideoPlayer(getContext(), url, new IPlayerManager.Listener() {
            @Override
            public void onPrepared() {
                if (state != STATE_PREPARING) return;
                if (surface != null) {
                    playManager.showDisplay(surface);
                }
                if (pauseBeforePrepared) {
                    state = STATE_PAUSE;
                } else {
                    playManager.start();
                    state = STATE_PLAYING;
                }
            }

            @Override
            public void onCompletion() {
                state = STATE_COMPLETE;
            }

            @Override
            public void onError(int what, int extra) {
                Log.e(TAG, "play error " + what + "/" + extra + " for " + url);
                state = STATE_ERROR;
            }

            @Override
            public void onVideoSizeChanged(int width, int height) {
                videoWidth = width;
                videoHeight = height;
                requestLayout();
            }
        });
        if (surface != null) {
            playManager.showDisplay(surface);
        }
    }

    /** Pauses playback (or keeps it from starting if still preparing). */
    public void onVideoPause() {
        if (state == STATE_PREPARING) {
            pauseBeforePrepared = true;
        } else if (state == STATE_PLAYING && playManager != null) {
            playManager.pause();
            state = STATE_PAUSE;
        }
    }

    /** Resumes a paused playback. */
    public void onVideoResume() {
        pauseBeforePrepared = false;
        if (state == STATE_PAUSE) {
            resume();
        }
    }

    private void resume() {
        if (playManager != null) {
            playManager.start();
            state = STATE_PLAYING;
        }
    }

    /** Stops playback and frees the engine. */
    public void release() {
        if (playManager != null) {
            playManager.release();
            playManager = null;
        }
        state = STATE_NORMAL;
        GSYVideoManager.clearCurrentPlayer(this);
    }

    private void toggleLandscape() {
        Activity activity = findActivity(getContext());
        if (activity == null) return;
        boolean landscape = getResources().getConfiguration().orientation
                == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
        activity.setRequestedOrientation(landscape
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Sizes the picture by the show type before laying out the children. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (width <= 0 || height <= 0) return;
        int showType = GSYVideoType.getShowType();
        float ratio;
        switch (showType) {
            case GSYVideoType.SCREEN_TYPE_16_9:
                ratio = 16f / 9f;
                break;
            case GSYVideoType.SCREEN_TYPE_4_3:
                ratio = 4f / 3f;
                break;
            case GSYVideoType.SCREEN_TYPE_18_9:
                ratio = 18f / 9f;
                break;
            default:
                ratio = videoWidth > 0 && videoHeight > 0 ? (float) videoWidth / videoHeight : 0f;
                break;
        }
        int pictureWidth = width;
        int pictureHeight = height;
        if (showType != GSYVideoType.SCREEN_MATCH_FULL && ratio > 0f) {
            boolean viewWider = (float) width / height > ratio;
            // Fit inside the view, or (full) cover it.
            if (viewWider != (showType == GSYVideoType.SCREEN_TYPE_FULL)) {
                pictureWidth = Math.round(height * ratio);
            } else {
                pictureHeight = Math.round(width / ratio);
            }
        }
        LayoutParams lp = (LayoutParams) textureView.getLayoutParams();
        if (lp.width != pictureWidth || lp.height != pictureHeight) {
            lp.width = pictureWidth;
            lp.height = pictureHeight;
            textureView.setLayoutParams(lp);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }
}
