/*
 * Handles session-list traffic. It replies to pending requests with the server's recent sessions
 * or with one recent message, replies to ack packets with their result code, and broadcasts
 * session update events. Each entry becomes a RecentMessage whose message type decides its body:
 * type 0 keeps the text, and type 1 turns the JSON body into a RevokeMsgNotification. The revoke
 * case uses the session type and id parsed from the "type|id" key. Failed packets of any kind
 * reply with a null result.
 */
package com.netease.nimlib.receive.handler;

import android.text.TextUtils;
import android.util.Pair;

import com.netease.nimlib.response.BaseHandler;
import com.netease.nimlib.biz.response.BasePacket;
import com.netease.nimlib.biz.response.msg.CmdAckPacket;
import com.netease.nimlib.biz.response.msg.MsgAckPacket;
import com.netease.nimlib.biz.response.msg.MsgEventPacket;
import com.netease.nimlib.biz.response.msg.MsgNotifyPacket;
import com.netease.nimlib.biz.response.msg.SessionListPacket;
import com.netease.nimlib.core.NotificationCenter;
import com.netease.nimlib.core.Transaction;
import com.netease.nimlib.push.packet.pack.PacketAttrs;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.RevokeType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentSession;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.session.RecentMessage;
import com.netease.nimlib.session.RecentSessionList;
import com.netease.nimlib.session.SessionMessageImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 最近会话通知(收发会话列表操作)
 */
public class SessionNotifyHandler extends BaseHandler {

    @Override
    public void handle(BasePacket basePacket) {
        AppMethodBeat.i(225941);
        // Replying with null still completes the caller's transaction; none of the packet's data
        // is read.
        if (!basePacket.isSuccess()) {
            replyTransaction(basePacket, null);
            AppMethodBeat.o(225941);
            return;
        }
        if (basePacket instanceof SessionListPacket) {
            handleSessionList((SessionListPacket) basePacket);
        } else if (basePacket instanceof MsgNotifyPacket) {
            handleMsgNotify((MsgNotifyPacket) basePacket);
        } else if (basePacket instanceof MsgAckPacket) {
            handleMsgAck((MsgAckPacket) basePacket);
        } else if (basePacket instanceof CmdAckPacket) {
            handleCmdAck((CmdAckPacket) basePacket);
        } else if (basePacket instanceof MsgEventPacket) {
            handleMsgEvent((MsgEventPacket) basePacket);
        }
        AppMethodBeat.o(225941);
    }

    private void handleSessionList(SessionListPacket basePacket) {
        AppMethodBeat.i(225945);
        // hasMore is true only when info key 5 is exactly the string "1".
        boolean hasMore = "1".equals(basePacket.getInfo().getString(5));
        List<PacketAttrs> attrsList = basePacket.getSessionAttrsList();
        List<RecentSession> sessionList = new ArrayList<>(attrsList.size());
        for (PacketAttrs attrs : attrsList) {
            String content = "";
            RevokeMsgNotification revokeMsgNotification = null;
            String sessionId = attrs.getString(1);
            // The time arrives as text and is parsed with Long.parseLong, which throws
            // NumberFormatException on non-numeric input.
            long time = Long.parseLong(attrs.getString(2));
            String fromAccid = attrs.getString(3);
            // Any type other than 0 or 1 keeps an empty content and a null revoke notification.
            int msgType = attrs.getInteger(5);
            // 0: 内容; 1: 撤回通知
            if (msgType == 0) {
                content = attrs.getString(4);
            } else if (msgType == 1) {
                Pair<SessionTypeEnum, String> sessionKey = parseSessionKey(sessionId);
                // A body that is not valid JSON yields a null revoke notification, but the entry
                // is still added.
                revokeMsgNotification = parseRevokeNotification(sessionKey, attrs.getString(4));
            }
            RecentMessage msg = new RecentMessage(sessionId, time, fromAccid, content, msgType, revokeMsgNotification);
            sessionList.add(msg);
        }
        // All entries go back in one RecentSessionList, in the order the server sent them.
        replyTransaction(basePacket, new RecentSessionList(hasMore, sessionList));
        AppMethodBeat.o(225945);
    }

    /**
     * Builds one message the same way as a session-list entry, but from the packet's getters, and
     * replies to the waiting request with it.
     */
    private void handleMsgNotify(MsgNotifyPacket basePacket) {
        AppMethodBeat.i(225946);
        String sessionId = basePacket.getSessionId();
        long time = basePacket.getTime();
        String fromAccid = basePacket.getFromAccount();
        String content = basePacket.getContent();
        int msgType = basePacket.getMsgType();
        String textContent = "";
        RevokeMsgNotification revokeMsgNotification = null;
        if (msgType == 0) {
            textContent = content;
        } else if (msgType == 1) {
            Pair<SessionTypeEnum, String> sessionKey = parseSessionKey(sessionId);
            revokeMsgNotification = parseRevokeNotification(sessionKey, content);
        }
        RecentMessage msg = new RecentMessage(sessionId, time, fromAccid, textContent, msgType, revokeMsgNotification);
        replyTransaction(basePacket, msg);
        AppMethodBeat.o(225946);
    }

    private void handleMsgAck(MsgAckPacket basePacket) {
        AppMethodBeat.i(225943);
        // Message acks carry no body; only the result code reaches the request taken for this
        // packet.
        Transaction request = (Transaction) takeRequest(basePacket).getTransaction();
        request.setResultCode(basePacket.getResCode()).reply();
        AppMethodBeat.o(225943);
    }

    private void handleCmdAck(CmdAckPacket basePacket) {
        AppMethodBeat.i(225944);
        // Same as handleMsgAck: only the result code is passed back.
        Transaction request = (Transaction) takeRequest(basePacket).getTransaction();
        request.setResultCode(basePacket.getResCode()).reply();
        AppMethodBeat.o(225944);
    }

    /**
     * Unlike handleMsgNotify, nothing is replied; the message is broadcast as a session update
     * instead.
     */
    private void handleMsgEvent(MsgEventPacket basePacket) {
        AppMethodBeat.i(225942);
        String sessionId = basePacket.getSessionId();
        long time = basePacket.getTime();
        String fromAccid = basePacket.getFromAccount();
        String content = basePacket.getContent();
        int msgType = basePacket.getMsgType();
        String textContent = "";
        RevokeMsgNotification revokeMsgNotification = null;
        if (msgType == 0) {
            textContent = content;
        } else if (msgType == 1) {
            Pair<SessionTypeEnum, String> sessionKey = parseSessionKey(sessionId);
            revokeMsgNotification = parseRevokeNotification(sessionKey, content);
        }
        RecentMessage msg = new RecentMessage(sessionId, time, fromAccid, textContent, msgType, revokeMsgNotification);
        NotificationCenter.notifyRecentSessionUpdate(msg);
        AppMethodBeat.o(225942);
    }

    /**
     * 解析session id
     *
     * @param sessionId 形如p2p|xxxx
     * @return 会话类型和会话id的Pair，无法解析时会话类型为null
     */
    public Pair<SessionTypeEnum, String> parseSessionKey(String sessionId) {
        AppMethodBeat.i(225947);
        if (TextUtils.isEmpty(sessionId)) {
            Pair<SessionTypeEnum, String> result = new Pair<>(null, "");
            AppMethodBeat.o(225947);
            return result;
        }
        // For example, "p2p|alice" gives (P2P, "alice"). "team|42|x" gives (Team, "42"), because
        // parts after the second are ignored. "room|9" gives (null, "9"), because an unknown
        // prefix leaves the type null.
        String[] sessionInfo = sessionId.split("\\|"); //p2p|xxx
        // A key without a separator, such as "alice", gives (null, ""), the same as an empty key.
        if (sessionInfo.length < 2) {
            Pair<SessionTypeEnum, String> result = new Pair<>(null, "");
            AppMethodBeat.o(225947);
            return result;
        }
        SessionTypeEnum sessionTypeEnum = null;
        switch (sessionInfo[0]) {
            case "p2p":
                sessionTypeEnum = SessionTypeEnum.P2P;
                break;
            case "team":
                sessionTypeEnum = SessionTypeEnum.Team;
                break;
            case "superTeam":
                sessionTypeEnum = SessionTypeEnum.SUPER_TEAM;
                break;
            default:
                break;
        }
        Pair<SessionTypeEnum, String> result = new Pair<>(sessionTypeEnum, sessionInfo[1]);
        AppMethodBeat.o(225947);
        return result;
    }

    private RevokeMsgNotification parseRevokeNotification(Pair<SessionTypeEnum, String> pair, String jsonStr) {
        AppMethodBeat.i(225940);
        JSONObject jsonObj;
        try {
            // Invalid JSON makes the method return null instead of throwing.
            jsonObj = new JSONObject(jsonStr);
        } catch (JSONException e) {
            AppMethodBeat.o(225940);
            return null;
        }
        String idClient = jsonObj.optString(String.valueOf(10));
        SessionMessageImpl emptyMessage;
        // The message is looked up in the local database by the client id under key 10. Only when
        // that id is empty or not found is a placeholder built from the JSON fields, with key 14
        // as its time.
        if (TextUtils.isEmpty(idClient)
                || (emptyMessage = (SessionMessageImpl) MsgDBHelper.queryMessageByUuid(idClient)) == null) {
            long time = jsonObj.optLong(String.valueOf(14));
            emptyMessage = (SessionMessageImpl) MessageBuilder.createEmptyMessage(pair.second, pair.first, time);
            emptyMessage.setFromAccount(jsonObj.optString(String.valueOf(3)));
            emptyMessage.setContent(jsonObj.optString(String.valueOf(4)));
            emptyMessage.setExtra(jsonObj.optString(String.valueOf(9)));
            emptyMessage.setUuid(idClient);
            emptyMessage.setCreateTime(jsonObj.optLong(String.valueOf(11)));
        }
        String revokedAccid = jsonObj.optString(String.valueOf(16));
        String fromAccid = jsonObj.optString(String.valueOf(8));
        // Keys 16, 8 and 1 supply revokedAccid, fromAccid and the revoke type. The empty strings
        // and the 0 passed to the constructor are fixed values.
        RevokeType type = RevokeType.typeOfValue(jsonObj.optInt(String.valueOf(1)));
        RevokeMsgNotification notification = new RevokeMsgNotification(emptyMessage, "", revokedAccid, fromAccid, 0, type, "");
        AppMethodBeat.o(225940);
        return notification;
    }
}
