/*
 * Supplies the DELETE statement for the devices table and binds one device per call; a row is
 * matched by its id alone, and a null id takes the H branch.
 */
package app.device.db;

import dev.pankaj.core.YLDevice;

import s1.n_2;

public final class DeleteAdapter extends s1.e_2 {
    public DeleteAdapter(n_2 database) {
        super(database, 0);
    }

    @Override // s1.e_2
    public final String c() {
        return "DELETE FROM `devices` WHERE `id` = ?";
    }

    @Override // s1.e_2
    public final void e(y1.f_2 statement, Object obj) {
        YLDevice device = (YLDevice) obj;
        if (device.getId() == null) {
            statement.H(1);
        } else {
            statement.u0(device.getId(), 1);
        }
    }
}
