package unnamed;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays one audio url at a time with a MediaPlayer and tells its PlayListener when it starts and
 * ends. setDataSource starts playing; with the same url after a pause it resumes.
 */
public class AudioPlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {

    private MediaPlayer playerCore;
    private PlayListener playListener;
    private String playPath;
    private String sourcePath;

    public void init(Context context) {
    }

    public void setPlayListener(PlayListener listener) {
        this.playListener = listener;
    }

    public void setDataSource(String url) {
        try {
            if (playerCore != null && url.equals(sourcePath)) {
                playerCore.start();
                onPrepared(playerCore);
                return;
            }
            if (playerCore != null) {
                playerCore.release();
            }
            playerCore = new MediaPlayer();
            playerCore.setOnPreparedListener(this);
            playerCore.setOnCompletionListener(this);
            sourcePath = url;
            playerCore.setDataSource(url);
            playerCore.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        if (playListener != null) {
            playListener.onPlayStarted();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (playListener != null) {
            playListener.onPlayStopped();
        }
    }

    public boolean isPlaying() {
        return playerCore != null && playerCore.isPlaying();
    }

    public void stop() {
        playerCore.stop();
        sourcePath = null;
        onCompletion(playerCore);
    }

    public void pause() {
        playerCore.pause();
    }

    public void resume() {
        playerCore.start();
    }

    public String getPlayPath() {
        return playPath;
    }

    public void setPlayPath(String path) {
        this.playPath = path;
    }

    public MediaPlayer getPlayerCore() {
        MediaPlayer core = playerCore;
        if (core != null) {
            playerCore = null;
            sourcePath = null;
        }
        return core;
    }
}
