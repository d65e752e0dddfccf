// Stands for firebase-components' inject.Provider under its shrunk name.
package p9;

import com.google.firebase.inject.Provider;

public interface b_2<T> extends Provider<T> {
}
