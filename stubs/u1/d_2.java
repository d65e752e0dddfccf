// Stands for androidx.room.paging.LimitOffsetPagingSource under its shrunk name: e() converts a page's rows.
package u1;

import android.database.Cursor;

import androidx.room.paging.LimitOffsetPagingSource;

import java.util.List;

public abstract class d_2<T> extends LimitOffsetPagingSource<T> {
    public d_2(s1.r_2 query, s1.n_2 database, String... tables) { super(query.query, database, tables); }

    public abstract List e(Cursor cursor);

    @Override protected List<T> convertRows(Cursor cursor) { return e(cursor); }
}
