// Stands for Room's EntityInsertionAdapter and EntityDeletionOrUpdateAdapter, which the shrinker
// merged into one class: c() is the statement's SQL and e() binds one entity to it.
package s1;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class e_2 {
    private final EntityInsertionAdapter<Object> inserter;
    private final EntityDeletionOrUpdateAdapter<Object> changer;

    /**
     * kind is ignored; both adapters always get built, unlike Room's separate classes.
     */
    public e_2(n_2 database, int kind) {
        inserter = new EntityInsertionAdapter<Object>(database) {
            @Override protected String createQuery() { return c(); }
            @Override protected void bind(SupportSQLiteStatement statement, Object entity) { e(new y1.f_2(statement), entity); }
        };
        changer = new EntityDeletionOrUpdateAdapter<Object>(database) {
            @Override protected String createQuery() { return c(); }
            @Override protected void bind(SupportSQLiteStatement statement, Object entity) { e(new y1.f_2(statement), entity); }
        };
    }

    public abstract String c();

    public abstract void e(y1.f_2 statement, Object entity);

    public void insert(Object[] entities) { inserter.insert(entities); }

    public int handleMultiple(Object[] entities) { return changer.handleMultiple(entities); }
}
