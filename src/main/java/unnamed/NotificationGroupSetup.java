package unnamed;

import android.os.Build;

/**
 * Checked before NotificationGroupFactory is used: channel groups exist from Android 8 (API 26) on.
 */
public class NotificationGroupSetup {

    public static void init() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            throw new IllegalStateException("notification channel groups need Android 8 or later");
        }
    }
}
