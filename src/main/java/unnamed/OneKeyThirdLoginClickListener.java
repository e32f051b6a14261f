/*
 * Finishes the one-key activity with result code 131092 and loginFast set to 2, which sets this
 * choice apart from the 0 and 1 sent by the sibling listeners. setResult precedes finish so that
 * the result is delivered.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.wellevio.ui.bookshelf.OneKeyFastActivity;
import com.wellevio.ui.bookshelf.OnlineReadingActivity;

public class OneKeyThirdLoginClickListener implements View.OnClickListener {
    final OneKeyFastActivity activity;

    public OneKeyThirdLoginClickListener(OneKeyFastActivity oneKeyFastActivity) {
        this.activity = oneKeyFastActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity, OnlineReadingActivity.class);
        intent.putExtra("loginFast", 2);
        this.activity.setResult(131092, intent);
        this.activity.finish();
    }
}
