package notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Makes the app's notification channel (API 26 and up).
 */
public final class ChannelFactory {
    public static NotificationChannel create(String id, String name) {
        // Default importance makes a sound but does not pop up. The user can change it later.
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
