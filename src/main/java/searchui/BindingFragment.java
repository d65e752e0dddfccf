/*
 * Hilt support base that must be an AddFragment at runtime. It wraps the fragment's context and
 * layout inflater in a Hilt FragmentContextWrapper and lazily creates a single
 * FragmentComponentManager. It injects the fragment through AddFragmentInjector the first time
 * either onAttach overload runs. getContext builds the wrapper on demand, and the injected flag
 * limits injection to one call even when both attach callbacks fire.
 */
package searchui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dev.pankaj.ylan.ui.add.AddFragment;

import fragments.DeviceInfoFragmentLibBase;

import hiltfix.ContextFixSettings;

import hiltsupport.HiltFragmentMarker;

import preconditions.Checks;

import viewmodelfactories.FragmentViewModelFactories;

public abstract class BindingFragment<T extends ViewDataBinding> extends DeviceInfoFragmentLibBase<T> implements HiltFragmentMarker {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean hasHiltContext;
    /**
     * Volatile, so the double-checked creation in generatedComponent hands other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public BindingFragment(final int n) {
        super(n);
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater LayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the Hilt context wrapper as their context
        // instead of the plain base context.
        return LayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(LayoutInflater, this));
    }
    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock: only the first caller builds the manager, and
        // later calls skip the lock.
        if (componentManager == null){
            synchronized (componentLock){
                if (componentManager == null){
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    public final void ensureContextWrapper(){
        // The wrapper is built once from the base context and reused after that; the fix setting
        // is read at the same moment.
        if (contextWrapper == null){
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            hasHiltContext = ContextFixSettings.isFixDisabled(super.getContext());
        }
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FragmentViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public final Context getContext() {
        // Returns null once the base context is gone, unless the fix setting came back true. In
        // that case the cached wrapper keeps being returned.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
    @Override
    public final void onAttach(final Activity activity) {
        // The base overload runs first, as in Hilt's generated fragments.
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper ViewComponentManager$FragmentContextWrapper = contextWrapper;
        // Fails when the fragment is attached to an activity other than the one the existing
        // wrapper was built for, since the wrapper and its injected objects belong to the first.
        Checks.checkState(ViewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(ViewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Injection runs at most once per instance, from whichever onAttach overload gets here
        // first.
        if (injected) {
            return;
        }
        injected = true;
        ((AddFragmentInjector) generatedComponent()).injectAddFragment((AddFragment) this);
    }
    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (injected) {
            return;
        }
        injected = true;
        ((AddFragmentInjector) generatedComponent()).injectAddFragment((AddFragment) this);
    }
}
