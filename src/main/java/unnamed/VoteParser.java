/*
 * Fills a new Vote from three JSON keys. The id comes from voteID and the content from voteCont,
 * not from keys named like the fields.
 */
package unnamed;

import org.json.JSONObject;

public class VoteParser extends JsonParser<Vote> {
	
	@Override
	public Vote parse(JSONObject json) {
		Vote obj = new Vote();
		obj.setVoteId(JsonUtil.getString(json, "voteID")); 			// 详细id
		obj.setVoteContent(JsonUtil.getString(json, "voteCont")); 	// 投票内容
		obj.setVoteCount(JsonUtil.getString(json, "voteCount")); 	// 票数
		return obj;
	}
}
