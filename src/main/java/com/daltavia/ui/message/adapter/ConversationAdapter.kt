package com.daltavia.ui.message.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.yueai.R
import com.daltavia.ui.message.adapter.conversation.AssistantViewHolder
import com.daltavia.ui.message.adapter.conversation.BeLikedListViewHolder
import com.daltavia.ui.message.adapter.conversation.ChatMatchViewHolder
import com.daltavia.ui.message.adapter.conversation.FastVideoMatchViewHolder
import com.daltavia.ui.message.adapter.conversation.FixedLiveRoomViewHolder
import com.daltavia.ui.message.adapter.conversation.LikeMeFriendFooterViewHolder
import com.daltavia.ui.message.adapter.conversation.LikeMeViewHolder
import com.daltavia.ui.message.adapter.conversation.Love1v1ViewHolder
import com.daltavia.ui.message.adapter.conversation.LoveVideoRoomViewHolder
import com.daltavia.ui.message.adapter.conversation.NearbyViewHolder
import com.daltavia.ui.message.adapter.conversation.NetPoliceViewHolder
import com.daltavia.ui.message.adapter.conversation.NormalViewHolder
import com.daltavia.ui.message.adapter.conversation.NotificationViewHolder
import com.daltavia.ui.message.adapter.conversation.OfficialViewHolder
import com.daltavia.ui.message.adapter.conversation.PKAudioRoomViewHolder
import com.daltavia.ui.message.adapter.conversation.PKVideoRoomViewHolder
import com.daltavia.ui.message.adapter.conversation.RecentVisitorViewHolder
import com.daltavia.ui.message.adapter.conversation.SmallTeamViewHolder
import com.daltavia.ui.message.adapter.conversation.SystemMessageViewHolder
import com.daltavia.ui.message.adapter.conversation.TopLiveViewHolder
import com.daltavia.ui.message.adapter.conversation.TopViewHolder
import com.daltavia.ui.message.adapter.conversation.VideoRecordViewHolder
import com.daltavia.ui.message.adapter.conversation.VipSubscriberViewHolder
import com.daltavia.ui.message.bean.ConversationUIBean
import app.analytics.Analytics
import base.common.module.message.helper.ConversationUiMapper
import app.core.base.image.loader.ImageLoader
import app.core.base.toast.ToastUtils
import app.common.feature.log.LogManager
import app.core.feature.message.conversation.ConversationItemCallback
import me.daltavia.databinding.UiLayoutItemConversationAssistantBinding
import me.daltavia.databinding.UiLayoutItemConversationBeLikedListBinding
import me.daltavia.databinding.UiLayoutItemConversationChatmatchBinding
import me.daltavia.databinding.UiLayoutItemConversationFastVideoMatchBinding
import me.daltavia.databinding.UiLayoutItemConversationFixLiveRoomBinding
import me.daltavia.databinding.UiLayoutItemConversationLikeMeBinding
import me.daltavia.databinding.UiLayoutItemConversationLove1v1Binding
import me.daltavia.databinding.UiLayoutItemConversationLoveVideoRoomBinding
import me.daltavia.databinding.UiLayoutItemConversationNearbyBinding
import me.daltavia.databinding.UiLayoutItemConversationNetPoliceBinding
import me.daltavia.databinding.UiLayoutItemConversationNormalBinding
import me.daltavia.databinding.UiLayoutItemConversationNotificationBinding
import me.daltavia.databinding.UiLayoutItemConversationOfficialBinding
import me.daltavia.databinding.UiLayoutItemConversationPkAudioBinding
import me.daltavia.databinding.UiLayoutItemConversationPkVideoBinding
import me.daltavia.databinding.UiLayoutItemConversationRecentVisitorBinding
import me.daltavia.databinding.UiLayoutItemConversationSmallTeamBinding
import me.daltavia.databinding.UiLayoutItemConversationSystemMessageBinding
import me.daltavia.databinding.UiLayoutItemConversationTopLiveBinding
import me.daltavia.databinding.UiLayoutItemConversationTopViewBinding
import me.daltavia.databinding.UiLayoutItemConversationVideoRecordBinding
import me.daltavia.databinding.UiLayoutItemConversationVipSubscriberBinding

class ConversationAdapter(mData: List<ConversationUIBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var context: Context? = null
    var conversations: List<ConversationUIBean> = mData
    private val tag = ConversationAdapter::class.java.simpleName
    var editMode = false
    var pageSource: String? = null
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        LogManager.getLogger().i(tag, "onViewAttachedToWindow position = ${holder.adapterPosition}")
        val position = holder.adapterPosition
        if (position < 0 || position >= conversations.size) {
            return
        }
        val conversationUIBean = conversations[position]

        if (holder is ConversationItemCallback) {
            holder.onViewAttached(holder, conversationUIBean)
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        LogManager.getLogger().i(tag, "onViewDetachedFromWindow position = ${holder.adapterPosition}")
        val position = holder.adapterPosition
        if (position < 0 || position >= conversations.size) {
            return
        }
        val conversationUIBean = conversations[position]
        if (holder is ConversationItemCallback) {
            holder.onViewDetached(holder, conversationUIBean)
        }
    }


    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
    }

    override fun getItemCount(): Int {
        return conversations.size
    }

    override fun getItemViewType(position: Int): Int {
        return conversations[position].mUIType ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        LogManager.getLogger().i(tag, "onBindViewHolder position = ${holder.layoutPosition}")
        bindCommonViews(holder, position)
        val conversationUIBean = conversations[position]
        conversationUIBean.mItemPosition = position
        when (holder) {
            is SystemMessageViewHolder -> holder.bind(conversationUIBean)
            is LikeMeViewHolder -> holder.bind(conversationUIBean)
            is NearbyViewHolder -> holder.bind(conversationUIBean)
            is SmallTeamViewHolder -> holder.bind(conversationUIBean)
            is NotificationViewHolder -> holder.bind(conversationUIBean)
            is RecentVisitorViewHolder -> holder.bind(conversationUIBean)
            is VideoRecordViewHolder -> holder.bind(conversationUIBean)
            is AssistantViewHolder -> holder.bind(conversationUIBean)
            is ChatMatchViewHolder -> holder.bind(conversationUIBean)
            is VipSubscriberViewHolder -> holder.bind(conversationUIBean)
            is BeLikedListViewHolder -> holder.bind(conversationUIBean)
            is FastVideoMatchViewHolder -> holder.bind(conversationUIBean)
            is Love1v1ViewHolder -> holder.bind(conversationUIBean)
            is FixedLiveRoomViewHolder -> holder.bind(conversationUIBean)
            is LoveVideoRoomViewHolder -> holder.bind(conversationUIBean)
            is Fixed1v1ViewHolder -> holder.bindData(ConversationUiMapper.toFixed1v1(conversationUIBean))
            is PKAudioRoomViewHolder -> holder.bind(conversationUIBean)
            is PKVideoRoomViewHolder -> holder.bind(conversationUIBean)
            is TopLiveViewHolder -> holder.bindData(conversationUIBean)
            is TopViewHolder -> holder.bindData(conversationUIBean)
            is NetPoliceViewHolder -> holder.bind(conversationUIBean)
            is OfficialViewHolder -> holder.bind(conversationUIBean)
            is LikeMeFriendFooterViewHolder -> holder.bind(conversationUIBean)
            is NormalViewHolder -> holder.bind(conversationUIBean)
            else -> {
                // 未知类型处理：添加点击事件，显示提示信息
                holder.itemView.setOnClickListener {
                    ToastUtils.show("当前版本暂不支持该类型的消息，请联系红娘或客服下载最新版本")
                }
                // 上报埋点
                Analytics.getService().track(
                    "/msg/conversation/opt",
                    "errorBindType" to conversationUIBean.mConversation?.conversationType.toString()
                )

            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (context == null) {
            context = parent.context
        }
        val inflater = LayoutInflater.from(parent.context)

        LogManager.getLogger().i(tag, "onCreateViewHolder :: viewType=$viewType")
        return when (viewType) {
            1 -> NormalViewHolder(
                UiLayoutItemConversationNormalBinding.inflate(inflater, parent, false), editMode, pageSource
            )

            2 -> SystemMessageViewHolder(
                UiLayoutItemConversationSystemMessageBinding.inflate(
                    inflater,
                    parent,
                    false
                ), editMode, pageSource
            )

            3 -> LikeMeViewHolder(
                UiLayoutItemConversationLikeMeBinding.inflate(inflater, parent, false)
            )

            4 -> NearbyViewHolder(
                UiLayoutItemConversationNearbyBinding.inflate(inflater, parent, false), editMode, pageSource
            )

            5 -> SmallTeamViewHolder(
                UiLayoutItemConversationSmallTeamBinding.inflate(inflater, parent, false)
            )

            6 -> NotificationViewHolder(
                UiLayoutItemConversationNotificationBinding.inflate(inflater, parent, false)
            )

            7 -> RecentVisitorViewHolder(
                UiLayoutItemConversationRecentVisitorBinding.inflate(inflater, parent, false)
            )

            8 -> VideoRecordViewHolder(
                UiLayoutItemConversationVideoRecordBinding.inflate(inflater, parent, false)
            )

            9 -> AssistantViewHolder(
                UiLayoutItemConversationAssistantBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            10 -> ChatMatchViewHolder(
                UiLayoutItemConversationChatmatchBinding.inflate(
                    inflater,
                    parent,
                    false
                ), editMode, pageSource
            )

            11 -> VipSubscriberViewHolder(
                UiLayoutItemConversationVipSubscriberBinding.inflate(inflater, parent, false)
            )
            12 -> NetPoliceViewHolder(
                UiLayoutItemConversationNetPoliceBinding.inflate(inflater, parent, false),editMode,pageSource
            )
            13 -> OfficialViewHolder(
                UiLayoutItemConversationOfficialBinding.inflate(inflater, parent, false),editMode,pageSource
            )
            14 -> Fixed1v1ViewHolder(inflater.inflate(me.daltavia.R.layout.ui_layout_item_conversation_fixed_1v1, parent, false))

            15 -> FastVideoMatchViewHolder(
                UiLayoutItemConversationFastVideoMatchBinding.inflate(inflater, parent, false)
            )

            16 -> Love1v1ViewHolder(
                UiLayoutItemConversationLove1v1Binding.inflate(inflater, parent, false)
            )

            17 -> BeLikedListViewHolder(
                UiLayoutItemConversationBeLikedListBinding.inflate(inflater, parent, false),
                editMode, pageSource
            )
            18 -> FixedLiveRoomViewHolder(
                UiLayoutItemConversationFixLiveRoomBinding.inflate(inflater, parent, false)
            )
            19 -> LoveVideoRoomViewHolder(
                UiLayoutItemConversationLoveVideoRoomBinding.inflate(inflater, parent, false)
            )
            20 -> PKAudioRoomViewHolder(
                UiLayoutItemConversationPkAudioBinding.inflate(inflater, parent, false)
            )

            21 -> PKVideoRoomViewHolder(
                UiLayoutItemConversationPkVideoBinding.inflate(inflater, parent, false)
            )

            22 -> TopLiveViewHolder(
                UiLayoutItemConversationTopLiveBinding.inflate(inflater, parent, false)
            )

            23 -> TopViewHolder(
                UiLayoutItemConversationTopViewBinding.inflate(inflater, parent, false),editMode,pageSource ?: ""
            )

            else -> {
                // 埋点上报未知类型
                Analytics.getService().track("/msg/conversation/opt", "errorCreateType" to viewType.toString())
                val binding =
                    UiLayoutItemConversationNormalBinding.inflate(inflater, parent, false)
                NormalViewHolder(binding)
            }
        }
    }


    /**
     * 公共视图绑定：头像、昵称、预览（小字）、未读数、时间
     */
    fun bindCommonViews(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = conversations[position]
        val rootView = holder.itemView
        // 头像
        rootView.findViewById<ImageView>(R.id.daltavia_id_item_conversation_head)?.let { imageView ->
            // 只有部分类型使用本地头像资源，其余加载头像地址
            val headRes: Int = when (holder) {
                is SystemMessageViewHolder,
                is VipSubscriberViewHolder,
                is RecentVisitorViewHolder,
                is ChatMatchViewHolder,
                is AssistantViewHolder -> bean.mHeadRes

                else -> 0
            }
            if (headRes > 0) {
                imageView.setImageResource(headRes)
            } else {
                ImageLoader.loadImage(
                    imageView,
                    bean.mHeadUrl,
                    R.drawable.daltavia_img_avatar_bg,
                    true
                )
            }
        }

        // 昵称
        rootView.findViewById<TextView>(R.id.daltavia_id_item_conversation_nickname)?.apply {
            text = bean.mName
        }

        // 小字预览
        rootView.findViewById<TextView>(R.id.daltavia_id_item_conversation_small_content)?.apply {
            text = bean.mPreview
        }

        // 未读数
        rootView.findViewById<TextView>(R.id.daltavia_id_item_conversation_count)?.apply {
            visibility = bean.mUnreadVisible
            val cnt = bean.mUnreadCount
            text = (if (cnt > 99) "99+" else cnt).toString()
        }

        // 最后一条消息时间
        rootView.findViewById<TextView>(R.id.daltavia_id_item_conversation_time)?.apply {
            text = bean.mDateStr
        }
    }



}
