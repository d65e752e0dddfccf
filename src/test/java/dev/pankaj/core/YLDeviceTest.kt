/*
 * Runs YLDevice's commands against a BulbStandIn on loopback and reads back what the bulb
 * recorded: power, brightness, colour temperature, HSV, RGB, name, scenes and colour flows. It
 * also covers property reads, the SendCoroutine and SendCommand wrappers, the null result from a
 * port that is not listening or from an error reply, and LAN discovery on a port set by a system
 * property.
 */
package dev.pankaj.core

import dev.pankaj.core.resp.Properties
import dev.pankaj.ylan.ui.control.viewmodel.SendCommand
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import light.FlowStep
import light.Scene
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.BulbStandIn
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class YLDeviceTest {
    private val bulb = BulbStandIn()
    private val device = YLDevice(id = bulb.id, ip = "127.0.0.1", port = bulb.port, model = "color")

    @After
    fun stop() = bulb.close()

    @Test
    fun powerAndToggle() = runBlocking {
        assertEquals(listOf("ok"), device.setPower(false)?.result)
        assertFalse(bulb.power)
        device.toggle()
        assertTrue(bulb.power)
    }

    @Test
    fun brightnessIsClampedTo1To100() = runBlocking {
        // The value 150 reaches the bulb as 100, while the device object keeps the 150 it was
        // asked for.
        device.setBright(150)
        assertEquals(100, bulb.bright)
        assertEquals(150, device.bright)
    }

    @Test
    fun colourTemperatureHsvAndRgb() = runBlocking {
        device.setColorTemp(1000)
        // Values are clamped into the bulb's ranges: 1000 K rises to 1700, hue 360 falls to 359,
        // and 0x1000000 falls to 0xFFFFFF.
        assertEquals(1700, bulb.ct)
        device.setColorHSV(360, 50)
        assertEquals(359 to 50, bulb.hue to bulb.sat)
        device.setColorRGB(0x1000000)
        assertEquals(0xFFFFFF, bulb.rgb)
    }

    @Test
    fun nameAndScene() = runBlocking {
        device.setName("desk")
        assertEquals("desk", bulb.name)
        device.setScene(Scene("ct", listOf(2700, 40)))
        assertEquals(2700 to 40, bulb.ct to bulb.bright)
        // The scene goes out as one params list: the mode name first, then its numbers.
        assertTrue(bulb.received.last().contains("\"params\":[\"ct\",2700,40]"))
    }

    @Test
    fun colourFlowTakesTheBulbsBrightnessAndStops() = runBlocking {
        bulb.bright = 30
        device.startColorFlow(listOf(FlowStep(0xFF0000), FlowStep(0x00FF00)), duration = 2000, loop = 2)
        assertEquals(1, bulb.flowing)
        // Two steps looped twice give a count of 4. Each step uses the 2000 ms duration, mode 1
        // and the bulb's current brightness of 30.
        assertEquals(listOf("4", "0", "2000,1,16711680,30,2000,1,65280,30"), bulb.flow)
        device.stopColorFlow()
        assertEquals(0, bulb.flowing)
    }

    @Test
    fun getPropAnswersInTheOrderAsked() = runBlocking {
        bulb.name = "lamp"
        val props = device.getProp<Properties>("name", "power", "bright", "ct", "rgb", "hue", "sat", "color_mode", "flowing", "music_on")!!
        // toDevice puts the properties that were read onto a fresh copy of the device.
        val read = props.toDevice(device.copy())
        assertEquals("lamp", read.name)
        assertEquals(bulb.bright to bulb.ct, read.bright to read.ct)
    }

    @Test
    fun sendCoroutineAndSendCommandDecodeTheReply() = runBlocking {
        assertEquals(listOf("ok"), SendCoroutine(device, YLCmd("toggle")).invokeSuspend()?.result)
        // SendCommand is invoked as a function, and the bulb's power reads off here.
        assertEquals(listOf("off"), SendCommand(device, YLCmd("get_prop", listOf("power")))()?.result)
    }

    @Test
    fun noAnswerOrAnUndecodableReplyGivesNull() = runBlocking {
        // Binding port 0 and closing the socket yields a free port with nothing listening, so
        // connections to it fail.
        val silent = device.copy(port = ServerSocket(0).use { it.localPort })
        assertNull(silent.setPower(true))
        assertNull(SendCoroutine(silent, YLCmd("toggle")).invokeSuspend())
        assertNull(SendCommand(silent, YLCmd("toggle"))())
        // An error object is not a YLResponse.
        assertNull(device.send<YLResponse>(YLCmd("no_such_method")))
        assertNull(SendCoroutine(device, YLCmd("no_such_method")).invokeSuspend())
    }

    @Test
    fun discoveryFindsTheStandIn() = runBlocking {
        // Points discovery at the BulbStandIn's discovery port before YLManager is built.
        System.setProperty("ylan.discovery.port", bulb.discoveryPort.toString())
        val manager = YLManager()
        // Collecting the flow runs discovery with a 1500 ms limit, and the manager also keeps the
        // devices it found.
        val found = flow { FindDevicesFlow(1500, manager)(this) }.toList()
        assertEquals(listOf(bulb.id), found.map { it.id })
        assertEquals("127.0.0.1" to bulb.port, found[0].ip to found[0].port)
        assertEquals(found, manager.devices)
    }
}
