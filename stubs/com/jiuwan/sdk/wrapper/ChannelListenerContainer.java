/* Stand-in for the host channel SDK that loads this plug-in. */
package com.jiuwan.sdk.wrapper;

import android.util.Log;

import org.json.JSONObject;

/** Logs each result that the plug-in reports, one line each. */
public class ChannelListenerContainer {
    private static final ChannelListenerContainer INSTANCE = new ChannelListenerContainer();

    public static ChannelListenerContainer getInstance() {
        return INSTANCE;
    }

    public void onResult(int code, String msg, JSONObject data) {
        Log.i("ChannelListener", "result " + code + " " + msg + " " + data);
    }
}
