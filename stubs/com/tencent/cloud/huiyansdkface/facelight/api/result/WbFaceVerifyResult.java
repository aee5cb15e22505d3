// Stands in for Tencent Cloud's face-verification SDK (huiyansdkface) result: the SDK is not served by any public registry.
package com.tencent.cloud.huiyansdkface.facelight.api.result;

public class WbFaceVerifyResult {
    private final boolean success;

    public WbFaceVerifyResult(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() { return success; }
}
