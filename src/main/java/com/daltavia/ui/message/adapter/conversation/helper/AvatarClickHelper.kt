/*
 * Binds the avatar of a conversation list row so a tap opens the other member's live room when
 * they are broadcasting, or their profile otherwise. The live status is looked up once at bind
 * time and captured by the click listener, so a tap acts on the status as it was when the row was
 * bound. The handler picks a destination with the two private room predicates, then reports the
 * tap with a room-type label built from the same predicates plus the room mode.
 */
package com.daltavia.ui.message.adapter.conversation.helper

import app.modules.feature.message.util.trackChatClick
import app.core.base.toast.ToastUtils
import app.common.core.live.LiveModeCode
import shared.base.module.report.chat.entry.source.ChatListTracking
import app.media.file.TextUtils2
import app.common.feature.log.LogManager
import app.extlib.download.RoomNavigator
import app.modules.feature.message.util.ChatRouter
import base.common.module.message.listener.ConversationSubscriptionHelper
import app.util.LiveRoomLauncher
import app.util.PageRouter
import com.obrovan.yueai.R
import com.daltavia.ui.live.video.bean.VideoRoomExt
import com.daltavia.ui.me.bean.LiveStatus
import com.daltavia.ui.message.bean.ConversationUIBean
import me.daltavia.databinding.UiLayoutItemConversationNormalBinding

/**
 * @Description:处理点击会话Item头像跳转
 */
object AvatarClickHelper {
    private val TAG: String = AvatarClickHelper::class.java.simpleName

    /**
     * Alias that forwards to bind with the same arguments.
     */
    fun avatarClickBind(bean: ConversationUIBean, binding: UiLayoutItemConversationNormalBinding) = bind(bean, binding)

    fun bind(bean: ConversationUIBean, binding: UiLayoutItemConversationNormalBinding) {
        val newConversation = bean.mConversation
        val id = newConversation?.otherSideMember()?.id
        // May be null; every check below treats a null status as not live, which sends the tap to
        // the profile page.
        val status = ConversationSubscriptionHelper.getLiveStatus(id)
        val context = binding.root.context
        binding.ivHead.setOnClickListener {
            // A logged-out member stops the handler before any navigation, so no room or profile
            // opens and the tap is not tracked.
            if (newConversation?.otherSideMember()?.logout == true) {
                //对方账户已注销
                ToastUtils.show(R.string.its_account_logout)
                return@setOnClickListener
            }

            // Public video scenes are tested before PK scenes; the two scene-type sets share no
            // value, so at most one live branch runs.
            if (isPublicRoom(status)) {
                LiveRoomLauncher.joinVideoRoom(
                    context,
                    status?.room_id.toString(),
                    VideoRoomExt.build()
                        .setFromWho(newConversation?.otherSideMember()?.nickname ?: "")
                        .setFromWhoID(newConversation?.otherSideMember()?.id ?: "")
                        .setFromSource(9) // 从聊天列表进入
                        .setRecomId(status?.recom_id)
                )
                // Only the public-room branch records this avatar-entry event.
                ChatListTracking.track(ChatListTracking.ChatAvatarTrackerType.CHAT_LIST_AVATAR.value)
            } else if (isPkRoom(status)) {
                RoomNavigator.openRoom(context, status?.room_id, status?.mode.toString())
            } else {
                PageRouter.openMemberDetail(
                    context,
                    newConversation?.otherSideMember()?.id,
                    "",
                    null,
                    newConversation?.otherSideMember()
                )
            }
            // Runs for every branch that passed the logout check.
            val roomType = getRoomType(status)
            ChatRouter.trackChatClick(
                newConversation?.otherSideMember()?.id,
                status?.member?.onlineState,
                roomType,
                status?.object_status
            )
        }
    }

    private fun getRoomType(status: LiveStatus?): String {
        // The public check wins first; otherwise the label depends only on the room mode, so a PK
        // room whose mode matches none of the three codes yields an empty label.
        val roomType = when {
            isPublicRoom(status) -> "三方公开直播间"
            status?.mode == LiveModeCode.modeCode("110") -> "视频个播房"
            status?.mode == LiveModeCode.modeCode("111") -> "语音个播房"
            status?.mode == LiveModeCode.modeCode("113") -> "视频演播室"
            else -> ""
        }
        LogManager.getLogger().i(TAG, "getRoomType :: roomType=$roomType")
        return roomType
    }

    private fun isPkRoom(status: LiveStatus?): Boolean {
        // True only when live, in one of three PK scene types, and with a non-empty room id; the
        // public check has no room-id condition.
        val isPKRoom =
            status?.is_live == true && (status.scene_type == LiveStatus.SceneType.PK_ROOM || status.scene_type == LiveStatus.SceneType.PK_ROOM_ON_MIC || status.scene_type == LiveStatus.SceneType.PK_VIDEO_HALL) && !TextUtils2.isEmpty(status.room_id)
        LogManager.getLogger().i(TAG, "isPkRoom :: param = $isPKRoom")
        return isPKRoom
    }

    /**
     * 是否公开房
     */
    private fun isPublicRoom(status: LiveStatus?): Boolean {
        val isPublicRoom =
            status?.is_live == true && (status.scene_type == LiveStatus.SceneType.VIDEO_ROOM || status.scene_type == LiveStatus.SceneType.VIDEO_ROOM_ON_PARTY || status.scene_type == LiveStatus.SceneType.VIDEO_ROOM_ON_MIC)
        LogManager.getLogger().i(TAG, "isPublicRoom :: param = $isPublicRoom")
        return isPublicRoom
    }
}
