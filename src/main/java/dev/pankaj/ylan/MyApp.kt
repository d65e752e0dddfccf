/*
 * Application class that gives WorkManager a Hilt-built worker factory and, on Android O and
 * later, builds and registers a notification channel at startup.
 */
package dev.pankaj.ylan

import android.app.NotificationManager
import android.os.Build
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import base.BaseApplication
import channelsetup.ChannelConfigurer
import channelsetup.ChannelValidator
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import notification.ChannelFactory
import textfield.TextFieldHelper

@HiltAndroidApp
class MyApp : BaseApplication(), Configuration.Provider {

    @Inject
    lateinit var workerFactory: HiltWorkerFactory
    /**
     * Reading this before Hilt has injected workerFactory throws, because the field is lateinit.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    override fun onCreate() {
        super.onCreate()

        // Notification channels exist only from API 26, so older devices skip this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mgr = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            TextFieldHelper.prepare()
            // The same id string serves as both the channel id and its name.
            val channel = ChannelFactory.create(
                getString(R.string.notification_channel_id),
                getString(R.string.notification_channel_id)
            )
            ChannelConfigurer.configure(channel)
            // Wait 1000 ms, then vibrate 1000 ms; this is set before createNotificationChannel
            // because a registered channel's vibration can no longer be changed by the app.
            channel.setVibrationPattern(longArrayOf(1000, 1000))
            ChannelValidator.validate(channel)
            mgr.createNotificationChannel(channel)
        }
    }
}
