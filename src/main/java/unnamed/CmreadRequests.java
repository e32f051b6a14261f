/*
 * Validates arguments, then builds book content objects: a chapter directory page, a comment list
 * page, or a single chapter parsed from a fetched HTTP page. Each public method throws
 * InvalidParameterException on an empty id or a page of zero or less, before any object is built
 * or request is made.
 */
package unnamed;

import android.text.TextUtils;

import java.security.InvalidParameterException;

public class CmreadRequests
{
  public static ChapterDirectory getBookPage(String bid, int page,
      int pageSize, boolean saveToDb) {
    if (TextUtils.isEmpty(bid)) {
      throw new InvalidParameterException("Invalid bid");
    }
    if (page <= 0) {
      throw new InvalidParameterException("page must >0");
    }
    // Page sizes must lie in 10..100 inclusive; 5 or 101 throw.
    if (pageSize < 10 || pageSize > 100) {
      throw new InvalidParameterException("pageSize must between 10,100");
    }
    
    // fetch runs before the directory is returned, so the caller receives it already filled.
    return fetchBookPage(bid,page,pageSize,saveToDb);
  }

  private static ChapterDirectory fetchBookPage(String bid, int page, int pageSize,
      boolean save) {
    ChapterDirectory directory = new ChapterDirectory(bid, page, pageSize, save);
    directory.fetch();
    return directory;
  }

   public static CommentList getChapterList(String bid, int page) {
    if (TextUtils.isEmpty(bid)) {
      throw new InvalidParameterException("Invalid bid");
    }
    if (page <= 0) {
      throw new InvalidParameterException("page must >0");
    }
    CommentList cmList = new CommentList(bid);
    cmList.load2(page);
    return cmList;
  }
   
  public static BookResponse getChapter(String bid, String cid) {
    if (TextUtils.isEmpty(bid)) {
      throw new InvalidParameterException("Invalid bid");
    }
    if (TextUtils.isEmpty(cid)) {
      throw new InvalidParameterException("Invalid cid");
    }
    return fetchChapter(bid,cid);
  }

  private static BookResponse fetchChapter(String bid, String cid) {
    BookResponse chapter;
    // The URL puts the book id and chapter id in as path segments and appends the cm parameter
    // from AppInfo2.
    String url = "http://wap.cmread.com/r/" + bid + "/" + cid + "/index.htm?vt=9&cm=";
    url += AppInfo2.getInstance().getCmParam();
    String source = HttpUtil.get(url);
    // A null or empty body yields null, so callers must handle a missing chapter.
    if(TextUtils.isEmpty(source)){
      chapter = null;
    }
    else{
      chapter=ResponseFactory.create(bid,cid,source);
    }
    return chapter;
  }
}
