// Stand-in for the zx device SDK's PermissionCallback (com.zx.sdk.api), which no registry serves: told
// whether the user authorized the SDK.
package com.zx.sdk.api;

public interface PermissionCallback {
    void onAuthorized();

    void onUnauthorized();
}
