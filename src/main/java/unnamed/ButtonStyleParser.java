/*
 * Fills a new ButtonStyle from one JSON object by copying fifteen lower-case keys through
 * JsonUtil.getString into the matching setters, with no conversion.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Parser for ButtonStyle
 */
public class ButtonStyleParser extends JsonParser<ButtonStyle> {

    @Override
    public ButtonStyle parse(JSONObject object) {
        // LayoutEntryParser calls this once for "paramDay" and once for "paramNight". Creating a
        // new object on each call keeps those two results from sharing an instance.
        ButtonStyle style = new ButtonStyle();
        style.setBackNormal(JsonUtil.getString(object, "backnormal"));
        style.setBackClick(JsonUtil.getString(object, "backclick"));
        style.setColorNormal(JsonUtil.getString(object, "colornormal"));
        style.setColorClick(JsonUtil.getString(object, "colorclick"));
        style.setIconNormal(JsonUtil.getString(object, "iconnormal"));
        style.setIconClick(JsonUtil.getString(object, "iconclick"));
        style.setFontColor(JsonUtil.getString(object, "fontcolor"));
        style.setShadowColor(JsonUtil.getString(object, "shadowcolor"));
        style.setColor(JsonUtil.getString(object, "color"));
        style.setFile(JsonUtil.getString(object, "file"));
        style.setBackColor(JsonUtil.getString(object, "backcolor"));
        style.setBackImg(JsonUtil.getString(object, "backimg"));
        style.setBorderColor(JsonUtil.getString(object, "bordercolor"));
        style.setBackStyle(JsonUtil.getString(object, "backstyle"));
        style.setLineColor(JsonUtil.getString(object, "linecolor"));
        return style;
    }
}
