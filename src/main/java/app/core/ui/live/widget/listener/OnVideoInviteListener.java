package app.core.ui.live.widget.listener;

import com.daltavia.ui.me.bean.Member;

import java.util.List;

/**
 * The room behind the invite-to-mic dialog: it hears the in-room members the dialog loaded and
 * sends the invites the presenter confirmed (plain, cupid or hook-cupid). Each send passes the
 * listener on, as the dialog gives it.
 */
public interface OnVideoInviteListener {

    /** The in-room invite group's members of the given sex side were loaded. */
    void onMembersLoaded(int sex, List<Member> members);

    /** Invites [receivers] of invite group [status]; [board] for the male side; [requestIds] the applicants among them. */
    void onSendInvite(List<String> receivers, boolean board, int sex, int status, List<String> requestIds,
                      int isSimplifyRequest, OnVideoInviteListener listener);

    /** A single member's cupid invite of [cupidInviteType] (0 plain, else a CupidInviteType key). */
    void onCupidInvite(List<String> receivers, int sex, int status, List<String> requestIds,
                       OnVideoInviteListener listener, int cupidInviteType);

    /** A single member's hook-cupid invite from the male side. */
    void onHookCupidInvite(List<String> receivers, int sex, int status, List<String> requestIds,
                           OnVideoInviteListener listener);
}
