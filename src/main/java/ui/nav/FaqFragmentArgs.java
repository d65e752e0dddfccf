/*
 * Holds the int "type" argument received by the FAQ screen, rebuilt from the bundle that
 * ActionDrawerToFaq writes; equality and hash depend only on that value.
 */
package ui.nav;

import android.os.Bundle;

import androidx.appcompat.widget.e1_2;
import androidx.navigation.NavArgs;

public final class FaqFragmentArgs implements NavArgs {
    public final int type;

    public FaqFragmentArgs() {
        this(0);
    }

    public FaqFragmentArgs(int type) {
        this.type = type;
    }

    public static final FaqFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(FaqFragmentArgs.class.getClassLoader());
        // A missing key yields 0, the same default the no-argument constructor uses, so a screen
        // opened without arguments behaves like type 0; for example an empty bundle gives
        // FaqFragmentArgs(type=0).
        int type = bundle.containsKey("type") ? bundle.getInt("type") : 0;
        return new FaqFragmentArgs(type);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FaqFragmentArgs)) {
            return false;
        }
        return this.type == ((FaqFragmentArgs) obj).type;
    }

    @Override
    public final int hashCode() {
        return this.type;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("FaqFragmentArgs(type=");
        return e1_2.b(builder, this.type, ")");
    }
}
