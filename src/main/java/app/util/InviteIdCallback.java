/*
 * Receives the answer to LiveRoomLauncher.requestInviteId for the room held by the wrapped
 * InvitePermissionCallback and picks the next step. An empty invite id starts that room directly,
 * with entry extras naming the recommending member. A non-empty id is accepted through
 * LiveRoomLauncher.acceptInvite. An error code opens the room without extras.
 */
package app.util;

import app.core.util.Logger2;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.live.video.bean.VideoRoomExt;

import app.media.file.TextUtils2;

/**
 * 获取 invite id 的回调
 */
public class InviteIdCallback implements LiveRoomLauncher.InviteIdListener {

    /**
     * Supplies context, room, member, sourceType and autoAccept; they are read only when the
     * server answers.
     */
    private final InvitePermissionCallback outer;

    public InviteIdCallback(InvitePermissionCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onInviteIdReceived(String inviteId) {
        AppMethodBeat.i(302465);
        Logger2.info(LiveRoomLauncher.getTag(), "getInviteId :: resposne :: inviteId = " + inviteId);
        if (TextUtils2.isEmptyText(inviteId)) {
            Logger2.info(LiveRoomLauncher.getTag(), "getInviteId :: resposne :: startVideoRoom");
            LiveRoomLauncher.startVideoRoom(outer.context, outer.room, VideoRoomExt.build().setFromWho(outer.member.nickname).setFromWhoID(outer.member.id).setFromSource(10).setRecomId(outer.member.recomId));
        } else {
            // Status 1 is always sent; the action string is "9" when sourceType is 46 and "7" for
            // any other value.
            LiveRoomLauncher.acceptInvite(outer.context, inviteId, 1, outer.sourceType == 46 ? "9" : "7", outer.member, outer.autoAccept);
        }
        AppMethodBeat.o(302465);
    }

    @Override
    public void onInviteIdError(int code) {
        AppMethodBeat.i(302464);
        Logger2.error(LiveRoomLauncher.getTag(), "getIdError :: code = " + code);
        LiveRoomLauncher.openVideoRoom(outer.context, outer.room);
        AppMethodBeat.o(302464);
    }
}
