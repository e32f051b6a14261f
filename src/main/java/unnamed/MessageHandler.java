package unnamed;

import android.os.Handler;
import android.os.Message;

import cn.immob.sdk.AdCloseReceiver;

/**
 * ImmobView's handler: toasts (-1000), the page's script start (100033), scrolling (100037), a
 * failed unzip (100040), and the SDK's broadcasts for the unit (AdCloseReceiver's codes).
 */
class MessageHandler extends Handler {
	final ImmobView view;

	MessageHandler(ImmobView view) {
		this.view = view;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case -1000:
			Logger5.showMessage(view.getContext(), msg.getData().getString("message"));
			break;
		case 100033:
			// the framework ran its script once: it is kept on the next start
			view.setJsInitMs(System.currentTimeMillis());
			view.saveFwState2(1);
			view.webView.startJs();
			break;
		case 100037:
			view.webView.setScrollContainer(msg.getData().getBoolean("scrollable"));
			break;
		case 100040:
			view.deleteFramework();
			break;
		case AdCloseReceiver.CLOSE_AD:
			view.webView.closeAd();
			break;
		case AdCloseReceiver.TURN_OFF:
			view.handleTurnOffResponse(msg);
			break;
		case AdCloseReceiver.FRAMEWORK_READY:
			view.loadFrameworkToWebView();
			break;
		case AdCloseReceiver.APP_STATE:
			ImmobView.handleStateMessage(view, msg);
			break;
		default:
			break;
		}
	}
}
