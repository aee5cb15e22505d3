// Stand-in for the zx device SDK's Callback (com.zx.sdk.api), which no registry serves: the answer to a
// tag request, a value or a failure code with its message.
package com.zx.sdk.api;

public interface Callback {
    void onSuccess(String value);

    void onFailed(int code, String message);
}
