// Stand-in for Firebase Analytics, which no registry here serves: logEvent writes each event
// and its parameters to the Android log under the tag "FirebaseAnalytics" instead of sending it.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.TreeSet;

public class FirebaseAnalytics {

    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    public static class Param {
        public static final String ITEM_ID = "item_id";
        public static final String ITEM_NAME = "item_name";
    }

    public static class Event {
        public static final String SELECT_CONTENT = "select_content";
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        StringBuilder event = new StringBuilder(name);
        if (params != null) {
            for (String key : new TreeSet<>(params.keySet())) {
                event.append(' ').append(key).append('=').append(params.get(key));
            }
        }
        Log.i(TAG, event.toString());
    }
}
