/*
 * Holds seven text fields, each null until its setter runs. Nothing here checks or converts them,
 * so url and icon are stored exactly as given.
 */
package unnamed;

public class ExtraConfig {
    private String title;
    private String subtitle;
    private String label;
    private String tag;
    private String url;
    private String icon;
    private String note;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getNote() {
        return note;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
