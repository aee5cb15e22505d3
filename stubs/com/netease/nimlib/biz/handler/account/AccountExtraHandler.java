// Stand-in for the NetEase IM SDK's AccountExtraHandler (com.netease.nimlib.biz.handler.account), which no registry serves: answers the request its
// packets reply to with the packet's result (BaseHandler2's handle).
package com.netease.nimlib.biz.handler.account;

import com.netease.nimlib.response.BaseHandler;

public class AccountExtraHandler extends BaseHandler {
}
