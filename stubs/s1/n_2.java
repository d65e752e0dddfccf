// Stands for androidx.room.RoomDatabase under its shrunk name: the transaction calls the DAO makes.
package s1;

import androidx.room.RoomDatabase;

public abstract class n_2 extends RoomDatabase {
    public void b() { assertNotSuspendingTransaction(); }

    public void c() { beginTransaction(); }

    public void k() { endTransaction(); }

    public void o() { setTransactionSuccessful(); }
}
