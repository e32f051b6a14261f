package com.zentetix.wificlient.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;
import java.util.Timer;

import unnamed.CountDownHandler;
import unnamed.CountDownTask;

/**
 * Shows a countdown as HH:MM:SS, one tick a second (CountDownTask on a timer, CountDownHandler
 * on the main thread); at zero it stops and tells the end listener.
 */
public class TimeCountDownText extends TextView {

    /** Told when the countdown reaches zero. */
    public interface OnTimeCountDownEnd {
        void onTimeCountDownEnd();
    }

    private final Handler countDownHandler = new CountDownHandler(this);
    private Timer timer;
    private long secondsLeft;
    private OnTimeCountDownEnd endListener;

    public TimeCountDownText(Context context) {
        super(context);
    }

    public TimeCountDownText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static Handler getCountDownHandler(TimeCountDownText view) {
        return view.countDownHandler;
    }

    public static void updateCountDown(TimeCountDownText view) {
        view.tick();
    }

    public void setTime(int hour, int min, int sec) {
        secondsLeft = hour * 3600L + min * 60L + sec;
        show();
    }

    public void setOnTimeCountDownEnd(OnTimeCountDownEnd endListener) {
        this.endListener = endListener;
    }

    public void start() {
        stop();
        timer = new Timer();
        timer.schedule(new CountDownTask(this), 1000, 1000);
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void tick() {
        if (timer == null) {
            return;
        }
        secondsLeft = Math.max(0, secondsLeft - 1);
        show();
        if (secondsLeft == 0) {
            stop();
            if (endListener != null) {
                endListener.onTimeCountDownEnd();
            }
        }
    }

    private void show() {
        setText(String.format(Locale.US, "%02d:%02d:%02d", secondsLeft / 3600, secondsLeft / 60 % 60, secondsLeft % 60));
    }
}
