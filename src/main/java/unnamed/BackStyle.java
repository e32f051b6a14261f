/*
 * Plain holder for an entry's background settings, filled by BackStyleParser. All four values stay
 * raw strings, and the class has setters only, no getters.
 */
package unnamed;

public class BackStyle {
    private String backColor;
    private String backImg;
    private String backStyle;
    private String scrollFontColor;

    public void setBackColor(String backColor) {
        this.backColor = backColor;
    }

    public void setBackImg(String backImg) {
        this.backImg = backImg;
    }

    public void setBackStyle(String backStyle) {
        this.backStyle = backStyle;
    }

    public void setScrollFontColor(String scrollFontColor) {
        this.scrollFontColor = scrollFontColor;
    }
}
