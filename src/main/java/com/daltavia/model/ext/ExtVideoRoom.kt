/*
 * Extension functions on VideoRoom that answer questions about who holds which position in a live
 * video room, mostly by matching a member id against the presenter, the male and female invited
 * guests, and three mic maps. These maps are audio_live_members, audience_audio_live_members and
 * audience_normal_members. Many lookups build on each other: inVideoRoom calls inVideoInvide and
 * inAudioMic, and inAudioMic falls through to inAudienceAudioMic, so role, speak-state, nickname
 * and CDN checks all share one notion of being in the room. Other helpers pick the opposite-gender
 * guest for the current user (from context.mine()), derive page titles from audio_mic_flag and
 * unvisible, or build id and uid lists. Every function brackets its body with AppMethodBeat.i and
 * AppMethodBeat.o using one id, and each early return calls o first.
 */
package com.daltavia.model.ext

import android.content.Context
import app.core.base.utils.text.StringUtils
import lib.sdk.core.rtc.role.RtcRole
import app.util.CdnSelector
import app.core.common.bean.Gender
import app.di.AppContext as AppCtxApi
import app.media.file.MemberIdConverter
import app.media.file.TextUtils2
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.config.ConfigurationModel
import com.daltavia.model.live.LiveMember
import com.daltavia.ui.live.pk_live.bean.PkLiveSampleMember
import com.daltavia.ui.live.video.bean.AudiencenSampleMember
import com.daltavia.ui.live.video.bean.VideoInvite
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.live.video.bean.VideoRoomQueue
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.V2Member

/**
 * Checks positions in a fixed order and returns on the first match: presenter, female guest, male
 * guest, audio mic, audience audio mic, audience normal mic. The guest results carry a fixed sex
 * (1 for the female invite, 0 for the male invite) instead of reading the member, and only the
 * audio mic result records its seat key in mic.
 */
fun VideoRoom.footprintInfo(memberId: String?): FootprintInfo? {
  AppMethodBeat.i(262573)
  // 如果id为空不计算
  if (StringUtils.isEmpty(memberId)) {
    AppMethodBeat.o(262573)
    return null
  }

  // 主持人的uuid相同
  if (memberId == this.member.member_id) {
    // The presenter's sex is copied from this.member, unlike the two guest branches below.
    AppMethodBeat.o(262573)
    return FootprintInfo(FootprintType.PRESENTER, sex = this.member.sex)
  }

  if (this.invite_female?.member?.member_id == memberId) {
    AppMethodBeat.o(262573)
    return FootprintInfo(FootprintType.INVITE_FEMALE, sex = 1)
  }

  if (this.invite_male?.member?.member_id == memberId) {
    AppMethodBeat.o(262573)
    return FootprintInfo(FootprintType.INVITE_MALE, sex = 0)
  }

  // Map entries and values are null-checked here, so a null entry is skipped instead of matched.
  this.audio_live_members?.forEach {
    if (it?.value?.id == memberId) {
      AppMethodBeat.o(262573)
      return FootprintInfo(
          type = FootprintType.AUDIO_LIVE_MIC,
          mic = it.key,
          sex = it.value.sex
      )
    }
  }

  this.audience_audio_live_members?.forEach {
    if (it?.value?.id == memberId) {
      AppMethodBeat.o(262573)
      return FootprintInfo(type = FootprintType.AUDIENCE, sex = it.value.sex)
    }
  }

  this.audience_normal_members?.forEach {
    if (it?.value?.id == memberId) {
      AppMethodBeat.o(262573)
      return FootprintInfo(type = FootprintType.AUDIENCE, sex = it.value.sex)
    }
  }

  AppMethodBeat.o(262573)

  return null
}

/**
 * 筛选对方的年龄
 *
 * @param context 上下文
 * @return 对方的age
 */
fun VideoRoom.getAge(context: Context?): Int {
  AppMethodBeat.i(262574)
  var age = 0
  // A user with sex 0 gets the female guest, and any other value gets the male guest; when that
  // guest is absent the presenter is used. If the result is still null, the age stays 0.
  val member = if (context.mine().sex == 0) {
    if (female != null) female else this.member
  } else {
    if (male != null) male else this.member
  }
  if (member != null) {
    TextUtils2.isEmptyObject(member.age)
    age = member.age
  }
  AppMethodBeat.o(262574)
  return age
}

/**
 * The presenter gets PRESENT. Anyone else that inVideoRoom finds gets MIC_SPEAKER, including
 * guests, audio mic holders and audience audio mic holders. Everyone else, including audience
 * normal mic members, stays AUDIENCE.
 */
fun VideoRoom.getAgoraRole(memberId: String?): RtcRole {
  AppMethodBeat.i(262575)
  var role = RtcRole.AUDIENCE

  if (memberId != null && this.member != null && memberId == this.member.member_id) {
    role = RtcRole.PRESENT
  } else if (inVideoRoom(memberId) != null) {
    role = RtcRole.MIC_SPEAKER
  }

  AppMethodBeat.o(262575)

  return role
}

/**
 * Returns ids only from audio_live_members, in map iteration order, and skips entries whose id is
 * null. It returns an empty list when the map is null or empty.
 */
fun VideoRoom.getAllAudioMicMembers(): List<String> {
  AppMethodBeat.i(262576)
  val allMics: MutableList<String> = mutableListOf()

  if (!this.audio_live_members.isNullOrEmpty()) {
    this.audio_live_members.forEach {
      if (it.value.id != null) {
        allMics.add(it.value.id!!)
      }
    }
  }

  AppMethodBeat.o(262576)

  return allMics
}

/**
 * 获取视频房间内所有的观众麦位成员列表
 * 包括观众语音麦位和观众普通麦位
 * @return 观众麦位成员列表
 */
fun VideoRoom.getAudienceAudioMembers(): ArrayList<PkLiveSampleMember> {
  // Audience audio mic members are added first, followed by audience normal mic members, so the
  // list keeps that grouping. A null map just contributes nothing.
  AppMethodBeat.i(262577)
  val audioList = ArrayList<PkLiveSampleMember>()

  if (this.audience_audio_live_members != null) {
    for (array in this.audience_audio_live_members) {
      audioList.add(PkLiveSampleMember.fromV2Member(array.value))
    }
  }

  if (this.audience_normal_members != null) {
    for (array in this.audience_normal_members) {
      audioList.add(PkLiveSampleMember.fromV2Member(array.value))
    }
  }

  AppMethodBeat.o(262577)

  return audioList
}

fun VideoRoom.getAudienceAudioMicMember(memberId: String?): AudiencenSampleMember? {
  AppMethodBeat.i(262578)
  if (TextUtils2.isEmptyText(memberId)) {
    AppMethodBeat.o(262578)
    return null
  }

  if (!this.audience_audio_live_members.isNullOrEmpty()) {
    this.audience_audio_live_members.forEach {
      if (memberId == it.value.id) {
        // The flag is written onto the V2Member stored in the room's map before conversion, so it
        // stays set on that entry after this call returns.
        it.value.mic_on = 1
        val member = AudiencenSampleMember.toSampleMember(it.value)
        AppMethodBeat.o(262578)
        return member
      }
    }
  }

  AppMethodBeat.o(262578)

  return null
}

/**
 * Returns the literal "50" for a member in either audience map, not the map key, so callers cannot
 * tell the two audience lists apart or learn the seat. getAudioMicSeat, by contrast, returns the
 * real key.
 */
fun VideoRoom.getAudienceAudioMicSeat(memberId: String?): String? {
  AppMethodBeat.i(262579)
  if (TextUtils2.isEmptyText(memberId)) {
    AppMethodBeat.o(262579)
    return null
  }

  var inAudienceAudioMic = false
  var inAudienceMic = false

  if (this.audience_audio_live_members != null) {
    val temp = this.audience_audio_live_members.filterValues {
      memberId == it.id
    }
    inAudienceAudioMic = temp.isNotEmpty()
  }

  if (this.audience_normal_members != null) {
    val temp = this.audience_normal_members.filterValues {
      memberId == it.id
    }
    inAudienceMic = temp.isNotEmpty()
  }

  AppMethodBeat.o(262579)

  return if (inAudienceAudioMic || inAudienceMic) "50" else null
}

fun VideoRoom.getAudienceNormalMicMember(memberId: String?): AudiencenSampleMember? {
  AppMethodBeat.i(262580)
  if (TextUtils2.isEmptyText(memberId)) {
    AppMethodBeat.o(262580)
    return null
  }

  if (!this.audience_normal_members.isNullOrEmpty()) {
    this.audience_normal_members.forEach {
      if (memberId == it.value.id) {
        val member = AudiencenSampleMember.toSampleMember(it.value)
        AppMethodBeat.o(262580)
        return member
      }
    }
  }

  AppMethodBeat.o(262580)

  return null
}

fun VideoRoom.getAudioMicMember(memberId: String?): V2Member? {
  AppMethodBeat.i(262581)
  if (TextUtils2.isEmptyText(memberId)) {
    AppMethodBeat.o(262581)
    return null
  }

  if (!this.audio_live_members.isNullOrEmpty()) {
    this.audio_live_members.forEach {
      if (memberId == it.value.id) {
        AppMethodBeat.o(262581)
        return it.value
      }
    }
  }

  AppMethodBeat.o(262581)

  return null
}

/**
 * Returns the audio mic map key of the first entry whose value id equals memberId, or null when
 * there is none or memberId is empty.
 */
fun VideoRoom.getAudioMicSeat(memberId: String?): String? {
  AppMethodBeat.i(262582)
  if (TextUtils2.isEmptyText(memberId)) {
    AppMethodBeat.o(262582)
    return null
  }

  if (!this.audio_live_members.isNullOrEmpty()) {
    this.audio_live_members.forEach {
      if (memberId == it.value.id) {
        AppMethodBeat.o(262582)
        return it.key
      }
    }
  }

  AppMethodBeat.o(262582)
  return null
}

/**
 * The female invited guest is the target unless she is the caller. Otherwise, or when she is
 * absent, the presenter is returned. For example, with memberId equal to the female guest's id,
 * the result is this.member.
 */
fun VideoRoom.getDefaultGiftTarget(memberId: String?): LiveMember? {
  AppMethodBeat.i(262583)
  var toMember = if (this.invite_female?.member != null
      && memberId != this.invite_female.member.member_id) this.invite_female.member
  else this.member

  AppMethodBeat.o(262583)
  return toMember
}

/**
 * 筛选对方的距离展示，优先级为：异性嘉宾、同性嘉宾、红娘
 * 由前一个成员筛选，后者补充
 *
 * @param context 上下文
 * @return 对方的距离
 */
fun VideoRoom.getDistance(context: Context?): String? {
  AppMethodBeat.i(262584)
  var distance: String? = null
  // Unlike getAge, which compares sex with 0, this branch compares with Gender.male(), and it has
  // a three-step fallback. For a Gender.male() user it tries female, then male, then the
  // presenter; for anyone else it tries male, then female, then the presenter.
  val member = if (context.mine().sex == Gender.male()) {
    if (this.female != null) this.female else if (this.male != null) this.male else this.member
  } else {
    if (this.male != null) this.male else if (this.female != null) this.female else this.member
  }
  if (member != null) {
    distance = member.distance
  }
  AppMethodBeat.o(262584)
  return distance
}

fun VideoRoom.getGuestOrCupidAvatar(): String? {
  AppMethodBeat.i(262585)
  // An avatar counts only when its URL is non-empty and avatar_status is 0 or 1. The female guest
  // is tried first, then the male guest, then the presenter's URL without a status check. If the
  // presenter is null, the result is "".
  if (this.female != null && !TextUtils2.isEmptyText(this.female.avatar_url)
      && (this.female.avatar_status == 0 || this.female.avatar_status == 1)) {
    AppMethodBeat.o(262585)
    return this.female.avatar_url
  }

  if (this.male != null && !TextUtils2.isEmptyText(this.male.avatar_url)
      && (this.male.avatar_status == 0 || this.male.avatar_status == 1)) {
    AppMethodBeat.o(262585)
    return this.male.avatar_url
  }

  val avar = if (this.member != null && !TextUtils2.isEmptyObject(this.member)) {
    this.member.avatar_url
  } else ""

  AppMethodBeat.o(262585)

  return avar
}

/**
 * Returns the whole VideoInvite, not just its member, and only when the female invite's member id
 * equals memberId. A null memberId never matches a non-null member_id.
 */
fun VideoRoom.getInviteFemale(memberId: String?): VideoInvite? {
  AppMethodBeat.i(262586)
  var inviteFemale: VideoInvite? =
      if (this.invite_female?.member != null && this.invite_female.member.member_id
          == memberId) this.invite_female else null
  AppMethodBeat.o(262586)
  return inviteFemale
}

fun VideoRoom.getInviteMale(memberId: String?): VideoInvite? {
  AppMethodBeat.i(262587)
  var inviteMale: VideoInvite? =
      if (this.invite_male?.member != null && this.invite_male.member.member_id
          == memberId) this.invite_male else null
  AppMethodBeat.o(262587)
  return inviteMale
}

/**
 * 取出对方的location，优先级为：异性嘉宾、红娘
 *
 * @return 对方的location
 */
fun VideoRoom.getLocation(context: Context?): String? {
  AppMethodBeat.i(262588)
  var location: String? = ""
  // Like getAge, sex 0 selects the female guest and any other value the male guest, with the
  // presenter as fallback. locationWithCity is preferred, and location is used when it is empty.
  // The result starts as "", so it stays "" when no member is found.
  val member = if (context.mine().sex == 0) {
    if (this.female != null) this.female else this.member
  } else {
    if (this.male != null) this.male else this.member
  }
  if (member != null) {
    location = if (!TextUtils2.isEmptyText(member.locationWithCity)) {
      member.locationWithCity
    } else member.location
  }
  AppMethodBeat.o(262588)
  return location
}

fun VideoRoom.getMatchmakerId(): String? {
  AppMethodBeat.i(262589)
  // An empty string, not null, is returned when there is no presenter.
  val matchmakerId = if (this.member != null) this.member.member_id else ""
  AppMethodBeat.o(262589)
  return matchmakerId
}

/**
 * Maps a Gender value to the invited guest of the same sex. getMemberDifierentSex below returns
 * the opposite one. Any other sex value yields null in both functions.
 */
fun VideoRoom.getMemberBySex(sex: Int): LiveMember? {
  AppMethodBeat.i(262590)
  if (sex == Gender.male()) {
    AppMethodBeat.o(262590)
    return this.invite_male?.member
  } else if (sex == Gender.female()) {
    AppMethodBeat.o(262590)
    return this.invite_female?.member
  }
  AppMethodBeat.o(262590)
  return null
}

fun VideoRoom.getMemberDifierentSex(sex: Int): LiveMember? {
  AppMethodBeat.i(262591)
  if (sex == Gender.male()) {
    AppMethodBeat.o(262591)
    return this.invite_female?.member
  } else if (sex == Gender.female()) {
    AppMethodBeat.o(262591)
    return this.invite_male?.member
  }
  AppMethodBeat.o(262591)
  return null
}

fun VideoRoom.getMicCount(): Int {
  AppMethodBeat.i(262592)
  // Worked values: flag 1 gives 5 mics, flags 2 and 3 give 7, and 0 or any other value gives 0.
  // getPageTitle and getdotPage turn 5 and 7 into their titles.
  val count = when (this.audio_mic_flag) {
    1 -> 5
    2, 3 -> 7
    else -> 0
  }
  AppMethodBeat.o(262592)
  return count
}

fun VideoRoom.getMicRoleInVideoRoom(): String? {
  AppMethodBeat.i(262593)
  // The checks run in priority order, so a presenter who also appears in a mic map is still
  // reported as the presenter. The inAudienceAudioMic check comes before inAudioMic, and since
  // inAudioMic also searches audience audio mics by default, only the audio_live_members part of
  // it can still match at that point. A match there also sets mic_on = 1 on that entry.
  val currentMember = AppCtxApi.getAppContext().mine()
  var role: String? = null
  if (this.member != null
      && !TextUtils2.isEmptyText(this.member.member_id)
      && this.member.member_id == currentMember.id) {
    role = "红娘"
  } else if (this.inVideoInvide(currentMember.id) != null) {
    role = "视频嘉宾"
  } else if (this.inAudienceAudioMic(currentMember.id) != null) {
    role = "观众麦"

  } else if (this.inAudioMic(currentMember.id) != null) {
    role = "语音嘉宾"
  } else {
    role = "观众"
  }
  AppMethodBeat.o(262593)
  return role
}

fun VideoRoom.getNickName(uid: Int): String? {
  AppMethodBeat.i(262594)
  // The Int uid is turned into a member id string through MemberIdConverter before the search. A
  // member not found by inVideoRoom gives a null nickname.
  val nickname: String? =
      this.inVideoRoom(
          MemberIdConverter.convertIntToString(
              uid,
              MemberIdConverter.IdType.MEMBER
          )
      )?.nickname
  AppMethodBeat.o(262594)
  return nickname
}

fun VideoRoom.getOppositeGenderId(context: Context?): String? {
  AppMethodBeat.i(262595)
  // Picks only the opposite-gender guest with no presenter fallback. member_id is preferred, and
  // m_id is used when it is empty. No guest gives "".
  val member = if (context.mine().sex == 0) {
    this.female
  } else {
    this.male
  }
  val id = if (member != null) {
    if (!TextUtils2.isEmptyText(member.member_id)) {
      member.member_id
    } else member.m_id
  } else ""
  AppMethodBeat.o(262595)
  return id
}

fun VideoRoom.getPageTitle(): String {
  AppMethodBeat.i(262596)
  // unvisible rooms are titled first, by isAudioBlindDate. In visible rooms the audience-mic check
  // must come before getMicCount, because flag 3 would otherwise map to 7 mics and get the
  // seven-mic title. getdotPage repeats this ladder with different fallback strings, so the two
  // should change together.
  val pageTitle = if (this.unvisible) {
    if (this.isAudioBlindDate()) "语音专属直播间" else "三方专属直播间"
  } else {
    // 判断是否是观众麦
    if (this.hasAudienceAudioMicPermission()) "聚会房50麦直播间"
    else {
      when (this.getMicCount()) {
        5 -> "聚会房五麦直播间"
        7 -> "聚会房七麦直播间"
        else -> "三方公开直播间"
      }
    }
  }
  AppMethodBeat.o(262596)
  return pageTitle
}


fun VideoRoom.getPayInviteMale(): VideoInvite? {
  AppMethodBeat.i(262597)
  // Returns the male invite only when its pay_fee is anything other than VideoInvite.PayFee.FREE.
  // The female invite is never considered.
  val invite = if (invite_male != null && invite_male.pay_fee != VideoInvite.PayFee.FREE)
    invite_male
  else null
  AppMethodBeat.o(262597)
  return invite
}

fun VideoRoom.getRoleInVideoRoom(): String? {
  AppMethodBeat.i(262598)
  // The same ladder as getMicRoleInVideoRoom, but its fourth step checks the audience normal mic
  // instead of the audio mic, so it never yields an audio-guest role. The audience audio mic step
  // sets mic_on = 1 on the matched entry.
  val currentMember = AppCtxApi.getAppContext().mine()
  var role: String? = null
  if (this.member != null
      && !TextUtils2.isEmptyText(this.member.member_id)
      && this.member.member_id == currentMember.id) {
    role = "presenter"
  } else if (this.inVideoInvide(currentMember.id) != null) {
    role = "guest"
  } else if (this.inAudienceAudioMic(currentMember.id) != null) {
    role = "audience_mic_on"

  } else if (this.inAudienceNormalMic(currentMember.id) != null) {
    role = "audience_mic_off"
  } else {
    role = "audience"
  }
  AppMethodBeat.o(262598)
  return role
}

fun VideoRoom.getSameGenderId(context: Context?): String? {
  AppMethodBeat.i(262599)
  // Mirror of getOppositeGenderId: sex 0 selects the male guest and any other value the female
  // guest, with the same member_id then m_id fallback and "" when absent.
  val member = if (context.mine().sex == 0) {
    this.male
  } else {
    this.female
  }
  val id = if (member != null) {
    if (!TextUtils2.isEmptyText(member.member_id)) {
      member.member_id
    } else member.m_id
  } else ""
  AppMethodBeat.o(262599)
  return id
}

/**
 * An empty id is reported as not on mic. Any other id is open or closed according to
 * memberCanSpeak, so a member who is not in the room at all still gets "闭麦".
 */
fun VideoRoom.getSensorMicState(memberId: String?): String? {
  AppMethodBeat.i(262600)
  if (TextUtils2.isEmptyText(memberId)) {
    AppMethodBeat.o(262600)
    return "不在麦"
  }

  val stat = if (this.memberCanSpeak(memberId)) "开麦" else "闭麦"
  AppMethodBeat.o(262600)
  return stat
}

/**
 * A current member who is an invited guest gets only the opposite-sex guest: a male user gets the
 * female guest, and anyone else the male guest. A viewer who is not a guest gets both, male first.
 * Absent guests or null ids are simply left out.
 */
fun VideoRoom.getSensorsGuestList(currentMember: CurrentMember?): List<String> {
  AppMethodBeat.i(262601)
  val guestList = mutableListOf<String>()
  if (this.inVideoInvide(currentMember?.id) != null) {
    if (currentMember != null && currentMember.isMale()) {
      this.invite_female?.member?.member_id?.let { guestList.add(it) }
    } else {
      this.invite_male?.member?.member_id?.let { guestList.add(it) }
    }
  } else {
    this.invite_male?.member?.member_id?.let { guestList.add(it) }
    this.invite_female?.member?.member_id?.let { guestList.add(it) }
  }

  AppMethodBeat.o(262601)

  return guestList
}

fun VideoRoom.getSensorsRole(memberId: String?): String? {
  AppMethodBeat.i(262602)

  // The presenter comparison uses getPresenterId, while the guest check uses inVideoInvide. Audio
  // mic holders fall into the audience label here, and an empty id gets "其他".
  val role = if (!TextUtils2.isEmptyText(memberId)) {
    when {
      (memberId == this.getPresenterId()) -> "红娘"
      (this.inVideoInvide(memberId) != null) -> "嘉宾"
      else -> "观众"
    }
  } else "其他"

  AppMethodBeat.o(262602)

  return role
}

fun VideoRoom.getShareFriendsDesc(localConfig: ConfigurationModel?): String? {
  AppMethodBeat.i(262603)
  val configurationAdded = localConfig?.configurationAdded
  // Any missing config level, or an empty live_share_title list, returns the built-in fallback
  // text before any title is indexed.
  if (localConfig == null || configurationAdded == null || configurationAdded.live_share_title == null
      || configurationAdded.live_share_title!!.size <= 0) {
    AppMethodBeat.o(262603)
    return "我在悦聊视频房间里等你！"
  }
  // The title index follows whose avatar is shown: a female guest picks index 0, which the size
  // check above guarantees exists. A male guest picks index 1 and the presenter index 2, each only
  // when the list is long enough; otherwise the search moves on. With a two-item list and only a
  // presenter, the result is the fallback text.
  if (this.female != null && !TextUtils2.isEmptyText(this.female.avatar_url)
      && (this.female.avatar_status == 0 || this.female.avatar_status == 1)) {
    AppMethodBeat.o(262603)
    return configurationAdded.live_share_title!![0]
  }

  if (this.male != null && !TextUtils2.isEmptyText(this.male.avatar_url)
      && (this.male.avatar_status == 0 || this.male.avatar_status == 1)) {
    if (configurationAdded.live_share_title!!.size > 1) {
      AppMethodBeat.o(262603)
      return configurationAdded.live_share_title!![1]
    }
  }

  if (this.member != null && !TextUtils2.isEmptyObject(this.member)) {
    if (configurationAdded.live_share_title!!.size > 2) {
      AppMethodBeat.o(262603)
      return configurationAdded.live_share_title!![2]
    }
  }

  AppMethodBeat.o(262603)

  return "我在悦聊视频房间里等你！"
}

fun VideoRoom.getSortedStageUids(): IntArray {
  AppMethodBeat.i(262604)
  // Fixed three slots: presenter at 0, male guest at 1 and female guest at 2. An absent position
  // keeps the IntArray default of 0, so callers can index by position.
  val stageUids = IntArray(3)
  if (this.member != null) stageUids[0] = MemberIdConverter.convertStringIntToInt(this.member.member_id, MemberIdConverter.IdType.MEMBER)

  if (this.invite_male != null && this.invite_male.member != null) {
    stageUids[1] = MemberIdConverter.convertStringIntToInt(this.invite_male.member.member_id, MemberIdConverter.IdType.MEMBER)
  }

  if (this.invite_female != null && this.invite_female.member != null) {
    stageUids[2] = MemberIdConverter.convertStringIntToInt(this.invite_female.member.member_id, MemberIdConverter.IdType.MEMBER)
  }

  AppMethodBeat.o(262604)

  return stageUids
}

fun VideoRoom.getSourceId(context: Context?): String? {
  AppMethodBeat.i(262605)
  // Same selection and fallback as getOppositeGenderId: sex 0 selects the female guest, anything
  // else the male guest, with no presenter fallback.
  val member = if (context.mine().sex == 0) {
    this.female
  } else {
    this.male
  }

  val hostId = if (member != null) {
    if (!TextUtils2.isEmptyText(member.member_id)) {
      member.member_id
    } else member.m_id
  } else ""

  AppMethodBeat.o(262605)

  return hostId
}

fun VideoRoom.getSourceIdWithMatchMaker(context: Context?): String? {
  AppMethodBeat.i(262606)
  var videoHostId: String? = null
  // Adds the presenter as fallback when the opposite-gender guest is absent. The result is "" only
  // when the presenter is also null.
  val member = if (context.mine().sex == 0) {
    if (this.female != null) this.female else this.member
  } else {
    if (this.male != null) this.male else this.member
  }
  videoHostId = if (member != null) {
    if (!TextUtils2.isEmptyText(member.member_id)) {
      member.member_id
    } else member.m_id
  } else ""
  AppMethodBeat.o(262606)
  return videoHostId
}

fun VideoRoom.getSourceUid(context: Context?): String {
  AppMethodBeat.i(262607)
  val member = if (context.mine().sex == 0) {
    if (this.female != null) this.female else this.member
  } else {
    if (this.male != null) this.male else this.member
  }
  // Unlike the id functions above, there is no m_id fallback: an empty member_id yields "".
  // Otherwise the converted Int is turned back into a decimal string.
  val hostUId = if (member != null && !TextUtils2.isEmptyText(member.member_id)) {
    "" + MemberIdConverter.convertStringIntToInt(member.member_id,
        MemberIdConverter.IdType.MEMBER)
  } else ""
  AppMethodBeat.o(262607)
  return hostUId

}

/**
 *  获取所有在屏幕可说话人的id
 */
fun VideoRoom.getStageAllCanSpeak(): MutableList<String>? {
  AppMethodBeat.i(262608)
  // A null can_speak gives null, not an empty list. Ids that inVideoRoom cannot find are dropped,
  // so the result keeps can_speak order minus members off stage and off mic.
  if (this.can_speak != null) {
    val allCanSpeak = mutableListOf<String>()
    this.can_speak.forEach {
      if (this.inVideoRoom(it) != null) {
        allCanSpeak.add(it)
      }
    }
    AppMethodBeat.o(262608)
    return allCanSpeak
  }
  AppMethodBeat.o(262608)
  return null
}

/**
 * 取到视频房间内的成员id
 */
fun VideoRoom.getStageAllMemberIds(): List<String> {
  AppMethodBeat.i(262609)
  val stageMemberIds = mutableListOf<String>()

  // Adds ids in the order presenter, male guest, female guest, skipping absent or empty ids. Mic
  // holders are not included.
  if (this.member != null
      && !TextUtils2.isEmptyText(this.member.member_id)) {
    stageMemberIds.add(this.member.member_id)
  }

  if (this.invite_male != null && this.invite_male.member != null
      && !TextUtils2.isEmptyText(this.invite_male.member.member_id)) {
    stageMemberIds.add(this.invite_male.member.member_id)
  }

  if (this.invite_female != null &&
      this.invite_female.member != null
      && !TextUtils2.isEmptyText(this.invite_female.member.member_id)) {
    stageMemberIds.add(this.invite_female.member.member_id)
  }

  AppMethodBeat.o(262609)

  return stageMemberIds
}

fun VideoRoom.getStageAllUids(): IntArray {
  AppMethodBeat.i(262610)
  val memberList = mutableListOf<String>()

  // The order is stage members from getStageAllMemberIds, then audio mic ids, then audience audio
  // mic ids. Audience normal mic members are left out. Each id is converted to an Int uid in the
  // same position.
  memberList.addAll(this.getStageAllMemberIds())

  if (!this.audio_live_members.isNullOrEmpty())
    this.audio_live_members.forEach {
      if (!TextUtils2.isEmptyText(it.value.id)) {
        it.value?.id?.let { memberId -> memberList.add(memberId) }
      }
    }

  if (!this.audience_audio_live_members.isNullOrEmpty())
    this.audience_audio_live_members.forEach {
      if (!TextUtils2.isEmptyText(it.value.id)) {
        it.value?.id?.let { memberId -> memberList.add(memberId) }
      }
    }

  // The array is sized after all ids are collected, so a room with a presenter, one guest and two
  // audio mics yields a length of 4.
  val uids = IntArray(memberList.size)
  memberList.forEachIndexed { index, s ->
    uids[index] = MemberIdConverter.convertStringIntToInt(s, MemberIdConverter.IdType.MEMBER)
  }

  AppMethodBeat.o(262610)

  return uids
}

fun VideoRoom.getdotPage(): String? {
  AppMethodBeat.i(262611)
  val pageTitle = if (this.unvisible) {
    if (this.isAudioBlindDate()) "语音专属直播间" else "room_3zs"
  } else {
    // 判断是否是观众麦
    if (this.hasAudienceAudioMicPermission()) "聚会房50麦直播间"
    else {
      when (this.getMicCount()) {
        5 -> "聚会房五麦直播间"
        7 -> "聚会房七麦直播间"
        else -> "room_3xq"
      }
    }
  }
  AppMethodBeat.o(262611)
  return pageTitle
}

/**
 * 是否有观众麦权限
 */
fun VideoRoom.hasAudienceAudioMicPermission(): Boolean {
  AppMethodBeat.i(262612)
  // True only for flag 3 in a visible room. hasAudioMicPermission accepts flags 1 to 3 and
  // hasAudioVideoMicPermission flags 1 and 2, so flag 3 is the only one shared by the audience and
  // audio checks but not the audio-video check.
  val stat = (this.audio_mic_flag == 3 && !this.unvisible)
  AppMethodBeat.o(262612)
  return stat
}

fun VideoRoom.hasAudioMicPermission(): Boolean {
  AppMethodBeat.i(262613)
  val stat = (this.audio_mic_flag == 1
      || this.audio_mic_flag == 2
      || this.audio_mic_flag == 3) && !this.unvisible
  AppMethodBeat.o(262613)
  return stat
}

fun VideoRoom.hasAudioVideoMicPermission(): Boolean {
  AppMethodBeat.i(262614)
  val stat = (this.audio_mic_flag == 1 || this.audio_mic_flag == 2) && !this.unvisible
  AppMethodBeat.o(262614)
  return stat
}

fun VideoRoom.inAudienceAudioMic(memberId: String?): LiveMember? {
  AppMethodBeat.i(262615)
  if (TextUtils2.isEmptyText(memberId)) {
    AppMethodBeat.o(262615)
    return null
  }

  if (!this.audience_audio_live_members.isNullOrEmpty()) {
    this.audience_audio_live_members.forEach {
      if (memberId == it.value.id) {
        // Only the matched entry is mutated in place (mic_on = 1) before conversion, as in
        // getAudienceAudioMicMember.
        it.value.mic_on = 1
        val member = it.value?.toLiveMember()
        AppMethodBeat.o(262615)
        return member
      }
    }
  }
  AppMethodBeat.o(262615)
  return null
}

/**
 * 在不在观众普通麦位
 */
fun VideoRoom.inAudienceNormalMic(memberId: String?): LiveMember? {
  // Does not set mic_on, unlike inAudienceAudioMic.
  AppMethodBeat.i(262616)
  if (TextUtils2.isEmptyText(memberId)) {
    AppMethodBeat.o(262616)
    return null
  }

  if (!this.audience_normal_members.isNullOrEmpty()) {
    this.audience_normal_members.forEach {
      if (memberId == it.value.id) {
        val member = it.value?.toLiveMember()
        AppMethodBeat.o(262616)
        return member
      }
    }
  }
  AppMethodBeat.o(262616)
  return null
}

/**
 * Searches audio_live_members first. With containAudienceAudioMic left at its default of true, a
 * miss falls through to inAudienceAudioMic, which also sets mic_on = 1 on the matched audience
 * entry. Passing false limits the search to audio mics.
 */
fun VideoRoom.inAudioMic(memberId: String?, containAudienceAudioMic: Boolean = true): LiveMember? {
  AppMethodBeat.i(262618)
  if (TextUtils2.isEmptyText(memberId)) {
    AppMethodBeat.o(262618)
    return null
  }

  if (!this.audio_live_members.isNullOrEmpty()) {
    this.audio_live_members.forEach {
      if (memberId == it.value.id) {
        val member = it.value?.toLiveMember()
        AppMethodBeat.o(262618)
        return member
      }
    }
  }

  if (containAudienceAudioMic) {
    AppMethodBeat.o(262618)
    return inAudienceAudioMic(memberId)
  }

  AppMethodBeat.o(262618)

  return null
}

fun VideoRoom.inVideoInvide(memberId: String?): LiveMember? {
  AppMethodBeat.i(262619)
  // The early return covers an empty id and a room with neither invite. The male invite is checked
  // before the female.
  if (TextUtils2.isEmptyText(memberId)
      || (this.invite_male == null && this.invite_female == null)) {
    AppMethodBeat.o(262619)
    return null
  }
  if (this.invite_male != null && memberId == this.invite_male.member?.member_id) {
    AppMethodBeat.o(262619)
    return this.invite_male.member
  }
  if (this.invite_female != null && memberId == this.invite_female.member?.member_id) {
    AppMethodBeat.o(262619)
    return this.invite_female.member
  }
  AppMethodBeat.o(262619)
  return null
}

fun VideoRoom.inVideoRoom(memberId: String?): LiveMember? {
  AppMethodBeat.i(262620)
  if (TextUtils2.isEmptyText(memberId)) {
    AppMethodBeat.o(262620)
    return null
  }

  // Search order is presenter, invited guests, then inAudioMic with its default audience fallback.
  // Audience normal mic members are not found. inVideoInvide runs twice for a guest, once to test
  // and once to return.
  val member = if (this.member != null
      && memberId == this.member.member_id) this.member
  else if (this.inVideoInvide(memberId) != null) this.inVideoInvide(memberId) else this.inAudioMic(
      memberId)
  AppMethodBeat.o(262620)
  return member
}

fun VideoRoom.isCupid(memberId: String?): Boolean {
  AppMethodBeat.i(262621)
  // An empty memberId gives false even if the presenter's member_id is also empty.
  val stat = this.member != null && !TextUtils2.isEmptyText(
      memberId) && memberId == this.member.member_id
  AppMethodBeat.o(262621)
  return stat
}

fun VideoRoom.isHoldHandMatchmaker(): Boolean {
  AppMethodBeat.i(262622)
  val stat = matchmaker_type == 2
  AppMethodBeat.o(262622)
  return stat
}

/**
 * Returns false for a null context or an empty queue. A user with sex 0 is matched against each
 * entry's male side and anyone else against the female side. On the first match, the other side's
 * nickname is stored in inQueueOtherName as a side effect before returning true.
 */
fun VideoRoom.isInQueue(context: Context?): Boolean {
  AppMethodBeat.i(262623)
  if (context == null) {
    AppMethodBeat.o(262623)
    return false
  }
  val currentMember = context.mine()

  if (this.queues == null || queues.size == 0) {
    AppMethodBeat.o(262623)
    return false
  }

  val size = queues.size
  for (i in 0 until size) {
    if (currentMember.sex == 0) {
      if (currentMember.id == this.queues[i].male?.member_id) {
        this.inQueueOtherName = this.queues[i].female?.nickname
        AppMethodBeat.o(262623)
        return true
      }
    } else {
      if (currentMember.id == this.queues[i].female?.member_id) {
        this.inQueueOtherName = this.queues[i].male?.nickname
        AppMethodBeat.o(262623)
        return true
      }
    }
  }
  AppMethodBeat.o(262623)
  return false
}

fun VideoRoom.isMic(memberId: String?): Boolean {
  AppMethodBeat.i(262624)
  if (TextUtils2.isEmptyText(memberId)) {
    AppMethodBeat.o(262624)
    return false
  }
  // Covers the presenter, both guests, audio mics and audience audio mics, but not audience normal
  // mics, in that order.
  if (memberId == this.member.member_id) {
    AppMethodBeat.o(262624)
    return true
  }
  if (memberId == this.invite_female?.member?.member_id) {
    AppMethodBeat.o(262624)
    return true
  }
  if (memberId == this.invite_male?.member?.member_id) {
    AppMethodBeat.o(262624)
    return true
  }
  this.audio_live_members?.forEach {
    if (memberId == it.value?.id) {
      AppMethodBeat.o(262624)
      return true
    }
  }

  this.audience_audio_live_members?.forEach {
    if (memberId == it.value?.id) {
      AppMethodBeat.o(262624)
      return true
    }
  }
  AppMethodBeat.o(262624)
  return false
}

fun VideoRoom.isPartyRoom(): Boolean {
  AppMethodBeat.i(262625)
  // Flags 1 (five mics), 2 and 3 count as party rooms, as their page titles say.
  val stat = this.audio_mic_flag > 0
  AppMethodBeat.o(262625)
  return stat
}

fun VideoRoom.isPrivateVideo(): Boolean {
  AppMethodBeat.i(262626)
  val stat = this.unvisible && !this.isAudioBlindDate()
  AppMethodBeat.o(262626)
  return stat
}

fun VideoRoom.isValidConversation(): Boolean {
  AppMethodBeat.i(262627)
  // Both null and the string "0" count as no conversation.
  val stat = conversation_id != null && "0" != conversation_id
  AppMethodBeat.o(262627)
  return stat
}

fun VideoRoom.isWhileListMatchmaker(): Boolean {
  AppMethodBeat.i(262628)
  val stat = matchmaker_type == 1
  AppMethodBeat.o(262628)
  return stat
}

fun VideoRoom.memberCanSpeak(memberId: String?): Boolean {
  AppMethodBeat.i(262629)
  // Three ways to count as speaking. A member found by inVideoRoom may be listed in can_speak. An
  // audio mic member may have mic_on equal to 1. Any audience audio mic member counts, whatever
  // mic_on says. The inVideoRoom call may itself set mic_on = 1 on a matching audience audio
  // entry.
  if (this.inVideoRoom(memberId) != null) {
    can_speak?.forEach {
      if (it != null && it == memberId) {
        AppMethodBeat.o(262629)
        return true
      }
    }
  }

  if (!this.audio_live_members.isNullOrEmpty()) {
    this.audio_live_members.forEach {
      if (!TextUtils2.isEmptyText(memberId)
          && memberId == it.value.id
          && it.value.mic_on == 1) {
        AppMethodBeat.o(262629)
        return true
      }
    }
  }

  if (!this.audience_audio_live_members.isNullOrEmpty()) {
    this.audience_audio_live_members.forEach {
      if (!TextUtils2.isEmptyText(memberId)
          && memberId == it.value.id) {
        AppMethodBeat.o(262629)
        return true
      }
    }
  }

  AppMethodBeat.o(262629)
  return false
}

fun VideoRoom.memberVideoCanSpeak(memberId: String?): Boolean {
  AppMethodBeat.i(262630)
  // Only the can_speak route of memberCanSpeak: mic flags in the audio maps are not consulted.
  if (this.inVideoRoom(memberId) != null) {
    can_speak?.forEach {
      if (it != null && it == memberId) {
        AppMethodBeat.o(262630)
        return true
      }
    }
  }
  AppMethodBeat.o(262630)
  return false
}

fun VideoRoom.showApplyToPrivate(): Boolean {
  AppMethodBeat.i(262631)
  val stat = is_see_to_private_flag == 1
  AppMethodBeat.o(262631)
  return stat
}

fun VideoRoom.theOtherInStage(currentRoomQueue: VideoRoomQueue?): Boolean {
  AppMethodBeat.i(262632)
  // Only applies when exactly one of female and male is present. It compares that present member
  // with the same side of the given queue entry. A null queue entry, or both or neither present,
  // gives false.
  if (this.female == null && this.male != null) {
    if (currentRoomQueue?.male?.member_id == this.male.member_id) {
      AppMethodBeat.o(262632)
      return true
    }
  }
  if (this.female != null && this.male == null) {
    if (currentRoomQueue?.female?.member_id == this.female.member_id) {
      AppMethodBeat.o(262632)
      return true
    }
  }

  AppMethodBeat.o(262632)
  return false
}


fun VideoRoom.useCDNPull(memberId: String?, url: String? = null, rtcUrl: String? = null): Boolean {
  AppMethodBeat.i(262634)
  // CDN pulling needs all four conditions at once: the room lacks audience mic permission, the
  // chosen line type is not "rts", the member's RTC role is AUDIENCE and a pull URL exists. For
  // example, a visible flag 3 room always returns false, as does any member on a mic.
  val lineType = CdnSelector.chooseLineType(url)
  // 未传入拉流地址时使用房间rtc服务的拉流地址
  val rtcPullUrlStr = if (rtcUrl.isNullOrEmpty()) {
    this.rtc_server?.pull_url
  } else rtcUrl
  val hasAudienceAudioMicPermission = this.hasAudienceAudioMicPermission()
  val stat = (!hasAudienceAudioMicPermission
      && lineType != "rts"
      && getAgoraRole(memberId) == RtcRole.AUDIENCE
      && !TextUtils2.isEmptyText(rtcPullUrlStr))
  AppMethodBeat.o(262634)
  return stat
}
