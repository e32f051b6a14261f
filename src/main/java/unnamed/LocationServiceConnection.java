package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * The location service's binding: LocationController counts the service started while it is bound.
 */
class LocationServiceConnection implements ServiceConnection {
	final LocationController controller;

	LocationServiceConnection(LocationController controller) {
		this.controller = controller;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		LocationController.serviceStarted = true;
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		LocationController.serviceStarted = false;
	}
}
