// Stands for firebase-auth-interop's InternalAuthProvider under its shrunk name: it holds the real
// provider, and each member hands on to it (c asks without forcing a refresh, as its caller does).
package g8;

import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.auth.internal.IdTokenListener;
import com.google.firebase.auth.internal.InternalAuthProvider;

public final class a_2 {
    public final InternalAuthProvider provider;

    public a_2(InternalAuthProvider provider) {
        this.provider = provider;
    }

    public String a() { return provider.getUid(); }

    public void b(IdTokenListener listener) { provider.addIdTokenListener(listener); }

    public w5.i_2<GetTokenResult> c() { return new w5.i_2<>(provider.getAccessToken(false)); }
}
