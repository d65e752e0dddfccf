/*
 * Hilt base class for the home screen. It wraps context and inflater in Hilt wrappers, lazily
 * creates the fragment component with double-checked locking, and delegates view model creation to
 * Hilt's factory. The first onAttach creates the context wrapper and then has the component, cast
 * to HomeInjector, inject this fragment's members a single time.
 */
package ui.nav;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.ViewBindingFragmentBase;

import component.HiltFragmentMarker;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dev.pankaj.ylan.ui.home.HomeFragment;

import util.Checks;

public abstract class InjectableHomeFragment<T extends ViewDataBinding> extends ViewBindingFragmentBase<T> implements HiltFragmentMarker {
    /**
     * Made once from the host context and returned by getContext from then on.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * volatile so the lock-free fast path in generatedComponent only sees a complete manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Reflects Hilt's FragmentGetContextFix flag; when true, getContext still returns the stored
     * wrapper after the host context is gone.
     */
    public boolean injected;
    /**
     * Marked before injecting, so a repeated attach through either overload injects nothing more.
     */
    public boolean injectionDone;
    public final Object lock;

    public InjectableHomeFragment(int layoutId) {
        super(layoutId);
        this.lock = new Object();
        this.injectionDone = false;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Only the first caller creates the manager, inside the lock; every later call reads the
        // volatile field directly.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Null only when detached and the flag is false; otherwise the wrapper is created on
        // demand and returned.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // A repeated attach is accepted only for the activity that owns the existing wrapper.
        Checks.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The concrete subclass must be HomeFragment and the component must implement
        // HomeInjector, or the casts below fail.
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((HomeInjector) generatedComponent()).inject((HomeFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((HomeInjector) generatedComponent()).inject((HomeFragment) this);
        }
    }
}
