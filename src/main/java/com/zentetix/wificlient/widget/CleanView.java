package com.zentetix.wificlient.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import unnamed.DismissCallback;

/**
 * The scratch card's cover over the drawn result. Touch moves wipe it away; once most of the
 * card is wiped the cover goes and the listener is told.
 */
public class CleanView extends View {

    /** The card is cut into GRID x GRID cells; wiping this share of them clears it. */
    private static final int GRID = 10;
    private static final float CLEARED_SHARE = 0.6f;

    private final Paint wipePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final boolean[] wiped = new boolean[GRID * GRID];
    private int wipedCount;
    private DismissCallback cleanListener;

    public CleanView(Context context) {
        this(context, null);
    }

    public CleanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        wipePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        wipePaint.setStyle(Paint.Style.STROKE);
        wipePaint.setStrokeCap(Paint.Cap.ROUND);
        wipePaint.setStrokeWidth(40);
    }

    public void setCleanListener(DismissCallback cleanListener) {
        this.cleanListener = cleanListener;
    }

    /** Covers the card again. */
    public void reset() {
        path.reset();
        java.util.Arrays.fill(wiped, false);
        wipedCount = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.GRAY);
        canvas.drawPath(path, wipePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            path.moveTo(x, y);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            path.lineTo(x, y);
        }
        int column = (int) (x * GRID / Math.max(1, getWidth()));
        int row = (int) (y * GRID / Math.max(1, getHeight()));
        if (column >= 0 && column < GRID && row >= 0 && row < GRID && !wiped[row * GRID + column]) {
            wiped[row * GRID + column] = true;
            wipedCount++;
        }
        invalidate();
        if (event.getAction() == MotionEvent.ACTION_UP && wipedCount >= GRID * GRID * CLEARED_SHARE) {
            setVisibility(GONE);
            if (cleanListener != null) {
                cleanListener.onDismiss();
            }
        }
        return true;
    }
}
