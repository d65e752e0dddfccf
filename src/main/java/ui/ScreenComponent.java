/*
 * Acts as the per-fragment component for every screen. A single object implements all the injector
 * interfaces, so the same instance is cast to whichever injector a fragment asks for. Only the
 * home, search and add fragments receive a field, each taken from the AppComponent's deviceDao();
 * the remaining inject methods do nothing. It also builds the view-model factory from the app
 * component's keys and component builder.
 */
package ui;

import androidx.fragment.app.Fragment;

import app.control.tasks.ColorFragmentInjector;
import app.control.tasks.ColorTempFragmentInjector;
import app.control.tasks.RecommendFragmentInjector;

import base.AppComponent;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.internal.GeneratedComponent;

import app.control.tasks.ControlFragmentInjector;
import app.control.tasks.DeviceInfoFragmentInjector;
import app.control.tasks.DeviceNameFragmentInjector;

import dev.pankaj.ylan.ui.add.AddFragment;
import dev.pankaj.ylan.ui.add.SearchFragment;
import dev.pankaj.ylan.ui.home.HomeFragment;

import searchui.AddFragmentInjector;
import searchui.SearchFragmentInjector;

import ui.nav.DrawerInjectListener;
import ui.nav.FaqInjectListener;
import ui.nav.HomeInjector;

/**
 * The component of one fragment: injects the fragment's fields and hands Hilt's view-model
 * factory to it. The injectors that take no argument inject the fragment it was built for.
 */
public final class ScreenComponent implements FragmentComponent, GeneratedComponent, DefaultViewModelFactories.FragmentEntryPoint,
        HomeInjector, DrawerInjectListener, FaqInjectListener, SearchFragmentInjector, AddFragmentInjector,
        ControlFragmentInjector, DeviceInfoFragmentInjector, DeviceNameFragmentInjector,
        RecommendFragmentInjector, ColorTempFragmentInjector, ColorFragmentInjector {
    private final AppComponent app;
    /**
     * The fragment this component was built for. It is null if the builder's fragment step was
     * skipped, and no method here reads it.
     */
    public final Fragment fragment;

    public ScreenComponent(AppComponent app, Fragment fragment) {
        this.app = app;
        this.fragment = fragment;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Built the same way as in BaseActivity.Components, so fragment and activity view models
        // come from one set of keys and one component builder.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(app.viewModelKeys(), app.viewModelComponentBuilder());
    }

    @Override
    public void inject(HomeFragment homeFragment) {
        // The fields are assigned directly from another package, so they must stay public on the
        // fragments.
        homeFragment.repository = app.deviceDao();
    }

    @Override
    public void onInjected() {
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
        searchFragment.deviceDao = app.deviceDao();
    }

    @Override
    public void injectAddFragment(AddFragment addFragment) {
        addFragment.deviceDao = app.deviceDao();
    }

    @Override
    public void injectRecommendFragment() {
    }

    @Override
    public void inject() {
    }

    @Override
    public void injectColorFragment() {
    }

    @Override
    public void injectControlFragment() {
    }

    @Override
    public void injectDeviceInfoFragment() {
    }

    @Override
    public void injectDeviceNameFragment() {
    }
}
