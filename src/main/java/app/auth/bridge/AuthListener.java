/*
 * Once the deferred auth provider is available, wraps it in g8.a_2 on the owning AuthTokenProvider
 * and notifies the current user at once. It then registers a callback on that wrapper that calls
 * notifyUserChanged again, all while holding the provider's lock.
 */
package app.auth.bridge;

import com.google.firebase.auth.internal.InternalAuthProvider;

public final class AuthListener implements p9.a_2.a_3 {
    public final AuthTokenProvider provider;

    public AuthListener(AuthTokenProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void d(p9.b_2 provided) {
        AuthTokenProvider provider = this.provider;
        synchronized (provider) {
            provider.auth = new g8.a_2((InternalAuthProvider) provided.get());
            provider.notifyUserChanged();
            provider.auth.b(result -> provider.notifyUserChanged());
        }
    }
}
