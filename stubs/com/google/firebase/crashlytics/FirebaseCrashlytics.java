// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which is not served:
// the members the project uses, writing to the device log (android.util.Log, tag
// "FirebaseCrashlytics") instead of sending reports.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {

    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private volatile String userId = "";

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /** Logs a non-fatal (or caught fatal) exception with the user id set. */
    public void recordException(Throwable throwable) {
        Log.e(TAG, "recordException (user " + userId + ")", throwable);
    }

    /** The user id that later reports carry. */
    public void setUserId(String identifier) {
        userId = identifier == null ? "" : identifier;
        Log.i(TAG, "setUserId " + userId);
    }
}
