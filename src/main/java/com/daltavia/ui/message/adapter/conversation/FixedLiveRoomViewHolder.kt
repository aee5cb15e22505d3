/*
 * Binds the pinned live-room row in the conversation list and turns a tap on it into a room join.
 * bind styles the wave, avatar background and status strip from the conversation's expId and fills
 * the age and location line. It also sets a click listener that sends tracking events and asks
 * LiveRoomLauncher to join the room. The join's callback opens the room on success, and posts an
 * ActionEvent on the event bus when the join errors or fails.
 */
package com.daltavia.ui.message.adapter.conversation

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import app.shared.core.image.loader.ImageCacheStrategy
import app.core.base.image.loader.ImageLoader
import app.core.base.sensors.SensorsTracker
import lib.common.core.event.bus.EventBusHelper
import app.common.live.data.mode.stat.ChatAvatarTracker
import app.di.AppContext
import app.common.feature.log.LogManager
import app.common.feature.message.bean.Conversation
import app.util.LiveRoomLauncher
import com.obrovan.yueai.R
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.live.video.bean.VideoRoomExt
import com.daltavia.ui.message.bean.ActionEvent
import com.daltavia.ui.message.bean.ConversationUIBean
import me.daltavia.databinding.UiLayoutItemConversationFixLiveRoomBinding

class FixedLiveRoomViewHolder(mBinding: UiLayoutItemConversationFixLiveRoomBinding) :
    RecyclerView.ViewHolder(mBinding.root) {

    private val TAG = FixedLiveRoomViewHolder::class.java.simpleName
    private var mBinding: UiLayoutItemConversationFixLiveRoomBinding = mBinding
    /**
     * Both colours are parsed once per holder and reused on every bind.
     */
    private val purpleColor = Color.parseColor("#875FD5")
    private val pinkColor = Color.parseColor("#FD7EC5")

    /**
     * Each call restyles the whole row, so a recycled holder never keeps the previous
     * conversation's look. expId 2 picks the purple wave and the private backgrounds; any other
     * value, or a null conversation, picks the pink and public ones.
     */
    fun bind(data: ConversationUIBean) {
        val conversation: Conversation? = data.mConversation
        val res: Int
        if (conversation?.expId == 2) {
            mBinding.viewWave.setColor(purpleColor)
            res = R.drawable.daltavia_shape_avatar_bg3
        } else {
            mBinding.viewWave.setColor(pinkColor)
            res = R.drawable.daltavia_shape_avatar_bg
        }
        // The wave is restarted only after its colour has been set, so the animation runs in the
        // colour chosen above.
        mBinding.viewWave.start()
        ImageLoader.load(mBinding.layoutAvatarBg, res, cacheType = ImageCacheStrategy.MEM)
        mBinding.svgLiveStatus.setSvg("live_status_white_new.svga")
        val background: Int
        if (conversation?.expId == 2) {
            background = R.drawable.shape_private_bottom_avatar_bg
        } else {
            background = R.drawable.shape_public_bottom_avatar_bg
        }
        mBinding.layoutStatus.setBackgroundResource(background)
        // Builds age, the suffix, a bar and location from otherSideMember(); for example, age 25
        // gives a line that begins "25岁 | ".
        val info = "${conversation?.otherSideMember()?.age}岁 | ${conversation?.otherSideMember()?.location}"
        mBinding.tvInfo.text = info
        LogManager.getLogger().i(TAG, "bind :: info = $info")
        // The listener captures the conversation from this bind, and a later bind replaces the
        // listener, so a tap acts on the conversation bound last.
        mBinding.root.setOnClickListener {
            ChatAvatarTracker.track(ChatAvatarTracker.ChatAvatarTrackerType.CHAT_LIST_RECOMMEND.value)
            // expId 2 reports the dedicated placement with object type "member"; other values
            // report the public placement with an empty type.
            if (conversation?.expId == 2) {
                trackClick("消息固定位_专属", "member")
            } else {
                trackClick("消息固定位_公开", "")
            }
            val roomId = conversation?.roomId.toString()
            // The join runs with the application context, and the room is opened only from
            // onSuccess, using the row's own view context.
            LiveRoomLauncher.joinVideoRoom(AppContext.getContext(),
                roomId,
                VideoRoomExt.build()
                    .setFromWho(conversation?.otherSideMember()?.nickname ?: "")
                    .setFromWhoID(conversation?.otherSideMember()?.id ?: "")
                    .setFromSource(5)
                    .setRecomId(conversation?.otherSideMember()?.recom_id)
                    .setCallBack(object : VideoRoomExt.CallBack {
                        // Both error paths post the same ActionEvent, so event-bus listeners
                        // cannot tell an error result from a thrown failure.
                        override fun onError(errorRoomInfo: VideoRoom?) {
                            dispatchActionEvent()
                        }

                        override fun onFailure(error: Throwable?) {
                            dispatchActionEvent()
                        }

                        override fun onSuccess(
                            videoRoom: VideoRoom?,
                            videoRoomExt: VideoRoomExt?,
                        ) {
                            // A fresh VideoRoomExt carries the same source fields as the join's,
                            // but no callback is set on it.
                            LiveRoomLauncher.startVideoRoom(
                                this@FixedLiveRoomViewHolder.getBinding().root.context,
                                videoRoom,
                                VideoRoomExt.build()
                                    .setFromWho(conversation?.otherSideMember()?.nickname ?: "")
                                    .setFromWhoID(conversation?.otherSideMember()?.id ?: "")
                                    .setFromSource(5)
                                    .setRecomId(conversation?.otherSideMember()?.recom_id)
                            )
                        }
                    })
            )
        }
    }

    fun getBinding(): UiLayoutItemConversationFixLiveRoomBinding {
        return mBinding
    }

    /**
     * Posts an ActionEvent whose mAction is 5; in this class it is posted only from the join's
     * onError and onFailure.
     */
    private fun dispatchActionEvent() {
        val action = ActionEvent()
        action.mAction = 5
        EventBusHelper.post(action)
    }

    /**
     * Sends one mutual_click_template event with the click type, the tracker's current page, the
     * given element text and object type, and a fixed online status.
     */
    fun trackClick(elementContent: String, type: String) {
        val instance = SensorsTracker
        instance.track(
            "mutual_click_template",
            SensorsModel.build()
                .mutual_click_type("点击")
                .mutual_click_refer_page(instance.currentPage())
                .element_content(elementContent)
                .mutual_object_type(type)
                .mutual_object_status("online")
        )
    }

}
