/*
 * Volley error handler for a mapped-chapter download. It marks the chapter and, when present, the
 * next chapter UNLOAD. Only foreground modes (level below CACHE_PREV) stop the loading view, but
 * the failure tip is shown in every mode.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ChapterDownloadErrorListener
  implements Response.ErrorListener
{
  final ChapterLoadTask host;

  ChapterDownloadErrorListener(ChapterLoadTask host)
  {
    this.host = host;
  }

  @Override
  public void onErrorResponse(VolleyError error)
  {
    this.host.chapter.state = ChapterState.UNLOAD;
    if (this.host.nextChapter != null) {
      this.host.nextChapter.state = ChapterState.UNLOAD;
    }
    if (this.host.loadMode.level < ReadLoadMode.CACHE_PREV.level) {
      this.host.host.activity.stopLoading();
    }
    this.host.host.activity.showTip("无法下载章节， 网速不给力啊亲!", 1);
  }
}
