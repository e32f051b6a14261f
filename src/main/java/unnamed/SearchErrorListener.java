package unnamed;

import com.wellevio.ui.bookstore.LocalSearchActivity;

class SearchErrorListener implements ErrorCallback {
	final SearchController controller;

	SearchErrorListener(SearchController controller) {
		this.controller = controller;
	}

	@Override
	public void onError(ErrorResponse2 error) {
		// Every request error sends 0, the same code as a parse failure.
		LocalSearchActivity.getHandler(controller.activity).sendEmptyMessage(0);
	}

}
