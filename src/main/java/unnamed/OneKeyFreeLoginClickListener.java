/*
 * Finishes the one-key activity with result code 131092 and an intent whose loginFast extra is 0;
 * the OneKeyPhoneLogin and OneKeyThirdLogin listeners send 1 and 2 under the same code. setResult
 * precedes finish so that the caller receives the result.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.wellevio.ui.bookshelf.OneKeyFastActivity;
import com.wellevio.ui.bookshelf.OnlineReadingActivity;

public class OneKeyFreeLoginClickListener implements View.OnClickListener {
    final OneKeyFastActivity activity;

    public OneKeyFreeLoginClickListener(OneKeyFastActivity oneKeyFastActivity) {
        this.activity = oneKeyFastActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity, OnlineReadingActivity.class);
        intent.putExtra("loginFast", 0);
        this.activity.setResult(131092, intent);
        this.activity.finish();
    }
}
