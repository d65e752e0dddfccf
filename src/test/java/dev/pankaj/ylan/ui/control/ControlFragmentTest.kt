/*
 * Robolectric tests of the bulb control screen and of the rename, info and delete steps it offers.
 * Each runs against a local BulbStandIn that starts at brightness 60 with the name lamp. Every
 * bulb a test starts goes into bulbs, so stop also closes one added mid-test. open saves the
 * device row, starts MainActivity and navigates to the control graph with the device as its
 * argument; fragment reads the nav host's top fragment. The local settleUntil fails the test if
 * the wait ends with its condition still false.
 */
package dev.pankaj.ylan.ui.control

import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import android.widget.ImageButton
import androidx.core.view.children
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding.ColorControlBindingBase
import dev.pankaj.core.YLDevice
import dev.pankaj.ylan.MainActivity
import dev.pankaj.ylan.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import standin.BulbStandIn
import java.net.InetAddress
import java.net.ServerSocket
import dev.pankaj.ylan.appComponent

@RunWith(RobolectricTestRunner::class)
class ControlFragmentTest {
    private val bulbs = mutableListOf(BulbStandIn().apply { bright = 60; name = "lamp" })
    /**
     * A getter, so it always reads the first bulb, even after more are added.
     */
    private val bulb get() = bulbs[0]
    private val dao = appComponent().deviceDao()
    private lateinit var host: NavHostFragment

    @After
    fun stop() = bulbs.forEach { it.close() }

    /**
     * By default the device matches the bulb's id and port; a test passes another port to aim at a
     * different socket.
     */
    private fun device(model: String = "color", port: Int = bulb.port) =
        YLDevice(id = bulb.id, ip = "127.0.0.1", port = port, model = model, name = "lamp")

    private fun rows() = runBlocking(Dispatchers.IO) { dao.getAllDevices() }

    /** Saves the bulb, starts the app and opens the bulb's control screen. */
    private fun open(device: YLDevice): ControlFragment {
        runBlocking { dao.insertDevices(arrayOf(device)) }
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        host = controller.setup().get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.controlGraph, bundleOf("device" to device))
        settleUntil { fragment() is ControlFragment }
        return fragment() as ControlFragment
    }

    private fun fragment() = host.childFragmentManager.fragments.lastOrNull()

    private fun ControlFragment.binding(): ColorControlBindingBase = getBinding()

    private fun settleUntil(done: () -> Boolean) {
        dev.pankaj.ylan.settleUntil(done = done)
        // The shared settleUntil can return with the condition still false, so it is checked
        // again; Kotlin's assert only runs when JVM assertions are enabled.
        assert(done())
    }

    @Test
    fun showsTheBulbsStateAndSendsPowerAndBrightness() {
        val control = open(device())
        val b = control.binding()
        // The bulb starts at 60, so the loaded screen shows power on, 60 on the seek bar and 60%
        // as text.
        settleUntil { b.lytPower.visibility == View.VISIBLE && b.brightnessSeekBar.progress == 60 }
        assert(b.powerSwitch.isChecked)
        assertEquals("60%", b.brightnessText.text.toString())
        // A color model gets four tabs, with Scenes first.
        assertEquals(4, b.tabLayout.tabCount)
        assertEquals("Scenes", b.tabLayout.getTabAt(0)!!.text)

        b.powerSwitch.performClick()
        // The switch was on, so one click turns the bulb off.
        settleUntil { !bulb.power }

        // One right-key press moves the seek bar by one key step, here from 60 to 65, and the new
        // level is sent to the bulb.
        b.brightnessSeekBar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
        settleUntil { bulb.bright == 65 }
        assertEquals("65%", b.brightnessText.text.toString())
    }

    @Test
    fun aWhiteBulbHasTwoTabs() {
        val b = open(device(model = "mono")).binding()
        settleUntil { b.lytController.visibility == View.VISIBLE }
        // A mono model gets only two tabs.
        assertEquals(2, b.tabLayout.tabCount)
    }

    @Test
    fun aBulbThatDoesNotAnswerShowsTheErrorPanelAndRetryRecovers() {
        // This socket listens but never accepts: connections complete in its backlog, yet nothing
        // ever replies, so the screen's load fails.
        val silent = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        val b = open(device(port = silent.localPort)).binding()
        settleUntil { b.connectionError.visibility == View.VISIBLE }
        // The power panel stays hidden while the error panel shows.
        assertEquals(View.GONE, b.lytPower.visibility)

        // Freeing the port lets a bulb with brightness 30 take it over; adding that bulb to bulbs
        // gets it closed after the test.
        silent.close()
        bulbs += BulbStandIn(tcpPort = silent.localPort).apply { bright = 30 }
        // Retry connects again to the same port, which now answers, and the error panel goes away.
        b.actionButton.performClick()
        settleUntil { b.lytPower.visibility == View.VISIBLE && b.brightnessSeekBar.progress == 30 }
        assertEquals(View.GONE, b.connectionError.visibility)
    }

    @Test
    fun deleteRemovesTheRowAndLeaves() {
        val b = open(device()).binding()
        settleUntil { b.lytPower.visibility == View.VISIBLE }
        // Delete first asks for confirmation; its positive button removes the row and returns to
        // home.
        b.toolbar.menu.performIdentifierAction(R.id.action_delete, 0)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settleUntil { rows().isEmpty() && host.navController.currentDestination?.id == R.id.homeFragment }
    }

    @Test
    fun renameSendsTheNameStoresItAndGoesBack() {
        val b = open(device()).binding()
        settleUntil { b.lytPower.visibility == View.VISIBLE }
        b.toolbar.menu.performIdentifierAction(R.id.action_name, 0)
        settleUntil { fragment() is DeviceNameFragment }
        val name = (fragment() as DeviceNameFragment).requireBinding()
        // The name form starts filled with the current name.
        assertEquals("lamp", name.inputLayout.editText!!.text.toString())
        name.inputLayout.editText!!.setText("desk")
        name.saveButton.performClick()
        // Saving sends the new name to the bulb, stores it in the row and returns to the control
        // screen; the toolbar title is updated after that.
        settleUntil { bulb.name == "desk" && rows().single().name == "desk" && host.navController.currentDestination?.id == R.id.controlFragment }
        settleUntil { b.toolbar.title == "desk" }
    }

    @Test
    fun infoShowsIpTypeAndTitle() {
        val b = open(device()).binding()
        settleUntil { b.lytPower.visibility == View.VISIBLE }
        b.toolbar.menu.performIdentifierAction(R.id.action_info, 0)
        settleUntil { fragment() is DeviceInfoFragment }
        val info = (fragment() as DeviceInfoFragment).getBinding()
        assertEquals("127.0.0.1", info.primaryText.text.toString())
        // A color model is described as Color bulb.
        assertEquals("Color bulb", info.secondaryText.text.toString())
        assertEquals("lamp", info.tertiaryText.text.toString())
        // The toolbar's navigation icon is its ImageButton child; clicking it closes the info
        // screen.
        info.toolbar.children.first { it is ImageButton }.performClick()
        settleUntil { host.navController.currentDestination?.id == R.id.controlFragment }
        assertFalse(fragment() is DeviceInfoFragment && fragment()!!.isAdded)
    }
}
