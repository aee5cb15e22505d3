package com.daltavia.ui.live.video

import android.app.Dialog
import android.content.Context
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
import app.module.im.ChatRoomManager
import app.network.api.ApiClient
import com.daltavia.model.ext.ExtCurrentMember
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
import com.daltavia.ui.live.video.widget.view.LiveVideoApplyView
import com.daltavia.ui.live.video.widget.view.LiveVideoChatView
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
 * [mDanmakuManager] while its view lives; below them the audience mic lists, the room's chat, the
 * message inputs and the bottom bar with its apply button. Its dialogs go through itself as the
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
        val root = FrameLayout(context)
        root.addView(TextView(context).apply {
            gravity = Gravity.CENTER
            text = videoRoom?.let { it.name ?: it.room_id }.orEmpty()
        })
        val danmakuLayer = FrameLayout(context)
        root.addView(danmakuLayer, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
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
        listOf(
            singleAudienceMicView, audienceAudioMicView, liveVideoChatView,
            holder(R.id.rl_send_gif, MatchingRoomMsgInputView(context).apply { id = R.id.inputView }),
            holder(R.id.videoViewSingleLayout, MatchingRoomMsgInputView(context).apply { id = R.id.inputMsgView }),
            holder(R.id.add_root_layout, bottomView)
        ).forEach { column.addView(it, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)) }
        root.addView(column, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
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
        CustomTextHintDialog(context).setTitleText("连线后才能发言，是否申请连线？").setOnClickListener(listener).show()
    }

    /** Takes the current member off the video mic ([confirm]: after asking), then leaves the room if [exitRoom]. */
    override fun hangUp(confirm: Boolean, exitRoom: Boolean) {
        val context = mContext ?: return
        if (confirm) {
            CustomTextHintDialog(context).setTitleText("确定断开连线吗？").setOnClickListener(object : CustomTextHintDialog.OnClickListenerImpl() {
                override fun onPositiveClick(dialog: CustomTextHintDialog) = hangUp(false, exitRoom)
            }).show()
            return
        }
        val room = videoRoom ?: return
        ApiClient.getApi().hangUpVideoMic(room.room_id, room.member?.member_id, currentMember?.id).enqueue(object : Callback<VideoRoom> {
            override fun onResponse(call: Call<VideoRoom>, response: Response<VideoRoom>) {
                if (response.isSuccessful) {
                    liveVideoManager?.roomState?.refreshVideoRoom(response.body())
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
        }
    }

    override fun onBackPressed(isForced: Boolean) {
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

    // The stage, seats, banners, KTV and timers the room manager also refreshes are no views of this page.
    override fun audioInvitationDialog() = Unit
    override fun getStopLiveRoomMatchMaker(mission: LiveblindDataMission) = Unit
    override fun showTaskView(mission: LiveblindDataMission?) = Unit
    override fun isShowFlow(show: Boolean) = Unit
    override fun setTrafficCardCountdown(expire: Long?) = Unit
    override fun setOnlineMember(count: Int?, room: VideoRoom?) = Unit
    override fun setGuestBackground(room: VideoRoom?, unvisible: Boolean, fromExtend: Boolean) = Unit
    override fun refreshAudienceAuidioMic() = Unit
    override fun refreshAuidioMic(members: LinkedHashMap<String, V2Member>?) = Unit
    override fun refreshContribution(list: List<LiveContribution>?) = Unit
    override fun refreshData(room: VideoRoom?) = Unit
    override fun refreshStageVideoView(room: VideoRoom?) = Unit
    override fun refreshMic(room: VideoRoom, memberId: String?, micType: Int) = Unit
    override fun refreshKtvView() = Unit
    override fun refreshVideoBannerList(banners: VideoBannerModel?) = Unit
    override fun resetNoAuthDialog() = Unit
    override fun showInviteText(sendType: Int, room: VideoRoom?) = Unit
    override fun showStopLiveRemindVideoRoom(index: Int, member: V2Member, status: LiveStatus) = Unit
    override fun showStopLiveView(room: VideoRoom, isPrivate: Boolean, desc: String) = Unit
    override fun showWreathBirthdayIcon(room: VideoRoom?) = Unit
    override fun stopLiveAndResetView() = Unit
    override fun yearChallengeBean(bean: NewYearChallengeBean) = Unit
    override fun setTextLoadingVisibility(room: VideoRoom?, memberId: String?, visibility: Int) = Unit
    override fun resetStageItem() = Unit
    override fun resetStageItem(memberId: String?) = Unit
    override fun setLiveTimer(start: Boolean) = Unit
    override fun refreshLyricView(position: Int) = Unit
    override fun checkLiveSOSView(uid: Int, room: VideoRoom?) = Unit
    override fun showSpeakerEffect(memberId: String?) = Unit
    override fun initAddTimeUsingRoses(room: VideoRoom?, roses: Int) = Unit

    companion object {
        private const val LIVE_ROOM = "live_room"
        private const val VIDEO_ROOM = "video_room"
        private const val LIVE_ROOM_EXTENSION = "live_room_ext"
    }
}
