// Stand-in for the NetEase IM SDK's packet handler (com.netease.nimlib.response.ResponseHandler), which no
// registry serves: what a response factory runs for a received packet.
package com.netease.nimlib.response;

import com.netease.nimlib.biz.response.BasePacket;

public abstract class ResponseHandler {
    public abstract void handle(BasePacket packet);
}
