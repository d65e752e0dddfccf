/*
 * Room database implementation for a single `devices` table. createOpenHelper builds a
 * RoomOpenHelper whose delegate creates, drops and validates that table and forwards create, open
 * and destructive-migration events to the registered callbacks. The invalidation tracker watches
 * the same table, and deviceDao hands out one DeviceDaoImpl per database instance, created lazily
 * under a lock. The schema SQL, the expected TableInfo and the identity hash have to stay
 * consistent with each other for the database to open.
 */
package dev.pankaj.ylan.data.local;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.device.db.DeviceDao;
import app.device.db.DeviceDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDB_Impl extends AppDB {
   /**
    * Volatile so that the unlocked first read in deviceDao sees a fully built instance.
    */
   public volatile DeviceDaoImpl _deviceDao;

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      Map shadowTablesMap = (Map)(new HashMap(0));
      Map viewTables = (Map)(new HashMap(0));
      // Only the devices table is tracked for invalidation, and there are no shadow or view
      // tables.
      return new InvalidationTracker((RoomDatabase)this, shadowTablesMap, viewTables, new String[]{"devices"});
   }

   @Override
   public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      // Schema version 3. The two trailing strings are the identity hash, also written in
      // createAllTables, and the legacy hash; RoomOpenHelper compares these with the stored value
      // on open to detect an unexpected schema.
      RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
         @Override
         public void dropAllTables(SupportSQLiteDatabase db) {
            // Runs during a destructive migration: the table is dropped and each registered
            // callback receives onDestructiveMigration before Room recreates the tables.
            String query = "DROP TABLE IF EXISTS `devices`";
            db.execSQL(query);
            List<? extends RoomDatabase.Callback> callbacks = AppDB_Impl.this.mCallbacks;
            if (callbacks != null) {
               int size = callbacks.size();
               for (int i = 0; i < size; i++) {
                  AppDB_Impl.this.mCallbacks.get(i).onDestructiveMigration(db);
               }
            }
         }

         @Override
         public void createAllTables(SupportSQLiteDatabase db) {
            // Column names, types and nullability must match the expected TableInfo in
            // onValidateSchema, or validation fails on the next open; every column is NOT NULL and
            // id is the primary key.
            db.execSQL("CREATE TABLE IF NOT EXISTS `devices` (`id` TEXT NOT NULL, `ip` TEXT NOT NULL, `port` INTEGER NOT NULL, `model` TEXT NOT NULL, `fw_ver` INTEGER NOT NULL, `support` TEXT NOT NULL, `power` INTEGER NOT NULL, `bright` INTEGER NOT NULL, `color_mode` INTEGER NOT NULL, `ct` INTEGER NOT NULL, `rgb` INTEGER NOT NULL, `hue` INTEGER NOT NULL, `sat` INTEGER NOT NULL, `name` TEXT NOT NULL, `flowing` INTEGER NOT NULL, `music_on` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // Row 42 holds the identity hash, and REPLACE keeps that single row current instead of
            // adding duplicates.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '48ee2f1fe2bef9f9b76e747ed5c05877')");
         }

         @Override
         public void onCreate(SupportSQLiteDatabase db) {
            // Room calls this after createAllTables, so callbacks see the tables already in place.
            List<? extends RoomDatabase.Callback> callbacks = AppDB_Impl.this.mCallbacks;
            if (callbacks != null) {
               int size = callbacks.size();
               for (int i = 0; i < size; i++) {
                  AppDB_Impl.this.mCallbacks.get(i).onCreate(db);
               }
            }
         }

         @Override
         public void onOpen(SupportSQLiteDatabase db) {
            // The database is stored before the invalidation tracker is initialized and before the
            // callbacks run, so both can reach it through this instance.
            AppDB_Impl.this.mDatabase = db;
            AppDB_Impl.this.internalInitInvalidationTracker(db);
            List<? extends RoomDatabase.Callback> callbacks = AppDB_Impl.this.mCallbacks;
            if (callbacks != null) {
               int size = callbacks.size();
               for (int i = 0; i < size; i++) {
                  AppDB_Impl.this.mCallbacks.get(i).onOpen(db);
               }
            }
         }

         @Override
         public void onPostMigrate(SupportSQLiteDatabase db) {
         }

         @Override
         public void onPreMigrate(SupportSQLiteDatabase db) {
            // Room clears FTS sync triggers before any migration so that they do not fire while
            // tables change.
            DBUtil.dropFtsSyncTriggers(db);
         }

         @Override
         public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            // Each Column gives the name, the type affinity, not-null true, the primary key
            // position (1 for id and 0 for the rest) and no default value.
            Map columns = (Map)(new HashMap(16));
            columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, (String)null, 1));
            columns.put("ip", new TableInfo.Column("ip", "TEXT", true, 0, (String)null, 1));
            columns.put("port", new TableInfo.Column("port", "INTEGER", true, 0, (String)null, 1));
            columns.put("model", new TableInfo.Column("model", "TEXT", true, 0, (String)null, 1));
            columns.put("fw_ver", new TableInfo.Column("fw_ver", "INTEGER", true, 0, (String)null, 1));
            columns.put("support", new TableInfo.Column("support", "TEXT", true, 0, (String)null, 1));
            columns.put("power", new TableInfo.Column("power", "INTEGER", true, 0, (String)null, 1));
            columns.put("bright", new TableInfo.Column("bright", "INTEGER", true, 0, (String)null, 1));
            columns.put("color_mode", new TableInfo.Column("color_mode", "INTEGER", true, 0, (String)null, 1));
            columns.put("ct", new TableInfo.Column("ct", "INTEGER", true, 0, (String)null, 1));
            columns.put("rgb", new TableInfo.Column("rgb", "INTEGER", true, 0, (String)null, 1));
            columns.put("hue", new TableInfo.Column("hue", "INTEGER", true, 0, (String)null, 1));
            columns.put("sat", new TableInfo.Column("sat", "INTEGER", true, 0, (String)null, 1));
            columns.put("name", new TableInfo.Column("name", "TEXT", true, 0, (String)null, 1));
            columns.put("flowing", new TableInfo.Column("flowing", "INTEGER", true, 0, (String)null, 1));
            columns.put("music_on", new TableInfo.Column("music_on", "INTEGER", true, 0, (String)null, 1));
            Set foreignKeys = (Set)(new HashSet(0));
            Set indices = (Set)(new HashSet(0));
            TableInfo expected = new TableInfo("devices", columns, foreignKeys, indices);
            TableInfo existing = TableInfo.read(db, "devices");
            // The comparison uses the table as read from the file. A mismatch returns an invalid
            // result that lists both descriptions, and RoomOpenHelper turns it into an
            // IllegalStateException.
            if (!expected.equals(existing)) {
               return new RoomOpenHelper.ValidationResult(false, "devices(dev.pankaj.core.YLDevice).\n Expected:\n" + expected + "\n" + " Found:\n" + existing);
            } else {
               return new RoomOpenHelper.ValidationResult(true, (String)null);
            }
         }
      }, "48ee2f1fe2bef9f9b76e747ed5c05877", "22f3cb7040744765b75f403e2e730744");
      Context context = config.context;
      SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(context, config.name, (SupportSQLiteOpenHelper.Callback)openHelper, false, false);
      return config.sqliteOpenHelperFactory.create(configuration);
   }

   @Override
   public final void clearAllTables() {
      // Deletes only rows; the table and room_master_table remain.
      getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `devices`");
   }

   @Override
   public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
      // No auto migrations are defined, so schema changes rely on other migrations or destructive
      // recreation.
      return Arrays.asList(new Migration[0]);
   }

   @Override
   public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
      return new HashSet<>();
   }

   @Override
   public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
      // DeviceDao is listed with an empty list, meaning it needs no type converters.
      _typeConvertersMap.put(DeviceDao.class, Collections.emptyList());
      return _typeConvertersMap;
   }

   @Override
   public final DeviceDao deviceDao() {
      // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
      // null check inside the lock stops two threads from each creating a DeviceDaoImpl.
      if (_deviceDao != null) {
         return _deviceDao;
      } else {
         synchronized(this) {
            if (_deviceDao == null) {
               _deviceDao = new DeviceDaoImpl(this);
            }
            return _deviceDao;
         }
      }
   }
}
