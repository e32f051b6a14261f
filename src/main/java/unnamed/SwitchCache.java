/*
 * Keeps one preference-backed instance whose state field records the switch loading state,
 * starting as UNKNOWN.
 */
package unnamed;

import android.content.Context;

public class SwitchCache extends BaseCache
{
  public LoadState2 state;
  private static SwitchCache instance;

  public static SwitchCache getInstance(Context context)
  {
    if (instance == null)
      instance = new SwitchCache(context);
    return instance;
  }

  private SwitchCache(Context context)
  {
    super(context);
    this.state = LoadState2.UNKNOWN;
    Logger4.info(false, "SwitchCache", "SDK开关缓存初始化******" );
  }
}
