package unnamed;

import android.content.Context;

public class AdIdCache  extends BaseCache
{
  private AdIdCache(Context context)
  {
    super(context);
  }
  
  public static AdIdCache instance=null;
  public static AdIdCache getInstance(Context context)
  {
	  if(AdIdCache.instance==null)
		  AdIdCache.instance=new AdIdCache(context);
	  return instance;
  }
  
  /**
   * 添加ID
   * The ids keep a key of their own: the ad type's own key holds its switch (SwitchCache).
   */
  public void addId(String id){
	  putString2(AdConfig.adType+"_ids", getIds().concat(String.valueOf(id)).concat(delimiter));
  }
  
  public String getIds(){
	  return getString(AdConfig.adType+"_ids");
  }
}
