/*
 * Backs a RecyclerView of friend conversations, inflating one row layout and doing its per-row
 * work when rows attach to or detach from the window rather than in onBindViewHolder. On attach it
 * starts looping avatar effects and shows a brand badge (a static image or an SVGA animation) for
 * the row's Conversation; on detach it stops or hides them, and recycling hides the animated
 * badge. getRealPosition, getNotifyItemPosition and notifyItemViewChanged turn a list position
 * into the position given to notifyItemChanged. The click listeners in this package share the
 * adapter's state: they read its context and configuration and read and write micStatus.
 */
package com.daltavia.ui.message.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.core.base.sensors.SensorsTracker
import app.media.file.TextUtils2
import app.likeme.util.LikeMeUtil
import app.core.feature.member.like.data.LikeMeRepository
import app.common.feature.message.bean.Conversation
import lib.core.effect.svga.AssetPaths.EffectPathResolver
import app.util.ConfigManager
import app.util.ImageLoader
import app.core.util.Logger2
import app.util.PrefUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.core.account.bean.BaseMemberBean
import com.daltavia.core.uikit.view.UiKitSVGAImageView
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.config.V3ModuleConfig
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.base.view.CustomSVGAImageView
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.MemberBrand
import com.daltavia.ui.message.fragment.FriendsConversationFragment
import com.daltavia.utils.ObservableAdapter
import me.daltavia.R
import java.util.ArrayList
import java.util.Calendar

open class FriendsBaseAdapter(fragment: FriendsConversationFragment?, context: Context) : ObservableAdapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list; getItemCount reports its size, and the attach/detach callbacks index into it
     * after subtracting getHeaderOffset, with a bounds check that skips header and stale
     * positions.
     */
    private val items: MutableList<Conversation> = ArrayList()
    /**
     * Read once from preferences in init; FriendsBaseAdapterInitItem5 passes it to
     * ChatRouter.openChat through getV3Configuration.
     */
    private var v3Config: V3Configuration? = null
    /**
     * The signed-in member, loaded once in init; its sex picks which avatar effect asset plays on
     * attach.
     */
    private var currentMember: CurrentMember? = null
    private val logTag: String = FriendsBaseAdapter::class.java.simpleName
    private val context: Context
    /**
     * Extra item-type positions consulted by getRealPosition; null entries are ignored.
     */
    private var itemTypePositions: Array<Int?>? = null
    /**
     * Set by FriendsBaseAdapterInitItem3 during a click and read back by the same click for its
     * tracking event; null means no status.
     */
    private var micStatus: String? = null
    fun getContext(): Context {
        return context
    }

    /**
     * 将position 转换为通知刷新使用的position（加上 headerCount）
     */
    fun getNotifyItemPosition(getPosition: Int): Int {
        AppMethodBeat.i(293549)
        val position = getRealPosition(getPosition)
        Logger2.d(logTag, "getNotifyItemPosition :: headerCount = $headerCount, realPosition = $position")
        // Example: headerCount 2, itemTypePositions [0, 3] and getPosition 5 give a real position
        // of 7 and a notify position of 9.
        val notifyPosition = headerCount + position
        AppMethodBeat.o(293549)
        return notifyPosition
    }

    /**
     * Counts only items; headerCount and itemTypePositions are not added here.
     */
    override fun getItemCount(): Int {
        AppMethodBeat.i(293548)
        val size = items.size
        AppMethodBeat.o(293548)
        return size
    }

    /**
     * Every view lookup in the attach, detach and recycle callbacks goes through findViewById on
     * v.
     */
    inner class MyViewHolder(val v: View) : RecyclerView.ViewHolder(v)
    /**
     * Wraps an empty View built from the adapter's context; onCreateViewHolder never returns this
     * type.
     */
    inner class ConversationTopViewHolder protected constructor() : RecyclerView.ViewHolder(View(context))

    /**
     * Changed only through setHeaderCount and used only by getNotifyItemPosition; the
     * attach/detach index math uses getHeaderOffset instead.
     */
    private var headerCount = 0
    /**
     * Fixed at construction; gates the avatar effect for liked-list and say-hello rows in both
     * attach and detach, so the effect is stopped only under the same condition that started it.
     */
    private var avatarEffectEnabled = false

    init {
        AppMethodBeat.i(293546)
        this.context = context

        val moduleConfig: V3ModuleConfig? = ConfigManager.getV3ModuleConfig()
        if (moduleConfig != null) {
            val conversationTopLiveSwitch: V3ModuleConfig.ConversationTopLiveSwitch? = moduleConfig.getConversation_top_live_switch()
            if (conversationTopLiveSwitch != null) {
                conversationTopLiveSwitch.getTop_switch()
            }
        }

        // Read once, so configuration stored after the adapter is built is not seen by it or by
        // the chat-opening listener.
        v3Config = PrefUtils.getV3Configuration(context)

        currentMember = ExtCurrentMember.mine(context)
        Calendar.getInstance().get(Calendar.YEAR)
        Calendar.getInstance().get(Calendar.MONTH)
        Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        // Computed once from the member loaded just above; later changes to that member's state do
        // not toggle the avatar effect.
        avatarEffectEnabled = LikeMeUtil.isChatLikesMeMember(context, currentMember)
        LikeMeRepository.fetchLikeMe(context)
        LikeMeUtil.isChatLikesMeMember(context, currentMember)
        val currentMember = this.currentMember
        currentMember?.is_matchmaker
        AppMethodBeat.o(293546)
    }

    /**
     * 头部偏移量，用于计算position
     */
    fun getHeaderOffset(position: Int): Int {
        // Returns 1 for every position, so adapter position 1 maps to items[0] in the
        // attach/detach callbacks; position 0 gives -1 and the range check skips it.
        return 1
    }

    /**
     * 将包含所有 itemType 的 position 转换为实际 position：
     * itemTypePositions 中每个小于 getPosition 的位置都会使结果加 1
     */
    fun getRealPosition(getPosition: Int): Int {
        AppMethodBeat.i(293550)
        var position = getPosition
        Logger2.d(logTag, "getRealPosition :: position = $position, itemTypePositions size = ${itemTypePositions?.size}")
        // Each entry is compared with the original getPosition, not the running result, so an
        // increment never pulls in a later entry. Example: entries [1, 2] and getPosition 2 give
        // 3, since only 1 is below 2.
        if (itemTypePositions != null && itemTypePositions!!.size != 0) {
            val itemsInt: Int = itemTypePositions!!.size * 1
            for (i in 0 until itemsInt) {
                val typePosition = itemTypePositions!![i]
                Logger2.d(logTag, "getRealPosition :: index = $i, typePosition = $typePosition")
                if (typePosition != null) {
                    if (typePosition < getPosition) {
                        position += 1
                    }
                }
            }
        }
        Logger2.d(logTag, "getRealPosition :: realPosition = $position")
        AppMethodBeat.o(293550)
        return position
    }

    /**
     * Has no body; FriendsBaseAdapterInitItem3 calls it with its row position at the start of
     * every click.
     */
    fun onItemTapped(layoutPosition: Int) : Unit {}

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        AppMethodBeat.i(293555)
        // 会话 item 布局资源
        val view = LayoutInflater.from(context).inflate(2131428713, group, false)
        val holder: MyViewHolder = MyViewHolder(view)
        AppMethodBeat.o(293555)
        return holder
    }

    /**
     * Binds nothing; the row's effects and badges are applied in onViewAttachedToWindow.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) : Unit {
        AppMethodBeat.i(293554)
        AppMethodBeat.o(293554)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        AppMethodBeat.i(293556)
        super.onViewAttachedToWindow(holder)
        if (holder is MyViewHolder) {
            val viewHolder: MyViewHolder = holder as MyViewHolder
            // Derives the items index from the holder position minus the header offset; results
            // outside items, such as header rows, leave the row untouched.
            val position: Int = viewHolder.getPosition() - getHeaderOffset(holder.getPosition())
            if (position >= 0 && position < items.size) {
                val conversation: Conversation = items.get(position)
                if ((conversation.isBeLikedListType() || conversation.isSayHelloListType()) && avatarEffectEnabled) {
                    viewHolder!!.v.findViewById<UiKitSVGAImageView>(R.id.avatarimage_svga).setmLoops(-1)
                    // A member with sex 1 gets the male banner asset; any other value, or no
                    // member, gets the default banner.
                    if (currentMember != null && (currentMember as BaseMemberBean).sex == 1) {
                        viewHolder.v.findViewById<UiKitSVGAImageView>(R.id.avatarimage_svga).showEffect("avatar_banner_message_male.svga", null)
                    } else {
                        viewHolder.v.findViewById<UiKitSVGAImageView>(R.id.avatarimage_svga).showEffect("avatar_banner.svga", null)
                    }
                }
                // Logged at error level on every attach of a row in range.
                Log.e(logTag, "onViewAttachedToWindow: " + conversation.getLiveStatus()?.getMember()?.brand + "is_live:" + conversation.getLiveStatus()?.is_live())
                val brand: MemberBrand? = conversation.getLiveStatus()?.getMember()?.brand
                // The badge section runs only when the live status carries a member brand;
                // imgRole_rls is made visible first so either badge form can show inside it.
                if (brand != null) {
                    holder.itemView.findViewById<RelativeLayout>(R.id.imgRole_rls)?.setVisibility(View.VISIBLE)
                    val decorate: String? = conversation.getLiveStatus()?.getMember()?.brand?.decorate
                    // A non-empty decorate URL shows the static badge as a circular image with a
                    // default drawable, clears the avatar background when the member is live, and
                    // hides the guard icon.
                    if (!TextUtils2.isEmptyText(decorate)) {
                        holder.itemView.findViewById<ImageView>(R.id.imgRoles)?.setVisibility(View.VISIBLE)
                        ImageLoader.getInstance().loadCircleUrlFromView(holder.itemView.findViewById<ImageView>(R.id.imgRoles) as ImageView?, conversation.getLiveStatus()?.getMember()?.brand?.decorate, com.obrovan.yueai.R.drawable.daltavia_icon_default_gift)
                        if (conversation.getLiveStatus() != null && conversation.getLiveStatus().is_live()) {
                            holder.itemView.findViewById<RelativeLayout>(R.id.avatarLayout).setBackgroundResource(0);
                        }
                        if (viewHolder.v.findViewById<ImageView>(R.id.iv_avatar_guard).visibility == View.VISIBLE) {
                            viewHolder.v.findViewById<ImageView>(R.id.iv_avatar_guard).visibility = View.GONE
                        }
                    }
                    val svgaName: String? = conversation.getLiveStatus()?.getMember()?.brand?.svga_name
                    // A non-empty SVGA name is resolved to a path; a resolved path swaps the
                    // static badge for the looping animation, while an empty path falls back to
                    // the static badge when decorate exists.
                    if (!TextUtils2.isEmptyText(svgaName)) {
                        val svgaPath: String = EffectPathResolver.resolvePath(conversation.getLiveStatus()?.getMember()?.brand?.svga_name)
                        if (!TextUtils2.isEmptyText(svgaPath)) {
                            holder.itemView.findViewById<ImageView>(R.id.imgRoles)?.setVisibility(View.GONE)
                            holder.itemView.findViewById<CustomSVGAImageView>(R.id.manage_svgIv)?.setVisibility(View.VISIBLE)
                            holder.itemView.findViewById<CustomSVGAImageView>(R.id.manage_svgIv)?.setmLoops(-1)
                            holder.itemView.findViewById<CustomSVGAImageView>(R.id.manage_svgIv)?.showEffectWithPath(svgaPath, null, null, null)
                        } else if (!TextUtils2.isEmptyText(decorate)) {
                            holder.itemView.findViewById<ImageView>(R.id.imgRoles)?.setVisibility(View.VISIBLE)
                        }
                        // The guard icon is hidden whenever an SVGA name is present, even if its
                        // path resolved empty.
                        if (viewHolder.v.findViewById<ImageView>(R.id.iv_avatar_guard).visibility == View.VISIBLE) {
                            viewHolder.v.findViewById<ImageView>(R.id.iv_avatar_guard).visibility = View.GONE
                        }
                    }
                }
            }
        }
        AppMethodBeat.o(293556)
    }

    /**
     * Undoes the attach work for rows in range: the avatar effect stops under the same row-type
     * and flag check, imgRoles is hidden for every row, and brand rows hide and stop the animated
     * badge.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        AppMethodBeat.i(293557)
        super.onViewDetachedFromWindow(holder)
        if (holder is MyViewHolder) {
            val viewHolder: MyViewHolder = holder as MyViewHolder
            val position: Int = viewHolder.getPosition() - getHeaderOffset(holder.getPosition())
            if (position >= 0 && position < items.size) {
                val conversation: Conversation = items.get(position)
                if ((conversation.isBeLikedListType() || conversation.isSayHelloListType()) && avatarEffectEnabled) {
                    viewHolder.v.findViewById<UiKitSVGAImageView>(R.id.avatarimage_svga).stopEffect()
                }
                holder.itemView.findViewById<ImageView>(R.id.imgRoles)?.setVisibility(View.GONE)
                val brand: MemberBrand? = conversation.getLiveStatus()?.getMember()?.brand
                if (brand != null) {
                    viewHolder.v.findViewById<CustomSVGAImageView>(R.id.manage_svgIv).setVisibility(View.GONE)
                    viewHolder.v.findViewById<CustomSVGAImageView>(R.id.manage_svgIv).stopEffect()
                }
            }
        }
        AppMethodBeat.o(293557)
    }

    /**
     * Resets only the animated badge's visibility; onViewAttachedToWindow shows it again when the
     * next conversation bound here has a resolved SVGA path.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        AppMethodBeat.i(293558)
        super.onViewRecycled(holder)
        if (holder is MyViewHolder) {
            val viewHolder: MyViewHolder = holder as MyViewHolder
            viewHolder.v.findViewById<CustomSVGAImageView>(R.id.manage_svgIv).setVisibility(View.GONE)
        }
        AppMethodBeat.o(293558)
    }

    /**
     * Sends the shared click event with a fixed click type and object status and the tracker's
     * current refer page; FriendsBaseAdapterInitItem4 calls it with an empty type.
     */
    fun trackMutualClick(elementContent: String, type: String) {
        AppMethodBeat.i(293559)
        val tracker = SensorsTracker
        tracker.track("mutual_click_template", SensorsModel.build()
                .mutual_click_type("点击")
                .mutual_click_refer_page(tracker.getReferPage())
                .element_content(elementContent)
                .mutual_object_type(type)
                .mutual_object_status("online"))
        AppMethodBeat.o(293559)
    }

    fun getMicStatus(): String? {
        return micStatus
    }

    fun setMicStatus(micStatus: String?) {
        // FriendsBaseAdapterInitItem3 clears this to null at the start of each click, so a stale
        // value from an earlier click is not reported.
        this.micStatus = micStatus
    }

    fun getV3Configuration(): V3Configuration? {
        return v3Config
    }

    fun setHeaderCount(count: Int) {
        // Affects only positions passed to notifyItemChanged, not the attach/detach index math.
        headerCount = count
    }

    override fun update(observer: Int?) {

    }

    fun showToast(message: String?) {
        AppMethodBeat.i(293561)
        TextUtils2.isEmptyText(message)
        AppMethodBeat.o(293561)
    }

    /**
     * 通知ItemView 视图更新
     *
     * @param getPosition
     */
    fun notifyItemViewChanged(getPosition: Int) {
        AppMethodBeat.i(293552)
        // Converts through getRealPosition and headerCount first, so callers pass the list
        // position, not the adapter position.
        val position = getNotifyItemPosition(getPosition)
        Logger2.d(logTag, "notifyItemViewChanged :: position = $getPosition, notifyPosition= $position")
        // Exceptions from notifyItemChanged, such as RecyclerView's IllegalStateException when
        // notified during layout or scroll, are printed and swallowed so the caller continues.
        try {
            notifyItemChanged(position)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        AppMethodBeat.o(293552)
    }
}
