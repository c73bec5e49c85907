/*
 * Forwards the host activity's lifecycle events to the channel SDK for the wrapped activity:
 * resume goes to the SDK's onResume, pause stops the floating window, stop goes to onStop, and
 * activity results go to ScreenshotUtils. The other hooks do nothing.
 */
package com.jw.sdk.ai6;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.jiuwan.sdk.plugin.IPluginActivity;
import com.mchsdk.open.MCApiFactory;
import com.mchsdk.paysdk.utils.ScreenshotUtils;

public class AiPluginActivity extends IPluginActivity {
    private Activity activity;

    public AiPluginActivity(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void startActivity(Intent intent) {

    }

    @Override
    public void startActivity(Intent intent, Bundle bundle) {

    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {

    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle bundle) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every request code is forwarded unfiltered; ScreenshotUtils decides which results it
        // handles.
        ScreenshotUtils.getInstance().ActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {
        // Skips the SDK call when no activity was given to the constructor.
        if (activity != null) {
            MCApiFactory.getMCApi().onResume(activity);
        }
    }

    @Override
    public void onPause() {
        if (activity != null) {
            // Pausing hides the SDK floating window instead of calling an SDK pause method.
            MCApiFactory.getMCApi().stopFloating(activity);
        }
    }

    @Override
    public void onStop() {
        MCApiFactory.getMCApi().onStop(activity);
    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void finish() {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

}
