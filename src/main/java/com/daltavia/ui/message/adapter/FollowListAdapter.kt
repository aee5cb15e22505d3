/*
 * Shows a list of FollowMember rows in a RecyclerView, either as a received-likes conversation
 * list or as a plain follow list, depending on conversationType. onCreateViewHolder inflates a row
 * and onBindViewHolder hands it to bindItemView, which fills the avatar, live ring, badges,
 * description, date and unread count and then calls bindButton. Taps lead to the like-me page, a
 * live room, a member page or the conversation. markConversationRead zeroes a row's unread count
 * in place and redraws it. Deleting runs showDeleteDialog, then deleteConversation, then the
 * network call, then the listener; the adapter itself never adds or removes items from followList.
 */
package com.daltavia.ui.message.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.core.base.sensors.SensorsTracker
import app.core.base.utils.text.StringUtils
import app.core.base.toast.ToastUtils
import app.media.file.DensityUtils
import lib.core.common.utils.text.TextFormatter
import app.media.file.ActivityUtils
import app.media.file.TextUtils2
import lib.core.effect.svga.AssetPaths.EffectPathResolver
import app.common.live.data.mode.ChatModes as LiveModeResolver
import shared.base.module.report.chat.entry.source.ChatListTracking
import common.modules.app.message.bean.ConversationType
import app.modules.feature.message.util.ChatRouter
import app.util.LiveRoomLauncher
import app.util.LiveStatusBinder
import app.core.util.Logger2
import app.util.PageRouter
import app.network.api.ApiClient
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.core.uikit.view.UiKitWaveView
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.live.group.view.CustomStageAvatarView
import com.daltavia.ui.live.video.bean.VideoRoomExt
import com.daltavia.ui.me.bean.FollowMember
import com.daltavia.ui.me.bean.LiveStatus
import com.daltavia.ui.me.bean.RelationshipStatus
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.me.view.BaseInfoView
import com.daltavia.ui.message.bean.v1.ConversationId
import com.daltavia.ui.message.bean.v1.V1HttpConversationBean
import com.daltavia.view.common.CustomLoadingButton
import com.daltavia.view.common.LiveVideoSvgView
import constants.app.page.source.PageRefConstants
import me.daltavia.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds followList by reference and edits fields of its items (unread_count, is_follow) but never
 * its size. When a conversation is removed, the owner must drop the item through
 * OnRemoveConversationListener and notify the adapter.
 */
open class FollowListAdapter(
    context: Context,
    private val followList: List<FollowMember>,
    private val conversationType: String,
    private val listener: OnRemoveConversationListener?) : FriendsBaseAdapter(null, context) {

    private val tag = FriendsBaseAdapter::class.java.simpleName
    /**
     * The property is read through getContext() each time. Its JVM getter is renamed so it does
     * not clash with the inherited getContext() method.
     */
    @get:JvmName("rowContext")
    private val context: Context get() = getContext()
    /**
     * Stays -1 until a row is tapped or marked read. It is written by markConversationRead and
     * setCurrentPosition, and read by getCurrentPosition.
     */
    private var currentPosition: Int = -1
    var hintDialog: CustomTextHintDialog? = null
    /**
     * Lets only one removal request run at a time. It goes false just before the request is queued
     * and back to true first thing in both callbacks, before the alive check, so a closed screen
     * cannot leave it stuck at false.
     */
    private var deleteEnabled = true
    /**
     * A single binder is shared by every row. bindLivingState uses it to set up the live ring and
     * animation views.
     */
    private var livingWaveHelper: LiveStatusBinder? = LiveStatusBinder()

    /**
     * Open hook. By default it opens the conversation through PageRouter with the flag true.
     * markConversationRead calls it before it touches the row state.
     */
    open fun clearConversationUnread(conversationId: String) {
        PageRouter.gotoConversation(conversationId, true)
    }

    /**
     * An empty id shows a toast and sends nothing. A second call while a request is pending is
     * dropped. On success it passes the id and the position captured when the dialog was shown to
     * the listener.
     */
    private fun deleteConversation(conversationId: String?, position: Int) {
        Logger2.d(tag, "deleteConversation :: conversationId = $conversationId, position = $position")
        if (TextUtils2.isEmptyText(conversationId)) {
            ToastUtils.showToast(com.obrovan.yueai.R.string.follow_list_toast_no_id)
            return
        }
        if (!deleteEnabled) {
            return
        }
        // Set before enqueue, so pressing the confirm button twice cannot send two removal
        // requests.
        deleteEnabled = false
        val call = ApiClient.getApiService().removeConversation(conversationId)
        call.enqueue(object : Callback<V1HttpConversationBean> {
            override fun onResponse(call: Call<V1HttpConversationBean>?, response: Response<V1HttpConversationBean>?) {
                deleteEnabled = true
                // The response can arrive after the screen is gone. In that case no toast or
                // listener call is made.
                if (!ActivityUtils.isAlive(context)) {
                    return
                }

                // A null response or a non-2xx status counts as failure and goes to
                // showResponseError. Only a successful response reaches the listener.
                if (response != null && response.isSuccessful) {
                    listener?.onRemoveConversation(conversationId!!, position)
                } else {
                    ApiClient.showResponseError(context, response)
                }
            }

            override
            fun onFailure(call: Call<V1HttpConversationBean>?, throwable: Throwable) {
                deleteEnabled = true
                if (!ActivityUtils.isAlive(context)) {
                    return
                }

                ApiClient.showRequestError(context, "请求失败", throwable)
            }

        })
    }

    fun getCurrentPosition(): Int {
        return currentPosition
    }

    /**
     * Walks the list in order and returns the member of the first row whose location distance is
     * non-empty and not "0". It does not compare distance values. For example, distances [null,
     * "0", "3"] pick the third row. If no row qualifies it falls back to the first row's member,
     * which may be null, and an empty list gives null.
     */
    private fun findNearestMember(): V2Member? {
        if (followList.isEmpty()) {
            return null
        }
        followList.forEach {
            val member = it.member
            val location = member?.current_location
            val distance = if (member == null || location == null) {
                null
            } else {
                location.distance
            }
            if (!TextUtils2.isEmptyText(distance) && distance != "0") {
                return it.member
            }
        }
        return followList[0].member
    }

    /**
     * Returns the same list instance the adapter renders, not a copy. Changes made through it show
     * on the next bind.
     */
    fun gertFollowList(): List<FollowMember> {
        return followList
    }

    /**
     * An empty id only shows a toast. Otherwise it opens the conversation, records the position
     * and, when the position is still inside the list, sets that row's unread count to 0 and
     * redraws it so the badge hides. The bounds check keeps a stale position from throwing.
     */
    fun markConversationRead(conversationId: String?, position: Int) {
        if (TextUtils2.isEmptyText(conversationId)) {
            ToastUtils.showToast(com.obrovan.yueai.R.string.follow_list_toast_no_id)
        } else {
            clearConversationUnread(conversationId!!)
            this.currentPosition = position

            if (position in followList.indices) {
                followList[position].unread_count = 0
                notifyItemViewChanged(position)
            }
        }
    }

    /**
     * True only when this is the received-likes list and ChatRouter treats the current user as
     * limited. Every row, avatar and button click checks this first and then goes to the like-me
     * page.
     */
    fun isSelfInBeLikedList(): Boolean {
        val member = ExtCurrentMember.mine(context)
        return this@FollowListAdapter.isBeLikedList() && ChatRouter.isLimitedMember(member)
    }

    /**
     * Runs when a row is attached to the window. It first clears the avatar role so a recycled
     * view does not keep the previous member's decoration. If the brand has an svga_name that
     * resolves to a non-empty path, it plays that animation and returns. Otherwise, for example
     * with no name or an empty resolved path, it falls through and applies brand.decorate.
     */
    private fun bindAvatarBrand(holder: MyViewHolder, position: Int) {
        holder.v.findViewById<CustomStageAvatarView>(R.id.cl_follow_item_avatar)?.run {
            this.setStageAvatarRole(null)
            val member = followList[position].member
            member?.brand?.let { brand ->
                brand.svga_name?.takeIf { !StringUtils.isEmpty(it) }?.let {
                    EffectPathResolver.resolvePath(it)
                }?.let { path ->
                    if (StringUtils.isEmpty(path)) {
                        return@let false
                    }
                    // The return below leaves the whole method, so the decorate role is skipped
                    // when an animation plays.
                    this@run.getSvgaView()?.setSvg(path, false)
                    this@run.getSvgaView()?.play()
                    return
                }
                // Reached when a brand exists but yields no playable path.
                this.setStageAvatarRole(brand.decorate)
            }
        }
    }

    /**
     * Open so subclasses can change row binding. Each call sets new click listeners that capture
     * this row's member and position, so recycled views never keep an old row's actions.
     */
    open fun bindItemView(holder: MyViewHolder, position: Int) {
        // The first row shows the top spacer block and hides the divider line; every later row
        // does the opposite.
        if (position == 0) {
            holder.v.findViewById<View>(R.id.v_follow_item_top_block)
                .visibility = View.VISIBLE
            holder.v.findViewById<View>(R.id.v_follow_item_top_line).visibility =
                View.GONE

        } else {
            holder.v.findViewById<View>(R.id.v_follow_item_top_block)
                .visibility = View.GONE
            holder.v.findViewById<View>(R.id.v_follow_item_top_line)
                .visibility = View.VISIBLE
        }
        val followMember = followList[position]
        Logger2.d(tag, "initItem :: position = $position\nfollowMember = $followMember")
        val member = followMember.member

        holder.v.findViewById<CustomStageAvatarView>(R.id.cl_follow_item_avatar)
            .setStageAvatar(member?.avatar_url)

        holder.v.findViewById<CustomStageAvatarView>(R.id.cl_follow_item_avatar)
            .setOnClickViewListener(object : CustomStageAvatarView.OnStageAvatarClickListener {
                override fun onClickAvatar() {
                    // The checks run in order: limited user in the received-likes list, then
                    // logged-out account (toast), then live member (enter the room), else the
                    // member detail page. An analytics event is sent after whichever branch runs.
                    if (isSelfInBeLikedList()) {
                        PageRouter.gotoLikeMe(context, findNearestMember())
                    } else {
                        if (member?.logout == true) {
                            ToastUtils.showToast(com.obrovan.yueai.R.string.its_account_logout)
                        } else {
                            val liveStatus = member?.live_status
                            if (member != null && liveStatus != null && liveStatus.is_live) {
                                ChatListTracking.track(ChatListTracking.ChatAvatarTrackerType.CHAT_LIST_AVATAR.value)
                                LiveRoomLauncher.enterRoomByStatusExt(context, member.live_status,
                                    VideoRoomExt.build().setFromWho(member.nickname ?: "")
                                        .setFromWhoID(member.id ?: "").setFromSource(9).setRecomId(member.live_status?.recom_id))

                            } else {
                                PageRouter.gotoMemberDetail(context, member?.id, null)
                                // Remembers which row opened the detail page, readable later
                                // through getCurrentPosition.
                                setCurrentPosition(position)
                            }
                        }
                    }
                    // 神策埋点
                    SensorsTracker.track("mutual_click_template", SensorsModel.build()
                        .mutual_object_ID(member?.id)
                        .mutual_object_status(member?.onlineState)
                        .mutual_click_type("点击")
                        .mutual_object_type("member")
                        .mutual_click_refer_page(SensorsTracker.getRefer())
                        .element_content("头像"))
                }

                override fun onClickIcon() {}
            })

        // bindLivingState is the first operand, so it runs on every bind and refreshes the live
        // views. The online dot shows only when no live wave was shown, the member exists and
        // online equals 1.
        holder.v.findViewById<ImageView>(R.id.iv_follow_item_online).visibility =
            if (bindLivingState(holder, member?.live_status) || member == null || member.online != 1) {
                View.GONE
            } else {
                View.VISIBLE
            }

        // A null member or a null nickname falls back to a fixed display name.
        holder.v.findViewById<TextView>(R.id.tv_follow_item_nickname).text =
            if (member == null || member.nickname == null) {
                "红娘小伊"
            } else {
                member.nickname
            }

        holder.v.findViewById<ImageView>(R.id.iv_follow_item_vip).visibility =
            if (member != null && member.is_vip) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // The VIP badge always opens the like-me page with the nearest member, whatever the list
        // type.
        holder.v.findViewById<ImageView>(R.id.iv_follow_item_vip)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    PageRouter.gotoLikeMe(context, findNearestMember())
                    SensorsTracker.trackClickEvent(SensorsTracker.getTitle(), "vip标识")
                }
            })

        holder.v.findViewById<ImageView>(R.id.iv_follow_item_icon).visibility =
            if (followMember.is_super_like) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // The defaults are the female icon and pink background. Only a member with sex 0 switches
        // to the male icon and blue background, so a null member keeps the female style.
        var iconResId = com.obrovan.yueai.R.drawable.daltavia_icon_sex_female
        var bgResId = com.obrovan.yueai.R.drawable.daltavia_shape_pink_info_bg

        if (member != null && member.sex == 0) {
            iconResId = com.obrovan.yueai.R.drawable.daltavia_icon_sex_male
            bgResId = com.obrovan.yueai.R.drawable.daltavia_shape_blue_info_bg
        }

        holder.v.findViewById<BaseInfoView>(R.id.ll_follow_item_age)
            .setInfoBackground(bgResId)
        holder.v.findViewById<BaseInfoView>(R.id.ll_follow_item_age).setInfoIcon(iconResId)
        // A missing member shows age 25.
        holder.v.findViewById<BaseInfoView>(R.id.ll_follow_item_age)
            .setInfoText((if (member != null) member.age else 25).toString())

        // A null member or a null locationWithProvince gives an empty string, which hides the
        // location view below.
        val location = if (member == null || member.locationWithProvince == null) {
            ""
        } else {
            member.locationWithProvince
        }
        holder.v.findViewById<BaseInfoView>(R.id.ll_follow_item_location)
            .setInfoText(location)
        holder.v.findViewById<BaseInfoView>(R.id.ll_follow_item_location).visibility =
            if (TextUtils2.isEmptyText(location)) {
                View.GONE
            } else {
                View.VISIBLE
            }

        // The received-likes list shows the formatted last message. Other lists show the monologue
        // when monologue_status is 0 and the text is non-empty. If not, they show the relationship
        // proposal content when it is non-empty, and otherwise nothing.
        val desc = if (isBeLikedList()) {
            TextFormatter.format(followMember.last_msg).toString()
        } else {
            if (member != null && member.monologue_status == 0 && !TextUtils2.isEmptyText(member.monologue)) {
                member.monologue

            } else if (!TextUtils2.isEmptyText(if (member == null || member.relationship_proposal == null) {
                    null
                } else {
                    member.relationship_proposal!!.content
                }) && member != null && member.relationship_proposal != null) {
                member.relationship_proposal!!.content

            } else {
                ""
            }
        }

        // An empty description hides the text view and shows the placeholder block in its place.
        if (TextUtils2.isEmptyText(desc)) {
            holder.v.findViewById<TextView>(R.id.tv_follow_item_desc).text = ""
            holder.v.findViewById<TextView>(R.id.tv_follow_item_desc).visibility = View.GONE
            holder.v.findViewById<TextView>(R.id.tv_follow_item_block).visibility =
                View.VISIBLE
        } else {
            holder.v.findViewById<TextView>(R.id.tv_follow_item_desc).text = desc
            holder.v.findViewById<TextView>(R.id.tv_follow_item_desc).visibility =
                View.VISIBLE
            holder.v.findViewById<TextView>(R.id.tv_follow_item_block).visibility =
                View.GONE
        }

        // With no time, the date view is cleared and hidden so a recycled row does not show an old
        // date.
        if (TextUtils2.isEmptyText(followMember.time)) {
            holder.v.findViewById<TextView>(R.id.tv_follow_item_date).text = ""
            holder.v.findViewById<TextView>(R.id.tv_follow_item_date).visibility = View.GONE
        } else {
            holder.v.findViewById<TextView>(R.id.tv_follow_item_date).text = followMember.time
            holder.v.findViewById<TextView>(R.id.tv_follow_item_date).visibility =
                View.VISIBLE
        }

        // The badge shows only for counts above zero. markConversationRead sets the count to 0,
        // which hides it on the next redraw.
        if (followMember.unread_count > 0) {
            holder.v.findViewById<TextView>(R.id.tv_follow_item_unread).text =
                followMember.unread_count.toString()
            holder.v.findViewById<LinearLayout>(R.id.ll_follow_item_unread).visibility =
                View.VISIBLE
        } else {
            holder.v.findViewById<TextView>(R.id.tv_follow_item_unread).text = ""
            holder.v.findViewById<LinearLayout>(R.id.ll_follow_item_unread).visibility =
                View.GONE
        }

        bindButton(holder, followMember, position)

        // In the received-likes list, a row tap opens the conversation and clears its unread
        // count. In other lists it follows the same live-room or detail order as the avatar.
        holder.v.findViewById<LinearLayout>(R.id.ll_follow_item_parent)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (isSelfInBeLikedList()) {
                        PageRouter.gotoLikeMe(context, findNearestMember())
                    } else if (isBeLikedList()) {
                        markConversationRead(followMember.conversation_id, position)
                    } else {
                        if (member?.logout == true) {
                            ToastUtils.showToast(com.obrovan.yueai.R.string.its_account_logout)
                        } else {
                            val liveStatus = member?.live_status
                            if (member != null && liveStatus != null && liveStatus.is_live) {
                                ChatListTracking.track(ChatListTracking.ChatAvatarTrackerType.CHAT_LIST_AVATAR.value)
                                LiveRoomLauncher.enterRoomByStatusExt(context, member.live_status,
                                    VideoRoomExt.build().setFromWho(member.nickname ?: "")
                                        .setFromWhoID(member.id ?: "").setFromSource(9).setRecomId(member.live_status?.recom_id))
                            } else {
                                PageRouter.gotoMemberDetail(context, member?.id, null)
                                setCurrentPosition(position)
                            }
                        }
                    }

                    // Sent after every branch, including the logged-out toast.
                    trackMemberClick("点击", followMember, null)

                }
            })
        // conversationType is fixed per adapter, so either every row gets a long-click listener or
        // none does. Returning true consumes the long press, so the normal click does not also
        // fire. Limited users get no delete dialog.
        if (isBeLikedList()) {
            holder.v.findViewById<LinearLayout>(R.id.ll_follow_item_parent)
                .setOnLongClickListener {
                    if (!isSelfInBeLikedList()) {
                        showDeleteDialog(followMember.conversation_id, position)
                    }
                    true
                }
        }
    }

    /**
     * Returns true only when the member is live and the binder returns a non-empty color. In that
     * case the wave is tinted with it, given a 20dp start radius and shown. The color must be a
     * string Color.parseColor accepts, such as "#RRGGBB". A live status with an empty color
     * returns false and leaves the views as the binder set them. A non-live status hides the wave,
     * ring background and containers.
     */
    private fun bindLivingState(holder: MyViewHolder, status: LiveStatus?): Boolean {
        val itemView = holder.v
        if (status != null && status.is_live) {
            val backgroundColor = livingWaveHelper?.bind(status, itemView.context, null,
                itemView.findViewById<LiveVideoSvgView>(R.id.svga_follow_item_living),
                itemView.findViewById<RelativeLayout>(R.id.ring_follow_item_living), null,
                itemView.findViewById<RelativeLayout>(R.id.rl_follow_item_living))
            if (!StringUtils.isEmpty(backgroundColor)) {
                itemView.findViewById<UiKitWaveView>(R.id.wv_follow_item_living)
                    .setColor(Color.parseColor(backgroundColor))
                itemView.findViewById<UiKitWaveView>(R.id.wv_follow_item_living)
                    .setInitialRadius(DensityUtils.dp2px(20))
                itemView.findViewById<UiKitWaveView>(R.id.wv_follow_item_living).visibility = View.VISIBLE
                return true
            }
        } else {
            itemView.findViewById<UiKitWaveView>(R.id.wv_follow_item_living).visibility =
                View.GONE
            itemView.findViewById<RelativeLayout>(R.id.ring_follow_item_living)
                .setBackgroundResource(0)
            itemView.findViewById<RelativeLayout>(R.id.rl_follow_item_living).visibility = View.GONE
            itemView.findViewById<LiveVideoSvgView>(R.id.svga_follow_item_living).visibility = View.GONE
        }
        return false
    }

    /**
     * The status is reported as the live label when the member is live. Otherwise it is
     * sensorsOnlineState, or an empty string when that is missing. Both row clicks and item
     * exposures report through this method, told apart by clickType.
     */
    open fun trackMemberClick(clickType: String?, member: FollowMember?, liveRoomType: String?) {
        val status =
            if (member?.member != null && member.member?.live_status != null && member.member?.live_status?.is_live == true) {
                "直播中"
            } else {
                member?.member?.sensorsOnlineState ?: ""
            }

        SensorsTracker.trackMemberEvent(clickType, member?.member?.id,
            member?.member?.age, member?.member?.locationWithCity,
            null, null, liveRoomType,
            onlineState = status)
    }

    /**
     * Constant for the life of the adapter because conversationType is a val. It decides the
     * description source, the button style, the long-press delete and how row taps behave.
     */
    fun isBeLikedList(): Boolean {
        return conversationType == ConversationType.BE_LIKED_LIST.value
    }

    override fun getItemCount(): Int {
        return followList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItemView(holder as MyViewHolder, position)
    }

    /**
     * Inflates with the parent for layout params but does not attach, because the RecyclerView
     * attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(2131427464, parent, false)
        return MyViewHolder(itemView)
    }

    /**
     * Null or out-of-range positions are ignored. The room type is filled in only for live members
     * and is otherwise reported as null.
     */
    override fun trackItemExposure(position: Int?) {
        if (position != null) {
            if (position >= 0 && followList.size > position) {
                val followMember = followList[position]
                var liveRoomType: String? = null
                val liveStatus = followMember.member?.live_status
                if (liveStatus != null && liveStatus.is_live) {
                    // Map the live room mode to the room type reported with the exposure
                    liveRoomType = when (followMember.member?.live_status?.mode) {
                        LiveModeResolver.parseMode("110") -> "视频PK单人直播间"
                        LiveModeResolver.parseMode("111") -> "语音PK单人直播间"
                        LiveModeResolver.parseMode("113") -> "视频演播室"
                        2 -> "语音专属直播间"
                        1 -> "三方专属直播间"
                        0 -> "三方公开直播间"
                        else -> null
                    }
                }
                trackMemberClick("曝光", followMember, liveRoomType)
            }
        }
    }

    fun setCurrentPosition(position: Int) {
        this.currentPosition = position
    }

    /**
     * Empty by default. Subclasses can supply a page name, which is passed to openChatWithMember
     * when the follow button is used.
     */
    open val sourcePage: String
        get() = ""

    /**
     * A member counts as followed when is_follow is true or relation is FOLLOW or FRIEND. The
     * follow-style button appears only in the received-likes list for an unfollowed member; every
     * other case shows the send-message style. The button stays visible in the received-likes list
     * even without a conversation id, but other lists hide it in that case.
     */
    private fun bindButton(holder: FriendsBaseAdapter.MyViewHolder,
                           member: FollowMember?,
                           position: Int) {
        val isConversationView = isBeLikedList()
        val isFollowed = member?.is_follow == true ||
            member?.relation == RelationshipStatus.Relation.FOLLOW ||
            member?.relation == RelationshipStatus.Relation.FRIEND
        var buttonBackgroundResId: Int
        val textColorResId: Int
        val textResId: Int

        // 如果没有关注，并且是会话列表，设置"关注"按钮
        if (!isFollowed && isConversationView) {
            buttonBackgroundResId = com.obrovan.yueai.R.drawable.bg_button_concern
            textColorResId = com.obrovan.yueai.R.color.color_text_button_concern
            textResId = com.obrovan.yueai.R.string.follow_text
        } else {
            buttonBackgroundResId = com.obrovan.yueai.R.drawable.follow_send_message_selector
            textColorResId = com.obrovan.yueai.R.color.orange_color
            textResId = com.obrovan.yueai.R.string.follow_send_message_text
        }
        holder.v.findViewById<CustomLoadingButton>(R.id.bt_follow_item_chat)
            .setLoadButtonBackground(buttonBackgroundResId)
        holder.v.findViewById<CustomLoadingButton>(R.id.bt_follow_item_chat)
            .setLoadButtonText(context.getString(textResId))
        holder.v.findViewById<CustomLoadingButton>(R.id.bt_follow_item_chat).setLoadButtonTextColor(ContextCompat.getColor(context, textColorResId))
        holder.v.findViewById<CustomLoadingButton>(R.id.bt_follow_item_chat)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (isSelfInBeLikedList()) {
                        PageRouter.gotoLikeMe(context, findNearestMember())
                    } else if (!isFollowed && isConversationView) {
                        // MyOnClickLikeCallback gets this position so it can find the row again
                        // when the response returns and turn on is_follow.
                        ChatRouter.openChatWithMember(context, member?.member?.id, PageRefConstants.PRIVATE_ME, "", sourcePage, MyOnClickLikeCallback(position))
                        SensorsTracker.track("mutual_click_template", SensorsModel.build()
                            .mutual_object_ID(member?.member?.id)
                            .mutual_object_status(member?.member?.onlineState)
                            .mutual_click_type("like")
                            .mutual_click_refer_page(SensorsTracker.getRefer())
                            .mutual_object_type("member")
                            .element_content("关注"))
                    } else {
                        // The send-message action takes the same path as a row tap in the
                        // received-likes list: it opens the conversation and clears the unread
                        // count.
                        markConversationRead(member?.conversation_id, position)
                        SensorsTracker.track("mutual_click_template", SensorsModel.build()
                            .mutual_object_ID(member?.member?.id)
                            .mutual_object_status(member?.member?.onlineState)
                            .mutual_click_type("mutual_send_msg_click")
                            .mutual_object_type("member")
                            .mutual_click_refer_page(SensorsTracker.getRefer())
                            .element_content("发消息"))
                    }
                }
            })
        if (!isConversationView && TextUtils2.isEmptyText(member?.conversation_id)) {
            holder.v.findViewById<View>(R.id.bt_follow_item_chat).visibility = View.GONE
        } else {
            holder.v.findViewById<View>(R.id.bt_follow_item_chat).visibility = View.VISIBLE
        }
    }

    /**
     * Does nothing while the current dialog is still showing, so repeated long presses do not
     * stack dialogs. Otherwise it builds a new dialog and replaces hintDialog. Only the positive
     * button starts the removal; the negative handler does nothing extra.
     */
    fun showDeleteDialog(conversationId: String?, position: Int) {
        hintDialog?.run {
            if (isShowing) {
                return
            }
        }
        hintDialog = CustomTextHintDialog(context).setTitleText(context.getString(com.obrovan.yueai.R.string.conversation_dialog_delete_title)).setContentText(context.getString(com.obrovan.yueai.R.string.conversation_dialog_delete_content))
            .setNegativeText("否").setPositiveText("是")
            .setOnClickListener(object : CustomTextHintDialog.DialogClickListener {
                override fun onNegativeClick(customTextHintDialog: CustomTextHintDialog) {
                }

                override fun onPositiveClick(customTextHintDialog: CustomTextHintDialog) {
                    deleteConversation(conversationId, position)
                }

            })
        hintDialog?.show()
    }

    /**
     * Inner, so it can read the adapter's list and context. On a successful response with a body,
     * it checks the position is still in range. It then requires that row's conversation_id to
     * equal the returned id before setting is_follow and redrawing. That match stops it from
     * marking the wrong member if the list changed meanwhile. After the redraw, bindButton shows
     * the send-message style.
     */
    inner class MyOnClickLikeCallback(val position: Int) : ChatRouter.ConversationCallback(context) {
        override fun onResponse(call: Call<ConversationId>?, response: Response<ConversationId>?) {
            Logger2.d(tag, "FollowListAdapter -> MyOnClickLikeCallback -> onResponse :: position = $position")
            if (!ActivityUtils.isAlive(this@FollowListAdapter.context)) {
                return
            }

            // A non-null unsuccessful response shows the server error. A null response does
            // nothing here.
            if (response != null && response.isSuccessful) {
                val body = response.body()
                Logger2.d(tag, "FollowListAdapter -> MyOnClickLikeCallback -> onResponse ::\nbody = $body")
                if (body != null && gertFollowList().size > position && position >= 0) {
                    val selectMember = gertFollowList()[position]
                    if (selectMember.conversation_id == body.id) {
                        selectMember.is_follow = true
                        notifyItemViewChanged(position)
                        SensorsTracker.track("mutual_click_template", SensorsModel.build()
                            .mutual_click_type("like")
                            .mutual_object_type("member")
                            .mutual_object_ID(selectMember.conversation_id)
                            .mutual_click_refer_page(SensorsTracker.getRefer())
                            .member_attachment_id("")
                            .mutual_click_is_success(response.isSuccessful)
                            .mutual_object_status(selectMember.member?.onlineState)
                            .title(SensorsTracker.getTitle()))
                    }
                }
            } else if (response != null) {
                ApiClient.showResponseError(this@FollowListAdapter.context, response)
            }
        }
    }

    /**
     * Called only after the server confirms removal. The implementer must remove the item at the
     * given position and notify the adapter.
     */
    interface OnRemoveConversationListener {
        fun onRemoveConversation(conversationId: String, position: Int)
    }

    /**
     * The brand animation is set up on attach rather than on bind, so it starts only for rows on
     * screen. A holder without a valid adapter position, such as -1, is skipped.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val position = holder.adapterPosition
        if (position >= 0 && followList.size > position && holder is MyViewHolder) {
            bindAvatarBrand(holder, position)
        }
    }

    /**
     * Hides the avatar's animation view when the row leaves the screen. bindAvatarBrand sets the
     * avatar up again the next time the row is attached.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is MyViewHolder) {
            holder.v.findViewById<CustomStageAvatarView>(R.id.cl_follow_item_avatar)
                ?.run { this.getSvgaView()?.visibility = View.GONE }
        }
    }
}
