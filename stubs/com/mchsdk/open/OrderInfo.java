/* Stand-in for the channel SDK (sign-in, billing, floating window, real-name form, role upload, exit dialog). */
package com.mchsdk.open;

public class OrderInfo {
    String productName, productDesc, extendInfo, serverName, roleName, gameServerId, roleId, roleLevel, extraParam;
    int amount;

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setExtendInfo(String extendInfo) {
        this.extendInfo = extendInfo;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setGameServerId(String gameServerId) {
        this.gameServerId = gameServerId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setExtra_param(String extraParam) {
        this.extraParam = extraParam;
    }
}
