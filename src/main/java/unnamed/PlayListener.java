package unnamed;

/**
 * Told by the AudioPlayer when its audio starts playing and when it ends.
 */
public interface PlayListener {
    void onPlayStarted();
    void onPlayStopped();
}
