/*
 * Drives the device control screen end to end. Each test saves one device pointed at a BulbStandIn
 * on loopback, opens MainActivity, navigates to the control graph and picks a pager tab. It then
 * acts on views and waits with settleUntil until the bulb's recorded state changes. The asserts
 * cover the scene list (presets plus entries from a Firestore data file named by a system
 * property), the white temperature bar, the hue and saturation bars with swatches, and the flow
 * editor's speed slider.
 */
package app.control.tasks

import android.widget.SeekBar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.slider.Slider
import com.google.firebase.firestore.FirebaseFirestore
import dev.pankaj.core.YLDevice
import dev.pankaj.ylan.MainActivity
import dev.pankaj.ylan.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.BulbStandIn
import dev.pankaj.ylan.settleUntil
import dev.pankaj.ylan.appComponent

@RunWith(RobolectricTestRunner::class)
class ControlTabsTest {
    private val bulb = BulbStandIn()
    private val app = appComponent()
    private val device = YLDevice(id = bulb.id, ip = "127.0.0.1", port = bulb.port, model = "color")

    @After
    fun stop() {
        bulb.close()
        // Clears the data-file property so a later test sees only the built-in presets.
        System.clearProperty(FirebaseFirestore.FILE_PROPERTY)
    }

    @Test
    fun aPresetTapSendsItsSceneAndTheRemoteListIsAppended() {
        val file = File.createTempFile("firestore", ".json").apply { deleteOnExit() }
        // One remote entry is added to the nine presets, making ten items, with this entry last at
        // position 9.
        file.writeText("""{"YTRecommend": [{"name": "Candle", "image": "", "scene": {"mode": "ct", "args": [1900, 20]}}]}""")
        System.setProperty(FirebaseFirestore.FILE_PROPERTY, file.path)
        val list = open<RecommendFragment>(0).binding.recyclerView
        assertEquals(10, list.adapter!!.itemCount)
        tap(list, 3)
        // The preset at position 3 is expected to set ct 3000 and brightness 50.
        settleUntil { bulb.ct == 3000 }
        assertEquals(3000 to 50, bulb.ct to bulb.bright)
        tap(list, 0)
        settleUntil { bulb.flowing == 1 }
        // Flow params are the count, the action, and a comma list holding duration, mode, value
        // and brightness for each step. Here there are three steps with a count of 3.
        assertEquals(listOf("3", "1", "50,1,16731392,1,360000,2,1700,10,540000,2,2700,100"), bulb.flow)
        tap(list, 9)
        settleUntil { bulb.ct == 1900 }
        assertEquals(1900 to 20, bulb.ct to bulb.bright)
    }

    @Test
    fun withoutTheDataFileOnlyThePresetsShow() {
        assertEquals(9, open<RecommendFragment>(0).binding.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun aKelvinPresetAndABarMoveSetTheTemperature() {
        val white = open<ColorTempFragment>(1).binding
        // The bar reads 2700 K as progress 1000, an offset of 1700. So 2500 K gives progress 800,
        // and progress 3300 gives 5000 K.
        assertEquals(1000, white.colorSeekBar.progress)
        assertEquals("2700K", white.valueText.text.toString())
        tap(white.colorList, 2)
        settleUntil { bulb.ct == 2500 }
        assertEquals(800, white.colorSeekBar.progress)
        white.colorSeekBar.progress = 3300
        // The stop-tracking callback is fired by hand, as a finished drag would fire it, so the
        // bar sends its value.
        white.colorSeekBar.onStopTrackingTouch(white.colorSeekBar)
        settleUntil { bulb.ct == 5000 }
        assertEquals(5000, bulb.ct)
        assertEquals("5000K", white.valueText.text.toString())
    }

    @Test
    fun hueSaturationAndSwatchesSetTheColour() {
        val colour = open<ColorPickerFragment>(2).binding
        assertEquals(120 to 50, colour.hueSeekBar.progress to colour.saturationSeekBar.progress)
        // Rewrites the saved rows and then waits half a second. The assert below that exactly one
        // set_hsv arrived then shows this rewrite sent no colour command of its own.
        runBlocking(Dispatchers.IO) { app.deviceDao().insertDevices(app.deviceDao().allDevices.toTypedArray()) }
        // A condition that never holds turns settleUntil into a fixed half-second wait while the
        // looper keeps running.
        settleUntil(500) { false }
        drag(colour.hueSeekBar, 200)
        settleUntil { bulb.hue == 200 }
        settleUntil(500) { false }
        assertEquals(200 to 50, bulb.hue to bulb.sat)
        assertEquals(1, bulb.received.count { "set_hsv" in it })
        drag(colour.saturationSeekBar, 80)
        settleUntil { bulb.sat == 80 }
        assertEquals(200 to 80, bulb.hue to bulb.sat)
        tap(colour.colorList, 11)
        settleUntil { bulb.hue != 200 }
        // Swatch 11 is expected at hue 224 with full saturation.
        assertEquals(224 to 100, bulb.hue to bulb.sat)
    }

    @Test
    fun theSpeedSliderStartsAFlowThroughTheSwatches() {
        val flow = open<ColorEditorFragment>(3)
        val flows = { bulb.received.filter { "start_cf" in it } }
        tap(flow.binding.recyclerView, 1)
        settleUntil { flows().size == 1 }
        drag(flow.binding.hueSeekBar, 60)
        settleUntil { flows().size == 2 }
        val slider = flow.binding.speedSlider
        slider.value = 9500f
        @Suppress("UNCHECKED_CAST")
        val listeners = slider.javaClass.superclass.getDeclaredField("touchListeners").apply { isAccessible = true }.get(slider) as List<Slider.OnSliderTouchListener>
        listeners.forEach { it.onStopTrackingTouch(slider) }
        settleUntil { flows().size == 3 }
        assertEquals(1, bulb.flowing)
        // A slider value of 9500 is expected to give 1000 ms steps at brightness 80 for each of
        // the three colours.
        assertEquals("1000,1,16711680,80,1000,1,16776960,80,1000,1,255,80", bulb.flow.last())
    }

    /** Saves the bulb, opens its control screen and switches to the tab (0 scenes, 1 white, 2 colour, 3 flow). */
    private inline fun <reified F : Fragment> open(tab: Int): F {
        // Resets the bulb's white and colour readings so every tab opens from the same state: 2700
        // K, hue 120 and saturation 50.
        bulb.ct = 2700
        bulb.hue = 120
        bulb.sat = 50
        runBlocking(Dispatchers.IO) { app.deviceDao().insertDevices(arrayOf(device)) }
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        val host = controller.setup().get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.controlGraph, bundleOf("device" to device))
        // The control fragment's pager holding its four tabs is taken as the sign that the screen
        // is built.
        settleUntil { host.childFragmentManager.fragments.lastOrNull()?.view?.findViewById<ViewPager2>(R.id.pager)?.adapter?.itemCount == 4 }
        val control = host.childFragmentManager.fragments.last()
        // Passing false turns off the scroll animation, so the tab becomes current at once.
        control.requireView().findViewById<ViewPager2>(R.id.pager)!!.setCurrentItem(tab, false)
        settleUntil(1000) { false }
        // single() throws if the pager's child manager holds no fragment of that type, or more
        // than one.
        return control.childFragmentManager.fragments.filterIsInstance<F>().single()
    }

    private fun tap(list: RecyclerView, position: Int) {
        // A view holder exists only for a laid-out position, so the list scrolls and waits first;
        // otherwise the !! below would throw.
        list.scrollToPosition(position)
        settleUntil(300) { false }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun drag(bar: SeekBar, progress: Int) {
        (bar as SeekBar.OnSeekBarChangeListener).onStartTrackingTouch(bar)
        bar.progress = progress
        bar.onStopTrackingTouch(bar)
    }

}
