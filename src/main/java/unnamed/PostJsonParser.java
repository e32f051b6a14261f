/*
 * Turns list-response strings into model objects: paging info into a map, posts into Post lists,
 * and comments into Comment lists with hot and new section headings. parsePosts and
 * parseCommentList run each array element through a field copier inside its own try, so a bad
 * element is dropped while the rest survive. Both consult PostVoteManager.getInstance() so locally
 * stored votes are overlaid on the parsed items. JSON errors are printed or logged rather than
 * thrown to the caller.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PostJsonParser
{
	/**
	 * Reads count, maxid, page and maxtime from the info object into a map, storing count under
	 * "total". Returns null for "", for "[]", for a body without info, or for any parse failure.
	 * Because the map is assigned only after all four getInt calls succeed, one missing or
	 * non-integer field inside info also gives null.
	 */
	public static HashMap<String, Integer> parsePageInfo(String paramString)
	{
		HashMap<String, Integer> localHashMap;
		if ((!"".equals(paramString)) && (!"[]".equals(paramString)))
		{
			localHashMap = null;
			try
			{
				JSONObject localJSONObject1 = new JSONObject(paramString);
				if (localJSONObject1.has("info"))
				{
					JSONObject localJSONObject2 = localJSONObject1.getJSONObject("info");
					int i = localJSONObject2.getInt("count");
					int j = localJSONObject2.getInt("maxid");
					int k = localJSONObject2.getInt("page");
					int m = localJSONObject2.getInt("maxtime");
					localHashMap = new HashMap<String, Integer>();
					localHashMap.put("total", Integer.valueOf(i));
					localHashMap.put("maxid", Integer.valueOf(j));
					localHashMap.put("page", Integer.valueOf(k));
					localHashMap.put("maxtime", Integer.valueOf(m));
				}
				else
				{
					localHashMap = null;
				}
			}
			catch (JSONException localJSONException)
			{
				localJSONException.printStackTrace();
			}
			catch (Exception localException)
			{
				localException.printStackTrace();
			}
		}
		else
		{
			localHashMap = null;
		}
		return localHashMap;
	}

	/**
	 * Outcomes: "[]" or a string containing no bracket returns an empty list. A string that fails
	 * to parse, lacks "list", or whose "list" is not an array returns null. Otherwise the result
	 * holds each element that parsed and had a non-empty id. For example, {"info":{}} has no
	 * bracket and yields an empty list.
	 */
	public static ArrayList<Post> parsePosts(Context paramContext, String paramString)
	{
		ArrayList<Post> localArrayList = null;
		if ((!"[]".equals(paramString)) && ((paramString.contains("[")) || (paramString.contains("]"))))
		{
			JSONObject localJSONObject;
			try
			{
				localJSONObject = new JSONObject(paramString);
			}
			catch (JSONException localJSONException3)
			{
				localJSONException3.printStackTrace();
				localJSONObject = null;
			}
			if ((localJSONObject != null) && (localJSONObject.has("list")))
			{
				JSONArray localJSONArray = null;
				try
				{
					localJSONArray = localJSONObject.getJSONArray("list");
					// The list is created only after "list" proves to be an array. So null marks a
					// malformed body, while an empty list means nothing usable was found.
					localArrayList = new ArrayList<Post>();
				}
				catch (JSONException localJSONException1)
				{
					localJSONException1.printStackTrace();
					localArrayList = null;
				}
				if (localJSONArray != null)
				{
					for (int i = 0; i < localJSONArray.length(); i++)
					{
						try
						{
							// Each element gets its own try, so a JSONException, bad number or
							// failed cast in one post drops only that post.
							Post localPost1 = new Post();
							JSONObject localJSONObject2 = localJSONArray.getJSONObject(i);
							parsePostFields(localPost1, localJSONObject2);
							// Posts without an id are discarded; the id is the key for the local
							// vote lookup below.
							if (!TextUtils.isEmpty(localPost1.getId()))
							{
								PostVoteManager localPostVoteManager = PostVoteManager.getInstance();
								VoteState localVoteState = localPostVoteManager.getVoteState(localPost1.getId());
								// A TOP vote sets the ding state and a DOWN vote sets the cai
								// state; any other state sets neither.
								if (localVoteState == VoteState.TOP)
									localPost1.setDingState("ding");
								else if (localVoteState == VoteState.DOWN)
									localPost1.setCaiState("cai");
								// The nested original_topic object is parsed into a second Post
								// with the same field rules. If that value is not an object,
								// getJSONObject throws and the whole outer post is dropped.
								if (localJSONObject2.has("original_topic"))
								{
									Post localPost2 = new Post();
									parsePostFields(localPost2, localJSONObject2.getJSONObject("original_topic"));
									localPost1.setOriginalPost(localPost2);
								}
								localArrayList.add(localPost1);
							}
						}
						catch (JSONException localJSONException2)
						{
							localJSONException2.printStackTrace();
						}
						catch (Exception localException)
						{
							localException.printStackTrace();
						}
					}
				}
			}
		}
		else
		{
			localArrayList = new ArrayList<Post>();
		}
		return localArrayList;
	}

	/**
	 * Copies each known key that is present into the Post; absent keys leave their setter
	 * uncalled. JSONException, NumberFormatException and ClassCastException propagate to
	 * parsePosts, which then drops the post.
	 */
	private static void parsePostFields(Post paramPost, JSONObject paramJSONObject) throws JSONException
	{
		if (paramJSONObject.has("id"))
			paramPost.setId(paramJSONObject.getString("id"));
		if (paramJSONObject.has("mid"))
			paramPost.setMid(paramJSONObject.getString("mid"));
		if (paramJSONObject.has("text"))
		{
			String str11 = paramJSONObject.getString("text");
			if (!TextUtils.isEmpty(str11))
				paramPost.setText(str11);
			else
				paramPost.setText("");
		}
		if (paramJSONObject.has("image2"))
		{
			String str10 = paramJSONObject.getString("image2");
			// When is_gif is "0", "_2.jpg" in the URL becomes "_6.jpg", so "x_2.jpg" turns into
			// "x_6.jpg"; otherwise the URL is kept. is_gif is read without a has() check, so
			// image2 without is_gif throws and the post is dropped.
			if ("0".equals(paramJSONObject.getString("is_gif")))
				paramPost.setImage(str10.replace("_2.jpg", "_6.jpg"));
			else
				paramPost.setImage(str10);
		}
		if (paramJSONObject.has("cdn_img"))
			paramPost.setCdnImage(paramJSONObject.getString("cdn_img"));
		if (paramJSONObject.has("gifFistFrame"))
			paramPost.setGifFirstFrame(paramJSONObject.getString("gifFistFrame"));
		if (paramJSONObject.has("create_time"))
		{
			paramPost.setCreateTime(paramJSONObject.getString("create_time"));
			// create_time sets both the create time and the publish time.
			paramPost.setPublishTime(paramJSONObject.getString("create_time"));
		}
		if (paramJSONObject.has("passtime"))
			paramPost.setPassTime(paramJSONObject.getString("passtime"));
		if (paramJSONObject.has("name"))
			paramPost.setName(paramJSONObject.getString("name"));
		if (paramJSONObject.has("width"))
		{
			String str8 = paramJSONObject.getString("width");
			// An empty numeric string counts as "0", so width "" stores 0, while a value such as
			// "12px" throws NumberFormatException. The same rule applies to height, favourite,
			// love, cai, theme_id and theme_type.
			paramPost.setWidth(Integer.parseInt(TextUtils.isEmpty(str8) ? "0" : str8));
		}
		if (paramJSONObject.has("height"))
		{
			String str7 = paramJSONObject.getString("height");
			paramPost.setHeight(Integer.parseInt(TextUtils.isEmpty(str7) ? "0" : str7));
		}
		if (paramJSONObject.has("url"))
			paramPost.setUrl(paramJSONObject.getString("url"));
		if (paramJSONObject.has("user_id"))
			paramPost.setUserId(paramJSONObject.getString("user_id"));
		if (paramJSONObject.has("type"))
			paramPost.setType(paramJSONObject.getString("type"));
		if (paramJSONObject.has("repost"))
			paramPost.setRepost(paramJSONObject.getString("repost"));
		if (paramJSONObject.has("comment"))
			paramPost.setComment(paramJSONObject.getString("comment"));
		if (paramJSONObject.has("favourite"))
		{
			String str6 = paramJSONObject.getString("favourite");
			paramPost.setFavourite(Integer.parseInt(TextUtils.isEmpty(str6) ? "0" : str6));
		}
		if (paramJSONObject.has("love"))
		{
			String str5 = paramJSONObject.getString("love");
			paramPost.setLove(Integer.parseInt(TextUtils.isEmpty(str5) ? "0" : str5));
		}
		if (paramJSONObject.has("cai"))
		{
			String str4 = paramJSONObject.getString("cai");
			paramPost.setCai(Integer.parseInt(TextUtils.isEmpty(str4) ? "0" : str4));
		}
		if (paramJSONObject.has("weixin_url"))
			paramPost.setWeixinUrl(paramJSONObject.getString("weixin_url"));
		if (paramJSONObject.has("is_gif"))
			paramPost.setIsGif(paramJSONObject.getString("is_gif"));
		if (paramJSONObject.has("profile_image"))
			paramPost.setProfileImage(paramJSONObject.getString("profile_image"));
		if (paramJSONObject.has("voiceuri"))
			paramPost.setVoiceUri(paramJSONObject.getString("voiceuri"));
		if (paramJSONObject.has("voicetime"))
			paramPost.setVoiceTime(paramJSONObject.getString("voicetime"));
		if (paramJSONObject.has("voicelength"))
			paramPost.setVoiceLength(paramJSONObject.getString("voicelength"));
		if (paramJSONObject.has("videouri"))
			paramPost.setVideoUri(paramJSONObject.getString("videouri"));
		if (paramJSONObject.has("videotime"))
			paramPost.setVideoTime(paramJSONObject.getString("videotime"));
		if (paramJSONObject.has("dist_desc"))
			paramPost.setDistDesc(paramJSONObject.getString("dist_desc"));
		if (paramJSONObject.has("playcount"))
			paramPost.setPlayCount(paramJSONObject.getString("playcount"));
		if (paramJSONObject.has("playfcount"))
			paramPost.setPlayFCount(paramJSONObject.getString("playfcount"));
		if (paramJSONObject.has("noVoiceCmt"))
			paramPost.setNoVoiceCmt(paramJSONObject.getString("noVoiceCmt"));
		if (paramJSONObject.has("theme_id"))
		{
			String str3 = paramJSONObject.getString("theme_id");
			paramPost.setThemeId(Integer.parseInt(TextUtils.isEmpty(str3) ? "0" : str3));
		}
		if (paramJSONObject.has("theme_type"))
		{
			String str2 = paramJSONObject.getString("theme_type");
			paramPost.setThemeType(Integer.parseInt(TextUtils.isEmpty(str2) ? "0" : str2));
		}
		if (paramJSONObject.has("theme_name"))
			paramPost.setThemeName(paramJSONObject.getString("theme_name"));
		if (paramJSONObject.has("themes"))
		{
			JSONArray localJSONArray = paramJSONObject.getJSONArray("themes");
			String str1 = "";
			String str10 = "";
			String str12 = "";
			// Flattens the themes array into three comma-separated strings whose positions match.
			// For example, themes {1,a,x} and {5,b,y} give "1,5", "a,b" and "x,y". An empty array
			// leaves all three as "", and every element needs all three keys or getString throws.
			for (int n = 0; n < localJSONArray.length(); n++)
			{
				JSONObject localJSONObject1 = (JSONObject)localJSONArray.get(n);
				if (n == 0)
				{
					str1 = str1 + localJSONObject1.getString("theme_id");
					str10 = str10 + localJSONObject1.getString("theme_type");
					str12 = str12 + localJSONObject1.getString("theme_name");
				}
				else
				{
					str1 = str1 + "," + localJSONObject1.getString("theme_id");
					str10 = str10 + "," + localJSONObject1.getString("theme_type");
					str12 = str12 + "," + localJSONObject1.getString("theme_name");
				}
			}
			paramPost.setThemeIds(str1);
			paramPost.setThemeTypes(str10);
			paramPost.setThemeNames(str12);
		}
		if (paramJSONObject.has("top_cmt"))
		{
			JSONArray localJSONArray = paramJSONObject.getJSONArray("top_cmt");
			// Only the first top comment is used. isNull(0) is true for an empty array, so []
			// skips this block.
			if ((localJSONArray != null) && (!localJSONArray.isNull(0)))
			{
				JSONObject localJSONObject = localJSONArray.getJSONObject(0);
				paramPost.setTopComment(CommentJsonParser.parseComment(localJSONObject));
				// precmt is first read as text, so an empty value or "[]" is skipped instead of
				// failing in getJSONObject.
				if (localJSONObject.has("precmt"))
				{
					String str9 = localJSONObject.getString("precmt");
					if ((!TextUtils.isEmpty(str9)) && (!"[]".equals(str9)))
						paramPost.setPreComment(CommentJsonParser.parseComment(localJSONObject.getJSONObject("precmt")));
				}
			}
		}
		if (paramJSONObject.has("richtxt"))
		{
			// richtxt must be an object, but each of its four keys is optional.
			RichText localRichText = new RichText();
			JSONObject localJSONObject = paramJSONObject.getJSONObject("richtxt");
			if (localJSONObject.has("desc"))
				localRichText.setDesc(localJSONObject.getString("desc"));
			if (localJSONObject.has("img_url"))
				localRichText.setImgUrl(localJSONObject.getString("img_url"));
			if (localJSONObject.has("source_url"))
				localRichText.setSourceUrl(localJSONObject.getString("source_url"));
			if (localJSONObject.has("title"))
				localRichText.setTitle(localJSONObject.getString("title"));
			paramPost.setRichText(localRichText);
		}
		if (paramJSONObject.has("sina_v"))
			paramPost.setSinaV(paramJSONObject.getString("sina_v"));
		if (paramJSONObject.has("jie_v"))
			paramPost.setJieV(paramJSONObject.getString("jie_v"));
	}

	/**
	 * With paramBoolean set, the hot array comes first, and its first comment is flagged as the
	 * hot heading and carries the hot count; the data array follows, and its first comment gets
	 * the new heading. Without the flag, hot is ignored and no headings are set. For example, 3
	 * hot and 5 data comments give 8 items, with hot count 3 on the first item and the new heading
	 * on the fourth.
	 */
	public static ArrayList<Comment> parseComments(String paramString, boolean paramBoolean)
	{
		ArrayList<Comment> localArrayList = new ArrayList<Comment>();
		// Null, empty, "[]" or bracket-free input returns the empty list without parsing.
		if ((!TextUtils.isEmpty(paramString)) && (!"[]".equals(paramString)) && ((paramString.contains("[")) || (paramString.contains("]"))))
		{
			try
			{
				JSONObject localJSONObject = new JSONObject(paramString);
				if (localJSONObject != null)
				{
					if ((paramBoolean) && (localJSONObject.has("hot")))
					{
						ArrayList<Comment> localArrayList2 = parseCommentList(localJSONObject.getJSONArray("hot"));
						if ((localArrayList2 != null) && (!localArrayList2.isEmpty()))
						{
							Comment localComment2 = localArrayList2.get(0);
							localComment2.setHotTitle(true);
							localComment2.setShowTitle(true);
							localComment2.setHotCount(localArrayList2.size());
						}
						localArrayList.addAll(localArrayList2);
					}
					if (localJSONObject.has("data"))
					{
						ArrayList<Comment> localArrayList1 = parseCommentList(localJSONObject.getJSONArray("data"));
						if ((paramBoolean) && (localArrayList1 != null) && (!localArrayList1.isEmpty()))
						{
							Comment localComment1 = localArrayList1.get(0);
							localComment1.setNewTitle(true);
							localComment1.setShowTitle(true);
						}
						localArrayList.addAll(localArrayList1);
					}
				}
			}
			catch (JSONException localJSONException)
			{
				// A failure is logged and the comments appended so far are returned, so hot
				// comments survive when data is not an array.
				Log.e("JsonUtils", "parseComments " + localJSONException.toString());
			}
			catch (Exception localException)
			{
				Log.e("JsonUtils", "parseComments " + localException.toString());
			}
		}
		return localArrayList;
	}

	/**
	 * Builds one Comment per element. Each element has its own try, so an element that lacks user,
	 * or whose precmt object has no user, is logged and skipped while the loop continues.
	 */
	private static ArrayList<Comment> parseCommentList(JSONArray paramJSONArray)
	{
		ArrayList<Comment> localArrayList = new ArrayList<Comment>();
		for (int i = 0; i < paramJSONArray.length(); i++)
		{
			try
			{
				JSONObject localJSONObject1 = paramJSONArray.getJSONObject(i);
				if (localJSONObject1 == null)
					return localArrayList;
				Comment localComment = new Comment();
				if (localJSONObject1.has("id"))
				{
					localComment.setId(localJSONObject1.getString("id"));
					// A TOP vote stored locally for this comment id marks the comment as liked.
					if (PostVoteManager.getInstance().getVoteState(localComment.getId()) == VoteState.TOP)
						localComment.setLiked(true);
				}
				if (localJSONObject1.has("content"))
					localComment.setContent(localJSONObject1.getString("content"));
				if (localJSONObject1.has("ctime"))
					localComment.setCtime(localJSONObject1.getString("ctime"));
				if (localJSONObject1.has("like_count"))
					localComment.setLikeCount(localJSONObject1.getString("like_count"));
				if (localJSONObject1.has("voiceuri"))
					localComment.setVoiceUri(localJSONObject1.getString("voiceuri"));
				if (localJSONObject1.has("voicetime"))
					localComment.setVoiceTime(localJSONObject1.getString("voicetime"));
				// user is required: getJSONObject throws when it is absent, so that comment is
				// dropped.
				JSONObject localJSONObject2 = localJSONObject1.getJSONObject("user");
				if (localJSONObject2 == null)
					return localArrayList;
				if (localJSONObject1.has("precmt"))
				{
					JSONObject localJSONObject3;
					// A precmt that is not an object, such as an empty array, is ignored instead
					// of dropping the comment.
					try
					{
						localJSONObject3 = localJSONObject1.getJSONObject("precmt");
					}
					catch (Exception localException2)
					{
						localJSONObject3 = null;
					}
					if (localJSONObject3 != null)
					{
						if (localJSONObject3.has("content"))
							localComment.setPreContent(localJSONObject3.getString("content"));
						JSONObject localJSONObject4 = localJSONObject3.getJSONObject("user");
						if (localJSONObject4.has("username"))
							localComment.setPreUsername(localJSONObject4.getString("username"));
						// A content key on the precmt user overrides the precmt's own content set
						// above.
						if (localJSONObject4.has("content"))
							localComment.setPreContent(localJSONObject4.getString("content"));
					}
				}
				if (localJSONObject2.has("profile_image"))
				{
					// An empty profile_image becomes "default" plus a random number below 1000,
					// such as "default412.73…", so each such comment gets a different value.
					if (TextUtils.isEmpty(localJSONObject2.getString("profile_image")))
						localComment.setProfileImage("default" + Math.random() * 1000.0D);
					else
						localComment.setProfileImage(localJSONObject2.getString("profile_image"));
				}
				if (localJSONObject2.has("username"))
					localComment.setUsername(localJSONObject2.getString("username"));
				if (localJSONObject2.has("qq_uid"))
				{
					String str1 = localJSONObject2.getString("qq_uid");
					// Empty values and the literal text "null" are not stored; getString returns
					// "null" for a JSON null.
					if ((!TextUtils.isEmpty(str1)) && (!"null".equals(str1)))
						localComment.setQqUid(str1);
				}
				if (localJSONObject2.has("weibo_uid"))
				{
					String str2 = localJSONObject2.getString("weibo_uid");
					if ((!TextUtils.isEmpty(str2)) && (!"null".equals(str2)))
						localComment.setWeiboUid(str2);
				}
				if (localJSONObject2.has("qzone_uid"))
				{
					String str3 = localJSONObject2.getString("qzone_uid");
					if ((!TextUtils.isEmpty(str3)) && (!"null".equals(str3)))
						localComment.setQzoneUid(str3);
				}
				if (localJSONObject2.has("sex"))
					localComment.setSex(localJSONObject2.getString("sex"));
				if (localJSONObject2.has("id"))
					localComment.setUserId(localJSONObject2.getString("id"));
				localArrayList.add(localComment);
			}
			catch (JSONException localJSONException)
			{
				Log.e("JsonUtils", "parseCommends " + localJSONException.toString());
			}
			catch (Exception localException1)
			{
				Log.e("JsonUtils", "parseCommends " + localException1.toString());
			}
		}
		return localArrayList;
	}
}
