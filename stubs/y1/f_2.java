// Stands for androidx.sqlite.db.SupportSQLiteStatement under its shrunk name: the bind calls.
package y1;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class f_2 {
    public final SupportSQLiteStatement statement;

    public f_2(SupportSQLiteStatement statement) { this.statement = statement; }

    public void H(int index) { statement.bindNull(index); }

    /**
     * Value comes before index here, unlike bindString(index, value).
     */
    public void u0(String value, int index) { statement.bindString(index, value); }

    public void f0(int index, long value) { statement.bindLong(index, value); }
}
