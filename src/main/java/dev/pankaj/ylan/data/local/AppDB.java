package dev.pankaj.ylan.data.local;

import androidx.room.RoomDatabase;

import app.device.db.DeviceDao;

/**
 * Room database whose only DAO is the device DAO.
 */
public abstract class AppDB extends RoomDatabase {
   public abstract DeviceDao deviceDao();
}
