/*
 * Callback contract through which ad events and values are reported.
 */
package unnamed;

public interface ReportCallback {
	public void reportEvent(int adtype,int wpg,String ad,Object data,String sessionId);
	public void reportValue(Object e, String url, Object data);
}
