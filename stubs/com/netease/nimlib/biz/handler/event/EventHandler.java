// Stand-in for the NetEase IM SDK's EventHandler (com.netease.nimlib.biz.handler.event), which no registry serves: answers the request its
// packets reply to with the packet's result (BaseHandler2's handle).
package com.netease.nimlib.biz.handler.event;

import com.netease.nimlib.response.BaseHandler;

public class EventHandler extends BaseHandler {
}
