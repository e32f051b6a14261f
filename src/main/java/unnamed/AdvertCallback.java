/*
 * Runs one advert request and feeds its outcome to an AdListener2, pausing the player whenever an
 * advert is handed over and resuming it when none can be. The constructor first replays any advert
 * already held in AdConfig.adInfoMap or in the cache file, before the network answers. onSuccess
 * then parses the response, saves its JSON to the same cache file and updates the map. onFailure
 * falls back to the advert found at construction time.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

 public class AdvertCallback extends AsyncCallback<Object>
 {
   private AdListener2 listener;
   private PostPosition advert;
   private ContextStore cache;
   private int adType;
   private String cacheKey;
   
   /**
    * 初始化广告数据并存储，提供广告加载回调处理机制
    * @param context 上下文
    * @param listener 广告加载监控接口
    * @param adType 广告类型
    */
  public AdvertCallback(Context context, AdListener2 listener, int adType)
  {
	Logger4.debug(true, "AdvertBack", "");
    this.listener = listener;
    this.adType = adType;
    this.cache = ContextStore.getInstance(context);
    // The key is built from the global AdConfig.adType, not the adType argument, so every callback
    // made under the same global type shares one cache file.
    this.cacheKey= AdConfig.appKey.concat("_sdk_").concat(AdConfig.adType+"");
    advert = cache.loadAdvert(cacheKey, adType);
    // A cached advert is delivered at once, so the listener may get onCachedAdvertLoaded here and
    // later onAdvertLoaded for the same type.
    if (advert != null)
    {
      listener.onCachedAdvertLoaded(adType,advert);
      PlayerController.pausePlayer();
    }
  }

	 @Override
	 public void onSuccess(Object sda)
	 {
		 super.onSuccess(sda);
		 // For this type the response body is ignored and the advert is parsed from a fixed cache
		 // file name instead.
		 if(AdConfig.adType ==777777){
			 try {
					PostPositionParser pp = new PostPositionParser();
					JSONObject obj=new JSONObject(ContextStore.readFile("koushu_sdk_51"));
					PostPosition advInfo=pp.parse(obj);
					AdConfig.adInfoMap.put(adType, advInfo);
					listener.onAdvertLoaded(adType,advInfo);
					PlayerController.pausePlayer();
				} catch (Exception e) {
					Logger4.error(true, "AdvertBack", "  dsadas",e);
					PlayerController.resumePlayer();
				}
				return;
		 }
		JSONObject object = JsonHeaderParser.parse(sda.toString());
		// Only a non-null parsed result counts as valid data; anything else falls through to
		// clearing the cache.
		if ((object != null) && (!object.equals(null)))
		{
			Logger4.debug(true, "AdvertBack", "广告获取成功---" + object.toString());
			// The raw JSON is saved before parsing, so a response that fails to parse stays on
			// disk and is reparsed by loadAdvert next time.
			saveAdvertJson(object.toString());//保存json返回字符串信息
			try
			{
				PostPositionParser pp = new PostPositionParser();
				PostPosition advInfo=pp.parse(object);
				AdConfig.adInfoMap.put(adType, advInfo);
				listener.onAdvertLoaded(adType,advInfo);
				PlayerController.pausePlayer();
			}
			catch (JSONException localJSONException)
			{//广告解析出错 
				PlayerController.resumePlayer();
				Logger4.debug(true, "AdvertBack", "广告解析出错---JSONException" + localJSONException.getMessage());
			}
			return;
		}
		Logger4.debug(true, "AdvertBack", "");
		// Only the file is removed; an advert already in AdConfig.adInfoMap is still returned by
		// loadAdvert.
		cache.deleteFile(cacheKey);//无有效数据时删除缓存
		PlayerController.resumePlayer();
  }

   /**
    * 保存广告的Json字符串到缓存文件
    * @param json 广告Json字符串
    */
   private void saveAdvertJson(String json)
   {
	 Logger4.debug(true, "AdvertBack", "");
	 cache.writeFile(cacheKey, json);
   }

   @Override
   public void onFailure(Throwable throwable, int statusCode, String message)
   {
	 super.onFailure(throwable, statusCode, message);
     Logger4.error(true, "AdvertBack", "sss"+message,throwable);
     try
     {
       // this.advert may be null when nothing was cached; any exception from the listener resumes
       // the player instead.
       listener.onAdvertLoaded(adType, this.advert);
       PlayerController.pausePlayer();
     }
     catch (Exception localException)
     {
    	 PlayerController.resumePlayer();
     }
   }
}
