// Stands for Cloud Firestore's auth.CredentialsProvider (not served here) under its shrunk name:
// q0 drops a cached token, B0 sets the change listener, p0 asks for a token.
package androidx.datastore.preferences.protobuf;

public abstract class n_2<T> {
    public abstract void q0();

    public abstract void B0(m9.i_2<T> changeListener);

    public abstract w5.i_2<String> p0();
}
