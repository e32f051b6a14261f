/*
 * Data holder for one information group entry, with id, name, icon, module key, selected flag and
 * sort index all kept as raw strings and filled by PosTypeParser. Only typeName can be read back
 * through this class.
 */
package unnamed;

/**
 * 资讯分组
 */
public class PosType {
	private String posTypeId; 		/* id */
	private String typeName; 	// 资讯类型名
	private String typeIcon;
	private String moduleKey; 	//模块
	private String selected; 	// 是否是选中的，Y为选中
	private String sortIndex; 	// 排序

	public void setPosTypeId(String posTypeId) {
		this.posTypeId = posTypeId;
	}

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public void setTypeIcon(String typeIcon) {
		this.typeIcon = typeIcon;
	}

	public void setModuleKey(String moduleKey) {
		this.moduleKey = moduleKey;
	}

	public void setSelected(String selected) {
		this.selected = selected;
	}

	public void setSortIndex(String sortIndex) {
		this.sortIndex = sortIndex;
	}

	
}
