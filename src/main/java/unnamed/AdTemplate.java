/*
 * Holds one ad template decoded from a backend JSON object, with each scalar setting kept as the
 * raw string the server sent, so any numeric or flag reading of sizes, lengths, close mode or
 * close time is left to the caller. AdTemplateParser fills it in one pass through the setters.
 * Nested styling arrives as a BoxStyle, two ExtraConfig color sets and a list of ElvesConfig
 * items, and each of these stays null when its key is absent from the JSON. The class has no
 * behaviour or validation of its own.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

/**
 * 精灵广告模版，
 * 后台返回"list"字段包含的是item列表解析出items列表
 */
public class AdTemplate {
	
	private String tempId;
	private String tempVer;

	/**
	 * Width and height are each described by a type, value and attach triple, and the parser fills
	 * all six from JSON keys with the same names.
	 */
	private String adWidthType; // 素材宽以什么样的方式显示
	private String adWidthValue;
	private String adHeightType;
	private String adHeightValue;
	private String adWidthAttach;  //粘边元素
	private String adHeightAttach;

	private String picWidth; //素材宽的设定值
	private String picHeight;
	private String titleLen;
	private String descLen;
	private String showType; // 1: 滚动广告，2：精灵广告
	private String closeMode; //关闭方式: 0:定时，1：不定时
	private String closeTime; //定时的间隔时间秒

	private String butDefName; // 关闭按钮名称，为空则无名称。
	/**
	 * Null unless the JSON had a tempParam key, in which case BoxStyleParser builds it.
	 */
	private BoxStyle tempParam; //弹出页信息

	/**
	 * Filled from the JSON "list" array in array order. It stays null when that key is absent and
	 * becomes an empty list when the array is empty.
	 */
	private List<ElvesConfig> items; // 素材列表
	/**
	 * The day and night sets are parsed separately by ColorStyleParser, and each is null when its
	 * own key is missing. ExtraConfig's generic slots hold the color values in the way
	 * ColorStyleParser maps them.
	 */
	private ExtraConfig tempParamDay; // 模版信息 m的素材元素配色
	private ExtraConfig tempParamNight;
	
	private String thirdSource; // 第三方广告联盟类型
	/**
	 * Declared as HashMap, so the parser casts JsonUtil.toMap's result to HashMap. It is null when
	 * thirdParam is absent.
	 */
	private HashMap<String, String> thirdParam; // 第三方联盟参数
	
	/**
	 * AdTemplateParser does not set this list, so it stays null unless other code calls
	 * setSubItems.
	 */
	private List<ElvesRes> subItems; // 素材列表
	
	public List<ElvesRes> getSubItems() {
		return subItems;
	}

	public void setSubItems(List<ElvesRes> subItems) {
		this.subItems = subItems;
	}
	
	public String getThirdSource() {
		return thirdSource;
	}

	public void setThirdSource(String thirdSource) {
		this.thirdSource = thirdSource;
	}

	/**
	 * Returns the stored map object itself, so changes made through the returned reference show up
	 * in this template.
	 */
	public HashMap<String, String> getThirdParam() {
		return thirdParam;
	}

	public void setThirdParam(HashMap<String, String> thirdParam) {
		this.thirdParam = thirdParam;
	}

	public void setTempId(String id){
		this.tempId = id;
	}
	
	public void setTempVer(String ver){
		this.tempVer = ver;
	}
	public String getAdWidthType() {
		return adWidthType;
	}
	public void setAdWidthType(String mAdWPercent) {
		this.adWidthType = mAdWPercent;
	}
	public String getAdWidthValue() {
		return adWidthValue;
	}
	public void setAdWidthValue(String mAdWValue) {
		this.adWidthValue = mAdWValue;
	}
	public String getAdHeightType() {
		return adHeightType;
	}
	public void setAdHeightType(String mHOrWPercent) {
		this.adHeightType=mHOrWPercent;
	}
	public String getAdHeightValue() {
		return adHeightValue;
	}
	public void setAdHeightValue(String mHOrWValue) {
		this.adHeightValue=mHOrWValue;
	}
	public String getAdWidthAttach() {
		return adWidthAttach;
	}
	public void setAdWidthAttach(String mAdWPos) {
		this.adWidthAttach = mAdWPos;
	}
	public String getAdHeightAttach() {
		return adHeightAttach;
	}
	public void setAdHeightAttach(String mAdHPos) {
		this.adHeightAttach = mAdHPos;
	}
	public void setPicWidth(String width) {
		this.picWidth = width;
	}
	public void setPicHeight(String height) {
		this.picHeight = height;
	}
	public void setTitleLen(String titleLen){
		this.titleLen = titleLen;
	}
	public void setDescLen(String descLen){
		this.descLen = descLen;
	}
	public void setShowType(String showType){
		this.showType = showType;
	}
	public void setCloseMode(String closeMode){
		this.closeMode = closeMode;
	}
	public String getCloseMode() {
		return this.closeMode;
	}
	public String getCloseTime() {
		return closeTime;
	}

	public void setCloseTime(String closeTime) {
		this.closeTime = closeTime;
	}
	public BoxStyle getTempParam() {
		return tempParam;
	}

	public void setTempParam(BoxStyle tempParam) {
		this.tempParam = tempParam;
	}
	public List<ElvesConfig> getItems() {
		return items;
	}

	public void setItems(List<ElvesConfig> items) {
		this.items = items;
	}

	public ExtraConfig getTempParamDay() {
		return tempParamDay;
	}

	public void setTempParamDay(ExtraConfig tempParamDay) {
		this.tempParamDay = tempParamDay;
	}

	public ExtraConfig getTempParamNight() {
		return tempParamNight;
	}

	public void setTempParamNight(ExtraConfig tempParamNight) {
		this.tempParamNight = tempParamNight;
	}

	
	public String getButDefName() {
		return butDefName;
	}

	public void setButDefName(String butDefName) {
		this.butDefName = butDefName;
	}



}
