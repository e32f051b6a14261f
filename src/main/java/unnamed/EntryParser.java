/*
 * Turns one "entrySet" JSON object into an EntryInfo. Nine string keys are copied directly, then
 * each nested section is parsed only when its key is present. BackStyleParser handles
 * "entryParam", ScrollConfigParser handles "playParam", and the two template maps are built by
 * walking an object's key names. A template entry whose value is not an object ends the whole
 * parse with a JSONException.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EntryParser extends JsonParser<EntryInfo> {

  public EntryInfo parse(JSONObject jsonObject) throws JSONException {
    EntryInfo infoSet = new EntryInfo();

    infoSet.setEntryName(JsonUtil.getString(jsonObject, "entryName"));
    infoSet.setPlayMode(JsonUtil.getString(jsonObject, "playMode"));
    infoSet.setAnimeType(JsonUtil.getString(jsonObject, "animeType"));
    infoSet.setWheelTime(JsonUtil.getString(jsonObject, "wheelTime"));
    infoSet.setChangeMode(JsonUtil.getString(jsonObject, "changeMode"));
    infoSet.setParentType(JsonUtil.getString(jsonObject, "parentType"));
    infoSet.setShowMode(JsonUtil.getString(jsonObject, "showMode"));
    infoSet.setPrepareRes(JsonUtil.getString(jsonObject, "prepareRes"));
    infoSet.setShowInterval(JsonUtil.getString(jsonObject, "showInterval"));
    // An absent section leaves the matching EntryInfo field null rather than holding an empty
    // object.
    if (JsonUtil.has(jsonObject, "entryParam")) {
      BackStyleParser parser = new BackStyleParser();
      infoSet.setEntryParam(parser.parse(JsonUtil.getJSONObject(jsonObject, "entryParam")));
    }
    if (JsonUtil.has(jsonObject, "playParam")) {
      ScrollConfigParser parser = new ScrollConfigParser();
      infoSet.setPlayParam(parser.parse(JsonUtil.getJSONObject(jsonObject, "playParam")));
    }
    if (JsonUtil.has(jsonObject, "tempSet")) {
      Map<String, TemplateInfo> tempSet = new HashMap<String, TemplateInfo>();
      JSONObject params = JsonUtil.getJSONObject(jsonObject, "tempSet");
      // names() returns null for an object with no keys, and the loop condition guards that case,
      // so an empty "tempSet" yields an empty map.
      JSONArray jName = params.names();
      for (int i = 0; jName != null && i < jName.length(); i++) {
        String name = jName.getString(i);
        JSONObject json = params.getJSONObject(name);
        TemplateInfoParser parser = new TemplateInfoParser();
        // Keys come from one JSON object and so are distinct, and each becomes a map key holding
        // its parsed TemplateInfo.
        tempSet.put(name, parser.parse(json));
      }
      infoSet.setTempSet(tempSet);
    }
    if (JsonUtil.has(jsonObject, "tempParams")) {
      Map<String, AdTemplate> tempParams = new HashMap<String, AdTemplate>();
      JSONObject params = JsonUtil.getJSONObject(jsonObject, "tempParams");
      JSONArray jName = params.names();
      for (int i = 0; jName != null && i < jName.length(); i++) {
        String name = jName.getString(i);
        JSONObject json = params.getJSONObject(name);
        AdTemplateParser parser = new AdTemplateParser();
        tempParams.put(name, parser.parse(json));
      }
      infoSet.setTempParams(tempParams);
    }

    return infoSet;
  }

}
