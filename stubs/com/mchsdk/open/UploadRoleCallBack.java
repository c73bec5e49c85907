/* Stand-in for the channel SDK (sign-in, billing, floating window, real-name form, role upload, exit dialog). */
package com.mchsdk.open;

public interface UploadRoleCallBack {
    void onUploadComplete(String result);
}
