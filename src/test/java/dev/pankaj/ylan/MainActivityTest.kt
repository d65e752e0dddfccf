/*
 * Launches MainActivity with the app component's update manager swapped for Play Core's
 * FakeAppUpdateManager, then drives the fake through update states. An available update opens the
 * flexible confirmation, and after the download the snackbar offers the install. A cancelled
 * result shows the failure toast, and when there is no update nothing is started.
 */
package dev.pankaj.ylan

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import base.AppComponent
import base.BaseApplication
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.google.android.material.R as MaterialR

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val store = FakeAppUpdateManager(app)

    private fun launch(): MainActivity {
        (app.generatedComponent() as AppComponent).appUpdateManager = store
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idling lets queued update callbacks run before the asserts.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun anUpdateRunsTheFlexibleFlowAndInstallCompletesIt() {
        store.setUpdateAvailable(2)
        val activity = launch()
        assertTrue(store.isConfirmationDialogVisible)
        // In Play Core's AppUpdateType, 0 is the flexible type.
        assertEquals(0, store.typeForUpdateInProgress)
        store.userAcceptsUpdate()
        store.downloadStarts()
        store.downloadCompletes()
        shadowOf(Looper.getMainLooper()).idle()
        val text = activity.findViewById<TextView>(MaterialR.id.snackbar_text)!!
        assertEquals(activity.getString(R.string.update_downloaded), text.text.toString())
        activity.findViewById<TextView>(MaterialR.id.snackbar_action)!!.performClick()
        // Clicking the action completes the update, which the fake reports as its install splash
        // being shown.
        assertTrue(store.isInstallSplashScreenVisible)
    }

    @Test
    fun aCancelledFlowShowsTheFailureToast() {
        val activity = launch()
        // Hands a cancelled result for request code 3255 straight to the activity.
        activity.onActivityResult(3255, Activity.RESULT_CANCELED, null)
        assertEquals(activity.getString(R.string.update_failed), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun noUpdateStartsNothing() {
        val activity = launch()
        assertFalse(store.isConfirmationDialogVisible || store.isImmediateFlowVisible)
        assertNull(activity.findViewById(MaterialR.id.snackbar_text))
    }
}
