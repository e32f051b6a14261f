/*
 * Handles post row actions: the ding and cai notifications that OperationRow sends as onShareClick
 * and onRepostClick become GET requests through the AdManager client, a forward tap passes the
 * post to ReportHelper.report, and every other action opens the navigator.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public class PostActionListener2 implements PostActionListener {

	private Context context;
	/**
	 * One builder serves both vote requests; the vote kind, ding or cai, is passed per call.
	 */
	private RequestParamsBuilder paramsBuilder;

	public PostActionListener2(Context context) {
		this.context = context;
		paramsBuilder = new RequestParamsBuilder();
	}
	
	@Override
	public void onViewClick(View view, Post post) {
		showToast(context);
	}

	@Override
	public void onDingClick(View view, Post post) {
		showToast(context);
	}

	@Override
	public void onCommentClick(View view, Post post) {
		showToast(context);
	}

	@Override
	public void onShareClick(View view, Post post) {
		AdManager.getInstance().client.request(HttpMethod.GET, 
				"http://api.postfeed.example/api/api_open.php", 
				paramsBuilder.buildParams(context, post, "ding"), null);
	}

	@Override
	public void onRepostClick(View view, Post post) {
		AdManager.getInstance().client.request(HttpMethod.GET, 
				"http://api.postfeed.example/api/api_open.php", 
				paramsBuilder.buildParams(context, post, "cai"), null);
	}

	@Override
	public void onViewClickAt(View view, Post post, int position) {
		ReportHelper.report(context, post);
	}

	@Override
	public void onMoreClick(View view, Post post) {
		showToast(context);
	}

	@Override
	public void onItemSelected(Post label, int position) {
		showToast(context);
	}
	
	/**
	 * Opens the navigator rather than showing a toast.
	 */
	private void showToast(Context context) {
		Navigator.open(context);
	}
}
