/*
 * Reads seven color-style keys into a new ExtraConfig by reusing its generic title, subtitle,
 * label, tag, url, icon and note slots. Readers must know the mapping; for instance, title carries
 * color and subtitle carries opacity.
 */
package unnamed;

import org.json.JSONObject;

/**
 * 解析
 * 配色 
 *
 */
public class ColorStyleParser extends JsonParser<ExtraConfig> {
	
	@Override
	public ExtraConfig parse(JSONObject json) {
		ExtraConfig obj = new ExtraConfig();
		obj.setTitle(JsonUtil.getString(json, "color")); 	// 背景色
		obj.setSubtitle(JsonUtil.getString(json, "opacity")); 	// 背景透明度
		obj.setLabel(JsonUtil.getString(json, "bordercolor")); 	// 边框色
		obj.setTag(JsonUtil.getString(json, "shadowcolor")); // 阴影色
		obj.setUrl(JsonUtil.getString(json, "webbackcolor")); 	// web背景色
		obj.setIcon(JsonUtil.getString(json, "webtitlecolor")); 	// web标题字色
		obj.setNote(JsonUtil.getString(json, "backimg")); 		// 背景图片
		return obj;
	}
	
}
