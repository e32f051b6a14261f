/*
 * Mutable bean of display settings: texts, image and link addresses, layout and targeting values,
 * and two ButtonStyle buttons, with no parsing or logic of its own. Every scalar value, width,
 * height, timeout and version included, is kept as a string, so a caller that needs a number must
 * parse it. Setters store what they receive, null included, without checks.
 */
package unnamed;

public class ElvesConfig {
    /**
     * Of the text fields, note, subtitle, linkUrl, width, height, format, timeout, region,
     * version, channel, device, platform, locale and remark have setters but no getters, so values
     * written to them cannot be read back through this class.
     */
    private String category;
    private String author;
    private String title;
    private String caption;
    private String hint;
    private String note;
    private String subtitle;
    private String iconUrl;
    private String imageUrl;
    private String linkUrl;
    private String label;
    private String tag;
    private String color;
    private String style;
    private String action;
    private String target;
    private String extra;
    /**
     * Width and height are strings rather than ints, and no unit or format is enforced here.
     */
    private String width;
    private String height;
    private String sort;
    private String source;
    private String format;
    private String status;
    private String timeout;
    private String region;
    private String version;
    private String channel;
    private String device;
    private String platform;
    private String locale;
    /**
     * The left and right buttons share the ButtonStyle type, and each stays null until its setter
     * is called, so readers must check both before use.
     */
    private ButtonStyle leftButton;
    private ButtonStyle rightButton;
    private String remark;

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * This get/set pair and the others below are plain field access with no defaults, so a config
     * built without setters returns null from every getter.
     */
    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTimeout(String timeout) {
        this.timeout = timeout;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    /**
     * Returns the stored reference itself, so changes made through it show up in this config.
     */
    public ButtonStyle getLeftButton() {
        return leftButton;
    }

    public void setLeftButton(ButtonStyle leftButton) {
        this.leftButton = leftButton;
    }

    public ButtonStyle getRightButton() {
        return rightButton;
    }

    public void setRightButton(ButtonStyle rightButton) {
        this.rightButton = rightButton;
    }
}
