// Stands for androidx.room.RoomSQLiteQuery under its shrunk name: acquire, bind and release.
package s1;

import androidx.room.RoomSQLiteQuery;

public final class r_2 {
    public final RoomSQLiteQuery query;

    private r_2(RoomSQLiteQuery query) { this.query = query; }

    public static final class a_2 {
        public static r_2 a(String sql, int argumentCount) { return new r_2(RoomSQLiteQuery.acquire(sql, argumentCount)); }
    }

    public void H(int index) { query.bindNull(index); }

    public void u0(String value, int index) { query.bindString(index, value); }

    public void m() { query.release(); }
}
