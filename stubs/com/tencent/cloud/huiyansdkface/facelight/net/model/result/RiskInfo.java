// Stand-in for Tencent Cloud's face-verification SDK (huiyansdkface) risk info, which no registry serves:
// what the check's server said about the device's risk, handed on with the result (the app
// reads none of it).
package com.tencent.cloud.huiyansdkface.facelight.net.model.result;

import java.io.Serializable;

public class RiskInfo implements Serializable {
}
