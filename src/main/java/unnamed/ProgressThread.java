package unnamed;

import android.widget.VideoView;

/**
 * While the video plays, its position goes to the player's handler once a second.
 */
class ProgressThread extends Thread {
	final PlayerController2 controller;

	ProgressThread(PlayerController2 controller) {
		this.controller = controller;
	}

	@Override
	public void run() {
		VideoView video = PlayerController2.getVideoView(controller);
		try {
			do {
				Thread.sleep(1000);
				PlayerController2.getHandler(controller).obtainMessage(3, video.getCurrentPosition(), 0).sendToTarget();
			} while (video.isPlaying());
		} catch (InterruptedException e) {
			Logger5.logException(e);
		}
	}
}
