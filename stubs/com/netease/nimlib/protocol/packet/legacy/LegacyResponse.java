// Stand-in for the NetEase IM SDK's LegacyResponse (com.netease.nimlib.protocol.packet.legacy), which no registry serves: a received packet whose body
// the app never reads; its service and command numbers are the SDK's and are not written (no @PacketInfo).
package com.netease.nimlib.protocol.packet.legacy;

import com.netease.nimlib.biz.response.BasePacket;

public class LegacyResponse extends BasePacket {
}
