/*
 * Shows one moment in a MomentDetailCardView row of a RecyclerView list and wires the card's
 * touches, buttons and network actions. onCreateView builds the card. onBindData stores the
 * position and card, binds content, header and actions, then puts GestureDetector listeners on the
 * card body and, outside select mode, on the video thumb and surface. Single taps go to
 * MomentActionListener, long presses and the image set's action call likeMoment, and the author's
 * own moments get an operation dialog that leads to a delete confirmation. Like, follow and delete
 * are sent through FriendCardRequest with Retrofit, and local edits to the Moment are shown by
 * notifyDataChanged.
 */
package com.daltavia.business.moment.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.business.moment.R
import com.daltavia.business.moment.bean.ConversationId
import com.daltavia.business.moment.ui.activity.MomentDetailActivity
import com.daltavia.ui.base.view.CustomDialog
import com.daltavia.view.common.CustomDialogContentView
import com.daltavia.business.moment.view.CustomLinearLayout
import com.daltavia.business.moment.view.CustomTextHintDialog
import com.daltavia.business.moment.view.DefaultListener
import com.daltavia.business.moment.view.MomentCardView
import com.daltavia.business.moment.view.MomentDetailCardHeaderView
import com.daltavia.business.moment.view.MomentDetailCardView
import com.daltavia.business.moment.view.MomentDetailMultiImageViewLayout
import com.daltavia.business.moment.view.MomentLaudButton
import com.daltavia.business.moment.view.MomentLikeButton
import com.daltavia.business.moment.view.MomentVideoView
import com.daltavia.core.common.api.ApiResult
import com.daltavia.core.uikit.emoji.utils.NoDoubleClickListener
import com.daltavia.core.uikit.view.UiKitLiveVideoSvgView
import com.daltavia.feature.moment.common.bean.Moment
import com.daltavia.feature.moment.common.view.SayHelloButton
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import shared.module.core.account.MemberCache as CurrentMember
import app.core.module.service.ServiceLocator
import platform.core.common.analysis.event.EventMessage
import shared.module.core.analysis.event.track.TrackBuilder as EventBuilder
import shared.module.core.analysis.service.track.TrackService as TrackIdProvider
import lib.common.core.event.bus.EventBusHelper
import lib.common.core.analysis.tracker.sensors.TrackApi
import app.modules.core.common.event.bean.CreatedMomentEvent
import common.modules.service.moment.error.ErrorHandler
import com.app.core.common.toast.MessageUtil
import lib.core.effect.svga.AssetPaths.EffectPathResolver
import app.core.module.router.ArouterHelper
import shared.module.core.utils.density.DensityUtil
import lib.common.core.uikit.list.adapter.base.AdapterItemType
import app.core.base.image.loader.ImageLoader
import app.core.base.network.factory.ApiFactory
import shared.modules.core.utils.context.isContextValid
import app.core.base.utils.text.StringUtils
import app.modules.business.moment.MomentAnalytics
import shared.modules.moment.business.api.FriendCardRequest
import app.base.business.moment.request.RequestCallback as MomentLikeCallback
import shared.module.moment.business.utils.text.TextHelper as SourceChecker
import shared.module.moment.business.event.ClickEvent as AnalyticsEvent
import shared.modules.moment.module.track.helper.ExposureIdHelper
import shared.modules.moment.module.utils.ClickUtils

/**
 * selectMode turns single taps into onSelectMoment and drops the video listeners. likeEnabled only
 * matters when the say-hello button is outside its test group, where it decides whether the header
 * like button is shown. pageName and cardType choose the tracking source strings.
 */
class MomentDetailType(
    private var context: Context,
    data: Moment,
    @JvmField val videoManagerKey: String,
    private var pageName: String? = "page_recom_moment",
    private var detailFrom: String? = null,
    private var videoRoomId: String? = null,
    private var cardType: MomentCardView.MomentCardType? = MomentCardView.MomentCardType.RECOMMEND_MOMENT,
    private var selectMode: Boolean = false,
    private var likeEnabled: Boolean = false, // 点赞按钮是否可用
    private var actionListener: MomentActionListener?
) : AdapterItemType<Moment, RecyclerView.ViewHolder>(data) {

    /**
     * Callbacks into the hosting screen. The position they receive is the one from the latest
     * onBindData, captured at bind time rather than read again on click.
     */
    interface MomentActionListener {
        fun onLikeMoment(momentFeed: Moment)
        fun onCommentMoment(momentFeed: Moment, position: Int)
        fun onDeleteMoment(momentFeed: Moment, position: Int)
        fun onMomentDetail(momentFeed: Moment, position: Int)
        /**
         * playTime is currentPositionWhenPlaying of the card's player, or 0 when no player is
         * found; isPlaying falls back to false the same way.
         */
        fun onVideoDetail(momentFeed: Moment, position: Int, playTime: Int, isPlaying: Boolean)
        fun onImageDetail(momentFeed: Moment, position: Int, imagePosition: Int)
        fun onSelectMoment(momentFeed: Moment, position: Int)
    }

    private val TAG: String = MomentDetailType::class.java.simpleName
    /**
     * Set only in onBindData, and only when the holder's view is a MomentDetailCardView. Every
     * view lookup goes through it with safe calls, so before the first bind those lookups do
     * nothing.
     */
    private var cardView: MomentDetailCardView? = null
    /**
     * Made false while a delete request is in flight and reset to true in both Retrofit callbacks,
     * so a second confirm during the request is ignored.
     */
    private var requestEnabled: Boolean = true
    /**
     * Built on the first showOperationDialog call with that call's context, then reused for every
     * later dialog.
     */
    private var dialog: CustomDialog? = null
    /**
     * Stays -1 until the first bind. After that it holds the position used by the comment click
     * and by onDeleteMoment.
     */
    private var position: Int = -1

    /**
     * onBindData only acts on a MomentDetailCardView, so this view type is what makes the binding
     * path run. LinearLayout params give full width and content height.
     */
    override fun onCreateView(parent: ViewGroup): View {
        val context = parent.context
        val cardView = MomentDetailCardView(context)
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        cardView.layoutParams = layoutParams
        return cardView
    }

    override fun onBindData(holder: RecyclerView.ViewHolder, position: Int) {
        // Stored for handlers outside this method, such as bindCommentClick and deleteMoment's
        // onDeleteMoment call.
        this.position = position
        val itemView = holder.itemView
        if (itemView is MomentDetailCardView) {
            cardView = itemView
            val imageSet: MomentDetailMultiImageViewLayout? =
                    itemView.findViewById(R.id.moment_img_set)
            // The image set gets two handlers: taps on an image open the image viewer at that
            // index, and the action callback likes the moment the same way a long press does.
            imageSet?.setOnItemClickListener(
                    cardView?.findViewById<FrameLayout>(R.id.momentItemRelats),
                    object : MomentDetailMultiImageViewLayout.OnItemClickListener {
                        override fun onItemClick(view: View, index: Int) {
                            getData()?.let { moment ->
                                actionListener?.onImageDetail(moment, position, index)
                                // Tracked only after the host was told and only when data exists.
                                // getData() is read again here instead of using moment.
                                MomentAnalytics.trackEvent(
                                        AnalyticsEvent(
                                                getData()?.member?.id,
                                                getData()?.member?.onlineState,
                                                "点击",
                                                "moment",
                                                "点击图片"
                                        )
                                )
                            }
                        }
                    },
                    object : DefaultListener.ActionCallback {
                        override fun onAction() {
                            likeMoment()
                        }
                    }
            )
            // Set on the moment before cardView.bindData receives it.
            getData()?.sensorType = "旧动态详情"
            // The card binds its content first, and the header and action handlers are then
            // installed on the views it has produced.
            cardView?.bindData(getData(), pageName, videoManagerKey, cardType, detailFrom)
            bindHeaderViews()
            bindActions()
            // Detector for the whole item layout. Unlike the video detectors it is built with null
            // as the first argument, and it is installed at the end in both modes.
            val gestureDetector = GestureDetector(
                context,
                DefaultListener(
                    null,
                    cardView?.findViewById<FrameLayout>(R.id.momentItemRelats),
                    object : DefaultListener.GestureCallback {
                        override fun onSingleClick(e: MotionEvent?) {
                            if (selectMode) {
                                getData()?.let {
                                    actionListener?.onSelectMoment(it, position)
                                }
                            } else {
                                getData()?.let {
                                    actionListener?.onMomentDetail(it, position)
                                }
                            }
                        }

                        override fun onLongClick() {
                            likeMoment()
                        }

                        override fun onAction() {
                            // 本人动态才显示操作弹窗
                            if (!selectMode && getData()?.member?.id == CurrentMember.getMemberId()) {
                                showOperationDialog(context, getData()!!, pageName, actionListener)
                            }
                        }
                    }
                )
            )
            // In select mode the item layout is told to intercept touches, and the thumb, surface
            // and fullscreen listeners below are not installed.
            if (selectMode) {
                cardView?.findViewById<CustomLinearLayout>(R.id.momentItemLayout)?.setOnInterceptTouchEvent(
                        true
                )
            } else {
                // The item layout is clickable everywhere except inside MomentDetailActivity.
                cardView?.findViewById<CustomLinearLayout>(R.id.momentItemLayout)?.isClickable =
                        context !is MomentDetailActivity
                // Thumb detector: a single tap opens the video detail screen, passed through
                // ClickUtils.canClick with 1000L, and a long press likes the moment.
                val thumbGestureDetector = GestureDetector(
                    context,
                    DefaultListener(
                        cardView?.findViewById<MomentVideoView>(R.id.detail_player)?.getThumbView(),
                        cardView?.findViewById<FrameLayout>(R.id.momentItemRelats),
                        object : DefaultListener.GestureCallback {
                            override fun onSingleClick(e: MotionEvent?) {
                                if (ClickUtils.canClick(1000L)) {
                                    getData()?.let {
                                        // The player is looked up again at tap time. If it reports
                                        // 12000 and is playing, the host gets 12000 and true; with
                                        // no player it gets 0 and false.
                                        actionListener?.onVideoDetail(
                                                it, position,
                                                cardView?.findViewById<MomentVideoView>(
                                                        R.id.detail_player
                                                )?.currentPositionWhenPlaying ?: 0,
                                                cardView?.findViewById<MomentVideoView>(
                                                        R.id.detail_player
                                                )?.isInPlayingState ?: false
                                        )
                                    }
                                }
                            }

                            override fun onLongClick() {
                                likeMoment()
                            }

                            override fun onAction() {
                            }
                        }
                    )
                )
                // Raw touches on the thumb go to the detector, and its result is returned as the
                // consumed flag.
                cardView?.findViewById<MomentVideoView>(
                        R.id.detail_player
                )?.getThumbView()?.setOnTouchListener { _, event ->
                    thumbGestureDetector.onTouchEvent(event)
                }
                // The fullscreen button also opens video detail, held to one click per 1000L by
                // NoDoubleClickListener instead of ClickUtils.
                cardView?.findViewById<MomentVideoView>(
                        R.id.detail_player
                )?.fullscreenButton?.setOnClickListener(object : NoDoubleClickListener(1000L) {
                    override fun onNoDoubleClick(v: View) {
                        getData()?.let {
                            actionListener?.onVideoDetail(
                                    it, position,
                                    cardView?.findViewById<MomentVideoView>(R.id.detail_player)?.currentPositionWhenPlaying
                                            ?: 0,
                                    cardView?.findViewById<MomentVideoView>(R.id.detail_player)?.isInPlayingState
                                            ?: false
                            )
                        }
                    }
                })
                // Same behaviour as the thumb detector, attached to the player's surface container
                // so taps on playing video are handled as well.
                val surfaceGestureDetector = GestureDetector(
                    context,
                    DefaultListener(
                        cardView?.findViewById<MomentVideoView>(R.id.detail_player)?.getSurfaceContainer(),
                        cardView?.findViewById<FrameLayout>(R.id.momentItemRelats),
                        object : DefaultListener.GestureCallback {
                            override fun onSingleClick(e: MotionEvent?) {
                                if (ClickUtils.canClick(1000L)) {
                                    getData()?.let {
                                        actionListener?.onVideoDetail(
                                                it, position,
                                                cardView?.findViewById<MomentVideoView>(
                                                        R.id.detail_player
                                                )?.currentPositionWhenPlaying ?: 0,
                                                cardView?.findViewById<MomentVideoView>(
                                                        R.id.detail_player
                                                )?.isInPlayingState ?: false
                                        )
                                    }
                                }
                            }

                            override fun onLongClick() {
                                likeMoment()
                            }

                            override fun onAction() {
                            }
                        }
                    )
                )
                cardView?.findViewById<MomentVideoView>(
                        R.id.detail_player
                )?.getSurfaceContainer()?.setOnTouchListener { _, event ->
                    surfaceGestureDetector.onTouchEvent(event)
                }
            }
            // Installed after both branches, so the body detector runs in select mode too, where
            // single taps become onSelectMoment.
            cardView?.findViewById<CustomLinearLayout>(R.id.momentItemLayout)
                    ?.setOnTouchListener { _, event ->
                        gestureDetector.onTouchEvent(event)
                    }
        }
    }

    /**
     * Role decoration is shown only when the moment is not live, that is when live_status is null
     * or is_live is not true, and only when the member has a brand. A resolved svga path takes
     * priority: the svga view plays and the role image is hidden.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (getData()?.live_status == null || getData()?.live_status?.is_live != true) {
            val brand = getData()?.member?.brand
            val headerView: View = holder.itemView
            if (brand != null) {
                val view =
                        headerView.findViewById<MomentDetailCardHeaderView>(R.id.moment_card_header)
                if (view != null) {
                    if (!StringUtils.isEmpty(brand.decorate)) {
                        ImageLoader.load(view.findViewById<ImageView>(R.id.imgRole), brand.decorate)
                    }

                    // 添加SVG特效
                    if (!StringUtils.isEmpty(brand.svga_name)) {
                        // The resolver can return an empty path for the name, and that case is
                        // handled in the else branch.
                        val svga = EffectPathResolver.getSvgaPath(brand.svga_name)
                        if (!StringUtils.isEmpty(svga)) {
                            view.findViewById<ImageView>(R.id.imgRole).visibility = View.GONE
                            view.findViewById<UiKitLiveVideoSvgView>(R.id.manage_svgIv).visibility =
                                    View.VISIBLE
                            view.findViewById<UiKitLiveVideoSvgView>(R.id.manage_svgIv)
                                    .setSvg(svga, false)
                            view.findViewById<UiKitLiveVideoSvgView>(R.id.manage_svgIv).play()
                        } else {
                            // 若之前有设置，切换复原
                            if (!StringUtils.isEmpty(brand.decorate)) {
                                view.findViewById<ImageView>(R.id.imgRole).visibility =
                                        View.VISIBLE
                                view.findViewById<UiKitLiveVideoSvgView>(R.id.manage_svgIv).visibility =
                                        View.GONE
                            }
                        }
                    } else {
                        // 若之前有设置，切换复原
                        if (!StringUtils.isEmpty(brand.decorate)) {
                            view.findViewById<ImageView>(R.id.imgRole).visibility = View.VISIBLE
                            view.findViewById<UiKitLiveVideoSvgView>(R.id.manage_svgIv).visibility =
                                    View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Both role views are hidden on detach. The next attach shows them again only under the brand
     * rules above, so a card without a brand, or with a live moment, stays undecorated.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val headerView: View = holder.itemView
        val view =
                headerView.findViewById<MomentDetailCardHeaderView>(R.id.moment_card_header)
        if (view != null) {
            view.findViewById<ImageView>(R.id.imgRole).visibility = View.GONE
            view.findViewById<RelativeLayout>(R.id.manage_svgIv).visibility = View.GONE
        }
    }

    /**
     * Returns early when the moment id is empty or a delete is already running. The flag is
     * cleared before enqueueing and restored in both callbacks before the context check.
     */
    private fun deleteMoment() {
        val momentId = getData()?.moment_id
        if (TextUtils.isEmpty(momentId)) {
            return
        }
        if (!requestEnabled) {
            return
        }
        requestEnabled = false
        ApiFactory.ApiBuilder.create(FriendCardRequest::class.java).deleteMoment(momentId!!)
            .enqueue(object : Callback<Moment> {
                override fun onResponse(
                    call: Call<Moment>,
                    response: Response<Moment>
                ) {
                    requestEnabled = true
                    if (!context.isContextValid()) {
                        return
                    }
                    if (response.isSuccessful) {
                        val moment: Moment? = response.body()
                        // A reply counts as a deletion only when its body's status equals
                        // Moment.Status.HIDE.value. Any other successful body does nothing and
                        // shows no message.
                        if (moment != null && Moment.Status.HIDE.value == moment.status) {
                            if (getData()?.isCurrMemberMoment(CurrentMember.getMemberId()) == true) {
                                // The stored moment_count drops by one for the member's own
                                // moment, for example 5 becomes 4. There is no lower bound here.
                                CurrentMember.putInt(
                                    "moment_count", CurrentMember.getInt("moment_count") - 1
                                ) // 本人动态数-1
                            }
                            // The host receives the moment from the server's reply, not getData(),
                            // together with the last bound position.
                            actionListener?.onDeleteMoment(moment, position)
                            // The delete event and the bus post run only for a moment that was
                            // deleted.
                            trackDeleteEvent()
                            EventBusHelper.post(CreatedMomentEvent("deleteMoment"))
                        }
                    } else {
                        // An unsuccessful HTTP reply shows the response's message as a toast.
                        MessageUtil.showToast(response.message())
                    }
                }

                override fun onFailure(call: Call<Moment>, t: Throwable) {
                    requestEnabled = true
                    if (!context.isContextValid()) {
                        return
                    }
                    MessageUtil.showToast("请求失败" + t.message)
                }
            })
    }

    /**
     * Confirmation step between the operation dialog and deleteMoment. The negative button only
     * closes the dialog.
     */
    private fun showDeleteDialog() {
        if (context.isContextValid()) {
            CustomTextHintDialog(context)
                .setTitleText(context.getString(R.string.moment_delete_desc))
                .setOnClickListener(object : CustomTextHintDialog.OnClickListener {
                    override fun onPositiveClick(dialog: CustomTextHintDialog) {
                        deleteMoment()
                    }

                    override fun onNegativeClick(dialog: CustomTextHintDialog) {
                    }
                })
                .show()
        }
    }

    /**
     * Follows the moment's author. Its context parameter shadows the field, and the callbacks use
     * this parameter. On success the conversation id is stored on the member, the row is bound
     * again and the host gets onLikeMoment.
     */
    private fun followUser(
        context: Context?,
        receiveId: String?,
        recomId: String?,
        recomReason: String?
    ) {
        // An empty or null receiveId is sent as "0".
        val sensorID = if (TextUtils.isEmpty(receiveId)) "0" else receiveId!!
        // The following_user event is recorded before the request is sent, so it is logged
        // whatever the outcome.
        EventMessage("following_user")
                .put("following_user_page", MomentAnalytics.trackApi?.getPageInfo()?.getPage())
                .put("following_user_way", "关注")
                .put("following_user_refer_page", MomentAnalytics.trackApi?.getPageInfo()?.getReferPage())
                .let {
                    MomentAnalytics.trackEvent(it)
                }
        // The second and third arguments are fixed as false and "0". A null recomId or recomReason
        // is sent as an empty string.
        ApiFactory.ApiBuilder.create(FriendCardRequest::class.java).followMember(
            sensorID,
            false,
            "0",
            recomId ?: "",
            recomReason ?: ""
        ).enqueue(object : Callback<ConversationId> {
            override fun onResponse(
                call: Call<ConversationId>,
                response: Response<ConversationId>
            ) {
                if (!context.isContextValid()) {
                    return
                }
                // On success with a null body, or on an HTTP error after reporting it, the button
                // is made clickable again and the method returns early, so no refresh and no
                // onLikeMoment happen.
                if (response.isSuccessful) {
                    response.body()?.let {
                        getData()?.member?.conversation_id = it.id
                    } ?: run {
                        enableLikeButton()
                        return
                    }
                } else {
                    ErrorHandler.handleError(context, response)
                    enableLikeButton()
                    return
                }
                // The rebind runs bindHeaderViews again, so when the like-button path is active
                // updateLikeButtonStyle sees the new conversation_id and switches to chat style.
                notifyDataChanged()
                getData()?.let {
                    actionListener?.onLikeMoment(it)
                }
            }

            // On failure the button is made clickable again before the error is reported.
            override fun onFailure(call: Call<ConversationId>, t: Throwable) {
                enableLikeButton()
                ErrorHandler.handleFailure(context, t, "请求失败")
            }
        })
    }

    /**
     * Undoes the isClickable = false set when a follow starts.
     */
    private fun enableLikeButton() {
        cardView?.findViewById<MomentDetailCardHeaderView>(R.id.moment_card_header)
                ?.findViewById<MomentLikeButton>(R.id.btn_like)?.isClickable = true
    }

    /**
     * page_moment_detail wins over cardType. For example, pageName page_recom_moment with
     * FRIEND_MOMENT gives blog_friend, and any other card type gives an empty string, which
     * several callers treat as "skip tracking".
     */
    private fun getSourceName(): String {
        return when {
            pageName == "page_moment_detail" -> {
                "dt_blog"
            }
            cardType != null -> {
                when (cardType) {
                    MomentCardView.MomentCardType.FRIEND_MOMENT -> {
                        "blog_friend"
                    }
                    MomentCardView.MomentCardType.RECOMMEND_MOMENT -> {
                        "blog_recom"
                    }
                    MomentCardView.MomentCardType.MEMBER_MOMENT -> {
                        "dt_user"
                    }
                    else -> {
                        ""
                    }
                }
            }
            else -> {
                ""
            }
        }
    }

    /** Shows [moment] (a newer copy of this row's moment) on the card. */
    fun updateMoment(moment: Moment?) {
        // update runs before notifyDataChanged, so the rebind reads the new moment.
        update(moment)
        notifyDataChanged()
    }

    /** Binds the row again. */
    fun refresh() {
        notifyDataChanged()
    }

    fun getCardView(): MomentDetailCardView? {
        return cardView
    }

    fun getContext() = context

    /** The page the card is on, for the more button's operation dialog. */
    fun getPageName(): String? = pageName

    fun getActionListener(): MomentActionListener? = actionListener

    /** For [MoreButtonClickListener]: the author's operation dialog. */
    fun callShowOperationDialog(context: Context?, moment: Moment, sourceName: String?, actionListener: MomentActionListener?) =
        showOperationDialog(context, moment, sourceName, actionListener)

    /** For [MoreButtonClickListener]: whether the more button sits near the screen's bottom. */
    fun callIsViewNearBottom(view: View?, bottomMarginDp: Float): Boolean = isViewNearBottom(view, bottomMarginDp)

    /** For [MoreButtonMenuListener]: the "fewer such moments" request. */
    fun callSendSetStateRequest(cancel: Boolean, momentId: String?, callback: Callback<ApiResult>) =
        sendSetStateRequest(cancel, momentId, callback)

    /**
     * Compares the gap between the view's bottom edge and the screen's bottom with a margin
     * converted by DensityUtil.dp2px. For a 2000 px screen, a view at y 1800 that is 100 px tall
     * leaves 100 px; with a 120 px margin the result is true. A null view gives false.
     */
    private fun isViewNearBottom(view: View?, bottomMarginDp: Float): Boolean {
        val location = IntArray(2)
        view?.getLocationOnScreen(location)
        val viewHeight = view?.height
        val screenHeight = context.getResources().getDisplayMetrics().heightPixels
        view?.measure(0, 0)
        val bottomMarginPx = DensityUtil.dp2px(bottomMarginDp)

        return if (viewHeight != null) {
            screenHeight - location[1] - viewHeight < bottomMarginPx
        } else {
            false
        }
    }

    /**
     * Only likes, never unlikes: a moment that is already liked is left alone, so repeated long
     * presses do not toggle it.
     */
    private fun likeMoment() {
        if (getData() != null) {
            if (!getData()!!.is_like) {
                // Stays null for any pageName other than the three matched below, and is then sent
                // as null.
                var momentTrace: String? = null
                EventBuilder().apply {
                    setRecomId(getData()?.recomId)
                    setReferPage(
                            ExposureIdHelper.mapPage(
                                    ServiceLocator.get(TrackApi::class.java)?.getPageInfo()
                                            ?.getReferPage()
                            )
                    )
                    // serialize is called after the source, content id and experiment id are set
                    // on the same builder, so the trace carries them.
                    if (pageName == "page_moment_detail") {
                        setSource("dt_blog")
                        setContentId(getData()?.member?.id)
                        setExptRecomId(getData()?.exptRecomId)
                        momentTrace = ServiceLocator.get(TrackIdProvider::class.java)?.serialize(this)
                    } else if (pageName == "page_recom_moment") {
                        setSource("blog_recom")
                        setContentId(getData()?.member?.id)
                        setExptRecomId(getData()?.exptRecomId)
                        momentTrace = ServiceLocator.get(TrackIdProvider::class.java)?.serialize(this)
                    } else if (pageName == "page_member_detail") {
                        setSource("dt_user")
                        setContentId(getData()?.member?.id)
                        setExptRecomId(getData()?.exptRecomId)
                        momentTrace = ServiceLocator.get(TrackIdProvider::class.java)?.serialize(this)
                    }
                }
                // The local count and flag change before the request is sent, so the card updates
                // at once. Both Retrofit callbacks are empty, so the server's reply does not
                // change the local state.
                updateLikeLocally()
                ApiFactory.ApiBuilder.create(FriendCardRequest::class.java)
                    .laudMoment(getData()!!.moment_id, "like", momentTrace)
                    .enqueue(object : Callback<Moment?> {
                        override fun onResponse(call: Call<Moment?>, response: Response<Moment?>) {
                        }

                        override fun onFailure(call: Call<Moment?>, t: Throwable) {
                        }
                    })
            }
        }
    }

    /**
     * Called from onBindData after bindHeaderViews, so a rebind installs these handlers again.
     */
    fun bindActions() {
        bindPraiseButton() // 点赞
        bindCommentClick() // 评论
    }

    /**
     * The host gets onCommentMoment only when data exists, but the click is tracked on every tap.
     */
    fun bindCommentClick() {
        cardView?.findViewById<LinearLayout>(R.id.comment_wapper).let {
            it?.setOnClickListener {
                getData()?.let { moment ->
                    actionListener?.onCommentMoment(moment, position)
                }
                MomentAnalytics.trackEvent(
                    AnalyticsEvent(elementContent = "评论气泡")
                        .put("mutual_object_ID", getData()?.member?.id)
                        .put("mutual_object_status", getData()?.member?.onlineState)
                        .put("mutual_click_type", "评论")
                        .put("mutual_object_type", "moment")
                )
            }
        }
    }

    /**
     * The laud button gets the moment and a callback. onStart flips the like state and count
     * locally, and onSuccess and onComplete do nothing.
     */
    fun bindPraiseButton() {
        cardView?.findViewById<MomentLaudButton>(R.id.img_praise).let { button ->
            button?.setView(
                context,
                getData(),
                pageName,
                object : MomentLikeCallback<Moment> {
                    override fun onStart() {
                        // The like event is recorded only when going from not-liked to liked, when
                        // a source name exists and when the member is known.
                        if (!TextUtils.isEmpty(getSourceName()) && getData()?.is_like != true &&
                            getData()?.member != null
                        ) {
                            EventBuilder().apply {
                                setSource(getSourceName())
                                setAction("like")
                                setContentType("moment")
                                setContentId(getData()?.moment_id)
                                setRecomId(getData()?.recomId)
                            }.let {
                                MomentAnalytics.trackBuilderEvent(
                                    it.put("blogUid", getData()?.member?.id, true)
                                )
                            }
                        }
                        // The count is changed before the flag flips, so it uses the old state.
                        // With 3 and liked it becomes 2; with 3 and not liked, 4; with null and
                        // liked, -1, which is clamped to 0.
                        val likeCount = getData()?.like_count ?: 0
                        getData()?.like_count =
                            if (getData()?.is_like == true) likeCount - 1 else likeCount + 1
                        if ((getData()?.like_count ?: 0) < 0) {
                            getData()?.like_count = 0
                        }
                        getData()?.is_like = !(getData()?.is_like ?: false)

                        // The rebind happens only when a member exists. Without one the data
                        // changes but the card is not redrawn.
                        if (getData()?.member != null) {
                            MomentAnalytics.trackEvent(
                                AnalyticsEvent(
                                    getData()!!.member!!.id, getData()!!.member!!.onlineState,
                                    if (getData()!!.is_like) "like" else "unlike",
                                    "moment",
                                    if (getData()!!.is_like) "点赞动态" else "取消点赞动态"
                                )
                            )
                            notifyDataChanged()
                        }
                    }

                    override fun onSuccess(moment: Moment?) {
                    }

                    override fun onComplete() {
                    }
                }
            )
        }
    }

    /**
     * The same toggle as the laud button's onStart, with a double-tap label. likeMoment calls it
     * only for an unliked moment, so on that path the count always goes up by one.
     */
    fun updateLikeLocally() {
        if (!TextUtils.isEmpty(getSourceName()) && getData()?.is_like != true &&
            getData()?.member != null
        ) {
            EventBuilder().apply {
                setSource(getSourceName())
                setAction("like")
                setContentType("moment")
                setContentId(getData()?.moment_id)
                setRecomId(getData()?.recomId)
            }.let {
                MomentAnalytics.trackBuilderEvent(it.put("blogUid", getData()?.member?.id, true))
            }
        }
        val likeCount = getData()?.like_count ?: 0
        getData()?.like_count = if (getData()?.is_like == true) likeCount - 1 else likeCount + 1
        if ((getData()?.like_count ?: 0) < 0) {
            getData()?.like_count = 0
        }
        getData()?.is_like = !(getData()?.is_like ?: false)

        if (getData()?.member != null) {
            MomentAnalytics.trackEvent(
                AnalyticsEvent(
                    getData()!!.member!!.id, getData()!!.member!!.onlineState,
                    if (getData()!!.is_like) "like" else "unlike",
                    "moment",
                    "双击点赞动态"
                )
            )
            notifyDataChanged()
        }
    }

    /**
     * The avatar opens the live room when live_status says the member is live; otherwise it opens
     * the member detail page. A general avatar-click event is logged in both cases.
     */
    fun bindAvatarClick() {
        cardView?.findViewById<MomentDetailCardHeaderView>(R.id.moment_card_header)
                ?.findViewById<ImageView>(
                        R.id.img_avatar
                )?.setOnClickListener {
                    // A live_status that is currently live opens the live room. Otherwise the
                    // member detail page opens.
                    if (getData()?.live_status?.is_live == true) {
                        // Besides the live status, name, id and recommendation id, the live screen
                        // gets a fixed source value of 12.
                        ArouterHelper.navigate(
                                "/live/video3",
                                "live_status" to getData()?.live_status,
                                "nickname" to getData()?.member?.nickname,
                                "memberID" to getData()?.member?.id,
                                "source" to 12,
                                "recomd" to getData()?.recomId
                        )
                        // Live clicks are tracked only with a non-empty source. The member-detail
                        // branch below tracks even when the source is empty.
                        if (!TextUtils.isEmpty(getSourceName())) {
                            EventBuilder().apply {
                                setSource(getSourceName())
                                setAction("click")
                                setContentType("user")
                                setRecomId(getData()?.recomId)
                                setMemberId(getData()?.member?.id, true)
                            }.let {
                                MomentAnalytics.trackBuilderEvent(
                                        it.put("roomId", getData()?.live_status?.scene_id)
                                )
                            }
                        }
                    } else {
                        ArouterHelper.build("/member/detail").apply {
                            withParam("target_id", getData()?.member?.id)
                            // detail_from carries detailFrom when SourceChecker accepts it,
                            // otherwise the pageName.
                            withParam(
                                    "detail_from",
                                    if (SourceChecker.isValid(detailFrom)) detailFrom else pageName
                            )
                            withParam("recommend_id", getData()?.recomId)
                            // The same videoRoomId is passed under two keys.
                            withParam("video_room_id", videoRoomId)
                            withParam("live_room_id", videoRoomId)
                            navigate()
                        }
                        EventBuilder().apply {
                            setSource(getSourceName())
                            setAction("click")
                            setContentType("user")
                            setRecomId(getData()?.recomId)
                            setMemberId(getData()?.member?.id, true)
                        }.let {
                            MomentAnalytics.trackBuilderEvent(it)
                        }
                    }

                    MomentAnalytics.trackEvent(
                            AnalyticsEvent(
                                    getData()?.member?.id,
                                    getData()?.member?.onlineState,
                                    "点击",
                                    "member",
                                    "头像"
                            )
                    )
                }
    }

    /**
     * The avatar and more button are set on every bind. mInABGroup then chooses between the
     * say-hello button and the like/chat button.
     */
    fun bindHeaderViews() {
        bindAvatarClick() // 点击头像

        setHeaderMoreButton() // 更多

        if (cardView?.findViewById<MomentDetailCardHeaderView>(R.id.moment_card_header)
                        ?.findViewById<SayHelloButton?>(
                                R.id.moment_detail_say_hello_bt
                        )?.mInABGroup == true
        ) {
            // A detailFrom accepted by SourceChecker hides the say-hello button. Otherwise it is
            // set up with this moment, its member and the member's conversation id.
            if (SourceChecker.isValid(detailFrom)) {
                cardView?.findViewById<MomentDetailCardHeaderView>(R.id.moment_card_header)
                        ?.findViewById<FrameLayout?>(R.id.moment_detail_say_hello_bt)?.visibility =
                        View.GONE
            } else {
                cardView?.findViewById<MomentDetailCardHeaderView>(R.id.moment_card_header)
                        ?.findViewById<SayHelloButton?>(R.id.moment_detail_say_hello_bt)
                        ?.setView(
                                getData()?.moment_id,
                                getData()?.member,
                                getData()?.member?.conversation_id,
                                position
                        )
                        ?.setSayHelloButtonCallback { memberId, conversationId, _ ->
                            if (!StringUtils.isEmpty(conversationId) && memberId == getData()?.member?.id) {
                                getData()?.member?.conversation_id = conversationId!!
                            }
                        }
            }
        } else {
            // Outside the test group the like button appears only when likeEnabled is true;
            // otherwise it is hidden.
            if (likeEnabled) {
                updateLikeButtonStyle() // 点赞按钮
            } else {
                cardView?.findViewById<MomentDetailCardHeaderView>(R.id.moment_card_header)
                        ?.findViewById<MomentLikeButton?>(
                                R.id.btn_like
                        )?.visibility = View.GONE
            }
        }
    }

    /**
     * The button is hidden on the member's own moment or when detailFrom is accepted. Otherwise it
     * shows chat style when a conversation exists and follow style when not. The click listener
     * below is installed in every case.
     */
    fun updateLikeButtonStyle() {
        if (getData()?.isCurrMemberMoment(CurrentMember.getMemberId()) == true ||
            SourceChecker.isValid(detailFrom)
        ) {
            cardView?.findViewById<MomentDetailCardHeaderView>(R.id.moment_card_header)
                    ?.findViewById<MomentLikeButton>(R.id.btn_like)?.visibility = View.GONE
        } else {
            cardView?.findViewById<MomentDetailCardHeaderView>(R.id.moment_card_header)
                    ?.findViewById<MomentLikeButton>(R.id.btn_like)?.visibility = View.VISIBLE

            val conversationId = getData()?.member?.conversation_id
            // A conversation counts only when the id is non-empty and not "0". For example, null
            // gives false, "0" gives false and "abc" gives true.
            val hadChatting =
                    !TextUtils.isEmpty(conversationId) && "0" != conversationId
            if (hadChatting) {
                cardView?.findViewById<MomentDetailCardHeaderView>(R.id.moment_card_header)
                        ?.findViewById<MomentLikeButton>(R.id.btn_like)?.setChatStyle()
            } else {
                cardView?.findViewById<MomentDetailCardHeaderView>(R.id.moment_card_header)
                        ?.findViewById<MomentLikeButton>(R.id.btn_like)?.setLikeStyle()
            }
        }

        cardView?.findViewById<MomentDetailCardHeaderView>(R.id.moment_card_header)
                ?.findViewById<MomentLikeButton>(R.id.btn_like)?.setOnClickListener {
                    var conversationId = getData()?.member?.conversation_id
                    // Missing data, member or id all become "0", which routes a follow-style
                    // button into following.
                    if (getData() == null || (getData()?.member == null) || (conversationId == null)
                    ) {
                        conversationId = "0"
                    }
                    val cardView = getCardView()
                    val moment_card_header =
                            cardView?.findViewById<MomentDetailCardHeaderView>(R.id.moment_card_header)
                    val btn_like = moment_card_header?.findViewById<MomentLikeButton>(R.id.btn_like)
                    // Type 0 with "0" follows, type 0 with an id opens the conversation, another
                    // type with an id opens the conversation, and another type with "0" shows a
                    // toast.
                    if (cardView != null && moment_card_header != null && btn_like != null && btn_like.type == 0) { // 按钮为关注按钮
                        if (conversationId == "0") {
                            // 关注
                            it.isClickable = false
                            // This trace is built from the source name and recommendation id, and
                            // is passed to followUser as its recomReason argument.
                            val momentTrace: String? =
                                    ServiceLocator.get(TrackIdProvider::class.java)?.serialize(
                                            EventBuilder().apply {
                                                setSource(getSourceName())
                                                setRecomId(getData()?.recomId)
                                            }
                                    )
                            // The source here is fixed as blog_recom whatever the page; only the
                            // trace above uses getSourceName.
                            EventBuilder().apply {
                                setSource("blog_recom")
                                setAction("like")
                                setMemberId(getData()?.member?.id, true)
                                setRecomId(getData()?.recomId)
                            }.let {
                                MomentAnalytics.trackBuilderEvent(it)
                            }
                            followUser(
                                    context,
                                    getData()?.member?.id,
                                    getData()?.recomId,
                                    momentTrace
                            )
                            MomentAnalytics.trackEvent(
                                AnalyticsEvent(
                                    getData()?.member?.id,
                                    getData()?.member?.onlineState,
                                    "like",
                                    "member",
                                    "关注"
                                )
                            )
                        } else {
                            // 跳转对话页
                            ArouterHelper.navigate(
                                    "/message/conversation",
                                    "conversation_id" to conversationId
                            )
                            EventBuilder().apply {
                                setSource("blog_recom")
                                setAction("send_msg")
                                setMemberId(getData()?.member?.id, true)
                                setRecomId(getData()?.recomId)
                            }.let {
                                MomentAnalytics.trackBuilderEvent(it)
                            }
                            MomentAnalytics.trackEvent(
                                    AnalyticsEvent(
                                            getData()?.member?.id,
                                            getData()?.member?.onlineState,
                                            "mutual_send_msg_click",
                                            "member",
                                            "发消息"
                                    )
                            )
                        }
                    } else {
                        // A button whose type is not 0 never follows. It opens an existing
                        // conversation, or shows a toast when the id is "0".
                        if (conversationId != "0") {
                            // 跳转对话页
                            ArouterHelper.navigate(
                                    "/message/conversation",
                                    "conversation_id" to conversationId
                            )
                        } else { // missing data
                            MessageUtil.showToast("未获取到会话ID")
                        }
                    }
                }
    }

    /**
     * The more button is always shown and, like the gesture path, opens the dialog only for the
     * current member's own moments.
     */
    fun setHeaderMoreButton() {
        cardView?.findViewById<MomentDetailCardHeaderView>(R.id.moment_card_header)
                ?.findViewById<ImageView>(
                        R.id.moreButton
                )?.visibility = View.VISIBLE
        cardView?.findViewById<MomentDetailCardHeaderView>(R.id.moment_card_header)
            ?.findViewById<ImageView>(R.id.moreButton)
            ?.setOnClickListener {
                // Returns without action when data is missing or the moment belongs to someone
                // else. This is the same own-moment check as the gesture action.
                val moment = getData() ?: return@setOnClickListener
                if (moment.member?.id != CurrentMember.getMemberId()) return@setOnClickListener
                showOperationDialog(context, moment, pageName, actionListener)
            }
    }

    /**
     * The sourceName argument is not read here. The dialog is shown first and then set up each
     * time: first item hidden, second item labelled as delete, and only the DELETE item leads to
     * the confirmation, while any other item just closes it.
     */
    private fun showOperationDialog(
        context: Context?,
        moment: Moment,
        sourceName: String?,
        actionListener: MomentActionListener?
    ) {
        if (dialog == null) {
            dialog = CustomDialog(context, CustomDialog.ButtonMode.NO_BUTTON, null)
        }
        dialog!!.show()
        dialog!!.viewContent.setViewStyle(CustomDialogContentView.ViewType.ITEM_CONTENT, "操作")
        dialog!!.viewContent.secondItem.text = "删除"
        dialog!!.viewContent.firstItem.visibility = View.GONE
        dialog!!.viewContent.setOnItemClickListener(object :
                CustomDialogContentView.OnItemClickListener {
            override fun onItemClick(item: CustomDialogContentView.ItemType?) {
                dialog?.dismiss()
                if (item == CustomDialogContentView.ItemType.DELETE) {
                    showDeleteDialog()
                }
            }
        })
    }

    /**
     * Runs after a confirmed deletion and reads the row's own moment, not the server's reply.
     */
    private fun trackDeleteEvent() {
        MomentAnalytics.logger.i(TAG, "trackDeleteMomentEvent ::\n" + "moment = ${getData()}")
        // A non-empty video url wins over images, so a moment with both is labelled as short
        // video; one with neither gets an empty label.
        val momentType =
            when {
                !TextUtils.isEmpty(
                        getData()?.moment_video?.url
                ) -> "短视频"
                !getData()?.moment_images.isNullOrEmpty() -> "图文"
                else -> ""
            }
        // A non-null share tag means shared, category "0" means a normal post, and any other
        // category, null included, also counts as shared.
        val publicType =
            when {
                getData()?.share_moment_tag != null -> {
                    "分享"
                }
                getData()?.category == "0" -> {
                    "普通发布"
                }
                else -> {
                    "分享"
                }
            }
        EventMessage("delete_moment")
                .put("moment_type", momentType)
                .put("public_type", publicType)
                .let {
                    MomentAnalytics.trackEvent(it)
                }
    }

    /**
     * cancel true sends "unset" and false sends "set". The caller's callback receives the reply,
     * and no local state changes here.
     */
    private fun sendSetStateRequest(
            cancel: Boolean,
            momentId: String?,
            callback: Callback<ApiResult>
    ) {
        val type = if (cancel) "unset" else "set"
        ApiFactory.ApiBuilder.create(FriendCardRequest::class.java)
                .setMomentState(type, momentId).enqueue(callback)
    }
}
