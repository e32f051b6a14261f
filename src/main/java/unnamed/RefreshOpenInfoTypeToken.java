/*
 * Captures ResponseWrapper<OpenInfo> as a runtime Type for Gson in RefreshOpenInfoCallback.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

class RefreshOpenInfoTypeToken extends TypeToken<ResponseWrapper<OpenInfo>>{
	
	final RefreshOpenInfoCallback parent;


	RefreshOpenInfoTypeToken(final RefreshOpenInfoCallback parent){
		this.parent = parent;
		
	}
}
