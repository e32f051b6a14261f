/*
 * Captures ResponseWrapper<OpenInfo> as a runtime Type so Gson in OpenInfoRunnable can deserialize
 * the generic wrapper.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

class OpenInfoTypeToken extends TypeToken<ResponseWrapper<OpenInfo>>{
	
	final OpenInfoRunnable parent;

	
	OpenInfoTypeToken(final OpenInfoRunnable parent){
		this.parent = parent;
	}
}
