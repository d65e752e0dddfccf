// Stands for Play Core's internal broadcast receiver of a listener registry (shrunk away, not to be
// had): each broadcast goes to the registry's onReceive.
package app.update.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class StateReceiver extends BroadcastReceiver {
    public final ReceiverListenerRegistry registry;

    public StateReceiver(ReceiverListenerRegistry registry) {
        this.registry = registry;
    }

    @Override
    public void onReceive(Context context, Intent intent) { registry.onReceive(context, intent); }
}
