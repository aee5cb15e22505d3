// Stand-in for the NetEase IM SDK's GatewayHandler (com.netease.nimlib.biz.handler.gateway), which no registry serves: answers the request its
// packets reply to with the packet's result (BaseHandler2's handle).
package com.netease.nimlib.biz.handler.gateway;

import com.netease.nimlib.response.BaseHandler;

public class GatewayHandler extends BaseHandler {
}
