package com.daltavia.ui.live.group.view

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import lib.core.effect.svga.AssetPaths.EffectPathResolver
import app.core.message.model.chat.ChatBubbleMessage
import app.core.util.Logger2
import app.core.tools.QueueManager
import app.live.room.action.LiveRoomActionPresenter
import app.media.file.DebounceHandler
import app.media.file.TextUtils2
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.model.live.custom.CustomMsgType
import com.daltavia.ui.live.group.manager.LiveChatLinearLayoutManager
import com.daltavia.ui.live.group.model.STLiveMember
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.MemberBrand
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.view.common.CustomAvatarWithRole
import g.q.c.f_2
import kotlin.math.abs
import me.daltavia.R

class LiveChatListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    private val TAG = LiveChatListView::class.java.simpleName
    private val msgs: ArrayList<ChatBubbleMessage<CustomMsg>> = ArrayList()
    private var currentMember: CurrentMember? = null
    private val msgIds: HashMap<String, Boolean> = HashMap()
    private val adapter = ChatAdapter()
    private var handler: DebounceHandler? = DebounceHandler(Looper.getMainLooper())
    private val PULL_HISTORY_MESSAGE_LIMIT = 20
    private val PULL_HISTORY_MESSAGE_MAX_COUNTS = 60
    private var smallTeam: SmallTeam? = null
    private var meEnterWelcomeMessage: ChatBubbleMessage<CustomMsg>? = null
    private var listener: ChatListListener? = null
    private var mHandler: Handler? = Handler()
    private val disposables = k.b.r.a()
    private val mColorA4DFEB by lazy { Color.parseColor("#A4DFEB") }
    private val mColorFED88F by lazy { Color.parseColor("#FED88F") }
    private var view: View? = null
    private var queueManager: QueueManager<ChatBubbleMessage<CustomMsg>>? = null

    init {
        init()
    }

    private fun showSuper(holder: ItemViewHolder?, memberBrand: MemberBrand?) {
        // Both badge views are toggled together, so a holder reused for a non-SUPERTUBE member
        // always has them hidden.
        if (MemberBrand.Source.SUPERTUBE == memberBrand?.source) {
            holder?.view?.findViewById<ImageView>(R.id.super_image)?.visibility = View.VISIBLE
            holder?.view?.findViewById<ImageView>(R.id.super_image_notice)?.visibility = View.VISIBLE
        } else {
            holder?.view?.findViewById<ImageView>(R.id.super_image)?.visibility = View.GONE
            holder?.view?.findViewById<ImageView>(R.id.super_image_notice)?.visibility = View.GONE
        }
    }

    // The time is shown unless the next message follows within five minutes.
    private fun showTime(message: ChatBubbleMessage<CustomMsg>, position: Int): Boolean {
        var showTime = true
        val nextIndex = position + 1
        if (nextIndex < msgs.size) {
            val nextItem = msgs[nextIndex]
            val delta = nextItem.timestamp?.let { it - (message.timestamp ?: 0L) } ?: 0L
            showTime = abs(delta) > 1000 * 60 * 5
        }
        return showTime
    }

    /**
     * Both handlers are nulled after their callbacks are removed, so later scrollToPosition or
     * debounce calls on this view quietly do nothing. The view should not be reused after this.
     */
    fun clean() {
        queueManager?.clear()
        handler?.removeCallbacksAndMessages(null)
        handler = null
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = null
    }

    fun cleanMeEnterWelcomeMessage() {
        meEnterWelcomeMessage = null
    }

    fun notifyChatListChanged(message: ChatBubbleMessage<CustomMsg>?) {
        val msg = checkMessage(message, false)
        // Ids are remembered in msgIds, so a message that arrives twice is queued only once. A
        // message that checkMessage rejects is never recorded and can be offered again later.
        if (msg != null && !msgIds.containsKey(msg.id)) {
            msgIds[msg.id ?: ""] = true
            queueManager?.add(message)
        }
    }

    /**
     * Subscriptions held in disposables are released when the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposables.a()
    }

    fun scrollToPosition(position: Int, delay: Long) {
        Logger2.d(TAG, "scrollToPosition :: position = $position")
        // Negative positions are ignored. A positive position scrolls at once. Position 0 is
        // posted after the delay, and any earlier pending post is cancelled first, so only the
        // latest request to scroll to the top runs. view must be set before this is called.
        if (position >= 0) {
            if (position > 0) {
                view!!.findViewById<RecyclerView>(R.id.rv_group_chat).scrollToPosition(position)
            } else {
                mHandler?.removeCallbacksAndMessages(null)
                mHandler?.postDelayed({
                    (view!!.findViewById<RecyclerView>(R.id.rv_group_chat).layoutManager as LiveChatLinearLayoutManager).scrollToPositionWithOffset(position, 0)
                }, delay)
            }
        }
    }

    fun setMeEnterWelcomeNotice(holder: ItemViewHolder, member: STLiveMember?) {
        if (member?.member != null && smallTeam != null) {
            var string = context.getString(com.obrovan.yueai.R.string.live_group_chat_item_default_welcome, currentMember?.nickname ?: "")
            val message = ChatBubbleMessage<CustomMsg>()
            message.roomId = smallTeam?.chat_room_id
            message.type = ChatBubbleMessage.MessageType.TEXT
            // A welcome_notice set on the team replaces the default greeting built from the
            // current member's nickname.
            smallTeam?.welcome_notice?.let {
                string = it
            }
            message.text = string
            val userMap = LiveRoomActionPresenter.getInstance().buildMemberMap(member.member)
            member.role?.let {
                // Roles outside the four known ones are written as an empty string, so the "role"
                // key is always present when member.role is set.
                val role = when (it) {
                    STLiveMember.Role.LEADER -> SmallTeam.LEADER
                    STLiveMember.Role.SUB_LEADER -> SmallTeam.SUB_LEADER
                    STLiveMember.Role.COMMON -> SmallTeam.COMMON
                    STLiveMember.Role.AUDIENCE -> SmallTeam.AUDIENCE
                    else -> ""
                }
                userMap["role"] = role
            }
            member.member?.let {
                message.senderId = it.id
            }
            message.extension = userMap
            setTextMessageView(holder, message)
        }
        // The base layout is made visible even when no message was built, so the holder keeps
        // whatever content it had before.
        holder.view.findViewById<ConstraintLayout>(R.id.baseLayout).visibility = View.VISIBLE
    }

    fun setOnClickViewListener(listener: ChatListListener) {
        this.listener = listener
    }

    fun setSmallTeam(t: SmallTeam?) {
        this.smallTeam = t
    }

    /**
     * This only applies to the current member's own ENTER_CHAT_ROOM message. The level is copied
     * only when the stored level is missing or negative and the incoming one is positive. Only the
     * first match is updated, and the method then returns so the list is refreshed once.
     */
    fun upDataChatListChanged(message: ChatBubbleMessage<CustomMsg>?) {
        val msg = message?.msg
        msgs.forEach {
            val itemMsg = it.msg
            if (itemMsg?.msgType == CustomMsgType.ENTER_CHAT_ROOM) {
                if (currentMember?.id == (it.msg?.member?.id) && msg?.member?.id == currentMember?.id) {
                    if ((it.msg?.ext?.gravity_level ?: -1) < 0 && (msg?.ext?.gravity_level
                                    ?: -1) > 0) {
                        it.msg?.ext?.gravity_level = msg?.ext?.gravity_level ?: -1
                        adapter.notifyDataSetChanged()
                        return
                    }
                }
            }
        }
    }


    inner class ChatAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int {
            return msgs.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = createItem(parent, viewType)

        fun createItem(parent: ViewGroup, viewType: Int): ItemViewHolder {
            return ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_live_chat_list, parent, false))
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = bindItem(holder as ItemViewHolder, position)

        fun bindItem(holder: ItemViewHolder, position: Int) = initItem(holder, position)

        override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
            super.onViewAttachedToWindow(holder)
            attachItem(holder as ItemViewHolder)
        }

        fun attachItem(holder: ItemViewHolder){
            val position = holder.position
            // The holder position can be stale after the list changes, so an index outside msgs
            // leaves the avatar untouched.
            if (msgs.size > position) {
                val message = msgs[position]
                val content = getRemoteExtensionValue(message.extension, "brand")
                if (TextUtils2.isEmptyText(content)) {
                    holder.view.findViewById<CustomAvatarWithRole>(R.id.avatarWithRole).setAvatarRole(null)
                } else {
                    var brand: MemberBrand? = null
                    // A brand that cannot be parsed is logged and treated as null, which falls
                    // back to setAvatarRole(null).
                    try {
                        brand = f_2().k(content, MemberBrand::class.java)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                    if (brand != null && !TextUtils2.isEmptyText(brand.svga_name)) {
                        val avatarName = EffectPathResolver.resolvePath(brand.svga_name)
                        // An svga name that resolves to no path falls back to the static
                        // decoration.
                        if (!TextUtils2.isEmptyText(avatarName)){
                            holder.view.findViewById<CustomAvatarWithRole>(R.id.avatarWithRole).setStartSvgIcon(avatarName, brand?.decorate)
                        }else{
                            holder.view.findViewById<CustomAvatarWithRole>(R.id.avatarWithRole).setAvatarRole(brand?.decorate)
                        }
                    }else {
                        holder.view.findViewById<CustomAvatarWithRole>(R.id.avatarWithRole).setAvatarRole(brand?.decorate)
                    }
                }
            }
        }

        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
            super.onViewDetachedFromWindow(holder)
            detachItem(holder as ItemViewHolder)
        }

        /**
         * Stopping the animation and clearing the role keeps a recycled or detached holder from
         * showing the previous sender's decoration.
         */
        fun detachItem(holder: ItemViewHolder){
            holder.view.findViewById<CustomAvatarWithRole>(R.id.avatarWithRole).setStopSvgIcon()
            holder.view.findViewById<CustomAvatarWithRole>(R.id.avatarWithRole).setAvatarRole("")
        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            super.onViewRecycled(holder)
            recycleItem(holder as ItemViewHolder)
        }

        fun recycleItem(holder: ItemViewHolder){
            holder.view.findViewById<CustomAvatarWithRole>(R.id.avatarWithRole).setStopSvgIcon()
            holder.view.findViewById<CustomAvatarWithRole>(R.id.avatarWithRole).setAvatarRole("")
        }
    }

    interface ChatListListener {
        fun onItemClick(holder: ItemViewHolder)
        fun onAvatarClick(mSource: String, member: V2Member)
        fun onMemberClick(member: V2Member)
        fun onAccountClick(account: String)
        fun onAccountClick2(account: String)
        fun onClickSaveEmoji(text: String)
        fun onRefresh2()
    }

    inner class ItemViewHolder(val view: View) : RecyclerView.ViewHolder(view)

}
