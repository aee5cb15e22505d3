// Stand-in for the NetEase IM SDK's MsgDeleteHandler (com.netease.nimlib.biz.handler.msg), which no registry serves: answers the request its
// packets reply to with the packet's result (BaseHandler2's handle).
package com.netease.nimlib.biz.handler.msg;

import com.netease.nimlib.response.BaseHandler;

public class MsgDeleteHandler extends BaseHandler {
}
