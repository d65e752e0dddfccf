// Stands for the view click extension: sets a click listener on a view.
package clicks;

import android.view.View;

public final class ViewClicks {
    public static void setOnClick(View view, View.OnClickListener listener) { view.setOnClickListener(listener); }
}
