// Stands for androidx.appcompat.view.SupportMenuInflater under a renamed package.
package menus;

import android.content.Context;
import android.view.Menu;

public final class SupportMenuInflater {
    private final androidx.appcompat.view.SupportMenuInflater inflater;

    public SupportMenuInflater(Context context) { inflater = new androidx.appcompat.view.SupportMenuInflater(context); }

    public void inflate(int menuRes, Menu menu) { inflater.inflate(menuRes, menu); }
}
