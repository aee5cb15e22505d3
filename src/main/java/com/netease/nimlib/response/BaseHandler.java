/*
 * Routes a decoded reply packet back to the request that produced it. The pending request is
 * looked up through BizManager, and its callback is notified only if it is a ResultCallback, after
 * being given a result code and result.
 */
package com.netease.nimlib.response;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nimlib.biz.BizManager;
import com.netease.nimlib.biz.request.Message2;
import com.netease.nimlib.biz.response.BasePacket;
import com.netease.nimlib.callback.ResultCallback;

import java.io.Serializable;

/**
 * 回包处理类
 */
public abstract class BaseHandler extends BaseHandler2 {

    /**
     * 将结果交给回包对应请求的回调
     *
     * @param packet 回包
     * @param result 回调结果
     */
    public void sendResponse(@NonNull BasePacket packet, @Nullable Serializable result) {
        sendResponseAt(packet, result, packet.getResultCode());
    }

    public Message2 getResponse(BasePacket packet) {
        return BizManager.getInstance().findRequest(packet);
    }

    public <T extends Message2> T getTypedResponse(BasePacket packet) {
        return (T) getResponse(packet);
    }

    /**
     * Returns silently when no request matches or the request has no callback, and callbacks of
     * other types are ignored. Despite its name, index is passed on as the result code.
     */
    public void sendResponseAt(@NonNull BasePacket packet, @Nullable Serializable result, int index) {
        Message2 response = getResponse(packet);
        if (response == null || response.getCallback() == null) {
            return;
        }

        if (response.getCallback() instanceof ResultCallback) {
            ((ResultCallback) response.getCallback()).setResultCode(index).setResult(result).notifyResult();
        }
    }
}
