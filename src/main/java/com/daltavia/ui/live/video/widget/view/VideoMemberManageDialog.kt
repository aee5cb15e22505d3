package com.daltavia.ui.live.video.widget.view

import android.app.Dialog
import android.content.Context
import app.base.utils.common.CommonUtils
import app.util.ConfigManager
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.live.base.utils.QuickPayWebViewActivity
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.V2Member

/** The video room's member card, a dialog over the room; the strict rooms keep the one they show. */
class VideoMemberManageDialog(context: Context) : Dialog(context) {

    /** The member the card shows. */
    var member: V2Member? = null

    /** The room the card was opened in. */
    var videoRoom: VideoRoom? = null

    /** The member using the app. */
    val currentMember: CurrentMember?
        get() = ExtCurrentMember.mine(context)

    /**
     * Opens the singles team's sign-in page (the configuration's peach sige_url) for [member]'s
     * nameplate: the url gets scene_type=video_room, the card's room and the member as target.
     */
    fun skipPeachSignPage(member: V2Member?) {
        val sigeUrl = ConfigManager.getV3Configuration()?.peach_config?.sige_url.orEmpty()
        if (sigeUrl.isEmpty()) return
        val url = CommonUtils.appendUrlParam(
            CommonUtils.appendUrlParam(
                CommonUtils.appendUrlParam(sigeUrl, "scene_type", "video_room"),
                "room_id", videoRoom?.room_id ?: ""
            ),
            "target_id", member?.id ?: ""
        )
        QuickPayWebViewActivity.show(context, url.orEmpty())
    }
}
