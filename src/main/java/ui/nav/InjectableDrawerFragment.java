/*
 * Base for the drawer screen that ties it into Hilt. It wraps the fragment's context and layout
 * inflater in Hilt context wrappers, builds the fragment component lazily, and routes view model
 * creation through Hilt's factory. On first attach the wrapper is created from the host context
 * and the component, cast to DrawerInjectListener, is notified once.
 */
package ui.nav;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import fragments.DeviceInfoFragmentLibBase;

import component.HiltFragmentMarker;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dev.pankaj.ylan.ui.home.DrawerFragment;

import util.Checks;

public abstract class InjectableDrawerFragment<T extends ViewDataBinding> extends DeviceInfoFragmentLibBase<T> implements HiltFragmentMarker {
    /**
     * Created once from the host context and then reused; getContext hands out this wrapper
     * instead of the raw host context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * volatile so the unsynchronized first check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Taken from Hilt's FragmentGetContextFix flag; when true, getContext keeps returning the
     * existing wrapper even after the host context is gone.
     */
    public boolean injected;
    /**
     * Set before the notification so that a second onAttach call, from either overload, skips it.
     */
    public boolean injectionDone;
    public final Object lock;

    public InjectableDrawerFragment(int layoutId) {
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
        // Double-checked locking: only the first caller builds the manager under the lock, and
        // later calls skip synchronization.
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
        // Null is returned only when there is no host and the flag is false; in every other case
        // the wrapper is returned, built on demand.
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
        // Re-attaching is accepted only to the activity the existing wrapper already belongs to,
        // since the wrapper and component live for the fragment's lifetime.
        Checks.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injectionDone) {
            this.injectionDone = true;
            // The component must implement DrawerInjectListener, or this cast fails on first
            // attach.
            DrawerInjectListener listener = (DrawerInjectListener) generatedComponent();
            DrawerFragment fragment = (DrawerFragment) this;
            listener.onInjected();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injectionDone) {
            this.injectionDone = true;
            DrawerInjectListener listener = (DrawerInjectListener) generatedComponent();
            DrawerFragment fragment = (DrawerFragment) this;
            listener.onInjected();
        }
    }
}
