/*
 * Holds a context plus a bridge name and version for the object registered as the phone bridge; it
 * declares no methods of its own.
 */
package unnamed;

import android.content.Context;

public class PhoneController extends BaseController{
	public int bridgeVersion = 1;
	public String bridgeName = "LMPhoneController";
	private String className = getClass().getSimpleName();
	private Context context;	

	public PhoneController(AdWebView lmWebView, Context context) {
		super(lmWebView, context);
		this.context = context;
	}

}
