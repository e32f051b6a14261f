/*
 * Parses a notice-list response. When status is 100, each entry of the data array becomes a
 * RecommendedBook with title, content, date and url. The whole list then replaces the recommend
 * store's books, and message 262150 is dispatched.
 */
package unnamed;

import com.android.volley.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//最新公告 加载成功后的回调
class NoticeListHandler implements Response.Listener<String>
{
    final BookshelfFragment host;

    NoticeListHandler(BookshelfFragment fragment)
    {
        host = fragment;
    }

    @Override
    public void onResponse(String response)
    {
        try
        {
            JSONObject object = new JSONObject(response);
            // Any other status returns without touching the store.
            if (100 == object.getInt("status"))
            {
                JSONArray jsonArray = object.getJSONArray("data");
                List<RecommendedBook> recommendedBooks = new ArrayList<RecommendedBook>();
                for (int i = 0; i < jsonArray.length(); i++)
                {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    RecommendedBook recommendedBook = new RecommendedBook();
                    recommendedBook.title = jsonObject.getString("title");
                    recommendedBook.content = jsonObject.getString("content");
                    recommendedBook.date = jsonObject.getString("date");
                    recommendedBook.url = jsonObject.getString("url");
                    recommendedBooks.add(recommendedBook);
                }
                // The store is set only after every entry has been parsed, so a JSONException from
                // a missing field leaves it unchanged. The catch then prints the trace and logs
                // the raw response.
                ConfigManager.getRecommendStore().setBooks(recommendedBooks);
                ConfigManager.getMessageDispatcher().dispatch(262150);

                return;
            }

        }
        catch (JSONException e)
        {
            e.printStackTrace();
            AppLogger.debug("BookshelfUtil", response.toString());
        }
    }
}
