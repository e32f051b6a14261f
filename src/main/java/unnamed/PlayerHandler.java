package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * PlayerController2's handler: 1 plays with the JSON properties of the data, 2 removes the player's
 * views, 3 reports the elapsed time (arg1, ms).
 */
class PlayerHandler extends Handler {
	final PlayerController2 controller;

	PlayerHandler(PlayerController2 controller) {
		this.controller = controller;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			PlayerController2.playVideo(controller, msg.getData().getString("properties"));
			break;
		case 2:
			PlayerController2.removeVideo(controller);
			break;
		case 3:
			PlayerController2.setElapsedTime(controller, msg.arg1);
			controller.reportElapsedTime();
			break;
		default:
			break;
		}
	}
}
