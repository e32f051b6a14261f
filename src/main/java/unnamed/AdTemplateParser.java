/*
 * Builds an AdTemplate from one backend JSON object. Scalar settings are copied as strings, and
 * the optional nested objects are handed to BoxStyleParser and ColorStyleParser. Each element of
 * the "list" array goes through LayoutEntryParser, and the thirdParam object is turned into a
 * string map. Each call creates a fresh template and fresh sub-parsers and keeps no state between
 * calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解析精灵广告front-module获取的数据
 *
 */
public class AdTemplateParser extends JsonParser<AdTemplate> {

	@Override
	public AdTemplate parse(JSONObject json) throws JSONException {
		AdTemplate obj = new AdTemplate();
		
		obj.setTempId(JsonUtil.getString(json, "tempId"));
		obj.setTempVer(JsonUtil.getString(json, "tempVer"));
		
		obj.setAdWidthType(JsonUtil.getString(json, "adWidthType")); // 素材宽以什么样的方式显示
		obj.setAdWidthValue(JsonUtil.getString(json, "adWidthValue"));
		obj.setAdHeightType(JsonUtil.getString(json, "adHeightType")); // 素材高以什么样的方式显示
		obj.setAdHeightValue(JsonUtil.getString(json, "adHeightValue"));
		obj.setAdWidthAttach(JsonUtil.getString(json, "adWidthAttach"));  //宽度的粘边元素
		obj.setAdHeightAttach(JsonUtil.getString(json, "adHeightAttach"));  //高度的粘边元素
		obj.setPicWidth(JsonUtil.getString(json, "picWidth"));
		obj.setPicHeight(JsonUtil.getString(json, "picHeight"));
		obj.setTitleLen(JsonUtil.getString(json, "titleLen"));
		obj.setDescLen(JsonUtil.getString(json, "descLen"));
		obj.setShowType(JsonUtil.getString(json, "showType")); // 1: 滚动广告，2：精灵广告
		obj.setCloseMode(JsonUtil.getString(json, "closeMode")); //关闭方式: 0:定时，1：不定时
		obj.setCloseTime(JsonUtil.getString(json, "closeTime")); //定时关闭的间隔时间

		obj.setButDefName(JsonUtil.getString(json, "butDefName")); //关闭按钮的文字描述
		if (JsonUtil.hasKey(json, "tempParam")) {	// 模版信息
			obj.setTempParam(new BoxStyleParser().parse(JsonUtil.getObject(json, "tempParam")));
		}
		
		if (JsonUtil.hasKey(json, "tempParamDay")) {	// 模版信息 m的素材元素配色
			obj.setTempParamDay(new ColorStyleParser().parse(JsonUtil.getObject(json, "tempParamDay")));
		}
		
		if (JsonUtil.hasKey(json, "tempParamNight")) {	// 模版信息 m的素材元素配色
			obj.setTempParamNight(new ColorStyleParser().parse(JsonUtil.getObject(json, "tempParamNight")));
		}
		
		// 素材列表
		if(JsonUtil.hasKey(json, "list")){
			List<ElvesConfig> items = new ArrayList<ElvesConfig>(); 
			JSONArray list = new JSONArray(JsonUtil.getString(json, "list"));
			for (int i = 0; i < list.length(); i++) {
				items.add(new LayoutEntryParser().parse(list.getJSONObject(i)));
			}
			obj.setItems(items);
		}
		//第三方联盟
		obj.setThirdSource(JsonUtil.getString(json, "thirdSource")); //type

		if (JsonUtil.hasKey(json, "thirdParam")) {	// 第三方联盟参数
			// The cast requires toMap's result to be a HashMap at runtime; any other Map type
			// would raise ClassCastException here.
			obj.setThirdParam((HashMap<String, String>)JsonUtil.toMap(JsonUtil.getObject(json, "thirdParam")));
		}		
		return obj;
	}

}
