package app.device.db;

import dev.pankaj.core.YLDevice;

import gc.k_2;

import java.util.concurrent.Callable;

import rc.i_2;

import s1.n_2;

/**
 * Deletes all given devices in one transaction; a failure partway leaves every row in place.
 */
public final class DeleteDevicesCallable implements Callable {
    public final DeviceDaoImpl dao;
    public final YLDevice[] devices;

    public DeleteDevicesCallable(DeviceDaoImpl dao, YLDevice[] devices) {
        this.dao = dao;
        this.devices = devices;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        n_2 database = this.dao.database;
        database.c();
        try {
            DeleteAdapter deleteAdapter = this.dao.deleteAdapter;
            YLDevice[] entities = this.devices;
            deleteAdapter.getClass();
            i_2.e(entities, "entities");
            y1.f_2 statement = deleteAdapter.a();
            try {
                for (YLDevice device : entities) {
                    deleteAdapter.e(statement, device);
                    // Runs the delete for this device; an id with no row changes nothing.
                    statement.u();
                }
            } finally {
                deleteAdapter.d(statement);
            }
            // Marks success; skipping it makes k() roll back all deletes.
            database.o();
            return k_2.a;
        } finally {
            database.k();
        }
    }
}
