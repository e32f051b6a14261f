package unnamed;

import android.media.MediaPlayer;

/**
 * A playing error closes the player.
 */
class ErrorListener implements MediaPlayer.OnErrorListener {
	final PlayerController2 controller;

	ErrorListener(PlayerController2 controller) {
		this.controller = controller;
	}

	@Override
	public boolean onError(MediaPlayer player, int what, int extra) {
		PlayerController2.removeVideo(controller);
		return true;
	}
}
