// Stands for firebase-components' Deferred under its shrunk name; a_3 for its DeferredHandler,
// whose handle hands the provider on to d.
package p9;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public interface a_2<T> extends Deferred<T> {
    interface a_3<T> extends Deferred.DeferredHandler<T> {
        void d(b_2<T> provided);

        @Override
        default void handle(Provider<T> provider) { d(provider::get); }
    }
}
