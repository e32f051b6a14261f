/*
 * Runs one file download on its own thread: it resolves the URL, streams the body into saveDir,
 * updates a progress notification and classifies the outcome. A complete file is reported to the
 * callback, announced and installed. A short, failed or cancelled download is deleted. In every
 * case the URL is removed from the shared downList and the connection and streams are closed. The
 * static running flag is shared by every task, so clearing it cancels all downloads in progress.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.sprite.sdk.DownService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class DownloadTask3 extends Thread
{
  private String url;
  private String fileName;
  private String saveDir;
  private Context context;
  private DownloadNotifier notifier;
  private int downId;
  private final List<String> downList;
  private ResultListener callback;
  /**
   * Shared across all instances: setting it false stops every running task at its next read, and a
   * cancelled task sets it back to true.
   */
  public static boolean running=true;
  private String targetId="";
  private String clickId="";
  private String tag="DownTask";

  public DownloadTask3(Context context, String fileName, String saveDir, String url, int downId, 
    List<String> downList, ResultListener callback,String targetId,String clickId)
  {
    this.context = context;
    this.fileName = fileName;
    this.saveDir = saveDir;
    this.url = url;
    this.downId = downId;
    this.downList = downList;
    this.callback = callback;
    this.targetId=targetId;
    this.clickId=clickId;
    this.notifier = new DownloadNotifier(context);
  }

  private void notifyProgress(int progress)
  {
    this.notifier.showProgress(this.downId, this.fileName, progress);
  }

  private void notifyState(int state)
  {
    this.notifier.showResult(this.downId, this.fileName, state);
  }

  @Override
  public void run()
  {
    if(!TextUtils.isEmpty(targetId)){
		// The start report is sent only when a targetId was given, before the download itself
		// begins.
		HttpManager.getInstance(context,AdConfig.sdkHeader).request("get", DownService.reportUrl+"&actionid=5&targetid="+targetId+"&clickid="+clickId, null, null);
		Logger4.debug(true, this.tag,"广点通 下载开始汇报");
	}
	android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
	HttpURLConnection connection = null;
	FileOutputStream output = null;
	InputStream input = null;
	int contentLength;
	long ll = 0L;
	boolean finished;
    try
    {
      URL downUrl = new URL(DownloadUtils.resolveRedirectUrl(this.url));
      // The name is recomputed from the resolved URL before the first notification, so the
      // notification and the saved file both use the final name.
      this.fileName = DownloadUtils.getFileName(this.fileName, downUrl.toString());
      notifyProgress(0);
      connection = (HttpURLConnection) downUrl.openConnection();
      connection.setConnectTimeout(30000);
      connection.connect();
      input = connection.getInputStream();
      contentLength = connection.getContentLength();
      output = new FileOutputStream(new File(this.saveDir, this.fileName));
      // The buffer is sized from the length in whole megabytes. For example, 20971520 bytes gives
      // 20, then 14 KB. An unknown length of -1 truncates to 0, which gives 2 KB.
      byte[] arrayOfByte = new byte[getBufferSize((int)(contentLength / 1024.0D / 1024.0D))];
      int step = 0;
      while (true)
      {
        int len = input.read(arrayOfByte);
        // 读完或被取消时结束，记录是否未被取消
        if ((len == -1) || (!running)) {
            finished = running;
            break;
          }
        ll += len;
        output.write(arrayOfByte, 0, len);
        output.flush();
        // Progress is shown for the first chunk and then every 151 chunks, because step is reset
        // to 0 and incremented before being checked again. For example, 5 MB read of 20 MB shows
        // 25%. An unknown length always shows 0.
        if ((step > 150)|| (step == 0))
        {
          notifyProgress(contentLength > 0 ? (int)(100L * ll / contentLength) : 0);
          step = 0;
        }
        step++;
      }
    }
    catch (MalformedURLException e)
    {
      e.printStackTrace();
      notifyState(2);
      this.downList.remove(this.url);
      DownloadUtils.deleteFile(this.saveDir, this.fileName);
      closeAll(connection, input, output);
      return;
    }
    catch (IOException e)
    {
      e.printStackTrace();
      notifyState(2);
      this.downList.remove(this.url);
      DownloadUtils.deleteFile(this.saveDir, this.fileName);
      closeAll(connection, input, output);
      return;
    }
    catch (Throwable throwable)
    {
      notifyState(2);
      this.downList.remove(this.url);
      DownloadUtils.deleteFile(this.saveDir, this.fileName);
      closeAll(connection, input, output);
      // Cleanup runs before any other throwable is rethrown, so the URL never stays in downList.
      throw throwable;
    }
    int state;
    // Outcomes: a cancelled task gives state 2; a byte count equal to the length, or any byte
    // count when the length is unknown, gives state 1; fewer bytes gives state 0. The notifier
    // codes differ from these: state 0 shows code 2 and state 2 shows code 3.
    if (!finished) {
    	state = 2;
    } else if (ll == contentLength || contentLength < 0) {
    	state = 1;
    } else {
    	state = 0;
    }
    if(state==1){
    	if (this.callback != null)
    	{
    		Log.e("REPORT", "report-----汇报41");
    		this.callback.onResult(0, "");
    		// The callback is stored globally before install, so code running after installApk can
    		// reach it.
    		AdConfig.resultListener=this.callback;
    		Log.e("REPORT", "report-----汇报42");
    		if(!TextUtils.isEmpty(targetId)){
    			HttpManager.getInstance(context,AdConfig.sdkHeader).request("get", DownService.reportUrl+"&actionid=7&targetid="+targetId+"&clickid="+clickId, null, null);
    		}
    	}
    	notifyState(1);
        this.downList.remove(this.url);
        DownloadUtils.installApk(this.context, this.saveDir, this.fileName, this.downId);
        
        if(!TextUtils.isEmpty(targetId)){
    		HttpManager.getInstance(context,AdConfig.sdkHeader).request("get", DownService.reportUrl+"&actionid=6&targetid="+targetId+"&clickid="+clickId, null, null);
    		Logger4.debug(true, this.tag,"");
    	}
    }else  if(state==0){
    	notifyState(2);
        this.downList.remove(this.url);
        DownloadUtils.deleteFile(this.saveDir, this.fileName);
    }else{//2 下载被取消，重置取消标志
    	DownloadTask3.running=true;
    	notifyState(3);
        this.downList.remove(this.url);
        DownloadUtils.deleteFile(this.saveDir, this.fileName);
	}
	closeAll(connection, input, output);
  }

  private void closeAll(HttpURLConnection connection, InputStream input, FileOutputStream output)
  {
	if (connection != null)
		connection.disconnect();
	if (input != null)
		try
		{
			input.close();
		}
		catch (IOException e)
		{
			e.printStackTrace();
			return;
		}
	try
	{
		if (output != null)
			output.close();
	}
	catch (IOException e)
	{
		e.printStackTrace();
	}
  }

  /**
   * fileSize is in megabytes. The result is a KB count from 2 to 40, chosen by size band and
   * multiplied by 1024 to give bytes.
   */
  private int getBufferSize(int fileSize)
  {
    int i = 0;
    if (fileSize < 5)
      i = 2;
    else if (fileSize < 15)
      i = 6;
    else if (fileSize < 35)
      i = 14;
    else if (fileSize < 55)
      i = 22;
    else if (fileSize < 75)
      i = 30;
    else
      i = 40;
    return i * 1024;
  }
}
