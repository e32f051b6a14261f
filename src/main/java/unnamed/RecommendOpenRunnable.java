/*
 * Runnable that opens the recommended item's url as a book with an empty title. It prints any
 * exception rather than letting it escape into the handler.
 */
package unnamed;

class RecommendOpenRunnable implements Runnable {

	final RecommendClickListener clickListener;

	RecommendOpenRunnable(RecommendClickListener listener) {
		clickListener = listener;
	}

	@Override
	public void run() {
		try {
			BookLauncher.open(clickListener.shelf.recommendedItem.url, "",
					clickListener.shelf.activity, Boolean.valueOf(false), 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
