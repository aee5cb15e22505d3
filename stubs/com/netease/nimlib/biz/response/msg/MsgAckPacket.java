// Stand-in for the NetEase IM SDK's session command ack (com.netease.nimlib.biz.response.msg), which no
// registry serves: only its result code matters.
package com.netease.nimlib.biz.response.msg;

import com.netease.nimlib.biz.response.BasePacket;

public class MsgAckPacket extends BasePacket {
}
