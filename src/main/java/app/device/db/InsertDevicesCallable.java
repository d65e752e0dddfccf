/*
 * Inserts a batch of devices between database.c() and database.k(). The whole array goes to
 * insertAdapter in one call, and database.o() is reached only if that call returns normally. k()
 * runs in finally on both paths, and any exception then propagates.
 */
package app.device.db;

import dev.pankaj.core.YLDevice;

import gc.k_2;

import java.util.concurrent.Callable;

import s1.n_2;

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
            this.dao.insertAdapter.insert(this.devices);
            database.o();
            return k_2.a;
        } finally {
            database.k();
        }
    }
}
