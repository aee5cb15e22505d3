/*
 * Adapts a list of V2Member entries to a RecyclerView home feed and can insert one extra
 * strictly-select row at a fixed adapter position among the member rows. getItemCount,
 * getItemViewType, toAdapterPosition and toDataPosition keep adapter indexes and list indexes in
 * step, and binding, attaching and notifying all translate through them. onBindViewHolder sends
 * that row to bindStrictlySelectItem and each member to bindNormalItem2, which fills in age,
 * distance or city, labels, the greeting or message button, the live state and the album, then
 * calls bindMemberInfo for the avatar, name and monologue. Item clicks go to handleItemClick,
 * which enters a live room or notifies the listener, and button clicks go to handleMessageClick,
 * which sends a greeting or opens a chat; both are tracked. Only extraFlag, trackingEnabled and
 * isNearby are written to a Parcel.
 */
package com.daltavia.ui.home.adapter

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.dot.model.DotApiModel
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.core.account.bean.ClientLocation
import com.daltavia.core.common.listeners.NoDoubleClickListener
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.home.HomeFragment
import com.daltavia.ui.home.bean.StrictlySelectBean
import com.daltavia.ui.live.video.bean.VideoRoomExt
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.LiveStatus
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.me.bean.onlineStatusVisible
import com.daltavia.view.common.CustomSVGAEffectButton
import com.obrovan.yueai.R
import app.core.base.dot.tracker.DotTracker
import app.base.core.image.loader.ImageUtils
import app.core.base.location.LocationService
import app.core.base.sensors.SensorsTracker
import platform.shared.core.common.display.DisplayUtils
import app.media.file.ActivityUtils
import app.media.file.DensityUtils
import app.media.file.TextUtils2
import lib.core.effect.svga.AssetPaths.EffectPathResolver
import app.common.live.room.mic.apply.scene.SceneCode
import app.common.live.room.mic.apply.scene.SceneManager
import app.common.live.data.mode.stat.ChatAvatarTracker
import app.common.live.data.mode.stat.ChatAvatarTracker.ChatAvatarTrackerType
import app.modules.feature.message.util.ChatRouter
import app.modules.feature.message.util.setCertIcon
import app.util.ImageLoader
import app.util.LiveRoomLauncher
import app.util.LiveStatusBinder
import app.core.util.Logger2
import app.util.PrefUtils
import kotlinx.android.synthetic.main.yidui_item_home_page.view.*
import kotlinx.android.synthetic.main.yidui_item_strictly_select_layout.view.*
import java.math.BigDecimal

/**
 * list, context, listener, isRecommend, comeFrom, province, moduleConfig, v3Configuration,
 * liveStatusHelper and avatarSize are not declared here, so they come from HomePageListAdapter.
 * The parcel constructor sets only the three flags and none of these.
 */
open class HomePageListAdapterNew : HomePageListAdapter, Parcelable {

    private val logTag = HomePageListAdapterNew::class.java.simpleName

    /**
     * The signed-in member, read once in the context constructor. bindMemberInfo checks isMale()
     * on it to pick the monologue line count and whether the monologue is hidden.
     */
    private var currentMember2: CurrentMember? = null
    /**
     * Five dp converted to pixels. It sizes and offsets the label icon bounds and sets the
     * icon-to-text gap to half of itself.
     */
    private var iconPadding: Int = DensityUtils.dp2px(5f)
    /**
     * True when the system font scale is above 1. It lowers maxLabelLength from 16 to 14.
     */
    private var bigFontSize: Boolean = false

    /**
     * The strictly-select row uses type 0 and members use normalViewType 1. onCreateViewHolder
     * compares against this value, so the two types must stay distinct.
     */
    var strictlySelectViewType = 0
        private set
    private val normalViewType = 1
    /**
     * The adapter index of the strictly-select row, 2 by default, which makes it the third row.
     * Every position mapping compares against this value, so changing it moves the boundary where
     * adapter and list indexes differ by one.
     */
    var strictlySelectPosition = 2
    /**
     * The strictly-select row exists only while this is non-null and the list holds more than one
     * member.
     */
    var strictlySelectBean: StrictlySelectBean? = null

    /**
     * Called with the current strictlySelectBean when the strictly-select row is clicked. Clicks
     * within 1000 ms of each other are suppressed by NoDoubleClickListener.
     */
    var strictlySelectListener: ((StrictlySelectBean?) -> Unit)? = null

    /**
     * Defaults to true. When true, rows show the image_say_hi icon. When false, they show
     * effectButton. It is kept across parceling.
     */
    private var isNearby: Boolean = true
    /**
     * The character budget for the age, location and labels_v2 text on one line: 16 by default and
     * 14 with a large font.
     */
    private var maxLabelLength: Int = 16

    /**
     * The whole array goes to ActivityUtils.hasPermissions in bindNormalItem2 before a computed
     * distance may replace the city text.
     */
    private val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_WIFI_STATE,
        Manifest.permission.CHANGE_WIFI_STATE,
        Manifest.permission.ACCESS_NETWORK_STATE
    )

    /**
     * Gates trackMemberClick. It is set through setTrackEnabled and kept across parceling.
     */
    private var trackingEnabled = false

    /**
     * A nullable flag set only by the three-argument constructor and carried through the parcel
     * with writeValue and readValue, so null survives the round trip.
     */
    private var extraFlag: Boolean? = null

    /**
     * Leaves every field at its default. The other constructors delegate here first.
     */
    constructor()

    constructor(context: Context, list: ArrayList<V2Member>) : this() {
        // As in the other methods, the body is bracketed by AppMethodBeat.i and AppMethodBeat.o
        // with one id. Paths that return early, as in onViewAttachedToWindow, call .o before
        // returning.
        AppMethodBeat.i(267359)
        this.list = list
        this.context = context
        currentMember2 = ExtCurrentMember.mine(context)
        v3Configuration = PrefUtils.getV3Configuration(context)
        moduleConfig = PrefUtils.getV3ModuleConfig(context)
        liveStatusHelper = LiveStatusBinder()
        // Splits the screen width, minus 126 dp, into three. For example, a 1080 px screen at
        // density 3 loses 378 px and gives (1080 - 378) / 3 = 234 px.
        avatarSize = (DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(126f)) / 3
        // With fontScale 1.3, 1 / 1.3 ≈ 0.77 is below 1.0, so this is true. With fontScale 1.0,
        // the quotient is exactly 1.0 and this is false.
        bigFontSize = 1 / context.resources.configuration.fontScale < 1.0f

        if (bigFontSize) {
            maxLabelLength = 14
        }
        AppMethodBeat.o(267359)
    }

    /**
     * Must read in the same order that writeToParcel writes: a nullable value, then the tracking
     * byte, then the nearby byte. Any byte other than 0 reads as true.
     */
    constructor(parcel: Parcel) : this() {
        AppMethodBeat.i(267361)
        extraFlag = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        trackingEnabled = parcel.readByte() != 0.toByte()
        isNearby = parcel.readByte() != 0.toByte()
        AppMethodBeat.o(267361)
    }

    /**
     * Runs the full context setup first, then stores extraFlag.
     */
    constructor(context: Context, list: ArrayList<V2Member>, extraFlag: Boolean) : this(context, list) {
        AppMethodBeat.i(267360)
        this.extraFlag = extraFlag
        AppMethodBeat.o(267360)
    }

    override fun setTrackEnabled(enabled: Boolean) {
        trackingEnabled = enabled
    }

    /**
     * Callers pass a list index. It is shifted to an adapter index so that, with the
     * strictly-select row shown, list index 2 refreshes adapter row 3. Exceptions thrown by
     * notifyItemChanged are printed and swallowed.
     */
    override fun notifyItemViewChanged(pos: Int) {
        AppMethodBeat.i(267377)
        val tempPos = toAdapterPosition(pos)
        try {
            notifyItemChanged(tempPos)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        AppMethodBeat.o(267377)
    }

    /**
     * 首页成员点击埋点
     */
    override fun trackMemberClick(member: V2Member?, trackAction: String?) {
        AppMethodBeat.i(267382)
        if (trackingEnabled) {
            // Collects every labels_v2 type, then the type of the first legacy label if there is
            // one. A member with neither produces an empty list. Nothing is sent unless
            // trackingEnabled is true, and a member who is not live is reported with the fixed
            // room type "没在直播".
            val labelsType = mutableListOf<String?>()
            member?.labels_v2?.forEach { model ->
                labelsType.add(model.type)
            }
            member?.labels?.firstOrNull()?.type?.let {
                labelsType.add(it)
            }
            SensorsTracker
                .trackHomeMemberClick(
                    trackAction,
                    member?.id,
                    member?.sensorsOnlineState,
                    member?.locationWithCity,
                    member?.live_status?.roomType ?: "没在直播",
                    member?.live_status?.scene_id,
                    member?.age,
                    member?.vip,
                    member?.recomId,
                    member?.current_location?.distance,
                    member?.request_id,
                    member?.exp_id,
                    member?.real_person == 1,
                    labelsType
                )
        }
        AppMethodBeat.o(267382)
    }

    fun getNormalViewType(): Int = normalViewType

    /**
     * Maps a list index to an adapter index. With the strictly-select row shown at 2, index 1
     * stays 1 and index 2 becomes 3. Without that row, every index maps to itself.
     */
    open fun toAdapterPosition(position: Int): Int {
        AppMethodBeat.i(267369)
        val calcPosition = if (hasStrictlySelectItem() && position >= strictlySelectPosition) {
            position + 1
        } else {
            position
        }
        AppMethodBeat.o(267369)
        return calcPosition
    }

    /**
     * The inverse of toAdapterPosition: adapter row 3 becomes list index 2. Adapter row 2 would
     * map to 1, so callers must handle the strictly-select row before calling this, as
     * onViewAttachedToWindow and onBindViewHolder do.
     */
    open fun toDataPosition(position: Int): Int {
        AppMethodBeat.i(267370)
        val calcPosition = if (hasStrictlySelectItem() && position >= strictlySelectPosition) {
            position - 1
        } else {
            position
        }
        AppMethodBeat.o(267370)
        return calcPosition
    }

    /**
     * For a live member, this logs a room join, launches the room, records MAIN_HOME as the scene
     * and counts an avatar entry. For any other member, it hands the click to
     * listener.onLiveClick. The member click is tracked on both paths.
     */
    override fun handleItemClick(
        liveStatus: LiveStatus?,
        member: V2Member,
        position: Int
    ) {
        AppMethodBeat.i(267362)
        if (null != liveStatus && liveStatus.is_live) {
            // The join is logged with page "recom" when isRecommend is false and "tc" when it is
            // true. The event name and ids are otherwise the same.
            if (!isRecommend) {
                val modelDetail =
                    DotApiModel().page("recom").recom_id(member.recomId).muid(member.id)
                DotTracker.getInstance().track("/video_room/join", modelDetail)
            } else {
                val modelTc = DotApiModel().page("tc").recom_id(member.recomId).muid(member.id)
                DotTracker.getInstance().track("/video_room/join", modelTc)
            }
            val videoRoomExt: VideoRoomExt = VideoRoomExt.build()
                .setFromType("首页")
                .setFromSource(6)
                .setRecomId(member.recomId)
                .setExpId_2(member.exp_id)
                .setFromWhoID(member.id.orEmpty())
            LiveRoomLauncher.enterRoomByStatusExt(context, liveStatus, videoRoomExt)
            // The scene is stored twice: persisted under the room's scene_id key, and set as the
            // current scene in SceneManager.
            PrefUtils.saveMapEntry(context, "pref_key_save_apply_mic_scene", liveStatus.scene_id, SceneCode.MAIN_HOME)
            SceneManager.getInstance().setScene(SceneCode.MAIN_HOME)

            // comeFrom is compared with HomeFragment's simple class name. Any other value,
            // including null, is recorded as the cupid tab.
            if (comeFrom == HomeFragment::class.java.simpleName) {
                ChatAvatarTracker.record(ChatAvatarTrackerType.HOME_TAB.value())
            } else {
                ChatAvatarTracker.record(ChatAvatarTrackerType.CUPID_TAB.value())
            }
        } else {
            listener?.onLiveClick(member, position)
        }

        trackMemberClick(member, "点击")
        AppMethodBeat.o(267362)
    }

    /**
     * A greeting is needed when the member is marked for a recommended match message or has no
     * conversation yet. An empty id and the string "0" both count as none. This rule must match
     * needVisible in bindNormalItem2, so the icon shown agrees with the action taken.
     */
    fun handleMessageClick(member: V2Member, view: View, position: Int, conversationId: String) {
        AppMethodBeat.i(267363)
        val needVisible = member.recommended_match_message == "1" || TextUtils2.isEmptyText(member.conversation_id) || "0" == member.conversation_id
        if (needVisible) {
            // 显示招呼，调招呼 API
            view.isClickable = false
            listener?.onSayHiClick(view, member, position)
        } else {
            // 显示消息， 打开聊天界面
            ChatRouter.openConversation(this.context, conversationId)

            // The event title is "首页同城" when isRecommend is true and "首页推荐" otherwise.
            SensorsTracker
                .trackEvent(
                    "mutual_click_template",
                    SensorsModel.build()
                        .mutual_click_type("personal_message")
                        .element_content("发消息")
                        .mutual_object_type("member")
                        .mutual_click_refer_page(SensorsTracker.currentPage())
                        .mutual_object_ID(member.id)
                        .title(if (isRecommend) "首页同城" else "首页推荐")
                        .mutual_object_status(member.onlineState)
                )
        }
        AppMethodBeat.o(267363)
    }

    /**
     * The strictly-select row adds one row. For example, 10 members with a bean give 11 rows. A
     * single member with a bean gives 1 row, because that row needs more than one member.
     */
    override fun getItemCount(): Int {
        AppMethodBeat.i(267366)
        val size = list?.size ?: 0
        val calcSize = if (hasStrictlySelectItem()) {
            1 + size
        } else {
            size
        }
        AppMethodBeat.o(267366)
        return calcSize
    }

    /**
     * Only the configured index gets the strictly-select type, and only while
     * hasStrictlySelectItem is true. Every other index is a member row.
     */
    override fun getItemViewType(position: Int): Int {
        AppMethodBeat.i(267367)
        val viewType = if (position == strictlySelectPosition && hasStrictlySelectItem()) {
            strictlySelectViewType
        } else {
            normalViewType
        }
        AppMethodBeat.o(267367)
        return viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        AppMethodBeat.i(267379)
        // Both layouts are inflated with the adapter's context, attached to parent only for layout
        // params.
        val v: RecyclerView.ViewHolder = if (viewType == strictlySelectViewType) {
            val view = LayoutInflater.from(context).inflate(R.layout.daltavia_item_strictly_select_layout, parent, false)
            StrictlySelectViewHolder(view)
        } else {
            val view = LayoutInflater.from(context).inflate(R.layout.daltavia_item_home_page, parent, false)
            MyViewHolder(view)
        }
        AppMethodBeat.o(267379)
        return v
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        AppMethodBeat.i(267380)
        // If this holder is the strictly-select row, it has no brand effect, so the method returns
        // early. Otherwise the adapter position is turned into a list index and checked against
        // the list bounds before use.
        val currentPosition = holder.position
        if (currentPosition == strictlySelectPosition && hasStrictlySelectItem()) {
            AppMethodBeat.o(267380)
            return
        }
        val dataPosition = toDataPosition(currentPosition)
        if (null != list && list!!.size > dataPosition && dataPosition >= 0) {
            val member = list!![dataPosition]
            // A brand SVGA effect is played when its name resolves to a path. Otherwise the
            // decorate image is shown as a fallback. This runs on every attach because detach
            // hides both views.
            if (!TextUtils2.isEmptyText(member.brand?.svga_name)) {
                holder.itemView.manage_svgIv?.visibility = View.VISIBLE
                val svgName = EffectPathResolver.getSvgaPath(member.brand?.svga_name)
                if (!TextUtils2.isEmptyText(svgName)) {
                    holder.itemView.manage_svgIv?.setSvg(svgName, false)
                    holder.itemView.manage_svgIv?.play()
                } else {
                    loadGiftIcon(member.brand?.decorate, holder.itemView.imgRole)
                }
            } else {
                loadGiftIcon(member.brand?.decorate, holder.itemView.imgRole)
            }
        }
        AppMethodBeat.o(267380)
    }

    /**
     * Hides the SVGA view and the role image, so a recycled holder never shows the previous
     * member's brand until onViewAttachedToWindow shows it again.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        AppMethodBeat.i(267381)
        super.onViewDetachedFromWindow(holder)
        holder.itemView.manage_svgIv?.visibility = View.GONE
        holder.itemView.imgRole?.visibility = View.GONE
        AppMethodBeat.o(267381)
    }

    /**
     * An open hook that subclasses can override. This class does nothing here.
     */
    open fun onVisibilityChanged(visible: Boolean) {
    }

    /**
     * Reads layout_online_new's visibility, so it must run after bindNormalItem2 sets that
     * visibility. bindMemberInfo calls it at the end of binding. The avatar online dot shows only
     * when that layout is visible and online equals 1.
     */
    fun bindOnlineStatus(holder: MyViewHolder, member: V2Member) {
        AppMethodBeat.i(267373)
        val isShowNewOnlineTv = holder.v.layout_online_new.visibility == View.VISIBLE
        //更新旧tag在线状态
        holder.v.img_avatar_online_status.visibility = if (!isShowNewOnlineTv || member.online != 1) View.GONE else View.VISIBLE
        // 更新新tag在线状态
        if (holder.v.layout_online_new.visibility == View.VISIBLE) {
            holder.v.online_hint.updateMemberStatus(member.online)
        } else {
            holder.v.online_hint.visibility = View.GONE
        }

        AppMethodBeat.o(267373)
    }

    /**
     * An empty bean collapses the row to height 0 rather than removing it, so the adapter's row
     * count stays unchanged.
     */
    fun bindStrictlySelectItem(holder: StrictlySelectViewHolder) {
        AppMethodBeat.i(267375)
        // 没有数据时高度置 0，相当于 GONE 掉 item
        if (strictlySelectBean == null) {
            holder.itemView.root_strictly_select.layoutParams.height = 0
            AppMethodBeat.o(267375)
            return
        }
        // Restores WRAP_CONTENT because a recycled holder may still carry height 0 from an earlier
        // empty bind.
        holder.itemView.root_strictly_select.layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        ImageUtils.loadImage(holder.itemView.bg_strictly_select, strictlySelectBean?.pic_url, corner = DisplayUtils.dp2px(8))

        holder.itemView.setOnClickListener(object : NoDoubleClickListener(1000L) {
            override fun onNoDoubleClick(v: View?) {
                AppMethodBeat.i(267355)
                // Reads strictlySelectBean when the click happens, not when the row was bound, so
                // the listener gets the latest bean.
                strictlySelectListener?.invoke(strictlySelectBean)
                AppMethodBeat.o(267355)
            }
        })
        AppMethodBeat.o(267375)
    }

    open fun hasStrictlySelectItem(): Boolean {
        AppMethodBeat.i(267376)
        // Both conditions are needed. A bean with an empty list or a single member adds no row,
        // and every position mapping then becomes the identity.
        val calc = strictlySelectBean != null && (list?.size ?: 0) > 1
        AppMethodBeat.o(267376)
        return calc
    }

    /**
     * Resets the like and monologue views first because holders are recycled. It then shows at
     * most one line of text, in priority order: hidden for a male viewer when text_tag is visible,
     * then a "liked me" note, then an approved monologue, then relationship_proposal content.
     */
    fun bindMemberInfo(member: V2Member, holder: MyViewHolder) {
        AppMethodBeat.i(267383)
        ImageLoader.getInstance().loadCircleUrlIgnoringExtras(
            context,
            holder.v.img_avatar,
            member.avatar_url,
            R.drawable.daltavia_img_avatar_bg_home,
            140,
            140
        )
        holder.v.text_name.text = member.nickname
        bindOnlineStatus(holder, member)

        // 重置 monologue 状态
        holder.v.text_monologue.visibility = View.GONE
        holder.v.image_liked.visibility = View.GONE
        holder.v.layout_like.setBackgroundResource(0)
        holder.v.layout_like.visibility = View.GONE
        holder.v.text_monologue?.maxLines = if (currentMember2?.isMale() == true) 1 else 2
        // text_tag visibility was set earlier in bindNormalItem2, so this check depends on
        // bindMemberInfo running after it.
        if (currentMember2?.isMale() == true &&
            holder.v.text_tag != null && holder.v.text_tag.visibility == View.VISIBLE
        ) {
            // 男性用户且已展示标签时不展示自介
            holder.v.text_monologue.visibility = View.GONE
        } else if (member.like_me) {
            holder.v.text_monologue.visibility = View.VISIBLE
            // sex 0 gives the "他" wording, and any other value gives "她".
            holder.v.text_monologue.text = if (member.sex == 0) "他喜欢了我" else "她喜欢了我"
            holder.v.image_liked.visibility = View.VISIBLE
            holder.v.layout_like.visibility = View.VISIBLE
            holder.v.layout_like.setBackgroundResource(R.drawable.daltavia_shape_home_like_bg)
        } else if (member.monologue_status == 0 && !TextUtils2.isEmptyText(member.monologue)
        ) {
            holder.v.text_monologue.text = member.monologue
            holder.v.text_monologue.visibility = View.VISIBLE
            holder.v.layout_like.visibility = View.VISIBLE
        } else if (member.relationship_proposal != null &&
            !TextUtils2.isEmptyText(member.relationship_proposal?.content)) {
            holder.v.text_monologue.text = member.relationship_proposal?.content
            holder.v.text_monologue.visibility = View.VISIBLE
            holder.v.layout_like.visibility = View.VISIBLE
        }

        // Runs last in binding, so for a live member with a brand decorate it clears the avatar
        // background and hides iconLiving, which bindNormalItem2 had just set.
        if (!TextUtils2.isEmptyText(member.brand?.decorate)) {
            if (member.live_status?.is_live == true) {
                holder.v.layout_avatar_bg.setBackgroundResource(0)
                holder.itemView.iconLiving.visibility = View.GONE
            }
        }
        AppMethodBeat.o(267383)
    }

    @SuppressLint("SetTextI18n")
    open fun bindNormalItem2(member: V2Member, holder: MyViewHolder, position: Int) {
        AppMethodBeat.i(267374)
        holder.v.layout_item.setBackgroundResource(R.drawable.daltavia_selector_chat_bg_2)

        // 直播
        val liveStatus = member.live_status
        // 是否展示vip角标
        holder.v.image_info_vip.visibility = if (member.vip) View.VISIBLE else View.GONE
        holder.v.image_info_vip.setOnClickListener {
            listener?.onAvatarClick(member, position)
        }

        // 绑定年龄
        holder.v.text_age.text = member.age.toString() + "岁"

        /**
         * 真人认证
         */
        holder.v.tv_home_auth_icon.visibility =
            if (member.real_person == 1) View.VISIBLE else View.GONE

        // 绑定距离位置等信息
        val textLabel = if (!isRecommend) {
            holder.v.text_tag.visibility = View.VISIBLE
            holder.v.text_tag
        } else {
            holder.v.text_tag.visibility = View.VISIBLE
            holder.v.text_tag
        }
        val conversationId = member.conversation_id
        /**
         * 需要打招呼时展示「招呼」icon，否则展示「发消息」icon
         */
        val needVisible = ("1" == member.recommended_match_message) || TextUtils2.isEmptyText(conversationId) || "0" == conversationId

        // 附近页面展示招呼/消息图标，其他页面使用 effectButton
        if (isNearby) {
            holder.v.effectButton.visibility = View.GONE

            holder.v.image_say_hi.visibility = View.VISIBLE

            holder.v.image_say_hi.setImageResource(if (!needVisible) {
                R.drawable.icon_home_send_msg
            } else {
                R.drawable.icon_home_say_hi
            })
            // 招呼/消息按钮点击事件
            holder.v.image_say_hi.setOnClickListener {
                // A null id is passed as an empty string. The greeting path, taken for a null id,
                // does not use it.
                handleMessageClick(member, it, position, conversationId.orEmpty())
            }
        } else {
            holder.v.effectButton.setLikeButton(!needVisible, R.drawable.daltavia_icon_like_hi, R.drawable.daltavia_icon_send_msg_n)
            // 招呼/消息按钮点击事件
            holder.v.effectButton.setEffectButtonListener(object : CustomSVGAEffectButton.EffectButtonListener {
                override fun onClickButton(view: View?) {
                    AppMethodBeat.i(267352)
                    // A null view ends the click without any action.
                    handleMessageClick(member, view ?: return, position, conversationId.orEmpty())
                    AppMethodBeat.o(267352)
                }

                override fun onEffectEnd() {}
            })
        }

        // Prefers the district and falls back to the city. Either may be null, and a null value
        // shows no location.
        var labelLocationCity = if (!TextUtils2.isEmptyText(member.current_location?.district)) {
            member.current_location?.district
        } else {
            member.current_location?.city
        }
        var recommendText = ""
        val distance = member.current_location?.distance
        if (isRecommend) {
            // 1.小于1km,显示1km 2.大于1km  3.显示具体距离x km
            if (!TextUtils2.isEmptyText(distance) && !distance!!.contains("nu")) {
                recommendText = distance.toFloat().let { d ->
                    when {
                        (d > 0 && d < 1000) -> "1km"
                        d >= 1000 -> BigDecimal(d.toDouble() / 1000).setScale(0, BigDecimal.ROUND_HALF_UP).toString() + "km"
                        else -> ""
                    }
                }
                // The distance replaces the district or city only when all the location
                // permissions are granted, location is enabled, and the distance produced text. In
                // that case the label view is hidden.
                if (ActivityUtils.hasPermissions(context, *locationPermissions) &&
                    LocationService.getInstance().isLocationEnabled(context) &&
                    !TextUtils2.isEmptyText(recommendText)) {

                    textLabel?.visibility = View.GONE
                    labelLocationCity = recommendText
                }
            }
        } else {
            if (!TextUtils2.isEmptyText(distance) && !distance!!.contains("nu")) {
                recommendText = distance.toFloat().let { d ->
                    when {
                        (d > 0 && d < 1000) -> "1km"
                        d >= 1000 -> BigDecimal(d.toDouble() / 1000).setScale(0, BigDecimal.ROUND_HALF_UP).toString() + "km"
                        else -> ""
                    }
                }
                if (ActivityUtils.hasPermissions(context, *locationPermissions) &&
                    LocationService.getInstance().isLocationEnabled(context) &&
                    !TextUtils2.isEmptyText(recommendText)) {

                    textLabel?.visibility = View.GONE
                    labelLocationCity = recommendText
                }
            }
        }
        // 标签位置
        holder.v.text_location_city.visibility = View.VISIBLE

        // Set here so that bindOnlineStatus, reached later through bindMemberInfo, can read it.
        holder.v.layout_online_new.visibility = member.onlineStatusVisible()

        if (!TextUtils2.isEmptyText(labelLocationCity)) {
            // In recommend mode the value "本地" is cleared to empty. Distance texts and other
            // places are kept.
            labelLocationCity = if (isRecommend) {
                when {
                    (labelLocationCity!!.contains("km")) -> labelLocationCity
                    labelLocationCity == "本地" -> ""
                    else -> labelLocationCity
                }
            } else {
                if (labelLocationCity!!.contains("km")) labelLocationCity else labelLocationCity
            }
        }

        val homeInfoABGroup = moduleConfig?.getHomeInfoABGroup(member.group)
        Logger2.d(logTag, "initNormalItem :: onlineDistance = ${homeInfoABGroup?.onlineDistance}, " +
                "active = ${member.active}" +
                "  bigFontSize = $bigFontSize")
        // 过长隐藏部分信息
        var ageLength = 0

        if (holder.v.text_age != null && holder.v.text_age.visibility == View.VISIBLE) {
            ageLength = holder.v.text_age?.length() ?: 0
        }

        val tempLabelString = " · $labelLocationCity"
        val actualLength = ageLength + tempLabelString.length
        if (actualLength > maxLabelLength) {
            labelLocationCity = ""
        }

        // 绑定距离
        holder.v.text_location_city.text =
            if (!TextUtils2.isEmptyText(labelLocationCity) && "0km" != labelLocationCity) {
                " · $labelLocationCity"
            } else {
                ""
            }

        // Uses the first legacy label. If that label is a "nearby" label while a location is
        // already shown, the second label is used instead to avoid showing the distance twice.
        // With no second label, the label view is hidden.
        if ((member.labels?.size ?: 0) > 0) {

            var labelContent = member.labels?.get(0)?.value.orEmpty()
            var labelType = member.labels?.get(0)?.type.orEmpty()
            if (!TextUtils2.isEmptyText(labelLocationCity) && "nearby" == labelType) {

                if ((member.labels?.size ?: 0) > 1) {

                    labelContent = member.labels?.get(1)?.value.orEmpty()
                    labelType = member.labels?.get(1)?.type.orEmpty()
                } else {
                    // 只有距离没有有效标签，隐藏显示标签位置
                    labelContent = ""
                    labelType = ""
                    textLabel.visibility = View.GONE
                }
            }

            textLabel.run {
                val maxLength = 16
                // Content longer than 16 characters is cut to 16 and followed by "...". For
                // example, 20 characters become 16 characters plus "...".
                val newLabelContent = if (labelContent.length > maxLength) {
                    "${labelContent.substring(0, maxLength)}..."
                } else {
                    labelContent
                }

                text = newLabelContent
                var labelIcon = R.drawable.ic_label_just_to_new
                // Unknown or empty types keep the default ic_label_just_to_new icon.
                when (labelType) {
                    "creat_at" -> labelIcon = R.drawable.ic_label_just_to_new // 刚来
                    "salary" -> labelIcon = R.drawable.ic_label_income_new // 年收入
                    "location" -> labelIcon = R.drawable.ic_label_home_new // 家乡
                    "nearby" -> labelIcon = R.drawable.ic_label_position_new // 附近
                    "hometown" -> labelIcon = R.drawable.ic_label_home_new // 家乡
                    "browse_more" -> labelIcon = R.drawable.ic_label_look_new // 最近
                    "house" -> labelIcon = R.drawable.ic_label_house_new // 住房
                    "profession" -> labelIcon = R.drawable.ic_label_job_new // 职业
                    "education" -> labelIcon = R.drawable.ic_label_university_new
                    "height" -> labelIcon = R.drawable.ic_label_height_new // 身高
                    "universitys" -> labelIcon = R.drawable.ic_label_university_new
                }

                // 给文字增加icon的图标
                val iconDrawable: Drawable? = ResourcesCompat.getDrawable(
                    this@HomePageListAdapterNew.context!!.resources,
                    labelIcon,
                    this@HomePageListAdapterNew.context!!.theme
                )
                // Bounds shift the icon down by a quarter of iconPadding and enlarge it by
                // iconPadding. At density 3, iconPadding is 15, so the top is 3, the width is the
                // intrinsic width plus 15, and the bottom is the intrinsic height plus 18.
                iconDrawable?.setBounds(0, (iconPadding / 4), iconDrawable.intrinsicWidth + iconPadding,
                    iconDrawable.intrinsicHeight + iconPadding + iconPadding / 4)

                compoundDrawablePadding = iconPadding / 2 // 设置图片和text之间的间距px
                setCompoundDrawables(iconDrawable, null, null, null)
            }
        } else {
            textLabel.visibility = View.GONE
        }
        // 主播身份适配
        ChatRouter.setCertIcon(v3Configuration, holder.v.iv_cert, member.member_id)
        // A live member gets the live indicator and has the greeting controls, the online state
        // and the location hidden. A member who is not live has the live views cleared, and
        // effectButton is restored according to isNearby.
        if (liveStatus?.is_live == true) {
            liveStatusHelper?.bind(liveStatus,
                context,
                holder.v.text_live_status,
                holder.v.lottie_live_status,
                holder.v.layout_avatar_bg,
                null, holder.v.img_avatar_live_status)

            holder.v.text_live_status.visibility = View.VISIBLE
            holder.v.img_avatar_live_status.visibility = View.VISIBLE
            holder.v.effectButton.visibility = View.GONE
            holder.v.image_say_hi.visibility = View.GONE
            holder.v.layout_online_new.visibility = View.GONE
            holder.v.text_location_city.visibility = View.GONE
            holder.itemView.iconLiving.setColor(R.color.mi_color_text_dark)
            holder.itemView.iconLiving.visibility = View.VISIBLE
        } else {
            holder.v.layout_avatar_bg.setBackgroundResource(0)
            holder.v.effectButton.visibility = if (isNearby) View.GONE else View.VISIBLE
            holder.v.text_live_status.visibility = View.GONE
            holder.v.lottie_live_status.visibility = View.GONE
            holder.v.img_avatar_live_status.visibility = View.GONE
            holder.itemView.iconLiving.visibility = View.GONE
        }

        Logger2.d(logTag, "imageSize = $avatarSize")

        /**
         * 相册图片
         */
        val hasAlbum = member.moment_info?.isNotEmpty() == true && (member.moment_info?.size ?: 0) >= 3
        if (hasAlbum) {
            if (holder.v.layout_album is ViewStub) {
                holder.albumView = (holder.v.layout_album as ViewStub).inflate()
            }
            holder.albumView?.visibility = View.VISIBLE
            val imageContainer = holder.albumView as ConstraintLayout
            val count = imageContainer.childCount
            for (i in 0 until count) {
                val imageView = imageContainer.getChildAt(i)
                loadMomentImage(imageView as CardView, member.moment_info?.get(i)?.image_type, member.moment_info?.get(i)?.image_url)
            }
        } else {
            holder.albumView?.visibility = View.GONE
        }

        // The item and the tag area both open the same handler. The position passed is the list
        // index from onBindViewHolder.
        holder.v.layout_item.setOnClickListener {
            handleItemClick(liveStatus, member, position)
        }

        // 标签区域，也可以打开展示区域
        holder.v.ll_home_info_tags.setOnClickListener {
            handleItemClick(liveStatus, member, position)
        }

        val memberProvince = member.current_location?.province
        val province = ClientLocation.shortenProvince(memberProvince)
        // For a member in the viewer's shortened province with a city, the city is used. Otherwise
        // locationWithCity is used. Either value is cut to five characters plus "··" once it
        // reaches five, so "abcdefg" becomes "abcde··".
        val labelLocation = when {
            !TextUtils2.isEmptyText(member.current_location?.city) && province == this.province -> {
                // 本地，只显示市区
                if ((member.current_location?.city?.length ?: 0) >= 5) {
                    "${member.current_location?.city?.substring(0, 5)}··"
                } else {
                    "${member.current_location?.city}"
                }
            }
            else -> {
                // 非本地，省份
                if (!TextUtils2.isEmptyText(member.locationWithCity)) {
                    if ((member.locationWithCity?.length ?: 0) >= 5) {
                        "${member.locationWithCity?.substring(0, 5)}··"
                    } else {
                        member.locationWithCity
                    }
                } else member.locationWithCity
            }
        }

        if (isShowLocalCity && this.province != "海外" && !TextUtils2.isEmptyText(member.current_location?.province)) {
        }

        if (isRecommend) {
            if (!TextUtils2.isEmptyText(member.current_location?.city)) {
            }
        }

        // In recommend mode, a member with ab_position has the location text hidden.
        if (isRecommend && member.ab_position != null) {
            val text = member.ab_position?.shownText
            holder.v.text_location_city.visibility = View.GONE
        }

        // 拼接 labels_v2 标签，总长度不超过 maxLabelLength
        val labelsV2 = member.labels_v2
        // Builds " · value" segments in list order. Education is skipped when a universitys label
        // exists, and empty values are skipped. A segment is added only while the age, the visible
        // location and the text so far stay within maxLabelLength. Later, shorter values can still
        // fit after a longer one is skipped.
        if (!labelsV2.isNullOrEmpty()) {
            val ageLength = if (holder.v.text_age != null && holder.v.text_age.visibility == View.VISIBLE) {
                holder.v.text_age?.length() ?: 0
            } else {
                0
            }

            val locationLength = if (holder.v.text_location_city != null && holder.v.text_location_city.visibility == View.VISIBLE) {
                holder.v.text_location_city?.length() ?: 0
            } else {
                0
            }
            val hasCollege = member.labels_v2?.any {
                "universitys" == it.type
            } ?: false
            var labelText = ""
            member.labels_v2?.toList()?.forEach { label ->
                if (("education" != label.type || !hasCollege) && !TextUtils2.isEmptyText(label.value)) {
                    // For example, with a budget of 16, age 3 and location 0, " · 本科" (5) fits at
                    // 8. A following 9-character segment would reach 5 + 3 + 9 = 17, so it is
                    // skipped.
                    if (labelText.length + (ageLength + locationLength + (" · ${label.value}").length) <= maxLabelLength) {
                        labelText += " · ${label.value}"
                    }
                }
            }

            holder.v.tv_labels?.visibility = View.VISIBLE
            holder.v.tv_labels?.text = labelText
        } else {
            holder.v.tv_labels?.visibility = View.GONE
        }

        // Runs last because its monologue rule reads text_tag visibility and its decorate rule
        // overrides the live-state views set above.
        bindMemberInfo(member, holder)
        AppMethodBeat.o(267374)

    }

    /**
     * Shows the image only for a non-empty decorate URL. Otherwise the view keeps its current
     * visibility, which onViewDetachedFromWindow sets to GONE.
     */
    private fun loadGiftIcon(decorate: String?, imageView: ImageView?) {
        AppMethodBeat.i(267387)
        if (!TextUtils2.isEmptyText(decorate)) {
            imageView?.visibility = View.VISIBLE
            ImageLoader.getInstance().loadUrlWithPlaceholder(
                context, imageView, decorate, R.drawable.daltavia_icon_default_gift
            )
        }
        AppMethodBeat.o(267387)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        AppMethodBeat.i(267378)
        // Rows are told apart by holder type. Member rows are turned into list indexes and
        // bounds-checked, and that list index, not the adapter position, is what bindNormalItem2
        // and the click callbacks receive.
        if (holder is StrictlySelectViewHolder) {
            bindStrictlySelectItem(holder)
        } else {
            val dataPosition = toDataPosition(position)
            if (null != list && list!!.size > dataPosition
                && dataPosition >= 0
            ) {
                val member = list!![dataPosition]
                Log.e(logTag, "onBindViewHolder: pos = $dataPosition, nickname = ${member.nickname}")
                bindNormalItem2(member, holder as MyViewHolder, dataPosition)
            }
        }
        AppMethodBeat.o(267378)

    }

    /**
     * Returns 0 because none of the fields written to the parcel is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order (extraFlag, tracking byte, nearby byte) must match the reads in the Parcel
     * constructor. The list and context are not written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        AppMethodBeat.i(267388)
        parcel.writeValue(extraFlag)
        parcel.writeByte(if (trackingEnabled) 1 else 0)
        parcel.writeByte(if (isNearby) 1 else 0)
        AppMethodBeat.o(267388)
    }

    /**
     * Parcelable looks for a static CREATOR, which is why the companion has that name. Each
     * instance it creates carries only the three parceled flags.
     */
    companion object CREATOR : Parcelable.Creator<HomePageListAdapterNew> {
        override fun createFromParcel(parcel: Parcel): HomePageListAdapterNew {
            return HomePageListAdapterNew(parcel)
        }

        override fun newArray(size: Int): Array<HomePageListAdapterNew?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * albumView holds the inflated album layout for this holder, so the stub is inflated at most
     * once per holder and reused after recycling.
     */
    inner class MyViewHolder(
        val v: View
    ) : RecyclerView.ViewHolder(v) {
        var albumView: View? = null
    }

    /**
     * Holds the strictly-select layout. Binding reaches its views through itemView.
     */
    inner class StrictlySelectViewHolder(
        val rootView: View
    ) : RecyclerView.ViewHolder(rootView)

}
