package channelsetup;

import android.app.NotificationChannel;

/**
 * Turns on the notification light for the channel before it is registered.
 */
public final class ChannelValidator {
    /**
     * This must run before the channel is registered, because the system ignores later changes to
     * it.
     */
    public static void validate(NotificationChannel channel) {
        channel.enableLights(true);
    }
}
