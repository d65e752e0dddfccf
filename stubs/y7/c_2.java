// Stands for firebase-common's FirebaseApiNotAvailableException under its shrunk name.
package y7;

import com.google.firebase.FirebaseApiNotAvailableException;

public final class c_2 extends FirebaseApiNotAvailableException {
    public c_2(String message) { super(message); }
}
