/*
 * Builds a TopComment from one comment JSON object. Each listed key is copied only when present,
 * and a CommentUser is attached when the user value is a non-empty object. A null argument yields
 * null; parse failures are printed, and the partly filled comment is returned.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONObject;

public class CommentJsonParser
{
	public static TopComment parseComment(JSONObject paramJSONObject)
	{
		TopComment localTopComment;
		if (paramJSONObject != null)
		{
			localTopComment = null;
			try
			{
				// The comment is created before any field is read, so an exception midway, such as
				// a non-integer status, returns it with only the fields set so far.
				localTopComment = new TopComment();
				if (paramJSONObject.has("data_id"))
					localTopComment.dataId = paramJSONObject.getString("data_id");
				if (paramJSONObject.has("status"))
					localTopComment.status = paramJSONObject.getInt("status");
				if (paramJSONObject.has("id"))
					localTopComment.id = paramJSONObject.getString("id");
				if (paramJSONObject.has("content"))
					localTopComment.content = paramJSONObject.getString("content");
				if (paramJSONObject.has("ctime"))
					localTopComment.ctime = paramJSONObject.getString("ctime");
				if (paramJSONObject.has("precid"))
					localTopComment.precid = paramJSONObject.getString("precid");
				if (paramJSONObject.has("preuid"))
					localTopComment.preuid = paramJSONObject.getString("preuid");
				if (paramJSONObject.has("like_count"))
					localTopComment.likeCount = paramJSONObject.getString("like_count");
				if (paramJSONObject.has("voiceuri"))
					localTopComment.voiceUri = paramJSONObject.getString("voiceuri");
				if (paramJSONObject.has("voicetime"))
					localTopComment.voiceTime = paramJSONObject.getString("voicetime");
				if (paramJSONObject.has("user"))
				{
					// The user value is first read as text, so an empty value or an empty JSON
					// array "[]" leaves user null instead of making getJSONObject throw.
					String str = paramJSONObject.getString("user");
					if ((!TextUtils.isEmpty(str)) && (!"[]".equals(str)))
					{
						JSONObject localJSONObject = paramJSONObject.getJSONObject("user");
						CommentUser localCommentUser = new CommentUser();
						if (localJSONObject.has("id"))
							localCommentUser.id = localJSONObject.getString("id");
						if (localJSONObject.has("username"))
							localCommentUser.name = localJSONObject.getString("username");
						if (localJSONObject.has("sex"))
							localCommentUser.sex = localJSONObject.getString("sex");
						if (localJSONObject.has("profile_image"))
							localCommentUser.profileImage = localJSONObject.getString("profile_image");
						if (localJSONObject.has("weibo_uid"))
							localCommentUser.weiboUid = localJSONObject.getString("weibo_uid");
						if (localJSONObject.has("qq_uid"))
							localCommentUser.qqUid = localJSONObject.getString("qq_uid");
						if (localJSONObject.has("qzone_uid"))
							localCommentUser.qzoneUid = localJSONObject.getString("qzone_uid");
						if (localJSONObject.has("personal_page"))
							localCommentUser.personalPage = localJSONObject.getString("personal_page");
						localTopComment.user = localCommentUser;
					}
					else
					{
						localTopComment.user = null;
					}
				}
			}
			catch (Exception localException)
			{
				// Exceptions are only printed, and callers get no signal that the comment may be
				// partial.
				localException.printStackTrace();
			}
		}
		else
		{
			localTopComment = null;
		}
		return localTopComment;
	}
}
