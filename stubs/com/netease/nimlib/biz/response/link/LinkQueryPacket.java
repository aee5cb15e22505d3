// Stand-in for the NetEase IM SDK's LinkQueryPacket (com.netease.nimlib.biz.response.link), which no registry serves: a received packet whose body
// the app never reads; its service and command numbers are the SDK's and are not written (no @PacketInfo).
package com.netease.nimlib.biz.response.link;

import com.netease.nimlib.biz.response.BasePacket;

public class LinkQueryPacket extends BasePacket {
}
