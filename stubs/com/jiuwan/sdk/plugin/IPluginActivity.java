/* Stand-in for the host channel SDK that loads this plug-in. */
package com.jiuwan.sdk.plugin;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

public abstract class IPluginActivity {
    public IPluginActivity(Activity activity) {
    }

    public abstract void onCreate();

    public abstract void startActivity(Intent intent);

    public abstract void startActivity(Intent intent, Bundle bundle);

    public abstract void startActivityForResult(Intent intent, int requestCode);

    public abstract void startActivityForResult(Intent intent, int requestCode, Bundle bundle);

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public abstract void onStart();

    public abstract void onResume();

    public abstract void onPause();

    public abstract void onStop();

    public abstract void onRestart();

    public abstract void onNewIntent(Intent intent);

    public abstract void onDestroy();

    public abstract void finish();

    public abstract void onConfigurationChanged(Configuration newConfig);
}
