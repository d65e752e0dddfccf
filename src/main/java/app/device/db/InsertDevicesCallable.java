package app.device.db;

import dev.pankaj.core.YLDevice;

import gc.k_2;

import java.util.concurrent.Callable;

import rc.i_2;

import s1.n_2;

/**
 * Inserts or replaces all given devices in one transaction, so a failure partway leaves none of
 * them written.
 */
public final class InsertDevicesCallable implements Callable {
    public final DeviceDaoImpl dao;
    public final YLDevice[] devices;

    public InsertDevicesCallable(DeviceDaoImpl deviceDao, YLDevice[] devices) {
        this.dao = deviceDao;
        this.devices = devices;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        n_2 database = this.dao.database;
        database.c();
        try {
            s1.e_2 insertAdapter = this.dao.insertAdapter;
            YLDevice[] entities = this.devices;
            insertAdapter.getClass();
            i_2.e(entities, "entities");
            y1.f_2 statement = insertAdapter.a();
            try {
                for (YLDevice device : entities) {
                    insertAdapter.e(statement, device);
                    // Executes the insert once per device on a reused statement, with the bindings
                    // from e().
                    statement.F0();
                }
            } finally {
                // Returns the statement to the adapter even if binding or executing fails.
                insertAdapter.d(statement);
            }
            // Marks success; without it the transaction ends rolled back at k().
            database.o();
            return k_2.a;
        } finally {
            database.k();
        }
    }
}
