/*
 * Copies showType, tempId and tempVer from one JSON object into a new TemplateInfo. The first two
 * are the same camel-case keys that AdItemParser reads.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Parser for Template Information
 */
public class TemplateInfoParser extends JsonParser<TemplateInfo> {

    @Override
    public TemplateInfo parse(JSONObject object) {
        TemplateInfo info = new TemplateInfo();
        info.setShowType(JsonUtil.getString(object, "showType"));
        info.setTempId(JsonUtil.getString(object, "tempId"));
        info.setTempVer(JsonUtil.getString(object, "tempVer"));

        return info;
    }
}
