/*
 * Picks between a web page and a native dialog for showing single-team members. The web page is
 * used only when the current live room is a video room, its mode is non-zero, and the V3 config
 * value video_room_enable equals 1. Every other case falls through to SingleTeamMemberDialog.
 */
package app.live.singleteam

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.daltavia.ui.live.base.utils.QuickPayWebViewActivity
import com.daltavia.ui.live.video.widget.presenterView.SingleTeamMemberDialog
import app.core.ui.live.team.single.listener.SingleTeamListener
import app.util.ConfigManager
import app.util.PageRouter
import app.core.feature.config.cache.AppConfigCache
import app.common.base.core.utils.DebugLog
import platform.core.live.base.room.helper.LiveRoomHelper

/**
 * 显示单身团成员弹窗；视频房开启新版单身团时改为打开单身团页面
 */
object SingleTeamDialogHelper {

    @JvmStatic
    fun showSingleTeamDialog(
        supportManager: FragmentManager?,
        context: Context,
        memberId: String?,
        roomId: String?,
        cupId: String?,
        mode: Int,
        isOpenPaidGroup: Boolean,
        showUpgrade: Boolean,
        isSelf: Boolean,
        showJoinButton: Boolean,
        listener: SingleTeamListener?,
    ) {
        // The room comes from DebugLog.getLiveRoom(). A null room skips straight to the dialog
        // path.
        val liveRoom = DebugLog.getLiveRoom()
        if (liveRoom != null && LiveRoomHelper.isVideoRoom(liveRoom)) {
            val configuration = ConfigManager.getV3Config()
            val isSupportSingleTeamNewUrl =
                configuration?.single_team_refactor_setting?.video_room_enable == 1

            // This checks liveRoom.mode, not the mode argument. The argument only reaches the
            // dialog.
            if (liveRoom.mode != 0 && isSupportSingleTeamNewUrl) {
                // 拼接 room_id、cup_id、mode 参数后打开单身团页面
                val url =
                    PageRouter.addUrlParam(AppConfigCache.getSingleTeamUrlNew(), "room_id", roomId.orEmpty())?.let {
                        return@let PageRouter.addUrlParam(it, "cup_id", cupId ?: "")
                    }?.let {
                        return@let PageRouter.addUrlParam(it, "mode", liveRoom.mode.toString())
                    }.orEmpty()

                QuickPayWebViewActivity.show(context, url)
                return
            }
        }
        // Without a FragmentManager nothing is shown. The web branch above has already returned
        // before reaching this point.
        supportManager?.let {
            SingleTeamMemberDialog(
                context, memberId, roomId, cupId,
                mode, isOpenPaidGroup, showUpgrade, isSelf, showJoinButton, listener
            ).show(it, "single_team")
        }
    }
}
