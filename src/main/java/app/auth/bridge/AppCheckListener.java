/*
 * Receives the AppCheck token source when its deferred provider delivers it, stores it on the
 * owning AppCheckTokenProvider and asks a non-null source to refresh.
 */
package app.auth.bridge;

import app.appcheck.api.AppCheckTokenSource;

public final class AppCheckListener implements p9.a_2.a_3 {
    public final AppCheckTokenProvider provider;

    public AppCheckListener(AppCheckTokenProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void d(p9.b_2 provided) {
        AppCheckTokenProvider provider = this.provider;
        // p0 is synchronized on the same provider, so it never reads tokenSource while this
        // assignment is in progress.
        synchronized (provider) {
            AppCheckTokenSource source = (AppCheckTokenSource) provided.get();
            provider.tokenSource = source;
            if (source != null) {
                source.refresh();
            }
        }
    }
}
