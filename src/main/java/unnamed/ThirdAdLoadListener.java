/*
 * Completion callback for a third-party load. On success it appends the batch to the view's cache
 * and retries the pending slot; on failure it binds the view's own resource instead. In both cases
 * loading ends.
 */
package unnamed;

import java.util.List;

class ThirdAdLoadListener implements ParseCallback {
	final SingleLineView view;
	private final PostPosition adData;
	private final AdTemplate adItem;
	
 	ThirdAdLoadListener(SingleLineView _view, PostPosition _adInfo, AdTemplate _ad) {
		this.view = _view;
		this.adData = _adInfo;
		this.adItem = _ad;
	}

	public void onSuccess(List<ElvesRes> value) {
		view.thirdAdList.addAll(value);
		view.dealThirdAd(this.adData, this.adItem);
		view.loading = false;
	}

	public void onError() {
		Logger4.debug(true, "SingleLineView", "---onFaild---");
		view.showAdItem(this.adData, this.adItem);
		view.loading = false;
	}
}
