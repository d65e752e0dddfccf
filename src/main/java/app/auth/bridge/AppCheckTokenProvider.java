/*
 * Supplies AppCheck tokens as String tasks. The constructor registers an AppCheckListener that
 * fills tokenSource later, and p0 reads that field under the same instance lock the listener
 * takes. Until a source arrives, each p0 call returns an already failed task.
 */
package app.auth.bridge;

import androidx.datastore.preferences.protobuf.n_2;

import app.appcheck.api.AppCheckTokenSource;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.inject.Deferred;

import m9.f_2;
import m9.i_2;

import w5.l_2;

public final class AppCheckTokenProvider extends n_2<String> {

    public AppCheckTokenSource tokenSource;

    public AppCheckTokenProvider(Deferred<AppCheckTokenSource> deferred) {
        AppCheckListener listener = new AppCheckListener(this);
        deferred.whenAvailable(listener);
    }

    @Override
    public final synchronized void q0() {
    }

    @Override
    public final synchronized void B0(i_2<String> tokenChangeListener) {
    }

    @Override
    public final synchronized w5.i_2<String> p0() {
        AppCheckTokenSource source = tokenSource;
        if (source == null) {
            return l_2.d(new y7.c_2("AppCheck is not available"));
        }
        w5.i_2 task = source.getToken();
        // On success the result is cast to String. On failure a new failed task carries the
        // original exception, so callers see the source's own error.
        return task.g(f_2.a, t -> t.isSuccessful() ? Tasks.forResult((String) t.getResult())
                : Tasks.forException(t.getException()));
    }
}
