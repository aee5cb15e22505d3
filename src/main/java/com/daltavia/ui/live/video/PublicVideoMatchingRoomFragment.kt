package com.daltavia.ui.live.video

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.callback.RequestCallback2
import app.base.ui.live.video.widget.danmaku.manager.DanmakuManager
import app.core.feature.live.video.ktv.provider.KtvRepositoryProvider
import app.core.message.model.chat.ChatBubbleMessage
import app.core.ui.live.video.view.LiveRoomCallbacks
import app.live.privateblind.LiveVideoGiftSource
import app.live.privateblind.LiveVideoManager
import app.live.privateblind.VideoLiveRequestModule
import app.media.file.DebounceHandler
import app.common.feature.gift.model.SceneType
import app.live.privateblind.VideoChatMsgSender
import app.media.file.DensityUtils
import app.module.im.ChatRoomManager
import app.util.PrefUtils
import app.network.api.ApiClient
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.ext.inVideoInvide
import com.daltavia.model.live.LiveMember
import com.daltavia.ui.gift.widget.GiftSendAndEffectView
import com.daltavia.ui.gift.widget.SendGiftsView
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.live.base.view.MatchingRoomMsgInputView
import com.daltavia.ui.live.base.view.adapter.SevensLiveMessageAdapter
import com.daltavia.ui.live.video.bean.LiveContribution
import com.daltavia.ui.live.video.bean.LiveblindDataMission
import com.daltavia.ui.live.video.bean.NewYearChallengeBean
import com.daltavia.ui.live.video.bean.VideoBannerModel
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.live.video.bean.VideoRoomExt
import com.daltavia.ui.live.video.mvp.AgoraPresenter
import com.daltavia.ui.live.video.mvp.DialogPresenter
import com.daltavia.ui.live.video.widget.view.FriendsDialog
import com.daltavia.ui.live.video.widget.view.LiveVideoApplyView
import com.daltavia.ui.live.video.widget.view.LiveVideoChatView
import com.daltavia.ui.live.video.widget.view.VideoAudienceView
import com.daltavia.ui.live.video.widget.view.VideoBottomView
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.LiveStatus
import com.daltavia.ui.me.bean.V2Member
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import kotlinx.coroutines.launch
import me.daltavia.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import shared.common.live.video.room.dialog.DialogEventListener

/**
 * The public (three-person) video matching room the live activity hosts when the new room is off:
 * it shows the room handed in under the activity's "live_room" argument (the video room page's and
 * the base room page's "video_room") and leaves with the activity. Its danmaku (lines scrolling over the room) run on
 * [mDanmakuManager] while its view lives. At its top the stage: the presenter's seat and the seats of the guests the
 * room put on its mics ([VideoAudienceView]); below them the audience mic lists, the room's chat, the message inputs
 * (the box opens the editor, the gift button the gift panel on the presenter) and the bottom bar with its apply
 * button, which follows the member's state each time the room's data is refreshed. Its dialogs go through itself as the
 * room's [DialogPresenter]. It is the screen its [LiveVideoManager] drives ([LiveRoomCallbacks]): entering, the manager
 * fetches the room and then joins its RTC channel (through [AgoraPresenter]) and its IM chat room, whose lines show in
 * the chat; stopping leaves both, and the closing page tells the server the member left.
 */
class PublicVideoMatchingRoomFragment : Fragment(), DialogEventListener, DialogPresenter, LiveRoomCallbacks {

    val TAG: String = PublicVideoMatchingRoomFragment::class.java.simpleName

    /** The room's delayed work (a danmaku line retried when no row was free). */
    var handler: DebounceHandler? = null

    var mDanmakuManager: DanmakuManager? = null

    /** The root view while it lives. */
    var self: View? = null
    var mContext: Context? = null
    val currentMember: CurrentMember? get() = mContext?.let { ExtCurrentMember.mine(it) }

    /** The room's state and requests (its room held in [LiveVideoManager.roomState]). */
    var liveVideoManager: LiveVideoManager? = null
    val videoRoom: VideoRoom? get() = liveVideoManager?.roomState?.getVideoRoom()
    var mDialogPresenter: DialogPresenter? = this
    /** The room's RTC channel. */
    var agoraPresenter: AgoraPresenter? = null
    private var rtcInitialized = false
    private var released = false
    private var left = false
    private val dialogs = HashSet<Dialog>()
    private var experienceCards = 0
    private var errorView: TextView? = null
    private var onlineView: TextView? = null
    /** The gift panel and effects over the room. */
    private var giftView: GiftSendAndEffectView? = null

    /** The room's IM chat room lines, into its chat. */
    private val imObserver = Observer<List<ChatRoomMessage>> { list ->
        list.filter { it.sessionId == videoRoom?.chat_room_id }.forEach { line ->
            refreshMessage(ChatBubbleMessage<Any>().apply {
                type = ChatBubbleMessage.MessageType.TEXT
                roomId = line.sessionId
                content = line.content
                senderId = line.fromAccount
            })
        }
    }

    var liveVideoChatView: LiveVideoChatView? = null
    private val messages = ArrayList<Any>()

    /** The soft keyboard is up (no bubbles then). */
    var phoneKeyboard = false
    var showQuickReply = false
    /** The member a typed message is aimed at (empty: the room). */
    var targetSendMsgId: String? = ""
    /** The draft in the input box. */
    var editContent: String? = ""
    val videoChatMsgCallBack = VideoChatMsgCallback(this)

    var singleAudienceMicView: RecyclerView? = null
    lateinit var singleAudienceMicLayoutManager: LinearLayoutManager
    var audienceAudioMicView: RecyclerView? = null
    lateinit var audienceAudioLayoutManager: LinearLayoutManager

    /** The base room page hands a `BaseLiveRoom` under "live_room" and the launching room under "video_room". */
    override fun getLiveRoom(): Any? =
        arguments?.getSerializable(LIVE_ROOM) as? VideoRoom ?: arguments?.getSerializable(VIDEO_ROOM) as? VideoRoom

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        mContext = context
        liveVideoManager = LiveVideoManager().apply {
            this.context = context
            currentMember = ExtCurrentMember.mine(context)
            roomState = LiveVideoGiftSource()
            roomState.replaceVideoRoom(getLiveRoom() as? VideoRoom)
            view = this@PublicVideoMatchingRoomFragment
            roomService = VideoLiveRequestModule(context)
            roomRequest = KtvRepositoryProvider.getSongRepository()
            roomExt = arguments?.getSerializable(LIVE_ROOM_EXTENSION) as? VideoRoomExt
            handler = Handler(Looper.getMainLooper())
        }
        agoraPresenter = AgoraPresenter(this, liveVideoManager)
        // The room fills its page: the stage at the top, the chat and the bars at the bottom.
        val root = FrameLayout(context).apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }
        root.addView(TextView(context).apply {
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(0, DensityUtils.dp2px(12f), 0, 0)
            text = videoRoom?.let { it.name ?: it.room_id }.orEmpty()
        })
        // The danmaku lines scroll over the stage.
        val danmakuLayer = FrameLayout(context).apply { translationZ = 1f }
        root.addView(danmakuLayer, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        onlineView = TextView(context).apply { setPadding(0, DensityUtils.dp2px(12f), DensityUtils.dp2px(12f), 0) }
        root.addView(onlineView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END))
        // The stage: the presenter's seat, then the man's and the woman's.
        val stage = LinearLayout(context).apply { id = R.id.stage }
        listOf(R.id.presenterView, R.id.maleView, R.id.femaleView).forEach { seat ->
            stage.addView(VideoAudienceView(context).apply { id = seat }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f).apply { setMargins(2, 0, 2, 0) })
        }
        root.addView(stage, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(200f)).apply { topMargin = DensityUtils.dp2px(44f) })
        mDanmakuManager = DanmakuManager(context, danmakuLayer)
        handler = DebounceHandler(Looper.getMainLooper())

        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; gravity = Gravity.BOTTOM }
        singleAudienceMicLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        singleAudienceMicView = RecyclerView(context).apply { layoutManager = singleAudienceMicLayoutManager }
        audienceAudioLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        audienceAudioMicView = RecyclerView(context).apply { layoutManager = audienceAudioLayoutManager }
        liveVideoChatView = LiveVideoChatView(context).apply {
            refreshView(videoRoom, false, null)
            binding.msgLayout.msgList.adapter = SevensLiveMessageAdapter(context, messages, isMePresenter(), 200, null)
        }
        val applyView = LiveVideoApplyView(context).apply { id = R.id.applyView }
        val bottomView = VideoBottomView(context).apply { id = R.id.bottomView; addView(applyView) }
        videoRoom?.let { applyView.setUp(false, mDialogPresenter, it, liveVideoManager, ApplyCallback()) }
        val wrap = LinearLayout.LayoutParams.WRAP_CONTENT
        // Both message bars (the one the first-charge hint points at, the one that shows quick replies) sit in one place.
        val bars = FrameLayout(context).apply {
            addView(holder(R.id.rl_send_gif, MatchingRoomMsgInputView(context).apply { id = R.id.inputView; setClickListener(inputListener) }), FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, wrap, Gravity.BOTTOM))
            addView(holder(R.id.videoViewSingleLayout, MatchingRoomMsgInputView(context).apply { id = R.id.inputMsgView; setClickListener(inputListener) }), FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, wrap, Gravity.BOTTOM))
        }
        listOf(
            singleAudienceMicView to wrap, audienceAudioMicView to wrap, liveVideoChatView to DensityUtils.dp2px(160f),
            bars to wrap,
            holder(R.id.add_root_layout, bottomView) to DensityUtils.dp2px(200f)
        ).forEach { (view, height) -> column.addView(view, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height)) }
        root.addView(column, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        giftView = GiftSendAndEffectView(context).apply { id = R.id.giftSendAndEffectView }
        root.addView(giftView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        errorView = TextView(context).apply { visibility = View.GONE }
        root.addView(errorView)
        self = root
        return root
    }

    private fun holder(id: Int, child: View) = RelativeLayout(child.context).apply {
        this.id = id
        addView(child)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch { showQuickReplyView() }
        agoraPresenter?.let { viewLifecycleOwner.lifecycle.addObserver(it) }
        liveVideoManager?.fetchRoomInfo(videoRoom, true, "", "")
    }

    override fun onDestroyView() {
        released = true
        registerImObserver(false)
        dialogs.forEach { it.dismiss() }
        super.onDestroyView()
        handler?.removeCallbacksAndMessages(null)
        handler = null
        mDanmakuManager?.release()
        mDanmakuManager = null
        self = null
        liveVideoChatView = null
    }

    /** The current member presents this room. */
    fun isMePresenter(): Boolean = liveVideoManager?.roomState?.isPresenter(currentMember?.id) == true

    /** Adds [message] to the end of the room's chat. */
    fun refreshMessage(message: ChatBubbleMessage<*>) {
        messages.add(message)
        liveVideoChatView?.binding?.msgLayout?.msgList?.let { list ->
            list.adapter?.notifyItemInserted(messages.size - 1)
            list.scrollToPosition(messages.size - 1)
        }
    }

    /** Lays the chat out again above the message input, whose quick replies came or went. */
    fun updateMsgLayout() {
        liveVideoChatView?.requestLayout()
    }

    fun hideQuickReplyView() {
        self?.findViewById<RelativeLayout>(R.id.videoViewSingleLayout)?.findViewById<MatchingRoomMsgInputView>(R.id.inputMsgView)?.hideQuickReply()
        updateMsgLayout()
    }

    /** Asks whether to apply for the mic (a member not linked may not speak); [listener] hears the answer. */
    override fun showApplyDialog(listener: CustomTextHintDialog.DialogClickListener) {
        val context = mContext ?: return
        CustomTextHintDialog(context).also { addToDialogSet(it) }.setTitleText("连线后才能发言，是否申请连线？").setOnClickListener(listener).show()
    }

    /** Takes the current member off the video mic ([confirm]: after asking), then leaves the room if [exitRoom]. */
    override fun hangUp(confirm: Boolean, exitRoom: Boolean) {
        val context = mContext ?: return
        if (confirm) {
            CustomTextHintDialog(context).also { addToDialogSet(it) }.setTitleText("确定断开连线吗？").setOnClickListener(object : CustomTextHintDialog.OnClickListenerImpl() {
                override fun onPositiveClick(dialog: CustomTextHintDialog) = hangUp(false, exitRoom)
            }).show()
            return
        }
        val room = videoRoom ?: return
        ApiClient.getApi().hangUpVideoMic(room.room_id, room.member?.member_id, currentMember?.id).enqueue(object : Callback<VideoRoom> {
            override fun onResponse(call: Call<VideoRoom>, response: Response<VideoRoom>) {
                if (response.isSuccessful) {
                    liveVideoManager?.roomState?.refreshVideoRoom(response.body())
                    refreshStageVideoView(videoRoom)
                    refreshData(videoRoom)
                    if (exitRoom) activity?.finish()
                } else {
                    ApiClient.handleError(context, response)
                }
            }

            override fun onFailure(call: Call<VideoRoom>, t: Throwable) {
                ApiClient.showError(context, "请求失败:", t)
            }
        })
    }

    /** Hears the mic application of the bottom bar: the room as the server answers it is the room now. */
    inner class ApplyCallback : RequestCallback2<VideoRoom> {
        override fun onSuccess(result: VideoRoom?) {
            liveVideoManager?.roomState?.refreshVideoRoom(result)
            refreshStageVideoView(videoRoom)
            // Seated by the answer: the apply button turns to hang up (a queued member keeps its running countdown).
            if (videoRoom?.inVideoInvide(currentMember?.id) != null) refreshData(videoRoom)
        }
    }

    /** The message inputs: the box opens the editor, the gift button the gift panel on the presenter, the conversation entry the friends' conversations. */
    private val inputListener = object : MatchingRoomMsgInputView.ActionListener {
        override fun onEditorClick() = startEditMsg()
        override fun onGiftClick() = openGiftPanel(videoRoom?.member)
        override fun onCommentClick() = startEditMsg()
        override fun onSingleRoseClick() = Unit
        override fun onLotteryClick() = Unit
        override fun onShareClick() = Unit
        override fun onConversationClick() = FriendsDialog().show(childFragmentManager, "FriendsDialog")
    }

    /** Opens the editor with the draft (else the one kept from last time); the room page hands its answer to [startActivityBackResult]. */
    private fun startEditMsg() {
        if (editContent.isNullOrEmpty()) editContent = PrefUtils.getString(mContext, "input_edit_text") ?: ""
        activity?.startActivityForResult(Intent(mContext, EditTextActivity::class.java).putExtra("oldMsg", editContent), EDIT_MSG_REQUEST)
    }

    /** The editor's answer: the draft is kept, and a line to send goes into the room through its chat sender. */
    override fun startActivityBackResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != EDIT_MSG_REQUEST || resultCode != 303 || data == null) return
        val line = data.getStringExtra("newMsg").orEmpty()
        editContent = line
        val room = videoRoom ?: return
        if (data.getBooleanExtra("send", false) && line.isNotEmpty()) VideoChatMsgSender.send(targetSendMsgId, mContext, room, line, videoChatMsgCallBack)
    }

    /** Opens the gift panel on [target] (the presenter, from the input's gift button). */
    private fun openGiftPanel(target: LiveMember?) {
        val member = target?.toV2Member() ?: return
        giftView?.setViewTypeWithInitData(SendGiftsView.PageType.VIDEO_ROOM, SceneType.VIDEO_ROOM, videoRoom?.room_id ?: "")
        giftView?.sendGift(false, member, null, SendGiftsView.PageType.VIDEO_ROOM, SceneType.VIDEO_ROOM, true, object : SendGiftsView.SendGiftListener {})
    }

    /** Back closes an open gift panel first, as in the other rooms; else the member leaves the room. */
    override fun onBackPressed(isForced: Boolean) {
        giftView?.sendGiftsView?.takeIf { it.visibility == View.VISIBLE }?.let { return it.hide() }
        activity?.finish()
    }

    /** Leaves the room's RTC channel and IM chat room. */
    override fun stopLive() {
        liveVideoManager?.stopLiveAndLeave()
    }

    override fun apiLeaveLiveRoom() {
        liveVideoManager?.exitVideoRoom(videoRoom)
    }

    override fun releaseFragment() {
        released = true
    }

    /** The page closes: the member leaves the room, its channel and its chat room, once. */
    override fun activityFinished() {
        if (left) return
        left = true
        apiLeaveLiveRoom()
        stopLive()
    }

    override fun addToDialogSet(dialog: Dialog) {
        dialogs.add(dialog)
    }

    override fun hideErrorMsgLayout() {
        errorView?.visibility = View.GONE
    }

    override fun showErrorMsgLayout(message: String) {
        errorView?.apply { text = message; visibility = View.VISIBLE }
    }

    override fun initializeOnce(which: String) {
        if (rtcInitialized) return
        rtcInitialized = true
        agoraPresenter?.initRtcEngine(which)
    }

    override fun isReleaseFragment(): Boolean = released || !isAdded

    override fun joinAgoraChannel() {
        agoraPresenter?.joinLiveRoom()
    }

    override fun leaveAgoraChannel() {
        agoraPresenter?.stopLive()
    }

    override fun joinNimChatRoom(join: Boolean) {
        val chatRoomId = videoRoom?.chat_room_id ?: return
        if (join) ChatRoomManager.enterChatRoom(chatRoomId, null) else ChatRoomManager.exitChatRoom(chatRoomId)
    }

    override fun registerImObserver(register: Boolean) {
        if (register) ChatRoomManager.registerChatRoomObserver(imObserver) else ChatRoomManager.unregisterChatRoomObserver(imObserver)
    }

    override fun getExperienceCards(): Int = experienceCards

    override fun refreshExperienceCards(count: Int, refresh: Boolean) {
        experienceCards = count
    }

    override fun finishActivity(exit: Boolean) {
        activity?.finish()
    }

    override fun closePresenter() {
        activity?.finish()
    }

    override fun getRtcService() = agoraPresenter?.getRtcService()

    private fun seat(id: Int): VideoAudienceView? = self?.findViewById(id)

    private val seats: List<VideoAudienceView> get() = listOfNotNull(seat(R.id.presenterView), seat(R.id.maleView), seat(R.id.femaleView))

    /** The seat [memberId] sits on. */
    private fun seatOf(memberId: String?): VideoAudienceView? =
        seats.firstOrNull { memberId != null && it.seatMember?.member_id == memberId }

    /** Draws the stage of [room]: its presenter and the guests it put on the man's and the woman's seats, with their videos from the channel. */
    override fun refreshStageVideoView(room: VideoRoom?) {
        room ?: return
        seat(R.id.presenterView)?.showMember(room, room.member)
        seat(R.id.maleView)?.showGuest(room, room.invite_male)
        seat(R.id.femaleView)?.showGuest(room, room.invite_female)
        val rtcService = getRtcService() ?: return
        listOf(R.id.presenterView to room.member, R.id.maleView to room.invite_male?.member, R.id.femaleView to room.invite_female?.member).forEach { (id, member) ->
            if (member != null) seat(id)?.refreshVideo(false, member, rtcService)
        }
    }

    /** The room's data below the stage: its name, chat header and the apply button, which follows the member's state in [room]. */
    override fun refreshData(room: VideoRoom?) {
        room ?: return
        ((self as? ViewGroup)?.getChildAt(0) as? TextView)?.text = room.name ?: room.room_id
        liveVideoChatView?.refreshView(room, isMePresenter(), null)
        self?.findViewById<LiveVideoApplyView>(R.id.applyView)?.setUp(false, mDialogPresenter, room, liveVideoManager, ApplyCallback())
    }

    override fun setOnlineMember(count: Int?, room: VideoRoom?) {
        onlineView?.text = count?.let { "${it}人在线" }.orEmpty()
    }

    override fun refreshMic(room: VideoRoom, memberId: String?, micType: Int) {
        seat(listOf(R.id.maleView, R.id.femaleView, R.id.presenterView).getOrElse(micType) { return })?.refreshMic(memberId)
    }

    override fun setTextLoadingVisibility(room: VideoRoom?, memberId: String?, visibility: Int) {
        seatOf(memberId)?.toggleLoading(visibility, null)
    }

    override fun resetStageItem() = seats.forEach { it.clearVideoViews() }

    override fun resetStageItem(memberId: String?) {
        seatOf(memberId)?.clearVideoViews()
    }

    override fun stopLiveAndResetView() = resetStageItem()

    // The banners, KTV, tasks and timers the room manager also refreshes are no views of this page.
    override fun audioInvitationDialog() = Unit
    override fun getStopLiveRoomMatchMaker(mission: LiveblindDataMission) = Unit
    override fun showTaskView(mission: LiveblindDataMission?) = Unit
    override fun isShowFlow(show: Boolean) = Unit
    override fun setTrafficCardCountdown(expire: Long?) = Unit
    override fun setGuestBackground(room: VideoRoom?, unvisible: Boolean, fromExtend: Boolean) = Unit
    override fun refreshAudienceAuidioMic() = Unit
    override fun refreshAuidioMic(members: LinkedHashMap<String, V2Member>?) = Unit
    override fun refreshContribution(list: List<LiveContribution>?) = Unit
    override fun refreshKtvView() = Unit
    override fun refreshVideoBannerList(banners: VideoBannerModel?) = Unit
    override fun resetNoAuthDialog() = Unit
    override fun showInviteText(sendType: Int, room: VideoRoom?) = Unit
    override fun showStopLiveRemindVideoRoom(index: Int, member: V2Member, status: LiveStatus) = Unit
    override fun showStopLiveView(room: VideoRoom, isPrivate: Boolean, desc: String) = Unit
    override fun showWreathBirthdayIcon(room: VideoRoom?) = Unit
    override fun yearChallengeBean(bean: NewYearChallengeBean) = Unit
    override fun setLiveTimer(start: Boolean) = Unit
    override fun refreshLyricView(position: Int) = Unit
    override fun checkLiveSOSView(uid: Int, room: VideoRoom?) = Unit
    override fun showSpeakerEffect(memberId: String?) = Unit
    override fun initAddTimeUsingRoses(room: VideoRoom?, roses: Int) = Unit

    companion object {
        private const val LIVE_ROOM = "live_room"
        private const val VIDEO_ROOM = "video_room"
        private const val LIVE_ROOM_EXTENSION = "live_room_ext"
        /** The editor's request (its answer: result 303 with the line). */
        private const val EDIT_MSG_REQUEST = 209
    }
}
