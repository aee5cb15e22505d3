// Stand-in for the Getui push SDK (com.igexin, served only from its maker's own repository): the fields every push message carries.
package com.igexin.sdk.message;

import java.io.Serializable;

public class GTPushMessage implements Serializable {
    private String appid, clientId, pkgName;

    public GTPushMessage() {}

    public GTPushMessage(String appid, String clientId, String pkgName) {
        this.appid = appid;
        this.clientId = clientId;
        this.pkgName = pkgName;
    }

    public String getAppid() { return appid; }
    public String getClientId() { return clientId; }
    public String getPkgName() { return pkgName; }
}
