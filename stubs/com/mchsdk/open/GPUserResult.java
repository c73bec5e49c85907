/* Stand-in for the channel SDK (sign-in, billing, floating window, real-name form, role upload, exit dialog). */
package com.mchsdk.open;

/** The user that the SDK's login screen gives; error code 1 is a signed-in user. */
public class GPUserResult {
    private final int errCode;
    private final int ageStatus;
    private final String accountNo, token, birthday, extraParam, timeStamp;

    public GPUserResult(int errCode, String accountNo, String token, int ageStatus, String birthday,
                        String extraParam, String timeStamp) {
        this.errCode = errCode;
        this.accountNo = accountNo;
        this.token = token;
        this.ageStatus = ageStatus;
        this.birthday = birthday;
        this.extraParam = extraParam;
        this.timeStamp = timeStamp;
    }

    public int getmErrCode() {
        return errCode;
    }

    public int getAgeStatus() {
        return ageStatus;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getToken() {
        return token;
    }

    public String getExtra_param() {
        return extraParam;
    }

    public String getTimeStamp() {
        return timeStamp;
    }
}
