/*
 * Completes a sent message once the server's send acknowledgement arrives. handle takes the
 * request matching the packet. When none is usable, it falls back to pendingAcks, which keeps
 * requests by serial id for the configured second timeout so a later ack with the same id can
 * still resolve them. For the sent message found, it writes status, server times, server id and
 * blacklist flag to the database and to the in-memory object. It then notifies listeners, drops
 * the message from SendingMessageCache and may publish a team receipt. Finally it records the
 * result and replies to the waiting transaction.
 */
package com.netease.nimlib.receive.handler;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.nimlib.SDKCache;
import com.netease.nimlib.biz.TimeSync;
import com.netease.nimlib.response.BaseHandler;
import com.netease.nimlib.biz.request.Message2;
import com.netease.nimlib.biz.response.BasePacket;
import com.netease.nimlib.biz.response.msg.MsgSendAckPacket;
import com.netease.nimlib.core.NotificationCenter;
import com.netease.nimlib.core.Transaction;
import com.netease.nimlib.concurrent.handler.HandlerProvider;
import com.netease.nimlib.log.sdk.wrapper.NimLog;
import com.netease.nimlib.monitor.SendResultMonitor;
import com.netease.nimlib.process.TeamReceiptCache;
import com.netease.nimlib.push.packet.pack.PacketAttrs;
import com.netease.nimlib.sdk.SecondTimeoutConfig;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.TeamMessageReceipt;
import com.netease.nimlib.sdk.msg.model.TeamMsgAckInfo;
import com.netease.nimlib.session.MessageHelper;
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.session.SendingMessageCache;
import com.netease.nimlib.session.SessionMessageImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 发消息Ack
 */
public class SendMessageAckHandler extends BaseHandler {
    private final Handler handler;
    /**
     * Entries are added only when the second timeout is positive, and a delayed task removes each
     * one after that timeout.
     */
    private Map<Short, Message2> pendingAcks = new ConcurrentHashMap<>(); // 响应中未ack的Message2集合

    /**
     * Uses the calling thread's looper, preparing one on that thread if it has none. If the looper
     * is still null after that, the handler from HandlerProvider is used and an error is logged.
     */
    public SendMessageAckHandler() {
        AppMethodBeat.i(225959);
        Looper looper = Looper.myLooper();
        if (looper == null) {
            Looper.prepare();
            looper = Looper.myLooper();
        }

        if (looper != null) {
            handler = new Handler(looper);
        } else {
            handler = HandlerProvider.getHandler(null);
            NimLog.logError("myLooper stays null after prepare");
        }
        AppMethodBeat.o(225959);
    }

    @Override
    public void handle(BasePacket basePacket) {
        AppMethodBeat.i(225960);
        PacketAttrs packetAttrs = ((MsgSendAckPacket) basePacket).getAttrs();
        // On failure, times stay 0 and the ids stay null; the ids are still written to the
        // in-memory message.
        final long NO_TIME = 0;
        long serverTime = NO_TIME;
        long createTime = NO_TIME;
        String idServer = null;
        String idServerTag = null;
        // Server time is passed to TimeSync only on success, so a failed ack never moves the
        // synced clock.
        if (basePacket.isSuccess()) {
            serverTime = packetAttrs.getLong(7);
            createTime = packetAttrs.getLong(12);
            idServer = packetAttrs.getString(40);
            idServerTag = packetAttrs.getString(45);
            TimeSync.updateServerTime(serverTime);
        }

        MsgStatusEnum msgStatus = basePacket.isSuccess() ? MsgStatusEnum.success : MsgStatusEnum.fail;
        int statusValue = msgStatus.getValue();
        // 设置二次超时时间
        SecondTimeoutConfig secondTimeoutConfig = SDKCache.getOptions().secondTimeoutForSendMessage;
        // A null config or a timeout of 0 or less disables the pending-ack fallback. For example,
        // 5000 keeps the request under its serial id for 5000 ms.
        long secondTimeout = secondTimeoutConfig == null ? 0 : secondTimeoutConfig.sendMessageSecondTimeout;
        // 提出message，并存入响应中未Ack的集合，避免不存在ack情况下一直滞留内存
        Message2 message = takeRequest(basePacket);
        short seq = basePacket.getHeader().getSerialId();
        if (message != null && secondTimeout > 0) {
            pendingAcks.put(seq, message);
            // 超时时间后清除pending集合
            ScheduledExecutorService scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
            scheduledExecutorService.schedule(() -> {
                removePendingAck(seq);
            }, secondTimeout, TimeUnit.MILLISECONDS);
            // 已提交的延时任务仍会执行，执行后线程结束
            scheduledExecutorService.shutdown();
        }
        Transaction request = null;
        SessionMessageImpl sentMessage = null;
        // pendingAcks is consulted only when takeRequest yields nothing usable, so a repeated ack
        // with the same serial id inside the timeout still finds the sent message. Argument 0 of
        // the transaction is cast to SessionMessageImpl.
        if (message != null && message.getTransaction() instanceof Transaction) {
            request = (Transaction) message.getTransaction();
            sentMessage = (SessionMessageImpl) request.getArgs()[0];
        } else if ((message = pendingAcks.get(seq)) != null && message.getTransaction() instanceof Transaction) {
            // 拿不到临时保存的集合，pendingAcks集合中查看
            request = (Transaction) message.getTransaction();
            sentMessage = (SessionMessageImpl) request.getArgs()[0];
        }
        if (sentMessage != null) {
            String sessionId = sentMessage.getSessionId();
            String idClient = sentMessage.getUuid();
            SessionTypeEnum sessionType = sentMessage.getSessionType();
            if (msgStatus != MsgStatusEnum.fail) { // 发送成功
                MsgDBHelper.updateMessageStatus(sentMessage.getMessageId(), statusValue, serverTime, createTime);

                SessionMessageImpl recentMsg = MsgDBHelper.queryLastMessage(sessionId, sessionType.getValue());
                // The recent entry goes through MessageHelper only when this message's uuid
                // matches the session's last stored message. An empty uuid or a missing last
                // message takes the database-only path.
                if (recentMsg == null || TextUtils.isEmpty(idClient) || !idClient.equals(recentMsg.getUuid())) {
                    // 发送成功的消息不是最后一条
                    MsgDBHelper.updateRecentStatus(sentMessage.getUuid(), statusValue, serverTime);
                } else {
                    MessageHelper.updateRecentMessageStatus(sentMessage, MsgStatusEnum.statusOfValue(statusValue), serverTime);
                }
                // The database id is written only on success, while the in-memory id further down
                // is set in both cases, to null on failure.
                MsgDBHelper.updateIdServer(sentMessage.getMessageId(), idServer);
                if (basePacket.isSuccess() && sentMessage.isInBlackList()) {
                    // 解除黑名单标志
                    MsgDBHelper.updateBlackList(sentMessage.getMessageId(), false);
                    sentMessage.setInBlackList(false);
                }
            } else {
                // Only result code 7101 sets the blacklist flag; other failures leave it as it
                // was.
                if (basePacket.getResCode() == 7101) {
                    // 发送失败且错误码是7101时，置黑名单标记
                    MsgDBHelper.updateBlackList(sentMessage.getMessageId(), true);
                    sentMessage.setInBlackList(true);
                }
            }
            // 修改内存数据中消息状态
            sentMessage.setStatus(msgStatus);
            sentMessage.setIdServer(idServer);
            sentMessage.setIdServerTag(idServerTag);
            // These guards keep the message's earlier times when the ack carried none, as on
            // failure where both stay 0.
            if (serverTime > 0) {
                sentMessage.setServerTime(serverTime);
            }
            if (createTime > 0) {
                sentMessage.setCreateTime(createTime);
            }
            NotificationCenter.notifyMessageStatus(sentMessage);
            // The message leaves the sending cache on success and on failure alike.
            SendingMessageCache.getInstance().remove(sentMessage.getUuid());
            // A non-negative value under key 112 becomes a one-item team receipt built with 0 and
            // that value. It is cached in TeamReceiptCache before listeners are notified.
            if (basePacket.isSuccess() && packetAttrs != null && packetAttrs.has(112)) {
                int ack = packetAttrs.getInteger(112);
                if (ack >= 0) {
                    TeamMessageReceipt receipt = new TeamMessageReceipt(new TeamMsgAckInfo(sentMessage.getSessionId(),
                            sentMessage.getUuid(), 0, ack));
                    List<TeamMessageReceipt> receipts = new ArrayList<>(1);
                    receipts.add(receipt);
                    TeamReceiptCache.getInstance().addReceipts(receipts);
                    NotificationCenter.notifyTeamReceipts(receipts);
                }
            }
        }
        short resCode = basePacket.getResCode();
        // The result is recorded even when sentMessage is null.
        SendResultMonitor.getInstance().record(sentMessage, resCode);
        // A reply happens only when a request was found, either taken or pending.
        // onMessageSendResult runs just before the reply with the same result code.
        if (request != null) {
            MessageHelper.onMessageSendResult(sentMessage, basePacket.getResCode());
            request.setResultCode(resCode).reply();
        }
        AppMethodBeat.o(225960);
    }

    /**
     * Called by the delayed task; removing a key that is already gone does nothing.
     */
    private void removePendingAck(short seq) {
        AppMethodBeat.i(225961);
        pendingAcks.remove(seq);
        AppMethodBeat.o(225961);
    }

}
