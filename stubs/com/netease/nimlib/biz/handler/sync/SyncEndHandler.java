// Stand-in for the NetEase IM SDK's SyncEndHandler (com.netease.nimlib.biz.handler.sync), which no registry serves: answers the request its
// packets reply to with the packet's result (BaseHandler2's handle).
package com.netease.nimlib.biz.handler.sync;

import com.netease.nimlib.response.BaseHandler;

public class SyncEndHandler extends BaseHandler {
}
