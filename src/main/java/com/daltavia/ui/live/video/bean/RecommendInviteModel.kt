package com.daltavia.ui.live.video.bean

import app.core.common.model.bean.BaseBean

/**
 * A room the server recommends inviting the member into (the "system invite" pop-up): the
 * [video_room], the invite to answer ([invite_id], [message]), how many trial cards the member
 * holds and the scene the invite comes from ([invite_scene], see [InviteScene]).
 */
class RecommendInviteModel : BaseBean() {
    var video_room: VideoRoom? = null
    var invite_id: String? = null
    var message: String? = null
    var trial_card_count: Int = 0
    var invite_scene: Int = 0

    /** 0 when the server has no room to recommend. */
    var is_recommend: Int = 0

    /** Whether the member is on a mic in another room of this kind (then no invite is sent). */
    var is_on_mic: Boolean = false

    /** Whether the member turned anonymity (ghost mode) off. */
    var is_ghost_off: Boolean = false

    /** Where a recommended invite comes from; [key] is the server's invite_scene. */
    enum class InviteScene(val key: Int, val label: String) {
        PUBLIC(0, "公开推荐"),
        SINGLE_TEAM(1, "专属团员推荐"),
        SEVEN_INVITE(2, "七人房推荐"),
    }

    companion object {
        /** The analytics label of invite scene [scene] ("" for an unknown one). */
        @JvmStatic
        fun getInviteType(scene: Int): String = InviteScene.values().firstOrNull { it.key == scene }?.label ?: ""
    }
}
