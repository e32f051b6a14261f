/*
 * A FrameLayout bound to one AppCompatDelegateImplV7 for its lifetime. Every key event is passed
 * to the delegate's a method. Outside down touches are handed to the delegate's static d.
 */
package unnamed;

import android.content.Context;
import android.support.v7.app.AppCompatDelegateImplV7;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;

// Layout which wraps the decor layout
// Handles key dispatch, touches outside its bounds and background resources
public class DecorOverlayLayout extends FrameLayout {
	final AppCompatDelegateImplV7 delegate;

	public DecorOverlayLayout(AppCompatDelegateImplV7 delegate, Context context) {
		super(context);
		this.delegate = delegate;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		return delegate.a(event);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		int action = event.getAction();
		if (action == MotionEvent.ACTION_DOWN) {
			int x = (int) event.getX();
			int y = (int) event.getY();
			// With width 100, x = -6 or 106 is outside while -5 and 105 are not. Returning true
			// keeps the whole gesture from the children.
			if (isOutside(x, y)) {
				AppCompatDelegateImplV7.d(this.delegate, 0);
				return true;
			}
		}
		return super.onInterceptTouchEvent(event);
	}

	@Override
	public void setBackgroundResource(int resId) {
		setBackgroundDrawable(DrawableLoader.getDrawable(getContext(), resId));
	}

	private boolean isOutside(int x, int y) {
		int threshold = 5;
		return x < -threshold || y < -threshold ||
				x > (getWidth() + threshold) || y > (getHeight() + threshold);
	}
}
