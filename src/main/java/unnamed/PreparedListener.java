package unnamed;

import android.media.MediaPlayer;

/**
 * The player is ready: it loops when the page asked for it.
 */
class PreparedListener implements MediaPlayer.OnPreparedListener {
	final PlayerController2 controller;

	PreparedListener(PlayerController2 controller) {
		this.controller = controller;
	}

	@Override
	public void onPrepared(MediaPlayer player) {
		player.setLooping(PlayerController2.isLooping(controller));
	}
}
