/*
 * An abstract fragment base on DeviceInfoFragmentLibBase that injects itself as a
 * DeviceNameFragment on attach. getContext and the layout inflater both hand out contexts wrapped
 * by FragmentComponentManager.createContextWrapper, with the getContext wrapper cached once
 * initContext builds it. a() creates one component manager on first use and shares it across
 * threads; both onAttach overloads cast its result to DeviceNameFragmentInjector and inject once,
 * guarded by injected. The default ViewModel factory is one FragmentFactories builds around the
 * superclass factory.
 */
package app.control.tasks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import checks.StateChecks;

import contextfix.ContextFixFlags;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dev.pankaj.ylan.ui.control.DeviceNameFragment;

import fragments.DeviceInfoFragmentLibBase;

import viewmodels.FragmentFactories;

public abstract class DeviceNameFragmentBase<T extends ViewDataBinding> extends DeviceInfoFragmentLibBase<T> implements sa.b_2 {
    /**
     * Cached wrapper for getContext; initContext builds it at most once.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Derived from ContextFixFlags.isEnabled when the wrapper is built; when true, getContext
     * keeps returning the wrapper after the base context becomes null.
     */
    public boolean contextAttached;
    /**
     * Volatile so the unsynchronized read in a() cannot observe a partly built manager.
     */
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    /**
     * Makes injection happen once even though both onAttach overloads try to inject.
     */
    public boolean injected = false;

    public DeviceNameFragmentBase(int i) {
        super(i);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone carries the wrapped context, so views inflated through it get that context
        // instead of the superclass inflater's.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object a() {
        // Double-checked locking: no lock once the manager exists, and the second check inside the
        // lock keeps racing first callers from creating two.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.componentManager.a();
    }

    public final void initContext() {
        // Building happens only when nothing is cached; an existing wrapper is kept even if the
        // base context changes.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAttached = ContextFixFlags.isEnabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FragmentFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Null comes back instead of a wrapper around a null context unless the flag was set
        // earlier.
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Passes if no wrapper has been built or f_2.c of the existing wrapper is this same
        // activity; any other activity fails with the message given.
        StateChecks.checkState(wrapper == null || dagger.hilt.android.internal.managers.f_2.c(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!this.injected) {
            this.injected = true;
            // a() must produce a DeviceNameFragmentInjector and this must be a DeviceNameFragment,
            // or the casts throw ClassCastException.
            DeviceNameFragmentInjector injector = (DeviceNameFragmentInjector) a();
            DeviceNameFragment fragment = (DeviceNameFragment) this;
            injector.injectDeviceNameFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Skips the activity check; only builds the wrapper and injects if injection has not run
        // yet.
        super.onAttach(context);
        initContext();
        if (!this.injected) {
            this.injected = true;
            DeviceNameFragmentInjector injector = (DeviceNameFragmentInjector) a();
            DeviceNameFragment fragment = (DeviceNameFragment) this;
            injector.injectDeviceNameFragment();
        }
    }
}
