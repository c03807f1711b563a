// Stand-in for Google Analytics for Firebase (com.google.firebase:firebase-analytics), which is not
// served: the members the project uses, writing to the device log (android.util.Log, tag
// "FirebaseAnalytics") instead of sending data. Collection is on until it is turned off; while it is
// off nothing is logged.
package com.google.firebase.analytics;

import android.content.Context;
import android.util.Log;

public final class FirebaseAnalytics {

    private static final String TAG = "FirebaseAnalytics";
    private static volatile FirebaseAnalytics instance;

    private volatile boolean collectionEnabled = true;

    private FirebaseAnalytics() {
    }

    /** The one instance for the app ([context] is only needed by the real library). */
    public static FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            synchronized (FirebaseAnalytics.class) {
                if (instance == null) {
                    instance = new FirebaseAnalytics();
                }
            }
        }
        return instance;
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
        Log.i(TAG, "analytics collection " + (enabled ? "enabled" : "disabled"));
    }

    /** Logs the user id that the real library would attach to later events (while collection is on). */
    public void setUserId(String id) {
        if (collectionEnabled) {
            Log.i(TAG, "setUserId " + id);
        }
    }
}
