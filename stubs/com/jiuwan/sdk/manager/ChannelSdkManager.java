/* Stand-in for the host channel SDK that loads this plug-in. */
package com.jiuwan.sdk.manager;

import android.util.Log;

import org.json.JSONObject;

/** Logs each login and pay result that the plug-in reports, one line each. */
public class ChannelSdkManager {
    private static final ChannelSdkManager INSTANCE = new ChannelSdkManager();

    public static ChannelSdkManager getInstance() {
        return INSTANCE;
    }

    public void onChannelLogined(int code, String msg, JSONObject data) {
        Log.i("ChannelSdkManager", "login " + code + " " + msg + " " + data);
    }

    public void onChannelPay(int code, String msg, JSONObject data) {
        Log.i("ChannelSdkManager", "pay " + code + " " + msg + " " + data);
    }
}
