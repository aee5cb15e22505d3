// Stands in for Tencent Cloud's face-verification SDK (huiyansdkface) error: the SDK is not served by any public registry.
package com.tencent.cloud.huiyansdkface.facelight.api.result;

public class WbFaceError {
    private String domain;
    private String code;
    private String desc;
    private String reason;

    public WbFaceError() {
    }

    public WbFaceError(String domain, String code, String desc) {
        this.domain = domain;
        this.code = code;
        this.desc = desc;
    }

    public String getDomain() { return domain; }

    public void setDomain(String domain) { this.domain = domain; }

    public String getCode() { return code; }

    public void setCode(String code) { this.code = code; }

    public String getDesc() { return desc; }

    public void setDesc(String desc) { this.desc = desc; }

    public String getReason() { return reason; }

    public void setReason(String reason) { this.reason = reason; }
}
