/*
 * Extends the support library's AppCompatDelegateImplV7 and overrides a(parent, name, context,
 * attrs). When the inherited result is null and field c implements LayoutInflater.Factory2, c's
 * onCreateView is asked for the view, and that result, possibly null, is returned.
 */
package unnamed;

import android.content.Context;
import android.support.v7.app.AppCompatDelegateImplV7;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

class InflaterDelegate extends AppCompatDelegateImplV7 {



    InflaterDelegate(Context context, Window window, p callback) {
        super(context, window, callback);
    }

    @Override
    View a(View parent, final String name, Context context, AttributeSet attrs) {
        View view = super.a(parent, name, context, attrs);
        if (view == null && c instanceof LayoutInflater.Factory2)
            view = ((LayoutInflater.Factory2) c).onCreateView(parent, name, context, attrs);
        return view;
    }

}
