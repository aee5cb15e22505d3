// Stand-in for the NetEase IM SDK's request callback (com.netease.nimlib.callback.ResultCallback), which no
// registry serves: collects a result code and result, then hands both to onResult.
package com.netease.nimlib.callback;

import java.io.Serializable;

public abstract class ResultCallback {
    private int resultCode;
    private Serializable result;

    public ResultCallback setResultCode(int resultCode) {
        this.resultCode = resultCode;
        return this;
    }

    public ResultCallback setResult(Serializable result) {
        this.result = result;
        return this;
    }

    public void notifyResult() {
        onResult(resultCode, result);
    }

    protected abstract void onResult(int resultCode, Serializable result);
}
