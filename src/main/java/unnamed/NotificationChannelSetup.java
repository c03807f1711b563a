package unnamed;

import android.os.Build;

/**
 * Checked before NotificationChannelFactory is used: channels exist from Android 8 (API 26) on.
 */
public class NotificationChannelSetup {

    public static void init() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            throw new IllegalStateException("notification channels need Android 8 or later");
        }
    }
}
