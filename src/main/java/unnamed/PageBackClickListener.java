package unnamed;

import android.view.View;

import com.wellevio.ui.bookshelf.PageActivity;

public class PageBackClickListener implements View.OnClickListener {
	final PageActivity activity;

	public PageBackClickListener(PageActivity pageActivity) {
		this.activity = pageActivity;
	}

	@Override
	public void onClick(View v) {
		this.activity.finish();
	}
}
