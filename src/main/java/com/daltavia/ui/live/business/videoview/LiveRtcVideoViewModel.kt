/*
 * Drives one seat in a live video room. The host passes in the room, presenter and seat member,
 * and the view model turns them into UI state, mute, speaking, avatar, background and gift flows
 * for the seat view. setLiveRoom and setPresenter should run before setMember, because setMember's
 * coroutine reads liveRoom and presenterInfo when it builds RoomUiState and the background. Gift
 * sending, free add-friend and WeChat sharing go through RoomRepository, the birthday welcome goes
 * through LiveRoomActionPresenter, and each successful gift consumption is reported to
 * SensorsTracker. The single gift is cached once it has loaded, so later setMember calls reuse it.
 */
package com.daltavia.ui.live.business.videoview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.base.track.ActionTracker
import app.core.base.sensors.SensorsTracker
import app.core.base.utils.text.StringUtils
import app.di.AppUtils
import app.util.ConfigManager
import app.di.AppContext
import shared.base.module.report.chat.entry.source.ChatListTracking
import com.app.core.common.toast.MessageUtil
import app.lib.track.sdk.behavior.action.report.ActionEventTracker
import app.main.ui.live.business.member.event.MemberEvent
import app.main.ui.live.business.videoview.repo.RoomRepository
import app.main.ui.live.business.videoview.state.RoomUiState
import app.live.room.action.LiveRoomActionPresenter
import app.room.base.core.repo.CardRepository
import platform.core.live.base.room.helper.LiveRoomHelper
import app.feature.business.live.room.data.source.ImDataSource
import com.obrovan.core.liveroom.repo.bean.InviteConfig
import com.obrovan.core.liveroom.repo.bean.LiveRoom
import com.obrovan.core.liveroom.repo.bean.PresenterInfo
import com.obrovan.core.liveroom.repo.bean.RtcMember
import com.obrovan.yueai.R
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.event.EventBusManager
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.ext.getSensorsGuestList
import com.daltavia.model.live.LiveMember
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.model.live.custom.CustomMsgType
import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.gift.bean.GiftConsumeRecord
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.business.videoview.bean.BirthdayButtonBean
import com.daltavia.ui.live.business.videoview.bean.NobleButtonBean
import com.daltavia.ui.live.video.bean.LiveContribution
import com.daltavia.ui.me.bean.V2Member
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class LiveRtcVideoViewModel(
    internal val repo: RoomRepository,
    internal val imDataSource: ImDataSource,
    private val cardRepo: CardRepository
) : ViewModel() {

    private var liveRoom: LiveRoom? = null
    /**
     * Read once at construction; when it is null, the presenter free add-friend flag in
     * RoomUiState is false.
     */
    private val conf: V3Configuration? = ConfigManager.getV3Configuration()
    private val _uiState = MutableStateFlow<RoomUiState?>(null)
    private var member: RtcMember? = null
    private var singleGift: Gift? = null
    /**
     * Resolved once; isSelfMember, isSelfPresenter and the rose tip compare against this member's
     * id and flags.
     */
    private val currentMember = ExtCurrentMember.mine(AppContext.getContext())
    private var presenterInfo: PresenterInfo? = null
    /**
     * Starts as an empty string, not null, and setMember never emits here for the user's own seat,
     * so that seat keeps the earlier value.
     */
    private val _avatar = MutableStateFlow<String?>("")
    private val _mute = MutableStateFlow(0) //0:隐藏 1:显示 2:显示+文案
    private val _speaking = MutableStateFlow(false)
    private val _bgType = MutableSharedFlow<Int>()
    internal val _contribution = MutableSharedFlow<LiveContribution>()
    private val _gift = MutableSharedFlow<Gift?>()
    private val _level = MutableSharedFlow<Int>()
    internal val _birthdayButton = MutableSharedFlow<BirthdayButtonBean>()
    /**
     * Returns 0 unless a room is set and the seat is empty (member is null). For an empty seat,
     * bgType 1 also gives 0, bgType 2 picks a male background and any other value picks a female
     * one. Private rooms use the audio backgrounds.
     */
    private fun bgResource(bgType: Int): Int {
        var bgRes = 0
        liveRoom?.run {
            if (member == null) {
                when (bgType) {
                    1 -> {
                    }
                    2 -> {
                        bgRes = if (LiveRoomHelper.isPrivateRoom(this)) {
                            R.drawable.icon_private_audio_male_bg
                        } else {
                            // Both branches of the inner condition give the same result, so for
                            // public rooms the choice turns only on whether the current user is
                            // the presenter. A non-presenter gets the plain male background and
                            // the presenter gets the invite one.
                            if (if (LiveRoomHelper.isVideoRoom(this)) !this@LiveRtcVideoViewModel.isSelfPresenter() else !this@LiveRtcVideoViewModel.isSelfPresenter()) {
                                R.drawable.icon_public_video_male_bg
                            } else {
                                R.drawable.icon_public_video_invite_male_bg
                            }
                        }
                    }
                    else -> {
                        bgRes = if (LiveRoomHelper.isPrivateRoom(this)) {
                            R.drawable.icon_private_audio_female_bg
                        } else {
                            // Mirrors the male case: the presenter sees the invite female
                            // background and everyone else sees the plain one.
                            if (if (LiveRoomHelper.isVideoRoom(this)) this@LiveRtcVideoViewModel.isSelfPresenter() else this@LiveRtcVideoViewModel.isSelfPresenter()) {
                                R.drawable.icon_public_video_invite_female_bg
                            } else {
                                R.drawable.icon_public_video_female_bg
                            }
                        }
                    }
                }
            }
        }
        return bgRes
    }

    /**
     * Holds -1 until the first setBgRes or setMember; bgResource itself yields only 0 or a
     * drawable id.
     */
    private val _bgRes = MutableStateFlow<Int>(-1)
    internal val _nobleButton = MutableSharedFlow<NobleButtonBean>()
    /**
     * Carries the count of video private blind-date experience cards (0 when there are none)
     * together with the caller's showIcon flag.
     */
    private val _privateCard = MutableSharedFlow<Pair<Int, Boolean>>()

    val bgRes: Flow<Int> = _bgRes
    val birthdayButton: Flow<BirthdayButtonBean> = _birthdayButton

    val contribution: Flow<LiveContribution> = _contribution
    val currentMemberInfo get() = currentMember
    val uiStateFlow: Flow<RoomUiState?> = _uiState
    val avatar: Flow<String?> = _avatar
    val currentRtcMember: RtcMember?
        get() = member
    val speaking: Flow<Boolean> = _speaking
    val mute: Flow<Int> = _mute
    val nobleButton: Flow<NobleButtonBean> = _nobleButton
    val gift: Flow<Gift?> = _gift
    val level: Flow<Int> = _level
    val bgType: Flow<Int> = _bgType
    val privateCard: Flow<Pair<Int, Boolean>> = _privateCard

    /**
     * Collection starts at construction, before any room, presenter or member has been set.
     */
    init {
        initViewModel()
    }

    /** The room's messages and the fetched contributions for this seat's member reach the seat's flows (InitViewModelLauncher). */
    fun initViewModel() {
        viewModelScope.launch {
            with(InitViewModelLauncher(this@LiveRtcVideoViewModel)) { invoke() }
        }
    }

    fun getContribution(roomId: String?) {
        viewModelScope.launch {
            repo.fetchContribution(roomId)
        }
    }

    /**
     * Once cached, the gift is never fetched again. When the seat is empty, or the presenter is
     * looking at their own seat, null is emitted and nothing is cached, so a later call tries
     * again.
     */
    suspend fun initSingleGift() {
        if (singleGift != null) return
        // && binds tighter than ||, so this is: no member, or (self is presenter and the seat is
        // the presenter's).
        if (member == null || isSelfPresenter() && presenterInfo?.id == member?.id) {
            _gift.emit(null)
        } else {
            repo.getSingleGift("video") {
                viewModelScope.launch {
                    // Example: a guest with gender 0 gets against_gift; the presenter's seat or a
                    // gender-1 guest gets new_rose. The member is read when the callback runs, not
                    // when the fetch started.
                    singleGift = if (member?.gender == 0 && presenterInfo?.id != member?.id) {
                        it.against_gift
                    } else {
                        it.new_rose
                    }
                    // If the member was cleared while the fetch ran, the gift is still cached but
                    // not emitted.
                    if (singleGift != null && member != null) {
                        _gift.emit(singleGift)
                    }
                }
            }
        }
    }

    /**
     * Whether the seat's add-friend button showed its free icon (a free friend card is there for
     * this seat); the free add-friend and the presenter seat's rose follow it.
     */
    var isFreeCardEnabled = false
        private set

    /**
     * The only writer of isFreeCardEnabled.
     */
    fun setFreeAddFriendShown(shown: Boolean) {
        isFreeCardEnabled = shown
    }

    /** A taken seat has no invite to wait for, so its "waiting" hint is skipped. */
    fun shouldSkipWaitInvite(): Boolean = isMemberInfoValid()

    /**
     * True only for a non-null member whose gender is 1.
     */
    fun isMemberMale(): Boolean{
        return member != null && member?.gender == 1
    }

    fun isSelfMember(): Boolean{
        return currentMember.id == member?.id
    }

    fun isSelfPresenter(): Boolean = currentMember.id == presenterInfo?.id

    /**
     * Uses the same id-and-nickname test that setMember uses for shouldReportMute.
     */
    fun isMemberInfoValid(): Boolean = !StringUtils.isEmpty(member?.id) && !StringUtils.isEmpty(member?.nickname)

    /**
     * Treats a missing room as invalid, as well as any room LiveRoomHelper reports as closed.
     */
    fun isRoomInvalid(): Boolean = this.liveRoom == null || this.liveRoom?.let { LiveRoomHelper.isRoomClosed(it) } ?: true

    /**
     * Does nothing for an empty seat; the consume callback's record goes to reportGiftSensors
     * under this liveId.
     */
    fun sendGift(gift: Gift, liveId: String?) {
        if (member != null) {
            viewModelScope.launch {
                repo.giftConsume(gift, liveId, member?.id, liveRoom) {
                    reportGiftSensors(it, liveId)
                }
            }
        }
    }

    /**
     * Posts only when there is a seat member, unlike sendFlowerCard, which posts even for an empty
     * seat.
     */
    fun postMemberEvent(){
        val v2Member = member?.toV2Member()
        if (v2Member != null) {
            EventBusManager.post(MemberEvent(v2Member))
        }
    }

    /**
     * Reads the card repository's current value without fetching it; a missing value or count
     * becomes 0.
     */
    fun queryVideoPrivateCard(
        showIcon: Boolean
    ){
        viewModelScope.launch {
            launch {
                _privateCard.emit(Pair((cardRepo.getExperienceCards().value)?.videoPrivateBlindDate?.count
                        ?: 0, showIcon))
            }
        }
    }

    fun requestFreeAddFriend(videoRoomId: String?) {
        viewModelScope.launch {
            // With no room, Kotlin's nullable toString passes the text "null" for liveId and mode.
            repo.requestFreeAddFriend(member?.id, videoRoomId, getLiveType(), liveRoom?.liveId.toString(), liveRoom?.mode.toString())
        }
    }


    /**
     * The message's sender fields are built from the presenter and its text greets the current
     * member. Presenter sex 0 picks the first title and any other value the second. The IM room id
     * falls back to an empty string when there is no room.
     */
    fun sendBirthdayWelcome(){
        val customMsg = CustomMsg().apply {
            member = V2Member().apply {
                id = presenterInfo?.id
                nickname = presenterInfo?.nickname
                avatar_url = presenterInfo?.avatarUrl
                sex = presenterInfo?.sex ?: 0
            }
            msgType = CustomMsgType.VIDEO_ROOM_BIRTHDAY_WELCOME
            content = "@${currentMember.nickname}${if(presenterInfo?.sex == 0) "月老" else "红娘"}祝你生日快乐！ 早日脱单"
        }
        LiveRoomActionPresenter.getInstance().sendCustomMessage(null, AppContext.getContext(), Room().apply {
            chat_room_id = liveRoom?.imRoomId ?: ""
        }, customMsg, false, null)
    }

    /**
     * Needs a cached single gift, so it does nothing until initSingleGift has loaded one.
     */
    fun sendSingleGift(roomId: String?) {
        if (member != null && singleGift != null) {
            viewModelScope.launch {
                repo.realSendSingle(member?.id, singleGift?.gift_id, roomId) {
                    reportGiftSensors(it, roomId)
                }
            }
        }
    }

    /**
     * Shows a toast and stops when the seat has no member id.
     */
    fun sendWechat() {
        if (StringUtils.isEmpty(member?.id)) {
            MessageUtil.showToast(R.string.live_group_toast_no_uid)
            return
        }
        viewModelScope.launch {
            repo.shareWechat(member?.id) { }
        }
    }


    /**
     * Recomputes from the current member, so an occupied seat yields 0.
     */
    fun setBgRes(bgType: Int){
        viewModelScope.launch {
            _bgRes.emit(bgResource(bgType))
        }
    }


    fun setLiveRoom(room: LiveRoom?) {
        this.liveRoom = room
    }

    /**
     * The age text is the age plus a suffix when positive, otherwise empty. A location longer than
     * 3 characters is cut, e.g. "ABCDE" becomes "ABC...", and a nickname longer than 5 characters
     * is cut to 5 plus "...".
     */
    fun setMember(validMember: RtcMember?, bgType: Int) {
        member = validMember
        val shouldReportMute = !StringUtils.isEmpty(member?.id) && !StringUtils.isEmpty(member?.nickname)
        val age = validMember?.age?.let {
            if (it > 0) "${member?.age}岁" else ""
        } ?: ""
        // Elvis binds tighter than >, so a null location counts as length 0.
        val location = if (validMember?.location?.length ?: 0 > 3) "${validMember?.location?.substring(0, 3)}..." else {
            validMember?.location ?: ""
        }
        viewModelScope.launch {
            // Presenter state is read when the coroutine runs, not when setMember is called.
            val presenterId = presenterInfo?.id
            val isPresenter = this@LiveRtcVideoViewModel.isSelfPresenter()
            val nickname = if (validMember?.nickname?.length ?: 0 > 5) "${validMember?.nickname?.substring(0, 5)}..." else {
                validMember?.nickname ?: ""
            }
            // Most flags require a valid id and nickname. Some also exclude the presenter's own
            // seat or need the user to be the presenter. emptyPrivateSeat is set only for an empty
            // seat in a private room.
            _uiState.emit(
                RoomUiState(
                    shouldReportMute,
                    shouldReportMute && presenterId != validMember?.id,
                    shouldReportMute && (!isPresenter || presenterId != validMember?.id),
                    shouldReportMute && isPresenter && presenterId != validMember?.id,
                    shouldReportMute,
                    !isPresenter && isMemberMale() && isSelfMember() && !isRoomInvalid(),
                    isPresenter && conf?.presenter_free_add_friend == 1,
                    shouldShowRoseTip(),
                    false,
                    shouldReportMute,
                    shouldReportMute && singleGift != null,
                    shouldReportMute,
                    shouldReportMute,
                    nickname,
                    "$age $location",
                    validMember?.avatar,
                    emptyPrivateSeat = validMember == null && liveRoom?.let { LiveRoomHelper.isPrivateRoom(it) } == true,
                    privateRoom = liveRoom?.let { LiveRoomHelper.isPrivateRoom(it) } == true,
                    showSeatInfo = shouldReportMute,
                    showSeatButton = shouldReportMute
                )
            )
            // Example: a valid member with mute true gives 2, an unmuted one gives 1, and an empty
            // or invalid seat gives 0.
            _mute.emit(if (shouldReportMute) {
                if (validMember?.mute == true) 2 else 1
            } else {
                0
            })
            _speaking.emit(validMember?.speaking == true)
            if (!isSelfMember()) {
                _avatar.emit(validMember?.avatar)
            }
            _bgRes.emit(bgResource(bgType))
            // Runs after the UI state is emitted, so on the first load the single-gift flag above
            // is still false.
            initSingleGift()
        }
    }

    fun setPresenter(presenter: PresenterInfo) {
        this.presenterInfo = presenter
    }

    fun sendFlowerCard() {
        EventBusManager.post(MemberEvent(member?.toV2Member()))
    }

    /**
     * Requires a valid room, a gender-1 seat member who is not the presenter, a current user who
     * is not the presenter, and a male current user who is not a matchmaker.
     */
    fun shouldShowRoseTip(): Boolean {
        return if (isRoomInvalid()) {
            false
        } else {
            member?.gender == 1 && isVideoRoom() && !isSelfPresenter() && !(presenterInfo?.id == member?.id || !currentMember.isMale() || currentMember.isMatchmaker)
        }
    }

    fun isVideoRoom(): Boolean {
        return true
    }

    fun getLiveType(): String {
        return ""
    }

    /**
     * The rose amount is price times count, e.g. price 10 and count 3 give 30; a missing price
     * counts as 0. A null record sends nothing.
     */
    fun reportGiftSensors(record: GiftConsumeRecord?, roomId: String?){
        record?.let {
            val toLiveMemberList = member?.id
            SensorsTracker.track("gift_sent_success", SensorsModel.build()
                .rose_consume_amount((record?.gift?.price?: 0) * record.count)
                .situation_type(ActionTracker.PageTracker.getInstance().getSituationType())
                .room_ID(roomId)
                .recom_id(liveRoom?.recomId)
                .guest_list(AppUtils.getVideoRoom(AppContext.getContext())?.getSensorsGuestList(currentMember))
                .target_ID(toLiveMemberList)
                .gift_name(record.gift?.name)
                .gift_ID(record.gift?.gift_id.toString())
                .gift_amount(record.count)
                .gift_price(record.gift?.price?: 0)
                .target_user_state(AppUtils.getSeatState(AppContext.getContext(), toLiveMemberList))
                .user_state(AppUtils.getSeatState(AppContext.getContext(), currentMember.id))
                .enter_type(ChatListTracking.ChatAvatarTracker.getEnterType())
                .gift_sent_type("经典")
                .gift_sent_is_onface(record.gift?.face_res?: false)
                .gift_sent_success_refer_event(ActionEventTracker.getReferEvent())
                .if_mutipul(0))
        }
    }

    /**
     * Both extensions copy id, nickname, gender as sex and avatar as avatar_url into a new object.
     */
    companion object{
        fun RtcMember.toLiveMember(): LiveMember {
            val liveMember = LiveMember()
            liveMember.member_id = this.id
            liveMember.nickname = this.nickname
            liveMember.sex = this.gender
            liveMember.avatar_url = this.avatar
            return liveMember
        }
        fun RtcMember.toV2Member(): V2Member {
            val liveMember = V2Member()
            liveMember.id = this.id
            liveMember.nickname = this.nickname
            liveMember.sex = this.gender
            liveMember.avatar_url = this.avatar
            return liveMember
        }
    }

    /**
     * Only the presenter with a room set gets a config: page becomes micId, position becomes
     * status and navigate becomes free. Everyone else gets null.
     */
    fun buildInviteConfig(
        micType: String,
        position: Int,
        navigate: Boolean,
        page: Int
    ): InviteConfig? {
        return if (isSelfPresenter() && liveRoom != null) {
            InviteConfig(
                liveRoom = liveRoom!!,
                targetId = "",
                micId = page,
                micType = micType,
                status = position,
                free = navigate
            )
        } else {
            null
        }
    }
}
