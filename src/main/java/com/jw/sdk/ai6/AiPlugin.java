/*
 * Adapts the channel SDK reached through MCApiFactory.getMCApi() to the host's PluginProtocol,
 * turning its callbacks into host results through ChannelSdkManager and ChannelListenerContainer.
 * initActivity has to run first: it stores the activity that later calls use, starts SDK init,
 * whose callback sets isInit, and registers the logout and real-name callbacks. A successful login
 * fills accountNo, token, extra_param, timeStamp, ageStatus and birthday; getLoginData, pay and
 * verifyRealName then read these. uploadRole stores the role level that pay sends with each order.
 * Login and pay report 1 for success and 2 for failure.
 */
package com.jw.sdk.ai6;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.util.Log;

import com.jiuwan.sdk.callback.ExitListener;
import com.jiuwan.sdk.callback.OnSplashFinishListener;
import com.jiuwan.sdk.callback.RealNameCallBack;
import com.jiuwan.sdk.config.Configurationer;
import com.jiuwan.sdk.manager.ChannelSdkManager;
import com.jiuwan.sdk.plugin.PluginProtocol;
import com.jiuwan.sdk.wrapper.ChannelListenerContainer;
import com.mchsdk.open.AuthenticationResult;
import com.mchsdk.open.GPExitResult;
import com.mchsdk.open.GPUserResult;
import com.mchsdk.open.IGPExitObsv;
import com.mchsdk.open.IGPSDKInitObsv;
import com.mchsdk.open.IGPUserObsv;
import com.mchsdk.open.LogoutCallback;
import com.mchsdk.open.MCApiFactory;
import com.mchsdk.open.OrderInfo;
import com.mchsdk.open.PayCallback;
import com.mchsdk.open.RealNameAuthenticationCallback;
import com.mchsdk.open.RoleInfo;
import com.mchsdk.open.UploadRoleCallBack;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AiPlugin implements PluginProtocol {
    //游戏登录需要的参数信息
    private String extra_param,timeStamp;
    /**
     * Set only on a successful login; until then it is null and getLoginData leaves it out.
     */
    private String token;
    private String accountNo;
    /**
     * Written by uploadRole and read by pay, so a payment made before any role upload sends a null
     * level.
     */
    private String level;

    private String birthday;
    private Activity activity;
    /**
     * False until the SDK init callback reports ret 1; while false, login(Context) reports failure
     * instead of starting a login.
     */
    private boolean isInit;
    /**
     * Defaults to 0, so verifyRealName before any login or real-name result reports code 1. It is
     * updated both by the real-name callback and by a successful login.
     */
    private int ageStatus;
    private Application application;

    @Override
    public void initApplication(Context context) {
    }

    @Override
    public void initActivity(Context context) {
        // The context must be an Activity or this cast throws ClassCastException; the stored
        // activity is reused by pay, logout, onExit and the floating window.
        activity = (Activity) context;

        MCApiFactory.getMCApi().init(activity, true, new IGPSDKInitObsv() {
            @Override
            public void onInitFinish(int ret) {  //回调，用于游戏内需要在初始化后做的处理

                // Any ret other than 1 leaves isInit false, which keeps login blocked.
                isInit = ret == 1;

            }
        });
        //设置退出登录回调，在游戏内实现。
        MCApiFactory.getMCApi().initLogoutCallback(new LogoutCallback() {

            @Override
            public void logoutResult(String message) { //message 为退出登录结果提示信息
                // Logout reaches the host as code 7 with the message "logout", and the SDK's
                // message text is dropped.
                ChannelListenerContainer.getInstance().onResult(7, "logout", null);
            }
        });
        //设置实名认证回调
        MCApiFactory.getMCApi().initRealNameAuthenticationCallback(new RealNameAuthenticationCallback() {

            @Override
            public void authenticationResult(AuthenticationResult result) {

                //AgeStatus 用户年龄状态
                ageStatus = result.AgeStatus;
                //UserBirthday用户生日
                birthday = result.UserBirthday;
            }
        });


    }

    @Override
    public void splashAction(Context context, OnSplashFinishListener finishListener) {

    }

    @Override
    public void splashAction(Context context) {

    }

    @Override
    public void login(Context context) {
        // If init has not succeeded, or the SDK already has a user logged in, the host gets an
        // immediate failure (code 2) and no login UI starts.
        if (isInit && !MCApiFactory.getMCApi().isLogin()) {
            // The int argument is not read by the overload.
            login(context, 0);
        }else{
            ChannelSdkManager.getInstance().onChannelLogined(2, "login failed", null);
        }
    }

    @Override
    public void loginDataCallback(JSONObject loginData) {
    }

    @Override
    public void ownLogined(JSONObject loginData) {
    }

    @Override
    public boolean isLogined() {
        // Returns false whatever the SDK login state is.
        return false;
    }

    @Override
    public JSONObject getLoginData() {
        // JSONObject.put with a null value leaves the key out, so before any successful login this
        // returns an empty object.
        JSONObject loginData = new JSONObject();
        try {
            loginData.put("uid", accountNo);
            loginData.put("token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return loginData;
    }

    @Override
    public Map<String, Object> getIdentityInfo() {
        return null;
    }

    @Override
    public void login(Context context, int i) {
        // The context is cast for startlogin, but the floating window below uses the activity
        // stored by initActivity.
        MCApiFactory.getMCApi().startlogin((Activity) context, new IGPUserObsv() {
            @Override
            public void onFinish(GPUserResult gPUserResult) {
                //gPUserResult 为当前用户信息对象
                //gPUserResult.mErrCode 为返回状态码
                                /**
                                 * 此处写登陆后的回调处理
                                 */
                int statusCode = gPUserResult.getmErrCode();
                // Only codes -1 and 1 are handled; any other code sends the host no login result.
                switch (statusCode) {//用于游戏上的处理
                    case -1:
                        ChannelSdkManager.getInstance().onChannelLogined(2, "login failed", null);
                        break;
                    case 1:// 登陆成功

                        ageStatus = gPUserResult.getAgeStatus();  //用户年龄状态
                        birthday = gPUserResult.getBirthday();  //用户生日


                        MCApiFactory.getMCApi().startFloating(activity);
                        accountNo = gPUserResult.getAccountNo();  //账号id
                        token = gPUserResult.getToken(); //用户token

                                /*网游参数*/
                        extra_param = gPUserResult.getExtra_param();
                        timeStamp = gPUserResult.getTimeStamp();

                        // The host is told of success only after the account fields are stored, so
                        // a getLoginData call made in response already sees them.
                        ChannelSdkManager.getInstance().onChannelLogined(1, "login success", null);


                        break;

                }

            }


        });

    }


    @Override
    public void pay(final JSONObject payData) throws JSONException {
        // Each getString throws JSONException for a missing key, which propagates to the caller
        // before any thread starts.
        final OrderInfo orderInfo = new OrderInfo();
        orderInfo.setProductName(payData.getString("product_name")); //产品名
        // The description reuses product_name.
        orderInfo.setProductDesc(payData.getString("product_name")); //产品描述
        // The amount string must parse as an integer and is multiplied by 100, e.g. "6" becomes
        // 600; a value such as "6.5" throws NumberFormatException.
        orderInfo.setAmount(Integer.parseInt(payData.getString("amount")) * 100);  //商品价格
        orderInfo.setExtendInfo(payData.getString("extend")); //扩展信息 透传字段
        orderInfo.setServerName(payData.getString("server_name"));   //服务器名字
        orderInfo.setRoleName(payData.getString("role_name"));   //角色名字
        orderInfo.setGameServerId(payData.getString("server_id"));   //服务器id
        orderInfo.setRoleId(payData.getString("role_id"));    //角色id
        orderInfo.setRoleLevel(level);    //角色等级

        // Carries the extra_param from the last successful login, or null if none has happened.
        orderInfo.setExtra_param(extra_param);//透传参数

        // The SDK call runs on a new thread that owns a Looper, so the pay callback has a message
        // loop to arrive on.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // prepare must come before myLooper, which otherwise returns null, and before
                // Looper.loop.
                Looper.prepare();
                final Looper looper = Looper.myLooper();
                MCApiFactory.getMCApi().pay(activity, orderInfo, new PayCallback() {
                    @Override
                    public void callback(String result) {
                        // "0" is success, "1" is failure, and any other string is also failure
                        // with the text appended, e.g. "2" gives "pay fail:2".
                        if (result.equals("0")) {
                            //支付成功

                            ChannelSdkManager.getInstance().onChannelPay(1, "pay success", null);
                        } else if (result.equals("1")) {
                            //支付失败

                            ChannelSdkManager.getInstance().onChannelPay(2, "pay fail", null);
                        } else {
                            //其他状态
                            ChannelSdkManager.getInstance().onChannelPay(2, "pay fail:"+result, null);
                        }
                        // Ending the loop lets Looper.loop return and the thread finish;
                        // quitSafely first delivers messages already due.
                        looper.quitSafely();

                    }
                });
                // Blocks here processing this thread's messages so the pay callback can be
                // delivered; the callback quits this loop, which ends the thread.
                Looper.loop();
            }
        }).start();
    }

    @Override
    public void passPayInfo(Map payInfo) {
    }

    @Override
    public JSONObject getPayData() {
        return null;
    }

    @Override
    public HashMap<String, Object> geyPayResult() {
        return null;
    }

    @Override
    public void uploadRole(Map infoData) {

        // Kept in a field because pay reads it later.
        level = safelyGet(infoData, "level", "无");

        //上报角色
        RoleInfo gpRoleInfoObj = new RoleInfo();  //构造接受对象
        // A missing or empty server_id falls back to "0", while the other fields fall back to "无".
        gpRoleInfoObj.setServerId(safelyGet(infoData, "server_id", "0")); //设置服务器id
        gpRoleInfoObj.setServerName(safelyGet(infoData, "server_name", "无")); //设置服务器名称
        gpRoleInfoObj.setRoleId(safelyGet(infoData, "role_id", "无")); //设置角色id
        gpRoleInfoObj.setRoleName(safelyGet(infoData, "role_name", "无")); //角色名字
        gpRoleInfoObj.setRoleLevel(level);  //角色等级
        gpRoleInfoObj.setRoleCombat(safelyGet(infoData, "power", "无"));  //角色战斗力


        // The upload result only goes to the log; the host is not told.
        MCApiFactory.getMCApi().uploadRole(gpRoleInfoObj, new UploadRoleCallBack() {

            @Override
            public void onUploadComplete(String result) {  //result 返回上报结果信息

                showLog("upload = " + result);

            }
        });

    }

    /**
     * String.valueOf turns non-string values into text, e.g. an Integer 45 becomes "45".
     */
    private String safelyGet(Map userData, String key, String defVal) {
        try {
            // A missing key, a null value, an empty string, or a thrown exception such as from
            // a null map, falls back to defVal.
            String tmp = String.valueOf(userData.get(key));
            // The map is read again because String.valueOf(null) gives the text "null", not an
            // empty string, so the tmp check alone would let a missing key through.
            if (userData.get(key) != null && !tmp.equals("")) {
                defVal = tmp;
            }
        } catch (Exception e) {
        }
        return defVal;
    }

    @Override
    public void logout() {
        // Uses the activity stored by initActivity.
        MCApiFactory.getMCApi().loginout(activity);  //注销
    }

    @Override
    public boolean isSupportLogout() {
        return false;  //是否支持游戏内注销按钮
    }

    @Override
    public boolean isSupportLogoutCallback() {
        return false;  //是否支持接口返回注销回调
    }

    @Override
    public void accountSwitch(Context context) {
        //切换账号
    }

    @Override
    public void onDestory(Context context) {
        // Stops the floating window on the given context, not on the stored activity.
        MCApiFactory.getMCApi().stopFloating(context);
    }

    @Override
    public void onExit(final ExitListener exitListener) {
        MCApiFactory.getMCApi().exitDialog(activity, new IGPExitObsv() {

            @Override
            public void onExitFinish(GPExitResult result) {
                // Only result code -2 counts as confirming exit; every other code is reported as
                // cancel.
                if (result.mResultCode == -2) {
                    exitListener.onConfirm();
                } else {
                    exitListener.onCancel();
                }
            }
        });
    }

    @Override
    public void verifyRealName(RealNameCallBack realNameCallBack) {
        // Maps the SDK age status to host codes: -1 gives 0, 0 and 1 give 1, 3 gives 2 and 2 gives
        // 3. A value outside -1 to 3 invokes no callback at all.
        switch (ageStatus) {
            case -1:
                realNameCallBack.onResult(0, "用户不存在");
                break;
            case 0:
                realNameCallBack.onResult(1, "用户未验证");
                break;
            case 1:
                realNameCallBack.onResult(1, "验证失败");
                break;
            case 2:
                realNameCallBack.onResult(3, "用户已实名认证，已成年");
                break;
            case 3:
                realNameCallBack.onResult(2, "用户已实名认证，未成年");
                break;
        }
    }

    @Override
    public HashMap<String, Object> getPayExt() {
        HashMap<String, Object> ext = new HashMap<>();
        try {
            // On JSONException the trace is printed and an empty map is returned; getLoginExt
            // builds the same map.
            ext.put("channel_sdk_version"
                    , Configurationer.getChannelConf().getValue("channel_sdk_version").toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ext;
    }

    @Override
    public HashMap<String, Object> getLoginExt() {
        HashMap<String, Object> ext = new HashMap<>();
        try {
            ext.put("channel_sdk_version"
                    , Configurationer.getChannelConf().getValue("channel_sdk_version").toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ext;
    }

    @Override
    public HashMap<String, Object> getLoginResult() {
        return null;
    }

    private void showLog(String str) {
        // All log lines from this plugin use this tag.
        Log.i("sdkiiiii", str);
    }


}
