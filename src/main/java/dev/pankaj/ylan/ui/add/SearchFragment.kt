/*
 * Bottom-sheet screen that searches the network for bulbs and lists them. A Wi-Fi multicast lock
 * is taken in onCreate and given back in onPause. SearchViewModel.search runs on the view model's
 * scope when the view is created and again on each swipe-to-refresh. Its results feed the list
 * adapter, and its loading flag drives the refresh spinner through RefreshLayoutObserver. Tapping
 * a result passes it to SearchCallbacks and opens its control screen, and the add-manually button
 * opens the manual add screen.
 */
package dev.pankaj.ylan.ui.add

import adapters.SearchResultAdapter
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import searchui.SearchBaseFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.device.db.DeviceDao
import dev.pankaj.ylan.R
import dev.pankaj.ylan.ui.add.viewmodel.SearchViewModel
import dev.pankaj.ylan.ui.add.viewmodel.search
import dev.pankaj.core.YLDevice
import navigation.NavigationController
import searchui.RefreshLayoutObserver
import searchui.SearchCallbacks
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.ui.binding.BaseRefreshListBinding

class SearchFragment :
    SearchBaseFragment<BaseRefreshListBinding>(R.layout.fragment_search) {

    @Inject
    lateinit var deviceDao: DeviceDao

    @JvmField val lazyArgs = lazy { NavigationController(findNavController()) }
    private val navController by lazyArgs
    private val searchViewModel: SearchViewModel by viewModels()
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    /**
     * Null until onCreate creates it.
     */
    private var multicastLock: WifiManager.MulticastLock? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android filters out incoming Wi-Fi multicast packets unless a multicast lock is held, so
        // the lock is acquired here, before any search starts; its tag is the app name.
        val mgr = ContextCompat.getSystemService(requireContext(), WifiManager::class.java) as WifiManager
        multicastLock = mgr.createMulticastLock(getString(R.string.app_name))
        multicastLock?.acquire()
    }

    override fun onPause() {
        super.onPause()
        // The isHeld check skips releasing a lock that is not held, because a reference-counted
        // lock throws when it is released more times than it was acquired.
        multicastLock?.takeIf { it.isHeld }?.release()
    }

    override fun onViewCreated(view: View) {
        binding.toolbar.setNavigationOnClickListener { navController.popBackStack() }

        // Show the bottom sheet in expanded state only
        (view.parent as View).run {
            // Same full-height, non-hideable sheet setup as in AddFragment.
            layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT
            bottomSheetBehavior = BottomSheetBehavior.from(this)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior.isHideable = false
        }

        // Setup recycler view
        val resultAdapter = SearchResultAdapter(object : SearchResultAdapter.Callbacks {
            override fun onItemClick(deviceInfo: YLDevice, view: View?) {
                // The tapped bulb is saved (AddDeviceJob) and its control screen opened.
                SearchCallbacks(this@SearchFragment).invoke(deviceInfo)
                // The tapped device itself is passed as the control screen's navigation argument.
                navController.navigate(
                    SearchFragmentDirections.actionSearchFragmentToControlFragment(
                        deviceInfo,
                    )
                )
            }
        })
        binding.listView.apply {
            // A fixed size lets RecyclerView skip measuring itself again when the adapter's items
            // change.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = resultAdapter
        }

        // Setup add manually button
        binding.addManuallyButton.setOnClickListener {
            navController.navigate(AddFragmentDirections.searchFragmentToAddFragment())
        }

        // Observe the loading state and results livedata
        searchViewModel.loading.observe(viewLifecycleOwner, ::updateLoading)
        searchViewModel.results.value.observe(viewLifecycleOwner, resultAdapter::submitList)

        // Start the search
        searchViewModel.viewModelScope.launch { searchViewModel.search() }

        // Restart the search on swipe to refresh
        binding.refreshLayout.setOnRefreshListener {
            // Clearing first removes the previous results from view until the new search delivers
            // its own.
            resultAdapter.submitList(emptyList())
            // Each refresh launches another search without cancelling one still running. Because
            // the scope belongs to the view model, searches outlive the view and stop only when
            // the view model is cleared.
            searchViewModel.viewModelScope.launch { searchViewModel.search() }
        }
    }

    /** The spinner follows the search's loading flag. */
    private fun updateLoading(loading: Boolean) {
        RefreshLayoutObserver(this).invoke(loading)
    }

    companion object {
        /** What the searchui classes read first. */
        const val initialValue = 0
    }
}
