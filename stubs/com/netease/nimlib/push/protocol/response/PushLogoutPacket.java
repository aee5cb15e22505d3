// Stand-in for the NetEase IM SDK's PushLogoutPacket (com.netease.nimlib.push.protocol.response), which no registry serves: a received packet whose body
// the app never reads; its service and command numbers are the SDK's and are not written (no @PacketInfo).
package com.netease.nimlib.push.protocol.response;

import com.netease.nimlib.biz.response.BasePacket;

public class PushLogoutPacket extends BasePacket {
}
