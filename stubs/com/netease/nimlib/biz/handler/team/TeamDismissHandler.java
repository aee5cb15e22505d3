// Stand-in for the NetEase IM SDK's TeamDismissHandler (com.netease.nimlib.biz.handler.team), which no registry serves: answers the request its
// packets reply to with the packet's result (BaseHandler2's handle).
package com.netease.nimlib.biz.handler.team;

import com.netease.nimlib.response.BaseHandler;

public class TeamDismissHandler extends BaseHandler {
}
