/*
 * Shows the progress and final state of a download as notifications built from the
 * notification_down layout, with the views addressed by resource names through ResourceUtil.
 * showProgress is called repeatedly with one notification id per download and reuses a single
 * Notification object, marked ongoing. showResult builds a fresh auto-cancel notification under
 * the same id, so it replaces the progress display. Both draw the host application's own icon into
 * the layout.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RemoteViews;

import com.sprite.sdk.down.DownReceiver;

public class DownloadNotifier
{
  private Context context;
  /**
   * Created on the first showProgress call and reused for all later progress updates from this
   * notifier.
   */
  private Notification notification;
  private NotificationManager notificationManager;

  public DownloadNotifier(Context context)
  {
    this.context = context;
    this.notificationManager = ((NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE));
  }

  public void showProgress(int id, String title, int progress)
  {
    if(notification==null){
    	notification = new Notification();
    }
    notification.icon = android.R.drawable.stat_sys_download;
    notification.tickerText = title;
    // The ongoing flag keeps the progress notification from being swiped away until showResult
    // replaces it.
    notification.flags = Notification.FLAG_ONGOING_EVENT;
    
    RemoteViews contentView = new RemoteViews(context.getPackageName(), 
    		ResourceUtil.getIdentifier(context, ResourceType.LAYOUT, "notification_down"));
    contentView.setTextViewText(ResourceUtil.getIdentifier(context, ResourceType.ID, "notifiTvName"), title);
    contentView.setTextViewText(ResourceUtil.getIdentifier(context, ResourceType.ID, "notifiTvRate"), progress +"%");
    // The result text is hidden while progress is shown; showResult does the reverse for the rate,
    // progress bar and stop button.
    contentView.setViewVisibility(ResourceUtil.getIdentifier(context, ResourceType.ID, "notifiTvResult"), View.GONE);
    try{
   		Bitmap bt = toBitmap(context.getPackageManager().getApplicationIcon(context.getPackageName()));
   		contentView.setImageViewBitmap(ResourceUtil.getIdentifier(context, ResourceType.ID, "notifiIvIcon"), bt);
    }catch (PackageManager.NameNotFoundException e)
    {
      e.printStackTrace();
    }
    // The maximum is 100, matching the 0 to 100 percentages that callers pass in.
    contentView.setProgressBar(ResourceUtil.getIdentifier(context, ResourceType.ID, "notifiPbRate"), 100, progress, false);
    notification.contentView = contentView;
	Logger4.debug(true, "sss",  "DOWN STATUS IS  DOWNNING"+id );
	Intent intent = new Intent(this.context, DownReceiver.class);
	intent.setAction("stop.down");
	intent.putExtra("downId", id);
	// The download id is the request code, so each download gets its own stop intent;
	// FLAG_CANCEL_CURRENT replaces that download's earlier intent on each update, and the receiver
	// reads the id from the downId extra.
	PendingIntent pendingReceiver = PendingIntent.getBroadcast(this.context, id, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
	contentView.setOnClickPendingIntent(ResourceUtil.getIdentifier(context, ResourceType.ID, "notifiPasuse"), pendingReceiver);
    this.notificationManager.notify(id, notification);
  }

	/**
	 * Renders the drawable at its intrinsic size; ARGB_8888 keeps transparency for non-opaque
	 * drawables, and opaque ones use the smaller RGB_565.
	 */
	private static Bitmap toBitmap(Drawable drawable)
	{
		Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
				 (drawable.getOpacity() != PixelFormat.OPAQUE)?Bitmap.Config.ARGB_8888: Bitmap.Config.RGB_565);
		Canvas canvas = new Canvas(bitmap);
		drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		drawable.draw(canvas);
		return bitmap;
	}

  public void showResult(int id, String title, int result)
  {
	Notification notification = new Notification();
    notification.icon = android.R.drawable.stat_sys_download;
    notification.tickerText = title;
    notification.flags = Notification.FLAG_AUTO_CANCEL;
    
    String cpString = "";
    // Codes 0 and 1 get text, while 2, 3 and any other value leave the result line empty.
    switch (result)
    {
    case 0:
    	cpString = "文件正在下载中";
    	break;
    case 1:
    	cpString = "下载成功，点击安装";
    	break;
    case 2:
    	cpString = "";
    	break;
    case 3:
    	cpString = "";
    	break;
    }
    
    RemoteViews contentView = new RemoteViews(context.getPackageName(), 
    		ResourceUtil.getIdentifier(context, ResourceType.LAYOUT, "notification_down"));
    contentView.setTextViewText(ResourceUtil.getIdentifier(context, ResourceType.ID, "notifiTvName"), title);
    contentView.setTextViewText(ResourceUtil.getIdentifier(context, ResourceType.ID, "notifiTvResult"), cpString);
    contentView.setViewVisibility(ResourceUtil.getIdentifier(context, ResourceType.ID, "notifiTvResult"), View.VISIBLE);
    contentView.setViewVisibility(ResourceUtil.getIdentifier(context, ResourceType.ID, "notifiTvRate"), View.GONE);
    contentView.setViewVisibility(ResourceUtil.getIdentifier(context, ResourceType.ID, "notifiPbRate"), View.GONE);
    contentView.setViewVisibility(ResourceUtil.getIdentifier(context, ResourceType.ID, "notifiPasuse"), View.GONE);
    try{
   		Bitmap bt = toBitmap(context.getPackageManager().getApplicationIcon(context.getPackageName()));
   		contentView.setImageViewBitmap(ResourceUtil.getIdentifier(context, ResourceType.ID, "notifiIvIcon"), bt);
    }catch (PackageManager.NameNotFoundException e)
    {
      e.printStackTrace();
    }
    notification.contentView = contentView;
    // The content intent wraps an empty Intent, so tapping the notification only dismisses it
    // through FLAG_AUTO_CANCEL.
    notification.contentIntent = PendingIntent.getActivity(this.context, 0, new Intent(), 
    		PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    
    this.notificationManager.notify(id, notification);
  }
}
