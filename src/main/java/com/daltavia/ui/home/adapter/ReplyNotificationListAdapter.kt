/*
 * Renders interaction notifications in a RecyclerView, where each item view holds two panels: a
 * group-join-request panel for SMALL_TEAMS_REQUEST items and a general panel for every other meta
 * type. bindItem picks the panel, fills it from the ReplyNotification and wires click handlers.
 * Each handler first marks the item read through updateItemState, then opens a moment detail,
 * starts a chat to accept a friend request, forwards a reply to the listener, or sends a
 * group-request decision. Network callbacks change the list entry at the bound position and call
 * notifyDataSetChanged so the rebind shows the new status. requestEnabled lets only one
 * moment-detail request run at a time, with listener.onLoading told VISIBLE before it starts and
 * GONE when it ends.
 */
package com.daltavia.ui.home.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.obrovan.yueai.R
import com.daltavia.base.dot.model.DotApiModel
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.feature.moment.common.bean.Moment
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.home.CommentReplyActivity
import com.daltavia.ui.home.bean.ReplyNotification
import com.daltavia.ui.live.group.model.SmallTeamRequest
import com.daltavia.ui.me.bean.FriendRequest
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.message.bean.v1.ConversationId

import app.network.api.ApiClient
import app.network.api.getMomentDetail
import app.network.api.manageSmallTeamRequest
import app.core.common.code.ApiCode
import app.core.base.callback.ApiCallback
import lib.core.analytics.dot.api.DotApiTracker as DotApiRecorder
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import lib.core.common.utils.text.TextFormatter
import app.media.file.ActivityUtils
import app.media.file.AvatarUrlHelper
import app.media.file.DensityUtils
import app.core.module.router.ArouterHelper
import app.modules.feature.message.util.ChatRouter
import app.util.ImageLoader
import app.core.util.Logger2
import app.util.PageRouter
import kotlinx.android.synthetic.main.item_reply_notification_layout.view.*
import platform.app.conversation.source.ConversationSource
import retrofit2.Call
import retrofit2.Response
import retrofit2.Callback

/**
 * @description  互动通知列表适配器
 */
class ReplyNotificationListAdapter(
    private val context: Context,
    private val replyNotificationList: ArrayList<ReplyNotification>,
    private var listener: ReplyActionListener?
) : RecyclerView.Adapter<ReplyNotificationListAdapter.MyViewHolder>() {

    /**
     * 互动通知点击的动作事件监听器
     */
    interface ReplyActionListener {
        /**
         * 点击某条通知的回复按钮的监听
         * @param replyNotification:被回复的通知类型
         * @param position:被点击的通知位置
         * @param view:被点击的控件View
         */
        fun onReplyClick(replyNotification: ReplyNotification, position: Int, view: View)

        /**
         * 加载状态回调
         * @param loadingStatus:loadingView的显示状态
         */
        fun onLoading(loadingStatus: Int)
    }

    /**
     * The log tag is CommentReplyActivity's simple class name, so this adapter's log lines appear
     * under the activity's tag.
     */
    private val tag: String = CommentReplyActivity::class.java.simpleName
    /**
     * Read once at construction and used as both width and height when asking AvatarUrlHelper for
     * resized image and video cover URLs.
     */
    private val imageSize = context.resources.getDimensionPixelSize(R.dimen.image_size_68dp)
    /**
     * Passed to PageRouter as the source page when an avatar click opens member detail.
     */
    private val pageName = "page_comment_reply"

    /**
     * Guard for openMomentDetail. It starts true, is cleared when a detail request starts, and is
     * set again in both onFailure and onResponse, so taps made while a request is in flight are
     * ignored without any feedback.
     */
    private var requestEnabled = true

    /**
     * 更新Item的“已读”状态
     * @param holder:RecyclerView列表中被更改状态的Item的容器
     * @param replyNotification:ReplyNotification实体
     * @param isReadStatus:已读状态
     */
    private fun updateItemState(
        holder: MyViewHolder,
        replyNotification: ReplyNotification,
        isReadStatus: Boolean
    ) {
        // Read items get the white selector and unread items get the unread selector.
        val background = (if (isReadStatus)
            context.getDrawable(R.drawable.daltavia_selector_rectangle_white_btn)
        else
            context.getDrawable(R.drawable.reply_notification_unread_selector))

        // Group-request items draw in rl_reply_group_parent and all others in baseLayout, so the
        // background goes on the same panel that bindItem makes visible.
        val baseLayout =
            if (replyNotification.meta_type == ReplyNotification.MetaType.SMALL_TEAMS_REQUEST) {
                holder.v.rl_reply_group_parent
            } else {
                holder.v.baseLayout
            }
        baseLayout.background = background
        // 更新Item为已读状态
        if (replyNotification.is_read != isReadStatus) {
            replyNotification.is_read = isReadStatus
        }
    }

    override fun getItemCount(): Int {
        return replyNotificationList.size
    }

    /**
     * 同意添加好友方法
     */
    private fun acceptFriend(memberId: String?, position: Int) {
        // A null or empty member id shows a toast and stops before any chat request is made.
        if (TextUtils.isEmpty(memberId)) {
            ToastUtils.showToastRes(R.string.live_group_toast_no_uid)
            return
        }
        // Accepting is done by starting a conversation with the member, and only a successful
        // response to that call marks the friend request ACCEPT locally.
        ChatRouter.startConversation(
            context,
            memberId,
            ConversationSource.REPLY_NOTIFICATION_LIST,
            "",
            "interactive_notification",
            object : ChatRouter.ConversationCallback(context) {
                override fun onResponse(
                    call: Call<ConversationId>?,
                    response: Response<ConversationId>?
                ) {
                    // The result is dropped when the context is no longer visible, so no toast or
                    // refresh happens on a closed screen.
                    if (!ActivityUtils.isVisibleContext(context)) {
                        return
                    }
                    if (response != null && response.isSuccessful()) {
                        // The position is the one captured when the click listener was bound.
                        // notifyDataSetChanged rebinds that item, so the button shows the accepted
                        // label and becomes disabled.
                        val friendRequest = replyNotificationList[position].friend_request
                        if (friendRequest != null) {
                            friendRequest.status = FriendRequest.Status.ACCEPT
                        } // 修改状态改为已同意
                        notifyDataSetChanged()
                        ToastUtils.showToast("添加好友成功")
                    } else if (response != null) {
                        ApiClient.handleResponseError(context, response)
                    }
                }
            }
        )
    }

    /**
     * 点击互动通知时，跳转动态详情的方法
     */
    private fun openMomentDetail(
        momentId: String?,
        commentId: String? = null,
        scrollToTitle: Boolean = false
    ) {
        // A momentId of "0" is handled the same as a missing id: a toast is shown and no request
        // is sent.
        if (TextUtils.isEmpty(momentId) || momentId == "0") {
            ToastUtils.showToastRes(R.string.moment_toast_reply_moment_fail)
            return
        }

        // Example: on two quick taps, the first sets the flag false and enqueues a request. The
        // second sees false and returns silently until a callback resets the flag.
        if (requestEnabled) {
            requestEnabled = false
            listener?.onLoading(View.VISIBLE)
            // Records the API call under page "interactive_notification" before the request is
            // enqueued.
            DotApiRecorder.getRecorder().recordApi(
                "/moment/",
                DotApiModel().page("interactive_notification")
            )
            ApiClient.getApiService().getMomentDetail(momentId).enqueue(object : Callback<Moment?> {
                override fun onFailure(call: Call<Moment?>?, throwable: Throwable?) {
                    // The flag is reset and loading hidden before the visibility check, so the
                    // adapter keeps accepting requests even after the screen has gone away.
                    requestEnabled = true
                    listener?.onLoading(View.GONE)
                    if (!ActivityUtils.isVisibleContext(context)) {
                        return
                    }

                    ApiClient.showRequestFailure(context, "请求失败", throwable)
                }

                override fun onResponse(call: Call<Moment?>?, response: Response<Moment?>?) {
                    requestEnabled = true
                    listener?.onLoading(View.GONE)
                    if (!ActivityUtils.isVisibleContext(context)) {
                        return
                    }
                    // A successful response with a null body only hides loading, with no
                    // navigation and no toast.
                    if (response!!.isSuccessful()) {
                        if (response.body() != null) {
                            // The fetched Moment object itself is handed to the detail route,
                            // together with the comment id, the scroll flag and the page labels.
                            val route = ArouterHelper.build("/moment/detail")
                            route.withParam("moment", response.body())
                            route.withParam("comment_id", commentId)
                            route.withParam("scroll_to_title_position", scrollToTitle)
                            route.withParam("dot_page", "interactive_notification")
                            route.withParam("delete_comment_from_page", "互动通知页")
                            route.navigate()
                        }
                    } else {
                        // Unsuccessful HTTP responses are reported through
                        // ApiClient.showResponseError.
                        ApiClient.showResponseError(context, response)
                    }
                }
            })
        }
    }

    /**
     * Holders are recycled, so bindItem sets the state of every view it uses on each bind.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        bindItem(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_reply_notification_layout, parent, false)
        return MyViewHolder(view)
    }

    private fun bindItem(holder: MyViewHolder, position: Int) {
        // Both branches set the visibility of both panels, because a recycled holder may last have
        // shown the other layout.
        val replyItem = replyNotificationList[position]
        val notificationMember: V2Member? = replyItem.member
        // The background is restored from the stored read flag before the rest of the item is
        // filled.
        updateItemState(holder, replyItem, replyItem.is_read)
        if (replyItem.meta_type == ReplyNotification.MetaType.SMALL_TEAMS_REQUEST) {
            val baseLayout: RelativeLayout = holder.v.baseLayout
            baseLayout.visibility = View.GONE
            val groupLayout: RelativeLayout = holder.v.rl_reply_group_parent
            groupLayout.visibility = View.VISIBLE
            // A null member falls back to the placeholder avatar and an empty name, so a recycled
            // holder does not keep the previous member's data.
            if (notificationMember != null) {
                ImageLoader.getInstance().loadCircleUrl(
                    context,
                    holder.v.iv_reply_group_avatar,
                    notificationMember.avatar_url,
                    R.drawable.daltavia_img_avatar_bg
                )
                holder.v.tv_reply_group_name.text = notificationMember.nickname
            } else {
                holder.v.iv_reply_group_avatar.setImageResource(R.drawable.daltavia_img_avatar_bg)
                holder.v.tv_reply_group_name.text = ""
            }
            holder.v.tv_reply_group_date.text = replyItem.created_at
            holder.v.tv_reply_group_content.text = replyItem.html_content
            // A null request or any status other than PASS or REFUSE shows the agree and refuse
            // buttons. A decided request hides the button row with INVISIBLE, which keeps its
            // space, and shows the result text.
            val requestStatus = replyItem.small_teams_request?.status
            when (requestStatus) {
                SmallTeamRequest.Status.PASS -> {
                    holder.v.ll_reply_group_select_parent.visibility = View.INVISIBLE
                    holder.v.tv_reply_group_result.visibility = View.VISIBLE
                    holder.v.tv_reply_group_result.text = "已同意"
                }
                SmallTeamRequest.Status.REFUSE -> {
                    holder.v.ll_reply_group_select_parent.visibility = View.INVISIBLE
                    holder.v.tv_reply_group_result.visibility = View.VISIBLE
                    holder.v.tv_reply_group_result.text = "已拒绝"
                }
                else -> {
                    holder.v.ll_reply_group_select_parent.visibility = View.VISIBLE
                    holder.v.tv_reply_group_result.visibility = View.GONE
                }
            }


            // The item is marked read at once, but the request status changes only after the
            // server reports success in handleJoinGroupRequest.
            holder.v.tv_reply_group_agree.setOnClickListener {
                updateItemState(holder, replyItem, true)
                handleJoinGroupRequest(
                    replyItem.small_teams_request?.id,
                    position,
                    "pass"
                )
            }

            // handleJoinGroupRequest maps "pass" to PASS and any other type string to REFUSE.
            holder.v.tv_reply_group_refuse.setOnClickListener {
                updateItemState(holder, replyItem, true)
                handleJoinGroupRequest(
                    replyItem.small_teams_request?.id,
                    position,
                    "refuse"
                )
            }
        } else {
            val firstItem = holder.v.view_placeholder
            // The placeholder view is shown only for the item at position 0.
            firstItem.visibility = if ((position == 0)) View.VISIBLE else View.GONE
            val groupLayout: RelativeLayout = holder.v.rl_reply_group_parent
            groupLayout.visibility = View.GONE
            val baseLayout: RelativeLayout = holder.v.baseLayout
            baseLayout.visibility = View.VISIBLE
            if (notificationMember != null) {
                ImageLoader.getInstance().loadCircleUrl(
                    context,
                    holder.v.avatarImg,
                    notificationMember.avatar_url,
                    R.drawable.daltavia_img_avatar_bg
                )
                holder.v.nicknameText.text = notificationMember.nickname
            } else {
                holder.v.avatarImg.setImageResource(R.drawable.daltavia_img_avatar_bg)
                holder.v.nicknameText.text = ""
            }

            // When the member is null the avatar click does nothing. Otherwise it opens member
            // detail with pageName and sends a tracking event carrying the member id and online
            // state.
            holder.v.avatarImg.setOnClickListener {
                if (notificationMember != null) {
                    updateItemState(holder, replyItem, true)
                    PageRouter.openMemberDetailWithFrom(context, notificationMember.id, pageName)
                    SensorsTracker.trackEvent(
                        "mutual_click_template",
                        SensorsModel.build().mutual_object_ID(notificationMember.id)
                            .mutual_object_status(notificationMember.onlineState)
                            .mutual_click_type("点击")
                            .mutual_click_refer_page(SensorsTracker.getCurrentPage())
                            .mutual_object_type("member").element_content(
                                "头像"
                            )
                    )
                }
            }

            // For friend requests the agree button takes the place of the moment content area.
            if (replyItem.meta_type == ReplyNotification.MetaType.FRIEND_REQUEST) {
                // 接受好友邀请，替换正文的位置
                when (replyItem.friend_request?.status) {
                    // NORMAL and IGNORE get the agree label, ACCEPT and ACCEPT_FROM_LIKE get the
                    // accepted label, and REFUSE gets the refused label. Any other status leaves
                    // the text unchanged.
                    FriendRequest.Status.NORMAL -> holder.v.agreeFriend.text = "同意"
                    FriendRequest.Status.IGNORE -> holder.v.agreeFriend.text = "同意"
                    FriendRequest.Status.ACCEPT -> holder.v.agreeFriend.text = "已同意"
                    FriendRequest.Status.ACCEPT_FROM_LIKE -> holder.v.agreeFriend.text = "已同意"
                    FriendRequest.Status.REFUSE -> holder.v.agreeFriend.text = "已拒绝"
                    else -> {
                    }
                }
                holder.v.agreeFriend.visibility = View.VISIBLE
                holder.v.momentContentLayout.visibility = View.GONE
                // The enabled state comes from the text. Only the label set for NORMAL and IGNORE
                // enables clicks, so a REFUSE or ACCEPT item shows a disabled button.
                holder.v.agreeFriend.isEnabled = "同意" == holder.v.agreeFriend.text
                holder.v.agreeFriend.setOnClickListener {
                    updateItemState(holder, replyItem, true)
                    acceptFriend(notificationMember?.id, position)
                }
            } else {
                holder.v.agreeFriend.visibility = View.GONE
                holder.v.momentContentLayout.visibility = View.VISIBLE
            }

            val htmlContent = replyItem.html_content
            // A null html_content leaves contentText as it is. Otherwise the HTML is parsed and
            // emoji are sized at 24dp.
            if (htmlContent != null) {
                holder.v.contentText.text =
                    TextFormatter.fromHtml(htmlContent)
                holder.v.contentText.setEmojiconSize(DensityUtils.dp2px(24f))
            }

            holder.v.dateText.text = replyItem.created_at

            // 回复
            holder.v.replyButton.visibility = if ((replyItem.meta_type == ReplyNotification.MetaType.MOMENT_COMMENT
                    && replyItem.moment_comment != null))
                View.VISIBLE
            else
                View.GONE
            // The reply button is shown only for MOMENT_COMMENT items that have a moment_comment.
            // Its click passes the item, the bound position and the whole item view to
            // listener.onReplyClick.
            holder.v.replyButton.setOnClickListener {
                updateItemState(holder, replyItem, true)
                listener?.onReplyClick(replyItem, position, holder.v)
            }

            // 被回复的评论有可能已经删除
            holder.v.comments_delete.visibility = View.GONE
            holder.v.contentText.visibility = View.VISIBLE
            // When a MOMENT_COMMENT item has no moment_comment, the deleted-comment notice
            // replaces the content text. Both visibilities are reset first so recycled holders
            // start from the normal state.
            if (replyItem.meta_type == ReplyNotification.MetaType.MOMENT_COMMENT
                && replyItem.moment_comment == null
            ) {
                holder.v.comments_delete.visibility = View.VISIBLE
                holder.v.contentText.visibility = View.GONE
            }

            // 封面图字段
            holder.v.cv_notification_image.visibility = View.GONE
            // The cover and the text are cleared first, so an item with another extra_type shows
            // neither.
            holder.v.momentContentText.text = ""
            // For TEXT, extra_content is shown as text. For IMAGE and VIDEO it is used as a URL,
            // resized to an imageSize square. VIDEO also shows videoMarkView.
            when (replyItem.extra_type) {
                ReplyNotification.ExtraType.TEXT -> {
                    holder.v.momentContentText.text = replyItem.extra_content
                    holder.v.momentContentText.setEmojiconSize(DensityUtils.dp2px(18f))
                    Logger2.d(
                        tag,
                        "ReplyNotificationListAdapter -> initItem :: set text content = ${replyItem.extra_content}"
                    )
                }
                ReplyNotification.ExtraType.IMAGE -> {
                    holder.v.cv_notification_image.visibility = View.VISIBLE
                    // videoMarkView is hidden for images, so a holder last used for a video loses
                    // the mark.
                    holder.v.videoMarkView.visibility = View.GONE
                    val imgUrl =
                        AvatarUrlHelper.getResizedUrl(replyItem.extra_content, imageSize, imageSize)
                    ImageLoader.getInstance().loadUrl(
                        context,
                        holder.v.momentContentImage,
                        imgUrl
                    )
                    Logger2.d(
                        tag,
                        "ReplyNotificationListAdapter -> initItem :: set image content = $imgUrl, imgWidth = $imageSize, imgHeight = $imageSize"
                    )
                }
                ReplyNotification.ExtraType.VIDEO -> {
                    holder.v.cv_notification_image.visibility = View.VISIBLE
                    holder.v.videoMarkView.visibility = View.VISIBLE
                    val videoThumb =
                        AvatarUrlHelper.getResizedUrl(replyItem.extra_content, imageSize, imageSize)
                    ImageLoader.getInstance().loadUrl(
                        context,
                        holder.v.momentContentImage,
                        videoThumb
                    )
                    Logger2.d(
                        tag,
                        "ReplyNotificationListAdapter -> initItem :: set videoThumb content = $videoThumb, imgWidth = $imageSize, imgHeight = $imageSize"
                    )
                }
                else -> {
                }
            }

            // 跳转详情，目前动态和评论的处理
            holder.v.baseLayout.setOnClickListener {
                // For a MOMENT jump, the jump_id moment is opened. Like notifications never scroll
                // to the title, and other meta types scroll only when moment_comment exists. For a
                // MOMENT_COMMENT jump, the comment's own moment_id is opened. Any other jump type
                // shows an unsupported toast, unless the item is a friend request or the jump type
                // is SMALL_TEAM.
                if (replyItem.jump_type == ReplyNotification.JumpType.MOMENT) {
                    if ((replyItem.meta_type == ReplyNotification.MetaType.MOMENT_LIKE)
                        || (replyItem.meta_type == ReplyNotification.MetaType.MOMENT_COMMENT_LIKE)
                    ) {
                        openMomentDetail(replyItem.jump_id, replyItem.moment_comment?.id, false)
                    } else {
                        if (replyItem.moment_comment == null) {
                            openMomentDetail(replyItem.jump_id, replyItem.moment_comment?.id, false)
                        } else {
                            openMomentDetail(replyItem.jump_id, replyItem.moment_comment?.id, true)
                        }
                    }
                } else if (replyItem.jump_type == ReplyNotification.JumpType.MOMENT_COMMENT) {
                    openMomentDetail(replyItem.moment_comment?.moment_id, replyItem.moment_comment?.id, false)
                } else if ((replyItem.meta_type != ReplyNotification.MetaType.FRIEND_REQUEST)
                    && (replyItem.jump_type != ReplyNotification.JumpType.SMALL_TEAM)
                ) {
                    ToastUtils.showToast("暂不支持该通知类型的跳转")
                }
                // The item is marked read after the routing step in every case, even when a toast
                // was shown instead or openMomentDetail ignored the tap.
                updateItemState(holder, replyItem, true)
            }
        }

    }


    /**
     * 处理进圈申请
     */
    private fun handleJoinGroupRequest(id: String?, position: Int, type: String?) {
        Logger2.d(tag, "manageJoinGroup :: id = $id, type = $type")
        // The decision string is sent as the type, and the outcome is handled in onIResult.
        ApiClient.getApiService().manageSmallTeamRequest(id, type)
            .enqueue(object : ApiCallback<ApiResult>(context) {
                override fun onIResult(
                    body: ApiResult?,
                    result: ApiResult?,
                    code: Int
                ): Boolean {
                    Logger2.d(
                        tag,
                        "manageJoinGroup :: onIResult :: code = $code\nresult = $result\nbody = $body"
                    )
                    // Only the success code changes the local status. Any other code leaves the
                    // agree and refuse buttons visible.
                    if (code == ApiCode.SUCCESS_CODE.value) {
                        if (type == "pass") {
                            // The entry at the bound position is updated. If small_teams_request
                            // is null, nothing changes but the list is still refreshed.
                            val curNotification = replyNotificationList[position]
                            curNotification.small_teams_request?.status = SmallTeamRequest.Status.PASS
                        } else {
                            val curNotification = replyNotificationList[position]
                            curNotification.small_teams_request?.status = SmallTeamRequest.Status.REFUSE
                        }
                        notifyDataSetChanged()
                    }
                    return true
                }

            })
    }

    /**
     * The holder keeps the inflated item root, and every child view is reached through v with
     * synthetic accessors.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val v: View = view
    }
}
