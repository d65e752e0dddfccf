// Stands for dagger.hilt.android.internal.managers.FragmentComponentManager under its shrunk name
// (a() = generatedComponent(), c(Context) = findActivity(Context)).
package dagger.hilt.android.internal.managers;

import android.content.Context;

import androidx.fragment.app.Fragment;

public final class f_2 {
    private final FragmentComponentManager manager;

    public f_2(Fragment fragment) { this.manager = new FragmentComponentManager(fragment); }

    public Object a() { return manager.generatedComponent(); }

    public static Context c(Context context) { return FragmentComponentManager.findActivity(context); }
}
