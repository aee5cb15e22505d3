// Stand-in for Tencent Cloud's face-verification SDK (huiyansdkface) process, which no registry serves:
// the state of one verification: its order, its retries, who hears the result and whether it was
// already handed over.
package com.tencent.cloud.huiyansdkface.facelight.process;

import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;

public final class FaceVerifyProcess {
    private static final FaceVerifyProcess INSTANCE = new FaceVerifyProcess();

    private final Config config = new Config();
    private volatile String orderNo;
    private volatile int retryCount;
    private volatile boolean resultReturned;
    private volatile WbCloudFaceVerifyResultListener resultListener;

    /** What the app asked of the verification. */
    public static final class Config {
        private volatile boolean returnUserImage;

        public boolean shouldReturnUserImage() {
            return returnUserImage;
        }

        public void setReturnUserImage(boolean returnUserImage) {
            this.returnUserImage = returnUserImage;
        }
    }

    public static FaceVerifyProcess getInstance() {
        return INSTANCE;
    }

    /** A new verification of orderNo whose result goes to listener. */
    public void start(String orderNo, WbCloudFaceVerifyResultListener listener) {
        this.orderNo = orderNo;
        this.resultListener = listener;
        this.retryCount = 0;
        this.resultReturned = false;
    }

    public Config getConfig() {
        return config;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public WbCloudFaceVerifyResultListener getResultListener() {
        return resultListener;
    }

    public void setResultReturned(boolean resultReturned) {
        this.resultReturned = resultReturned;
    }

    /** The result was already handed over: a page closing later says nothing more. */
    public boolean shouldSkipResult() {
        return resultReturned;
    }
}
