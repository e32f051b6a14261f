package unnamed;

import com.android.volley.VolleyError;
import com.zentetix.net.HttpTool;
import com.zentetix.wificlient.MainApplication;

/**
 * Abstract class used to wrap the same operation via different gateway types
 */
public abstract class BaseGateway {
	protected final String gatewayType = "gateway";
	
	// http client for this particular gateway
	public HttpTool http;
	protected String expectedType;
	public String portalAddress;
	
	public String authType, displayName;
	public boolean requiresAuth, supportsTempAccess;
	
	/**
	 * @param expected Gateway type that is expected for this gateway
	 */
	public BaseGateway(String expected) {
		// Every gateway asks for the HttpTool named by gatewayType, and every constructor sets the
		// retry again.
		http = MainApplication.getInstance().getHttpTool(gatewayType);
		http.setRetry(8000, 2);
		expectedType = expected;
		// These are defaults until a subclass constructor or fetchGatewayInfo overrides them:
		// PUBLIC type, auth required, temp access supported.
		authType = displayName = "PUBLIC";
		requiresAuth = true;
		supportsTempAccess = true;
	}
	
	/**
	 * From identify, GatewayManager treats connection refused, ServerError and AuthFailureError as
	 * incompatible. Any other VolleyError selects this gateway.
	 */
	public abstract boolean identify(String address) throws VolleyError, InterruptedException;
	public abstract boolean fetchGatewayInfo() throws VolleyError, InterruptedException;
	public abstract String authorize() throws VolleyError, InterruptedException;
	public abstract void logout() throws InterruptedException;
	public abstract String requestTempAccess() throws InterruptedException;
	public abstract String confirmAccess() throws InterruptedException;
	public abstract long getSessionTimeout() throws InterruptedException;
	
	public String getExpectedType() { return expectedType; }
	public String getDisplayName() { return displayName; }
	public String getAuthType() { return authType; }
	public boolean requiresAuth() { return requiresAuth; }
	public boolean supportsTempAccess() { return supportsTempAccess; }
	
	public void setPortalAddress(String address) { portalAddress = address; }
}
