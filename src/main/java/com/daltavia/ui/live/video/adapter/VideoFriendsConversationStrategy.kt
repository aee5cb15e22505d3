/*
 * Binds chat conversation rows inside a list adapter. Each ConversationItem holds display strings
 * ready to show, and onBindViewHolder copies them onto the row's views and sets click handlers.
 * Tapping the row clears the item's unread state, opens the chat through ChatRouter and tells the
 * service. Tapping the avatar opens the other member's detail page. The payload, attach and detach
 * callbacks each go through a helper that calls the ItemStrategy default, and items are matched by
 * conversation data id through equals and hashCode.
 */
package com.daltavia.ui.live.video.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.gift.bean.NamePlate
import com.daltavia.ui.message.adapter.BaseAdapter
import com.daltavia.ui.message.adapter.BaseViewHolder
import com.daltavia.ui.message.bean.v2.V2ConversationBeanAdapter
import com.daltavia.core.uikit.view.stateview.StateTextView
import app.base.feature.live.video.friend.service.ConversationService
import common.module.ui.theme.widget.color.ColorValidator
import app.common.feature.message.bean.Conversation
import app.modules.feature.message.util.ChatRouter
import app.base.feature.message.util.CryptoUtil
import app.util.ImageLoader
import app.util.PageRouter
import me.daltavia.R

class VideoFriendsConversationStrategy(val service: ConversationService) : BaseAdapter.ItemStrategy<VideoFriendsConversationStrategy.ConversationItem, BaseViewHolder> {

    /**
     * Mutable holder of row text plus the source Conversation; getTime and getRank read the
     * conversation's update time and rank, and both return null when no conversation is set.
     */
    class ConversationItem : CryptoUtil {
        var avatarUrl: String? = null
        var name: String? = null
        var date: String? = null
        var preview: String? = null
        var unreadText: String? = null
        var unreadVisibility: Int? = null
        var namePlate: NamePlate? = null
        var conversation: Conversation? = null
        override fun getTime(): Long? {
            AppMethodBeat.i(283269)
            val longUpdatedAt = conversation?.getLongUpdatedAt()
            AppMethodBeat.o(283269)
            return longUpdatedAt
        }

        override fun getRank(): Int? {
            AppMethodBeat.i(283268)
            val rank2 = conversation?.getRank()
            AppMethodBeat.o(283268)
            return rank2
        }

        override fun compare(oldItem: Any, newItem: Any): Int {
            AppMethodBeat.i(283266)
            val compare = compareItems(oldItem as ConversationItem, newItem as ConversationItem)
            AppMethodBeat.o(283266)
            return compare
        }

        fun compareItems(oldItem: ConversationItem, newItem: ConversationItem): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            AppMethodBeat.i(283267)
            // Items are equal when both conversations are V2ConversationBeanAdapter with the same
            // data id; a conversation of another type or without data gives null on its side, so
            // two such items count as equal.
            val equals = (conversation as? V2ConversationBeanAdapter)?.getData()?.id == ((other as? ConversationItem)?.conversation as? V2ConversationBeanAdapter)?.getData()?.id
            AppMethodBeat.o(283267)
            return equals
        }

        override fun hashCode(): Int {
            AppMethodBeat.i(283270)
            // This hashes only the id, as equals compares; items with no id all hash to 0.
            val hashCode = (conversation as? V2ConversationBeanAdapter)?.getData()?.id?.hashCode() ?: 0
            AppMethodBeat.o(283270)
            return hashCode
        }
    }

    init {
        AppMethodBeat.i(283273)
        AppMethodBeat.o(283273)
    }

    override fun getLayoutRes(): Int {
        // Layout resource of a conversation item
        return 2131427948
    }

    /**
     * Forwards to bindItemWithPayloads, which calls the ItemStrategy default; this class adds no
     * payload-specific handling.
     */
    override fun bindWithPayloads(viewHolder: BaseViewHolder, item: ConversationItem, position: Int, payloads: List<Any>) {
        AppMethodBeat.i(283277)
        bindItemWithPayloads(viewHolder, item, position, payloads)
        AppMethodBeat.o(283277)
    }

    override fun onViewAttached(viewHolder: BaseViewHolder, item: ConversationItem) {
        AppMethodBeat.i(283279)
        dispatchBind(viewHolder, item)
        AppMethodBeat.o(283279)
    }

    override fun onViewDetached(viewHolder: BaseViewHolder, holder: ConversationItem) {
        AppMethodBeat.i(283281)
        dispatchBindHolder(viewHolder, holder)
        AppMethodBeat.o(283281)
    }

    override fun onBindItem(viewHolder: BaseViewHolder, item: ConversationItem, position: Int) {
        AppMethodBeat.i(283276)
        onBindViewHolder(viewHolder, item, position)
        AppMethodBeat.o(283276)
    }

    /**
     * Each text field and the unread visibility are written only when non-null, so a null leaves
     * whatever an earlier item put into a recycled view.
     */
    fun onBindViewHolder(holder: BaseViewHolder, data: ConversationItem, position: Int) {
        AppMethodBeat.i(283274)
        val avatarUrl = data.avatarUrl
        if (avatarUrl != null) {
            ImageLoader.getInstance().loadCircleUrl(holder.context, holder.itemView.findViewById<ImageView>(R.id.iv_head), avatarUrl, com.obrovan.yueai.R.drawable.daltavia_img_avatar_bg)
        }
        val name = data.name
        if (name != null) {
            holder.itemView.findViewById<View?>(R.id.tv_name).let { textView -> (textView as TextView).text = name }
        }
        val date = data.date
        if (date != null) {
            holder.itemView.findViewById<TextView>(R.id.tv_date).text = date
        }
        val preview = data.preview
        if (preview != null) {
            holder.itemView.findViewById<TextView>(R.id.tv_preview).text = preview
        }
        val unreadText = data.unreadText
        if (unreadText != null) {
            holder.itemView.findViewById<TextView>(R.id.tv_unread).text = unreadText
        }
        val unreadVisibility = data.unreadVisibility
        if (unreadVisibility != null) {
            holder.itemView.findViewById<TextView>(R.id.tv_unread).visibility = unreadVisibility
        }
        // Runs on every bind, unlike the fields above; INVISIBLE rather than GONE keeps the
        // nameplate's space in the layout.
        holder.itemView.findViewById<View?>(R.id.tv_nameplate).let { textView2 ->
            (textView2 as StateTextView).visibility = if (data.namePlate == null) View.INVISIBLE else View.VISIBLE
        }
        val namePlate = data.namePlate
        if (namePlate != null) {
            holder.itemView.findViewById<StateTextView>(R.id.tv_nameplate).text = namePlate.plate_name
            // The view is disabled, then given its disabled-state background from plate_bg and its
            // text color from plate_color, both parsed by ColorValidator.
            holder.itemView.findViewById<StateTextView>(R.id.tv_nameplate).setEnabled(false)
            holder.itemView.findViewById<StateTextView>(R.id.tv_nameplate).setUnableBackgroundColor(ColorValidator.parseColor(namePlate.plate_bg))
            holder.itemView.findViewById<StateTextView>(R.id.tv_nameplate).setTextColor(ColorValidator.parseColor(namePlate.plate_color))
        }
        val bean = data.conversation
        if (bean != null) {
            // Listeners are set only when a conversation exists; otherwise they are cleared.
            holder.itemView.setOnClickListener { view ->
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(283271)
                // Unread is cleared on the item, not on the views, so the badge changes only when
                // the row is next bound.
                data.unreadText = null
                data.unreadVisibility = View.INVISIBLE
                val context = holder.context
                // When holder.context is null nothing opens and the service is not told, though
                // the unread state was already cleared above.
                if (context != null) {
                    ChatRouter.openConversation(context, bean.getConversationId())
                    service.onConversationOpened(bean.getConversationId())
                }
                AppMethodBeat.o(283271)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            holder.itemView.findViewById<ImageView>(R.id.iv_head).setOnClickListener { view ->
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(283272)
                // Passes the other side member's id and the member object; when there is no such
                // member, the id passed is null.
                PageRouter.startMemberDetail(holder.context, bean.otherSideMember()?.id, "", null, bean.otherSideMember())
                AppMethodBeat.o(283272)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        } else {
            // Clearing both listeners stops a recycled row from keeping a handler bound to an
            // earlier item's conversation.
            holder.itemView.setOnClickListener(null)
            holder.itemView.findViewById<ImageView>(R.id.iv_head).setOnClickListener(null)
        }
        AppMethodBeat.o(283274)
    }

    /**
     * Gives the override above a way to reach the interface's default bindWithPayloads through
     * super; dispatchBind and dispatchBindHolder do the same for attach and detach.
     */
    fun bindItemWithPayloads(holder: BaseViewHolder, data: ConversationItem, position: Int, payloads: List<Any>) {
        AppMethodBeat.i(283275)
        super.bindWithPayloads(holder, data, position, payloads)
        AppMethodBeat.o(283275)
    }

    fun dispatchBind(holder: BaseViewHolder, data: ConversationItem) {
        AppMethodBeat.i(283278)
        super.onViewAttached(holder, data)
        AppMethodBeat.o(283278)
    }

    fun dispatchBindHolder(holder: BaseViewHolder, data: ConversationItem) {
        AppMethodBeat.i(283280)
        super.onViewDetached(holder, data)
        AppMethodBeat.o(283280)
    }
}
