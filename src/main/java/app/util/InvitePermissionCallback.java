/*
 * Runs once the media permissions are granted: it requests an invite id for its room and routes
 * the answer to an InviteIdCallback built around this object. The constructor arguments are kept
 * in public final fields so that callback can read them when the response arrives.
 */
package app.util;

import android.content.Context;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.live.video.bean.VideoRoom;
import com.daltavia.ui.me.bean.V2Member;

import app.main.support.permission.PermissionCallbacks;

import java.util.List;

public class InvitePermissionCallback extends PermissionCallbacks.PermissionGrantedCallback {

    public final Context context;
    public final VideoRoom room;
    public final V2Member member;
    public final int sourceType;
    public final Boolean autoAccept;

    public InvitePermissionCallback(Context context, VideoRoom room, V2Member member, int sourceType, Boolean autoAccept) {
        this.context = context;
        this.room = room;
        this.member = member;
        this.sourceType = sourceType;
        this.autoAccept = autoAccept;
    }

    @Override
    public boolean onGranted(List<String> permissionList) {
        AppMethodBeat.i(302466);
        InviteIdCallback callback = new InviteIdCallback(this);
        LiveRoomLauncher.requestInviteId(context, room.room_id, callback);
        // The invite-id request is already queued before the superclass result is taken, so the
        // returned value does not depend on that request.
        boolean onGranted = super.onGranted(permissionList);
        AppMethodBeat.o(302466);
        return onGranted;
    }
}
