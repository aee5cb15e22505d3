// Stand-in for the NetEase IM SDK's TeamApplyPacket (com.netease.nimlib.biz.response.team), which no registry serves: a received packet whose body
// the app never reads; its service and command numbers are the SDK's and are not written (no @PacketInfo).
package com.netease.nimlib.biz.response.team;

import com.netease.nimlib.biz.response.BasePacket;

public class TeamApplyPacket extends BasePacket {
}
