// Stands in for the NetEase IM SDK's public LoginInfo (com.netease.nimlib.sdk.auth, served by no registry under this package): account and token of a login.
package com.netease.nimlib.sdk.auth;

import java.io.Serializable;

public class LoginInfo implements Serializable {
    private final String account;
    private final String token;

    public LoginInfo(String account, String token) {
        this.account = account;
        this.token = token;
    }

    public String getAccount() {
        return account;
    }

    public String getToken() {
        return token;
    }
}
