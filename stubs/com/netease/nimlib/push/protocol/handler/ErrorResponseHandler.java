// Stand-in for the NetEase IM SDK's ErrorResponseHandler (com.netease.nimlib.push.protocol.handler), which no registry serves: answers the request its
// packets reply to with the packet's result (BaseHandler2's handle).
package com.netease.nimlib.push.protocol.handler;

import com.netease.nimlib.response.BaseHandler;

public class ErrorResponseHandler extends BaseHandler {
}
