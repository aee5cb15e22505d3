// Stand-in for the NetEase IM SDK's base of packet handlers (com.netease.nimlib.response.BaseHandler2), which
// no registry serves: takes the request a packet answers (by serial id) off BizManager and, unless a handler
// does more, answers its transaction with the packet's result code.
package com.netease.nimlib.response;

import com.netease.nimlib.biz.BizManager;
import com.netease.nimlib.biz.request.Message2;
import com.netease.nimlib.biz.response.BasePacket;
import com.netease.nimlib.core.Transaction;

public class BaseHandler2 extends ResponseHandler {

    @Override
    public void handle(BasePacket packet) {
        replyTransaction(packet, null);
    }

    public Message2 takeRequest(BasePacket packet) {
        return BizManager.getInstance().takeRequest(packet);
    }

    /** Answers the waiting transaction, if any, with the packet's result code and the given result. */
    public void replyTransaction(BasePacket packet, Object result) {
        Message2 request = takeRequest(packet);
        if (request != null && request.getTransaction() instanceof Transaction) {
            ((Transaction) request.getTransaction()).setResult(result).setResultCode(packet.getResCode()).reply();
        }
    }
}
