/*
 * Copies four lowercase keys of one JSON object into a new BackStyle through JsonUtil.getString.
 * EntryParser calls it for an entry's "entryParam" object.
 */
package unnamed;

import org.json.JSONObject;

public class BackStyleParser extends JsonParser<BackStyle> {

    public BackStyle parse(JSONObject jsonObject) {
        BackStyle style = new BackStyle();
        style.setBackColor(JsonUtil.getString(jsonObject, "backcolor"));
        style.setBackImg(JsonUtil.getString(jsonObject, "backimg"));
        style.setBackStyle(JsonUtil.getString(jsonObject, "backstyle"));
        style.setScrollFontColor(JsonUtil.getString(jsonObject, "scrollfontcolor"));
        return style;
    }

}
