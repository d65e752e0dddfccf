// Stands for the view click extension that takes a Kotlin function.
package extensions;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ViewExtensions {
    public static void setClickListener(View view, Function1<? super View, ?> listener) { view.setOnClickListener(listener::invoke); }
}
