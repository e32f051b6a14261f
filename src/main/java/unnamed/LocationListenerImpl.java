package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

/**
 * A new fix goes to the ad's page through its LocationController.
 */
class LocationListenerImpl implements LocationListener {
	final LocationController controller;

	LocationListenerImpl(LocationController controller) {
		this.controller = controller;
	}

	@Override
	public void onLocationChanged(Location location) {
		controller.pushLocation(location);
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onProviderDisabled(String provider) {
	}
}
