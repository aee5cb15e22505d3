/*
 * Turns team read-receipt packets into TeamMessageReceipt objects and hands them to
 * TeamReceiptDispatcher. handle acts only on TeamAckPacket. The conversion lives in the public
 * static sendTeamReceipts, which takes a plain list of ack infos.
 */
package com.netease.nimlib.receive.handler;

import com.netease.nimlib.response.BaseHandler;
import com.netease.nimlib.biz.response.BasePacket;
import com.netease.nimlib.biz.response.team.TeamAckPacket;
import com.netease.nimlib.process.TeamReceiptDispatcher;
import com.netease.nimlib.sdk.msg.model.TeamMessageReceipt;
import com.netease.nimlib.sdk.msg.model.TeamMsgAckInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * 群读回执
 */
public class TeamMsgAckHandler extends BaseHandler {
    @Override
    public void handle(BasePacket basePacket) {
        AppMethodBeat.i(225962);
        if (basePacket instanceof TeamAckPacket) {
            handleTeamAck((TeamAckPacket) basePacket);
        }
        AppMethodBeat.o(225962);
    }

    private void handleTeamAck(TeamAckPacket teamAckPacket) {
        AppMethodBeat.i(225963);
        sendTeamReceipts(teamAckPacket.getAckInfos());
        AppMethodBeat.o(225963);
    }

    /**
     * Being static synchronized, every call takes the class lock, so batches are converted and
     * dispatched one at a time. A null list does nothing, while an empty list dispatches an empty
     * batch.
     */
    public static synchronized void sendTeamReceipts(List<TeamMsgAckInfo> teamAckInfoList) {
        AppMethodBeat.i(225964);
        if (teamAckInfoList != null) {
            List<TeamMessageReceipt> receipts = new ArrayList<>(teamAckInfoList.size());
            for (TeamMsgAckInfo ackInfo : teamAckInfoList) {
                TeamMessageReceipt receipt = new TeamMessageReceipt(ackInfo);
                receipts.add(receipt);
            }
            TeamReceiptDispatcher.getInstance().dispatch(receipts);
        }
        AppMethodBeat.o(225964);
    }
}
