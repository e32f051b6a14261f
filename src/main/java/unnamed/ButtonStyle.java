/*
 * Holds a button's colours, icons and background settings as plain strings. Colour, icon and
 * background each have a normal variant and a clicked variant. ButtonStyleParser fills every field
 * from a lower-case JSON key, and nothing here validates or converts the text.
 */
package unnamed;

public class ButtonStyle {
    /**
     * colorNormal/colorClick, iconNormal/iconClick and backNormal/backClick are pairs. In each
     * pair the first field is filled from the "...normal" key and the second from the "...click"
     * key.
     */
    private String colorNormal;
    private String colorClick;
    private String iconNormal;
    private String iconClick;
    private String fontColor;
    private String shadowColor;
    private String borderColor;
    /**
     * backColor, backImg and backStyle come from separate keys and are stored side by side.
     * Nothing in this class chooses one over another.
     */
    private String backColor;
    private String backImg;
    private String backNormal;
    private String backClick;
    private String backStyle;
    private String color;
    private String file;
    private String lineColor;

    public void setLineColor(String lineColor) {
        this.lineColor = lineColor;
    }

    public String getBackNormal() {
        return backNormal;
    }

    public void setBackNormal(String backNormal) {
        this.backNormal = backNormal;
    }

    public void setBackClick(String backClick) {
        this.backClick = backClick;
    }

    public void setColorNormal(String colorNormal) {
        this.colorNormal = colorNormal;
    }

    public void setColorClick(String colorClick) {
        this.colorClick = colorClick;
    }

    public void setIconNormal(String iconNormal) {
        this.iconNormal = iconNormal;
    }

    public void setIconClick(String iconClick) {
        this.iconClick = iconClick;
    }

    public String getFontColor() {
        return fontColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public void setShadowColor(String shadowColor) {
        this.shadowColor = shadowColor;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }


    public void setBackColor(String backColor) {
        this.backColor = backColor;
    }

    public void setBackImg(String backImg) {
        this.backImg = backImg;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }

    public void setBackStyle(String backStyle) {
        this.backStyle = backStyle;
    }
}
