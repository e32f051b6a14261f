package unnamed;

import android.view.View;

import com.wellevio.ui.bookstore.LocalSearchActivity;

public class SearchClickListener implements View.OnClickListener {
	final LocalSearchActivity activity;

	public SearchClickListener(LocalSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		LocalSearchActivity.getController(activity).search(LocalSearchActivity.getKeywordView(activity).getText().toString().trim());
	}
}
