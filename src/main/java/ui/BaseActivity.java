package ui;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import base.AppComponent;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dev.pankaj.ylan.MainActivity;

/**
 * Activity half of the hand-written Hilt side: injects the activity's fields once its context is
 * available and hands out the component that builds each fragment's component.
 */
public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    private Components component;

    public BaseActivity() {
        addOnContextAvailableListener(context -> ((MainActivity) this).appUpdateManager = appComponent().appUpdateManager());
    }

    public final AppComponent appComponent() {
        return (AppComponent) ((GeneratedComponentManager<?>) getApplication()).generatedComponent();
    }

    @Override
    public final synchronized Object generatedComponent() {
        if (component == null) {
            component = new Components(appComponent());
        }
        return component;
    }

    /** Hilt's fragment component manager asks the activity through this holder. */
    @Override
    public final GeneratedComponentManager<?> componentManager() {
        return this;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** The activity's component: builds a fragment component for each fragment that asks. */
    public static final class Components implements ActivityComponent, GeneratedComponent,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint, DefaultViewModelFactories.ActivityEntryPoint {
        private final AppComponent app;

        public Components(AppComponent app) {
            this.app = app;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(app.viewModelKeys(), app.viewModelComponentBuilder());
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentComponentBuilder() {
                private Fragment fragment;

                @Override
                public FragmentComponentBuilder fragment(Fragment fragment) {
                    this.fragment = fragment;
                    return this;
                }

                @Override
                public FragmentComponent build() {
                    return new ScreenComponent(app, fragment);
                }
            };
        }
    }
}
