/* Stand-in for the channel SDK (sign-in, billing, floating window, real-name form, role upload, exit dialog). */
package com.mchsdk.open;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * Answers what the real SDK gets from its user with one field each: the signed-in user (none
 * answers error code -1), the exit dialog's choice, and the pay answer, unpaid ("1") unless a test
 * sets it.
 */
public class MCApi {
    private static final String TAG = "MCApi";
    public GPUserResult user;
    public int exitCode;
    String payAnswer = "1";
    public RealNameAuthenticationCallback realNameCallback;
    private LogoutCallback logoutCallback;
    private boolean loggedIn;

    public void init(Activity activity, boolean isLandscape, IGPSDKInitObsv obsv) {
        obsv.onInitFinish(1);
    }

    public void initLogoutCallback(LogoutCallback callback) {
        logoutCallback = callback;
    }

    public void initRealNameAuthenticationCallback(RealNameAuthenticationCallback callback) {
        realNameCallback = callback;
    }

    public boolean isLogin() {
        return loggedIn;
    }

    public void startlogin(Activity activity, IGPUserObsv obsv) {
        GPUserResult result = user != null ? user : new GPUserResult(-1, null, null, 0, null, null, null);
        loggedIn = result.getmErrCode() == 1;
        obsv.onFinish(result);
    }

    public void startFloating(Activity activity) {
        Log.i(TAG, "startFloating " + activity);
    }

    public void stopFloating(Context context) {
        Log.i(TAG, "stopFloating " + context);
    }

    public void onResume(Activity activity) {
        Log.i(TAG, "onResume " + activity);
    }

    public void onStop(Activity activity) {
        Log.i(TAG, "onStop " + activity);
    }

    public void pay(Activity activity, OrderInfo o, PayCallback callback) {
        Log.i(TAG, "pay product=" + o.productName + " desc=" + o.productDesc + " amount=" + o.amount
                + " extend=" + o.extendInfo + " server=" + o.gameServerId + "/" + o.serverName
                + " role=" + o.roleId + "/" + o.roleName + " level=" + o.roleLevel + " extra=" + o.extraParam);
        callback.callback(payAnswer);
    }

    public void uploadRole(RoleInfo r, UploadRoleCallBack callback) {
        Log.i(TAG, "uploadRole server=" + r.serverId + "/" + r.serverName + " role=" + r.roleId + "/"
                + r.roleName + " level=" + r.roleLevel + " combat=" + r.roleCombat);
        callback.onUploadComplete("role " + r.roleId + " uploaded");
    }

    public void loginout(Activity activity) {
        loggedIn = false;
        logoutCallback.logoutResult("logout success");
    }

    public void exitDialog(Activity activity, IGPExitObsv obsv) {
        GPExitResult result = new GPExitResult();
        result.mResultCode = exitCode;
        obsv.onExitFinish(result);
    }
}
