/*
 * Deletes a batch of devices between database.c() and database.k(). database.o() is reached only
 * if handleMultiple returns normally, and k() runs in finally on both paths, after which any
 * exception still propagates to the caller.
 */
package app.device.db;

import dev.pankaj.core.YLDevice;

import gc.k_2;

import java.util.concurrent.Callable;

import s1.n_2;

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
            this.dao.deleteAdapter.handleMultiple(this.devices);
            database.o();
            return k_2.a;
        } finally {
            database.k();
        }
    }
}
