/*
 * Runs the plugin through one whole session under Robolectric as a host would: init, login,
 * real-name check, role upload, a pay, activity lifecycle, exit and logout. It asserts nothing. It
 * prints each result and, through ShadowLog.stream, every line the SDK classes log, so the run
 * shows how the plugin answers each call.
 */
package com.jw.sdk.ai6;

import android.app.Activity;
import android.content.Intent;

import com.jiuwan.sdk.callback.ExitListener;
import com.mchsdk.open.GPUserResult;
import com.mchsdk.open.MCApiFactory;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The host's part: loads the plug-in into an activity and drives every job once. */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    @Test
    public void run() throws Exception {
        // Sends every Android log line to standard output, so the SDK's log lines appear in order
        // with the printed results.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AiPlugin plugin = new AiPlugin();
        AiPluginActivity pluginActivity = new AiPluginActivity(activity);
        // Setting the user before login lets startlogin sign in, since error code 1 counts as
        // signed in.
        MCApiFactory.getMCApi().user = new GPUserResult(1, "player42", "tok-123", 2, "1990-01-01", "extra-9", "1700000000");

        // initActivity must come first, because a plugin without it refuses login.
        plugin.initActivity(activity);
        plugin.login(activity);
        System.out.println("login data: " + plugin.getLoginData());
        plugin.verifyRealName((code, msg) -> System.out.println("real name: " + code + " " + msg));
        Map<String, Object> role = new HashMap<>();
        role.put("server_id", "s1");
        role.put("server_name", "Server One");
        role.put("role_id", "r7");
        role.put("role_name", "Hero");
        role.put("level", "30");
        role.put("power", "9000");
        plugin.uploadRole(role);
        System.out.println("pay ext: " + plugin.getPayExt() + ", login ext: " + plugin.getLoginExt());

        plugin.pay(new JSONObject().put("product_name", "Gems").put("amount", "6").put("extend", "order-1")
                .put("server_name", "Server One").put("role_name", "Hero").put("server_id", "s1").put("role_id", "r7"));
        // The log is never cleared here, so two ChannelSdkManager lines means the login line plus
        // the pay result. The wait ends there or after about five seconds.
        for (int i = 0; i < 100 && ShadowLog.getLogsForTag("ChannelSdkManager").size() < 2; i++) {
            Thread.sleep(50);
        }

        pluginActivity.onResume();
        pluginActivity.onActivityResult(1, Activity.RESULT_OK, new Intent());
        pluginActivity.onPause();
        pluginActivity.onStop();
        // An exit code of -2 makes the plugin call onConfirm.
        MCApiFactory.getMCApi().exitCode = -2;
        plugin.onExit(new ExitListener() {
            @Override
            public void onConfirm() {
                System.out.println("exit: confirm");
            }

            @Override
            public void onCancel() {
                System.out.println("exit: cancel");
            }
        });
        plugin.logout();
        plugin.onDestory(activity);
    }
}
