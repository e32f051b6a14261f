/*
 * Marks a tag inside text as a clickable span and keeps the tag string both raw and parsed as a
 * Uri. Drawing uses the tag text color from resources.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.drararel.www.R;

public class ParseTagSpan extends ClickableSpan
{
  private static String TAG = ParseTagSpan.class.getSimpleName();
  private Context context;
  private String tagValue;
  private boolean clickable;
  private Uri uri;

  public ParseTagSpan(Context paramContext, String paramString, boolean paramBoolean) {
    this.tagValue = paramString;
    this.uri = Uri.parse(this.tagValue);
    this.context = paramContext;
    this.clickable = paramBoolean;
  }

  @Override
  public void onClick(View paramView)
  {
    if (!this.clickable);
  }

  @Override
  public void updateDrawState(TextPaint ds)
  {
    ds.setColor(this.context.getResources().getColor(R.color.bdj_parse_tag_text_color));
    // ClickableSpan underlines link text by default; turning that off makes tags show as plain
    // colored text.
    ds.setUnderlineText(false);
  }
}
