/*
 * Runs under Robolectric with native graphics. The one test saves a device, builds MainActivity
 * through setup, runs the looper for about a second, then lays out the window at 1080 by 1920 and
 * draws it into a PNG. If drawing or saving throws, the texts helper walks the view tree depth
 * first and collects the non-blank text of every visible TextView.
 */
package dev.pankaj.ylan

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import dev.pankaj.core.YLDevice
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.BulbStandIn
import java.io.File

/**
 * The README's start command: starts the bulb stand-in on loopback with one saved bulb pointing at
 * it, launches MainActivity as Android starts it and saves a picture of the screen under target/.
 * Where native graphics cannot draw, it prints the visible texts instead.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        // use closes the bulb when the block ends, even if the block throws.
        BulbStandIn().use { bulb ->
            System.setProperty("ylan.discovery.port", bulb.discoveryPort.toString())
            val app = appComponent()
            runBlocking { app.deviceDao().insertDevices(arrayOf(YLDevice(bulb.id, "127.0.0.1", bulb.port, bulb.model, 18, listOf("set_power"), name = "Stand-in bulb"))) }
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // Fifty rounds of a 20 ms sleep followed by an idle give background loads about a
            // second to post their results to the main thread.
            repeat(50) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
            val root = activity.window.decorView
            try {
                // EXACTLY fixes the window at 1080 by 1920, whatever size the views ask for.
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                root.layout(0, 0, 1080, 1920)
                val picture = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
                root.draw(Canvas(picture))
                val file = File("target/screen.png").absoluteFile
                file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("Screen saved to $file")
            } catch (e: Throwable) {
                println("Native graphics could not draw here ($e); the visible texts are:")
                texts(root).forEach { println("  $it") }
            }
        }
    }

    private fun texts(view: View): List<String> = when {
        // A hidden or gone view drops its whole subtree, so its children are not visited.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
