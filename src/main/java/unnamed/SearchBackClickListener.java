package unnamed;

import android.view.View;

import com.wellevio.ui.bookstore.LocalSearchActivity;

public class SearchBackClickListener implements View.OnClickListener {
	final LocalSearchActivity activity;

	public SearchBackClickListener(LocalSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
