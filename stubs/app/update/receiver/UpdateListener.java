// Stands for Play Core's listener.StateUpdatedListener under its renamed name: onUpdate hands the
// state on to onStateUpdate.
package app.update.receiver;

import com.google.android.play.core.listener.StateUpdatedListener;

public interface UpdateListener extends StateUpdatedListener<Object> {
    default void onUpdate(Object state) { onStateUpdate(state); }
}
