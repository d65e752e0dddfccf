package app.control.tasks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.f1_2;

import checks.StateChecks;

import contextfix.ContextFixFlags;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import dev.pankaj.ylan.ui.control.DeviceNameFragment;

import fragments.DeviceInfoFragmentLibBase;

import viewmodels.FragmentFactories;

/**
 * Hilt base for the device name fragment; it wraps the context and injects the fragment exactly
 * once.
 */
public abstract class DeviceNameFragmentBase<T extends ViewDataBinding> extends DeviceInfoFragmentLibBase<T> implements sa.b_2 {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean contextAttached;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public DeviceNameFragmentBase(int i) {
        super(i);
    }

    @Override
    public final LayoutInflater F(Bundle bundle) {
        LayoutInflater inflater = super.F(bundle);
        // The cloned inflater carries the wrapper context so inflated views can be injected from
        // this fragment.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object a() {
        // Double-checked locking; volatile prevents publishing a half-constructed manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.componentManager.a();
    }

    /**
     * Lazily created; the first wrapper and flag are kept from then on.
     */
    public final void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.l(), this);
            this.contextAttached = ContextFixFlags.isEnabled(super.l());
        }
    }

    @Override
    public final f1_2.b_2 h() {
        return FragmentFactories.fragmentFactory(this, super.h());
    }

    @Override
    public final Context l() {
        // Returns null before attach unless the flag stored in initContext says otherwise.
        if (super.l() == null && !this.contextAttached) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public final void y(Activity activity) {
        this.O = true;
        ViewComponentManager$FragmentContextWrapper wrapper = this.contextWrapper;
        // Stops a retained fragment from being re-attached to a new activity with the stale
        // wrapper.
        StateChecks.checkState(wrapper == null || dagger.hilt.android.internal.managers.f_2.c(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        // The flag keeps injection to once across both attach callbacks.
        if (!this.injected) {
            this.injected = true;
            DeviceNameFragmentInjector injector = (DeviceNameFragmentInjector) a();
            DeviceNameFragment fragment = (DeviceNameFragment) this;
            injector.injectDeviceNameFragment();
        }
    }

    @Override
    public final void z(Context context) {
        super.z(context);
        initContext();
        if (!this.injected) {
            this.injected = true;
            DeviceNameFragmentInjector injector = (DeviceNameFragmentInjector) a();
            DeviceNameFragment fragment = (DeviceNameFragment) this;
            injector.injectDeviceNameFragment();
        }
    }
}
