/*
 * Controls one device passed in through navigation arguments. It shows a tabbed ViewPager2 of
 * control pages and wires toolbar actions for delete, rename and info. ControlViewModel is held in
 * the ViewModelStore of the controlGraph back-stack entry, found through ControlGraphProvider and
 * StoreProvider, so it lives as long as that entry rather than this fragment. onViewCreated
 * connects the view model's LiveData to callbacks and ends by pushing the argument device into
 * deviceLiveData.
 */
package dev.pankaj.ylan.ui.control;

import android.app.Dialog;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavBackStackEntry;
import navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.ColorControlBindingBase;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.tabs.TabLayoutMediator;

import app.control.tasks.ColorPickerListener;
import app.control.tasks.DeleteDeviceClickListener;
import app.control.tasks.ControlClickListener;
import app.control.tasks.ControlFragmentArgs;
import app.control.tasks.ControlFragmentBase;
import app.control.tasks.DeviceUpdateCallback;
import app.control.tasks.EmptyDialogClickListener;
import app.control.tasks.ToDeviceInfoAction;
import app.control.tasks.ToDeviceNameAction;
import app.control.tasks.ViewStateCallback;

import dev.pankaj.core.YLDevice;
import dev.pankaj.ylan.R;
import dev.pankaj.ylan.ui.control.viewmodel.ControlViewModel;

import extensions.FragmentExtensions;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import model.ControlPage;

public final class ControlFragment extends ControlFragmentBase<ColorControlBindingBase>
        implements Toolbar.OnMenuItemClickListener {

    public final NavArgsLazy<ControlFragmentArgs> navArgs;

    public ControlFragment() {
        super(R.layout.fragment_control);
        // Arguments are parsed from the Bundle on the first getValue call, so reading navArgs
        // while the fragment has no arguments throws from ArgumentsProvider.
        navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(
                ControlFragmentArgs.class),
                new ArgumentsProvider(this));
        Function0<ViewModelProvider.Factory> parentViewModelOwner = () -> getDefaultViewModelProviderFactory();
        // One shared lazy feeds both providers, so the controlGraph entry is looked up once, on
        // first view-model access, and not in the constructor.
        Lazy<NavBackStackEntry> lazyGraph = LazyKt.lazy(new ControlGraphProvider(this));
        StoreProvider storeLambda = new StoreProvider(lazyGraph);
        FactoryProvider factoryLambda = new FactoryProvider(lazyGraph);
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(ControlViewModel.class),
                storeLambda,
                factoryLambda,
                parentViewModelOwner);
    }

    public final Lazy<ControlViewModel> viewModel;
    public final Lazy<NavController> commandQueue = LazyKt.lazy(() -> FragmentExtensions.findNavController(this));
    public YLDevice device;
    public PagerAdapter controlAdapter;
    /**
     * Backs both the adapter's item count and the tab labels, so each tab position shows the same
     * ControlPage as the pager page at that position.
     */
    public final ArrayList<ControlPage> pages = new ArrayList<>();
    /** Shown while the bulb's state loads. */
    public Dialog loader;

    @Override
    public final void onViewCreated(View view) {
        // The adapter is created only on the first onViewCreated and reused when the view is
        // recreated.
        if (controlAdapter == null) {
            controlAdapter = new PagerAdapter();
        }
        ColorControlBindingBase binding = getBinding();
        // A non-cancelable progress dialog is rebuilt on each view creation; it is only built
        // here, not shown.
        loader = new MaterialAlertDialogBuilder(requireContext()).setView(new ProgressBar(requireContext())).setCancelable(false).create();
        binding.toolbar.setOverflowIcon(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_tune));
        binding.toolbar.setOnMenuItemClickListener(this);
        // The integer given to ControlClickListener separates the two uses: 0 for toolbar
        // navigation, 1 for the action button.
        binding.toolbar.setNavigationOnClickListener(new ControlClickListener(this, 0));

        ViewPager2 pager = getBinding().pager;
        // Swiping is disabled, so pages change through tab selection or code; one offscreen page
        // is kept on each side.
        pager.setUserInputEnabled(false);
        pager.setOffscreenPageLimit(1);
        pager.setAdapter(controlAdapter);

        // Fades a page by its distance from the center: position 0 gives alpha 1, ±0.5 gives 0.5,
        // and a fully offscreen page at ±1 gives 0.
        pager.setPageTransformer((page, position) -> page.setAlpha(1f - Math.abs(position)));
        // attach reads the pager's adapter, so the adapter has to be set before this line, as it
        // is above.
        new TabLayoutMediator(getBinding().tabLayout, getBinding().pager, (tab, position) -> tab.setText(pages.get(position).title).setIcon(pages.get(position).icon)).attach();
        // Both observers are bound to the view lifecycle owner, so they stop when the view is
        // destroyed and are registered again on the next onViewCreated.
        viewModel.getValue().observeDevice(
                navArgs.getValue().device.getId())
                .observe(getViewLifecycleOwner(),
                        new LambdaObserver(new DeviceUpdateCallback(this)));
        viewModel.getValue().devices.observe(getViewLifecycleOwner(),
                new LambdaObserver(new ViewStateCallback(this)));

        getBinding().colorPicker.c(
                new ColorPickerListener(this));
        getBinding().actionButton.setOnClickListener(
                new ControlClickListener(this, 1));
        // Seeds the view model with the argument device once the observers above are in place.
        viewModel.getValue().deviceLiveData.setValue(navArgs.getValue().device);
    }


    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Page fragments are created fresh from each ControlPage factory, and the item count follows
     * the current size of pages.
     */
    public final class PagerAdapter extends FragmentStateAdapter {
        public PagerAdapter() {
            super(ControlFragment.this);
        }

        @Override
        public final int getItemCount() {
            return pages.size();
        }

        @Override
        public final Fragment createFragment(int position) {
            return pages.get(position).factory.invoke();
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Items are matched by resource entry name rather than by id; any unlisted item returns
        // false, leaving the click unhandled.
        switch (getResources().getResourceEntryName(item.getItemId())) {
            case "action_delete":
                // Deletion is left to DeleteDeviceClickListener on the positive button, so it runs
                // only after the user confirms.
                new MaterialAlertDialogBuilder(requireContext())
                        .setMessage(R.string.delete_confirm)
                        .setPositiveButton(R.string.delete, new DeleteDeviceClickListener(
                                this))
                        .setNegativeButton(R.string.cancel, new EmptyDialogClickListener())
                        .create()
                        .show();
                break;
            case "action_name":
                // Rename and info both pass the device from the navigation arguments, not the
                // device field.
                commandQueue.getValue().navigate(
                        new ToDeviceNameAction(
                                navArgs.getValue().device));
                break;
            case "action_info":
                commandQueue.getValue().navigate(
                        new ToDeviceInfoAction(
                                navArgs.getValue().device));
                break;
            default:
                return false;
        }
        return true;
    }

}
