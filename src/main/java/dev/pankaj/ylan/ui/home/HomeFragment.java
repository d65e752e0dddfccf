/*
 * Runs the home screen: a RecyclerView of saved devices fed by DeviceAdapter, a toolbar whose
 * search item opens the search dialog, an add button, a bottom navigation bar and a delayed
 * notification permission request. The adapter gets three callbacks in the constructor. One opens
 * a device's screen, one shows a popup menu anchored on a given view, and one passes repository
 * and the device to DeleteDeviceBlock on the lifecycle scope. Loading and observing the device
 * list run as LoadDevicesBlock and ObserveBlock, both started from onViewCreated.
 */
package dev.pankaj.ylan.ui.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import adapters.DeviceAdapter;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.o0_2;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.d1_2;
import androidx.lifecycle.t_2;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.BaseMainBinding;

import clicks.ViewClicks;

import com.google.android.gms.internal.measurement.i8_2;
import com.google.android.gms.internal.measurement.x1_2;

import app.device.db.DeviceDao;

import dev.pankaj.core.YLDevice;
import dev.pankaj.ylan.R;
import dev.pankaj.ylan.ui.home.viewmodel.HomeViewModel;

import extensions.FragmentExtensions;

import functions.Function0;
import functions.Function1;
import kotlin.jvm.functions.Function2;

import listeners.IndexedClickListener;

import androidx.appcompat.view.SupportMenuInflater;

import androidx.navigation.ActionOnlyNavDirections;
import navigation.NavController;

import kotlin.jvm.internal.Intrinsics;
import runtime.Lambda;
import kotlin.jvm.internal.Reflection;

import screens.AddDeviceClickListener;
import ui.nav.HomePermissionListener;
import ui.nav.InjectableHomeFragment;
import screens.LoadDevicesBlock;
import screens.ObserveBlock;
import screens.OpenDeviceDirections;

import kotlin.Lazy;
import stdlib.LazyImpl;
import kotlin.Unit;

public final class HomeFragment extends InjectableHomeFragment<BaseMainBinding> implements Toolbar.OnMenuItemClickListener {
    public static final int INITIAL_VALUE = 0;

    public final LazyImpl navControllerProvider;

    public DeviceDao repository;

    public final d1_2 viewModel;

    public final DeviceAdapter deviceAdapter;

    public ActivityResultLauncher<String> resultLauncher;

    public HomeFragment() {
        super(R.layout.fragment_home);
        final class NavControllerOwner extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return FragmentExtensions.findNavController(HomeFragment.this);
            }

            public NavControllerOwner() {
                super(0);
            }
        }
        final NavControllerOwner ownerGetter = new NavControllerOwner();
        // navControllerProvider feeds getNavController, which the device click callback and
        // onMenuItemClick use for their navigation.
        this.navControllerProvider = new LazyImpl<>(ownerGetter);
        final HomeFragmentSelfGetter selfGetter = new HomeFragmentSelfGetter(this);
        final Lazy owner = i8_2.q(new HomeViewModelStoreOwnerGetter(selfGetter));
        // The three getters share one owner Lazy, built over HomeViewModelStoreOwnerGetter and
        // HomeFragmentSelfGetter, whose chain yields this fragment. All three getters therefore
        // work from the same object: the store, the creation extras and the fallback factory.
        this.viewModel = o0_2.b(this, Reflection.getOrCreateKotlinClass(HomeViewModel.class), new HomeViewModelStoreGetter(owner), new HomeViewModelFactoryGetter(owner), new HomeDefaultFactoryGetter(this, owner));
        final class DeviceClickHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                YLDevice device = (YLDevice) o;
                Intrinsics.checkNotNullParameter(device, "it");
                int initialValue = HomeFragment.INITIAL_VALUE;
                HomeFragment.this.getNavController().navigate(new OpenDeviceDirections(device));
                return Unit.INSTANCE;
            }

            public DeviceClickHandler() {
                super(1);
            }
        }
        final class DeviceMenuHandler extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object o, Object o1) {
                View v = (View) o;
                YLDevice device = (YLDevice) o1;
                Intrinsics.checkNotNullParameter(v, "v");
                Intrinsics.checkNotNullParameter(device, "device");
                HomeFragment homeFragment = HomeFragment.this;
                // The popup is anchored on the view passed in. It calls requireActivity, which
                // throws IllegalStateException if the fragment is not attached when the callback
                // runs.
                PopupMenu popup = new PopupMenu(homeFragment.requireActivity(), v);
                new SupportMenuInflater(homeFragment.requireActivity()).inflate(R.menu.device, popup.getMenu());
                // DeviceMenuListener receives both the fragment and the device, so menu choices
                // act on the device the popup was opened for.
                popup.setOnMenuItemClickListener(new DeviceMenuListener(homeFragment, device));
                popup.show();
                return Boolean.TRUE;
            }

            public DeviceMenuHandler() {
                super(2);
            }
        }
        final class DeviceDeleteHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                YLDevice device = (YLDevice) o;
                Intrinsics.checkNotNullParameter(device, "it");
                // repository is read when the callback fires, not when the adapter is built, so it
                // must be set before any delete. The deletion block is handed to x1_2.s with the
                // fragment's lifecycle scope.
                x1_2.s(FragmentExtensions.getLifecycleScope(HomeFragment.this), null, 0, new DeleteDeviceBlock(HomeFragment.this.repository, device, null), 3);
                return Unit.INSTANCE;
            }

            public DeviceDeleteHandler() {
                super(1);
            }
        }
        DeviceClickHandler clickHandler = new DeviceClickHandler();
        DeviceMenuHandler menuHandler = new DeviceMenuHandler();
        DeviceDeleteHandler deleteHandler = new DeviceDeleteHandler();
        // The adapter is created once per fragment instance, so the same adapter and callbacks are
        // reattached each time onViewCreated runs.
        deviceAdapter = new DeviceAdapter(clickHandler, menuHandler, deleteHandler);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
        HomePermissionListener permissionListener = new HomePermissionListener(this);
        // A result launcher must be registered before the fragment passes the created state.
        // Registering later throws.
        // The launcher is registered now or queued until the fragment is attached.
        resultLauncher = registerForActivityResult(contract, permissionListener);
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        BaseMainBinding binding = getBinding();
        IndexedClickListener navClickListener = new IndexedClickListener(10, this);

        binding.toolbar.setNavigationOnClickListener(navClickListener);
        ((BaseMainBinding) getBinding()).toolbar.setOnMenuItemClickListener(this);
        RecyclerView recyclerView = ((BaseMainBinding) getBinding()).recyclerView;
        // setHasFixedSize lets RecyclerView skip relaying out itself when item changes do not
        // alter its size.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(deviceAdapter);
        Button addButton = binding.addButton;
        Intrinsics.checkNotNullExpressionValue(addButton, "binding.buttonAdd");
        ViewClicks.setOnClick(addButton, new AddDeviceClickListener(this));
        BaseMainBinding binding2 = getBinding();
        HomePermissionListener itemSelectedListener = new HomePermissionListener(this);
        // The bottom bar uses a new HomePermissionListener as its item-selected listener; the same
        // class serves as the permission result callback registered in onCreate.
        binding2.bottomNav.setOnItemSelectedListener(itemSelectedListener);
        LifecycleCoroutineScopeImpl scope = FragmentExtensions.getLifecycleScope(this);
        LoadDevicesBlock loadDevicesBlock = new LoadDevicesBlock(this, null);
        // Each block is wrapped in a t_2 with its scope and handed to x1_2.s, using the same
        // trailing arguments as the delete callback. Loading and observing run as separate blocks.
        x1_2.s(scope, null, 0, new t_2(scope, loadDevicesBlock, null), 3);
        LifecycleCoroutineScopeImpl scope2 = FragmentExtensions.getLifecycleScope(this);
        ObserveBlock observeBlock = new ObserveBlock(this, null);
        x1_2.s(scope2, null, 0, new t_2(scope2, observeBlock, null), 3);
        // NotificationPermissionRequest runs on the main thread 1500 ms after the view is created;
        // resultLauncher has already been assigned in onCreate by then.
        new Handler(Looper.getMainLooper()).postDelayed(new NotificationPermissionRequest(this), 1500L);
    }

    public final NavController getNavController() {
        // Casts the value held by navControllerProvider, which the NavControllerOwner getter
        // computes by calling findNavController on this fragment.
        return (NavController) navControllerProvider.getValue();
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // A null item gives a null id, which falls through to false.
        Integer itemId = item != null ? item.getItemId() : null;
        boolean handled;
        // Only the search action is handled: it navigates to the search dialog and returns true,
        // and any other id returns false.
        if (itemId != null && itemId == R.id.action_search) {
            getNavController().navigate(new ActionOnlyNavDirections(R.id.action_homeFragment_to_searchDialogFragment));
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
