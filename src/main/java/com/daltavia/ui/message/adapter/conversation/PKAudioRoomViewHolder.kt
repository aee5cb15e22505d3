/*
 * Binds the pinned voice PK row. It starts the wave animation, sets the live-status SVGA, loads
 * the avatar background into memory cache, and makes a tap open the conversation's room through
 * RoomNavigator. When the navigator's callback receives no room, an ActionEvent is posted on the
 * event bus.
 */
package com.daltavia.ui.message.adapter.conversation

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.yueai.R
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.message.bean.ActionEvent
import com.daltavia.ui.message.bean.ConversationUIBean
import app.shared.core.image.loader.ImageCacheStrategy
import lib.common.core.event.bus.EventBusHelper
import app.core.base.image.loader.ImageLoader
import app.extlib.download.RoomNavigator
import me.daltavia.databinding.UiLayoutItemConversationPkAudioBinding

/**
 * 语音PK的 ViewHolder
 */
class PKAudioRoomViewHolder(

        var mBinding: UiLayoutItemConversationPkAudioBinding

) : RecyclerView.ViewHolder(mBinding.root) {

    fun bind(data: ConversationUIBean) {
        // 波浪
        val viewWave = mBinding.viewWave
        // start is called on every bind, including when a recycled holder is bound again.
        viewWave.start()

        // 直播状态动画
        mBinding.svgLiveStatus.setSvg("live_status_white_new.svga")

        // 头像底部
        viewWave.setColor(Color.parseColor("#409EFF"))
        ImageLoader.loadResource(mBinding.layoutAvatarBg, R.drawable.daltavia_shape_avatar_bg2, cacheStrategy = ImageCacheStrategy.MEM)

        // 跳转房间
        val newConversation = data.mConversation
        mBinding.root.setOnClickListener {
            // Mode and room id are read at tap time from the conversation captured at bind time. A
            // missing conversation yields 0 for both, which is sent as the string "0".
            val mode = newConversation?.mode ?: 0
            val roomId = newConversation?.roomId ?: 0

            RoomNavigator
                    .go(
                            context = mBinding.root.context,
                            recomId = "$roomId",
                            recomSrc = "$mode",
                            source = "消息固定位_语音PK单人直播间",
                            block = { pkLiveRoom: PkLiveRoom? ->
                                if (pkLiveRoom == null) {
                                    // Only a null room posts an ActionEvent with action 6; a
                                    // non-null room triggers nothing here.
                                    val actionEvent = ActionEvent()
                                    actionEvent.mAction = 6
                                    EventBusHelper.post(actionEvent)
                                }
                            }
                    )
        }

    }
}
