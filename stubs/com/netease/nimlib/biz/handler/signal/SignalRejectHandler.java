// Stand-in for the NetEase IM SDK's SignalRejectHandler (com.netease.nimlib.biz.handler.signal), which no registry serves: answers the request its
// packets reply to with the packet's result (BaseHandler2's handle).
package com.netease.nimlib.biz.handler.signal;

import com.netease.nimlib.response.BaseHandler;

public class SignalRejectHandler extends BaseHandler {
}
