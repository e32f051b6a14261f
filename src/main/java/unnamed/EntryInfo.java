/*
 * Bean for an entry's play and display settings, filled by EntryParser from an "entrySet" object
 * and kept in PostPosition. Scalars stay strings, entryParam and playParam hold nested parsed
 * objects, and the two maps hold templates keyed by their JSON object names.
 */
package unnamed;

import java.util.Map;

public class EntryInfo {
    private String entryName;
    private String playMode;
    private String animeType;
    private String wheelTime;
    private String changeMode;
    private String parentType;
    /**
     * Marked deprecated, but EntryParser still sets it and getShowMode still returns it.
     */
    @Deprecated
    private String showMode;
    private String prepareRes;
    private String showInterval;
    private BackStyle entryParam;
    private ScrollConfig playParam;
    /**
     * tempSet has a setter but no getter, so tempParams is the only template map readable here.
     */
    private Map<String, TemplateInfo> tempSet;
    private Map<String, AdTemplate> tempParams;

    public void setEntryName(String entryName) {
        this.entryName = entryName;
    }

    public String getPlayMode() {
        return playMode;
    }

    public void setPlayMode(String playMode) {
        this.playMode = playMode;
    }

    public void setAnimeType(String animeType) {
        this.animeType = animeType;
    }

    public void setWheelTime(String wheelTime) {
        this.wheelTime = wheelTime;
    }

    public String getChangeMode() {
        return changeMode;
    }

    public void setChangeMode(String changeMode) {
        this.changeMode = changeMode;
    }

    public String getParentType() {
        return parentType;
    }

    public void setParentType(String parentType) {
        this.parentType = parentType;
    }

    public String getShowMode() {
        return showMode;
    }

    public void setShowMode(String showMode) {
        this.showMode = showMode;
    }

    public String getPrepareRes() {
        return prepareRes;
    }

    public void setPrepareRes(String prepareRes) {
        this.prepareRes = prepareRes;
    }

    public void setShowInterval(String showInterval) {
        this.showInterval = showInterval;
    }

    public void setEntryParam(BackStyle entryParam) {
        this.entryParam = entryParam;
    }

    public void setPlayParam(ScrollConfig playParam) {
        this.playParam = playParam;
    }

    public void setTempSet(Map<String, TemplateInfo> tempSet) {
        this.tempSet = tempSet;
    }

    /**
     * Returns null when the "tempParams" key was absent from the parsed JSON, and an empty map
     * when that key held an empty object.
     */
    public Map<String, AdTemplate> getTempParams() {

        return tempParams;
    }

    public void setTempParams(Map<String, AdTemplate> tempParams) {
        this.tempParams = tempParams;
    }
}
