package com.drararel.www.widget.audio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drararel.www.R;

import unnamed.AudioLayoutClickListener;
import unnamed.AudioLayoutHandler;
import unnamed.AudioPlayerController;
import unnamed.PlayListener;

/**
 * A voice comment's play button: shows the length, then loading, playing (the trumpet animates)
 * or stopped, and plays its audio through the shared AudioPlayerController when tapped.
 */
public class AudioLayout extends LinearLayout implements PlayListener {

    /** The trumpet icon, animated while playing. */
    public static class PlayingView extends ImageView {
        public PlayingView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public void setPlaying(boolean playing) {
            if (playing) {
                startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bdj_audio_play_anim));
            } else {
                clearAnimation();
            }
        }
    }

    private final Context context;
    private final AudioLayoutHandler handler;
    private View loadingView;
    private View playIconView;
    private PlayingView playingView;
    private TextView timeView;
    private String playPath;

    public AudioLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        handler = new AudioLayoutHandler(this);
        View.inflate(context, R.layout.bdj_audio_laba_view, this);
        loadingView = findViewById(R.id.audioProgressBar);
        playIconView = findViewById(R.id.audioPlayIv);
        playingView = (PlayingView) findViewById(R.id.trumpetImageView);
        timeView = (TextView) findViewById(R.id.audioTime);
        findViewById(R.id.audioLayout).setOnClickListener(new AudioLayoutClickListener(this));
    }

    public static Context getLayoutContext(AudioLayout layout) {
        return layout.context;
    }

    public static AudioPlayerController getPlayerController(AudioLayout layout) {
        return AudioPlayerController.getInstance(layout.context);
    }

    public static View getLoadingView(AudioLayout layout) {
        return layout.loadingView;
    }

    public static View getPlayIconView(AudioLayout layout) {
        return layout.playIconView;
    }

    public static PlayingView getPlayingView(AudioLayout layout) {
        return layout.playingView;
    }

    public void setPlayPath(String playPath) {
        this.playPath = playPath;
    }

    public String getPlayPath() {
        return playPath;
    }

    /** The length in seconds, as the server gives it. */
    public void setAudioTime(String time) {
        timeView.setText(time + "\"");
    }

    public void showStopped() {
        loadingView.setVisibility(View.GONE);
        playingView.setVisibility(View.GONE);
        playingView.setPlaying(false);
        playIconView.setVisibility(View.VISIBLE);
    }

    public void showPlaying() {
        handler.sendEmptyMessage(1);
    }

    public void onPlayPaused() {
        showStopped();
    }

    @Override
    public void onPlayStarted() {
        showPlaying();
    }

    @Override
    public void onPlayStopped() {
        showStopped();
    }
}
