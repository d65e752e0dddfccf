/*
 * Robolectric tests that drive MainActivity and ControlViewModel against a local BulbStandIn. They
 * cover finding the bulb by search and saving it with a tap, adding a host by hand, failing on a
 * silent or blank host, and retrying a failed load. A test that opens the screens first points the
 * app at the bulb through the ylan.discovery.port or ylan.bulb.port system property, and stop
 * clears both and closes the bulb. open builds the activity, keeps its controller for lifecycle
 * calls and navigates; add goes on from the search dialog to the add form; saved reads the device
 * table.
 */
package dev.pankaj.ylan.ui.add

import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dev.pankaj.core.YLDevice
import dev.pankaj.ylan.MainActivity
import dev.pankaj.ylan.R
import dev.pankaj.ylan.ui.control.viewmodel.ControlViewModel
import dev.pankaj.ylan.ui.control.viewmodel.ControlViewModel.ControlState
import java.net.ServerSocket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import standin.BulbStandIn
import dev.pankaj.ylan.settleUntil
import dev.pankaj.ylan.appComponent

@RunWith(RobolectricTestRunner::class)
class SearchAndAddTest {
    private val bulb = BulbStandIn()
    private val app = appComponent()
    /**
     * Set by open and used by the first test to pause and resume the activity.
     */
    private lateinit var controller: ActivityController<MainActivity>

    @After
    fun stop() {
        bulb.close()
        // System properties are global to the JVM, so both are cleared to keep one test's ports
        // out of the next.
        System.clearProperty("ylan.bulb.port")
        System.clearProperty("ylan.discovery.port")
    }

    @Test
    fun searchListsTheBulbOnceRefreshListsItAgainAndATapSavesAndOpensIt() {
        System.setProperty("ylan.discovery.port", bulb.discoveryPort.toString())
        val host = open(R.id.searchDialogFragment)
        val search = host.childFragmentManager.fragments.filterIsInstance<SearchFragment>().single()
        val adapter = search.binding.listView.adapter!!
        // Waits until the search lists the bulb once and its spinner has stopped.
        settleUntil { adapter.itemCount == 1 && !search.binding.refreshLayout.isRefreshing }
        assertEquals(1, adapter.itemCount)
        // Pauses and resumes twice before the refresh, so the refresh below runs after the search
        // screen has been through these lifecycle steps.
        controller.pause().resume().pause().resume()
        // Reaches SwipeRefreshLayout's private listener by reflection, so a refresh can be started
        // without a swipe gesture.
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        // The new search may list the bulb again at once, so the count is read as the list changes.
        val counts = mutableListOf<Int>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { counts.add(adapter.itemCount) }
        })
        (refresh.get(search.binding.refreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The first change after the refresh must show an empty list, because a refresh clears the
        // old results before new ones arrive.
        assertEquals(0, counts.first())
        settleUntil { adapter.itemCount == 1 && !search.binding.refreshLayout.isRefreshing }
        assertEquals(1, adapter.itemCount)
        // Tapping the row must both save the bulb and open its control screen, as the two checks
        // below require.
        search.binding.listView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settleUntil { saved().isNotEmpty() }
        assertEquals(listOf(bulb.id to bulb.port), saved().map { it.id to it.port })
        assertEquals(R.id.controlFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun addingByHandSavesTheBulbsStateAndGoesBack() {
        bulb.bright = 42
        val host = add("127.0.0.1", bulb.port)
        // Adding by hand both saves the row and returns to the search dialog.
        settleUntil { saved().isNotEmpty() && host.navController.currentDestination?.id == R.id.searchDialogFragment }
        // The saved row keeps the typed host, the default name and the brightness 42 read from the
        // bulb.
        assertEquals(listOf(Triple("127.0.0.1", "My device", 42)), saved().map { Triple(it.ip, it.name, it.bright) })
        assertEquals("Device added", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aHostWhereNothingAnswersShowsCouldNotConnect() {
        // Binding port 0 and closing the socket at once leaves a port with no listener, so nothing
        // answers there.
        val host = add("127.0.0.1", ServerSocket(0).use { it.localPort })
        settleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Could not connect", ShadowToast.getTextOfLatestToast())
        // On failure the add form stays open.
        assertEquals(R.id.addFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun anEmptyHostShowsTheErrorAndSavesNothing() {
        add(" ", bulb.port)
        // Checked straight after the click, with no wait, so a blank host is rejected at once.
        assertEquals("Enter the device's IP address", ShadowToast.getTextOfLatestToast())
        assertTrue(saved().isEmpty())
    }

    @Test
    fun theRetryLoadsTheStateAgain() {
        val port = ServerSocket(0).use { it.localPort }
        // Built directly on the shared device table, without any fragment.
        val model = ControlViewModel(app.deviceDao())
        val states = mutableListOf<String>()
        // Records each state by class name, so the whole sequence can be compared at the end.
        model.devices.observeForever { states.add(it.javaClass.simpleName) }
        val device = YLDevice(id = "0x1", ip = "127.0.0.1", port = port, model = "color")
        model.deviceLiveData.value = device
        // Nothing listens on the port yet, so the first load goes from LoadingState to
        // FailedState.
        settleUntil { states.size == 2 }
        // A bulb now listens on the same port; use closes it once the retry has finished.
        BulbStandIn(tcpPort = port).use {
            // Handing the device to connectRequest starts a second load, which now reaches
            // LoadedState.
            model.connectRequest.j(device)
            settleUntil { states.size == 4 }
        }
        assertEquals(listOf("LoadingState", "FailedState", "LoadingState", "LoadedState"), states)
        // After the successful load, the device is saved exactly once.
        assertEquals(listOf("0x1"), saved().map { it.id })
    }

    private fun add(host: String, port: Int): NavHostFragment {
        // The add form connects to this port for whatever host is typed.
        System.setProperty("ylan.bulb.port", port.toString())
        val navHost = open(R.id.searchDialogFragment)
        navHost.childFragmentManager.fragments.filterIsInstance<SearchFragment>().single().binding.addManuallyButton.performClick()
        // The condition never holds, so this only lets the add form open before it is looked up;
        // settleUntil returns once its limit of 300 passes.
        settleUntil(300) { false }
        val add = navHost.childFragmentManager.fragments.filterIsInstance<AddFragment>().single()
        add.binding.hostEdit.setText(host)
        add.binding.add.performClick()
        return navHost
    }

    /** Starts the app and opens a destination. */
    private fun open(destination: Int): NavHostFragment {
        controller = Robolectric.buildActivity(MainActivity::class.java)
        val activity = controller.setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(destination)
        // Lets the navigation finish the same way as in add.
        settleUntil(300) { false }
        return host
    }

    /**
     * Blocks on the IO dispatcher for the row list, so a test can compare it right away.
     */
    private fun saved(): List<YLDevice> = runBlocking(Dispatchers.IO) { app.deviceDao().allDevices }

}
