/*
 * A RelativeLayout header for one moment that inflates the user title layout, shows the author's
 * avatar, nickname, time, live status and certification badge, and wires the avatar, like/chat
 * button and more button to navigation, tracking and network calls. Callers set the optional
 * comeFromPage, sceneId and listener, then call initUserTitle, which stores the moment that the
 * click handlers and callbacks later read. Deleting runs from the more button to the operation
 * dialog, then the confirmation dialog, then apiDeleteMoment. Following runs from a like-button
 * click to followOthers. Either path can notify MomentActionListener after a successful response.
 * Most Retrofit callbacks check that the context is still alive before touching the UI, and
 * AppMethodBeat.i/o pairs with matching ids bracket most method bodies and their exit paths.
 */
package com.daltavia.business.moment.view

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.business.moment.R
import com.daltavia.business.moment.bean.ConversationId
import com.daltavia.business.moment.bean.PopupMenuEntry
import com.daltavia.business.moment.ui.adapter.PopupMenuListAdapter
import com.daltavia.core.common.api.ApiResult
import com.daltavia.core.uikit.view.UiKitLiveVideoSvgView
import com.daltavia.feature.moment.common.bean.Moment
import com.daltavia.feature.moment.common.bean.MomentV3Configuration
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import shared.modules.core.utils.context.isContextValid as isContextAlive
import app.core.base.image.loader.ImageLoader
import app.core.base.network.factory.ApiFactory
import shared.module.core.account.MemberCache
import app.core.module.service.ServiceLocator
import platform.core.common.analysis.event.EventMessage
import shared.module.core.analysis.event.track.TrackBuilder
import shared.module.core.analysis.service.track.TrackService
import lib.common.core.event.bus.EventBusHelper
import app.modules.core.common.event.bean.CreatedMomentEvent
import com.daltavia.ui.base.view.CustomDialog
import com.daltavia.view.common.CustomDialogContentView
import common.modules.service.moment.error.ErrorHandler
import com.app.core.common.toast.MessageUtil
import app.core.module.router.ArouterHelper
import shared.module.core.utils.density.DensityUtil
import app.modules.feature.moment.common.config.MomentConfigHolder
import app.modules.business.moment.MomentAnalytics
import shared.modules.moment.business.api.FriendCardRequest
import shared.module.moment.business.event.ClickEvent
import shared.module.moment.business.live.svga.LiveSvgHelper
import shared.module.moment.business.utils.CertHelper
import app.media.util.PopupUtils
import shared.module.moment.business.utils.text.TextHelper

class UserTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * When TextHelper.isValid accepts this value, the like/chat button is hidden and the value is
     * sent as detail_from when the member page opens; otherwise the fallback page_moment_detail is
     * used.
     */
    private var comeFromPage: String? = null
    /**
     * Notified after a delete whose response carries the hidden status, and after a follow whose
     * response has a body; when null, no one is told.
     */
    private var listener: MomentActionListener? = null
    /**
     * Set by initUserTitle and read only when a handler or callback runs, so a callback arriving
     * after a new initUserTitle call sees the new moment.
     */
    private var moment: Moment? = null
    /**
     * Created on first use by showOperationDialog and kept for later shows; its item listener is
     * set again on every show.
     */
    private var operationDialog: CustomDialog? = null
    /**
     * True while no delete request is in flight; apiDeleteMoment clears it before enqueueing and
     * both callbacks set it back, so repeated confirm taps send one request at a time.
     */
    private var requestDeleteMomentEnd: Boolean
    /**
     * Passed as both video_room_id and live_room_id when the member page opens.
     */
    private var sceneId: String? = null
    /**
     * Read once at construction and handed to CertHelper when the title is bound.
     */
    private var v3Configuration: MomentV3Configuration? = null

    /**
     * Implemented by the host to react to results; onMomentDeleted receives the moment returned by
     * the server, onMomentFollowed the moment held by this view.
     */
    interface MomentActionListener {
        fun onMomentDeleted(moment: Moment)

        fun onMomentFollowed(moment: Moment)
    }

    companion object {
        private const val TAG = "UserTitleView"

        /**
         * Static initializer that holds only a trace entry and exit pair.
         */
        init {
            AppMethodBeat.i(254912)
            AppMethodBeat.o(254912)
        }
    }

    /**
     * The layout must be inflated here, before any findViewById call in the methods below, because
     * they all look up children of this view.
     */
    init {
        AppMethodBeat.i(254913)
        // Starting at true lets the first delete request go through.
        this.requestDeleteMomentEnd = true
        RelativeLayout.inflate(context, R.layout.moment_detail_user_title, this)
        v3Configuration = MomentConfigHolder.getConfiguration()
        AppMethodBeat.o(254913)
    }

    /**
     * Sends the delete for the stored moment; it returns without a request when moment_id is null
     * or empty, or when an earlier delete has not answered yet.
     */
    private fun apiDeleteMoment() {
        AppMethodBeat.i(254927)
        val momentId = moment?.moment_id
        if (TextUtils.isEmpty(momentId)) {
            AppMethodBeat.o(254927)
        } else if (this.requestDeleteMomentEnd) {
            this.requestDeleteMomentEnd = false
            ApiFactory.instance.create(FriendCardRequest::class.java).deleteMoment(momentId).enqueue(object : Callback<Moment> {
                override fun onFailure(call: Call<Moment>, t: Throwable) {
                    AppMethodBeat.i(254897)
                    // Reset before the liveness check, so a later delete can still be sent even
                    // after the screen is gone.
                    requestDeleteMomentEnd = true
                    if (!context.isContextAlive()) {
                        AppMethodBeat.o(254897)
                        return
                    }
                    // A network failure shows a toast with the throwable's message appended to a
                    // fixed prefix.
                    MessageUtil.showMessage("请求失败" + t.message)
                    AppMethodBeat.o(254897)
                }

                override fun onResponse(call: Call<Moment>, response: Response<Moment>) {
                    AppMethodBeat.i(254898)
                    requestDeleteMomentEnd = true
                    if (!context.isContextAlive()) {
                        AppMethodBeat.o(254898)
                        return
                    } else if (response.isSuccessful) {
                        val body = response.body()
                        // Only a returned moment whose status equals Moment.Status.HIDE counts as
                        // deleted; other successful bodies skip the counter and the listener but
                        // still reach the tracking below.
                        if (body != null && Moment.Status.HIDE.value == body.status) {
                            // The cached moment_count drops by one only for the signed-in member's
                            // own moment; for example, 5 becomes 4.
                            if (moment != null && moment!!.isCurrMemberMoment(
                                    MemberCache.getMemberId()
                                )
                            ) {
                                MemberCache.putInt(
                                    "moment_count",
                                    MemberCache.getInt("moment_count") - 1
                                )
                            }
                            if (listener != null) {
                                listener!!.onMomentDeleted(body)
                            }
                        }
                        // Tracking and the CreatedMomentEvent broadcast run for any successful
                        // response, hidden or not.
                        trackDeleteMomentEvent()
                        EventBusHelper.post(CreatedMomentEvent("deleteMoment"))
                    } else {
                        // An unsuccessful HTTP response shows the response's status message as a
                        // toast.
                        MessageUtil.showMessage(response.message())
                    }
                    AppMethodBeat.o(254898)
                }
            })
            AppMethodBeat.o(254927)
        } else {
            AppMethodBeat.o(254927)
        }
    }

    /**
     * Asks for confirmation first, and only the positive button leads to apiDeleteMoment; nothing
     * is shown when the context is no longer alive.
     */
    private fun deleteMoments() {
        AppMethodBeat.i(254928)
        if (context.isContextAlive()) {
            CustomTextHintDialog(context).setTitleText(context.getString(R.string.moment_delete_desc))
                .setOnClickListener(object : CustomTextHintDialog.OnClickListener {
                    override fun onNegativeClick(customTextHintDialog: CustomTextHintDialog) {
                        AppMethodBeat.i(254899)
                        AppMethodBeat.o(254899)
                    }

                    override fun onPositiveClick(customTextHintDialog: CustomTextHintDialog) {
                        AppMethodBeat.i(254900)
                        apiDeleteMoment()
                        AppMethodBeat.o(254900)
                    }
                }).show()
        }
        AppMethodBeat.o(254928)
    }

    /**
     * Follows memberId and reports the follow; an empty or null id is sent as "0", and a null
     * recommendId or eventString becomes an empty string.
     */
    private fun followOthers(context: Context, memberId: String?, recommendId: String?, eventString: String?) {
        AppMethodBeat.i(254929)
        val targetId = if (TextUtils.isEmpty(memberId)) "0" else memberId
        val pageService = MomentAnalytics.pageService
        val followEvent = EventMessage("following_user")
            .put("following_user_page", pageService?.getCurrentPage()?.getPageName())
            .put("following_user_way", "关注")
        // The following_user event is tracked before the request is sent, so it is recorded even
        // when the follow fails.
        MomentAnalytics.trackEvent(
            followEvent.put("following_user_refer_page", pageService?.getCurrentPage()?.getReferPage())
        )
        ApiFactory.instance.create(FriendCardRequest::class.java)
            .followMember(targetId, false, "0", recommendId ?: "", eventString ?: "")
            .enqueue(object : Callback<ConversationId> {
                override fun onFailure(call: Call<ConversationId>, t: Throwable) {
                    AppMethodBeat.i(254901)
                    ErrorHandler.handleFailure(context, t, "请求失败")
                    AppMethodBeat.o(254901)
                }

                override fun onResponse(call: Call<ConversationId>, response: Response<ConversationId>) {
                    AppMethodBeat.i(254902)
                    if (!context.isContextAlive()) {
                        AppMethodBeat.o(254902)
                    } else if (response.isSuccessful) {
                        val body = response.body()
                        // A successful response without a body ends here, leaving the button style
                        // and the listener untouched.
                        if (body == null) {
                            AppMethodBeat.o(254902)
                            return
                        }
                        if (moment != null && moment!!.member != null) {
                            // Storing the new conversation id makes the next
                            // setHeaderLikeOrSendMsg pick the chat style, and makes later clicks
                            // open the conversation instead of following again.
                            moment!!.member!!.conversation_id = body.id
                        }
                        setHeaderLikeOrSendMsg()
                        if (listener != null) {
                            listener!!.onMomentFollowed(moment!!)
                        }
                    } else {
                        ErrorHandler.handleErrorResponse(context, response)
                    }
                    AppMethodBeat.o(254902)
                }
            })
        AppMethodBeat.o(254929)
    }

    // Whether the space below the view on screen is smaller than the given height in dp
    private fun isNeedShowUp(view: View?, minSpaceDp: Float): Boolean {
        // Returns false when view is null, because its height is then null. Example: a 2000 px
        // screen with the view's top at 1800 px and a height of 60 px leaves 140 px below. If
        // dp2px turns 100 dp into 300 px, then 140 < 300 and the result is true.
        AppMethodBeat.i(254932)
        val location = IntArray(2)
        view?.getLocationOnScreen(location)
        val viewHeight = view?.height
        val heightPixels = context.resources.displayMetrics.heightPixels
        if (view != null) {
            view.measure(0, 0)
        }
        val minSpace = DensityUtil.dp2px(minSpaceDp)
        if (viewHeight != null) {
            val needShowUp = heightPixels - location[1] - viewHeight < minSpace
            AppMethodBeat.o(254932)
            return needShowUp
        }
        AppMethodBeat.o(254932)
        return false
    }

    private fun setHeaderAvastImage() {
        AppMethodBeat.i(254933)
        // Nothing is wired when the layout has no img_avatar.
        val avatarView = findViewById<View>(R.id.img_avatar) as ImageView?
        if (avatarView != null) {
            avatarView.setOnClickListener(object : OnClickListener {
                override fun onClick(view: View?) {
                    AppMethodBeat.i(254904)
                    MomentAnalytics.logger.d(TAG, "setHeaderAvastImage:: 跳转个人详情")
                    // A live status that is currently live routes the avatar to the live room
                    // instead of the member page; the dot is sent only when dotPage is non-empty,
                    // and dotPage is always "dt_blog".
                    if (moment?.live_status?.is_live == true) {
                        // A live moment opens the live room with source 12, plus the member's
                        // nickname and id and the recommendation id.
                        ArouterHelper.navigate(
                            "/live/video3",
                            "live_status" to moment?.live_status,
                            "nickname" to moment?.member?.nickname,
                            "memberID" to moment?.member?.id,
                            "source" to 12,
                            "recomd" to moment?.recomId
                        )
                        if (!TextUtils.isEmpty(dotPage)) {
                            val trackBuilder = TrackBuilder()
                            trackBuilder.setPage(dotPage)
                            trackBuilder.setAction("click")
                            trackBuilder.setElement("user")
                            trackBuilder.setRecomId(moment?.recomId)
                            trackBuilder.setMemberId(moment?.member?.id, true)
                            MomentAnalytics.trackDot(
                                trackBuilder.put(
                                    "roomId",
                                    moment?.live_status?.scene_id
                                )
                            )
                        }
                    } else {
                        // Otherwise the member detail page opens; detail_from falls back to
                        // page_moment_detail when comeFromPage is not valid.
                        val host = ArouterHelper.build("/member/detail")
                        host.withParam("target_id", moment?.member?.id)
                        host.withParam("detail_from", if (TextHelper.isValid(comeFromPage)) comeFromPage else "page_moment_detail")
                        host.withParam("recommend_id", moment?.recomId)
                        host.withParam("video_room_id", sceneId)
                        host.withParam("live_room_id", sceneId)
                        host.go()
                        // Unlike the live branch, this dot is sent without checking dotPage.
                        val trackBuilder2 = TrackBuilder()
                        trackBuilder2.setPage(dotPage)
                        trackBuilder2.setAction("click")
                        trackBuilder2.setElement("user")
                        trackBuilder2.setRecomId(moment?.recomId)
                        trackBuilder2.setMemberId(moment?.member?.id, true)
                        MomentAnalytics.trackDot(trackBuilder2)
                    }
                    // The avatar ClickEvent is tracked for both the live and the member-page
                    // branch.
                    MomentAnalytics.trackEvent(
                        ClickEvent(
                            moment?.member?.id,
                            moment?.member?.onlineState, "点击", "member", "头像"
                        )
                    )
                    AppMethodBeat.o(254904)
                }
            })
        }
        AppMethodBeat.o(254933)
    }

    /**
     * Decides whether the header button is shown and in which style, then installs its click
     * handler; followOthers calls it again after a follow, so the style matches the new
     * conversation id.
     */
    private fun setHeaderLikeOrSendMsg() {
        AppMethodBeat.i(254934)
        // The button is shown only for someone else's moment, or when no moment is stored, and
        // only when comeFromPage is not valid; own moments and views opened from a named page hide
        // it.
        if ((moment == null || !moment!!.isCurrMemberMoment(
                MemberCache.getMemberId()
            )) && !TextHelper.isValid(comeFromPage)
        ) {
            val btnLike = findViewById<View>(R.id.btn_like) as MomentLikeButton?
            btnLike?.setVisibility(View.VISIBLE)
            val conversationId = moment?.member?.conversation_id
            // A conversation id that is non-empty and not "0" means a conversation already exists,
            // so the chat style is used; a null, empty or "0" id gives the like style.
            if (!TextUtils.isEmpty(conversationId) && "0" != conversationId) {
                val btnLike2 = findViewById<View>(R.id.btn_like) as MomentLikeButton?
                btnLike2?.setChatStyle()
            } else {
                val btnLike3 = findViewById<View>(R.id.btn_like) as MomentLikeButton?
                btnLike3?.setLikeStyle()
            }
        } else {
            val btnLike4 = findViewById<View>(R.id.btn_like) as MomentLikeButton?
            btnLike4?.setVisibility(View.GONE)
        }
        val btnLike5 = findViewById<View>(R.id.btn_like) as MomentLikeButton?
        btnLike5?.setVisibility(View.GONE)
        val btnLike6 = findViewById<View>(R.id.btn_like) as MomentLikeButton?
        btnLike6?.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View?) {
                AppMethodBeat.i(254905)
                // A null conversation id is treated like "0", so the click follows the member.
                val conversationId = moment?.member?.conversation_id ?: "0"
                if (conversationId == "0") {
                    var trackContext: String? = null
                    // Clicking is turned off before the follow request goes out, so a second tap
                    // cannot send another follow.
                    view!!.isClickable = false
                    // When no TrackService is registered, the track context stays null and
                    // followOthers sends an empty string instead.
                    val service = ServiceLocator.getService(TrackService::class.java)
                    if (service != null) {
                        val trackBuilder = TrackBuilder()
                        trackBuilder.setPage(dotPage)
                        trackBuilder.setRecomId(moment?.recomId)
                        trackContext = service.serialize(trackBuilder)
                    }
                    val likeTrackBuilder = TrackBuilder()
                    likeTrackBuilder.setPage("blog_recom")
                    likeTrackBuilder.setAction("like")
                    likeTrackBuilder.setMemberId(moment?.member?.id, true)
                    likeTrackBuilder.setRecomId(moment?.recomId)
                    MomentAnalytics.trackDot(likeTrackBuilder)
                    followOthers(context, moment?.member?.id, moment?.recomId, trackContext)
                    MomentAnalytics.trackEvent(
                        ClickEvent(
                            moment?.member?.id,
                            moment?.member?.onlineState, "like",
                            "member", "关注"
                        )
                    )
                } else {
                    // When a conversation already exists, the click opens it instead of following.
                    ArouterHelper.navigate("/message/conversation", "conversation_id" to conversationId)
                    val trackBuilder3 = TrackBuilder()
                    trackBuilder3.setPage("blog_recom")
                    trackBuilder3.setAction("send_msg")
                    trackBuilder3.setMemberId(moment?.member?.id, true)
                    trackBuilder3.setRecomId(moment?.recomId)
                    MomentAnalytics.trackDot(trackBuilder3)
                    MomentAnalytics.trackEvent(
                        ClickEvent(
                            moment?.member?.id,
                            moment?.member?.onlineState,
                            "mutual_send_msg_click", "member", "发消息"
                        )
                    )
                }
                AppMethodBeat.o(254905)
            }
        })
        AppMethodBeat.o(254934)
    }

    /**
     * Shows the more button and replaces its click handler; the moment's author gets the operation
     * dialog, and anyone else gets a report/ignore popup.
     */
    private fun setHeaderMoreButton() {
        AppMethodBeat.i(254935)
        val imageView = findViewById<View>(R.id.moreButton) as ImageView?
        imageView?.visibility = View.VISIBLE
        val imageView2 = findViewById<View>(R.id.moreButton) as ImageView?
        imageView2?.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View?) {
                AppMethodBeat.i(254910)
                if (moment != null && moment!!.isCurrMemberMoment(
                        MemberCache.getMemberId()
                    )
                ) {
                    showOperationDialog(context)
                } else {
                    // Item ids 1 and 2 are the values onItemClick branches on; the popup builder
                    // is also given 100 dp converted to pixels.
                    val menuEntries = ArrayList<PopupMenuEntry>()
                    menuEntries.add(PopupMenuEntry(1, context.resources.getString(R.string.moment_reporter)))
                    menuEntries.add(PopupMenuEntry(2, context.resources.getString(R.string.moment_ignore)))
                    val showPopupTitleMenu = PopupUtils.createPopupMenu(context, menuEntries, DensityUtil.dp2px(100f), object : PopupMenuListAdapter.PopupMenuListener {
                        override fun onItemClick(position: Int, popupMenuEntry: PopupMenuEntry?) {
                            AppMethodBeat.i(254909)
                            // Id 1 opens the report center for this member and moment and tracks a
                            // mutual_click_template event; id 2 hides the moment from
                            // recommendations through unlikeMoment; any other entry does nothing.
                            if (popupMenuEntry != null && popupMenuEntry.itemId == 1) {
                                val route = ArouterHelper.build("/report/center")
                                route.withParam("member_id", moment?.member?.id)
                                route.withParam("report_source", "1")
                                route.withParam("is_cupid", moment?.member?.is_matchmaker)
                                route.withParam("report_source_id", moment?.moment_id)
                                route.go()
                                val reportEvent = EventMessage("mutual_click_template").put("mutual_object_ID", moment?.member?.id).put("mutual_object_status", moment?.member?.onlineState)
                                    .put("mutual_click_type", "举报").put("mutual_object_type", "member")
                                MomentAnalytics.trackEvent(
                                    reportEvent.put("mutual_click_refer_page", MomentAnalytics.pageService?.getCurrentPage()?.getReferPage()).put("\$element_content", "举报")
                                )
                            } else if (popupMenuEntry != null && popupMenuEntry.itemId == 2) {
                                // Passing true makes the request ask for the "unset" state.
                                unlikeMoment(true, moment?.moment_id, object : Callback<ApiResult> {
                                    override fun onFailure(call: Call<ApiResult>, t: Throwable) {
                                        AppMethodBeat.i(254907)
                                        if (!context.isContextAlive()) {
                                            AppMethodBeat.o(
                                                254907
                                            )
                                            return
                                        }
                                        ErrorHandler.handleFailure(
                                            context,
                                            t,
                                            "请求失败"
                                        )
                                        AppMethodBeat.o(
                                            254907
                                        )
                                    }

                                    override fun onResponse(
                                        call: Call<ApiResult>,
                                        response: Response<ApiResult>
                                    ) {
                                        AppMethodBeat.i(254908)
                                        // Both branches check the context before showing a toast
                                        // or an error, so nothing is shown after the screen is
                                        // gone.
                                        if (response.isSuccessful) {
                                            if (!context.isContextAlive()) {
                                                AppMethodBeat.o(
                                                    254908
                                                )
                                                return
                                            }
                                            MessageUtil.showMessageRes(
                                                R.string.moment_ignore_recommend
                                            )
                                        } else {
                                            if (!context.isContextAlive()) {
                                                AppMethodBeat.o(
                                                    254908
                                                )
                                                return
                                            }
                                            ErrorHandler.handleErrorResponse(
                                                context,
                                                response
                                            )
                                        }
                                        AppMethodBeat.o(254908)
                                    }
                                })
                            }
                            AppMethodBeat.o(254909)
                        }
                    })
                    // Restores full background alpha when the popup closes, but only when the
                    // context is an Activity.
                    showPopupTitleMenu.setOnDismissListener(object : PopupWindow.OnDismissListener {
                        override fun onDismiss() {
                            AppMethodBeat.i(254906)
                            if (context is Activity) {
                                PopupUtils.setBackgroundAlpha(context as Activity, 1f)
                            }
                            AppMethodBeat.o(254906)
                        }
                    })
                    // The popup stays at its normal drop-down position unless less than 100 dp
                    // remains below the button. In that case it is lifted by the button's measured
                    // height, or by 60 dp when that height is unavailable.
                    var yOffset = 0
                    if (isNeedShowUp(imageView, 100f)) {
                        yOffset = -(imageView?.measuredHeight ?: DensityUtil.dp2px(60f))
                    }
                    showPopupTitleMenu.showAsDropDown(imageView, -(imageView?.measuredHeight ?: 0 + DensityUtil.dp2px(
                        20f
                    )), yOffset)
                }
                AppMethodBeat.o(254910)
            }
        })
        AppMethodBeat.o(254935)
    }

    /**
     * The dialog offers a single delete item, with the first item hidden; picking DELETE dismisses
     * the dialog and starts the confirmation in deleteMoments, while any other item only dismisses
     * it.
     */
    private fun showOperationDialog(context: Context) {
        AppMethodBeat.i(254936)
        // Created once per view and reused afterwards, bound to the context passed on the first
        // call.
        if (operationDialog == null) {
            operationDialog = CustomDialog(context, CustomDialog.ButtonMode.NO_BUTTON, null)
        }
        operationDialog!!.show()
        operationDialog!!.viewContent.setViewStyle(CustomDialogContentView.ViewType.ITEM_CONTENT, "操作")
        operationDialog!!.viewContent.secondItem.setText("删除")
        operationDialog!!.viewContent.firstItem.visibility = View.GONE
        operationDialog!!.viewContent.setOnItemClickListener(object : CustomDialogContentView.OnItemClickListener {
            override fun onItemClick(itemType: CustomDialogContentView.ItemType?) {
                AppMethodBeat.i(254911)
                if (operationDialog != null) {
                    operationDialog!!.dismiss()
                }
                if (itemType == CustomDialogContentView.ItemType.DELETE) {
                    deleteMoments()
                }
                AppMethodBeat.o(254911)
            }
        })
        AppMethodBeat.o(254936)
    }

    /**
     * Classifies the deleted post from the stored moment. Example: an empty video url with two
     * images gives the image-text label, and no video and no images gives an empty type. The
     * public type gets the ordinary label only when share_moment_tag is null and category is "0",
     * so a moment with category "1" or a null moment is reported as shared.
     */
    private fun trackDeleteMomentEvent() {
        AppMethodBeat.i(254938)
        MomentAnalytics.logger.i(TAG, "trackDeleteMomentEvent ::\nmoment = $moment")
        val momentType = if (!TextUtils.isEmpty(
                moment?.moment_video?.url
            )
        ) "短视频" else if (moment == null || moment?.moment_images == null || moment!!.moment_images!!.isEmpty()) "" else "图文"
        val publicType = if (moment?.share_moment_tag == null && moment?.category == "0") "普通发布" else "分享"
        MomentAnalytics.trackEvent(
            EventMessage("delete_moment").put("moment_type", momentType).put("public_type", publicType)
        )
        AppMethodBeat.o(254938)
    }

    /**
     * Sends "unset" when unlike is true and "set" otherwise; the caller's callback handles both
     * outcomes.
     */
    private fun unlikeMoment(
        unlike: Boolean,
        momentId: String?,
        callback: Callback<ApiResult>
    ) {
        AppMethodBeat.i(254939)
        ApiFactory.instance.create(FriendCardRequest::class.java)
            .setMomentState(if (unlike) "unset" else "set", momentId).enqueue(callback)
        AppMethodBeat.o(254939)
    }

    /**
     * The non-null cast throws if the layout has no back_btn.
     */
    fun getBackBtn(): ImageView {
        AppMethodBeat.i(254930)
        val imageView = findViewById<View>(R.id.back_btn) as ImageView
        AppMethodBeat.o(254930)
        return imageView
    }

    /**
     * Read by the avatar and like-button trackers; the like and send-message dots set their page
     * to blog_recom directly instead.
     */
    private val dotPage: String?
        private get() = "dt_blog"

    /**
     * Stores the moment first, because the handlers installed below read the field when clicked.
     * Everything else is bound only when the moment has a member; without one, the moment is still
     * stored but no view is filled or wired.
     */
    fun initUserTitle(moment: Moment) {
        AppMethodBeat.i(254931)
        this.moment = moment
        val member = moment.member
        if (member != null) {
            val view = findViewById<View>(R.id.img_avatar) as ImageView?
            ImageLoader.loadImage(
                view, member.avatar_url,
                R.drawable.moment_shape_oval_gray, true
            )
            (findViewById<View>(R.id.text_nickname) as TextView).text =
                member.nickname
            (findViewById<View>(R.id.tv_moment_item_date) as TextView).text =
                moment.time_desc ?: ""
            // The nullable cast lets the helper receive null when the layout has no live badge
            // view.
            LiveSvgHelper.showLiveStatus(
                moment.live_status,
                findViewById<View>(R.id.rl_moment_live_svga) as UiKitLiveVideoSvgView?
            )
            val moreButton = findViewById<View>(R.id.moreButton) as ImageView
            moreButton.visibility = View.VISIBLE
            // A click sets up the button's own menu listener
            moreButton.setOnClickListener(object : OnClickListener {
                override fun onClick(view: View?) {
                    AppMethodBeat.i(254903)
                    // Each click on the more button replaces this listener with the one built in
                    // setHeaderMoreButton and then runs it, so the popup or dialog opens on the
                    // first click.
                    setHeaderMoreButton()
                    moreButton.performClick()
                    AppMethodBeat.o(254903)
                }
            })
            // Called after the moment is stored, so the button's visibility and style reflect the
            // member's conversation id.
            setHeaderLikeOrSendMsg()
            setHeaderAvastImage()
            // The certification badge uses the configuration read at construction and is also
            // given the date view.
            CertHelper.showCertification(
                v3Configuration,
                findViewById<View>(R.id.iv_cert) as ImageView?,
                member, (findViewById<View>(R.id.tv_moment_item_date) as TextView?)
            )
        }
        AppMethodBeat.o(254931)
    }

    /**
     * Button visibility is recomputed only when setHeaderLikeOrSendMsg runs, in initUserTitle or
     * after a follow, so set this before initUserTitle; the avatar click reads it at click time.
     */
    fun setComeFromPage(comeFromPage: String?) {
        this.comeFromPage = comeFromPage
    }

    fun setListener(momentActionListener: MomentActionListener?) {
        listener = momentActionListener
    }

    /**
     * Read only when the avatar is clicked, so it can be set before or after initUserTitle.
     */
    fun setSceneId(sceneId: String?) {
        this.sceneId = sceneId
    }

    /**
     * After each call, exactly one of the plain title and the user wrapper is visible; both casts
     * are non-null and throw if either view is missing.
     */
    fun showUserWrapper(showUser: Boolean) {
        AppMethodBeat.i(254937)
        if (showUser) {
            (findViewById<View>(R.id.title) as TextView).visibility = View.GONE
            (findViewById<View>(R.id.user_wrapper) as RelativeLayout).visibility =
                View.VISIBLE
        } else {
            (findViewById<View>(R.id.title) as TextView).visibility = View.VISIBLE
            (findViewById<View>(R.id.user_wrapper) as RelativeLayout).visibility = View.GONE
        }
        AppMethodBeat.o(254937)
    }
}
