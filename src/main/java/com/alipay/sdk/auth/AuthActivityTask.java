/*
 * Runnable that, when run, passes the stored AuthActivity to AuthActivity's static access$2200
 * method.
 */
package com.alipay.sdk.auth;

final class AuthActivityTask implements Runnable
{
    final AuthActivity activity;

    AuthActivityTask(AuthActivity authactivity)
    {
        activity = authactivity;
    }

    public final void run()
    {
        AuthActivity.access$2200(activity);
    }
}
