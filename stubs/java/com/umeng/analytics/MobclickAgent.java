/*
 * Stand-in for Umeng's analytics agent (com.umeng.analytics.MobclickAgent), which no registry
 * serves. The members the score screens call; page and session events are kept in memory, nothing
 * is sent anywhere.
 */
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MobclickAgent {

    private static final List<String> events = new ArrayList<String>();

    public static synchronized void onPageStart(String page) {
        events.add("start " + page);
    }

    public static synchronized void onPageEnd(String page) {
        events.add("end " + page);
    }

    public static synchronized void onResume(Context context) {
        events.add("resume " + context.getClass().getSimpleName());
    }

    public static synchronized void onPause(Context context) {
        events.add("pause " + context.getClass().getSimpleName());
    }

    public static synchronized void onEvent(Context context, String event) {
        events.add("event " + event);
    }

    public static synchronized void onEvent(Context context, String event, HashMap<String, String> map) {
        events.add("event " + event + " " + map);
    }
}
