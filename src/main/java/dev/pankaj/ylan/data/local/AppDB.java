/*
 * Declares the database's device DAO accessor, which AppDB_Impl implements.
 */
package dev.pankaj.ylan.data.local;

import androidx.room.RoomDatabase;

import app.device.db.DeviceDao;

import s1.n_2;

public abstract class AppDB extends n_2 {
   public abstract DeviceDao deviceDao();
}
