package unnamed;

/**
 * An immob framework's settings (its conf.data, read by JsonUtils.readAdType): the ad type, the
 * ad's size and the framework's version (FW_PV).
 */
public class AdConfig2 {
    private int type;
    private int width;
    private int height;
    private String fwPv;

    public int getAdType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getPv() {
        return fwPv;
    }

    public void setFwPv(String fwPv) {
        this.fwPv = fwPv;
    }
}
