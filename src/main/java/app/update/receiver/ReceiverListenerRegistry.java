/*
 * Holds a set of Play Core state listeners and keeps a StateReceiver registered on the context
 * while the registry is active or any listener remains. Adding, removing and setActive each run
 * under the object lock and then re-check registration. Subclasses implement onReceive, and
 * notifyListeners passes a state object to every current listener.
 */
package app.update.receiver;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.android.play.core.listener.StateUpdatedListener;

import java.util.HashSet;
import java.util.Iterator;

import logging.Logger;

public abstract class ReceiverListenerRegistry {

	public final Context context;
	public final Logger logger;
	public final IntentFilter filter;
	public final HashSet listeners = new HashSet();

	public StateReceiver receiver = null;
	public volatile boolean active = false;

	public ReceiverListenerRegistry(Logger logger, IntentFilter filter, Context context) {
		this.logger = logger;
		this.filter = filter;
		Context applicationContext = context.getApplicationContext();
		// Falls back to the given context when getApplicationContext returns null.
		this.context = applicationContext != null ? applicationContext : context;
	}

	public final synchronized void addListener(StateUpdatedListener<Object> listener) {
		logger.d("registerListener");
		// Rejected before the set changes, so registration stays as it was.
		if (listener == null) throw new NullPointerException("Registered Play Core listener should not be null.");
		this.listeners.add(listener);
		updateRegistration();
	}

	public final synchronized void setActive(boolean active) {
		this.active = active;
		updateRegistration();
	}

	public final synchronized void removeListener(StateUpdatedListener<Object> listener) {
		logger.d("unregisterListener");
		if (listener == null) throw new NullPointerException("Unregistered Play Core listener should not be null.");
		this.listeners.remove(listener);
		updateRegistration();
	}

	public abstract void onReceive(Context context, Intent intent);

	public final synchronized void notifyListeners(Object state) {
		// Iterates a copy, so a listener that adds or removes listeners from onStateUpdate on this
		// thread cannot break the loop.
		for (Iterator iterator = new HashSet(listeners).iterator(); iterator.hasNext();) {
			((StateUpdatedListener<Object>) iterator.next()).onStateUpdate(state);
		}
	}

	// Keeps the broadcast receiver registered only while it is active or has listeners.
	public final void updateRegistration() {
		if ((this.active || !this.listeners.isEmpty()) && this.receiver == null) {
			this.receiver = new StateReceiver(this);
			context.registerReceiver(this.receiver, filter);
		}
		// Nulling the field lets a later add or setActive(true) register a fresh receiver.
		if (!this.active && this.listeners.isEmpty() && this.receiver != null) {
			context.unregisterReceiver(this.receiver);
			this.receiver = null;
		}
	}
}
