// Stands for the shrinker's merged holder of library statics (Room's CursorUtil, lifecycle's ViewModelKt).
package j7;

import android.database.Cursor;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.room.util.CursorUtil;

import kotlinx.coroutines.CoroutineScope;

public final class d_2 {
    public static int u(Cursor cursor, String name) { return CursorUtil.getColumnIndexOrThrow(cursor, name); }

    public static CoroutineScope w(ViewModel model) { return ViewModelKt.getViewModelScope(model); }
}
