/* Stand-in for the channel SDK (sign-in, billing, floating window, real-name form, role upload, exit dialog). */
package com.mchsdk.paysdk.utils;

import android.content.Intent;
import android.util.Log;

public class ScreenshotUtils {
    private static final ScreenshotUtils INSTANCE = new ScreenshotUtils();

    public static ScreenshotUtils getInstance() {
        return INSTANCE;
    }

    public void ActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i("ScreenshotUtils", "ActivityResult " + requestCode + " " + resultCode + " " + data);
    }
}
