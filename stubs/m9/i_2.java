// Stands for Cloud Firestore's util.Listener (not served here) under its shrunk name.
package m9;

public interface i_2<T> {
    void d(T value);
}
