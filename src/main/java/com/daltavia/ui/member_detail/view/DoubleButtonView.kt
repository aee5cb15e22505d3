/*
 * Renders the relationship action buttons on a member's detail page, as either one wide button or
 * a left/right pair. Taps are routed to follow, say-hello, friend-request, gift, free-friend or
 * video-call actions. A caller first calls setView with the target member, which starts observing
 * the relation LiveData and fetches the relationship. Each status that arrives goes through
 * onRelationStatusUpdated into setButtonRelationship, which picks labels and icons. The click
 * handler then chooses the action by comparing the tapped button's label to string resources.
 * Results reach the host through Listener, and event-bus handlers run only while the view is
 * attached to a window.
 */
package com.daltavia.ui.member_detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.dot.model.DotApiModel
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.core.account.RelationshipButtonManager
import com.daltavia.event.EventBusManager
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.model.config.ConfigurationModel
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.ext.getButtonText
import com.daltavia.model.ext.getComFromPage
import com.daltavia.ui.gift.bean.GiftConsumeRecord
import com.daltavia.ui.home.bean.MemberPopupConfigBean
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.FriendRequest
import com.daltavia.ui.me.bean.RelationshipStatus
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.member_detail.MemberDetailActivityWapper
import com.daltavia.ui.member_detail.event.EventBecomeFriend
import com.daltavia.ui.member_detail.event.EventGetRelation
import com.daltavia.ui.message.bean.v1.ConversationId
import com.daltavia.view.common.CustomLoadingButton
import app.network.api.ApiClient
import app.di.AppUtils
import app.core.base.track.ActionTracker
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.base.core.dot.api.ApiDotRecorder as ApiTracker
import app.core.base.utils.text.StringUtils
import app.media.file.ActivityUtils
import app.media.file.TextUtils2
import lib.common.core.event.bus.EventBusHelper
import shared.modules.feature.common.eventbus.events.MomentSayHelloEvent
import app.core.uikit.configure.helper.TextResourceHelper
import app.modules.feature.message.util.ChatRouter
import app.common.ui.follow.FollowSource as LiveHelper
import app.core.util.Logger2
import app.util.PageRouter
import app.util.PrefUtils
import app.common.feature.chat.privilege.helper.VipPrivilegeHelper
import app.common.feature.log.LogManager
import lib.app.biz.member.hello.PopupChatRouter
import constants.app.page.source.PageRefConstants as FollowSource
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import org.greenrobot.eventbus.ThreadMode

class DoubleButtonView : RelativeLayout {
    private val TAG = DoubleButtonView::class.java.simpleName
    /**
     * Page-source key compared against literal page names. It decides super-like mode, live mode,
     * gift-button hiding, the video-room layout, the request parameters and the fetch scene.
     */
    private var comeFrom: String? = null
    private var currentMember: CurrentMember? = null
    private var followButtonText = ""
    private var listener: Listener? = null
    /**
     * Holds whatever ChatRouter.observeRelation returned on the previous setView call; that
     * instance is passed back in on the next call.
     */
    private var mRelationLiveData: LiveData<RelationshipStatus>? = null
    /**
     * Every status emitted by the observed LiveData takes the same path as a fetched one, through
     * onRelationStatusUpdated.
     */
    private val mRelationObserver: Observer<RelationshipStatus> = Observer { status ->
        onRelationStatusUpdated(status)
    }
    private var relationshipButtonManager: RelationshipButtonManager? = null
    /**
     * Sent as the from value for video-recommend super-likes and as the gift source id, where an
     * empty value becomes "1".
     */
    private var sourceId: String? = ""
    private var targetMember: V2Member? = null
    private var view: View? = null
    private var isSetView = false
    /**
     * When the label resolves to the follow default, true selects the single-button layout and
     * false selects the left/right pair; no code here assigns it after its initializer.
     */
    private var useBStyle = true
    /**
     * Passed to RelationshipStatus.getButtonText, so it can change which label the relation
     * produces.
     */
    private var isFreeAddFriend = false
    private var configuration: ConfigurationModel? = null
    private var actionFrom: String? = ""

    /**
     * Entry point that binds a member and triggers the first fetch. It returns this so calls can
     * be chained.
     */
    fun setView(
        targetMember: V2Member?,
        comeFrom: String?,
        sourceId: String?,
        isFreeAddFriend: Boolean = false,
        actionFrom: String? = "",
        listener: Listener?
    ): DoubleButtonView {
        AppMethodBeat.i(292444)
        // If there is no target, or the target is the signed-in member, nothing is stored and
        // nothing is fetched. The view then stays GONE as init left it.
        if (targetMember == null || currentMember?.id == targetMember.id) {
            AppMethodBeat.o(292444)
            return this
        } else {
            // Fields are stored before observing and fetching because the callbacks read comeFrom,
            // targetMember, sourceId and listener.
            this.actionFrom = actionFrom
            this.targetMember = targetMember
            this.comeFrom = comeFrom
            this.listener = listener
            this.sourceId = sourceId
            this.isFreeAddFriend = isFreeAddFriend
            mRelationLiveData = ChatRouter.observeRelation(
                targetMember.id,
                findViewTreeLifecycleOwner(),
                mRelationObserver,
                mRelationLiveData
            )
            // A null id makes getRelationShip fall back to targetMember.id.
            getRelationShip(null)
            AppMethodBeat.o(292444)
            return this
        }
    }

    /**
     * Replaces the root that every findViewById lookup in this class searches, including the
     * getters and setButtonRelationship.
     */
    fun setView(view: View?) {
        this.view = view
    }

    /**
     * Both constructors run init, so the layout is inflated and the current member loaded before
     * any setView call.
     */
    constructor(context: Context) : super(context) {
        AppMethodBeat.i(292404)
        init()
        AppMethodBeat.o(292404)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        AppMethodBeat.i(292405)
        init()
        AppMethodBeat.o(292405)
    }

    private fun gotoConversation(conversationId: String?) {
        AppMethodBeat.i(292423)
        // Stops when the host context is no longer valid, so no toast or navigation happens for a
        // finished screen.
        if (!ActivityUtils.isValid(context)) {
            AppMethodBeat.o(292423)
            return
        }
        // An empty conversation id shows a toast instead of navigating.
        if (TextUtils2.isEmptyText(conversationId)) {
            ToastUtils.showRes(R.string.follow_list_toast_no_id)
        } else {
            PageRouter.gotoConversation(conversationId, true, comeFrom)
        }
        AppMethodBeat.o(292423)
    }

    /**
     * Returns true only when all three hold: the page is the seven-live audio page (by comeFrom or
     * by the room's source page), the current member is not a trump cupid, and isMatchMakerPage
     * stayed false.
     */
    private fun hideHeightWealthBtn(): Boolean {
        AppMethodBeat.i(292424)
        val room = AppUtils.getSevenRoom(context)
        val isLivePage = comeFrom == "page_audio_seven_live" ||
                room?.getComFromPage() == "page_audio_seven_live"
        val isCupid = currentMember?.isTrumpCupid ?: false
        var isMatchMakerPage = false
        // isMatchMakerPage stays false only for a non-matchmaker male target whose
        // forbidden_request_friend is true; any other target sets it.
        if (targetMember?.is_matchmaker == true || targetMember?.isMale() != true || targetMember?.forbidden_request_friend != true) {
            isMatchMakerPage = true
        }
        val isFlag = isLivePage && !isCupid && !isMatchMakerPage
        AppMethodBeat.o(292424)
        return isFlag
    }

    /**
     * Inflates the button layout into this view and loads the signed-in member, the configuration
     * and the relationship manager. The view starts GONE and becomes visible only in
     * onRelationStatusUpdated.
     */
    private fun init() {
        AppMethodBeat.i(292425)
        view = inflate(context, 2131428828, this)
        currentMember = ExtCurrentMember.mine(context)
        visibility = View.GONE
        configuration = PrefUtils.getConfigurationModel(context)
        relationshipButtonManager = RelationshipButtonManager(context)
        AppMethodBeat.o(292425)
    }

    /**
     * Sends a follow request through the relationship manager. While it runs, the tapped button is
     * made unclickable.
     */
    private fun postFollow(buttonTemp: CustomLoadingButton?) {
        AppMethodBeat.i(292429)
        // Clickability comes back only in the four result branches below; any other which or
        // result value leaves the button disabled.
        buttonTemp?.isClickable = false
        // The API dot is recorded only when the host is the member detail activity; other hosts
        // skip it.
        if (context is MemberDetailActivityWapper) {
            ApiTracker.getInstance().record(
                "/relations/follow",
                DotApiModel().page("dt_user").recom_id(
                    targetMember?.recomId
                )
            )
        }
        relationshipButtonManager?.postFollow(
            targetMember?.id,
            comeFrom,
            FollowSource.MEMBER_DETAIL,
            targetMember?.recomId,
            object : RelationshipButtonManager.DefaultRelationshipListener() {
                override fun onStatusResult(
                    status: RelationshipStatus?,
                    button: CustomLoadingButton?,
                    event: Int
                ): Boolean {
                    AppMethodBeat.i(292394)
                    val flag = super.onStatusResult(status, button, event)
                    AppMethodBeat.o(292394)
                    return flag
                }

                override fun onRequestResult(result: Int, data: Any?, which: Int): Boolean {
                    AppMethodBeat.i(292395)
                    when (which) {
                        // Only results tagged with the default channel are handled here;
                        // everything still goes on to the base listener afterwards.
                        RelationshipButtonManager.CONSTANTS.getDefaultResult() -> {
                            when (result) {
                                // A follow result reports success to the host and to the stats
                                // call, while chat and add-friend results report false.
                                RelationshipButtonManager.CONSTANTS.getFollowResult() -> {
                                    listener?.onFollowResult(true)
                                    sensorsStat(true)
                                    buttonTemp?.isClickable = true
                                }
                                RelationshipButtonManager.CONSTANTS.getChatResult() -> {
                                    listener?.onFollowResult(false)
                                    sensorsStat(false)
                                    buttonTemp?.isClickable = true
                                }
                                RelationshipButtonManager.CONSTANTS.getAddFriendResult() -> {
                                    listener?.onFollowResult(false)
                                    buttonTemp?.isClickable = true
                                }
                                RelationshipButtonManager.CONSTANTS.getSuperLikeResult() -> {
                                    SensorsTracker.trackPageEvent("个人详情信息", "个人详情信息")
                                    buttonTemp?.isClickable = true
                                }
                            }
                        }
                        else -> {}
                    }
                    val flag = super.onRequestResult(result, data, which)
                    AppMethodBeat.o(292395)
                    return flag
                }
            })
        AppMethodBeat.o(292429)
    }

    /**
     * Sends a greeting through PopupChatRouter. member and reason are handed to SayHiCallback, and
     * the click handler passes targetMember only when the popup config asks for a popup.
     */
    fun postSayHi(member: V2Member? = null, reason: String? = null) {
        AppMethodBeat.i(292431)
        if (context is MemberDetailActivityWapper) {
            ApiTracker.getInstance().record(
                "/relations/sayhello",
                DotApiModel().page("dt_user").recom_id(
                    targetMember?.recomId
                )
            )
        }
        PopupChatRouter.sayHello(
            context, targetMember?.id,
            "11", targetMember?.recomId,
            getRelationshipStatus()?.recommended_match_message,
            object : PopupChatRouter.SayHiCallback(context, member, reason) {
                override fun onFailure(call: Call<ConversationId>?, t: Throwable?) {
                    AppMethodBeat.i(292396)
                    super.onFailure(call, t)
                    sensorsSayHi(false)
                    ApiClient.handleFailure(this@DoubleButtonView.context, "请求失败", t)
                    AppMethodBeat.o(292396)
                }

                override fun onResponse(
                    call: Call<ConversationId>?,
                    mResponse: Response<ConversationId>?
                ) {
                    AppMethodBeat.i(292397)
                    // When VipPrivilegeHelper intercepts the response, the base callback handling
                    // is skipped. The success or failure stat below is still recorded.
                    if (!VipPrivilegeHelper.isIntercepted(this@DoubleButtonView.context, mResponse)) {
                        super.onResponse(call, mResponse)
                    }
                    if (mResponse?.isSuccessful != true) {
                        sensorsSayHi(false)
                    } else {
                        // A successful response with a null body records no stat and posts no
                        // event.
                        mResponse.body()?.run {
                            sensorsSayHi(true)
                            // This event is also received by receiveEventMomentSayHelloApi in
                            // every attached instance, which refetches the relation when the
                            // member id matches.
                            EventBusHelper.post(
                                MomentSayHelloEvent(
                                    memberId = targetMember?.id,
                                    conversationId = id
                                )
                            )
                        }
                    }
                    AppMethodBeat.o(292397)
                }
            },
            scene = VipPrivilegeHelper.getScene()
        )
        AppMethodBeat.o(292431)
    }

    /**
     * Sends a friend request (super like). The defaults are source "conversation", from "0" and
     * flag 0, and three video-recommend sources override them.
     */
    private fun postSuperLike() {
        AppMethodBeat.i(292432)
        ActionTracker.trackEvent(ActionTracker.EventName.MEMBER_DETAIL_ADD_FRIEND.eventName())
        var friend = "conversation"
        var from: String? = "0"
        var isSuperLike = 0
        // Example: comeFrom "video_recommend_hook_member_from_other" gives the VIDEO_ROOM_ASYNC
        // source, from = sourceId and flag 0. "video_recommend_member" gives the same but with
        // flag 1.
        if (comeFrom == "video_recommend_member" || comeFrom == "video_recommend_hook_member_from_video" || comeFrom == "video_recommend_hook_member_from_other") {
            friend = FriendRequest.Source.VIDEO_ROOM_ASYNC.type
            from = sourceId
            isSuperLike = if (comeFrom == "video_recommend_hook_member_from_video" ||
                comeFrom == "video_recommend_member"
            ) {
                1
            } else {
                0
            }
        }
        if (context is MemberDetailActivityWapper) {
            ApiTracker.getInstance().record(
                "/friend_requests",
                DotApiModel().page("dt_user").recom_id(
                    targetMember?.recomId
                )
            )
        }

        relationshipButtonManager?.postSuperLike(
            targetMember?.id,
            comeFrom,
            friend,
            from,
            isSuperLike,
            object : RelationshipButtonManager.DefaultRelationshipListener() {
                override fun onStatusResult(
                    status: RelationshipStatus?,
                    button: CustomLoadingButton?,
                    event: Int
                ): Boolean {
                    AppMethodBeat.i(292398)
                    // The buttons are redrawn from the returned status before the base listener
                    // runs.
                    setButtonWithRelationship(status)
                    val flag = super.onStatusResult(status, button, event)
                    AppMethodBeat.o(292398)
                    return flag
                }

                override fun onRequestResult(result: Int, data: Any?, which: Int): Boolean {
                    AppMethodBeat.i(292399)
                    // Only results tagged with the super-like channel are reported. A follow-type
                    // result opens the conversation when the data is a FriendRequest, then reports
                    // success.
                    when (which) {
                        RelationshipButtonManager.CONSTANTS.getSuperLikeDefault() -> {
                            when (result) {
                                RelationshipButtonManager.CONSTANTS.getFollowResult() -> {
                                    if (data != null && data is FriendRequest) {
                                        gotoConversation(data.conversation_id)
                                    }
                                    listener?.onFriendRequestResult(true)
                                }
                                RelationshipButtonManager.CONSTANTS.getChatResult() -> {
                                    listener?.onFriendRequestResult(false)
                                }
                                RelationshipButtonManager.CONSTANTS.getAddFriendResult() -> {
                                    listener?.onFriendRequestResult(false)
                                }
                            }
                        }
                    }
                    val flag = super.onRequestResult(result, data, which)
                    AppMethodBeat.o(292399)
                    return flag
                }
            }
        )
        AppMethodBeat.o(292432)
    }

    /**
     * Sends the free friend request as a gift call. On success it asks ChatRouter to refresh the
     * relation after 2500 ms, so the observer redraws the buttons from the new status.
     */
    private fun requestFreeAddFriend() {
        AppMethodBeat.i(292435)
        ApiTracker.getInstance().record(
            "/gift/",
            DotApiModel().page("3_free")
        )
        ApiClient.getApiService().sendGift(
            1,
            targetMember?.id,
            "FreeFriendRequest",
            if (TextUtils2.isEmptyText(sourceId)) {
                "1"
            } else {
                sourceId
            },
            1,
            "",
            0,
            0L,
            null
        )
            .enqueue(object : Callback<GiftConsumeRecord> {
                override fun onFailure(call: Call<GiftConsumeRecord>, t: Throwable) {
                    AppMethodBeat.i(292400)
                    // Both callbacks return early when the host context is no longer valid.
                    if (!ActivityUtils.isValid(context)) {
                        AppMethodBeat.o(292400)
                        return
                    }
                    ApiClient.handleFailure(context, "请求失败", t)
                    AppMethodBeat.o(292400)
                }

                override fun onResponse(
                    call: Call<GiftConsumeRecord>,
                    response: Response<GiftConsumeRecord>
                ) {
                    AppMethodBeat.i(292401)
                    if (!ActivityUtils.isValid(context)) {
                        AppMethodBeat.o(292401)
                        return
                    }
                    if (response.isSuccessful) {
                        ChatRouter.refreshRelation(
                            targetMember?.id,
                            delayMillis = 2500L
                        )
                    } else {
                        ToastUtils.showText("申请好友失败")
                    }
                    AppMethodBeat.o(292401)
                }
            })
        AppMethodBeat.o(292435)
    }

    /**
     * Tracks a say-hello click. The payload matches sensorsStat except for the element content
     * label.
     */
    private fun sensorsSayHi(success: Boolean) {
        AppMethodBeat.i(292436)
        SensorsTracker.trackerInstance.track(
            "mutual_click_template",
            SensorsModel.build().mutual_click_type("like")
                .mutual_object_type("member")
                .mutual_object_ID(targetMember?.id)
                .mutual_click_refer_page(SensorsTracker.trackerInstance.currentPage)
                .mutual_click_is_success(success)
                .mutual_object_status(
                    targetMember?.onlineState
                )
                .element_content("打招呼").title(
                    "个人详情信息"
                )
        )
        AppMethodBeat.o(292436)
    }

    /**
     * Tracks a follow click with the same template as sensorsSayHi. success is true only for the
     * follow result.
     */
    private fun sensorsStat(success: Boolean) {
        AppMethodBeat.i(292437)
        SensorsTracker.trackerInstance.track(
            "mutual_click_template",
            SensorsModel.build().mutual_click_type("like")
                .mutual_object_type("member")
                .mutual_object_ID(targetMember?.id)
                .mutual_click_refer_page(SensorsTracker.trackerInstance.currentPage)
                .mutual_click_is_success(success)
                .mutual_object_status(
                    targetMember?.onlineState
                )
                .element_content("关注").title(
                    "个人详情信息"
                )
        )
        AppMethodBeat.o(292437)
    }

    /**
     * Installs a no-double-click listener that picks the action from the button's current trimmed
     * label. Labels must match the string resources set in setButtonRelationship exactly, and any
     * unmatched label falls through to postSuperLike.
     */
    private fun setButtonClickListener(button: CustomLoadingButton?, conversationId: String?) {
        AppMethodBeat.i(292438)
        button?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                AppMethodBeat.i(292403)
                // The label is read at tap time, not when the listener is attached, so a later
                // relation update changes the action without re-registering.
                val buttonText = button.getTextView()?.text?.toString()?.trim()
                if (buttonText == context.getString(R.string.daltavia_detail_send_msg)) {

                    SensorsTracker.trackerInstance.track(
                        "mutual_click_template",
                        SensorsModel.build().mutual_click_type("mutual_send_msg_click").mutual_click_refer_page(
                            SensorsTracker.trackerInstance.currentPage
                        ).mutual_object_type("member").mutual_object_ID(
                            targetMember?.id
                        ).mutual_click_is_success(true).title(
                            "个人详情信息"
                        ).mutual_object_status(
                            targetMember?.onlineState
                        ).element_content("发消息")
                    )
                    gotoConversation(conversationId)
                } else if (buttonText == context.getString(R.string.daltavia_detail_send_gift_add_friend)) {
                    ActionTracker.trackEvent(
                        ActionTracker.EventName.MEMBER_DETAIL_GIFT_FRIEND.eventName()
                    )
                    listener?.onAddFriendByGift()
                } else if (buttonText == context.getString(R.string.follow_text)) {
                    postFollow(button)
                } else if (buttonText == context.getString(R.string.daltavia_detail_say_hi)) {
                    // The popup config is fetched on every tap; a popup hello passes the target
                    // member into postSayHi, otherwise no member is passed.
                    PopupChatRouter.fetchPopupConfig(object : PopupChatRouter.HelloPopupCallback {
                        override fun onResult(data: MemberPopupConfigBean.MemberPopupConfigData?) {
                            AppMethodBeat.i(292402)
                            if (data?.hello?.isPopup() == true) {
                                postSayHi(targetMember)
                            } else {
                                postSayHi()
                            }
                            AppMethodBeat.o(292402)
                        }
                    })
                } else if (buttonText == context.getString(R.string.daltavia_detail_free_add_friend)) {
                    // The free-add action sends the request and then tracks the click.
                    requestFreeAddFriend()
                    SensorsTracker.trackerInstance.track(
                        "mutual_click_template",
                        SensorsModel.build().mutual_click_type("点击")
                            .mutual_object_type("member")
                            .mutual_object_ID(targetMember?.id)
                            .mutual_click_refer_page(SensorsTracker.trackerInstance.currentPage)
                            .mutual_object_status(
                                targetMember?.onlineState
                            )
                            .element_content("免费加好友_个人页")
                    )
                } else if (buttonText == context.getString(R.string.daltavia_detail_free_add_friend)) {
                    requestFreeAddFriend()
                } else if (buttonText == context.getString(R.string.daltavia_detail_video_call)) {
                    listener?.onVideoCallClick()
                } else {
                    postSuperLike()
                }
                AppMethodBeat.o(292403)
            }
        })
        AppMethodBeat.o(292438)
    }


    /**
     * Resolves the label from the relation, adjusts it for guild and conversation state, lays out
     * single or double buttons, applies page-specific overrides and re-attaches click listeners.
     * The steps run in that order.
     */
    private fun setButtonRelationship(relation: RelationshipStatus?, isLive: Boolean = false) {
        AppMethodBeat.i(292440)
        // Super-like mode holds for moment recommendations and the three video-recommend sources;
        // it is passed into getButtonText.
        val superLike = comeFrom == "moment_recommend_user" || comeFrom == "video_recommend_member" ||
                comeFrom == "video_recommend_hook_member_from_other" ||
                comeFrom == "video_recommend_hook_member_from_video"
        val followDefault = context.getString(R.string.follow_text)
        val sayHiDefault = context.getString(R.string.daltavia_detail_say_hi)
        val msgDefault = context.getString(R.string.daltavia_detail_send_msg)
        var buttonText = followDefault
        // A null relation or a null label from getButtonText leaves the follow default.
        if (relation != null) {
            buttonText = relation.getButtonText(
                context, isLive, targetMember, superLike, isFreeAddFriend
            ) ?: followDefault
        }
        val permission = currentMember?.permission
        // Guild mode needs a signed-in member whose permission has gong_hui, viewed from the PK
        // live audio room.
        val isGongHui =
            currentMember != null && permission != null && permission.gong_hui && comeFrom ==
                    "page_pk_live_audio_room"
        val sendGiftText = context?.getString(R.string.daltavia_detail_send_gift_add_friend)
            ?: "送礼物加好友"
        // Only the send-gift label is affected: in guild mode it becomes the free-add-friend
        // label, otherwise it keeps the send-gift label.
        if (buttonText == sendGiftText) {
            buttonText = if (isGongHui) {
                context?.getString(R.string.daltavia_detail_free_add_friend) ?: "免费加好友"
            } else {
                context?.getString(R.string.daltavia_detail_send_gift_add_friend) ?: "送礼物加好友"
            }
        }
        LogManager.getLogger().v(
            TAG,
            "update relation ship , superLike $superLike,isFromLive $isLive，buttonText $buttonText"
        )
        followButtonText = TextResourceHelper.getText(followDefault, "member_detail_follow_button")
        // An empty id or the literal "0" both count as no conversation. For example,
        // conversation_id "0" gives false, so the say-hi text and icon are used.
        val hasConversation =
            !(TextUtils2.isEmptyText(relation?.conversation_id) ||
                    relation?.conversation_id == "0")
        // The resolved label is posted before the layout changes. In the send-message case, the
        // label is later re-resolved locally and the event is not resent.
        EventBusManager.post(EventGetRelation(buttonText, isLive, relation))
        // In the follow-default case the single button shows say-hi or send-message rather than
        // follow. The double layout shows follow on the left and say-hi or send-message on the
        // right.
        if (buttonText == followDefault) {
            // A recommended_match_message of "1" forces say-hi even when a conversation exists.
            val useSayHi = !hasConversation || relation?.recommended_match_message == "1"
            val sayHiText = if (useSayHi) sayHiDefault else msgDefault
            val sayHiIcon: Int =
                if (useSayHi) R.drawable.ic_member_detail_hi else R.drawable.ic_member_detail_msg
            if (useBStyle) {
                view?.run {
                    findViewById<CustomLoadingButton>(R.id.singleButton)?.visibility = View.VISIBLE
                    findViewById<View>(R.id.doubleButtonLayout)?.visibility = View.GONE
                    findViewById<CustomLoadingButton>(R.id.singleButton)?.apply {
                        setLoadButtonBackground(R.drawable.daltavia_btn_login_bg)?.setLoadButtonIcon(sayHiIcon)
                            ?.setLoadButtonIconVisibility(View.VISIBLE)?.setLoadButtonText(
                                sayHiText
                            )
                    }
                }
            } else {
                view?.run {
                    findViewById<CustomLoadingButton>(R.id.singleButton)?.visibility = View.GONE
                    findViewById<LinearLayout>(R.id.doubleButtonLayout)?.visibility = View.VISIBLE
                    findViewById<CustomLoadingButton>(R.id.leftButton)?.visibility = View.VISIBLE
                    findViewById<CustomLoadingButton>(R.id.leftButton)?.setLoadButtonText(followDefault)
                    findViewById<CustomLoadingButton>(R.id.rightButton)?.setLoadButtonText(sayHiText)
                    findViewById<CustomLoadingButton>(R.id.rightButton)?.setLoadButtonIcon(sayHiIcon)
                }
            }
        } else {
            val iconRes: Int
            var iconVisibility = View.GONE
            // A send-message label is resolved again into say-hi or send-message with a visible
            // icon. Any other label gets the follow icon, which stays hidden.
            when (buttonText) {
                context.getString(R.string.daltavia_detail_send_msg) -> {
                    val useSayHi = !hasConversation || relation?.recommended_match_message == "1"
                    buttonText = if (useSayHi) sayHiDefault else msgDefault
                    iconRes = if (useSayHi) R.drawable.ic_member_detail_hi else R.drawable.ic_member_detail_msg
                    iconVisibility = VISIBLE
                }
                else -> {
                    iconRes = R.drawable.ic_member_detail_follow
                }
            }
            view?.run {
                findViewById<CustomLoadingButton>(R.id.singleButton)?.setLoadButtonBackground(R.drawable.daltavia_btn_login_bg)?.setLoadButtonIcon(iconRes)?.setLoadButtonIconVisibility(iconVisibility)?.setLoadButtonText(buttonText)
                findViewById<LinearLayout>(R.id.doubleButtonLayout)?.visibility =
                    View.GONE
                findViewById<View>(R.id.singleButton)?.visibility = View.VISIBLE
            }
        }
        // The whole view is hidden when the gift label is shown and hideHeightWealthBtn holds.
        // Since onRelationStatusUpdated made it visible first, a later status can show it again.
        if (buttonText == context.getString(R.string.daltavia_detail_send_gift_add_friend) && hideHeightWealthBtn()) {
            visibility = View.GONE
        }
        // The video room list page overrides the earlier layout with the pair. The left button
        // shows send-message or say-hi by conversation state, and the right shows video call
        // without an icon.
        if (comeFrom == "page_love_video_room_list") {
            view?.run {
                findViewById<CustomLoadingButton>(R.id.singleButton)?.visibility = View.GONE
                findViewById<LinearLayout>(R.id.doubleButtonLayout)?.visibility = View.VISIBLE
                findViewById<CustomLoadingButton>(R.id.leftButton)?.visibility = View.VISIBLE
                val videoCall = context.getString(R.string.daltavia_detail_video_call)
                if (relation?.checkRelation(RelationshipStatus.Relation.FRIEND) == true) {
                    //  左侧按钮显示打招呼或者发消息
                    findViewById<CustomLoadingButton>(R.id.leftButton)?.setLoadButtonText(
                        if (hasConversation) msgDefault else sayHiDefault
                    )
                    findViewById<CustomLoadingButton>(R.id.leftButton)?.setLoadButtonIcon(
                        if (hasConversation) R.drawable.ic_member_detail_msg else R.drawable.ic_member_detail_hi
                    )
                    // 右侧按钮显示视频通话
                    findViewById<CustomLoadingButton>(R.id.rightButton)?.setLoadButtonText(
                        videoCall
                    )
                    findViewById<CustomLoadingButton>(R.id.rightButton)?.setLoadButtonIconVisibility(
                        View.GONE
                    )
                } else {
                    findViewById<CustomLoadingButton>(R.id.leftButton)?.setLoadButtonText(
                        if (hasConversation) msgDefault else sayHiDefault
                    )
                    findViewById<CustomLoadingButton>(R.id.leftButton)?.setLoadButtonIcon(
                        if (hasConversation) R.drawable.ic_member_detail_msg else R.drawable.ic_member_detail_hi
                    )
                    findViewById<CustomLoadingButton>(R.id.rightButton)?.setLoadButtonText(
                        videoCall
                    )
                    findViewById<CustomLoadingButton>(R.id.rightButton)?.setLoadButtonIconVisibility(
                        View.GONE
                    )
                }
            }

        }
        // All three buttons get a fresh listener on every update, replacing the previous one, so
        // each captures the current conversation id.
        view?.run {
            setButtonClickListener(
                findViewById(R.id.leftButton),
                relation?.conversation_id
            )
            setButtonClickListener(
                findViewById(R.id.rightButton),
                relation?.conversation_id
            )
            setButtonClickListener(
                findViewById(R.id.singleButton),
                relation?.conversation_id
            )
        }

        AppMethodBeat.o(292440)
    }

    /**
     * The live flag passed on is LiveHelper.of(comeFrom).
     */
    private fun setButtonWithRelationship(relation: RelationshipStatus?) {
        AppMethodBeat.i(292441)
        setButtonRelationship(relation, LiveHelper.of(comeFrom))
        AppMethodBeat.o(292441)
    }

    /**
     * Fetches the relation for the given id. The result goes through onRelationStatusUpdated, the
     * same path as the observer.
     */
    fun excuteRelationship(memberId: String?) {
        AppMethodBeat.i(292415)
        relationshipButtonManager?.fetchRelationship(
            memberId,
            object : RelationshipButtonManager.DefaultRelationshipListener() {
                override fun onStatusResult(
                    status: RelationshipStatus?,
                    button: CustomLoadingButton?,
                    event: Int
                ): Boolean {
                    AppMethodBeat.i(292391)
                    onRelationStatusUpdated(status)
                    val flag = super.onStatusResult(status, button, event)
                    AppMethodBeat.o(292391)
                    return flag
                }
            },
            if (comeFrom == "page_home") "home" else ""
        )
        AppMethodBeat.o(292415)
    }

    /**
     * Reads only the single button's label; returns "" when the view or its text is missing.
     */
    fun getButtonText(): String {
        AppMethodBeat.i(292416)
        val text = getSingleButton()?.getTextView()?.text?.toString() ?: ""
        AppMethodBeat.o(292416)
        return text
    }

    fun getDoubleButtonLayout(): LinearLayout? {
        AppMethodBeat.i(292417)
        val layout = view?.findViewById<LinearLayout>(R.id.doubleButtonLayout)
        AppMethodBeat.o(292417)
        return layout
    }

    fun getLeftButton(): CustomLoadingButton? {
        AppMethodBeat.i(292418)
        val button = view?.findViewById<CustomLoadingButton>(R.id.leftButton)
        AppMethodBeat.o(292418)
        return button
    }

    /**
     * Marks the view as bound, skips the signed-in member's own id, and fetches by the given id
     * or, when it is empty, by the stored target.
     */
    fun getRelationShip(memberId: String?) {
        AppMethodBeat.i(292419)
        isSetView = true
        if (currentMember?.id == memberId) {
            AppMethodBeat.o(292419)
            return
        }
        if (TextUtils2.isEmptyText(memberId)) {
            excuteRelationship(targetMember?.id)
        } else {
            excuteRelationship(memberId)
        }
        AppMethodBeat.o(292419)
    }

    /**
     * Returns the manager's cached status, which onRelationStatusUpdated keeps current. postSayHi
     * reads its match message from it.
     */
    fun getRelationshipStatus(): RelationshipStatus? {
        AppMethodBeat.i(292420)
        val status = relationshipButtonManager?.getRelationshipStatus()
        AppMethodBeat.o(292420)
        return status
    }

    fun getRightButton(): CustomLoadingButton? {
        AppMethodBeat.i(292421)
        val button = view?.findViewById<CustomLoadingButton>(R.id.rightButton)
        AppMethodBeat.o(292421)
        return button
    }

    fun getSingleButton(): CustomLoadingButton? {
        AppMethodBeat.i(292422)
        val button = view?.findViewById<CustomLoadingButton>(R.id.singleButton)
        AppMethodBeat.o(292422)
        return button
    }

    fun getView(): View? {
        return view
    }

    override fun onAttachedToWindow() {
        AppMethodBeat.i(292426)
        super.onAttachedToWindow()
        EventBusHelper.register(this)
        AppMethodBeat.o(292426)
    }

    override fun onDetachedFromWindow() {
        AppMethodBeat.i(292427)
        super.onDetachedFromWindow()
        EventBusHelper.unregister(this)
        AppMethodBeat.o(292427)
    }

    /**
     * Shared sink for observed and fetched statuses. It makes the view visible, caches the status,
     * redraws, then notifies the host.
     */
    fun onRelationStatusUpdated(status: RelationshipStatus?) {
        AppMethodBeat.i(292428)
        // This comes before the redraw so that setButtonRelationship can still hide the view for
        // the gift case.
        visibility = View.VISIBLE
        relationshipButtonManager?.updateRelationshipStatus(status)
        setButtonWithRelationship(status)
        // The host is always told 0 here, whatever the status.
        listener?.onRelationChanged(0)
        listener?.onRelationshipUpdated(status)
        AppMethodBeat.o(292428)
    }

    /**
     * Any EventBecomeFriend posted while this view is attached sends a friend request for its own
     * target on the main thread. The event's contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEventBecomeFriend(event: EventBecomeFriend) {
        AppMethodBeat.i(292433)
        Logger2.d(TAG, "receiveEventBecomeFriend :: ")
        postSuperLike()
        AppMethodBeat.o(292433)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEventMomentSayHelloApi(event: MomentSayHelloEvent) {
        AppMethodBeat.i(292434)
        Logger2.d(
            TAG,
            "receiveEventMomentSayHelloApi :: memberId = ${event.memberId}, " +
                    "conversationId = ${event.conversationId}"
        )
        // Events with an empty or "0" conversation id, or an empty member id, are ignored.
        if (StringUtils.isEmpty(event.conversationId) || event.conversationId == "0" || StringUtils.isEmpty(
                event.memberId
            )
        ) {
            AppMethodBeat.o(292434)
            return
        }
        // Only a matching target triggers a refetch, so other instances on screen ignore greetings
        // to other members.
        if (targetMember?.id == event.memberId) {
            getRelationShip(null)
        }
        AppMethodBeat.o(292434)
    }

    /**
     * Sets the background of the inflated baseLayout and returns this for chaining after setView.
     */
    fun setLayoutBackground(@DrawableRes sourceRes: Int): DoubleButtonView {
        AppMethodBeat.i(292442)
        view?.run {
            findViewById<RelativeLayout>(R.id.baseLayout)?.setBackgroundResource(sourceRes)
        }
        AppMethodBeat.o(292442)
        return this
    }

    /**
     * Callbacks to the host. Every call is skipped when no listener was passed to setView.
     */
    interface Listener {
        fun onRelationshipUpdated(relation: RelationshipStatus?)
        fun onRelationChanged(status: Int)
        fun onFriendRequestResult(success: Boolean)
        fun onFollowResult(isSuccess: Boolean)
        fun onAddFriendByGift()
        fun onVideoCallClick()
    }
}
