package unnamed;

import com.android.volley.VolleyError;

/**
 * The failure of a request, as handed to an ErrorCallback.
 */
public class ErrorResponse2 extends VolleyError {
	public ErrorResponse2(VolleyError cause) {
		super(cause);
	}
}
