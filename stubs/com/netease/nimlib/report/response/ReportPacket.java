// Stand-in for the NetEase IM SDK's ReportPacket (com.netease.nimlib.report.response), which no registry serves: a received packet whose body
// the app never reads; its service and command numbers are the SDK's and are not written (no @PacketInfo).
package com.netease.nimlib.report.response;

import com.netease.nimlib.biz.response.BasePacket;

public class ReportPacket extends BasePacket {
}
