package dev.pankaj.ylan

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import base.AppComponent
import base.BaseApplication
import org.robolectric.Shadows.shadowOf

/** The app-wide component of the app as Robolectric started it. */
fun appComponent() = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent

/** Runs the main looper, letting background work go on, until done holds or the time is up. */
fun settleUntil(millis: Long = 8000, done: () -> Boolean) {
    // do-while idles at least once, even when done already holds or millis is 0. done is checked
    // only after each idle.
    val end = System.currentTimeMillis() + millis
    do {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    } while (!done() && System.currentTimeMillis() < end)
}
