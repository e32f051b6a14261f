package unnamed;

/**
 * Receives the WiFi link's events; subclasses override the ones they need.
 */
public class NetworkEventListener {

    public void onConnected(String mac) {
    }

    public void onDisconnected(String mac) {
    }

    public void onAuthorized(boolean success, String info) {
    }

    public void onMobileNetworkChange(boolean isMobile) {
    }
}
