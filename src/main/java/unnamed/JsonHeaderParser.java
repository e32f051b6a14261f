/*
 * Unwraps a server response. When the top-level status string is "99", it returns the "data"
 * object inside "return". Otherwise it logs the "message" from "return" and returns null. Empty
 * input and malformed JSON also yield null.
 */
package unnamed;

import android.text.Html;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonHeaderParser
{
    public static final JSONObject parse(String jsonData)
    {
        JSONObject resultJson = null;
        if (!TextUtils.isEmpty(jsonData))
        {
            Logger3.info(true, "JsonHeaderParser", "JSON数据:  " + jsonData);
            try
            {
                JSONObject json = new JSONObject(jsonData);

                JSONObject childJson = JsonUtil.getJSONObject(json, "return");
                String status = JsonUtil.getString(json, "status");
                if ((status != null) && (status.equals("99")))
                {
                    resultJson = JsonUtil.getJSONObject(childJson, "data");
                }
                else
                {
                    // Html.fromHtml turns any markup or entities in the message into plain text
                    // before logging.
                    String errMsg = Html.fromHtml(
                            JsonUtil.getString(childJson, "message"))
                            .toString();
                    Logger3.debug(true, "JsonHeaderParser", "请求出错:   " + errMsg);
                }
            }
            catch (JSONException e)
            {
                Logger3.error(true, "JsonHeaderParser", "请求异常:   ", e);
                e.printStackTrace();
            }
        }
        return resultJson;
    }
}
