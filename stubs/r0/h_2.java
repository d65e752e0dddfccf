// Stands for androidx.core's TextViewCompat under its shrunk name.
package r0;

import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

public final class h_2 {
    public static void e(TextView textView, int resId) { TextViewCompat.setTextAppearance(textView, resId); }
}
