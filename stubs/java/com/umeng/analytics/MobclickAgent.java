/*
 * Stands in for Umeng's analytics SDK (com.umeng.analytics.MobclickAgent), which no registry
 * serves. It records the events and page views the app reports and sends nothing.
 */
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MobclickAgent {

    /** One recorded report: an event id (or "page:" / "resume:" / "pause:" and a name) and its values. */
    public static final class Event {
        public final String id;
        public final Map<String, String> values;

        Event(String id, Map<String, String> values) {
            this.id = id;
            this.values = values;
        }
    }

    private static final List<Event> events = Collections.synchronizedList(new ArrayList<Event>());

    public static List<Event> getEvents() {
        synchronized (events) {
            return new ArrayList<Event>(events);
        }
    }

    public static void onEvent(Context context, String eventId) {
        onEvent(context, eventId, new HashMap<String, String>());
    }

    public static void onEvent(Context context, String eventId, Map<String, String> values) {
        events.add(new Event(eventId, new HashMap<String, String>(values)));
    }

    public static void onPageStart(String page) {
        events.add(new Event("page:" + page, null));
    }

    public static void onPageEnd(String page) {
        events.add(new Event("pageEnd:" + page, null));
    }

    public static void onResume(Context context) {
        events.add(new Event("resume:" + context.getClass().getName(), null));
    }

    public static void onPause(Context context) {
        events.add(new Event("pause:" + context.getClass().getName(), null));
    }
}
