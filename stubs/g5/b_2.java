// Stands for the shrinker's merged holder of library statics (Room's CoroutinesRoom and DBUtil,
// lifecycle, navigation, collections, the colour picker group): each member hands on to its library.
package g5;

import android.database.Cursor;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import navigation.NavController;

public final class b_2 {
    /**
     * inTransaction is always true here; Room's execute takes it from the caller.
     */
    public static Object S(s1.n_2 database, Callable callable, Continuation continuation) { return CoroutinesRoom.execute(database, true, callable, continuation); }

    public static void v0(c3.a_2 group, g3.a_2[] pickers) { group.registerPickers(pickers); }

    public static Cursor r0(s1.n_2 database, s1.r_2 query) { return DBUtil.query(database, query.query, false, null); }

    public static NavController T(Fragment fragment) { return extensions.FragmentExtensions.findNavController(fragment); }

    public static LifecycleCoroutineScope Z(LifecycleOwner owner) { return LifecycleOwnerKt.getLifecycleScope(owner); }

    public static List h0(Object... values) { return CollectionsKt.listOf(values); }
}
