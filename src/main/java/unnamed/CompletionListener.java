package unnamed;

import android.media.MediaPlayer;

/**
 * At the end the player closes when the page asked for it ("stopStyle" exit).
 */
class CompletionListener implements MediaPlayer.OnCompletionListener {
	final PlayerController2 controller;

	CompletionListener(PlayerController2 controller) {
		this.controller = controller;
	}

	@Override
	public void onCompletion(MediaPlayer player) {
		if (PlayerController2.isExitOnStop(controller)) {
			PlayerController2.removeVideo(controller);
		}
	}
}
