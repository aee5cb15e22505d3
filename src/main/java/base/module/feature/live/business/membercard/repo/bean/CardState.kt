package base.module.feature.live.business.membercard.repo.bean

/**
 * What the live room's member card lets the viewer do with the member it shows, as
 * LiveMemberCardViewModel works it out and the card dialog draws it.
 *
 * - [moreManageType]: 0 the card is the viewer's own (no "more" button), 1 the viewer is the
 *   presenter or an admin (a menu of actions), 2 anyone else (report only).
 * - [micStatus]: 0 no mic control, 1 the member speaks (offer to close the mic), 2 muted (offer to open it).
 * - [showMicSwitch]: the mic switch is offered at all.
 * - [muteStatus]: 0 no gag control, 1 gagged (offer to lift it), 2 not gagged (offer to gag).
 * - [managerStatus]: 0 no admin control, 1 not an admin (offer to make one), 2 an admin (offer to revoke).
 * - [canKickout]: the viewer is the presenter and may kick the member out.
 * - [showOffMic]: the presenter may take the speaking member off the mic.
 * - [showElope]: the member may be added as a friend (the elope invite goes with it).
 * - [showChat]: the card shows someone else, so the chat row is there.
 * - [showReport]: a matchmaker looking at someone they cannot add may report the video.
 */
data class CardState(
    val moreManageType: Int,
    val micStatus: Int,
    val showMicSwitch: Boolean,
    val muteStatus: Int,
    val managerStatus: Int,
    val canKickout: Boolean,
    val showOffMic: Boolean,
    val showElope: Boolean,
    val showChat: Boolean,
    val showReport: Boolean
)
