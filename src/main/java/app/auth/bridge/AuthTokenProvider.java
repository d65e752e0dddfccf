/*
 * Tracks the signed-in user and supplies auth tokens. AuthListener installs the auth wrapper and
 * calls notifyUserChanged, which bumps changeCount and pushes the current User to the single
 * registered listener. Every method locks the instance, and the token callback takes the lock
 * again before comparing counts.
 */
package app.auth.bridge;

import androidx.datastore.preferences.protobuf.n_2;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.auth.internal.InternalAuthProvider;
import com.google.firebase.inject.Deferred;

import m9.f_2;
import m9.i_2;

import w5.l_2;

public final class AuthTokenProvider extends n_2<User> {
    public g8.a_2 auth;
    public i_2<User> listener;
    /**
     * Incremented on every user-change notification. p0 captures it when a fetch starts so that it
     * can tell whether the user changed before the fetch finished.
     */
    public int changeCount;

    public AuthTokenProvider(Deferred<InternalAuthProvider> deferred) {
        AuthListener authListener = new AuthListener(this);
        deferred.whenAvailable(authListener);
    }

    public final synchronized User getCurrentUser() {
        g8.a_2 auth = this.auth;
        // A missing wrapper and a null uid both give User.EMPTY, so callers never get null.
        String uid = auth == null ? null : auth.a();
        return uid != null ? new User(uid) : User.EMPTY;
    }

    public final synchronized void notifyUserChanged() {
        changeCount++;
        i_2<User> listener = this.listener;
        if (listener != null) {
            listener.d(getCurrentUser());
        }
    }

    @Override
    public final synchronized void q0() {
    }

    @Override
    public final synchronized void B0(i_2<User> tokenChangeListener) {
        listener = tokenChangeListener;
        // Any earlier listener is replaced, since only one is kept, and the new one gets the
        // current user at once instead of waiting for a change.
        tokenChangeListener.d(getCurrentUser());
    }

    @Override
    public final synchronized w5.i_2<String> p0() {
        g8.a_2 auth = this.auth;
        if (auth == null) {
            return l_2.d(new y7.c_2("auth is not available"));
        }
        w5.i_2 task = auth.c();
        int changeCountCapture = changeCount;
        return task.g(f_2.a, t -> {
            synchronized (this) {
                // The user changed while the token was fetched: ask again for the new user's token.
                if (changeCountCapture != changeCount) {
                    // The retry captures a fresh count, so it repeats until one fetch completes
                    // with no user change in between.
                    return p0().task;
                }
                return t.isSuccessful() ? Tasks.forResult(((GetTokenResult) t.getResult()).getToken())
                        : Tasks.forException(t.getException());
            }
        });
    }


}
