/*
 * Backs a member info card shown inside a live room: the screen supplies room context through the
 * setters, then calls init with a target id, which starts repository fetches whose results come
 * back as events on the exposed flows. The repository's admin-list and member flows are combined
 * so that each member emission first updates both admin flags and then produces a CardState,
 * computed from the rtc members, the presenter info and the loaded target. Setters do not
 * recompute anything, so room context must be set before the member arrives. The flows have no
 * replay, so screens must start collecting before events are emitted or those events are lost.
 */
package com.daltavia.ui.live.business.membercard

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import constants.app.page.source.PageRefConstants as AddFriendSource
import app.util.ConfigManager as ConfigUtils
import app.di.AppContext as AppContextHolder
import base.module.data.account.check.IdChecker
import app.shared.common.utils.crypto.CryptoUtils as IdCrypto
import com.daltavia.ui.live.video.bean.ShowGiftPanelBean as SendGiftEvent
import base.module.feature.live.business.membercard.repo.LiveInfoCardRepo
import base.module.feature.live.business.membercard.repo.bean.CardState
import app.live.room.action.LiveRoomActionPresenter as LiveMessageSender
import app.media.file.TextUtils2 as TextUtil
import com.obrovan.core.liveroom.repo.bean.LiveRoom
import com.obrovan.core.liveroom.repo.bean.PresenterInfo
import com.obrovan.core.liveroom.repo.bean.RtcMember
import com.obrovan.core.liveroom.ui.chat.event.EventShowEditText
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.account.RelationshipButtonManager
import com.daltavia.event.EventBusManager
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.ext.getButtonText
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.model.live.custom.CustomMsgType
import com.daltavia.ui.gift.widget.SendGiftsView
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.video.bean.ExtInfoBean
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.ExtendInfo
import com.daltavia.ui.me.bean.RelationshipStatus
import com.daltavia.ui.me.bean.V2Member
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class LiveMemberCardViewModel(private val liveInfoCardRepo: LiveInfoCardRepo) : ViewModel() {
   private var targetId : String? = null
   private var targetMember : V2Member? = null
   private var originId : String? = null
   /**
    * Starts as true and is replaced with the admin-list result once the combined flow in
    * initViewModel delivers a member.
    */
   private var adminFlag = true
   private var roomId : String? = null
   private var rtcMembers : List<RtcMember>? = null
   private var liveRoom : LiveRoom? = null
   /**
    * Set from the admin list, this flag says whether the target member (not the current user) is
    * in that list.
    */
   private var roomAdminFlag = false
   private var presenterInfo : PresenterInfo? = null
   private val currentMember : CurrentMember
   private var v3Configuration : V3Configuration?
   private val memberFlow = MutableSharedFlow<V2Member>()
   private val extInfoFlow = MutableSharedFlow<ExtInfoBean>()
   private val relationshipFlow = MutableSharedFlow<RelationshipStatus>()
   private val cardStateFlow = MutableSharedFlow<CardState>()
   private val kickoutFlow = MutableSharedFlow<String>()
   private val tempMuteFlow = MutableSharedFlow<String>()
   private val micStateFlow = MutableSharedFlow<Boolean>()
   init {
      AppMethodBeat.i(272947)
      this.currentMember = ExtCurrentMember.mine(AppContextHolder.getContext())
      this.v3Configuration = ConfigUtils.getV3Configuration()
      AppMethodBeat.o(272947)
   }

   fun hasAudienceAudioMic(): Boolean {
      AppMethodBeat.i(272956)
      // Matches only entries whose micType is exactly "audience_audio"; the mute state is not
      // checked here.
      val member = this.rtcMembers?.find { it.id == this.targetId && it.micType == "audience_audio" }
      val result = member != null
      AppMethodBeat.o(272956)
      return result
   }

   fun hasAudioMic(): Boolean {
      AppMethodBeat.i(272957)
      val member = this.rtcMembers?.find { it.id == this.targetId && it.micType == "audio" }
      val result = member != null
      AppMethodBeat.o(272957)
      return result
   }

   fun observeCardState(): Flow<CardState> {
      return this.cardStateFlow
   }

   fun observeExtInfo(): Flow<ExtInfoBean> {
      return this.extInfoFlow
   }

   fun observeKickout(): Flow<String> {
      return this.kickoutFlow
   }

   fun observeMemberFlow(): Flow<V2Member> {
      return this.memberFlow
   }

   fun observeMicState(): Flow<Boolean> {
      return this.micStateFlow
   }

   fun observeRelationship(): Flow<RelationshipStatus> {
      return this.relationshipFlow
   }

   fun observeTempMute(): Flow<String> {
      return this.tempMuteFlow
   }

   fun addFriendWithCallback(source: String?, onSuccess: (Any?) -> Unit) {
      AppMethodBeat.i(272970)
      RelationshipButtonManager(AppContextHolder.getContext()).addFriend(this.targetId, "", AddFriendSource.MEMBER_INFO_CARD, "", object : RelationshipButtonManager.OnResultListener() {
         override fun onResult(requestType: Int, data: Any?, resultCode: Int): Boolean {
            AppMethodBeat.i(272923)
            // onSuccess runs only for a successful add-friend request; super.onResult is still
            // called for every result, and its value is returned.
            if (resultCode == RelationshipButtonManager.RESULT_SUCCESS && requestType == RelationshipButtonManager.REQUEST_ADD_FRIEND) {
               onSuccess.invoke(data)
            }

            val result = super.onResult(requestType, data, resultCode)
            AppMethodBeat.o(272923)
            return result
         }
      }, source ?: "")
      AppMethodBeat.o(272970)
   }

   private fun canAddFriend(member: V2Member): Boolean {
      AppMethodBeat.i(272954)
      // isTargetPresenterOfRoom checks the current user against the presenter, so this rules out a
      // presenter viewer, the viewer's own card, and a presenter target. It also requires a
      // different sex and a target that is on a mic.
      val result = isAddFriendEnabled() && !this.isTargetPresenterOfRoom() && !this.isSelfTarget() && !this.isTargetPresenter() && this.currentMember.sex != member.sex && this.isTargetSpeaking()
      AppMethodBeat.o(272954)
      return result
   }

   fun setRole(role: String, status: String) {
      AppMethodBeat.i(272978)
      // In the callback, mic and temp-mute listeners are reset first; the chat notice is sent only
      // when the repository returns a non-null role. A status of "normal" sends SET_ADMIN, and any
      // other status sends CANCEL_ADMIN.
      this.liveInfoCardRepo.setRole(this.targetId, this.roomId, role, status) { roomRole ->
         GlobalScope.launch {
            micStateFlow.emit(false)
            tempMuteFlow.emit("")
            if (roomRole != null) {
               sendCustomMsg(if (status == "normal") CustomMsgType.SET_ADMIN else CustomMsgType.CANCEL_ADMIN)
            }
         }
      }
      AppMethodBeat.o(272978)
   }

   /**
    * Returns 0 when no mic button applies, 1 when the target is on a mic and unmuted, and 2 when
    * the target is muted. Example: the viewer is the presenter and the target has an "audio" entry
    * with mute=false. isTargetSpeaking is true, the target is not the viewer and isTargetUnmuted
    * is true, giving 1.
    */
   private fun computeButtonState(): Int {
      AppMethodBeat.i(272960)
      val adminPresenter: Boolean = this.isTargetPresenterOfRoom()
      val state: Int
      if (adminPresenter) {
         if (this.isTargetSpeaking() && !this.isSelfTarget()) {
            if (this.isTargetUnmuted()) {
               state = 1
            } else {
               state = 2
            }
         } else {
            state = 0
         }
      } else if (this.adminFlag && this.hasAudioMic()) {
         if (this.isTargetSpeaking()) {
            if (this.isTargetUnmuted()) {
               state = 1
            } else {
               state = 2
            }
         } else {
            state = 0
         }
      } else if (this.isSelfTarget()) {
         if (this.hasAudioMic()) {
            if (this.isTargetUnmuted()) {
               state = 1
            } else {
               state = 2
            }
         } else if (this.hasAudienceAudioMic()) {
            if (this.isTargetUnmuted()) {
               state = 1
            } else {
               state = 2
            }
         } else {
            state = 0
         }
      } else {
         state = 0
      }

      AppMethodBeat.o(272960)
      return state
   }

   /**
    * Returns 1 when the target is gagged and 2 when not, for a presenter viewer or an admin
    * viewing a non-presenter; all other cases get 0.
    */
   private fun computeMicRole(): Int {
      AppMethodBeat.i(272955)
      val adminPresenter: Boolean = this.isTargetPresenterOfRoom()
      val role: Int
      if (adminPresenter) {
         if (this.isTargetGagged()) {
            role = 1
         } else {
            role = 2
         }
      } else if (this.adminFlag && !this.isTargetPresenter()) {
         if (this.isTargetGagged()) {
            role = 1
         } else {
            role = 2
         }
      } else {
         role = 0
      }

      AppMethodBeat.o(272955)
      return role
   }

   fun fetchTargetInfo(onSuccess: (String) -> Unit) {
      AppMethodBeat.i(272971)
      val id = this.targetId
      // Does nothing until init has stored a target id.
      if (id != null) {
         this.liveInfoCardRepo.fetchTargetInfo(id, onSuccess = onSuccess)
      }

      AppMethodBeat.o(272971)
   }

   fun init(targetId: String, originId: String?, scene: String?, sourceView: String?) {
      AppMethodBeat.i(272961)
      this.targetId = targetId
      // originId is taken from sourceView, while the originId parameter is passed only to
      // fetchMember.
      this.originId = sourceView
      // Starts collecting the combined member flow before fetchMember is launched, so the member
      // result has a collector to reach.
      this.initViewModel()
      viewModelScope.launch {
         liveInfoCardRepo.fetchMember(targetId, originId, scene)
         val decryptedId = IdCrypto.decrypt(targetId, IdCrypto.IdType.MEMBER)
         // A null decrypt result or non-numeric text becomes 0, so "0" is reported as the visited
         // id.
         val numericId = decryptedId?.toIntOrNull() ?: 0
         liveInfoCardRepo.reportVisit(scene, arrayListOf(numericId.toString(), currentMember.member_id.toString()))
      }
      this.liveInfoCardRepo.fetchRelationship(targetId) { relationShip ->
         viewModelScope.launch {
            // Free adding applies only when the viewer is the presenter and the config value is
            // exactly 1.
            val freeAddFriend = isTargetPresenterOfRoom() && v3Configuration?.presenter_free_add_friend == 1
            relationShip.buttonText = relationShip.getButtonText(AppContextHolder.getContext(), true, null, false, freeAddFriend)
            relationshipFlow.emit(relationShip)
         }
      }
      if (this.currentMember.isMatchmaker) {
         if (this.currentMember.id != targetId) {
            // roomId and liveRoom are read at this moment, so setRoomId and setLiveRoom must be
            // called before init. A null liveRoom sends the text "null" as the live id.
            this.liveInfoCardRepo.fetchExtInfo(targetId, this.roomId, (this.liveRoom?.liveId).toString(), 1) { extInfoBean ->
               viewModelScope.launch {
                  extInfoFlow.emit(extInfoBean)
               }
            }
         }
      }

      AppMethodBeat.o(272961)
   }

   fun isAddFriendEnabled(): Boolean {
      return true
   }

   /** The wreath (花环) entry shows when the config gives it an entry text. */
   fun isWreathsEnable(): Boolean {
      return !TextUtil.isEmpty(this.v3Configuration?.wreath_lottery_setting_app?.wreath_inlet_content)
   }

   fun isAdmin(): Boolean {
      return this.adminFlag
   }

   /**
    * Returns false for a null or empty id.
    */
   fun isPresenterId(targetId: String?): Boolean {
      AppMethodBeat.i(272966)
      val result: Boolean
      if (TextUtil.isEmpty(targetId)) {
         result = false
      } else {
         // A missing presenter is compared as the text "null"
         result = targetId == (this.presenterInfo?.id).toString()
      }

      AppMethodBeat.o(272966)
      return result
   }

   fun isRoomAdmin(): Boolean {
      return this.roomAdminFlag
   }

   fun isSelfTarget(): Boolean {
      AppMethodBeat.i(272964)
      val result: Boolean = this.currentMember.id == this.targetId
      AppMethodBeat.o(272964)
      return result
   }

   fun isTargetGagged(): Boolean {
      val roomRole = this.targetMember?.video_room_role
      return roomRole != null && roomRole.is_gag
   }

   fun isTargetPresenter(): Boolean {
      AppMethodBeat.i(272967)
      val result: Boolean = this.isPresenterId(this.targetId)
      AppMethodBeat.o(272967)
      return result
   }

   /**
    * Compares the current user, not the target, with the presenter id, so a null presenterInfo
    * gives false unless the current id is also null.
    */
   fun isTargetPresenterOfRoom(): Boolean {
      AppMethodBeat.i(272965)
      val result: Boolean = this.currentMember.id == this.presenterInfo?.id
      AppMethodBeat.o(272965)
      return result
   }

   /**
    * An entry counts if its micType is anything other than "audience_audio", or if it is
    * "audience_audio" and unmuted. Example: a single muted "audience_audio" entry gives false.
    */
   fun isTargetSpeaking(): Boolean {
      AppMethodBeat.i(272958)
      val member = this.rtcMembers?.find {
         it.id == this.targetId && (it.micType != "audience_audio" || it.micType == "audience_audio" && !it.mute)
      }
      val result = member != null
      AppMethodBeat.o(272958)
      return result
   }

   fun isTargetUnmuted(): Boolean {
      AppMethodBeat.i(272959)
      val members = this.rtcMembers
      val result: Boolean
      if (members != null) {
         // Checks only the first entry with the target id; with no rtc list or no entry, the
         // target counts as muted.
         val member = members.find { it.id == this.targetId }
         result = member != null && !member.mute
      } else {
         result = false
      }

      AppMethodBeat.o(272959)
      return result
   }

   fun realKickout() {
      AppMethodBeat.i(272972)
      // On completion, only the temp-mute listeners are notified with an empty string.
      this.liveInfoCardRepo.realKickout(this.roomId, this.liveRoom?.imRoomId, this.targetId) { _ ->
         viewModelScope.launch {
            tempMuteFlow.emit("")
            hasAudioMic()
         }
      }
      AppMethodBeat.o(272972)
   }

   fun markChatRoomTempMute(mute: Int) {
      AppMethodBeat.i(272968)
      this.liveInfoCardRepo.markChatRoomTempMute(this.roomId, this.targetId, mute) { _ ->
         viewModelScope.launch {
            // Resets the mic switch and notifies temp-mute listeners, whatever the mute value
            // passed in.
            micStateFlow.emit(false)
            tempMuteFlow.emit("")
         }
      }
      AppMethodBeat.o(272968)
   }

   public override fun onCleared() {
      AppMethodBeat.i(272969)
      super.onCleared()
      AppMethodBeat.o(272969)
   }

   fun requestFreeAddFriend() {
      AppMethodBeat.i(272973)
      viewModelScope.launch {
         // A null liveRoom sends "null" for both the live id and the mode.
         liveInfoCardRepo.requestFreeAddFriend(roomId, targetId, originId, (liveRoom?.liveId).toString(), (liveRoom?.mode).toString()) {}
      }
      AppMethodBeat.o(272973)
   }

   fun requestKickout() {
      AppMethodBeat.i(272974)
      this.liveInfoCardRepo.requestKickout(this.targetId, this.roomId) {
         viewModelScope.launch {
            kickoutFlow.emit("")
         }
      }
      AppMethodBeat.o(272974)
   }

   /**
    * The content is a fixed prefix, then the target nickname, then the type description; a null
    * nickname is appended as "null". The message goes to the chat room id of the current live
    * room.
    */
   private fun sendCustomMsg(customMsgType: CustomMsgType) {
      AppMethodBeat.i(272953)
      val customMsg = CustomMsg(customMsgType)
      customMsg.account = this.currentMember.id
      customMsg.toAccount = this.targetMember?.id
      customMsg.isAdmin = this.adminFlag
      val content = StringBuilder()
      content.append("将")
      content.append(this.targetMember?.nickname)
      content.append(customMsgType.description)
      customMsg.content = content.toString()
      val room = Room()
      room.chat_room_id = this.liveRoom?.imRoomId
      val extendInfo = ExtendInfo()
      extendInfo.nickname = this.currentMember.nickname
      extendInfo.avatar = this.currentMember.avatar_url
      LiveMessageSender.getInstance().sendCustomMessage(extendInfo, AppContextHolder.getContext(), room, customMsg, false, null)
      AppMethodBeat.o(272953)
   }

   fun sendGift(giftItem: SendGiftsView.GiftMode? = null) {
      AppMethodBeat.i(272976)
      viewModelScope.launch {
         val member = targetMember
         // No gift event is posted until a member has arrived through initViewModel.
         if (member != null) {
            EventBusManager.post(SendGiftEvent(member, giftItem))
         }
      }
      AppMethodBeat.o(272976)
   }

   fun setAdminFlag(adminFlag: Boolean) {
      this.adminFlag = adminFlag
   }

   fun setLiveRoom(liveRoom: LiveRoom?) {
      this.liveRoom = liveRoom
   }

   fun setPresenterInfo(presenter: PresenterInfo) {
      AppMethodBeat.i(272977)
      this.presenterInfo = presenter
      AppMethodBeat.o(272977)
   }

   fun setRoomAdminFlag(roomAdminFlag: Boolean) {
      this.roomAdminFlag = roomAdminFlag
   }

   fun setRoomId(roomId: String?) {
      this.roomId = roomId
   }

   fun setRtcMembers(rtcMembers: List<RtcMember>?) {
      this.rtcMembers = rtcMembers
   }

   fun shareMember(mContext: Context) {
      AppMethodBeat.i(272963)
      this.liveInfoCardRepo.shareMember(mContext, this.targetId, this.roomId)
      AppMethodBeat.o(272963)
   }

   fun showAtInput() {
      AppMethodBeat.i(272948)
      val text = StringBuilder()
      // Posts text in the form " @ nickname " to open the chat input.
      text.append(" @ ")
      text.append(this.targetMember?.nickname)
      text.append(" ")
      EventBusManager.post(EventShowEditText(text.toString()))
      AppMethodBeat.o(272948)
   }

   fun initViewModel() {
      AppMethodBeat.i(272962)
      viewModelScope.launch {
         launch {
            // The member passes only when the admin list was loaded; admin flags are updated on the way
            combine(liveInfoCardRepo.observeAdminList(), liveInfoCardRepo.observeMember()) { pair, member ->
               if (pair.first && !IdChecker.isInvalid(member.id)) {
                  // Member ids are parsed to Long before the lookup, so a null or non-numeric id
                  // counts as not in the list.
                  setAdminFlag(pair.second?.contains(currentMember.member_id?.toLongOrNull()) == true)
                  setRoomAdminFlag(pair.second?.contains(member.member_id?.toLongOrNull()) == true)
                  member
               } else {
                  null
               }
            }.collect { member ->
               if (member == null) {
                  // Null results from the combine step (admin list not loaded, or invalid member
                  // id) are skipped without changing state.
                  return@collect
               }
               targetMember = member
               memberFlow.emit(member)
               // 0 means the viewer's own card, 2 means the viewer is neither the presenter nor an
               // admin, and 1 covers the rest. isAdmin already reflects the flag set just above.
               val relationType = if (currentMember.id == targetMember?.id) 0 else if (!isTargetPresenterOfRoom() && !isAdmin()) 2 else 1
               val buttonState = computeButtonState()
               // True for a presenter viewing another member who is on a mic, or for a
               // non-presenter viewing their own card while holding an "audio" mic.
               val showMicSwitch = isTargetPresenterOfRoom() && isTargetSpeaking() && !isSelfTarget() || !isTargetPresenterOfRoom() && isSelfTarget() && hasAudioMic()
               val micRole = computeMicRole()
               // 0 for a non-presenter viewer; a presenter viewer gets 2 if the target is in the
               // admin list and 1 otherwise.
               val adminRole = if (isTargetPresenterOfRoom()) (if (isRoomAdmin()) 2 else 1) else 0
               val isPresenter = isTargetPresenterOfRoom()
               val presenterWithSpeaker = isTargetPresenterOfRoom() && isTargetSpeaking()
               val addFriendVisible = canAddFriend(targetMember!!)
               val notSelf = !isSelfTarget()
               // The matchmaker entry is shown only to a matchmaker on another member's card, and
               // only when the add-friend button is hidden.
               val matchmakerVisible = currentMember.isMatchmaker && !isSelfTarget() && !canAddFriend(targetMember!!)
               cardStateFlow.emit(CardState(relationType, buttonState, showMicSwitch, micRole, adminRole, isPresenter, presenterWithSpeaker, addFriendVisible, notSelf, matchmakerVisible))
            }
         }
      }
      AppMethodBeat.o(272962)
   }
}
