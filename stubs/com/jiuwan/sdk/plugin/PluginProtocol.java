/* Stand-in for the host channel SDK that loads this plug-in. */
package com.jiuwan.sdk.plugin;

import android.content.Context;

import com.jiuwan.sdk.callback.ExitListener;
import com.jiuwan.sdk.callback.OnSplashFinishListener;
import com.jiuwan.sdk.callback.RealNameCallBack;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public interface PluginProtocol {
    void initApplication(Context context);

    void initActivity(Context context);

    void splashAction(Context context, OnSplashFinishListener finishListener);

    void splashAction(Context context);

    void login(Context context);

    void loginDataCallback(JSONObject loginData);

    void ownLogined(JSONObject loginData);

    boolean isLogined();

    JSONObject getLoginData();

    Map<String, Object> getIdentityInfo();

    void login(Context context, int i);

    void pay(JSONObject payData) throws JSONException;

    void passPayInfo(Map payInfo);

    JSONObject getPayData();

    HashMap<String, Object> geyPayResult();

    void uploadRole(Map infoData);

    void logout();

    boolean isSupportLogout();

    boolean isSupportLogoutCallback();

    void accountSwitch(Context context);

    void onDestory(Context context);

    void onExit(ExitListener exitListener);

    void verifyRealName(RealNameCallBack realNameCallBack);

    HashMap<String, Object> getPayExt();

    HashMap<String, Object> getLoginExt();

    HashMap<String, Object> getLoginResult();
}
