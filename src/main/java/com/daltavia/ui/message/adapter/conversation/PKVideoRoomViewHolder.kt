/*
 * Binds the pinned video PK row the same way as the voice variant, but with a different wave color
 * and avatar background drawable. Its tap handler chooses the source label from the room mode. It
 * passes the context returned by AppContext.getContext() instead of the view's context.
 */
package com.daltavia.ui.message.adapter.conversation

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.yueai.R
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.message.bean.ActionEvent
import com.daltavia.ui.message.bean.ConversationUIBean
import app.shared.core.image.loader.ImageCacheStrategy
import lib.common.core.event.bus.EventBusHelper
import app.core.base.image.loader.ImageLoader
import app.extlib.download.RoomNavigator
import app.di.AppContext
import me.daltavia.databinding.UiLayoutItemConversationPkVideoBinding

/**
 * 视频PK的 ViewHolder
 */
class PKVideoRoomViewHolder(

        var mBinding: UiLayoutItemConversationPkVideoBinding

) : RecyclerView.ViewHolder(mBinding.root) {

    fun bind(data: ConversationUIBean) {
        // 波浪
        val viewWave = mBinding.viewWave
        viewWave.start()

        // 直播状态动画
        mBinding.svgLiveStatus.setSvg("live_status_white_new.svga")

        // 头像底部
        viewWave.setColor(Color.parseColor("#FD5C89"))
        ImageLoader.loadResource(mBinding.layoutAvatarBg, R.drawable.daltavia_shape_avatar_bg, cacheStrategy = ImageCacheStrategy.MEM)

        // 跳转房间
        val newConversation = data.mConversation
        mBinding.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Both values fall back to 0 when the conversation is null, so the room and mode
                // arguments become the strings "0" and "0".
                val roomId: Int = newConversation?.roomId ?: 0
                val mode: Int = newConversation?.mode ?: 0
                // The mode is compared as a string. Mode 113 renders as "113" and selects the
                // first label; any other mode, such as 0, selects the second.
                RoomNavigator
                    .go(
                        AppContext.getContext(),
                        "$roomId",
                        "$mode",
                        source = if ("${mode}" == "113") "消息固定位_视频演播室" else "消息固定位_视频PK单人直播间",
                        block = { pkLiveRoom: PkLiveRoom? ->
                            if (pkLiveRoom == null) {
                                // As in the voice PK holder, only a null room posts the
                                // ActionEvent with action 6.
                                val actionEvent = ActionEvent()
                                actionEvent.mAction = 6
                                EventBusHelper.post(actionEvent)
                            }
                        }
                    )
            }
        })
    }
}
