package unnamed;

import android.app.NotificationChannel;

/**
 * Builds the notification channels the push code posts on (Android 8 and later; see
 * NotificationChannelSetup).
 */
public class NotificationChannelFactory {

    public static NotificationChannel create(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
