/* Stand-in for the payment SDK's auth screen. */
package com.alipay.sdk.auth;

import android.app.Activity;

public class AuthActivity extends Activity {
    static void access$2200(AuthActivity activity) {
        activity.finish();
    }
}
