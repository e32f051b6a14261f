package unnamed;

import java.io.Serializable;

/**
 * A post's rich text (richtxt): a linked title with a description.
 */
public class RichText implements Serializable {
    private String desc;
    private String imgUrl;
    private String sourceUrl;
    private String title;

    public void setDesc(String desc) { this.desc = desc; }
    public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }
    public void setSourceUrl(String sourceUrl) { this.sourceUrl = sourceUrl; }
    public void setTitle(String title) { this.title = title; }

    /** The title linked to the source page, then the description on the next line. */
    public CharSequence getSpannable() {
        android.text.SpannableStringBuilder text = new android.text.SpannableStringBuilder(title == null ? "" : title);
        if (sourceUrl != null) {
            text.setSpan(new android.text.style.URLSpan(sourceUrl), 0, text.length(), 0);
        }
        if (desc != null) {
            text.append("\n").append(desc);
        }
        return text;
    }
}
