package channelsetup;

import android.app.NotificationChannel;

/**
 * Turns on vibration for the channel, so that its vibration pattern is used.
 */
public final class ChannelConfigurer {
    /**
     * This must run before the channel is registered, because the system ignores later changes to
     * it.
     */
    public static void configure(NotificationChannel channel) {
        channel.enableVibration(true);
    }
}
