package app.main.ui.live.business.videoview.state

/**
 * What a video seat shows for its member, as the seat's view model works it out from the member, the presenter and the
 * viewer: which buttons show, and the member's shortened nickname, age/location line and avatar.
 */
data class RoomUiState(
    val showBottomInfo: Boolean,
    val showSendGift: Boolean,
    val showAddFriend: Boolean,
    val showAddWechat: Boolean,
    val showContribution: Boolean,
    val showFriendApply: Boolean,
    val isFreeAddFriend: Boolean,
    val showRoseTip: Boolean,
    val showTextLoading: Boolean,
    val showBottomLayout: Boolean,
    val showSingleRose: Boolean,
    val showWreath: Boolean,
    val showAppraise: Boolean,
    val nickname: String,
    val baseInfo: String,
    val avatarUrl: String?,
    val emptyPrivateSeat: Boolean = false,
    val privateRoom: Boolean = false,
    val showSeatInfo: Boolean = false,
    val showSeatButton: Boolean = false
) {
    /** The private rooms' seats show the audio view (the avatar) over the video. */
    val showAudioView: Boolean get() = privateRoom

    /** A taken seat has no invite to wait for. */
    val hideWaitInvite: Boolean get() = showSeatInfo

    /** The add-friend button offers the friend request ("to private") for this seat. */
    val addFriendStatus: Boolean get() = showAddFriend

    val showCardMic: Boolean get() = showSeatButton
    val showBirthday: Boolean get() = showSeatInfo
    val showNoble: Boolean get() = showSeatInfo

    /** The audio view's seat has no member. */
    fun isEmpty(): Boolean = emptyPrivateSeat

    fun avatarUrl(): String? = avatarUrl
}
