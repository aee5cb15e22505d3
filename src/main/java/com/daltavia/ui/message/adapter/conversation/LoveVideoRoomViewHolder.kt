/*
 * Binds the pinned love room row in the conversation list, which shows either an audio or a video
 * entrance. bind takes two flags from the conversation, audio mode and private. It uses them to
 * set the wave, avatar background and status views, the age and location line, and the entrance
 * icon and background. It then installs a click listener that either opens the private room or
 * starts matching. Each tap sends a ConversationClickEvent through MomentAnalytics and then the
 * shared conversation click tracking.
 */
package com.daltavia.ui.message.adapter.conversation

import app.modules.feature.message.util.getConversationTitle
import app.modules.feature.message.util.trackConversationClick
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.yueai.R
import com.daltavia.ui.live.love_video.LoveVideoActivity
import com.daltavia.ui.message.bean.ConversationUIBean
import app.shared.core.image.loader.ImageCacheStrategy
import app.core.base.image.loader.ImageLoader
import app.modules.business.moment.MomentAnalytics
import app.common.feature.log.LogManager
import app.modules.feature.live.love.mode.LoveModeHelper
import app.modules.feature.live.love.room.LoveRoomLauncher
import app.modules.feature.message.track.ConversationClickEvent
import app.modules.feature.message.util.ChatRouter
import me.daltavia.databinding.UiLayoutItemConversationLoveVideoRoomBinding

class LoveVideoRoomViewHolder(private var mBinding: UiLayoutItemConversationLoveVideoRoomBinding)
    : RecyclerView.ViewHolder(mBinding.root) {

    private val TAG: String = LoveVideoRoomViewHolder::class.java.simpleName
    /**
     * Parsed once per holder and reused on every private bind.
     */
    private val waveColor = Color.parseColor("#FD7EC5")

    fun bind(data: ConversationUIBean) {
        val newConversation = data.mConversation
        // With a null conversation the safe call yields null, and toString() turns that into the
        // text "null", which is what isAudioMode then receives.
        val isAudio = (LoveModeHelper.isAudioMode(newConversation?.getMode().toString()))
        // A missing conversation counts as not private, so it hides the decorations below and goes
        // to matching on click.
        val isPrivate = newConversation?.isPrivate() ?: false

        LogManager.getLogger().i(TAG, "bind :: isAudio = $isAudio,isPrivate = $isPrivate" )

        // Both branches set all three visibilities, so a recycled holder never keeps the wave or
        // status views from an earlier private row.
        if (isPrivate) {
            mBinding.viewWave.visibility = View.VISIBLE
            mBinding.viewWave.setColor(waveColor)
            mBinding.layoutAvatarBg.visibility = View.VISIBLE
            mBinding.layoutStatus.visibility = View.VISIBLE
            mBinding.viewWave.start()
            // Audio rooms get the bg4 avatar shape and video rooms the default one; the bottom
            // status background below splits the same way.
            val avatarBgId = if (isAudio) R.drawable.daltavia_shape_avatar_bg4 else R.drawable.daltavia_shape_avatar_bg

            ImageLoader.load(mBinding.layoutAvatarBg,avatarBgId, cacheStrategy = ImageCacheStrategy.MEM)
            mBinding.svgLiveStatus.setSvg(
                "live_status_white_new.svga"
            )
            val bottomBgId = if (isAudio) R.drawable.shape_pk_living_bottom_avatar_bg else R.drawable.shape_public_bottom_avatar_bg
            mBinding.layoutStatus.setBackgroundResource(bottomBgId)
        } else {
            mBinding.viewWave.visibility = View.GONE
            mBinding.layoutAvatarBg.visibility = View.GONE
            mBinding.layoutStatus.visibility = View.GONE
        }
        // A null conversation or member renders as "null岁 | null", because string templates print
        // null as text.
        val info = "${newConversation?.otherSideMember()?.age}岁 | ${newConversation?.otherSideMember()?.location}"
        mBinding.tvInfo.text = info
        if (isAudio) {
            mBinding.ivIcon.setImageResource(R.drawable.icon_love_audio_entrance)
            mBinding.layoutLoveVideo.setBackgroundResource(R.drawable.selector_love_audio_conversation_entrance)
        } else {
            mBinding.ivIcon.setImageResource(R.drawable.icon_love_video_entrance)
            mBinding.layoutLoveVideo.setBackgroundResource(R.drawable.selector_love_video_conversation_entrance)
        }

        // Captured at bind time and used later by the click listener.
        val context = mBinding.root.context
        mBinding.root.setOnClickListener {
            // Starts as the room name and is overwritten in the matching branch, so the reported
            // name follows the path the tap took; source depends only on the mode.
            var eventName = if (isAudio) "消息固定位_语音房间" else "消息固定位_视频房间"
            val source = if (isAudio) "1v1语音直播间" else "1v1视频直播间"
            // Rechecked at tap time on the conversation captured at bind, so it agrees with the
            // isPrivate flag used for the views.
            if (newConversation != null && newConversation.isPrivate()) {
                // The private room is opened with the other member's member_id, while matching
                // below gets their id; both pass the mode as a string.
                LoveRoomLauncher.openLoveVideoRoom(context, newConversation.otherSideMember()?.member_id, newConversation.getMode().toString())
            } else {
                LoveVideoActivity.showMatch(context, newConversation?.otherSideMember()?.id, newConversation?.getMode().toString())
                eventName = if (isAudio) "消息固定位_语音速配" else "消息固定位_视频速配"
            }

            val event = ConversationClickEvent(newConversation?.otherSideMember()?.id, "member", "点击", eventName = eventName, source = source)
            // Set to true whichever branch ran.
            event.put("mutual_click_is_success", true)
            MomentAnalytics.track(event)
            //埋点
            ChatRouter.trackConversationClick(  ChatRouter.getConversationTitle(data.mConversation), data.mUnreadCount > 0)
        }
    }
}
