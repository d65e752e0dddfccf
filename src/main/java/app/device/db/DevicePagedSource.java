/*
 * Turns cursor rows from the devices table into YLDevice lists for the paging base class u1.d_2.
 * The constructor forwards the query, the database and the watched table names to that base class.
 * The row conversion in e mirrors getAllDevices: it finds column positions by name, reads nullable
 * text columns with isNull checks, decodes support through the dao's ListConverter, and maps power
 * from an int.
 */
package app.device.db;

import android.database.Cursor;

import converter.ListConverter;

import dev.pankaj.core.YLDevice;

import java.util.ArrayList;
import java.util.List;

import s1.n_2;
import s1.r_2;

public final class DevicePagedSource extends u1.d_2<YLDevice>
{
    /**
     * Held only to reach the shared ListConverter during row conversion.
     */
    public final DeviceDaoImpl dao;

    public DevicePagedSource(DeviceDaoImpl deviceDao, r_2 query, n_2 database, String... tables) {
        super(query, database, tables);
        this.dao = deviceDao;
    }

    @Override // u1.d_2
    public final ArrayList e(Cursor cursor) {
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
        // Sized by the cursor's total count even when reading starts past the first row.
        ArrayList devices = new ArrayList(cursor.getCount());
        // moveToNext continues from the cursor's current position. A fresh cursor therefore yields
        // every row, while one that has already advanced yields only the remaining rows.
        while (cursor.moveToNext()) {
            String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
            String ip = cursor.isNull(ipIndex) ? null : cursor.getString(ipIndex);
            int port = cursor.getInt(portIndex);
            String model = cursor.isNull(modelIndex) ? null : cursor.getString(modelIndex);
            int fwVer = cursor.getInt(fwVerIndex);
            String supportText = cursor.isNull(supportIndex) ? null : cursor.getString(supportIndex);
            this.dao.converter.getClass();
            List<String> support = ListConverter.toList(supportText);
            // A nonzero stored value becomes true.
            boolean power = cursor.getInt(powerIndex) != 0;
            int bright = cursor.getInt(brightIndex);
            devices.add(new YLDevice(id, ip, port, model, fwVer, support, power, bright, cursor.getInt(colorModeIndex), cursor.getInt(ctIndex), cursor.getInt(rgbIndex), cursor.getInt(hueIndex), cursor.getInt(satIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.getInt(flowingIndex), cursor.getInt(musicOnIndex)));
        }
        return devices;
    }
}
