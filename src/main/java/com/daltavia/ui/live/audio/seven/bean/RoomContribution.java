/*
 * Room contribution record holding a live member, a total count, a consume record and an angel
 * flag. It can convert itself into an ImChatRoomMember for chat-room use.
 */
package com.daltavia.ui.live.audio.seven.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.im.bean.ImChatRoomMember;
import com.daltavia.model.live.LiveMember;

import app.core.common.model.bean.BaseBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 房间贡献类
 */
public class RoomContribution extends BaseBean {

    /**
     * Builds a new ImChatRoomMember each call; account and avatar are copied only when member is
     * non-null, while consume_record always goes into the extension map, so a null member still
     * yields an object carrying the record.
     */
    public ImChatRoomMember conversionChatRoomMember() {
        AppMethodBeat.i(269417);
        ImChatRoomMember imChatRoomMember = new ImChatRoomMember();
        if (member != null) {
            imChatRoomMember.setAccount(member.member_id);
            imChatRoomMember.setAvatar(member.avatar_url);
        }
        Map<String, Object> extension = new HashMap<>();
        extension.put("consume_record", consume_record);
        imChatRoomMember.setExtension(extension);
        AppMethodBeat.o(269417);
        return imChatRoomMember;
    }

    //用户
    public LiveMember member;

    //总数
    public int total_count;

    //消费记录
    public int consume_record;

    //是否天使
    public boolean is_angel;
}
