/*
 * Builds an ElvesRes from one JSON object by passing each top-level key through JsonUtil.getString
 * into the matching setter, so scalar values are stored as the strings that call returns. Two keys
 * get extra handling. The nested "other" object is flattened into a map of five fixed keys. The
 * "votes" value becomes a list of Vote objects, each parsed by a fresh VoteParser.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parser for ElvesRes
 */
public class AdItemParser extends JsonParser<ElvesRes> {

    /**
     * Declares JSONException because the votes step below can throw it. Callers must handle the
     * case where a present "votes" value is not array text.
     */
    @Override
    public ElvesRes parse(JSONObject object) throws JSONException {
        ElvesRes ad = new ElvesRes();
        ad.setElvesId(JsonUtil.getString(object, "adId"));
        ad.setTitle(JsonUtil.getString(object, "title"));
        ad.setDesc(JsonUtil.getString(object, "desc"));
        ad.setPic(JsonUtil.getString(object, "pic"));
        ad.setHtml(JsonUtil.getString(object, "html"));
        ad.setHome(JsonUtil.getString(object, "home"));
        ad.setIsGif(JsonUtil.getString(object, "isGif"));
        // This step runs only when "other" is present. The map then always holds score,
        // updatetime, price, pricelimit and detail, each with whatever JsonUtil.getString yields,
        // so an absent inner key still gets an entry.
        if (JsonUtil.has(object, "other")) {
            Map<String, String> other = new HashMap<String, String>();
            JSONObject o = JsonUtil.getJSONObject(object, "other");
            other.put("score", JsonUtil.getString(o, "score"));
            other.put("updatetime", JsonUtil.getString(o, "updatetime"));
            other.put("price", JsonUtil.getString(o, "price"));
            other.put("pricelimit", JsonUtil.getString(o, "pricelimit"));
            other.put("detail", JsonUtil.getString(o, "detail"));
            ad.setOther(other);
        }
        ad.setBtnName(JsonUtil.getString(object, "butName"));
        ad.setGpsLevel(JsonUtil.getString(object, "gpsLevel"));
        ad.setHeader(JsonUtil.getString(object, "header"));
        ad.setDestType(JsonUtil.getString(object, "destType"));
        ad.setDestAddr(JsonUtil.getString(object, "destAddr"));
        ad.setCheckNew(JsonUtil.getString(object, "checkNew"));
        if (JsonUtil.has(object, "votes")) {
            List<Vote> votes = new ArrayList<Vote>();
            // The votes value is read as text and reparsed by the JSONArray constructor, which
            // throws JSONException unless the text is a JSON array. An empty array gives an empty
            // list, and the list keeps the array's order.
            JSONArray array = new JSONArray(JsonUtil.getString(object, "votes"));
            for (int i = 0; i < array.length(); i++) {
                votes.add(new VoteParser().parse(array.getJSONObject(i)));
            }
            ad.setVotes(votes);
        }
        ad.setInterActive(JsonUtil.getString(object, "interActive"));
        ad.setTempId(JsonUtil.getString(object, "tempId"));
        ad.setShowType(JsonUtil.getString(object, "showType"));
        ad.setTimesLove(JsonUtil.getString(object, "timesLove"));
        ad.setTimesHate(JsonUtil.getString(object, "timesHate"));
        ad.setTimesComment(JsonUtil.getString(object, "timesComment"));
        ad.setTimesForward(JsonUtil.getString(object, "timesForward"));
        ad.setTimesHome(JsonUtil.getString(object, "timesHome"));
        ad.setTimesVote(JsonUtil.getString(object, "timesVote"));
        ad.setTimesDown(JsonUtil.getString(object, "timesDown"));

        return ad;
    }
}
