// Stands for androidx.core.content.ContextCompat under a renamed package.
package content;

import android.content.Context;

public final class ContextCompat {
    public static int getColor(Context context, int id) { return androidx.core.content.ContextCompat.getColor(context, id); }
}
