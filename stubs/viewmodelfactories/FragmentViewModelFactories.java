// Stands for dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories under another renamed name.
package viewmodelfactories;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class FragmentViewModelFactories {
    public static ViewModelProvider.Factory wrap(Fragment fragment, ViewModelProvider.Factory delegate) { return DefaultViewModelFactories.getFragmentFactory(fragment, delegate); }
}
