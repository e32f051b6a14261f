/*
 * Carousel step for a SingleLineView: it shows the ad at the view's index, advances the index, and
 * reposts itself on the shared handler ten seconds later.
 */
package unnamed;

class LoopTask implements Runnable {
	final SingleLineView view;
	
	LoopTask(SingleLineView view) {
		this.view = view;
	}

	public void run() {
		// Wraps back to the first play key past the end, e.g. three keys and index 3 gives 0.
		if (this.view.loopIndex >= this.view.adData.getAdResPlay().size())
			this.view.loopIndex = 0;
		// 页面已初始化,并放在前台,并且没在读取.才展示广告
		if (this.view.hasWindowFocus() && this.view.isShown() && !this.view.loading
				&& !this.view.adData.getAdResPlay().isEmpty())
		{
			String key = this.view.adData.getAdResPlay().get(this.view.loopIndex);
			this.view.showAdByKey(this.view.adData, key);
			view.loopIndex++;
		} else
		{
			AdConfig.handler.removeCallbacks(this.view.loopTask);
		}
		AdConfig.handler.postDelayed(this, 1000 * 10);
	}
}
