// Stands for the navigation graph view-model helper: the back stack entry that a lazy holds.
package navigation;

import androidx.navigation.NavBackStackEntry;

public final class NavGraphViewModels {
    public static NavBackStackEntry backStackEntry(kotlin.Lazy<? extends NavBackStackEntry> entry) { return entry.getValue(); }
}
