package constants.app.page.source

/** The page a relation action (follow, chat, friend request) starts from, as the server and the tracker name it. */
enum class PageRefConstants(val value: String) {
    HOME_RECOMMEND("home_recommend"),
    LIVE_VIDEO("live_video"),
    MEMBER_DETAIL("member_detail"),
    MEMBER_INFO_CARD("member_info_card"),
    PRIVATE_ME("private_me");

    override fun toString(): String = value
}
