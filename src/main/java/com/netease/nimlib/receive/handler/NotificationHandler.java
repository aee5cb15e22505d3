/*
 * Turns server notification packets into custom notifications or system messages and publishes
 * them through NotificationCenter. handle accepts a single live NotifyPacket or a synced
 * NotifyListPacket. Both kinds go through handleSingleNotify, which uses the type in attribute 1
 * to pick handleCustomNotify or handleSystemNotify and passes along whether the item came from
 * sync. System messages have their attachment parsed before the type-specific friend handling,
 * because that handling reads the parsed object. A synced list is acknowledged in one request, and
 * every successful packet ends with the unread count being re-read from the database and
 * broadcast.
 */
package com.netease.nimlib.receive.handler;

import android.text.TextUtils;

import com.netease.nimlib.biz.RequestSender;
import com.netease.nimlib.biz.policy.SendPolicy;
import com.netease.nimlib.response.BaseHandler;
import com.netease.nimlib.biz.request.sync.NotifyAckRequest;
import com.netease.nimlib.biz.response.BasePacket;
import com.netease.nimlib.biz.response.msg.NotifyPacket;
import com.netease.nimlib.biz.response.sync.NotifyListPacket;
import com.netease.nimlib.core.NotificationCenter;
import com.netease.nimlib.friend.FriendHelper;
import com.netease.nimlib.log.sdk.wrapper.NimLog;
import com.netease.nimlib.process.SystemMessageAttachParser;
import com.netease.nimlib.push.packet.pack.PacketAttrs;
import com.netease.nimlib.sdk.friend.model.AddFriendNotify;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.CustomNotificationConfig;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.session.MessageHelper;
import com.netease.nimlib.session.MsgDBHelper;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 系统通知
 */
public class NotificationHandler extends BaseHandler {

    /**
     * handleSystemNotify calls this only for type 2, so it is the only type persisted through
     * MessageHelper.saveSystemMessage here.
     */
    private void storeSystemMessage(SystemMessage systemMessage) {
        AppMethodBeat.i(225957);
        MessageHelper.saveSystemMessage(systemMessage);
        AppMethodBeat.o(225957);
    }

    @Override
    public void handle(BasePacket basePacket) {
        AppMethodBeat.i(225950);
        // A failed packet returns before any processing, so the unread count is not refreshed
        // either.
        if (!basePacket.isSuccess()) {
            AppMethodBeat.o(225950);
            return;
        }
        // A live push carries one notification and is handled with fromSync false, which lets
        // handleNotifyByType change the friend list.
        if (basePacket instanceof NotifyPacket) {
            NotifyPacket notifyPacket = (NotifyPacket) basePacket;
            PacketAttrs packetAttrs = notifyPacket.getAttrs();
            handleSingleNotify(packetAttrs, false);
        } else if (basePacket instanceof NotifyListPacket) {
            NotifyListPacket notifyListPacket = (NotifyListPacket) basePacket;
            List<PacketAttrs> packetAttrsList = notifyListPacket.getAttrsList();
            // 按时间升序处理
            Collections.sort(packetAttrsList, new Comparator<PacketAttrs>() {
                @Override
                public int compare(PacketAttrs o1, PacketAttrs o2) {
                    AppMethodBeat.i(225948);
                    // Attribute 0 is the value both handlers store as the time. Collections.sort
                    // is stable, so items with equal times keep the order the server sent.
                    int result = Long.compare(o1.getLong(0), o2.getLong(0));
                    AppMethodBeat.o(225948);
                    return result;
                }
            });
            // Only positive attribute-6 values are collected. For example, ids 12, 0 and 15 give
            // an ack list of [12, 15]. The request after the loop is sent even when the list ends
            // up empty.
            List<Long> ackNotifyIds = new ArrayList<>();
            for (PacketAttrs packetAttrs : packetAttrsList) {
                // Synced items pass fromSync true, so handleNotifyByType leaves the friend list
                // untouched for them.
                handleSingleNotify(packetAttrs, true);
                long ackId = packetAttrs.getLong(6);
                if (ackId > 0) {
                    ackNotifyIds.add(ackId);
                }
            }
            sendMsgAckIds(ackNotifyIds);
        }

        // Runs for any successful packet, including packet types matched by neither branch above.
        NotificationCenter.notifySystemMessageUnreadCount(MsgDBHelper.querySystemMessageUnreadCount());
        AppMethodBeat.o(225950);
    }

    private void handleSingleNotify(PacketAttrs packetAttrs, boolean fromSync) {
        AppMethodBeat.i(225952);
        int type = packetAttrs.getInteger(1);
        // Types 100 to 103 become custom notifications and are never stored. Every other type is a
        // system message, and only type 6 is created as already read.
        if (type == 100 || type == 101 || type == 102 || type == 103) {
            // 自定义通知
            handleCustomNotify(packetAttrs);
        } else {
            // 系统通知
            boolean unRead = type != 6;
            handleSystemNotify(packetAttrs, unRead, fromSync);
        }
        AppMethodBeat.o(225952);
    }

    private void handleCustomNotify(PacketAttrs packetAttrs) {
        AppMethodBeat.i(225951);
        CustomNotification notification = new CustomNotification();
        notification.setTime(packetAttrs.getLong(0));
        notification.setContent(packetAttrs.getString(5));
        notification.setFromAccount(packetAttrs.getString(3));

        NimLog.logNotification("receive custom notification: sessionId: " + packetAttrs.getString(3) + ", content: " + packetAttrs.getString(5));

        String apnsText = packetAttrs.getString(8);
        notification.setApnsText(apnsText);
        String payload = packetAttrs.getString(9);
        // An empty or missing payload leaves the push payload unset instead of parsing it.
        if (!TextUtils.isEmpty(payload)) {
            notification.setPushPayload(MessageHelper.parsePushPayload(payload));
        }
        long ackId = packetAttrs.getLong(6);
        // A positive ack id marks the notification as not limited to online users. With 0 or less
        // the flag keeps its default.
        if (ackId > 0) {
            notification.setSendToOnlineUserOnly(false);
        }
        int type = packetAttrs.getInteger(1);
        //设置自定义通知里面的内容
        if (type == 100) {
            notification.setSessionType(SessionTypeEnum.P2P);
            notification.setSessionId(packetAttrs.getString(3));
        } else if (type == 101) {
            notification.setSessionType(SessionTypeEnum.Team);
            notification.setSessionId(packetAttrs.getString(2));
        } else if (type == 103) {
            notification.setSessionType(SessionTypeEnum.SUPER_TEAM);
            notification.setSessionId(packetAttrs.getString(2));
        } else if (type == 102) {
            notification.setSessionType(SessionTypeEnum.Ysf);
            notification.setSessionId(packetAttrs.getString(3));
        }

        CustomNotificationConfig customConfig = new CustomNotificationConfig();
        // Each flag is true only when its attribute equals 1; any other value turns it off.
        customConfig.enablePush = packetAttrs.getInteger(107) == 1;
        customConfig.enablePushNick = packetAttrs.getInteger(110) == 1;
        customConfig.enableUnreadCount = packetAttrs.getInteger(109) == 1;
        notification.setConfig(customConfig);

        // Both checks share one option object, so it carries both fields when keys 12 and 13 both
        // exist. When neither exists, no option is attached.
        NIMAntiSpamOption option = new NIMAntiSpamOption();
        if (packetAttrs.has(12)) {
            option.enable = packetAttrs.getInteger(12) == 1;
            notification.setNIMAntiSpamOption(option);
        }
        if (packetAttrs.has(13)) {
            option.content = packetAttrs.getString(13);
            notification.setNIMAntiSpamOption(option);
        }

        //抛出通知内容
        NotificationCenter.notifyCustomNotification(notification);
        AppMethodBeat.o(225951);
    }

    private void handleSystemNotify(PacketAttrs packetAttrs, boolean unRead, boolean fromSync) {
        AppMethodBeat.i(225953);
        SystemMessage message = new SystemMessage();
        message.setFromAccount(packetAttrs.getString(3));
        message.setTargetId(packetAttrs.getString(2));
        message.setTime(packetAttrs.getLong(0));
        message.setContent(packetAttrs.getString(4));
        message.setAttach(packetAttrs.getString(5));
        message.setStatus(SystemMessageStatus.init);
        message.setUnread(unRead);
        int type = packetAttrs.getInteger(1);
        message.setType(type);
        // parseAttachment must run before handleNotifyByType, which reads the attach object for
        // type 5.
        parseAttachment(message);
        handleNotifyByType(message, type, fromSync);
        if (type == 2) {
            storeSystemMessage(message);
        }
        // 类型6的通知不抛出
        if (type != 6) {
            // Type 6 still went through handleNotifyByType above, but here it skips both the
            // recent-session update and the broadcast.
            MsgDBHelper.updateRecentBySystemMessage(message, type);
            //抛出系统通知内容
            NotificationCenter.notifySystemMessage(message);
        }
        AppMethodBeat.o(225953);
    }

    /**
     * 对附加字段进行解析
     */
    private void parseAttachment(SystemMessage message) {
        AppMethodBeat.i(225954);
        // An empty attach string leaves the attach object null, which handleNotifyByType treats as
        // carrying no friend event.
        if (!TextUtils.isEmpty(message.getAttach())) {
            message.setAttachObject(SystemMessageAttachParser.parse(message.getAttach()));
        }
        AppMethodBeat.o(225954);
    }

    private void handleNotifyByType(SystemMessage systemMessage, int type, boolean fromSync) {
        AppMethodBeat.i(225955);
        // Type 5 always reaches MessageHelper.onAddFriendNotify. The friend list changes only for
        // live notifications whose event is a direct add or an accepted request; other events
        // change nothing here.
        if (type == 5) {
            MessageHelper.onAddFriendNotify(systemMessage);
            if (!fromSync && systemMessage.getAttachObject() != null) {
                AddFriendNotify addFriendNotify = (AddFriendNotify) systemMessage.getAttachObject();
                if (addFriendNotify.getEvent() == AddFriendNotify.Event.RECV_ADD_FRIEND_DIRECT
                        || addFriendNotify.getEvent() == AddFriendNotify.Event.RECV_AGREE_ADD_FRIEND) {
                    //收到添加好友的通知
                    FriendHelper.onFriendAdded(systemMessage.getFromAccount(), addFriendNotify.getServerExt());
                }
            }
        } else if (!fromSync && type == 6) {
            // A live type 6 removes the sender as a friend. A synced type 6 skips this step.
            FriendHelper.onFriendDeleted(systemMessage.getFromAccount());
        }
        AppMethodBeat.o(225955);
    }

    /**
     * Sends all collected ids in one request on service 7, command 3, using the default send
     * policy.
     */
    public void sendMsgAckIds(List<Long> ackIds) {
        AppMethodBeat.i(225956);
        NotifyAckRequest request = new NotifyAckRequest();
        request.setServiceId((byte) 7);
        request.setCommandId((byte) 3);
        request.setIds(ackIds);
        RequestSender.getInstance().send(request, SendPolicy.DEFAULT);
        AppMethodBeat.o(225956);
    }
}
