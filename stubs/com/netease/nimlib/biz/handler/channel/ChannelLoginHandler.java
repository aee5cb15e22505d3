// Stand-in for the NetEase IM SDK's ChannelLoginHandler (com.netease.nimlib.biz.handler.channel), which no registry serves: answers the request its
// packets reply to with the packet's result (BaseHandler2's handle).
package com.netease.nimlib.biz.handler.channel;

import com.netease.nimlib.response.BaseHandler;

public class ChannelLoginHandler extends BaseHandler {
}
