/*
 * Turns a recommendation response into bookshelf entries. For status 100, each data item is mapped
 * into a fresh BookItem on the host's recommendBook. That book is added to the bookshelf store
 * when its id is new, and its aid is recorded in the host's recommendIds. Afterwards the
 * "recommanded" preference is set once the store holds at least as many books as there are
 * recommended ids, and the recommend store is notified. A JSONException at any point stops
 * processing and keeps whatever was already added.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.android.volley.Response;

import java.text.SimpleDateFormat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *推荐书籍 请求数据成功获取后的回调
 */
class RecommendResponseHandler implements Response.Listener<JSONObject>
{
    private final SharedPreferences prefs;
    final BookshelfFragment host;

    RecommendResponseHandler(BookshelfFragment fragment, SharedPreferences preferences)
    {
        host = fragment;
        prefs = preferences;
    }

    @Override
    public void onResponse(JSONObject object)
    {
        try
        {
            if (100 == object.getInt("status"))
            {
                JSONArray jsonArray = object.getJSONArray("data");
                BookshelfStore bookshelfStore = ConfigManager.getBookshelfStore();

                for (int i = 0; i < jsonArray.length(); i++)
                {
                    // Logged on every pass of the loop, so n items produce n identical size lines.
                    AppLogger.debug("首推size", new StringBuilder(String.valueOf(jsonArray.length())).toString());
                    JSONObject bookItemData = jsonArray.getJSONObject(i);
                    // recommendAid and recommendBook are overwritten on each pass, so after the
                    // loop they hold the last item.
                    host.recommendAid = bookItemData.getString("aid");
                    host.recommendBook = new BookItem();
                    host.recommendBook.bookId = bookItemData.getString("aid");
                    host.recommendBook.cpId = bookItemData.getString("cpid");
                    // The custom fields mybookname, mydescription and myimages win when non-empty;
                    // otherwise title, longdescription and bigimages are used.
                    if (!TextUtils.isEmpty(bookItemData.getString("mybookname")))
                        host.recommendBook.name = bookItemData.getString("mybookname");
                    else
                        host.recommendBook.name = bookItemData.getString("title");
                    host.recommendBook.author = bookItemData.getString("author");
                    host.recommendBook.finishState = bookItemData.getInt("isfinish");
                    host.recommendBook.wordTotal = bookItemData.getString("wordtotal");
                    host.recommendBook.sortDescription = bookItemData.getString("sortdescription");
                    String desc = bookItemData.getString("mydescription");
                    if (!TextUtils.isEmpty(desc))
                        host.recommendBook.description = desc;
                    else
                        host.recommendBook.description = bookItemData.getString("longdescription");
                    String smallImg = bookItemData.getString("smallimages");
                    host.recommendBook.coverImage = smallImg;
                    if (bookItemData.getString("myimages").endsWith("null") || TextUtils.isEmpty(bookItemData.getString("myimages")))
                        host.recommendBook.coverUrl = bookItemData.getString("bigimages");
                    else
                    {
                        String imgUrl = bookItemData.getString("myimages");
                        if (imgUrl.startsWith("http://") || imgUrl.startsWith("https://"))
                        {
                            host.recommendBook.coverUrl = imgUrl;
                        } else
                        {
                            host.recommendBook.coverUrl = new StringBuilder(
                                    String.valueOf(ConfigManager.getConfig().getValue("urlBookCover")))
                                    .append(imgUrl).toString();
                        }
                    }
                    AppLogger.debug("bigCoverUrl", new StringBuilder(String.valueOf(host.recommendBook.name)).append(":::").append(host.recommendBook.coverUrl)
                            .toString());
                    host.recommendBook.sortName = bookItemData.getString("ydsortname");
                    host.recommendBook.totalViews = bookItemData.getString("totalviews");
                    host.recommendBook.freeChapterCount = bookItemData.getInt("freechapternums");
                    host.recommendBook.totalChapters = bookItemData.getInt("totalchapters");
                    host.recommendBook.updateFlag = 0;
                    host.recommendBook.sortTime = 0L;
                    SimpleDateFormat dataFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    host.recommendBook.updateTime = bookItemData.getString("updatetime");
                    // updatetime is read as seconds: appending "000" turns "60" into 60000
                    // milliseconds, which SimpleDateFormat renders in the device's default time
                    // zone. A non-numeric value makes Long.parseLong throw NumberFormatException.
                    host.recommendBook.updateTime = dataFormat.format(Long
                            .valueOf(Long.parseLong(new StringBuilder(
                                    String.valueOf(host.recommendBook.updateTime))
                                    .append("000").toString())));
                    host.recommendBook.lastChapterName = bookItemData.getString("last_name");
                    // A book already on the shelf is not added again, and 262166 is dispatched
                    // once per added book.
                    if (!ConfigManager.getBookshelfStore().contains(host.recommendBook.bookId))
                    {
                        bookshelfStore.add(host.recommendBook);
                        ConfigManager.getMessageDispatcher().dispatch(262166);
                    }
                    if (!host.recommendIds.contains(host.recommendAid))
                    {
                        host.recommendIds.add(host.recommendAid);
                    }
                }

                // The check compares all shelf books, not only recommended ones, against the
                // number of distinct recommended ids. commit writes the flag synchronously.
                if (bookshelfStore.getBooks().size() >= host.recommendIds.size())
                {
                    SharedPreferences.Editor prefsEditor = prefs.edit();
                    prefsEditor.putBoolean("recommanded", true);
                    prefsEditor.commit();
                }

                AppLogger.info("BookshelfUtil", "推荐书籍获取成功");
                ConfigManager.getRecommendStore().notifyChanged();
                return;
            }else{
                // A non-100 status only logs msg; if msg is missing, getString throws and the
                // catch prints the trace.
                AppLogger.info("BookshelfUtil", "推荐书籍获取失败"+ object.getString("msg"));
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }
}
