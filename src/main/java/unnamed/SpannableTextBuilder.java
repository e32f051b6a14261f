package unnamed;

import android.content.Context;
import android.text.SpannableString;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Marks the tags of a text, each "@name" (up to a space or a colon), with a ParseTagSpan.
 */
public class SpannableTextBuilder {

    private static final Pattern TAG = Pattern.compile("@[^\\s:：@]+");

    public static CharSequence build(Context context, String text, boolean clickable) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        Matcher matcher = TAG.matcher(spannable);
        while (matcher.find()) {
            spannable.setSpan(new ParseTagSpan(context, matcher.group(), clickable), matcher.start(), matcher.end(), 0);
        }
        return spannable;
    }
}
