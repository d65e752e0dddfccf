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

/**
 * Hilt base for the recommend tab fragment, inflating fragment_recommend; it wraps the context and
 * injects the fragment exactly once.
 */
public abstract class RecommendFragmentBase<T extends ViewDataBinding> extends ViewBindingFragmentBase<T> implements sa.b_2 {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextAttached;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public RecommendFragmentBase() {
        super(R.layout.fragment_recommend);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the wrapper context, letting view-level injection resolve against
        // this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Creates the wrapper once; it is never rebuilt.
     */
    public final void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAttached = ContextFixFlags.isEnabled(super.getContext());
        }
    }

    @Override
    public final Object a() {
        // Double-checked locking so concurrent callers share one component manager.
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
        // Null before attach unless the recorded flag allows returning the wrapper.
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
        // A second attach must use the same activity; a different one means the fragment was
        // retained, which is rejected.
        StateChecks.checkState(wrapper == null || dagger.hilt.android.internal.managers.f_2.c(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        // Prevents double injection when both onAttach variants fire.
        if (!this.injected) {
            this.injected = true;
            RecommendFragmentInjector injector = (RecommendFragmentInjector) a();
            RecommendFragment fragment = (RecommendFragment) this;
            injector.injectRecommendFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!this.injected) {
            this.injected = true;
            RecommendFragmentInjector injector = (RecommendFragmentInjector) a();
            RecommendFragment fragment = (RecommendFragment) this;
            injector.injectRecommendFragment();
        }
    }
}
