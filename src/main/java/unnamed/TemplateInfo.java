/*
 * Carries a template's show type, id and version as text. TemplateInfoParser fills them from
 * showType, tempId and tempVer.
 */
package unnamed;

/**
 * Template Information
 */
public class TemplateInfo {
    private String showType;
    private String tempId;
    private String tempVer;

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public void setTempId(String tempId) {
        this.tempId = tempId;
    }

    public void setTempVer(String tempVer) {
        this.tempVer = tempVer;
    }
}
