/*
 * Styles a user's live-status badge from a LiveStatus by picking a label, text color, svga
 * animation, room icon, avatar ring and label background. It applies these to whichever views are
 * non-null and returns the hex color of the chosen style. Scene checks run one after another, and
 * each match overwrites what earlier ones set, so later checks win on any field they touch.
 * Nothing changes and null is returned unless the status is live.
 */
package app.util

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.media.file.DensityUtils
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.me.bean.LiveStatus
import com.daltavia.view.common.LiveVideoSvgView

/**
 * Has no fields, so one instance can serve any number of list rows.
 */
class LiveStatusBinder {
    /**
     * 绑定直播状态
     *
     * @param liveStatus live status
     * @param context context
     * @param liveStatusView live status view
     * @param liveVideoSvgView live video view
     * @param liveBgLayout live bg layout
     * @param originRoomIconIv origin room icon iv
     * @param liveStatusTextBg live status text bg
     */
    /** [bindStatus] under the name the member lists call it by. */
    fun bind(
        liveStatus: LiveStatus?,
        context: Context?,
        liveStatusView: TextView?,
        liveVideoSvgView: LiveVideoSvgView?,
        liveBgLayout: RelativeLayout?,
        originRoomIconIv: ImageView?,
        liveStatusTextBg: RelativeLayout? = null,
    ): String? = bindStatus(liveStatus, context, liveStatusView, liveVideoSvgView, liveBgLayout, originRoomIconIv, liveStatusTextBg)

    /**
     * Views are only ever shown here, never hidden, so a recycled row that turns non-live keeps
     * its old badge unless the caller hides it. Passing liveStatusTextBg switches labels to the
     * "中" form and selects the white animation and the stroked avatar ring.
     */
    fun bindStatus(
        liveStatus: LiveStatus?,
        context: Context?,
        liveStatusView: TextView?,
        liveVideoSvgView: LiveVideoSvgView?,
        liveBgLayout: RelativeLayout?,
        originRoomIconIv: ImageView?,
        liveStatusTextBg: RelativeLayout? = null,
    ): String? {
        AppMethodBeat.i(302340)
        var liveTextColor: String? = null
        // Comparing with true covers both a null status and a non-live one.
        if (liveStatus?.is_live() == true) {
            liveStatusView?.visibility = View.VISIBLE
            // Light pink is the fallback animation, kept when no branch replaces it, for example a
            // ROOM without 语音相亲 or a scene matched by no check.
            var svgName = "live_status_light_pink.svga"
            liveStatusView?.text = "多人交友中"
            // Each setTextColor is skipped without a context, yet the label text and resources are
            // still applied.
            if (context != null) {
                liveStatusView?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.text_pink_color
                    )
                )
            }
            val roomType = LiveStatus.SceneType.ROOM
            // 直播中的通用状态颜色
            liveTextColor = "#FD5C89"
            // The defaults are the pink public set, used when no scene branch below replaces them.
            @DrawableRes var liveBottomBgResId: Int = R.drawable.shape_public_bottom_avatar_bg
            @DrawableRes var iconResId: Int = R.drawable.daltavia_icon_home_page_video3
            @DrawableRes var avatarBgResId: Int = R.drawable.daltavia_shape_avatar_bg
            // 专门处理房间的逻辑
            if (liveStatus.isCurrentSceneType(roomType)) {
                // Only the room scene looks for 语音相亲, which switches it to the green set.
                if (liveStatus.containsSimpleDesc("语音相亲")) {
                    // The "中" suffix is added only when liveStatusTextBg is given, so "语音相亲"
                    // becomes "语音相亲中".
                    liveStatusView?.text = "语音相亲" + if (liveStatusTextBg != null) "中" else ""
                    if (context != null) {
                        liveStatusView?.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.text_green_color
                            )
                        )
                    }

                    liveTextColor = "#44D7B6"
                    svgName = "live_status_green.svga"
                    liveBottomBgResId = R.drawable.shape_seven_bottom_avatar_bg
                    iconResId = R.drawable.icon_home_page_audio_private
                    avatarBgResId = R.drawable.daltavia_shape_audio_private_avatar_bg
                } else {
                    liveTextColor = "#FD5C89"
                    liveBottomBgResId = R.drawable.shape_public_bottom_avatar_bg
                    iconResId = R.drawable.daltavia_icon_home_page_video3
                    avatarBgResId = R.drawable.daltavia_shape_avatar_bg
                }
                // Overrides only the label; the colors and resources chosen above stay.
                if (liveStatus.containsSimpleDesc("培训中")) {
                    liveStatusView?.text = "正在培训中"
                }
            }

            // Video rooms start from the pink set, and then the two description checks below may
            // switch it.
            if (liveStatus.isCurrentSceneType(LiveStatus.SceneType.VIDEO_ROOM)) {
                liveStatusView?.text = "视频相亲" + if (liveStatusTextBg != null) "中" else ""
                if (context != null) {
                    liveStatusView?.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.text_pink_color
                        )
                    )
                }

                liveTextColor = "#FD5C89"

                svgName = "live_status_pink.svga"
                liveBottomBgResId = R.drawable.shape_public_bottom_avatar_bg
                iconResId = R.drawable.daltavia_icon_home_page_video3
                avatarBgResId = R.drawable.daltavia_shape_avatar_bg

                // 包含私密相亲时显示专属相亲
                if (liveStatus.containsSimpleDesc("私密相亲")) {
                    liveStatusView?.text = "专属相亲" + if (liveStatusTextBg != null) "中" else ""
                    if (context != null) {
                        liveStatusView?.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.text_dark_purple_color
                            )
                        )
                    }
                    liveTextColor = "#8B5FFF"
                    svgName = "live_status_purple.svga"
                    iconResId = R.drawable.daltavia_icon_home_page_private_video3
                    avatarBgResId = R.drawable.daltavia_shape_avatar_bg3
                    liveBottomBgResId = R.drawable.shape_private_bottom_avatar_bg
                }

                // Runs after the 私密相亲 check, so a description containing both ends green,
                // returning "#50E3C2".
                if (liveStatus.containsSimpleDesc("语音专属相亲")) {
                    liveStatusView?.text =
                        "语音相亲" + if (liveStatusTextBg != null) "中" else ""
                    if (context != null) {
                        liveStatusView?.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.daltavia_text_green_color
                            )
                        )
                    }

                    liveBottomBgResId = R.drawable.shape_private_audio_bottom_avatar_bg
                    liveTextColor = "#50E3C2"
                    svgName = "live_status_green.svga"
                    avatarBgResId = R.drawable.daltavia_shape_audio_private_avatar_bg
                    iconResId = R.drawable.icon_home_page_audio_private
                }
            }

            // Uses the blue set, which matches the PK branch for mode 111 except for the icon.
            if (liveStatus.isCurrentSceneType(LiveStatus.SceneType.SMALL_TEAM)) {
                liveStatusView?.text = "小队语聊" + if (liveStatusTextBg != null) "中" else ""
                if (context != null) {
                    liveStatusView?.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.live_state_small_team_color_new
                        )
                    )
                }

                iconResId = R.drawable.daltavia_icon_home_page_more_video3
                liveTextColor = "#3C70FE"
                svgName = "live_status_blue.svga"
                liveBottomBgResId = R.drawable.shape_small_team_bottom_avatar_new_bg
                avatarBgResId = R.drawable.daltavia_shape_avatar_bg2
            }
            // Uses the same purple set as the 私密相亲 video case.
            if (liveStatus.isCurrentSceneType(LiveStatus.SceneType.LOVE_PRIVATE_ROOM)) {
                liveStatusView?.text = "专属交友" + if (liveStatusTextBg != null) "中" else ""
                if (context != null) {
                    liveStatusView?.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.text_dark_purple_color
                        )
                    )
                }
                liveTextColor = "#8B5FFF"
                svgName = "live_status_purple.svga"
                iconResId = R.drawable.daltavia_icon_home_page_private_video3
                avatarBgResId = R.drawable.daltavia_shape_avatar_bg3
                liveBottomBgResId = R.drawable.shape_private_bottom_avatar_bg
            }
            // Sets no text color, so the pink applied at the start remains; the label falls back
            // to "交友中" only when simple_desc is null.
            if (liveStatus.isCurrentSceneType(LiveStatus.SceneType.PK_VIDEO_HALL)) {
                liveStatusView?.text = liveStatus.simple_desc ?: "交友中"
                liveTextColor = "#FD5C89"
                liveBottomBgResId = R.drawable.shape_public_bottom_avatar_bg
                avatarBgResId = R.drawable.daltavia_shape_avatar_bg
                svgName = "live_status_pink.svga"
                iconResId = R.drawable.daltavia_icon_home_page_video3
            }
            val pkSceneTypes = listOf(
                LiveStatus.SceneType.PK_ROOM,
                LiveStatus.SceneType.PK_ROOM_ON_MIC
            )
            // Both PK scenes share one label rule: PK_ROOM reads "交友中" and the on-mic scene reads
            // "小麦连线中".
            if (pkSceneTypes.any { liveStatus.isCurrentSceneType(it) }) {
                // Mode 111, or a description containing "111", selects the blue set; anything else
                // selects the pink set.
                if (liveStatus.containsSimpleDesc("111") || liveStatus.mode == 111) {
                    liveStatusView?.text = when {
                        liveStatus.isCurrentSceneType(LiveStatus.SceneType.PK_ROOM) -> "交友中"
                        else -> "小麦连线中"
                    }
                    if (context != null) {
                        liveStatusView?.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.live_state_small_team_color_new
                            )
                        )
                    }
                    liveTextColor = "#3C70FE"
                    svgName = "live_status_blue.svga"
                    iconResId = R.drawable.icon_pk_live_ing
                    liveBottomBgResId = R.drawable.shape_small_team_bottom_avatar_new_bg
                    avatarBgResId = R.drawable.daltavia_shape_avatar_bg2
                } else {
                    liveStatusView?.text = when {
                        liveStatus.isCurrentSceneType(LiveStatus.SceneType.PK_ROOM) -> "交友中"
                        else -> "小麦连线中"
                    }
                    if (context != null) {
                        liveStatusView?.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.text_pink_color
                            )
                        )
                    }
                    liveTextColor = "#FD5C89"
                    svgName = "live_status_pink.svga"
                    liveBottomBgResId = R.drawable.shape_public_bottom_avatar_bg
                    iconResId = R.drawable.icon_pk_live_ing
                    avatarBgResId = R.drawable.daltavia_shape_avatar_bg
                }
            }

            // These three checks come last and replace only the label, keeping whichever colors
            // and resources an earlier branch chose.
            if (liveStatus.isCurrentSceneType(LiveStatus.SceneType.VIDEO_INVITE)) {
                liveStatusView?.text = "视频相亲中"
            }
            if (liveStatus.isCurrentSceneType(LiveStatus.SceneType.VIDEO_ROOM_ON_PARTY)) {
                liveStatusView?.text = "聚会中"
            }
            if (liveStatus.isCurrentSceneType(LiveStatus.SceneType.VIDEO_ROOM_ON_MIC)) {
                liveStatusView?.text = "小麦连线中"
            }
            // With a label background, the white animation replaces every scene-specific one,
            // since this runs after all branches.
            if (liveStatusTextBg != null) {
                svgName = "live_status_white_new.svga"
            }
            liveVideoSvgView?.setSvg(svgName)
            originRoomIconIv?.isVisible = true
            originRoomIconIv?.setImageResource(iconResId)

            // The background is set before the block below mutates it, so the stroke lands on the
            // drawable just applied.
            liveBgLayout?.isVisible = true
            liveBgLayout?.setBackgroundResource(avatarBgResId)
            liveStatusTextBg?.isVisible = true
            liveStatusTextBg?.setBackgroundResource(liveBottomBgResId)
            liveStatusTextBg?.apply {
                // mutate gives this view its own drawable copy, so the stroke does not spread to
                // other views using the same resource; a non-gradient background skips the stroke.
                val gradientDrawable = liveBgLayout?.background?.mutate() as? GradientDrawable
                liveStatusView?.textColors?.let {
                    // Draws a 1dp ring in the label's text colors, so the ring and the label
                    // always match.
                    gradientDrawable?.setStroke(DensityUtils.dp2px(1.0f), it)
                }
            }
        }
        AppMethodBeat.o(302340)
        // Null when not live; otherwise the hex color of the last branch that set one, for example
        // "#3C70FE" for a small team.
        return liveTextColor
    }
}
