package cn.immob.sdk.util;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import unnamed.AdListener3;
import unnamed.AdWebView;
import unnamed.ImmobView;

/**
 * Stands in for the immob ad SDK's full-screen player of the same name, which no registry serves:
 * it plays the ad's video or audio (extras "url", "autoPlay", "controls", "loop", "time" the start
 * in ms, "isexit" close at the end) over the whole screen.
 */
public class LMActionHandler extends Activity implements MediaPlayer.OnCompletionListener {
    public static AdWebView webView;
    public static AdListener3 adListener;
    public static ImmobView adSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        VideoView video = new VideoView(this);
        setContentView(video);
        if (extras.getBoolean("controls")) {
            video.setMediaController(new MediaController(this));
        }
        video.setOnCompletionListener(this);
        video.setVideoURI(Uri.parse(String.valueOf(extras.getString("url"))));
        video.seekTo((int) extras.getLong("time"));
        if (extras.getBoolean("autoPlay", true)) {
            video.start();
        }
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.getBoolean("loop")) {
            player.start();
        } else if (extras == null || extras.getBoolean("isexit", true)) {
            finish();
        }
    }
}
