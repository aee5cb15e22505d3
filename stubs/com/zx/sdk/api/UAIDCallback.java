// Stand-in for the zx device SDK's UAIDCallback (com.zx.sdk.api), which no registry serves: the answer
// to a UAID request, the id or a failure code with its message.
package com.zx.sdk.api;

public interface UAIDCallback {
    void onSuccess(String uaid);

    void onFailed(int code, String message);
}
