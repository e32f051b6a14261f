/*
 * Builds a TitleStyle from a JSON object by copying eighteen lower-case keys straight into its
 * setters, one key per field, with no conversion. Fields whose keys are absent get whatever
 * JsonUtil.getString yields for them.
 */
package unnamed;

import org.json.JSONObject;

/**
 * 
 * 标题条的样式。。新样式
 *
 */
public class TitleStyleParser extends JsonParser<TitleStyle> {

	@Override
	public TitleStyle parse(JSONObject json) {
		TitleStyle obj = new TitleStyle();
		obj.setBackStyle(JsonUtil.getString(json,"backstyle"));/* 标题条的类型，背景色 或背景图*/
		obj.setScaleX(JsonUtil.getString(json,"scalex"));/*拉伸的x坐标*/
		obj.setScaleY(JsonUtil.getString(json,"scaley"));/*拉伸的y坐标*/
		obj.setHeight(JsonUtil.getString(json,"height"));/*标题条的高度*/
		// The key read here is typepostion, so the JSON must use that exact spelling for
		// typePosition to be filled.
		obj.setTypePosition(JsonUtil.getString(json,"typepostion"));/*标题条的位置 0顶置 1 底置*/
		obj.setTypeHeight(JsonUtil.getString(json,"typeheight"))/*标题条是固定高度 还是百分比 0 固定 1 百分比*/;
		obj.setTypeWidth(JsonUtil.getString(json,"typewidth")); 	/*0：全屏 1：页面宽度*/
		obj.setDefaultTitle(JsonUtil.getString(json,"defaulttitle"));
		/*默认标题内容*/
		obj.setFontName(JsonUtil.getString(json,"fontname"));/*字体颜色*/
		obj.setFontSize(JsonUtil.getString(json,"fontsize")); /*字体大小*/
		// fontbold is read before the icon keys. The order has no effect, since each call sets a
		// separate field.
		obj.setFontBold(JsonUtil.getString(json,"fontbold")); /*字体加粗*/
		obj.setIconX(JsonUtil.getString(json,"iconx"));/*图标的左上角x坐标*/
		obj.setIconY(JsonUtil.getString(json,"icony"));         /*图标的左上角y坐标*/      
		obj.setIconWidth(JsonUtil.getString(json,"iconwidth"));   /*图标的宽*/
		obj.setIconHeight(JsonUtil.getString(json,"iconheight"))    /*图标的高*/;
		obj.setTitleSpace(JsonUtil.getString(json,"titlespace")); /*标题与标题之间的间隔padding*/  
		obj.setCornerValue(JsonUtil.getString(json,"cornervalue"));  /*圆角的圆弧值 0为没有圆角*/
		obj.setShowStyle(JsonUtil.getString(json,"showstyle"));

		return obj;
	}

}
