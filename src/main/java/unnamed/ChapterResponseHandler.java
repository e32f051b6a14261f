/*
 * Volley listener for a mapped-chapter download. It pulls data.content from the JSON body, marks
 * the chapter LOADED in memory and in the chapter database, and decrypts the text with
 * AesCipherUtil. If the result is non-empty, it queues a cache-file write followed by an
 * OnlineReadTask on the local queue. When the string is null, the BookResponse given at
 * construction is shown instead.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.Response;
import com.wellevio.ui.bookshelf.OnlineReadingActivity;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

class ChapterResponseHandler
  implements Response.Listener<String>
{
  final ChapterLoadTask host;
  private final BookResponse chapter;

  ChapterResponseHandler(ChapterLoadTask host, BookResponse chapter)
  {
    this.host = host;
    this.chapter = chapter;
  }

  @Override
  public void onResponse(String content) {
    try {
      JSONObject jsObject = new JSONObject(content);
      JSONObject dataObject = jsObject.getJSONObject("data");

      // On a JSONException, content keeps the raw response body and processing continues with it.
      content = dataObject.getString("content");
    }
    catch (JSONException e) {
      e.printStackTrace();
    }

    if (content == null) {
      AppLogger.debug("OnlineReadingActivity", "response chapter is null");
      this.host.host.showChapterContent(this.host.position, this.host.loadMode, this.chapter, this.host.copy());
      if (this.host.loadMode.level < ReadLoadMode.CACHE_PREV.level)
        this.host.host.activity.hideLoading();
    }
    else
    {
      String str = ConfigManager.getConfig().getChapterCachePath(OnlineReadingActivity.getBookId(this.host.host.activity), this.host.chapter.chapterOrder);
      this.host.chapter.state = ChapterState.LOADED;
      AppLogger.info("更新缓存状态:::", "第" + this.host.chapter.chapterOrder + "章已缓存");
      // The database key is chapterOrder plus one (order 4 is stored as 5), while the cache path
      // uses chapterOrder unchanged.
      ConfigManager.getChapterDb(OnlineReadingActivity.getBookId(this.host.host.activity)).setChapterState(this.host.chapter.chapterOrder + 1, ChapterState.LOADED);
      try {
        content = AesCipherUtil.decrypt(content.getBytes("utf-8"), "utf-8");

        if (!TextUtils.isEmpty(content)) {
          if (content.contains("&")) {
            // Only &quot; entities are unescaped; the contains check skips the replace when no
            // ampersand is present.
            content = content.replace("&quot;", "\"");
          }
          // Example: sourceId 9 and order 3 give the name chWrite_9_3. The write task is queued
          // before the read task on the same local queue.
          ChapterCacheWriteTask writeTask = new ChapterCacheWriteTask(new StringBuilder("chWrite_").append(OnlineReadingActivity.getBookItem(this.host.host.activity).sourceId).append("_").append(this.host.chapter.chapterOrder).toString(), content, str);
          ConfigManager.getTaskManager().getLocalQueue().addTask(writeTask);
          OnlineReadTask onlineTask = new OnlineReadTask(this.host.host, "chOnline网络读青禾线程" + this.host.position, content, this.host.position, this.host.loadMode);
          ConfigManager.getTaskManager().getLocalQueue().addTask(onlineTask);
        }
      }
      catch (UnsupportedEncodingException localUnsupportedEncodingException2) {
        // The database entry goes back to UNLOAD, while the in-memory state set above stays
        // LOADED.
        ConfigManager.getChapterDb(OnlineReadingActivity.getBookId(this.host.host.activity)).setChapterState(this.host.chapter.chapterOrder + 1, ChapterState.UNLOAD);

        localUnsupportedEncodingException2.printStackTrace();
      }
    }
  }
}
