// Stand-in for the NetEase IM SDK's PushLinkHandler (com.netease.nimlib.push.protocol.handler), which no registry serves: answers the request its
// packet replies to with the packet's result (BaseHandler2); push tells whether it runs in the push process.
package com.netease.nimlib.push.protocol.handler;

import com.netease.nimlib.response.BaseHandler;

public class PushLinkHandler extends BaseHandler {
    private final boolean push;

    public PushLinkHandler(boolean push) {
        this.push = push;
    }
}
