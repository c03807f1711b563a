package unnamed;

import android.app.NotificationChannelGroup;

/**
 * Builds the channel groups the push code files its channels under (Android 8 and later; see
 * NotificationGroupSetup).
 */
public class NotificationGroupFactory {

    public static NotificationChannelGroup create(String id, CharSequence name) {
        return new NotificationChannelGroup(id, name);
    }
}
