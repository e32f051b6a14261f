/*
 * Bean for one ad position's parsed configuration, filled by PostPositionParser and read from
 * AdConfig.adInfoMap by PostAdHelper. It holds timing values, styling for normal, day and night
 * display, an EntryInfo, ad records keyed by code, resources to preload and the play order of
 * resource ids. It also holds nested positions of the same type, so positions can form a tree.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public class PostPosition {
    /**
     * Kept as the raw string read from "posID".
     */
    private String posId;
    /**
     * maxResId is write-only here.
     */
    private String corpId;
    private String posType;
    /**
     * Supplies first, interval, stepInc and repeat to PostAdHelper.insertAds, which adds no ads
     * when this is null.
     */
    private TimerConfig onlineParams;
    private TitleStyle typeParams;
    private ButtonStyle2 typeParamsDay;
    private ButtonStyle2 typeParamsNight;
    private EntryInfo entrySet;
    private List<PosType> adPosTypes;
    /**
     * Each value is a full PostPosition parsed recursively, keyed by the entry code from the JSON.
     */
    private Map<String, PostPosition> subEntryData; // 子广告位
    /**
     * Comes from a comma-separated string and is a fixed-size list made by Arrays.asList.
     */
    private List<String> subEntryList; // 子广告位id列表
    private Map<String, ElvesRes> adResList; // 广告数据
    /**
     * PostPositionParser always sets this, even when its "pic" and "html" lists are absent.
     */
    private StringLists prepareRes;
    private String maxResId;
    /**
     * The size of this list times (repeat + 1) bounds how many ad slots insertAds computes.
     */
    private List<String> adResPlay;
    private String downWarn;

    public String getDownWarn() {
        return downWarn;
    }

    public void setDownWarn(String downWarn) {
        this.downWarn = downWarn;
    }

    public String getPosId() {
        return posId;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public String getCorpId() {
        return corpId;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getPosType() {
        return posType;
    }

    public void setPosType(String posType) {
        this.posType = posType;
    }

    public TimerConfig getOnlineParams() {
        return onlineParams;
    }

    public void setMaxResId(String maxResId) {
        this.maxResId = maxResId;
    }

    public TitleStyle getTypeParams() {
        return typeParams;
    }

    public void setOnlineParams(TimerConfig onlineParams) {
        this.onlineParams = onlineParams;
    }

    public ButtonStyle2 getTypeParamsDay() {
        return typeParamsDay;
    }

    public void setTypeParams(TitleStyle typeParams) {
        this.typeParams = typeParams;
    }

    public ButtonStyle2 getTypeParamsNight() {
        return typeParamsNight;
    }

    public void setTypeParamsDay(ButtonStyle2 typeParamsDay) {
        this.typeParamsDay = typeParamsDay;
    }

    public EntryInfo getEntrySet() {
        return entrySet;
    }

    public void setTypeParamsNight(ButtonStyle2 typeParamsNight) {
        this.typeParamsNight = typeParamsNight;
    }

    public List<PosType> getAdPosTypes() {
        return adPosTypes;
    }

    public void setEntrySet(EntryInfo entrySet) {
        this.entrySet = entrySet;
    }

    public Map<String, PostPosition> getSubEntryData() {
        return subEntryData;
    }

    public void setAdPosTypes(List<PosType> adPosTypes) {
        this.adPosTypes = adPosTypes;
    }

    public void setSubEntryData(Map<String, PostPosition> subEntryData) {
        this.subEntryData = subEntryData;
    }

    public void setSubEntryList(List<String> subEntryList) {
        this.subEntryList = subEntryList;
    }

    public Map<String, ElvesRes> getAdResList() {
        return adResList;
    }

    public void setAdResList(Map<String, ElvesRes> adResList) {
        this.adResList = adResList;
    }

    public StringLists getPrepareRes() {
        return prepareRes;
    }

    public void setPrepareRes(StringLists prepareRes) {
        this.prepareRes = prepareRes;
    }

    public List<String> getAdResPlay() {
        return adResPlay;
    }

    public void setAdResPlay(List<String> adResPlay) {
        this.adResPlay = adResPlay;
    }

}
