// Stand-in for the NetEase IM SDK's SettingHandler (com.netease.nimlib.biz.handler.setting), which no registry serves: answers the request its
// packets reply to with the packet's result (BaseHandler2's handle).
package com.netease.nimlib.biz.handler.setting;

import com.netease.nimlib.response.BaseHandler;

public class SettingHandler extends BaseHandler {
}
