/* Stand-in for the channel SDK (sign-in, billing, floating window, real-name form, role upload, exit dialog). */
package com.mchsdk.open;

public class MCApiFactory {
    private static final MCApi API = new MCApi();

    public static MCApi getMCApi() {
        return API;
    }
}
