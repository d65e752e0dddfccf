// Stands for the navigation graph view-model lambda under its shrunk name: the back stack entry that a lazy holds.
package l1;

import androidx.navigation.NavBackStackEntry;

public final class g0_2 {
    public static NavBackStackEntry a(kotlin.Lazy<? extends NavBackStackEntry> entry) { return entry.getValue(); }
}
