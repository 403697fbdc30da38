package com.lorvinia;

import android.util.Log;

/**
 * Records the screens' lifecycle events in the log, under logTag with the session count, while
 * eventsEnabled is on.
 */
public abstract class EventTracker
{
    static final String EVENT_START = "start";
    static final String EVENT_RESUME = "resume";
    static final String EVENT_PAUSE = "pause";
    static final String EVENT_STOP = "stop";
    static final String EVENT_BACK = "back";
    static final String EVENT_DESTROY = "destroy";

    static String logTag = "TAG1=";
    static boolean eventsEnabled = false;
    static Integer sessionCount = 1;

    public static void track(String event) {

        // eventsEnabled starts false, so nothing is logged until something sets it.
        if (eventsEnabled) {
            Log.i(logTag, event + " (session " + sessionCount + ")");
        }
    }
}
