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

import dev.pankaj.ylan.ui.control.DeviceInfoFragment;

import fragments.DeviceInfoFragmentLibBase;

import viewmodels.FragmentFactories;

/**
 * Hilt base for the device info fragment on the library base class; it wraps the context and
 * injects the fragment exactly once.
 */
public abstract class DeviceInfoFragmentBase<T extends ViewDataBinding> extends DeviceInfoFragmentLibBase<T> implements sa.b_2 {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean contextAttached;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public DeviceInfoFragmentBase(int i) {
        super(i);
    }

    @Override
    public final Object a() {
        // Double-checked locking; the volatile field makes the single manager visible to all
        // threads.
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
     * The wrapper is built lazily and never replaced once set.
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
        // With no base context and the flag unset, callers get null rather than a wrapper over
        // nothing.
        if (super.l() == null && !this.contextAttached) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater F(Bundle bundle) {
        LayoutInflater inflater = super.F(bundle);
        // Views inflated with this inflater get the wrapper context so view injection can reach
        // this fragment.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void y(Activity activity) {
        this.O = true;
        ViewComponentManager$FragmentContextWrapper wrapper = this.contextWrapper;
        // Fails if the fragment is attached again to a different activity, because the cached
        // wrapper still belongs to the first one.
        StateChecks.checkState(wrapper == null || dagger.hilt.android.internal.managers.f_2.c(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        // Injection is guarded so the two attach callbacks cannot inject twice.
        if (!this.injected) {
            this.injected = true;
            DeviceInfoFragmentInjector injector = (DeviceInfoFragmentInjector) a();
            DeviceInfoFragment fragment = (DeviceInfoFragment) this;
            injector.injectDeviceInfoFragment();
        }
    }

    @Override
    public final void z(Context context) {
        super.z(context);
        initContext();
        if (!this.injected) {
            this.injected = true;
            DeviceInfoFragmentInjector injector = (DeviceInfoFragmentInjector) a();
            DeviceInfoFragment fragment = (DeviceInfoFragment) this;
            injector.injectDeviceInfoFragment();
        }
    }
}
