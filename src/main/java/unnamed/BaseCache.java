/*
 * Gives cache classes a shared SharedPreferences file and an advert directory on external storage.
 * The constructor derives the directory paths from the package name into static fields, so every
 * instance and the static readFile use the paths set by the most recent construction. Preference
 * values are read with empty or false defaults. loadAdvert combines the in-memory
 * AdConfig.adInfoMap with readFile so that a parsed advert is loaded from disk at most once per
 * type.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import org.apache.http.util.EncodingUtils;
import org.json.JSONObject;

public class BaseCache
{
  private static final String externalDir;
  public static String advertDir;
  private static String baseDir;
  public static String imageDir;
  public SharedPreferences prefs;
  public static String delimiter="@";

  static
  {
    externalDir = Environment.getExternalStorageDirectory().getAbsolutePath();
  }

  public BaseCache(Context context)
  {
	Logger4.debug(false, "BaseCache", "   service--->启动onCreate1="+context.getPackageName());
    // Dots are removed from the package name, so for example com.example.app gives
    // <external>/comexampleapp, then /comexampleapp/advert/ and /comexampleapp/image/cache.
    baseDir = externalDir.concat("/").concat(context.getPackageName().replace(".", ""));
    advertDir = baseDir.concat("/advert/");
    imageDir = baseDir.concat("/image/cache");
    prefs = context.getSharedPreferences("sdk_content", Context.MODE_PRIVATE);
    // Directories are only created when storage is available; writeFile then fails with an
    // IOException and returns false.
    if (StorageUtil.isAvailable())
    {
      StorageUtil.createDir(baseDir);
      StorageUtil.createDir(advertDir);
    }
  }

  public void putString2(String key, String value)
  {
    // commit() writes synchronously, so the value is on disk when this returns.
    this.prefs.edit().putString(key, value).commit();
  }

  public String getString(String key)
  {
	    return this.prefs.getString(key, "");
  }
  public boolean getBoolean(String key)
  {
	    return this.prefs.getBoolean(key, false);
  }

  /**
   * Each entry is committed separately, so a map of n entries costs n synchronous writes.
   */
  public void putAll(Map<String, String> map)
  {
    Iterator<String> iterator = map.keySet().iterator();
    while (true)
    {
      if (!iterator.hasNext())
        return;
      String key = (String)iterator.next();
      Logger4.debug(false, "BaseCache", "需保存的数据:   " + (String)map.get(key));
      putString2(key, (String)map.get(key));
    }
  }

  public boolean writeFile(String filename, String content)
  {
    boolean result = false;
    Logger4.debug(false, "BaseCache", ""+advertDir);
    File file = new File(advertDir, filename);
    Logger4.debug(false, "BaseCache", "" + file.getAbsolutePath());

    try
    {
      // An existing file is truncated by FileOutputStream, so writing replaces the previous
      // content.
      file.createNewFile();
      FileOutputStream out = new FileOutputStream(file);
      try {
        out.write(content.getBytes());
      } finally {
        out.close();
      }
      result = true;
      return result;
    }
    catch (IOException e)
    {
    	Logger4.error(false, "BaseCache",  ""+file.getAbsolutePath(),e);
      e.printStackTrace();
    }
    return result;
  }

  /**
   * Static, so it depends on advertDir having been set by a BaseCache constructor first. Returns
   * null for an empty name, a missing file or a read error.
   */
  public static String readFile(String filename)
  {
    String result = null;
    if (!TextUtils.isEmpty(filename))
    {
      File file = new File(advertDir, filename);
      if (file.exists())
      {
        try {
		        FileInputStream inputStream = new FileInputStream(file);
		        // available() is used as the whole file length, and the file is read in a single
		        // read call.
		        byte[] buffer = new byte[inputStream.available()];
		        inputStream.read(buffer);
		        inputStream.close();
		        result = EncodingUtils.getString(buffer, "UTF-8");
		        return result;
        } catch (FileNotFoundException e) {
          e.printStackTrace();
          return result;
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    return result;
  }

  public void deleteFile(String filename)
  {
    File file = new File(advertDir, filename);
    if (file.exists())
      file.delete();
  }

  /**
   * 根据广告加载广告结构体
   * @param filename 缓存信息名称
   * @param adType 广告类型
   * @return 广告结构体
   */
  public PostPosition loadAdvert(String filename, int adType)
  {
	// The in-memory map is checked first; the file is read and parsed only when that type has no
	// entry yet.
	PostPosition adPp = null;
    try
    {
    	adPp = AdConfig.adInfoMap.get(adType);
      if (adPp == null)
      {
        String result =readFile(filename);
        if(result != null) {
	        PostPositionParser jp = new PostPositionParser();
	        adPp = jp.parse(new JSONObject(result));
	        AdConfig.adInfoMap.put(adType, adPp);
        }
      }
    }catch (Exception e)
    {
      e.printStackTrace();
  	}
    return adPp;
  }
}
