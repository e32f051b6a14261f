/*
 * Builds an ElvesConfig from one layout-entry JSON object in three stages. First it copies
 * top-level keys. Then, if a nested "params" object exists, it copies that object's values into
 * further fields. Last, when present, the "paramDay" and "paramNight" objects are each parsed by a
 * fresh ButtonStyleParser into the left and right button. Every value passes through
 * JsonUtil.getString, so no number or flag is interpreted here.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Parser for ElvesConfig
 */
public class LayoutEntryParser extends JsonParser<ElvesConfig> {

    @Override
    public ElvesConfig parse(JSONObject object) {
        ElvesConfig config = new ElvesConfig();
        config.setTitle(JsonUtil.getString(object, "setId"));
        config.setSubtitle(JsonUtil.getString(object, "entryResId"));
        config.setIconUrl(JsonUtil.getString(object, "title"));
        config.setImageUrl(JsonUtil.getString(object, "type"));
        config.setLinkUrl(JsonUtil.getString(object, "layIndex"));
        // Without "params", none of these setters run, and those fields keep whatever a new
        // ElvesConfig starts with. With it, every setter runs even when its inner key is absent.
        if (JsonUtil.has(object, "params")) {
            JSONObject param = JsonUtil.getJSONObject(object, "params");
            config.setLabel(JsonUtil.getString(param, "xtype"));
            config.setTag(JsonUtil.getString(param, "xvalue"));
            config.setColor(JsonUtil.getString(param, "ytype"));
            config.setStyle(JsonUtil.getString(param, "yvalue"));
            config.setAction(JsonUtil.getString(param, "width"));
            config.setTarget(JsonUtil.getString(param, "height"));
            config.setExtra(JsonUtil.getString(param, "sizetype"));
            config.setWidth(JsonUtil.getString(param, "color"));
            config.setHeight(JsonUtil.getString(param, "fontname"));
            config.setSort(JsonUtil.getString(param, "fontsize"));
            config.setSource(JsonUtil.getString(param, "fontbold"));
            config.setFormat(JsonUtil.getString(param, "fontalign"));
            config.setStatus(JsonUtil.getString(param, "linecount"));
            config.setTimeout(JsonUtil.getString(param, "shadowoffsetx"));
            config.setRegion(JsonUtil.getString(param, "shadowoffsety"));
            config.setVersion(JsonUtil.getString(param, "checkres"));
            config.setChannel(JsonUtil.getString(param, "hotclick"));
            config.setDevice(JsonUtil.getString(param, "clicktype"));
            config.setPlatform(JsonUtil.getString(param, "clickres"));
            config.setLocale(JsonUtil.getString(param, "clicklog"));
            config.setRemark(JsonUtil.getString(param, "xpoint"));
            config.setNote(JsonUtil.getString(param, "ypoint"));
            config.setCategory(JsonUtil.getString(param, "default"));
            config.setAuthor(JsonUtil.getString(param, "fittype"));
            config.setHint(JsonUtil.getString(param, "default"));
            config.setCaption(JsonUtil.getString(param, "subentrytype"));

        }
        // The two button checks are independent, so an entry may carry a day style, a night style,
        // both or neither. A missing one leaves that button unset.
        if (JsonUtil.has(object, "paramDay")) {
            config.setLeftButton(new ButtonStyleParser().parse(JsonUtil.getJSONObject(object, "paramDay")));
        }
        if (JsonUtil.has(object, "paramNight")) {
            config.setRightButton(new ButtonStyleParser().parse(JsonUtil.getJSONObject(object, "paramNight")));
        }

        return config;
    }
}
