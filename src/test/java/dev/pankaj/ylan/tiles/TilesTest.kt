/*
 * Saves three devices, one on a port with nothing listening and two on running BulbStandIns, then
 * drives the quick-settings tiles. The off tile reads inactive once it starts listening, and its
 * click switches both live bulbs off. The on tile's click switches them back on. The silent device
 * placed first shows that one unreachable bulb does not stop the rest.
 */
package dev.pankaj.ylan.tiles

import android.service.quicksettings.Tile
import androidx.test.core.app.ApplicationProvider
import base.AppComponent
import base.BaseApplication
import dev.pankaj.core.YLDevice
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.BulbStandIn
import java.net.ServerSocket
import dev.pankaj.ylan.settleUntil

@RunWith(RobolectricTestRunner::class)
class TilesTest {
    private val bulbs = listOf(BulbStandIn(id = "0x1"), BulbStandIn(id = "0x2"))

    @After
    fun stop() = bulbs.forEach { it.close() }

    @Test
    fun eachTileSwitchesEverySavedBulbThroughTheWorker() {
        val app = ApplicationProvider.getApplicationContext<BaseApplication>()
        val dao = (app.generatedComponent() as AppComponent).deviceDao()
        // Closing the socket frees the port, so this device never answers.
        val silent = YLDevice("0x0", "127.0.0.1", ServerSocket(0).use { it.localPort }, "color")
        val saved = listOf(silent) + bulbs.map { YLDevice(it.id, "127.0.0.1", it.port, "color") }
        runBlocking { dao.insertDevices(saved.toTypedArray()) }

        val off = Robolectric.buildService(LightOffQSTileService::class.java).create().get()
        off.onStartListening()
        assertEquals(Tile.STATE_INACTIVE, off.qsTile.state)
        off.onClick()
        // The switching runs as background work, so the test waits up to ten seconds for both
        // bulbs to change.
        settleUntil(10000) { bulbs.none { it.power } }
        assertEquals(listOf(false, false), bulbs.map { it.power })

        Robolectric.buildService(LightOnQSTileService::class.java).create().get().onClick()
        settleUntil(10000) { bulbs.all { it.power } }
        assertEquals(listOf(true, true), bulbs.map { it.power })
    }

}
