/*
 * Holds a box's layout settings as unconverted strings: a type/value pair for each axis, width and
 * height with a size type, and border, corner and shadow values. Nothing here parses or checks the
 * text, so a width stays exactly as BoxStyleParser read it. Turning a value into a number falls to
 * whoever reads it.
 */
package unnamed;

public class BoxStyle {
    /**
     * Forms a pair with xValue. BoxStyleParser fills them from "xtype" and "xvalue", and fills
     * yType and yValue the same way from "ytype" and "yvalue".
     */
    private String xType;
    private String xValue;
    private String yType;
    private String yValue;
    private String width;
    private String height;
    /**
     * Filled from "sizetype" and kept beside width and height. This class never applies it to
     * them.
     */
    private String sizeType;
    private String borderShow;
    private String borderSize;
    private String cornerType;
    private String cornerValue;
    /**
     * Each shadow field stays null until its setter runs, which is Java's default for an object
     * field. BoxStyleParser fills all four from keys of the same lower-case names.
     */
    private String shadowOffsetX;
    private String shadowOffsetY;
    private String shadowOpacity;
    private String shadowRadius;

    public String getXType() {
        return xType;
    }

    public void setXType(String xType) {
        this.xType = xType;
    }

    public String getXValue() {
        return xValue;
    }

    public void setXValue(String xValue) {
        this.xValue = xValue;
    }

    public String getYType() {
        return yType;
    }

    public void setYType(String yType) {
        this.yType = yType;
    }

    public String getYValue() {
        return yValue;
    }

    public void setYValue(String yValue) {
        this.yValue = yValue;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getSizeType() {
        return sizeType;
    }

    public void setSizeType(String sizeType) {
        this.sizeType = sizeType;
    }

    public void setBorderShow(String borderShow) {
        this.borderShow = borderShow;
    }

    public String getCornerType() {
        return cornerType;
    }

    public void setBorderSize(String borderSize) {
        this.borderSize = borderSize;
    }

    public String getCornerValue() {
        return cornerValue;
    }

    public void setCornerType(String cornerType) {
        this.cornerType = cornerType;
    }

    public void setCornerValue(String cornerValue) {
        this.cornerValue = cornerValue;
    }

    public void setShadowOffsetX(String shadowOffsetX) {
        this.shadowOffsetX = shadowOffsetX;
    }

    public void setShadowOffsetY(String shadowOffsetY) {
        this.shadowOffsetY = shadowOffsetY;
    }

    public void setShadowOpacity(String shadowOpacity) {
        this.shadowOpacity = shadowOpacity;
    }

    public void setShadowRadius(String shadowRadius) {
        this.shadowRadius = shadowRadius;
    }
}
