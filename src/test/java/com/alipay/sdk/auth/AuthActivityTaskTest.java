/*
 * Checks under Robolectric that running an AuthActivityTask on an AuthActivity that setup() has
 * taken through its start-up steps leaves that activity finishing.
 */
package com.alipay.sdk.auth;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuthActivityTaskTest {
    @Test
    public void runFinishesTheActivity() {
        AuthActivity activity = Robolectric.buildActivity(AuthActivity.class).setup().get();
        new AuthActivityTask(activity).run();
        assertTrue(activity.isFinishing());
    }
}
