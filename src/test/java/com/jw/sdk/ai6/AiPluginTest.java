/*
 * Drives AiPlugin and AiPluginActivity against the channel SDK classes under Robolectric and
 * checks results by reading the Android log lines written under the tags ChannelSdkManager,
 * ChannelListener, MCApi and ScreenshotUtils. The plugin and the test share the MCApi singleton,
 * so the test steers the SDK by setting its user, exit code and pay answer, and fires its stored
 * real-name callback by hand. Each test starts from a plugin bound to a fresh activity, logged
 * out, with an empty log.
 */
package com.jw.sdk.ai6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.jiuwan.sdk.callback.ExitListener;
import com.mchsdk.open.AuthenticationResult;
import com.mchsdk.open.GPUserResult;
import com.mchsdk.open.MCApi;
import com.mchsdk.open.MCApiFactory;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AiPluginTest {
    /**
     * This is the same instance the plugin gets from MCApiFactory, so fields set here change what
     * the plugin's SDK calls answer.
     */
    private final MCApi api = MCApiFactory.getMCApi();
    private Activity activity;
    private AiPlugin plugin;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        plugin = new AiPlugin();
        plugin.initActivity(activity);
        plugin.logout();
        ShadowLog.clear();
        api.user = new GPUserResult(1, "u1", "t1", 2, "2000-01-01", "x1", "1700000000");
        setPayAnswer("1");
    }

    /**
     * payAnswer is package-private in MCApi and this test is in another package, so it is set by
     * reflection.
     */
    private void setPayAnswer(String answer) throws Exception {
        Field field = MCApi.class.getDeclaredField("payAnswer");
        field.setAccessible(true);
        field.set(api, answer);
    }

    /**
     * Gives the message of the newest line logged under the tag, or an empty string when there is
     * none; pay treats that empty string as "no result yet".
     */
    private static String last(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        return logs.isEmpty() ? "" : logs.get(logs.size() - 1).msg;
    }

    private String pay(String amount) throws Exception {
        // Clearing first is needed, or a line from an earlier login or pay would end the wait at
        // once.
        ShadowLog.clear();
        plugin.pay(new JSONObject().put("product_name", "p").put("amount", amount).put("extend", "e")
                .put("server_name", "sn").put("role_name", "rn").put("server_id", "s").put("role_id", "r"));
        // Polls up to 100 times at 50 ms, about five seconds, because the pay result can arrive
        // after plugin.pay returns; on timeout the empty string is returned.
        for (int i = 0; i < 100 && last("ChannelSdkManager").isEmpty(); i++) {
            Thread.sleep(50);
        }
        return last("ChannelSdkManager");
    }

    @Test
    public void loginSucceedsAfterInit() throws Exception {
        plugin.login(activity);
        assertEquals("login 1 login success null", last("ChannelSdkManager"));
        assertEquals("u1", plugin.getLoginData().getString("uid"));
        assertEquals("t1", plugin.getLoginData().getString("token"));
        assertTrue(last("MCApi").startsWith("startFloating"));
    }

    @Test
    public void loginIsRefused() {
        // A plugin that never had initActivity refuses login with code 2.
        new AiPlugin().login(activity);
        assertEquals("login 2 login failed null", last("ChannelSdkManager"));
        plugin.login(activity);
        // Clearing here makes the next assertion see only what the repeated login logs, so a
        // second login while signed in must log a refusal of its own.
        ShadowLog.clear();
        plugin.login(activity);
        assertEquals("login 2 login failed null", last("ChannelSdkManager"));
        plugin.logout();
        // With no user, startlogin answers error code -1, so the login fails.
        api.user = null;
        plugin.login(activity);
        assertEquals("login 2 login failed null", last("ChannelSdkManager"));
    }

    @Test
    public void loginDataIsEmptyBeforeLogin() {
        assertEquals(0, new AiPlugin().getLoginData().length());
    }

    @Test
    public void verifyRealNameReportsTheLatestAgeStatus() {
        StringBuilder results = new StringBuilder();
        plugin.login(activity);
        // The first call reports the logged-in user's age status 2. Each loop pass then feeds a
        // new status through the callback the plugin registered and asks again. The expected text
        // traces the mapping: -1 gives 0, 0 gives 1 (unverified), 1 gives 1 (failed), 2 gives 3
        // (adult), 3 gives 2 (minor), and 4 appends nothing.
        plugin.verifyRealName((code, msg) -> results.append(code).append(msg).append(';'));
        for (int status = -1; status <= 4; status++) {
            AuthenticationResult result = new AuthenticationResult();
            result.AgeStatus = status;
            api.realNameCallback.authenticationResult(result);
            plugin.verifyRealName((code, msg) -> results.append(code).append(msg).append(';'));
        }
        assertEquals("3用户已实名认证，已成年;0用户不存在;1用户未验证;1验证失败;3用户已实名认证，已成年;2用户已实名认证，未成年;",
                results.toString());
    }

    @Test
    public void uploadRoleReachesTheChannelAndSetsTheOrderLevel() throws Exception {
        Map<String, Object> role = new HashMap<>();
        role.put("server_id", "s1");
        // An empty server name is logged as 无, and so is a missing power value.
        role.put("server_name", "");
        role.put("role_id", "r1");
        role.put("role_name", "n1");
        role.put("level", "30");
        role.put("power", "99");
        plugin.uploadRole(role);
        assertEquals("uploadRole server=s1/无 role=r1/n1 level=30 combat=99", last("MCApi"));
        role.remove("power");
        plugin.uploadRole(role);
        assertTrue(last("MCApi").endsWith(" combat=无"));
        // The pay after login carries level 30 from the last uploaded role and extra x1 from the
        // user's extraParam.
        plugin.login(activity);
        pay("6");
        assertTrue(last("MCApi").contains(" level=30 extra=x1"));
    }

    @Test
    public void payReportsTheChannelAnswer() throws Exception {
        // Threads alive before the pay are recorded, so any thread the pay starts can be found;
        // each such thread must end within five seconds.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        // Pay answer "1" is reported as failure code 2, and amount "6" reaches OrderInfo as 600.
        assertEquals("pay 2 pay fail null", pay("6"));
        assertTrue(last("MCApi").contains(" amount=600 "));
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (!before.contains(thread)) {
                thread.join(5000);
                assertFalse(thread.isAlive());
            }
        }
        // Answer "0" gives success code 1. Any other answer, such as "9", gives code 2 with the
        // answer appended to the message.
        setPayAnswer("0");
        assertEquals("pay 1 pay success null", pay("6"));
        setPayAnswer("9");
        assertEquals("pay 2 pay fail:9 null", pay("6"));
        ShadowLog.clear();
        // A non-integer amount such as "6.5" throws NumberFormatException. The empty MCApi log
        // shows that nothing reached the SDK's pay.
        assertThrows(NumberFormatException.class, () -> plugin.pay(new JSONObject()
                .put("product_name", "p").put("amount", "6.5")));
        assertEquals("", last("MCApi"));
    }

    @Test
    public void logoutReportsCode7AndAllowsANewLogin() {
        plugin.login(activity);
        plugin.logout();
        // Logout is reported through ChannelListenerContainer with code 7. MCApi.loginout clears
        // its login flag, so the next login succeeds.
        assertEquals("result 7 logout null", last("ChannelListener"));
        plugin.login(activity);
        assertEquals("login 1 login success null", last("ChannelSdkManager"));
    }

    @Test
    public void exitConfirmsOnlyOnMinus2() {
        StringBuilder choices = new StringBuilder();
        ExitListener listener = new ExitListener() {
            @Override
            public void onConfirm() {
                choices.append("confirm;");
            }

            @Override
            public void onCancel() {
                choices.append("cancel;");
            }
        };
        // The exit dialog's result code decides the choice: -2 confirms and 1 cancels.
        api.exitCode = -2;
        plugin.onExit(listener);
        api.exitCode = 1;
        plugin.onExit(listener);
        assertEquals("confirm;cancel;", choices.toString());
    }

    @Test
    public void extrasCarryTheChannelSdkVersion() {
        assertEquals("1.0.0", plugin.getPayExt().get("channel_sdk_version"));
        assertEquals("1.0.0", plugin.getLoginExt().get("channel_sdk_version"));
    }

    @Test
    public void activityLifecycleReachesTheChannel() {
        AiPluginActivity pluginActivity = new AiPluginActivity(activity);
        pluginActivity.onResume();
        pluginActivity.onPause();
        pluginActivity.onStop();
        pluginActivity.onActivityResult(5, Activity.RESULT_OK, new Intent());
        StringBuilder calls = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MCApi")) {
            // Keeping only the first word of each MCApi line reduces it to the name of the SDK
            // method called.
            calls.append(item.msg.split(" ")[0]).append(';');
        }
        // onPause reaches the SDK as stopFloating. onActivityResult goes to ScreenshotUtils
        // instead, with RESULT_OK logged as -1.
        assertEquals("onResume;stopFloating;onStop;", calls.toString());
        assertTrue(last("ScreenshotUtils").startsWith("ActivityResult 5 -1"));
    }
}
