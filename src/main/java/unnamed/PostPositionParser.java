/*
 * Parses one ad-position JSON object into a PostPosition, passing each nested section to its own
 * parser and calling itself again for sub-positions. Plain string keys are copied first, and
 * optional sections are parsed only when present, while "prepareRes" and "adResPlay" are read on
 * every call. Several values arrive as JSON text inside strings and are parsed a second time here.
 * A malformed nested value ends the whole parse with a JSONException, so one bad sub-position
 * loses its parent as well.
 */
package unnamed;

import android.annotation.SuppressLint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PostPositionParser extends JsonParser<PostPosition> {

  @SuppressLint("UseSparseArrays")
  public PostPosition parse(JSONObject jsonObject) throws JSONException {
    PostPosition page = new PostPosition();
    page.setPosId(JsonUtil.getString(jsonObject, "posID"));
    page.setCorpId(JsonUtil.getString(jsonObject, "corpID"));
    page.setPosType(JsonUtil.getString(jsonObject, "posType"));
    page.setMaxResId(JsonUtil.getString(jsonObject, "maxResID"));
    page.setDownWarn(JsonUtil.getString(jsonObject, "downWarn"));
    if (JsonUtil.has(jsonObject, "onlineParams")) {
      TimerConfigParser parser = new TimerConfigParser();
      page.setOnlineParams(parser.parse(JsonUtil.getJSONObject(jsonObject,
        "onlineParams")));
    }
    if (JsonUtil.has(jsonObject, "typeParams")) {
      TitleStyleParser parser = new TitleStyleParser();
      page.setTypeParams(parser.parse(JsonUtil.getJSONObject(jsonObject,
        "typeParams")));
    }
    if (JsonUtil.has(jsonObject, "typeParamsDay")) {
      ButtonStyleParser2 parser = new ButtonStyleParser2();
      page.setTypeParamsDay(parser.parse(JsonUtil.getJSONObject(jsonObject,
        "typeParamsDay")));
    }
    if (JsonUtil.has(jsonObject, "typeParamsNight")) {
      ButtonStyleParser2 parser = new ButtonStyleParser2();
      page.setTypeParamsNight(parser.parse(JsonUtil.getJSONObject(jsonObject,
        "typeParamsNight")));
    }
    if (JsonUtil.has(jsonObject, "entrySet")) {
      EntryParser parser = new EntryParser();
      page.setEntrySet(parser.parse(JsonUtil.getJSONObject(jsonObject, "entrySet")));
    }
    if (JsonUtil.has(jsonObject, "adPosType")) {
      List<PosType> posTypes = new ArrayList<PosType>();
      // adPosType is read as a string and then parsed as a JSON array of objects, and each object
      // goes to a fresh PosTypeParser. The list keeps the array's order.
      JSONArray array = new JSONArray(JsonUtil.getString(jsonObject, "adPosType"));
      for (int i = 0; i < array.length(); i++) {
        JSONObject json = array.getJSONObject(i);
        PosTypeParser parser1 = new PosTypeParser();
        posTypes.add(parser1.parse(json));
      }
      page.setAdPosTypes(posTypes);
    }
    if (JsonUtil.has(jsonObject, "subEntryData")) {
      Map<String, PostPosition> entryDatas = new HashMap<String, PostPosition>();
      JSONObject jsonEntrys = JsonUtil.getJSONObject(jsonObject, "subEntryData");
      JSONArray entryCodes = jsonEntrys.names();
      for (int i = 0; entryCodes != null && i < entryCodes.length(); i++) {
        String entryCode = entryCodes.getString(i);
        JSONObject entryCodeJO = jsonEntrys.getJSONObject(entryCode);
        // Each sub-entry wraps its data twice. The "return" field is JSON text whose "data" field
        // is again JSON text, and only that inner object is a position, so
        // {"return":"{\"data\":\"{...}\"}"} is unwrapped in two steps before the recursive parse.
        String dataStr = entryCodeJO.getString("return");
        JSONObject json = new JSONObject(dataStr);
        dataStr = json.getString("data");
        json = new JSONObject(dataStr);
        PostPositionParser parser = new PostPositionParser();
        PostPosition data = parser.parse(json);
        entryDatas.put(entryCode, data);
      }
      page.setSubEntryData(entryDatas);
    }
    if (JsonUtil.has(jsonObject, "subEntryList")) {
      // Split on commas with no trimming, so "a, b" gives "a" and " b".
      page.setSubEntryList(Arrays.asList(JsonUtil.getString(jsonObject,
        "subEntryList").split(",")));
    }
    if (JsonUtil.has(jsonObject, "adResList")) {
      Map<String, ElvesRes> adItems = new HashMap<String, ElvesRes>();
      JSONObject jsonAds = JsonUtil.getJSONObject(jsonObject, "adResList");
      JSONArray adCodes = jsonAds.names();
      // names() is null for an empty object, and the loop guards that case, so an empty
      // "adResList" gives an empty map. Each ad code maps to its ElvesRes from AdItemParser.
      for (int i = 0; adCodes != null && i < adCodes.length(); i++) {
        String adCode = adCodes.getString(i);
        JSONObject adJO = jsonAds.getJSONObject(adCode);
        AdItemParser parser = new AdItemParser();
        ElvesRes data = parser.parse(adJO);
        adItems.put(adCode, data);
      }
      page.setAdResList(adItems);
    }
    // The primary list collects "pic" entries and the secondary list collects "html" entries. A
    // list whose key is absent is never set, and prepareRes is stored on the page either way.
    StringLists prepareRes = new StringLists();
    List<String> primary = new ArrayList<String>();
    List<String> secondary = new ArrayList<String>();
    JSONObject jrs = JsonUtil.getJSONObject(jsonObject, "prepareRes");
    if (JsonUtil.has(jrs, "pic")) {
      JSONArray jsonPRs = new JSONArray(JsonUtil.getString(jrs, "pic"));
      for (int i = 0; i < jsonPRs.length(); i++) {
        primary.add(jsonPRs.getString(i));
      }
      prepareRes.setPrimary(primary);
    }
    if (JsonUtil.has(jrs, "html")) {
      JSONArray jsonSRs = new JSONArray(JsonUtil.getString(jrs, "html"));
      for (int i = 0; i < jsonSRs.length(); i++) {
        secondary.add(jsonSRs.getString(i));
      }
      prepareRes.setSecondary(secondary);
    }
    page.setPrepareRes(prepareRes);
    // adResPlay is expected as array text. The first and last characters are cut, quotes are
    // removed, and the rest is split on commas. "[\"3\",\"5\"]" gives ["3", "5"], and "[]" gives
    // an empty list. Text shorter than two characters makes substring throw.
    String temp = JsonUtil.getString(jsonObject, "adResPlay");
    String inner = temp.substring(1, temp.length() - 1).replace("\"", "");
    // The empty case gives a growable ArrayList, while a non-empty one comes from Arrays.asList
    // and cannot grow or shrink.
    page.setAdResPlay(inner.length() == 0 ? new ArrayList<String>()
      : Arrays.asList(inner.split(",")));
    return page;
  }

}
