/*
 * Binds a fixed conversation row that opens the 1v1 video screen when tapped. bind only logs and
 * installs a click listener; nothing from the row's data is drawn. The data is read only when the
 * tap happens, to record the click with the conversation title and whether the row had unread
 * messages.
 */
package com.daltavia.ui.message.adapter.conversation

import app.modules.feature.message.util.getConversationTitle
import app.modules.feature.message.util.trackConversationClick
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.ui.live.love_video.LoveVideoActivity
import com.daltavia.ui.message.bean.ConversationUIBean
import app.core.base.sensors.SensorsTracker
import app.common.feature.log.LogManager
import app.modules.feature.live.love.mode.LoveModeHelper
import app.modules.feature.message.util.ChatRouter
import me.daltavia.databinding.UiLayoutItemConversationLove1v1Binding

class Love1v1ViewHolder(var mBinding: UiLayoutItemConversationLove1v1Binding)
    : RecyclerView.ViewHolder(mBinding.root) {

    private val TAG: String = Love1v1ViewHolder::class.java.simpleName

    /**
     * 绑定数据
     */
	fun bind(data: ConversationUIBean) {
		LogManager.getLogger().i(TAG, "bind :: " )

		// The listener is replaced on every bind, so a recycled holder reports clicks for the item
		// it was most recently bound to.
		mBinding.root.setOnClickListener(object : View.OnClickListener {
			override fun onClick(v: View) {
				val context: Context = mBinding.root.context
				val intent = Intent(context, LoveVideoActivity::class.java)
				// The mode extra always comes from LoveModeHelper.getVideoMode() under the key
				// LoveVideoActivity supplies, so the screen opens the same way whatever the row
				// holds.
				intent.putExtra(LoveVideoActivity.getRoomModeKey(), LoveModeHelper.getVideoMode())
				mBinding.root.context.startActivity(intent)

				//神策
				SensorsTracker.instance.trackClick("1v1视频")

				//埋点
				ChatRouter.trackConversationClick(  ChatRouter.getConversationTitle(data.mConversation), data.mUnreadCount > 0)
			}
		})
	}
}
