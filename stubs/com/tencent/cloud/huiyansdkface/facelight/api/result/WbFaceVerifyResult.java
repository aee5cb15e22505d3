// Stands in for Tencent Cloud's face-verification SDK (huiyansdkface) result: the SDK is not served by any public registry.
package com.tencent.cloud.huiyansdkface.facelight.api.result;

import com.tencent.cloud.huiyansdkface.facelight.net.model.result.RiskInfo;

public class WbFaceVerifyResult {
    private boolean success;
    private String orderNo;
    private String sign;
    private RiskInfo riskInfo;
    private String liveRate;
    private String similarity;
    private String userImageString;
    private WbFaceError error;

    public WbFaceVerifyResult() {
    }

    public WbFaceVerifyResult(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() { return success; }

    public void setIsSuccess(boolean success) { this.success = success; }

    public String getOrderNo() { return orderNo; }

    public void setOrderNo(String orderNo) { this.orderNo = orderNo; }

    /**
     * Sign, risk info, live rate, similarity and user image have setters only in this stub; the
     * SDK's result also has getters for them.
     */
    public void setSign(String sign) { this.sign = sign; }

    public void setRiskInfo(RiskInfo riskInfo) { this.riskInfo = riskInfo; }

    public void setLiveRate(String liveRate) { this.liveRate = liveRate; }

    public void setSimilarity(String similarity) { this.similarity = similarity; }

    public void setUserImageString(String userImageString) { this.userImageString = userImageString; }

    public WbFaceError getError() { return error; }

    public void setError(WbFaceError error) { this.error = error; }
}
