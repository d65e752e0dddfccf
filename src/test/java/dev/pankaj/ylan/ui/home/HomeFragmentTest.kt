/*
 * Robolectric tests of the app's start screen and what it leads to: the list of saved bulbs, its
 * row menu, the delayed notification permission request, the drawer, the FAQ web page and both
 * ways into the search. store is a FakeAppUpdateManager placed into the app component by a field
 * initializer. So it is in place before any test launches the activity, and the update check runs
 * against it. launch saves the given rows before building MainActivity, so the list reads them on
 * start. rows lays the list out before reading names; request and pressNavigationButton let tests
 * call the web client and the toolbar button directly.
 */
package dev.pankaj.ylan.ui.home

import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.navigation.NavigationView
import ui.nav.FaqWebViewClient
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import dev.pankaj.core.YLDevice
import dev.pankaj.ylan.MainActivity
import dev.pankaj.ylan.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit
import dev.pankaj.ylan.settleUntil
import dev.pankaj.ylan.appComponent

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private val app = appComponent()
    private val store = FakeAppUpdateManager(ApplicationProvider.getApplicationContext()).also { app.appUpdateManager = it }

    private fun launch(vararg devices: YLDevice): MainActivity {
        // The vararg is spread into an array; with no devices, an empty array is inserted.
        runBlocking { app.deviceDao().insertDevices(arrayOf(*devices)) }
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun MainActivity.navController() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /**
     * A minimal main-frame GET request, built so FaqWebViewClient's methods can be called without
     * a page load.
     */
    private fun request(link: Uri) = object : android.webkit.WebResourceRequest {
        override fun getUrl() = link
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /**
     * The toolbar's navigation icon is found as the first ImageButton among its children.
     */
    private fun MainActivity.pressNavigationButton() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
    }

    private fun MainActivity.rows(): List<String> {
        val list = findViewById<RecyclerView>(R.id.recyclerView)!!
        // Measures the list and lays it out at 1080 by 1920 so it creates its row views; only rows
        // that fit are counted.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Each row's name TextView gives the name that row shows.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.name)!!.text.toString() }
    }

    @Test
    fun startsOnTheHomeScreenWithItsChannelAndTheUpdateCheckDone() {
        val activity = launch()
        assertEquals(R.id.homeFragment, activity.navController().currentDestination?.id)
        // The update check has run against store without raising its confirmation dialog.
        assertFalse(store.isConfirmationDialogVisible)
        val notifications = activity.getSystemService(android.app.NotificationManager::class.java)
        // The channel named by notification_channel_id exists and is set to vibrate.
        assertTrue(notifications!!.getNotificationChannel(activity.getString(R.string.notification_channel_id))!!.shouldVibrate())
    }

    @Test
    fun listsTheSavedBulbsAndATapOpensOne() {
        val activity = launch(
            YLDevice("0x1", "127.0.0.1", 55443, "color", 18, listOf("set_power"), name = "desk"),
            YLDevice("0x2", "127.0.0.2", 55443, "mono", 18, listOf("set_power"))
        )
        settleUntil { activity.rows().size == 2 }
        assertEquals(listOf("desk", "White bulb"), activity.rows())
        // Tapping the first row opens the control screen with that device as its device argument.
        activity.findViewById<RecyclerView>(R.id.recyclerView)!!.getChildAt(0).performClick()
        settleUntil { activity.navController().currentDestination?.id == R.id.controlFragment }
        assertEquals("0x1", (activity.navController().currentBackStackEntry!!.arguments!!.getParcelable<YLDevice>("device"))!!.id)
    }

    private val lamp = YLDevice("0x1", "127.0.0.1", 55443, "color", 18, listOf("set_power"), name = "desk")

    @Test
    fun theMenuDeletesTheBulb() {
        val activity = launch(lamp)
        settleUntil { activity.rows().size == 1 }
        // The row's menu view opens a popup window, which is read back through the application's
        // shadow.
        activity.findViewById<RecyclerView>(R.id.recyclerView)!!.getChildAt(0).findViewById<View>(R.id.menu)!!.performClick()
        val popup = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).latestPopupWindow
        // The popup's content is either the ListView itself or a view holding one under
        // android.R.id.list.
        val menu = popup.contentView as? ListView ?: popup.contentView.findViewById<ListView>(android.R.id.list)!!
        // Position 1, the second entry, is the delete item; both the row and the saved device must
        // disappear.
        menu.performItemClick(null, 1, 1)
        settleUntil { activity.rows().isEmpty() }
        assertTrue(runBlocking(Dispatchers.IO) { app.deviceDao().getAllDevices() }.isEmpty())
    }

    @Test
    fun theDelayedStartAsksForThePermissionAndThanksForAGrant() {
        val activity = launch()
        // Advances the main looper by 1500 ms so the delayed start has asked for the permission.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS)
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf("android.permission.POST_NOTIFICATIONS"), request.requestedPermissions.toList())
        // A denial shows no toast.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PERMISSION_DENIED))
        assertNull(ShadowToast.getLatestToast())
        shadowOf(activity.application).grantPermissions("android.permission.POST_NOTIFICATIONS")
        // After the grant, running a NotificationPermissionRequest for the home fragment again
        // finds the permission held and thanks the user.
        NotificationPermissionRequest(activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.filterIsInstance<HomeFragment>().single()).run()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Thank you for granting the permission", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theDrawerShowsTheVersionAndOpensThePolicyPage() {
        val activity = launch()
        activity.pressNavigationButton()
        // The navigation button opens the drawer as its own destination, shown in a dialog.
        settleUntil { activity.navController().currentDestination?.id == R.id.drawerFragment }
        assertEquals(R.id.drawerFragment, activity.navController().currentDestination?.id)
        val drawer = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.filterIsInstance<DrawerFragment>().single()
        val navigation = drawer.requireDialog().findViewById<NavigationView>(R.id.nav_view)!!
        // The drawer header shows the app's version.
        assertEquals("Version 3.0", navigation.getHeaderView(0).findViewById<TextView>(R.id.subtitle)!!.text.toString())
        // The policy item opens the web screen on the policy page, with a matching title.
        navigation.menu.performIdentifierAction(R.id.nav_policy, 0)
        settleUntil { activity.navController().currentDestination?.id == R.id.faqFragment }
        val web = activity.findViewById<WebView>(R.id.web)!!
        assertEquals("https://developer.example/ylan/policy.html", shadowOf(web).lastLoadedUrl)
        assertEquals("Privacy policy", activity.findViewById<Toolbar>(R.id.toolbar)!!.title)
    }

    @Test
    fun theWebPageShowsProgressErrorsAndOpensLinksOutside() {
        val activity = launch()
        activity.navController().navigate(R.id.faqFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val web = activity.findViewById<WebView>(R.id.web)!!
        // The web client's callbacks are called directly below rather than through a page load.
        val client = shadowOf(web).webViewClient as FaqWebViewClient
        val progress = activity.findViewById<ProgressBar>(R.id.loading)!!
        client.onPageStarted(web, "https://developer.example/ylan/faq.html", null)
        // Page start shows the spinner, and page finish hides it.
        assertEquals(View.VISIBLE, progress.visibility)
        client.onPageFinished(web, "https://developer.example/ylan/faq.html")
        assertEquals(View.GONE, progress.visibility)
        // A load error blanks the page to about:blank and shows a toast.
        client.onReceivedError(web, request(Uri.parse("https://developer.example/ylan/faq.html")), object : android.webkit.WebResourceError() {
            override fun getErrorCode() = -2
            override fun getDescription() = "unreachable"
        })
        assertEquals("about:blank", shadowOf(web).lastLoadedUrl)
        assertEquals("An error occurred", ShadowToast.getTextOfLatestToast())
        val link = Uri.parse("https://example.org/")
        // A link is not loaded in place: the client returns true and starts an ACTION_VIEW intent
        // for it.
        assertTrue(client.shouldOverrideUrlLoading(web, request(link)))
        // Intent does not override equals, so the two intents are compared as URI strings.
        assertEquals(Intent(Intent.ACTION_VIEW, link).toUri(0), shadowOf(activity).nextStartedActivity.toUri(0))
        // From the web screen, the navigation button leads back to home.
        activity.pressNavigationButton()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.homeFragment, activity.navController().currentDestination?.id)
    }

    @Test
    fun theSearchItemAndTheAddButtonOpenTheSearch() {
        val activity = launch()
        activity.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.action_search, 0)
        settleUntil { activity.navController().currentDestination?.id == R.id.searchDialogFragment }
        assertEquals(R.id.searchDialogFragment, activity.navController().currentDestination?.id)
        // Pops the search so the add button can be tried from home.
        activity.navController().popBackStack()
        settleUntil { activity.navController().currentDestination?.id == R.id.homeFragment }
        // The add button opens the same search dialog.
        activity.findViewById<View>(R.id.button_add)!!.performClick()
        settleUntil { activity.navController().currentDestination?.id == R.id.searchDialogFragment }
        assertEquals(R.id.searchDialogFragment, activity.navController().currentDestination?.id)
    }
}
