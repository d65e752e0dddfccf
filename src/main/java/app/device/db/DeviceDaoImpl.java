/*
 * Maps YLDevice objects to rows of the devices table and back. Inserts and deletes are wrapped in
 * callables that are handed, with the caller's continuation, to g5.b_2.S. findById wraps
 * FindDeviceCallable in live data, getAllDevices reads on the calling thread, and getPagedDevices
 * hands a query to DevicePagedSource. Both statement binders follow the INSERT column order, and
 * every reader turns the stored support text back into a list through ListConverter.toList.
 */
package app.device.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import converter.ListConverter;

import dev.pankaj.core.YLDevice;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import s1.n_2;
import s1.r_2;

public final class DeviceDaoImpl implements DeviceDao
{
    /**
     * Shared with DevicePagedSource and FindDeviceCallable through the dao reference, so the
     * support list is encoded and decoded the same way everywhere.
     */
    public final ListConverter converter = new ListConverter();

    /**
     * Also read by the insert and delete callables, which bracket their work with c(), o() and k()
     * on this object.
     */
    public final n_2 database;

    /**
     * Used by InsertDevicesCallable, which passes it the whole device array in one insert call.
     */
    public final s1.e_2 insertAdapter;

    /**
     * Used by DeleteDevicesCallable through handleMultiple.
     */
    public final DeleteAdapter deleteAdapter;

    public DeviceDaoImpl(n_2 database) {
        this.database = database;
        // With INSERT OR REPLACE, SQLite resolves a row that conflicts on a unique constraint by
        // replacing it instead of failing, so re-inserting a known device overwrites the old row.
        this.insertAdapter = new s1.e_2(database, 1) {
            @Override // s1.e_2
            public final String c() {
                return "INSERT OR REPLACE INTO `devices` (`id`,`ip`,`port`,`model`,`fw_ver`,`support`,`power`,`bright`,`color_mode`,`ct`,`rgb`,`hue`,`sat`,`name`,`flowing`,`music_on`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds in the order of the INSERT column list, so placeholder n receives column n.
            // For example, model is bound at 4 and name at 14.
            @Override // s1.e_2
            public final void e(y1.f_2 statement, Object obj) {
                YLDevice device = (YLDevice) obj;
                // The text fields id, ip, model and name each choose between H and u0 on null. The
                // numeric fields always go through f0.
                if (device.getId() == null) {
                    statement.H(1);
                } else {
                    statement.u0(device.getId(), 1);
                }
                if (device.getIp() == null) {
                    statement.H(2);
                } else {
                    statement.u0(device.getIp(), 2);
                }
                statement.f0(3, device.getPort());
                if (device.getModel() == null) {
                    statement.H(4);
                } else {
                    statement.u0(device.getModel(), 4);
                }
                statement.f0(5, device.getFw_ver());
                ListConverter listConverter = DeviceDaoImpl.this.converter;
                List<String> support = device.getSupport();
                listConverter.getClass();
                // The support list is stored as a single text value built by
                // ListConverter.fromList, and it is read back with toList.
                statement.u0(ListConverter.fromList(support), 6);
                // The boolean is stored as 1 or 0. Readers map any nonzero value back to true.
                statement.f0(7, device.getPower() ? 1L : 0L);
                statement.f0(8, device.getBright());
                statement.f0(9, device.getColor_mode());
                statement.f0(10, device.getCt());
                statement.f0(11, device.getRgb());
                statement.f0(12, device.getHue());
                statement.f0(13, device.getSat());
                if (device.getName() == null) {
                    statement.H(14);
                } else {
                    statement.u0(device.getName(), 14);
                }
                statement.f0(15, device.getFlowing());
                statement.f0(16, device.getMusic_on());
            }
        };
        this.deleteAdapter = new DeleteAdapter(database);
        // The update adapter is built but never kept.
        new s1.e_2(database, 0) {
            @Override // s1.e_2
            public final String c() {
                return "UPDATE OR ABORT `devices` SET `id` = ?,`ip` = ?,`port` = ?,`model` = ?,`fw_ver` = ?,`support` = ?,`power` = ?,`bright` = ?,`color_mode` = ?,`ct` = ?,`rgb` = ?,`hue` = ?,`sat` = ?,`name` = ?,`flowing` = ?,`music_on` = ? WHERE `id` = ?";
            }

            @Override // s1.e_2
            public final void e(y1.f_2 statement, Object obj) {
                YLDevice device = (YLDevice) obj;
                if (device.getId() == null) {
                    statement.H(1);
                } else {
                    statement.u0(device.getId(), 1);
                }
                if (device.getIp() == null) {
                    statement.H(2);
                } else {
                    statement.u0(device.getIp(), 2);
                }
                statement.f0(3, device.getPort());
                if (device.getModel() == null) {
                    statement.H(4);
                } else {
                    statement.u0(device.getModel(), 4);
                }
                statement.f0(5, device.getFw_ver());
                ListConverter listConverter = DeviceDaoImpl.this.converter;
                List<String> support = device.getSupport();
                listConverter.getClass();
                statement.u0(ListConverter.fromList(support), 6);
                statement.f0(7, device.getPower() ? 1L : 0L);
                statement.f0(8, device.getBright());
                statement.f0(9, device.getColor_mode());
                statement.f0(10, device.getCt());
                statement.f0(11, device.getRgb());
                statement.f0(12, device.getHue());
                statement.f0(13, device.getSat());
                if (device.getName() == null) {
                    statement.H(14);
                } else {
                    statement.u0(device.getName(), 14);
                }
                statement.f0(15, device.getFlowing());
                statement.f0(16, device.getMusic_on());
                // The id is bound twice: at 1 for the SET list and at 17 for the WHERE clause. A
                // device is therefore matched by, and rewritten with, its own id.
                if (device.getId() == null) {
                    statement.H(17);
                } else {
                    statement.u0(device.getId(), 17);
                }
            }
        };
    }

    @Override // app.device.db.DeviceDao
    public final Object deleteDevices(Object[] objects, Continuation continuation) {
        // The cast checks the array's runtime type, not its elements. An Object[] that holds only
        // YLDevice values still throws ClassCastException here.
        final YLDevice[] devices = (YLDevice[]) objects;
        // Whatever g5.b_2.S returns for the continuation is passed straight back to the caller.
        return g5.b_2.S(this.database, new DeleteDevicesCallable(this, devices), continuation);
    }

    @Override // app.device.db.DeviceDao
    public final Object insertDevices(Object[] objects, Continuation continuation) {
        // Same cast rule as deleteDevices: the array itself must be a YLDevice[].
        final YLDevice[] devices = (YLDevice[]) objects;
        return g5.b_2.S(this.database, new InsertDevicesCallable(this, devices), continuation);
    }

    @Override // app.device.db.DeviceDao
    public final LiveData<YLDevice> findById(final String id) {
        // The second argument gives the query its one placeholder, which is filled just below.
        final r_2 query = r_2.a_2.a("SELECT * FROM devices WHERE id = ?", 1);
        // A null id goes through H(1) rather than u0.
        if (id == null) {
            query.H(1);
        } else {
            query.u0(id, 1);
        }
        // The query runs only when the live data is observed, and again on each change to devices.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"devices"}, false, new FindDeviceCallable(this, query));
    }

    @Override // app.device.db.DeviceDao
    public final ArrayList getAllDevices() {
        // A query with no placeholders. It is released in the finally block once the rows are
        // read.
        r_2 query = r_2.a_2.a("SELECT * FROM devices", 0);
        this.database.b();
        Cursor cursor = g5.b_2.r0(this.database, query);
        try {
            // Column positions are found once by name before the loop, so the order of columns
            // returned by SELECT * does not matter to the row reads.
            int idIndex = j7.d_2.u(cursor, "id");
            int ipIndex = j7.d_2.u(cursor, "ip");
            int portIndex = j7.d_2.u(cursor, "port");
            int modelIndex = j7.d_2.u(cursor, "model");
            int fwVerIndex = j7.d_2.u(cursor, "fw_ver");
            int supportIndex = j7.d_2.u(cursor, "support");
            int powerIndex = j7.d_2.u(cursor, "power");
            int brightIndex = j7.d_2.u(cursor, "bright");
            int colorModeIndex = j7.d_2.u(cursor, "color_mode");
            int ctIndex = j7.d_2.u(cursor, "ct");
            int rgbIndex = j7.d_2.u(cursor, "rgb");
            int hueIndex = j7.d_2.u(cursor, "hue");
            int satIndex = j7.d_2.u(cursor, "sat");
            int nameIndex = j7.d_2.u(cursor, "name");
            int flowingIndex = j7.d_2.u(cursor, "flowing");
            int musicOnIndex = j7.d_2.u(cursor, "music_on");
            // Presized from the row count. An empty table yields an empty list, not null.
            ArrayList devices = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Only text columns are checked with isNull; the numeric columns are read directly
                // with getInt.
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String ip = cursor.isNull(ipIndex) ? null : cursor.getString(ipIndex);
                int port = cursor.getInt(portIndex);
                String model = cursor.isNull(modelIndex) ? null : cursor.getString(modelIndex);
                int fwVer = cursor.getInt(fwVerIndex);
                String supportText = cursor.isNull(supportIndex) ? null : cursor.getString(supportIndex);
                this.converter.getClass();
                // The stored text, possibly null, is decoded into the support list by the same
                // converter the binders use.
                List<String> support = ListConverter.toList(supportText);
                // For example, a stored 1 gives true and a stored 0 gives false.
                boolean power = cursor.getInt(powerIndex) != 0;
                int bright = cursor.getInt(brightIndex);
                devices.add(new YLDevice(id, ip, port, model, fwVer, support, power, bright, cursor.getInt(colorModeIndex), cursor.getInt(ctIndex), cursor.getInt(rgbIndex), cursor.getInt(hueIndex), cursor.getInt(satIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.getInt(flowingIndex), cursor.getInt(musicOnIndex)));
            }
            return devices;
        } finally {
            // Runs even if building a row throws, so the cursor is closed and m() is called on the
            // query on both paths.
            cursor.close();
            query.m();
        }
    }

    @Override // app.device.db.DeviceDao
    public final DevicePagedSource getPagedDevices() {
        // Each call builds a fresh query. DevicePagedSource receives it together with the table
        // name "devices".
        r_2 query = r_2.a_2.a("SELECT * FROM devices", 0);
        return new DevicePagedSource(this, query, this.database, "devices");
    }
}
