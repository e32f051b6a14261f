package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.zentetix.wificlient.MainApplication;
import com.zentetix.wificlient.gateway.SDGateway;

import java.util.ArrayList;
import java.util.List;

/**
 * Selects the proper gateway for this device.
 */
public class GatewayManager {
	/**
	 * Filled once at class load. The order here is the order in which identify runs.
	 */
	private static List<BaseGateway> gateways; // list of available types of gateways
	
	static {
		// The static block reads the gateway type from MainApplication, so the application
		// instance must exist before this class is first used.
		gateways = new ArrayList<BaseGateway>();

		// customized gateway implementations are registered here
		if (MainApplication.getInstance().getGatewayType().equals(ApiConfig.GATEWAY_TYPE_SD))
			gateways.add(new SDGateway(ApiConfig.GATEWAY_TYPE_SD));
		if (MainApplication.getInstance().getGatewayType().equals(ApiConfig.GATEWAY_TYPE_WIFIDOG))
			gateways.add(new WifidogGateway(ApiConfig.GATEWAY_TYPE_WIFIDOG));
		// PublicGateway.identify accepts every address, so any gateway added after it would never
		// be tried.
		gateways.add(new PublicGateway("999")); // default gateway type *MUST CHECK LAST*
	}
	
	/**
	 * run identify() method in gateways. Return the first compatible gateway or last gateway(public by default)
	 * @param portalAddress Address of the captive portal
	 * @return Gateway always is compatible for this device
	 * @throws InterruptedException 
	 */
	public static BaseGateway selectGateway(String portalAddress) throws InterruptedException {
		BaseGateway g = null;
		for (BaseGateway g2: gateways) {
			try {
				if (g2.identify(portalAddress)) {
					g = g2;
					break;
				}
			} catch (VolleyError e) {
				// if the port is not open or not addressing an http server, then not compatible with the gateway
				String message = e.getMessage();
				// Only these errors skip to the next gateway. InterruptedException is not caught
				// and leaves the method.
				if ((message != null && message.contains("ECONNREFUSED")) || e instanceof ServerError
						|| e instanceof AuthFailureError)
					continue;
				else { // time out, for whatever reason, will be excused as a compatible gateway
					AppLogger.error("GatewayManager", "gateway identify timeout,force to gateway:"+g2.getDisplayName());
					g = g2;
					break;
				}
			}
		}
		// Falls back to the last entry, the public gateway.
		if (g == null) {
			AppLogger.error("GatewayManager", "critical error! baseGateway is null,force to public!");
			g = gateways.get(gateways.size()-1);
		}
		g.setPortalAddress(portalAddress);
		
		// force to fetch gateway info
		try {
			// A failed info fetch is only logged. The gateway is still returned, keeping its
			// default or constructor fields.
			g.fetchGatewayInfo();
		} catch (VolleyError e) {
			AppLogger.error("GatewayManager", "connectGateway: failed in getInfo :"+e.getMessage());
		}
		return g;
	}
}
