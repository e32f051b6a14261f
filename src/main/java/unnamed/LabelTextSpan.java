/*
 * Draws a text range as a label: a rounded rectangle sized to the measured text width, with the
 * text painted over it. The background color, corner radius, text color and vertical text offset
 * all come from the owning LabelTextView.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import com.drararel.www.widget.LabelTextView;

public class LabelTextSpan extends ReplacementSpan
{
	public LabelTextSpan(LabelTextView labelTextView)
  {
    this.view=labelTextView;
  }

  @Override
  public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint)
  {
    // The rectangle spans the full line height from top to bottom, while the text baseline is
    // raised by the label offset.
    RectF localRectF = new RectF(x, top, x + measureText(paint, text, start, end), bottom);
    paint.setColor(LabelTextView.getLabelBackgroundColor(view));
    canvas.drawRoundRect(localRectF, LabelTextView.getLabelCornerRadius(view), LabelTextView.getLabelCornerRadius(view), paint);
    paint.setColor(LabelTextView.getLabelTextColor(view));
    canvas.drawText(text, start, end, x, y - LabelTextView.getLabelTextOffset(view), paint);
  }

  @Override
  public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm)
  {
    // The width is rounded to whole pixels; the font metrics are left unchanged, so the span does
    // not change the line height.
    return Math.round(measureText(paint, text, start, end));
  }

  private float measureText(Paint paint, CharSequence text, int start, int end)
  {
    return paint.measureText(text, start, end);
  }

  final LabelTextView view;
}
