/* Stand-in for the host channel SDK that loads this plug-in. */
package com.jiuwan.sdk.callback;

public interface OnSplashFinishListener {
}
