/*
 * Creates a PosType and copies six JSON keys into it, each key spelled like the field it fills,
 * with no conversion or checks.
 */
package unnamed;

import org.json.JSONObject;

/**
 * 资讯分组
 * 
 */
public class PosTypeParser extends JsonParser<PosType> {

	@Override
	public PosType parse(JSONObject json) {

		PosType obj = new PosType();

		obj.setPosTypeId(JsonUtil.getString(json, "posTypeId"));
		obj.setTypeName(JsonUtil.getString(json, "typeName"));
		obj.setTypeIcon(JsonUtil.getString(json, "typeIcon"));
		obj.setModuleKey(JsonUtil.getString(json, "moduleKey"));
		obj.setSelected(JsonUtil.getString(json, "selected"));
		obj.setSortIndex(JsonUtil.getString(json, "sortIndex"));
		return obj;
	}

}
