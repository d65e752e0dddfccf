// Stands for dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories under its shrunk name.
package pa;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class a_2 {
    public static ViewModelProvider.Factory a(Fragment fragment, ViewModelProvider.Factory delegate) { return DefaultViewModelFactories.getFragmentFactory(fragment, delegate); }
}
