// Stand-in for ByteDance (Volcengine Rangers) AppLog (com.bytedance.applog, not served here): the
// analytics events the app reports are written to the device log; nothing is sent.
package com.bytedance.applog;

import android.util.Log;

import org.json.JSONObject;

public class AppLog {

    public static void onEventV3(String event, JSONObject params) {
        Log.i("AppLog", "onEventV3 " + event + " " + params);
    }
}
