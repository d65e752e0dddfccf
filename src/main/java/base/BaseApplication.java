package base;

import android.app.Application;

import dagger.hilt.internal.GeneratedComponentManager;

import dev.pankaj.ylan.MyApp;

/**
 * Application half of the hand-written Hilt side: holds the app-wide component and injects the
 * application's fields before it starts.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
    private AppComponent component;

    /**
     * Made on first ask and kept for the app's life. Synchronized so that racing callers share one
     * component.
     */
    @Override
    public final synchronized Object generatedComponent() {
        if (component == null) {
            component = new AppComponent(this);
        }
        return component;
    }

    @Override
    public void onCreate() {
        ((MyApp) this).setWorkerFactory(((AppComponent) generatedComponent()).workerFactory());
        // The worker factory is handed over before the superclass's onCreate runs. The cast needs
        // this class to be MyApp.
        super.onCreate();
    }
}
