/*
 * Tests ReceiverListenerRegistry through an anonymous subclass whose onReceive passes the intent's
 * s extra to the listeners. The receiver is expected to stay registered while the registry has a
 * listener or is active, and to be dropped once neither holds. A null listener is rejected with a
 * fixed message.
 */
package app.update.receiver

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.test.core.app.ApplicationProvider
import com.google.android.play.core.listener.StateUpdatedListener
import logging.Logger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReceiverListenerRegistryTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val registry = object : ReceiverListenerRegistry(Logger("test"), IntentFilter("state"), context) {
        // Broadcasts for the state action arrive here, and notifyListeners hands the extra to each
        // listener.
        override fun onReceive(context: Context, intent: Intent) = notifyListeners(intent.getStringExtra("s"))
    }

    @Test
    fun listenersKeepTheReceiverRegisteredAndHearEachState() {
        val heard = mutableListOf<Any>()
        val first = StateUpdatedListener<Any> { heard.add("1:$it") }
        val second = StateUpdatedListener<Any> { heard.add("2:$it") }
        registry.addListener(first)
        registry.addListener(second)
        assertNotNull(registry.receiver)

        context.sendBroadcast(Intent("state").putExtra("s", "done"))
        // Broadcast delivery is queued on the main looper, so idling the looper runs onReceive
        // before the assert.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The results are compared as a set because the order in which listeners are called is not
        // asserted.
        assertEquals(setOf("1:done", "2:done"), heard.toSet())

        registry.removeListener(first)
        // With one listener left the receiver stays registered; it becomes null only when the last
        // listener is removed.
        assertNotNull(registry.receiver)
        registry.removeListener(second)
        assertNull(registry.receiver)
    }

    @Test
    fun activeRegistryRegistersWithoutListeners() {
        registry.setActive(true)
        assertNotNull(registry.receiver)
        registry.setActive(false)
        assertNull(registry.receiver)
    }

    @Test
    fun nullListenerThrowsWithItsMessage() {
        val e = runCatching { registry.addListener(null) }.exceptionOrNull()
        assertEquals("Registered Play Core listener should not be null.", e?.message)
    }
}
