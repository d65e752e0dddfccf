/*
 * An abstract fragment base that inflates R.layout.fragment_color and injects itself as a
 * ColorPickerFragment when attached. Both getContext and the layout inflater hand out contexts
 * wrapped by FragmentComponentManager.createContextWrapper; the getContext wrapper is built once
 * in initContext and cached. a() lazily creates one component manager shared across threads, and
 * each onAttach overload casts its result to ColorFragmentInjector and injects once, guarded by
 * injected. The default ViewModel factory is rebuilt by FragmentFactories around the superclass
 * factory.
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

import dev.pankaj.ylan.R;

import app.ui.base.ViewBindingFragmentBase;

import viewmodels.FragmentFactories;

public abstract class ColorFragmentBase<T extends ViewDataBinding> extends ViewBindingFragmentBase<T> implements sa.b_2 {
    /**
     * Built on first need by initContext and reused afterwards; getContext returns this instead of
     * the base context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Computed once, together with contextWrapper, from ContextFixFlags.isEnabled; when true,
     * getContext keeps returning the cached wrapper even after the base context becomes null.
     */
    public boolean contextAttached;
    /**
     * Volatile so that the unlocked null check in a() sees a fully constructed manager published
     * by another thread.
     */
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    /**
     * Set to true before the first injection, so the two onAttach overloads inject at most once
     * per instance between them.
     */
    public boolean injected = false;

    public ColorFragmentBase() {
        super(R.layout.fragment_color);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone get the wrapped context rather than the one held by the
        // superclass inflater.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContext() {
        // Only the first call builds a wrapper; later calls keep it even if the base context has
        // changed since.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAttached = ContextFixFlags.isEnabled(super.getContext());
        }
    }

    @Override
    public final Object a() {
        // Double-checked locking: the outer check avoids the lock once the manager exists, the
        // inner check stops two threads that both saw null from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.componentManager.a();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FragmentFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false, null is returned instead of wrapping a null
        // context; otherwise the wrapper is built if needed and returned.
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
        // Passes when no wrapper exists yet or f_2.c of the existing wrapper is this same activity
        // object; a different activity fails the check with the message given.
        StateChecks.checkState(wrapper == null || dagger.hilt.android.internal.managers.f_2.c(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!this.injected) {
            this.injected = true;
            // The result of a() must be a ColorFragmentInjector and this instance a
            // ColorPickerFragment, or these casts throw ClassCastException.
            ColorFragmentInjector injector = (ColorFragmentInjector) a();
            ColorPickerFragment fragment = (ColorPickerFragment) this;
            injector.injectColorFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Unlike the Activity overload, this one does no retained-fragment check; it only builds
        // the wrapper and injects if that has not happened yet.
        super.onAttach(context);
        initContext();
        if (!this.injected) {
            this.injected = true;
            ColorFragmentInjector injector = (ColorFragmentInjector) a();
            ColorPickerFragment fragment = (ColorPickerFragment) this;
            injector.injectColorFragment();
        }
    }
}
