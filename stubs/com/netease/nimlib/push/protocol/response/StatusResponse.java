// Stand-in for the NetEase IM SDK's link status packet (com.netease.nimlib.push.protocol.response), which no
// registry serves: service 4, commands 1 and 2, the numbers PushResponseFactory gives it.
package com.netease.nimlib.push.protocol.response;

import com.netease.nimlib.biz.response.BasePacket;
import com.netease.nimlib.protocol.packet.PacketInfo;

@PacketInfo(type = 4, commands = {"1", "2"})
public class StatusResponse extends BasePacket {
}
