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

import dev.pankaj.ylan.ui.home.FaqFragment;

import util.Checks;

/**
 * Hilt base class for the FAQ screen. It gives the fragment a Hilt-wrapped context and inflater,
 * creates its component lazily behind a lock, and supplies Hilt's view model factory. The first
 * onAttach builds the context wrapper and then notifies the component, cast to FaqInjectListener,
 * exactly once; later attaches only check that the host activity is unchanged.
 */
public abstract class InjectableFaqFragment<T extends ViewDataBinding> extends ViewBindingFragmentBase<T> implements HiltFragmentMarker {
    /**
     * Built from the host context on first need and kept afterwards; this, not the host context,
     * is what getContext returns.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * volatile so that a reader outside the lock never observes a half-constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Holds Hilt's FragmentGetContextFix setting; when true, getContext returns the existing
     * wrapper even once the host context has become null.
     */
    public boolean injected;
    /**
     * Flipped before the notification, so a repeated attach through either overload does not
     * notify again.
     */
    public boolean injectionDone;
    public final Object lock;

    public InjectableFaqFragment(int layoutId) {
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
        // The cloned inflater uses a Hilt wrapper, so views inflated by this fragment resolve this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // First check without locking, second under the lock: the manager is built by one caller
        // only.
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
        // With no host and the flag false the answer is null; otherwise the wrapper is created if
        // needed and returned.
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
        // A second attach must come from the same activity the wrapper was created for, because
        // the wrapper is never rebuilt.
        Checks.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injectionDone) {
            this.injectionDone = true;
            // Casting requires the component to implement FaqInjectListener; otherwise the first
            // attach fails here.
            FaqInjectListener listener = (FaqInjectListener) generatedComponent();
            FaqFragment fragment = (FaqFragment) this;
            listener.onInjected();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injectionDone) {
            this.injectionDone = true;
            FaqInjectListener listener = (FaqInjectListener) generatedComponent();
            FaqFragment fragment = (FaqFragment) this;
            listener.onInjected();
        }
    }
}
