/*
 * Fills a new BoxStyle from one JSON object by copying fifteen lower-case keys through
 * JsonUtil.getString into the matching setters, with no conversion.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Parser for BoxStyle
 */
public class BoxStyleParser extends JsonParser<BoxStyle> {

    @Override
    public BoxStyle parse(JSONObject object) {
        // A new BoxStyle is made on every call, so no two results share an instance. Each setter
        // writes its own field, so the order of the calls does not matter.
        BoxStyle style = new BoxStyle();
        style.setXType(JsonUtil.getString(object, "xtype"));
        style.setXValue(JsonUtil.getString(object, "xvalue"));
        style.setYType(JsonUtil.getString(object, "ytype"));
        style.setYValue(JsonUtil.getString(object, "yvalue"));
        style.setWidth(JsonUtil.getString(object, "width"));
        style.setHeight(JsonUtil.getString(object, "height"));
        style.setSizeType(JsonUtil.getString(object, "sizetype"));
        style.setBorderShow(JsonUtil.getString(object, "bordershow"));
        style.setBorderSize(JsonUtil.getString(object, "bordersize"));
        style.setCornerType(JsonUtil.getString(object, "cornertype"));
        style.setCornerValue(JsonUtil.getString(object, "cornervalue"));
        style.setShadowOffsetX(JsonUtil.getString(object, "shadowoffsetx"));
        style.setShadowOffsetY(JsonUtil.getString(object, "shadowoffsety"));
        style.setShadowOpacity(JsonUtil.getString(object, "shadowopacity"));
        style.setShadowRadius(JsonUtil.getString(object, "shadowradius"));

        return style;
    }
}
