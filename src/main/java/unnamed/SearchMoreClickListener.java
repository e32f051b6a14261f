package unnamed;

import android.view.View;

import com.wellevio.ui.bookstore.LocalSearchActivity;

public class SearchMoreClickListener implements View.OnClickListener {
	final LocalSearchActivity activity;

	public SearchMoreClickListener(LocalSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		LocalSearchActivity.getController(activity).nextPage();
	}
}
