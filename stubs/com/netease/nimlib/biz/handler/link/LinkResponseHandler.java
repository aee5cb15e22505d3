// Stand-in for the NetEase IM SDK's LinkResponseHandler (com.netease.nimlib.biz.handler.link), which no registry serves: answers the request its
// packets reply to with the packet's result (BaseHandler2's handle).
package com.netease.nimlib.biz.handler.link;

import com.netease.nimlib.response.BaseHandler;

public class LinkResponseHandler extends BaseHandler {
}
