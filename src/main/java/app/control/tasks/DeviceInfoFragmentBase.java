/*
 * An abstract fragment base on DeviceInfoFragmentLibBase that injects itself as a
 * DeviceInfoFragment on attach. getContext and onGetLayoutInflater both expose contexts wrapped by
 * FragmentComponentManager.createContextWrapper, the getContext one cached after initContext first
 * builds it. a() lazily creates one thread-shared component manager, whose result both onAttach
 * overloads cast to DeviceInfoFragmentInjector to inject once, guarded by injected. The default
 * ViewModel factory comes from FragmentFactories wrapped around the superclass factory.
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

import dev.pankaj.ylan.ui.control.DeviceInfoFragment;

import fragments.DeviceInfoFragmentLibBase;

import viewmodels.FragmentFactories;

public abstract class DeviceInfoFragmentBase<T extends ViewDataBinding> extends DeviceInfoFragmentLibBase<T> implements sa.b_2 {
    /**
     * Wrapper returned by getContext; built at most once by initContext and then reused.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set alongside the wrapper from ContextFixFlags.isEnabled; when true, getContext keeps
     * returning the cached wrapper even after the base context is gone.
     */
    public boolean contextAttached;
    /**
     * Volatile so a thread skipping the lock in a() reads a fully constructed manager.
     */
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    /**
     * Ensures only the first of the two onAttach overloads to run performs injection.
     */
    public boolean injected = false;

    public DeviceInfoFragmentBase(int i) {
        super(i);
    }

    @Override
    public final Object a() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // inner check prevents a second manager when two threads race.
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
        // A cached wrapper is never rebuilt, even if the base context changes later.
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
        // Returns null instead of wrapping a null base context unless the flag was set earlier.
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated with the clone see the wrapped context rather than the superclass
        // inflater's context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Succeeds only when no wrapper exists yet or f_2.c of the wrapper is this same activity;
        // a different activity fails the check with the message given.
        StateChecks.checkState(wrapper == null || dagger.hilt.android.internal.managers.f_2.c(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!this.injected) {
            this.injected = true;
            // a() must return a DeviceInfoFragmentInjector and this must be a DeviceInfoFragment;
            // otherwise the casts throw ClassCastException.
            DeviceInfoFragmentInjector injector = (DeviceInfoFragmentInjector) a();
            DeviceInfoFragment fragment = (DeviceInfoFragment) this;
            injector.injectDeviceInfoFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // No activity check here; the wrapper is built and injection runs only if it has not
        // already.
        super.onAttach(context);
        initContext();
        if (!this.injected) {
            this.injected = true;
            DeviceInfoFragmentInjector injector = (DeviceInfoFragmentInjector) a();
            DeviceInfoFragment fragment = (DeviceInfoFragment) this;
            injector.injectDeviceInfoFragment();
        }
    }
}
