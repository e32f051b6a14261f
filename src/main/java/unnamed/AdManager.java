package unnamed;

import android.content.Context;

import com.zentetix.wificlient.MainApplication;

/**
 * The posts reader's services: the application context, the request client, the feed ads and the
 * audio player.
 */
public class AdManager {

    private static AdManager instance;

    public Context context;
    public HttpClient client;
    public FeedAdLoader loader;
    public FeedAdLoader adHelper;
    private AudioPlayer audioPlayer;

    private AdManager(Context context) {
        this.context = context;
        client = new HttpClient();
        loader = new FeedAdLoader();
        adHelper = loader;
        audioPlayer = new AudioPlayer();
    }

    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager(MainApplication.getContext());
        }
        return instance;
    }

    public AudioPlayer getAudioPlayer() {
        return audioPlayer;
    }
}
