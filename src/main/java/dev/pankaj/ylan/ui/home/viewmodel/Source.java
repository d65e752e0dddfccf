/*
 * Wraps the device DAO as a factory: each call to e asks it again for a paged device source, as
 * the pager in HomeViewModel needs.
 */
package dev.pankaj.ylan.ui.home.viewmodel;

import app.device.db.DeviceDao;

import qc.a_2;

import rc.j_2;

public final class Source extends j_2 implements a_2 {
    public final DeviceDao deviceDao;

    public Source(DeviceDao deviceDao) {
        super(0);
        this.deviceDao = deviceDao;
    }

    @Override
    public final Object e() {
        return this.deviceDao.getPagedDevices();
    }
}
