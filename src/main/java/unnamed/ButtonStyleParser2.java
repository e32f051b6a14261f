/*
 * Copies ten lower-case JSON keys into a new ButtonStyle2 through its setters, one key per field,
 * with no conversion or checking. The result depends only on the given object.
 */
package unnamed;

import org.json.JSONObject;

/**
 * 样式模版解析,新样式
 *
 */
public class ButtonStyleParser2 extends JsonParser<ButtonStyle2> {
	
	@Override
	public ButtonStyle2 parse(JSONObject json) {
		ButtonStyle2 obj = new ButtonStyle2();
		// Key names differ from field names: an l or r prefix marks the left or right half, so
		// lbacknormal fills leftBackNormal.
		obj.setBackNormal(JsonUtil.getString(json,"backnormal"));    /* 正常情况的背景色*/
		obj.setBackSelect(JsonUtil.getString(json,"backselect"));    /* 按下时的背景色*/
		obj.setLeftBackNormal(JsonUtil.getString(json,"lbacknormal"));    /* 正常情况左半边的背景色*/
		obj.setLeftBackSelect(JsonUtil.getString(json,"lbackselect"));    /* 按下时左半边的背景色*/
		obj.setRightBackNormal(JsonUtil.getString(json,"rbacknormal"));    /* 正常情况右半边的背景色*/
		obj.setRightBackSelect(JsonUtil.getString(json,"rbackselect"));    /* 按下时右半边的背景色*/
		obj.setBackColor(JsonUtil.getString(json,"backcolor"));  /* 背景色*/
		obj.setBackImg(JsonUtil.getString(json,"backimg")); 	/*背景图或邮件ID*/
		obj.setColorNormal(JsonUtil.getString(json,"colornormal")); 	/*正常情况的字色*/
		obj.setColorSelect(JsonUtil.getString(json,"colorselect")); 	/*选中时的字色*/
		return obj;
				
	}
}
