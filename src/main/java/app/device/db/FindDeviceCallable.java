/*
 * Runs the single-device lookup used by DeviceDaoImpl.findById and returns the first matching row
 * as a YLDevice, or null when nothing matches. The query object arrives already bound and is kept
 * across calls. Each call opens its own cursor and closes it before returning or rethrowing, while
 * m() on the query is deferred to finalize.
 */
package app.device.db;

import android.database.Cursor;

import converter.ListConverter;

import dev.pankaj.core.YLDevice;

import java.util.List;
import java.util.concurrent.Callable;

import s1.r_2;

public final class FindDeviceCallable implements Callable {
    public final DeviceDaoImpl dao;
    /**
     * Owned by this callable after construction. It is not released inside call, so the same bound
     * query can run on every call.
     */
    public final r_2 statement;

    public FindDeviceCallable(DeviceDaoImpl dao, r_2 statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Stays null when the cursor has no rows, so a missing id produces a null result rather
        // than an exception.
        YLDevice device = null;

        Cursor cursor = g5.b_2.r0(this.dao.database, statement);
        try {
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
            // Only the first row is read. If several rows share the id, the rest are ignored.
            if (cursor.moveToFirst()) {
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String ip = cursor.isNull(ipIndex) ? null : cursor.getString(ipIndex);
                int port = cursor.getInt(portIndex);
                String model = cursor.isNull(modelIndex) ? null : cursor.getString(modelIndex);
                int fwVer = cursor.getInt(fwVerIndex);
                String supportText = cursor.isNull(supportIndex) ? null : cursor.getString(supportIndex);
                dao.converter.getClass();
                List<String> support = ListConverter.toList(supportText);
                // As in the other readers, any nonzero stored value maps to true.
                boolean power = cursor.getInt(powerIndex) != 0;
                int bright = cursor.getInt(brightIndex);
                int colorMode = cursor.getInt(colorModeIndex);
                device = new YLDevice(id, ip, port, model, fwVer, support, power, bright, colorMode, cursor.getInt(ctIndex), cursor.getInt(rgbIndex), cursor.getInt(hueIndex), cursor.getInt(satIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.getInt(flowingIndex), cursor.getInt(musicOnIndex));
            }
            // Closed on the normal path before returning, so the cursor never outlives a single
            // call.
            cursor.close();
            return device;
        } catch (Throwable throwable) {
            cursor.close();
            throw throwable;
        }
    }

    @Override // java.lang.Object
    public final void finalize() {
        this.statement.m();
    }
}
