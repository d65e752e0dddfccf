/*
 * Hilt support base that must be a SearchFragment at runtime. Its inflater and context are wrapped
 * in a Hilt FragmentContextWrapper, and one FragmentComponentManager is created lazily behind a
 * lock. On the first attach through either overload, it injects the fragment via
 * SearchFragmentInjector. getContext creates the wrapper on demand, and the injected flag stops a
 * second injection when both attach callbacks run.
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

import dev.pankaj.ylan.ui.add.SearchFragment;

import fragments.DeviceInfoFragmentLibBase;

import hiltfix.ContextFixSettings;

import hiltsupport.HiltFragmentMarker;

import preconditions.Checks;

import viewmodelfactories.FragmentViewModelFactories;

public abstract class SearchBaseFragment<T extends ViewDataBinding> extends DeviceInfoFragmentLibBase<T> implements HiltFragmentMarker {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasHiltContext;
    /**
     * Volatile, so a manager published by the locked creation in generatedComponent is seen fully
     * built by every thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public SearchBaseFragment(final int n) {
        super(n);
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater LayoutInflater = super.onGetLayoutInflater(bundle);
        // Each inflated view receives the Hilt wrapper as its context rather than the base
        // context.
        return LayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(LayoutInflater, this));
    }
    @Override
    public final Object generatedComponent() {
        // Checks once without the lock and again inside it, so only one manager is ever assigned
        // and later calls avoid locking.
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
        // Created a single time from the base context and cached; the fix setting is captured at
        // the same moment.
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
        // With no base context, this gives null unless the fix setting was true, in which case the
        // cached wrapper is still returned.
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
        // Throws if a reattach happens with an activity different from the one behind the current
        // wrapper, since objects already injected are bound to that first activity.
        Checks.checkState(ViewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(ViewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Only the first onAttach to arrive performs injection; later calls return here.
        if (injected) {
            return;
        }
        injected = true;
        ((SearchFragmentInjector) generatedComponent()).injectSearchFragment((SearchFragment) this);
    }
    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (injected) {
            return;
        }
        injected = true;
        ((SearchFragmentInjector) generatedComponent()).injectSearchFragment((SearchFragment) this);
    }
}
