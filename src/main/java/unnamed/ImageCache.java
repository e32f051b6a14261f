/*
 * Keeps a single ImageCache and configures the shared ImageLoader2 to store images under
 * BaseCache.imageDir with a 10 MiB limit.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public class ImageCache extends BaseCache
{
  public ImageLoader2 imageLoader;
  private Context context;
  public static ImageCache instance=null;
  /**
   * 单例返回图片缓存
   * @param context 上下文
   * @return ImageCache 图片缓存
   */
  public static ImageCache getInstance(Context context)
  {
	  if(instance==null)
		  instance=new ImageCache(context);
	  return instance;
  }
  /**
   * super must run first, since it sets imageDir, which is passed to the loader. 10485760 bytes is
   * 10 × 1024 × 1024.
   */
  public ImageCache(Context context)
  {
    super(context);
    this.context = context;
    this.imageLoader = ImageLoader2.getInstance(this.context);
    this.imageLoader.setCacheDir(imageDir);
    this.imageLoader.setCacheSize(10485760);
  }

  public void display(View imageView, String url)
  {
    this.imageLoader.display(imageView, url);
  }
}
