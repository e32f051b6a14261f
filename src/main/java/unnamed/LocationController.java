/*
 * Pushes the device location into the ad page as a fireChangeEvent script. requestLocation first
 * tries the last known GPS fix. If there is none and serviceStarted is false, it binds
 * GetLocationService through the connection object built in the constructor, and destroy later
 * unbinds it. Static helpers let the listener and connection classes reach private state. The
 * constructor also records whether fine-location permission is granted and opens the conf
 * preferences, where savePermission stores an integer under userPermission.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import cn.immob.sdk.service.GetLocationService;

public class LocationController extends BaseController {	

	private String className = null;
	private boolean hasPermission = false;
	/**
	 * Hides the base class field of the same name; this copy is assigned the constructor's view,
	 * and pushLocation injects into it.
	 */
	protected AdWebView webView = null;
	private LocationManager locationManager = null;	
	final int updateInterval = 1000;
	/**
	 * Static, so every instance shares it; a bind is attempted only while it is false.
	 */
	static public Boolean serviceStarted = false;
	private ServiceConnection serviceConnection;
	/**
	 * Tracks this instance's own bind, so unbindService unbinds at most once per bind.
	 */
	private boolean serviceBound = false;
	SharedPreferences preferences = null;
	String permissionKey = "userPermission";
	private LocationListener locationListener;
	
	/**
	 * Same shape as the output of formatLocation2, but with empty strings in place of the numbers.
	 */
	public static String defaultLocation = "{\"location\":{\"lat\": \"\", \"lon\": \"\", \"acc\": \"\"}}";	

	public LocationController(AdWebView lmWebView, Context context) {
		super(lmWebView, context);
		className = getClass().getSimpleName();
		locationListener = new LocationListenerImpl(this);
		serviceConnection = new LocationServiceConnection(this);
		
		webView = lmWebView;
		locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
		preferences = context.getSharedPreferences("conf", Context.MODE_PRIVATE);
		// The check only sets hasPermission; any exception leaves it false.
		try {//check permission
			boolean result = context.checkCallingOrSelfPermission(
					Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
			if (result) {
				hasPermission = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
			hasPermission = false;
		}
	}
	
	public static String getClassName(LocationController instance) {
		return instance.className;
	}	
	
	private void savePermission(int enable){
		if (preferences != null) {			
			// commit writes synchronously and blocks the calling thread until the value is stored.
			preferences.edit().putInt(permissionKey, enable).commit();
		}
	}
	
	public static void savePermission(LocationController self,int enable) {
		self.savePermission(enable);
	}	
 
	/**
	 * Example: latitude 39.9, longitude 116.4 and accuracy 20.0 give {"location":{"lat": 39.9,
	 * "lon": 116.4, "acc": 20.0}}; unlike defaultLocation, the numbers are unquoted.
	 */
	public static String formatLocation2(Location loc){
		String location = "{\"lat\": " + loc.getLatitude() + ", \"lon\": "
				+ loc.getLongitude() + ", \"acc\": " + loc.getAccuracy() + "}";
		StringBuffer dataBuffer = new StringBuffer();
		dataBuffer.append("{\"location\":");
		dataBuffer.append(location);
		dataBuffer.append("}");
		Logger5.logDebug("LMLocationController", "formatLocation():" + dataBuffer.toString());
		return dataBuffer.toString();
	}
	
	public static void requestLocation(final LocationController self){
		self.requestLastLocation();
	}
	
	/*
	 * 	uses the last GPS location, otherwise binds the location service
	 */
	private void requestLastLocation(){
		// Only the GPS provider is consulted; a cached fix from any other provider is ignored.
		Location oldLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		Logger5.logDebug(className,"getLocation through GPS -- lastKnown:" + oldLocation);
		if (oldLocation != null) {
			pushLocation(oldLocation);
		}else if (serviceStarted == false){
				bindLocationService();			
		}
	}
	
	private void bindLocationService(){
		Logger5.logDebug(className,"bindService()");
		Intent intent = new Intent(context,GetLocationService.class);
		context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
		// Set as soon as the bind is requested, so a later unbindService call will unbind this
		// connection.
		serviceBound = true;
	}
	
	/**
	 * 将location信息推送给网页
	 * @param location
	 */
	public void pushLocation(Location location) {
		// A null location pushes nothing.
		if(location != null){
			String hookRtnLoc = LocationController.formatLocation2(location);
			String script = "window.immobview.fireChangeEvent("+hookRtnLoc+")";
			Logger5.logDebug(className, script);
			webView.injectJavascript(script);
		}
	}	
	
	public void unbindService() {
		Logger5.logDebug(className,"unBind(),isServiceStart=" + serviceStarted);
		// The guard means destroy without an earlier bind, or a second destroy, never reaches
		// unbindService.
		if (serviceBound) {
			Intent stopIntent = new Intent(context,
					GetLocationService.class);
			context.unbindService(serviceConnection);
			serviceBound = false;
		}
	}
	
	public void destroy() {
		this.unbindService();
	}
	

	
}
