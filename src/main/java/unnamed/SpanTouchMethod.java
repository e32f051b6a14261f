/*
 * Routes touches on text to clickable spans. A down or up event is mapped to a character offset;
 * if a ClickableSpan covers that offset, down selects the span and up fires its click. Touches
 * outside spans clear the selection and fall back to LinkMovementMethod, and other actions go to
 * Touch for scrolling. One lazily created instance is shared.
 */
package unnamed;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.drararel.www.widget.parsetagview.NewParseTagEditText;

public class SpanTouchMethod extends LinkMovementMethod
{
  @Override
  public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event)
  {
    int action = event.getAction();
    boolean ret;
    // Codes 0 and 1 are MotionEvent ACTION_DOWN and ACTION_UP.
    if ((action == 1) || (action == 0))
    {
      int x = (int)event.getX();
      int y = (int)event.getY();
      // Converts the touch from view to layout coordinates: padding is removed and scroll is
      // added. Example: x 50 with padding 10 and scroll 20 maps to x 60.
      x -= widget.getTotalPaddingLeft();
      y -= widget.getTotalPaddingTop();
      x += widget.getScrollX();
      y += widget.getScrollY();
      Layout layout = widget.getLayout();
      int line = layout.getLineForVertical(y);
      int off = layout.getOffsetForHorizontal(line, x);
      ClickableSpan[] link = (ClickableSpan[])buffer.getSpans(off, off, ClickableSpan.class);
      if (link.length != 0)
      {
        if (action == 1)
          link[0].onClick(widget);
        else if (action == 0)
          Selection.setSelection(buffer, buffer.getSpanStart(link[0]), buffer.getSpanEnd(link[0]));
        // Flags the edit text so it can tell that this touch hit a span.
        if ((widget instanceof NewParseTagEditText))
          ((NewParseTagEditText)widget).spanClicked = true;
        ret = true;
      }
      else
      {
        Selection.removeSelection(buffer);
        super.onTouchEvent(widget, buffer, event);
        // Returns false even after delegating to the parent method.
        ret = false;
      }
    }
    else
    {
      ret = Touch.onTouchEvent(widget, buffer, event);
    }
    return ret;
  }

  public static SpanTouchMethod getInstance()
  {
    if (instance == null)
      instance = new SpanTouchMethod();
    return instance;
  }
  static SpanTouchMethod instance;
}
