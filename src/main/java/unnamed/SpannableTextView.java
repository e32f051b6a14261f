/*
 * Sets text built by SpannableTextBuilder with its flag set to true and installs
 * LinkMovementMethod so links in the text respond to taps. The static form does the same for any
 * TextView and skips a null view.
 */
package unnamed;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

public class SpannableTextView extends TextView {

  public void setTextSpannable(String text) {
    setText(SpannableTextBuilder.build(getContext(), text, true));
    setMovementMethod(LinkMovementMethod.getInstance());
  }

  public static void setSpannableText(Context context, TextView tv, String text) {
    if (null != tv) {
      tv.setText(SpannableTextBuilder.build(context, text, true));
      tv.setMovementMethod(LinkMovementMethod.getInstance());
    }
  }

  protected SpannableTextView() {
    super(null);
  }
}
