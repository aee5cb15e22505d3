/*
 * Builds the table that maps each response packet class to the handler object that processes it,
 * by calling the inherited register method once per class. registerDefaults does not fill the
 * table itself. It posts a task to BizManager's executor, and that task reaches the private
 * registerHandlers through the static registerHandlersOf. Many handlers are created once and
 * shared by several packet classes, some classes are registered with null, and handlers supplied
 * by PluginRegistry are added midway through the sequence. A single instance is created lazily by
 * the nested InstanceHolder.
 */
package com.netease.nimlib.response;

import com.netease.nimlib.biz.BizManager;
import com.netease.nimlib.biz.handler.account.AccountExtraHandler;
import com.netease.nimlib.biz.handler.account.AccountFriendHandler;
import com.netease.nimlib.biz.handler.account.AccountInfoHandler;
import com.netease.nimlib.biz.handler.account.AccountKeyHandler;
import com.netease.nimlib.biz.handler.channel.ChannelInfoHandler;
import com.netease.nimlib.biz.handler.channel.ChannelLoginHandler;
import com.netease.nimlib.biz.handler.channel.ChannelMemberHandler;
import com.netease.nimlib.biz.handler.channel.ChannelMessageHandler;
import com.netease.nimlib.biz.handler.channel.ChannelRoleHandler;
import com.netease.nimlib.biz.handler.event.EventHandler;
import com.netease.nimlib.biz.handler.file.FileTransferHandler;
import com.netease.nimlib.biz.handler.gateway.GatewayAddressHandler;
import com.netease.nimlib.biz.handler.gateway.GatewayHandler;
import com.netease.nimlib.biz.handler.link.LinkResponseHandler;
import com.netease.nimlib.biz.handler.msg.MsgCollectHandler;
import com.netease.nimlib.biz.handler.msg.MsgDeleteHandler;
import com.netease.nimlib.biz.handler.msg.MsgHistoryHandler;
import com.netease.nimlib.biz.handler.msg.MsgMarkHandler;
import com.netease.nimlib.biz.handler.msg.MsgPinHandler;
import com.netease.nimlib.biz.handler.msg.MsgQueryHandler;
import com.netease.nimlib.biz.handler.msg.MsgReadHandler;
import com.netease.nimlib.biz.handler.msg.MsgReceiptHandler;
import com.netease.nimlib.biz.handler.msg.MsgReceiveHandler;
import com.netease.nimlib.biz.handler.msg.MsgRevokeHandler;
import com.netease.nimlib.biz.handler.msg.MsgStatusHandler;
import com.netease.nimlib.receive.handler.NotificationHandler;
import com.netease.nimlib.receive.handler.SendMessageAckHandler;
import com.netease.nimlib.biz.handler.msg.SessionHandler;
import com.netease.nimlib.receive.handler.SessionSyncHandler;
import com.netease.nimlib.receive.handler.TeamMsgAckHandler;
import com.netease.nimlib.biz.handler.setting.SettingHandler;
import com.netease.nimlib.biz.handler.signal.SignalAcceptHandler;
import com.netease.nimlib.biz.handler.signal.SignalCancelHandler;
import com.netease.nimlib.biz.handler.signal.SignalControlHandler;
import com.netease.nimlib.biz.handler.signal.SignalCreateHandler;
import com.netease.nimlib.biz.handler.signal.SignalCustomHandler;
import com.netease.nimlib.biz.handler.signal.SignalInviteHandler;
import com.netease.nimlib.biz.handler.signal.SignalJoinHandler;
import com.netease.nimlib.biz.handler.signal.SignalQueryHandler;
import com.netease.nimlib.biz.handler.signal.SignalRejectHandler;
import com.netease.nimlib.biz.handler.sync.SyncEndHandler;
import com.netease.nimlib.biz.handler.sync.SyncInitHandler;
import com.netease.nimlib.biz.handler.sync.SyncStartHandler;
import com.netease.nimlib.biz.handler.team.TeamApplyHandler;
import com.netease.nimlib.biz.handler.team.TeamCreateHandler;
import com.netease.nimlib.biz.handler.team.TeamDismissHandler;
import com.netease.nimlib.biz.handler.team.TeamInfoHandler;
import com.netease.nimlib.biz.handler.team.TeamInviteHandler;
import com.netease.nimlib.biz.handler.team.TeamKickHandler;
import com.netease.nimlib.biz.handler.team.TeamLeaveHandler;
import com.netease.nimlib.biz.handler.team.TeamMemberHandler;
import com.netease.nimlib.biz.handler.team.TeamMuteHandler;
import com.netease.nimlib.biz.handler.team.TeamNotifyHandler;
import com.netease.nimlib.biz.handler.team.TeamQueryHandler;
import com.netease.nimlib.biz.handler.team.TeamSyncHandler;
import com.netease.nimlib.biz.handler.team.TeamUpdateHandler;
import com.netease.nimlib.biz.response.account.AccountExtraPacket;
import com.netease.nimlib.biz.response.account.AccountFriendAddPacket;
import com.netease.nimlib.biz.response.account.AccountFriendDeletePacket;
import com.netease.nimlib.biz.response.account.AccountFriendPacket;
import com.netease.nimlib.biz.response.account.AccountFriendUpdatePacket;
import com.netease.nimlib.biz.response.account.AccountInfoBatchPacket;
import com.netease.nimlib.biz.response.account.AccountInfoNotifyPacket;
import com.netease.nimlib.biz.response.account.AccountInfoPacket;
import com.netease.nimlib.biz.response.account.AccountInfoQueryPacket;
import com.netease.nimlib.biz.response.account.AccountInfoSyncPacket;
import com.netease.nimlib.biz.response.account.AccountInfoUpdatePacket;
import com.netease.nimlib.biz.response.account.AccountKeyPacket;
import com.netease.nimlib.biz.response.channel.ChannelInfoBatchPacket;
import com.netease.nimlib.biz.response.channel.ChannelInfoNotifyPacket;
import com.netease.nimlib.biz.response.channel.ChannelInfoPacket;
import com.netease.nimlib.biz.response.channel.ChannelInfoQueryPacket;
import com.netease.nimlib.biz.response.channel.ChannelInfoUpdatePacket;
import com.netease.nimlib.biz.response.channel.ChannelLoginPacket;
import com.netease.nimlib.biz.response.channel.ChannelLogoutPacket;
import com.netease.nimlib.biz.response.channel.ChannelMemberJoinPacket;
import com.netease.nimlib.biz.response.channel.ChannelMemberKickPacket;
import com.netease.nimlib.biz.response.channel.ChannelMemberQueryPacket;
import com.netease.nimlib.biz.response.channel.ChannelMemberUpdatePacket;
import com.netease.nimlib.biz.response.channel.ChannelMessageAckPacket;
import com.netease.nimlib.biz.response.channel.ChannelMessageHistoryPacket;
import com.netease.nimlib.biz.response.channel.ChannelMessageMarkPacket;
import com.netease.nimlib.biz.response.channel.ChannelMessagePacket;
import com.netease.nimlib.biz.response.channel.ChannelMessageQueuePacket;
import com.netease.nimlib.biz.response.channel.ChannelMessageSearchPacket;
import com.netease.nimlib.biz.response.channel.ChannelMessageUpdatePacket;
import com.netease.nimlib.biz.response.channel.ChannelRolePacket;
import com.netease.nimlib.biz.response.channel.ChannelRoleQueryPacket;
import com.netease.nimlib.biz.response.channel.ChannelRoleUpdatePacket;
import com.netease.nimlib.biz.response.event.EventPublishPacket;
import com.netease.nimlib.biz.response.file.FileDownloadPacket;
import com.netease.nimlib.biz.response.file.FileUploadPacket;
import com.netease.nimlib.biz.response.gateway.GatewayAddressPacket;
import com.netease.nimlib.biz.response.gateway.GatewayJoinPacket;
import com.netease.nimlib.biz.response.gateway.GatewayLeavePacket;
import com.netease.nimlib.biz.response.gateway.GatewayQueryPacket;
import com.netease.nimlib.biz.response.gateway.GatewayUpdatePacket;
import com.netease.nimlib.biz.response.link.LinkClosePacket;
import com.netease.nimlib.biz.response.link.LinkOpenPacket;
import com.netease.nimlib.biz.response.link.LinkPingPacket;
import com.netease.nimlib.biz.response.link.LinkQueryPacket;
import com.netease.nimlib.biz.response.link.LinkReportPacket;
import com.netease.nimlib.biz.response.link.LinkUpdatePacket;
import com.netease.nimlib.biz.response.msg.MsgAckPacket;
import com.netease.nimlib.biz.response.msg.MsgBatchPacket;
import com.netease.nimlib.biz.response.msg.MsgCollectPacket;
import com.netease.nimlib.biz.response.msg.MsgDeletePacket;
import com.netease.nimlib.biz.response.msg.MsgEventPacket;
import com.netease.nimlib.biz.response.msg.MsgHistoryPacket;
import com.netease.nimlib.biz.response.msg.MsgIncomingPacket;
import com.netease.nimlib.biz.response.msg.MsgMarkPacket;
import com.netease.nimlib.biz.response.msg.MsgPinPacket;
import com.netease.nimlib.biz.response.msg.MsgQueryPacket;
import com.netease.nimlib.biz.response.msg.MsgReadAllPacket;
import com.netease.nimlib.biz.response.msg.MsgReadPacket;
import com.netease.nimlib.biz.response.msg.MsgReceiptBatchPacket;
import com.netease.nimlib.biz.response.msg.MsgReceiptPacket;
import com.netease.nimlib.biz.response.msg.MsgReceiptQueryPacket;
import com.netease.nimlib.biz.response.msg.MsgReceiptSendPacket;
import com.netease.nimlib.biz.response.msg.MsgRevokeNotifyPacket;
import com.netease.nimlib.biz.response.msg.MsgRevokePacket;
import com.netease.nimlib.biz.response.msg.MsgRevokeSyncPacket;
import com.netease.nimlib.biz.response.msg.MsgRoamPacket;
import com.netease.nimlib.biz.response.msg.MsgSendAckPacket;
import com.netease.nimlib.biz.response.msg.MsgStatusNotifyPacket;
import com.netease.nimlib.biz.response.msg.MsgStatusPacket;
import com.netease.nimlib.biz.response.msg.MsgStatusSyncPacket;
import com.netease.nimlib.biz.response.msg.NotifyPacket;
import com.netease.nimlib.biz.response.msg.SessionListPacket;
import com.netease.nimlib.biz.response.msg.SessionQueryPacket;
import com.netease.nimlib.biz.response.msg.SessionSyncPacket;
import com.netease.nimlib.biz.response.msg.SessionUpdatePacket;
import com.netease.nimlib.biz.response.rts.RtsPacket;
import com.netease.nimlib.biz.response.signal.SignalAcceptPacket;
import com.netease.nimlib.biz.response.signal.SignalCancelPacket;
import com.netease.nimlib.biz.response.signal.SignalClosePacket;
import com.netease.nimlib.biz.response.signal.SignalControlPacket;
import com.netease.nimlib.biz.response.signal.SignalCreatePacket;
import com.netease.nimlib.biz.response.signal.SignalCustomPacket;
import com.netease.nimlib.biz.response.signal.SignalInvitePacket;
import com.netease.nimlib.biz.response.signal.SignalJoinPacket;
import com.netease.nimlib.biz.response.signal.SignalLeavePacket;
import com.netease.nimlib.biz.response.signal.SignalQueryPacket;
import com.netease.nimlib.biz.response.signal.SignalRejectPacket;
import com.netease.nimlib.biz.response.sync.SyncAckPacket;
import com.netease.nimlib.biz.response.sync.SyncDataPacket;
import com.netease.nimlib.biz.response.sync.SyncEndPacket;
import com.netease.nimlib.biz.response.sync.SyncInitPacket;
import com.netease.nimlib.biz.response.sync.SyncMarkPacket;
import com.netease.nimlib.biz.response.sync.SyncMessagePacket;
import com.netease.nimlib.biz.response.sync.SyncNotifyPacket;
import com.netease.nimlib.biz.response.sync.SyncSettingPacket;
import com.netease.nimlib.biz.response.sync.SyncStartPacket;
import com.netease.nimlib.biz.response.sync.SyncTagPacket;
import com.netease.nimlib.biz.response.team.TeamAckPacket;
import com.netease.nimlib.biz.response.team.TeamApplyPacket;
import com.netease.nimlib.biz.response.team.TeamCreatePacket;
import com.netease.nimlib.biz.response.team.TeamDismissPacket;
import com.netease.nimlib.biz.response.team.TeamHistoryPacket;
import com.netease.nimlib.biz.response.team.TeamIdPacket;
import com.netease.nimlib.biz.response.team.TeamIdSyncPacket;
import com.netease.nimlib.biz.response.team.TeamInfoPacket;
import com.netease.nimlib.biz.response.team.TeamInvitePacket;
import com.netease.nimlib.biz.response.team.TeamKickPacket;
import com.netease.nimlib.biz.response.team.TeamLeavePacket;
import com.netease.nimlib.biz.response.team.TeamMemberPacket;
import com.netease.nimlib.biz.response.team.TeamMemberUpdatePacket;
import com.netease.nimlib.biz.response.team.TeamMutePacket;
import com.netease.nimlib.biz.response.team.TeamNotifyPacket;
import com.netease.nimlib.biz.response.team.TeamQueryPacket;
import com.netease.nimlib.biz.response.team.TeamSendAckPacket;
import com.netease.nimlib.biz.response.team.TeamStateAckPacket;
import com.netease.nimlib.biz.response.team.TeamStatePacket;
import com.netease.nimlib.biz.response.team.TeamStateSyncPacket;
import com.netease.nimlib.biz.response.team.TeamSyncPacket;
import com.netease.nimlib.biz.response.team.TeamSyncUpdatePacket;
import com.netease.nimlib.biz.response.team.TeamUpdatePacket;
import com.netease.nimlib.log.core.biz.BizLog;
import com.netease.nimlib.plugin.PluginRegistry;
import com.netease.nimlib.push.protocol.handler.PushHeartbeatHandler;
import com.netease.nimlib.push.protocol.handler.PushKickHandler;
import com.netease.nimlib.push.protocol.handler.PushLinkHandler;
import com.netease.nimlib.push.protocol.response.PushHeartbeatPacket;
import com.netease.nimlib.push.protocol.response.PushKickPacket;
import com.netease.nimlib.push.protocol.response.PushLinkPacket;
import com.netease.nimlib.push.protocol.response.PushLogoutPacket;
import com.netease.nimlib.report.response.ReportPacket;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Map;

/**
 * 处理响应的工具
 */
public class ResponseFactory2 extends ResponseFactory {

    /**
     * Static entry point used by the background task in registerDefaults. It runs the whole
     * registration on the calling thread, so a direct call registers synchronously, and calling it
     * twice repeats every register call on the same factory.
     */
    public static void registerHandlersOf(ResponseFactory2 factory) {
        AppMethodBeat.i(225879);
        factory.registerHandlers();
        AppMethodBeat.o(225879);
    }

    /**
     * Registers in a fixed order, top to bottom, on whichever thread calls it. Each new expression
     * creates one handler per run, so a second run creates fresh handler objects instead of
     * reusing these. Any exception thrown by a constructor or by register stops the sequence and
     * leaves every class after that point unregistered.
     */
    private void registerHandlers() {
        AppMethodBeat.i(225881);
        // The push link, kick and heartbeat handlers are each constructed with false, and the
        // meaning of that flag lies in those handler classes.
        register(PushLinkPacket.class, new PushLinkHandler(false));
        register(SyncInitPacket.class, new SyncInitHandler());
        register(SyncStartPacket.class, new SyncStartHandler());
        register(EventPublishPacket.class, new EventHandler());
        register(PushKickPacket.class, new PushKickHandler(false));
        register(PushHeartbeatPacket.class, new PushHeartbeatHandler(false));
        register(MsgDeletePacket.class, new MsgDeleteHandler());
        register(MsgQueryPacket.class, new MsgQueryHandler());

        // One LinkResponseHandler serves all six link packet classes, so any state it keeps is
        // shared among them and is reached by any of those packet types.
        LinkResponseHandler linkHandler = new LinkResponseHandler();
        register(LinkOpenPacket.class, linkHandler);
        register(LinkClosePacket.class, linkHandler);
        register(LinkQueryPacket.class, linkHandler);
        register(LinkReportPacket.class, linkHandler);
        register(LinkUpdatePacket.class, linkHandler);
        register(LinkPingPacket.class, linkHandler);

        // Sync, incoming, batch and roam message packets all reach the same MsgReceiveHandler
        // instance, so received messages from all four paths meet in one object.
        MsgReceiveHandler receiveHandler = new MsgReceiveHandler();
        register(SyncMessagePacket.class, receiveHandler);
        register(MsgIncomingPacket.class, receiveHandler);
        register(MsgBatchPacket.class, receiveHandler);
        register(MsgRoamPacket.class, receiveHandler);

        // MsgSendAckPacket and TeamSendAckPacket go to one shared SendMessageAckHandler instance.
        SendMessageAckHandler sendAck = new SendMessageAckHandler();
        register(MsgSendAckPacket.class, sendAck);
        register(TeamSendAckPacket.class, sendAck);

        register(SessionSyncPacket.class, new SessionSyncHandler());

        // NotifyPacket and SyncNotifyPacket share one NotificationHandler instance.
        NotificationHandler notification = new NotificationHandler();
        register(NotifyPacket.class, notification);
        register(SyncNotifyPacket.class, notification);

        // TeamAckPacket goes to its own TeamMsgAckHandler, separate from the TeamSendAckPacket
        // registration above.
        register(TeamAckPacket.class, new TeamMsgAckHandler());

        // These three team state packet classes are registered with null instead of a handler
        // object. How a null entry is treated is decided by the inherited register and lookup.
        register(TeamStatePacket.class, null);
        register(TeamStateSyncPacket.class, null);
        register(TeamStateAckPacket.class, null);

        // MsgMarkPacket and SyncMarkPacket share one MsgMarkHandler instance.
        MsgMarkHandler markHandler = new MsgMarkHandler();
        register(MsgMarkPacket.class, markHandler);
        register(SyncMarkPacket.class, markHandler);

        // Revoke, revoke notify and revoke sync packets share a single MsgRevokeHandler, so any
        // state it keeps is seen by all three.
        MsgRevokeHandler revokeHandler = new MsgRevokeHandler();
        register(MsgRevokePacket.class, revokeHandler);
        register(MsgRevokeNotifyPacket.class, revokeHandler);
        register(MsgRevokeSyncPacket.class, revokeHandler);

        // Likewise, MsgStatusHandler is shared by the three status packet classes.
        MsgStatusHandler statusHandler = new MsgStatusHandler();
        register(MsgStatusPacket.class, statusHandler);
        register(MsgStatusSyncPacket.class, statusHandler);
        register(MsgStatusNotifyPacket.class, statusHandler);

        register(TeamCreatePacket.class, new TeamCreateHandler());
        register(TeamNotifyPacket.class, new TeamNotifyHandler());
        register(TeamUpdatePacket.class, new TeamUpdateHandler());
        register(TeamLeavePacket.class, new TeamLeaveHandler());
        TeamMemberHandler teamMemberHandler = new TeamMemberHandler();
        register(TeamMemberPacket.class, teamMemberHandler);
        register(TeamMemberUpdatePacket.class, teamMemberHandler);
        // TeamIdPacket, and TeamIdSyncPacket below, are registered with null, like the team state
        // packets.
        register(TeamIdPacket.class, null);
        register(TeamDismissPacket.class, new TeamDismissHandler());
        register(TeamIdSyncPacket.class, null);
        register(TeamInvitePacket.class, new TeamInviteHandler());
        // TeamSyncPacket and TeamSyncUpdatePacket share one TeamSyncHandler, declared mid-block
        // next to the single-use team handlers.
        TeamSyncHandler teamSyncHandler = new TeamSyncHandler();
        register(TeamSyncPacket.class, teamSyncHandler);
        register(TeamSyncUpdatePacket.class, teamSyncHandler);
        register(TeamApplyPacket.class, new TeamApplyHandler());
        register(TeamMutePacket.class, new TeamMuteHandler());
        register(TeamKickPacket.class, new TeamKickHandler());
        register(TeamInfoPacket.class, new TeamInfoHandler());
        register(TeamQueryPacket.class, new TeamQueryHandler());

        // MsgHistoryPacket and TeamHistoryPacket are both routed to one MsgHistoryHandler
        // instance.
        MsgHistoryHandler history = new MsgHistoryHandler();
        register(MsgHistoryPacket.class, history);
        register(TeamHistoryPacket.class, history);

        register(SignalInvitePacket.class, new SignalInviteHandler());
        // Signal packets are registered one by one here. SignalClosePacket and SignalLeavePacket
        // get null, while the reject, accept, create and custom signal handlers are registered
        // further down instead of in this block.
        register(SignalClosePacket.class, null);
        register(SignalControlPacket.class, new SignalControlHandler());
        register(SignalQueryPacket.class, new SignalQueryHandler());
        register(SignalCancelPacket.class, new SignalCancelHandler());
        register(SignalLeavePacket.class, null);
        register(SignalJoinPacket.class, new SignalJoinHandler());

        // The four gateway packet classes share a GatewayHandler, whereas GatewayAddressPacket
        // gets its own GatewayAddressHandler.
        GatewayHandler gatewayHandler = new GatewayHandler();
        register(GatewayQueryPacket.class, gatewayHandler);
        register(GatewayJoinPacket.class, gatewayHandler);
        register(GatewayLeavePacket.class, gatewayHandler);
        register(GatewayUpdatePacket.class, gatewayHandler);
        register(GatewayAddressPacket.class, new GatewayAddressHandler());

        // All four friend packet classes share one AccountFriendHandler.
        AccountFriendHandler friendHandler = new AccountFriendHandler();
        register(AccountFriendPacket.class, friendHandler);
        register(AccountFriendAddPacket.class, friendHandler);
        register(AccountFriendUpdatePacket.class, friendHandler);
        register(AccountFriendDeletePacket.class, friendHandler);

        // AccountInfoHandler is the most widely shared handler here. Besides six account info
        // packet classes it also receives SyncDataPacket and SyncTagPacket, so a change to it
        // affects those sync packets too.
        AccountInfoHandler accountInfoHandler = new AccountInfoHandler();
        register(AccountInfoPacket.class, accountInfoHandler);
        register(AccountInfoUpdatePacket.class, accountInfoHandler);
        register(AccountInfoQueryPacket.class, accountInfoHandler);
        register(AccountInfoSyncPacket.class, accountInfoHandler);
        register(AccountInfoNotifyPacket.class, accountInfoHandler);
        register(AccountInfoBatchPacket.class, accountInfoHandler);
        register(SyncDataPacket.class, accountInfoHandler);
        register(SyncTagPacket.class, accountInfoHandler);

        register(PushLogoutPacket.class, null);
        register(RtsPacket.class, null);
        // The single handlers in this group each get a fresh instance that is used by one packet
        // class only.
        register(SyncSettingPacket.class, new SettingHandler());
        register(SignalRejectPacket.class, new SignalRejectHandler());
        register(AccountKeyPacket.class, new AccountKeyHandler());
        register(SignalAcceptPacket.class, new SignalAcceptHandler());
        register(SignalCreatePacket.class, new SignalCreateHandler());

        // 注册 plugin 注册的 handler
        for (Map.Entry entry : PluginRegistry.getInstance().getResponseHandlers().entrySet()) {
            // Plugin entries use raw types. Each key is cast to Class and each value to
            // BaseHandler2, so a value of another type throws ClassCastException here. Nothing in
            // this method catches it, so every registration after this loop is skipped. Because
            // the loop runs after the built-in registrations above, a plugin key equal to one of
            // those classes is registered later than the built-in one, and the classes below this
            // loop are registered after every plugin entry.
            register((Class) entry.getKey(), (BaseHandler2) entry.getValue());
        }

        // ReportPacket is registered with null, after the plugin entries.
        register(ReportPacket.class, null);
        register(AccountExtraPacket.class, new AccountExtraHandler());
        register(SignalCustomPacket.class, new SignalCustomHandler());

        // SessionHandler is shared by five classes, including MsgAckPacket and MsgEventPacket, so
        // those two message packets reach the session handler and not a message handler.
        SessionHandler sync = new SessionHandler();
        register(SessionQueryPacket.class, sync);
        register(SessionListPacket.class, sync);
        register(MsgAckPacket.class, sync);
        register(SessionUpdatePacket.class, sync);
        register(MsgEventPacket.class, sync);

        // Upload and download packets share one FileTransferHandler.
        FileTransferHandler fileHandler = new FileTransferHandler();
        register(FileUploadPacket.class, fileHandler);
        register(FileDownloadPacket.class, fileHandler);

        // MsgReceiptHandler takes five classes, among them SyncAckPacket. The next block's
        // MsgReadHandler is held in a variable named receipt, which refers to the read handler,
        // not to this one.
        MsgReceiptHandler receiptHandler = new MsgReceiptHandler();
        register(MsgReceiptPacket.class, receiptHandler);
        register(MsgReceiptSendPacket.class, receiptHandler);
        register(SyncAckPacket.class, receiptHandler);
        register(MsgReceiptBatchPacket.class, receiptHandler);
        register(MsgReceiptQueryPacket.class, receiptHandler);

        MsgReadHandler receipt = new MsgReadHandler();
        register(MsgReadPacket.class, receipt);
        register(MsgReadAllPacket.class, receipt);

        // Channel login and logout packets go through one ChannelLoginHandler.
        ChannelLoginHandler channelLoginHandler = new ChannelLoginHandler();
        register(ChannelLoginPacket.class, channelLoginHandler);
        register(ChannelLogoutPacket.class, channelLoginHandler);

        // Five channel info classes, including notify and batch, share one ChannelInfoHandler.
        ChannelInfoHandler channelInfoHandler = new ChannelInfoHandler();
        register(ChannelInfoPacket.class, channelInfoHandler);
        register(ChannelInfoUpdatePacket.class, channelInfoHandler);
        register(ChannelInfoQueryPacket.class, channelInfoHandler);
        register(ChannelInfoNotifyPacket.class, channelInfoHandler);
        register(ChannelInfoBatchPacket.class, channelInfoHandler);

        // The four channel member classes, including kick and join, share one
        // ChannelMemberHandler.
        ChannelMemberHandler channelMemberHandler = new ChannelMemberHandler();
        register(ChannelMemberQueryPacket.class, channelMemberHandler);
        register(ChannelMemberUpdatePacket.class, channelMemberHandler);
        register(ChannelMemberKickPacket.class, channelMemberHandler);
        register(ChannelMemberJoinPacket.class, channelMemberHandler);

        // All seven channel message classes, from ChannelMessagePacket to
        // ChannelMessageSearchPacket, share one ChannelMessageHandler.
        ChannelMessageHandler channelMessageHandler = new ChannelMessageHandler();
        register(ChannelMessagePacket.class, channelMessageHandler);
        register(ChannelMessageUpdatePacket.class, channelMessageHandler);
        register(ChannelMessageHistoryPacket.class, channelMessageHandler);
        register(ChannelMessageAckPacket.class, channelMessageHandler);
        register(ChannelMessageQueuePacket.class, channelMessageHandler);
        register(ChannelMessageMarkPacket.class, channelMessageHandler);
        register(ChannelMessageSearchPacket.class, channelMessageHandler);

        // Channel role, role update and role query packets share one ChannelRoleHandler.
        ChannelRoleHandler channelRoleHandler = new ChannelRoleHandler();
        register(ChannelRolePacket.class, channelRoleHandler);
        register(ChannelRoleUpdatePacket.class, channelRoleHandler);
        register(ChannelRoleQueryPacket.class, channelRoleHandler);

        // SyncEndHandler is registered near the end, while SyncInitHandler and SyncStartHandler
        // are at the top. The order here is only the order of register calls, not the order in
        // which sync packets arrive.
        register(SyncEndPacket.class, new SyncEndHandler());
        register(MsgPinPacket.class, new MsgPinHandler());
        register(MsgCollectPacket.class, new MsgCollectHandler());

        // This is logged only when every register call above, including the plugin loop, finished
        // without throwing, so its absence from the log marks a registration that stopped early.
        BizLog.info("ResponseFactoryUI register handlers done");
        AppMethodBeat.o(225881);
    }

    /**
     * Overrides the inherited default registration so that it runs asynchronously. This method
     * only queues a task on BizManager's executor and returns at once, so handlers are not yet
     * registered when it returns. A packet looked up before the task runs may find its class
     * unregistered.
     */
    @Override
    public void registerDefaults() {
        // AppMethodBeat.i and AppMethodBeat.o from the Matrix trace library mark method entry and
        // exit, and each pair uses one shared id. The pair in this method brackets only the
        // queuing, not the registration itself.
        AppMethodBeat.i(225878);
        // 在后台线程中注册所有 handler
        BizManager.getInstance().getExecutor().execute(new Runnable() {
            // run reads this field and checks it for null before calling preRunMethod, and again
            // before sufRunMethod, so the inspection calls bracket the registration.
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                // Copying the field to a local before the null check means a single read decides
                // both the check and the call.
                NBSRunnableInspect nbsHandler = this.nbsHandler;
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                AppMethodBeat.i(225876);
                // Goes through the static helper with the enclosing instance, so the handlers are
                // registered on the same factory that queued this task, on the executor's thread.
                ResponseFactory2.registerHandlersOf(ResponseFactory2.this);
                AppMethodBeat.o(225876);
                NBSRunnableInspect afterHandler = this.nbsHandler;
                if (afterHandler != null) {
                    afterHandler.sufRunMethod();
                }
            }
        });
        AppMethodBeat.o(225878);
    }

    /**
     * Holds the shared ResponseFactory2. Its static block runs when the class is first
     * initialized, which the JVM does once and under a lock, so concurrent first uses all see one
     * instance.
     */
    public static class InstanceHolder {
        public static ResponseFactory2 instance;

        static {
            AppMethodBeat.i(225877);
            instance = new ResponseFactory2();
            AppMethodBeat.o(225877);
        }
    }
}
