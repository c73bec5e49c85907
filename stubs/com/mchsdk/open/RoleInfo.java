/* Stand-in for the channel SDK (sign-in, billing, floating window, real-name form, role upload, exit dialog). */
package com.mchsdk.open;

public class RoleInfo {
    String serverId, serverName, roleId, roleName, roleLevel, roleCombat;

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setRoleCombat(String roleCombat) {
        this.roleCombat = roleCombat;
    }
}
