/*
 * Finds the activity behind a context and switches its window in and out of full screen for the
 * video player. scanForActivity unwraps ContextWrapper layers until it reaches an Activity.
 * hideActionBar and showActionBar both go through it and do nothing when it finds none.
 */
package com.jalvotec.commonsdk.videoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Window helpers for full-screen video.
 */
public class JalvotecUtil {

    /**
     * The activity behind context, looking through context wrappers; null when there is none.
     */
    public static Activity scanForActivity(Context context) {
        Context ctx = context;
        while (ctx != null) {
            if (ctx instanceof Activity) {
                return (Activity) ctx;
            }
            // A context that is neither an Activity nor a ContextWrapper ends the search, so the
            // loop stops and returns null instead of looping forever.
            ctx = ctx instanceof ContextWrapper ? ((ContextWrapper) ctx).getBaseContext() : null;
        }
        return null;
    }

    /**
     * Hides the action bar, if the activity has one, and the status bar.
     */
    public static void hideActionBar(Context context) {
        Activity activity = scanForActivity(context);
        if (activity == null) {
            return;
        }
        if (activity instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null) {
                // With the show/hide animation off, the bar disappears at once instead of sliding
                // out.
                bar.setShowHideAnimationEnabled(false);
                bar.hide();
            }
        }
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Brings back what {@link #hideActionBar} hid.
     */
    public static void showActionBar(Context context) {
        Activity activity = scanForActivity(context);
        if (activity == null) {
            return;
        }
        if (activity instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null) {
                bar.setShowHideAnimationEnabled(false);
                bar.show();
            }
        }
        // Only the full-screen flag is cleared here; exitFullScreen puts the orientation back
        // itself.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

}
