/*
 * Quick Settings tile that is set to inactive each time it starts listening; on tap it schedules
 * work through YLPowerWorker.Enqueuer with a true flag.
 */
package dev.pankaj.ylan.tiles;

import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

public final class LightOnQSTileService extends TileService {
    @Override
    public final void onStartListening() {
        super.onStartListening();
        getQsTile().setState(Tile.STATE_INACTIVE);
        getQsTile().updateTile();
    }

    @Override
    public final void onClick() {
        YLPowerWorker.Enqueuer.INSTANCE.schedule(this, true);
    }
}
