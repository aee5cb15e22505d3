/*
 * Builds the screen where a member sets up a live room: one spinner picks a room mode (video or
 * audio), a second picks a room type, an edit box takes the room name, and one button starts the
 * room. onCreate loads the current member, whose permission flags and matchmaker status decide
 * which labels initSpinner puts in the mode list and in the two type lists. Choosing a mode
 * rebuilds the type spinner, and choosing a type writes the roomMode and roomType fields that
 * goLive later reads. Matchmakers also fetch RTC support and a line type at start-up, and several
 * server callbacks (angel count, week mission, team list, group check) update the same fields and
 * views.
 */
package com.daltavia.ui.matchmaker

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.obrovan.yueai.R
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper
import com.daltavia.base.location.model.LocationModel
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.live.base.model.SevenAngelCount
import com.daltavia.ui.live.base.model.WeekMissionModel
import com.daltavia.ui.live.group.model.CreateConditionCheckResult
import com.daltavia.ui.live.group.model.STLiveMember
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.live.video.bean.SupportRtc
import com.daltavia.ui.me.bean.CurrentMember
import app.network.api.ApiClient
import app.network.api.getSevenAngelCount
import app.network.api.getSmallTeamList
import app.network.api.rtcVersion
import app.network.api.startWeekMission
import app.core.common.code.ApiCode
import app.core.base.callback.ApiCallback
import app.core.base.location.LocationService
import app.core.base.location.LocationService.LocationCallback as LocationListener
import app.core.base.location.config.LocateMode as LocationUpdateMode
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.media.file.StatusBarUtils
import app.media.file.TextUtils2
import app.media.file.MemberIdConverter
import app.media.file.ActivityUtils
import app.util.PrefUtils
import app.util.LiveRoomLauncher
import app.util.CdnSelector
import app.core.module.service.ServiceLocator
import app.core.util.Logger2
import app.core.analytics.sensors.event.click.ClickTrackEvent
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener as PageLifecycleService
import modules.shared.base.common.model.LiveGroupModel
import shared.base.module.report.chat.entry.source.ChatListTracking.ChatAvatarTrackerType as ChatListSource
import shared.base.module.report.chat.entry.source.ChatListTracking
import app.ui.live.room.RoomMode
import app.ui.live.room.RoomTypeUtils
import app.core.feature.matchmaker.apply.CupidApplyHelper as CupidApplyManager
import app.main.feature.live.group.create.GroupCreateHelper as SmallTeamLauncher
import app.main.feature.live.group.create.GroupCreateHelper as CreateLiveAuthManager
import me.daltavia.databinding.DaltaviaActivityCreateLiveNewBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.regex.Pattern

/**
 * Most methods bracket their body with AppMethodBeat.i and AppMethodBeat.o using the same number,
 * and every early return below calls o before leaving, so a new return path needs its own o call
 * to keep the pairs balanced.
 */
@NBSInstrumented
class CreateLiveActivity : AppCompatActivity() {
    init {
        AppMethodBeat.i(289301)
    }

    private val TAG: String = CreateLiveActivity::class.java.simpleName
    /**
     * Holds this activity only from onCreate on; callbacks pass it to
     * ActivityUtils.isContextExist, PrefUtils and ApiClient, and it is null before onCreate.
     */
    private var context: Context? = null
    /**
     * Starts as audio mode; the mode spinner sets it to null on an empty selection or an
     * out-of-range position, and goLive refuses to continue while it is null.
     */
    private var roomMode: RoomMode? = RoomMode.AUDIO
    /**
     * Starts as the song-audio type; setRoomTypeSpinner sets it to null for an empty list or an
     * unknown label, and goLive then stops at its roomType check.
     */
    private var roomType: LiveGroupModel? = LiveGroupModel.SONG_AUDIO_TYPE
    private var roomTypeAdapter: ArrayAdapter<String>? = null
    /**
     * Labels for the mode spinner; initSpinner replaces it depending on permissions, but one
     * branch leaves the current value, which is this single audio label on the first run.
     */
    private var room: Array<String> = arrayOf("语音房间")
    /**
     * Server-reported RTC categories as strings; onCreate seeds it with "1" at index 0 before any
     * response arrives, so an empty answer leaves "1" as the first entry.
     */
    private val mRtcList: MutableList<String> = ArrayList()
    /**
     * True only when getSupportRtc sees "2" as the first entry of mRtcList; goLive passes it into
     * LiveConfig.
     */
    private var useTRTC: Boolean = false
    /**
     * Type labels per mode; initSpinner fills them, and setRoomTypeSpinner maps each label back to
     * a LiveGroupModel by exact string equality, so renaming a label here needs the same change in
     * that mapping.
     */
    private val videoRoomType: MutableList<String> = ArrayList()
    private val audioRoomType: MutableList<String> = ArrayList()
    /**
     * Set only by a usable fix in getSingleTimeAddress; while it is null, getGroupMemberList sends
     * an empty city and "0" coordinates.
     */
    private var mLocation: LocationModel? = null
    private var currentMember: CurrentMember? = null
    private var self: DaltaviaActivityCreateLiveNewBinding? = null
    /**
     * goLive compares this against APPLY_CUPID_MODEL and SMALL_TEAM_CUPID_MODEL to choose the
     * apply path, the small-team path or room creation.
     */
    private var currentModel: Int = CREATE_LIVE_MODEL
    /**
     * Read from the "is_start_week" extra; when true, the small-team path in goLive runs
     * startSevenMission instead of opening the team creator.
     */
    private var is_start_week: Boolean = false
    /**
     * Defaults to "cdn"; getLBHQOrRTS overwrites and stores it for matchmakers with a non-empty
     * id.
     */
    private var transcodingLBHQ: String = "cdn"
    private var mIsHasSmallTeamCreatePermissions: Boolean = false
    private var mIsFromCupidTab: Boolean = false
    /**
     * Checked and then cleared on every onResume; a single location request starts only when it is
     * true and the permissions below are granted.
     */
    private var mOnPermissionSetting: Boolean = false
    /**
     * One shared watcher instance, so initEditText can remove it before adding it again.
     */
    private val roomNameWatcher = RoomNameWatcher()
    /**
     * The permission set passed to ActivityUtils.hasPermissions in onResume before a location
     * request.
     */
    private val locationPermissions = arrayOf(
        "android.permission.ACCESS_COARSE_LOCATION",
        "android.permission.ACCESS_FINE_LOCATION",
        "android.permission.ACCESS_WIFI_STATE",
        "android.permission.CHANGE_WIFI_STATE",
        "android.permission.ACCESS_NETWORK_STATE"
    )

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Runs after every property initializer above, because Kotlin executes init blocks and
     * property initializers in declaration order.
     */
    init {
        AsmActivityHelper.recordAtConstructor(this)
        AppMethodBeat.o(289301)
    }

    /**
     * Asks the server whether a group may be created, passing 0, and hands a success-coded,
     * non-null result to CreateLiveAuthManager.handleCheckResult with this activity and the
     * sensors title. Any other code, or a null body, does nothing here. It is called from
     * getGroupMemberList after the team list has been scanned.
     */
    private fun checkCreateGroupCondition() {
        AppMethodBeat.i(289311)
        ApiClient.getService().checkCreateGroupCondition(0)
            .enqueue(object : ApiCallback<CreateConditionCheckResult>(this) {
                override fun onIResult(body: CreateConditionCheckResult?, result: ApiResult?, code: Int): Boolean {
                    AppMethodBeat.i(289281)
                    Logger2.d(TAG, "checkCreateGroupCondition :: onIResult :: code = $code\nresult = $result\nbody = $body")
                    if (code == ApiCode.SUCCESS_CODE.code) {
                        if (body == null) {
                            AppMethodBeat.o(289281)
                            return true
                        }
                        CreateLiveAuthManager.handleCheckResult(
                            this@CreateLiveActivity, body, result, true,
                            getSensorsTitle(), true, null, true, null, null
                        )
                    }
                    AppMethodBeat.o(289281)
                    return true
                }
            })
        AppMethodBeat.o(289311)
    }

    /**
     * Fetches the member's seven-angel totals and shows them in the hint under the name box. It is
     * triggered only when the SEVEN_SWEET_HEART label is selected in setRoomTypeSpinner, and a
     * network failure is ignored.
     */
    private fun checkSevenAngel() {
        AppMethodBeat.i(289312)
        ApiClient.getService().getSevenAngelCount().enqueue(object : Callback<SevenAngelCount> {
            override fun onFailure(call: Call<SevenAngelCount>, t: Throwable) {
                AppMethodBeat.i(289283)
                AppMethodBeat.o(289283)
            }

            override fun onResponse(call: Call<SevenAngelCount>, response: Response<SevenAngelCount>) {
                AppMethodBeat.i(289284)
                if (response.isSuccessful) {
                    // The response can arrive after the activity is gone, or after the user has
                    // picked another type, so both are checked before any view is touched.
                    if (!ActivityUtils.isContextExist(context)) {
                        AppMethodBeat.o(289284)
                        return
                    }
                    if (roomType != LiveGroupModel.SEVEN_SWEET_HEART) {
                        AppMethodBeat.o(289284)
                        return
                    }
                    val count = response.body()
                    if (count != null) {
                        // Example: seven_angle_count 3 with left_seven_angle_count 0 disables the
                        // create button and fills the hint from 3 and 0; a left count of 2 shows
                        // the hint and leaves the button as it was. Any later type selection
                        // re-enables the button and hides the hint.
                        if (count.left_seven_angle_count <= 0) {
                            self?.daltaviaLiveCreateButton?.isEnabled = false
                        }
                        self?.daltaviaLiveAngelHint?.visibility = View.VISIBLE
                        self?.daltaviaLiveAngelHint?.text = resources.getString(
                            R.string.create_live_seven_angel_hint,
                            count.seven_angle_count,
                            count.left_seven_angle_count
                        )
                    }
                } else {
                    ApiClient.handleErrorResponse(context, response)
                }
                AppMethodBeat.o(289284)
            }
        })
        AppMethodBeat.o(289312)
    }

    /**
     * Loads the member's small teams near the stored location. If the member already belongs to
     * one of them in any role other than audience, it opens that team's room and finishes this
     * screen. Every successful response then reaches checkCreateGroupCondition; a failed request
     * does neither.
     */
    private fun getGroupMemberList(from: Int) {
        AppMethodBeat.i(289313)
        // With no location the request sends city "", latitude "0" and longitude "0"; with a
        // location the numbers go through toString, so 30.5 becomes "30.5".
        val city = if (mLocation == null) "" else mLocation?.city
        val latitude = if (mLocation == null) "0" else mLocation?.latitude.toString()
        val longitude = if (mLocation != null) mLocation?.longitude.toString() else "0"
        ApiClient.getService().getSmallTeamList(from, city, latitude, longitude)
            .enqueue(object : Callback<List<SmallTeam>?> {
                override fun onFailure(call: Call<List<SmallTeam>?>, t: Throwable) {
                    AppMethodBeat.i(289285)
                    AppMethodBeat.o(289285)
                }

                override fun onResponse(call: Call<List<SmallTeam>?>, response: Response<List<SmallTeam>?>) {
                    AppMethodBeat.i(289286)
                    if (response.isSuccessful) {
                        val dataList = ArrayList<SmallTeam>()
                        val teamList = response.body()
                        // A null or empty body leaves dataList empty, which skips the loop but
                        // still reaches the group check below.
                        if (!teamList.isNullOrEmpty()) {
                            dataList.addAll(teamList)
                        }
                        if (!dataList.isEmpty()) {
                            for (team in dataList) {
                                val member: STLiveMember? = team?.small_teams_live_member
                                if (member?.member != null) {
                                    if (!TextUtils2.isEmpty(member.member?.id)) {
                                        // Matches by id equality with the stored current member;
                                        // an AUDIENCE role does not count as membership.
                                        if (member.member?.id == currentMember?.id &&
                                            !member.checkRole(STLiveMember.Role.AUDIENCE)
                                        ) {
                                            // isLeader is false when the live member is missing or
                                            // when checkRole returns false for LEADER; the value
                                            // is passed to
                                            // LiveRoomLauncher.startSmallTeamWithMember.
                                            val isLeader = if (team.small_teams_live_member != null) {
                                                team.small_teams_live_member?.checkRole(STLiveMember.Role.LEADER)
                                                    ?: false
                                            } else {
                                                false
                                            }
                                            Logger2.d(TAG, "getGroupMemberList :: onIResult :: isLeader = $isLeader")
                                            LiveRoomLauncher.startSmallTeamWithMember(
                                                context, team.small_team_id, isLeader, null, null, null
                                            )
                                            // The loop keeps running after finish(), and the group
                                            // check below still follows.
                                            finish()
                                        }
                                    }
                                }
                            }
                        }
                        checkCreateGroupCondition()
                    }
                    AppMethodBeat.o(289286)
                }
            })
        AppMethodBeat.o(289313)
    }

    /**
     * Converts the member id with MemberIdConverter using the MEMBER type, lets CdnSelector choose
     * a line type from it, and saves that under "cupid_open_lbhq". An empty or missing id keeps
     * the "cdn" default and writes nothing. onCreate calls it only for matchmakers.
     */
    private fun getLBHQOrRTS() {
        AppMethodBeat.i(289314)
        if (!TextUtils2.isEmpty(currentMember?.id)) {
            transcodingLBHQ = CdnSelector.chooseLineType(
                MemberIdConverter.convert(currentMember?.id, MemberIdConverter.Type.MEMBER)
            )
            PrefUtils.putString(this, "cupid_open_lbhq", transcodingLBHQ)
        }
        AppMethodBeat.o(289314)
    }

    /**
     * Gives the title used for page tracking, click tracking and the group-check and team-creation
     * helpers. It returns the settings literal only when isMatchmaker is true, and the apply
     * literal for a null member or a non-matchmaker.
     */
    private fun getSensorsTitle(): String {
        val title = "申请成为红娘月老"
        if (currentMember == null) {
            return "申请成为红娘月老"
        }
        return if (currentMember?.isMatchmaker == true) "红娘开播设置" else title
    }

    /**
     * Requests one location fix. A usable fix is stored, the current member is reloaded and the
     * team lookup runs with from = 1; a null or unusable fix shows the location-permission toast.
     * onResume starts it only after a return from permission settings.
     */
    private fun getSingleTimeAddress() {
        AppMethodBeat.i(289315)
        LocationService.getInstance().requestLocation(LocationUpdateMode.SINGLE_TIME, object : LocationListener {
            override fun onLocation(change: LocationModel?) {
                AppMethodBeat.i(289295)
                if (!ActivityUtils.isContextExist(context)) {
                    AppMethodBeat.o(289295)
                    return
                }
                // A longitude containing letters or an empty position means the location is unusable
                if (change != null &&
                    !Pattern.compile("[a-zA-Z]+").matcher("" + change.longitude.toString()).find() &&
                    (change.longitude != 0.0 || !TextUtils2.isEmpty(change.province))
                ) {
                    mLocation = change
                    currentMember = ExtCurrentMember.mine(context)
                    getGroupMemberList(1)
                    AppMethodBeat.o(289295)
                    return
                }
                ToastUtils.showRes(R.string.toast_check_location_permissions, 1)
                AppMethodBeat.o(289295)
            }
        })
        AppMethodBeat.o(289315)
    }

    /**
     * Asks which RTC categories the server supports for "android" with "1,2" and records them in
     * mRtcList. A network failure goes to ApiClient.handleFailure and an HTTP error to
     * handleErrorResponse, and in both cases useTRTC keeps its value.
     */
    private fun getSupportRtc() {
        AppMethodBeat.i(289316)
        ApiClient.getService().rtcVersion("android", "1,2").enqueue(object : Callback<SupportRtc> {
            override fun onFailure(call: Call<SupportRtc>, t: Throwable) {
                AppMethodBeat.i(289298)
                ApiClient.handleFailure(context, "请求失败:", t)
                AppMethodBeat.o(289298)
            }

            override fun onResponse(call: Call<SupportRtc>, response: Response<SupportRtc>) {
                AppMethodBeat.i(289299)
                if (response.isSuccessful) {
                    val body = response.body()
                    val rtcCategory = body?.rtc_category
                    if (rtcCategory != null && rtcCategory.size > 0) {
                        // Inserting at index i places the categories in server order ahead of the
                        // "1" seeded in onCreate. Example: [2, 1] gives ["2", "1", "1"] and
                        // useTRTC true; an empty or null list leaves ["1"] and useTRTC false.
                        for (i in 0 until rtcCategory.size) {
                            mRtcList.add(i, rtcCategory[i].toString())
                        }
                    }
                    // The first supported category decides whether TRTC is used
                    useTRTC = mRtcList.firstOrNull() == "2"
                } else {
                    ApiClient.handleErrorResponse(context, response)
                }
                AppMethodBeat.o(289299)
            }
        })
        AppMethodBeat.o(289316)
    }

    /**
     * Runs on a create-button click. It tracks the click, then does one of three things: it starts
     * the cupid application; it validates mode, type and name and hands a LiveConfig to
     * MatchMakerModule.goLive; or, for the small-team model or type, it starts the week mission or
     * opens the small-team creator.
     */
    private fun goLive() {
        AppMethodBeat.i(289317)
        ServiceLocator.getTracker().track(ClickTrackEvent("申请月老", getSensorsTitle(), ""))
        ChatListTracking.track(ChatListSource.CUPID_OPEN.value)
        val currentModel = this.currentModel
        // The apply path returns before any mode, type or name check.
        if (currentModel == APPLY_CUPID_MODEL) {
            CupidApplyManager.getInstance().startApply(this)
            AppMethodBeat.o(289317)
            return
        }
        // Small-team requests skip every check below; which branch they take depends only on
        // is_start_week.
        if (currentModel != SMALL_TEAM_CUPID_MODEL && this.roomType != LiveGroupModel.AUDIO_SMALL_TEAM) {
            if (roomMode == null) {
                ToastUtils.show("请选择一个相亲房间类型")
                AppMethodBeat.o(289317)
                return
            }
            if (this.roomType == null) {
                ToastUtils.show("请选择相亲房间模式")
                AppMethodBeat.o(289317)
                return
            }
            // Trims spaces and control characters from both ends
            var roomName = self?.daltaviaLiveCreateEdit?.text.toString().trim { it <= ' ' }
            // An empty name is accepted only for the three PK types, which then pass "" on.
            if (TextUtils2.isEmpty(roomName)) {
                val type = this.roomType
                if (type != LiveGroupModel.PK_AUDIO_ROOM &&
                    type != LiveGroupModel.PK_VIDEO_ROOM &&
                    type != LiveGroupModel.PK_VIDEO_HALL_ROOM
                ) {
                    ToastUtils.show("请输入相亲房间名称")
                    AppMethodBeat.o(289317)
                    return
                }
                roomName = ""
            }
            // The length is counted after trimming, so "  ab  " becomes "ab" (2) and passes, while
            // nine characters fail with the toast.
            if (roomName.length > 8) {
                ToastUtils.show("相亲房间名称不能超过8个字")
                AppMethodBeat.o(289317)
                return
            }
            val type = this.roomType
            if (type != null) {
                // The last argument is true only in video mode with a PK video or PK video-hall
                // type. VIDEO with PK_VIDEO_ROOM gives true; VIDEO with NORMAL_VIDEO_TYPE, or
                // AUDIO with PK_AUDIO_ROOM, gives false.
                val config = MatchMakerModule.LiveConfig(
                    roomName, type, useTRTC,
                    roomMode == RoomMode.VIDEO &&
                        (type == LiveGroupModel.PK_VIDEO_ROOM || type == LiveGroupModel.PK_VIDEO_HALL_ROOM)
                )
                MatchMakerModule.goLive(this, config)
            }
        } else if (is_start_week) {
            startSevenMission()
        } else {
            SmallTeamLauncher.startCreate(this, getSensorsTitle())
        }
        AppMethodBeat.o(289317)
    }

    /**
     * Each have...Permission helper returns true only when the member, its permission object and
     * the flag all exist and the flag is true, so a null currentMember yields false.
     */
    private fun haveAudioPrivatePermission(): Boolean {
        AppMethodBeat.i(289318)
        val has = currentMember?.permission?.audio_private_permission == true
        AppMethodBeat.o(289318)
        return has
    }

    private fun haveLoveAudioPermission(): Boolean {
        AppMethodBeat.i(289319)
        val has = currentMember?.permission?.private_1v1_audio == true
        AppMethodBeat.o(289319)
        return has
    }

    private fun haveLoveVideoPermission(): Boolean {
        AppMethodBeat.i(289320)
        val has = currentMember?.permission?.private_1v1_video == true
        AppMethodBeat.o(289320)
        return has
    }

    private fun havePkLiveAudioPermission(): Boolean {
        AppMethodBeat.i(289321)
        val has = currentMember?.permission?.pk_audio_permission == true
        AppMethodBeat.o(289321)
        return has
    }

    private fun havePkLiveVideoHallPermission(): Boolean {
        AppMethodBeat.i(289322)
        val has = currentMember?.permission?.video_hall_permission == true
        AppMethodBeat.o(289322)
        return has
    }

    private fun havePkLiveVideoPermission(): Boolean {
        AppMethodBeat.i(289323)
        val has = currentMember?.permission?.pk_video_permission == true
        AppMethodBeat.o(289323)
        return has
    }

    private fun haveRoomVideoPermission(): Boolean {
        AppMethodBeat.i(289324)
        val has = currentMember?.permission?.room_video == true
        AppMethodBeat.o(289324)
        return has
    }

    private fun haveVideoThreeWithMic(): Boolean {
        AppMethodBeat.i(289325)
        val has = currentMember?.permission?.guest_video_room == true
        AppMethodBeat.o(289325)
        return has
    }

    /**
     * Wires the create button to goLive through a NoDoubleClickListener built with 1000L. A later
     * initView call replaces this listener, because setOnClickListener keeps only the newest one.
     */
    private fun initButton() {
        AppMethodBeat.i(289326)
        self?.daltaviaLiveCreateButton?.setOnClickListener(object : NoDoubleClickListener(1000L) {
            override fun onNoDoubleClick(view: View?) {
                AppMethodBeat.i(289287)
                goLive()
                AppMethodBeat.o(289287)
            }
        })
        AppMethodBeat.o(289326)
    }

    /**
     * Reads launch extras. Both team flags default to false, and is_start_week keeps its false
     * default unless the extra is present. It must run before initView, because initSpinner reads
     * these flags and the RoomTypeUtils names.
     */
    private fun initData() {
        AppMethodBeat.i(289327)
        RoomTypeUtils.initTypeNames()
        val bundle = intent.extras
        if (bundle != null && bundle.containsKey("is_start_week")) {
            is_start_week = bundle.getBoolean("is_start_week")
        }
        mIsHasSmallTeamCreatePermissions = intent.getBooleanExtra(TEAM_CREATE_PERMISSIONS, false)
        mIsFromCupidTab = intent.getBooleanExtra(TEAM_CREATE_FROM_TAB_CUPID, false)
        AppMethodBeat.o(289327)
    }

    /**
     * Removing first keeps exactly one registration of roomNameWatcher, even when initView runs a
     * second time.
     */
    private fun initEditText() {
        AppMethodBeat.i(289328)
        self?.daltaviaLiveCreateEdit?.removeTextChangedListener(roomNameWatcher)
        self?.daltaviaLiveCreateEdit?.addTextChangedListener(roomNameWatcher)
        AppMethodBeat.o(289328)
    }

    /**
     * Chooses the mode labels and both type lists from the member's permissions, attaches the mode
     * spinner, and fills the type spinner with the video list for matchmakers or the audio list
     * for everyone else.
     */
    private fun initSpinner() {
        AppMethodBeat.i(289329)
        // Matchmakers get both modes, fixed audio and video types plus permission-gated extras,
        // and start in video mode with the normal video type. Example: a matchmaker with
        // audio_private_permission and pk_audio_permission ends with five audio labels, the last
        // being the PK audio name.
        if (currentMember?.isMatchmaker == true) {
            room = arrayOf("视频房间", "语音房间")
            audioRoomType.clear()
            audioRoomType.add("5人交友")
            audioRoomType.add("5人锁定")
            audioRoomType.add("小队")
            if (haveAudioPrivatePermission()) {
                audioRoomType.add("三方语音")
            }
            videoRoomType.clear()
            videoRoomType.add("三方公开")
            videoRoomType.add("三方专属")
            if (haveRoomVideoPermission()) {
                videoRoomType.add("7人交友")
                videoRoomType.add("7人天使场")
                if (currentMember?.is_teach == true) {
                    videoRoomType.add("7人培训场")
                }
            }
            roomMode = RoomMode.VIDEO
            roomType = LiveGroupModel.NORMAL_VIDEO_TYPE
        } else if ((havePkLiveVideoPermission() || haveLoveVideoPermission() || havePkLiveVideoHallPermission()) &&
            (havePkLiveAudioPermission() || haveLoveAudioPermission())
        ) {
            room = arrayOf("视频房间", "语音房间")
            videoRoomType.clear()
            audioRoomType.clear()
        } else if (!havePkLiveVideoPermission() && !haveLoveVideoPermission() && !havePkLiveVideoHallPermission()) {
            if (!havePkLiveAudioPermission() && !haveLoveAudioPermission()) {
                if (haveVideoThreeWithMic() && mIsFromCupidTab) {
                    room = if (mIsHasSmallTeamCreatePermissions) {
                        arrayOf("视频房间", "语音房间")
                    } else {
                        arrayOf("视频房间")
                    }
                    videoRoomType.clear()
                    audioRoomType.clear()
                }
            } else {
                room = arrayOf("语音房间")
                audioRoomType.clear()
            }
        } else {
            // Reaching here means some video permission exists but no audio permission, so only
            // the video mode is offered.
            room = arrayOf("视频房间")
            videoRoomType.clear()
        }

        // These additions run for every member, matchmaker or not, after the branch above; each
        // adds a label that setRoomTypeSpinner maps to a PK or 1v1 type.
        if (havePkLiveAudioPermission()) {
            audioRoomType.add(RoomTypeUtils.getPkAudioName())
        }
        if (haveLoveAudioPermission()) {
            audioRoomType.add("1v1专属")
        }
        if (havePkLiveVideoPermission()) {
            videoRoomType.add(RoomTypeUtils.getPkVideoName())
        }
        if (havePkLiveVideoHallPermission()) {
            videoRoomType.add(RoomTypeUtils.getPkVideoHallName())
        }
        if (haveLoveVideoPermission()) {
            videoRoomType.add("1v1专属")
        }
        // The contains checks keep "三方公开" and "小队" from appearing twice when the matchmaker branch
        // has already added them.
        if (haveVideoThreeWithMic() && mIsFromCupidTab && !videoRoomType.contains("三方公开")) {
            videoRoomType.add("三方公开")
        }
        Logger2.d(
            TAG,
            "mIsFromCupidTab = $mIsFromCupidTab   mIsHasSmallTeamCreatePermissions = $mIsHasSmallTeamCreatePermissions"
        )
        if (mIsFromCupidTab && mIsHasSmallTeamCreatePermissions && !audioRoomType.contains("小队")) {
            audioRoomType.add("小队")
        }

        if (room.isNullOrEmpty()) {
            AppMethodBeat.o(289329)
            return
        }

        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, room)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            self?.roomSpinner?.setBackgroundResource(0)
        }
        self?.roomSpinner?.adapter = adapter
        self?.roomSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            @SensorsDataInstrumented
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                NBSActionInstrumentation.onItemSelectedEnter(view, position, this)
                AppMethodBeat.i(289291)
                // Choosing a mode resets roomMode and roomType to that mode's defaults and then
                // rebuilds the type spinner, whose own listener sets roomType from the chosen
                // label.
                if (position < room.size) {
                    when (room[position]) {
                        "视频房间" -> {
                            roomMode = RoomMode.VIDEO
                            roomType = LiveGroupModel.NORMAL_VIDEO_TYPE
                            setRoomTypeSpinner(videoRoomType)
                        }
                        "语音房间" -> {
                            roomMode = RoomMode.AUDIO
                            roomType = LiveGroupModel.SONG_AUDIO_TYPE
                            setRoomTypeSpinner(audioRoomType)
                        }
                    }
                } else {
                    // A position past the end of room clears the mode, which goLive reports.
                    roomMode = null
                }
                AppMethodBeat.o(289291)
                NBSActionInstrumentation.onItemSelectedExit()
                SensorsDataAutoTrackHelper.trackListView(parent, view, position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                AppMethodBeat.i(289292)
                roomMode = null
                AppMethodBeat.o(289292)
            }
        }
        // Filled once here, before any mode is chosen: the video list for matchmakers, the audio
        // list for everyone else.
        setRoomTypeSpinner(if (currentMember?.isMatchmaker == true) videoRoomType else audioRoomType)
        AppMethodBeat.o(289329)
    }

    /**
     * Runs in the order spinner, edit box, button. It runs from onCreate and again after
     * startSevenMission refreshes the member, so each step must tolerate being repeated.
     */
    private fun initView() {
        AppMethodBeat.i(289330)
        initSpinner()
        initEditText()
        initButton()
        AppMethodBeat.o(289330)
    }

    /**
     * Shows the given labels in the type spinner and installs a listener that turns the chosen
     * label into a LiveGroupModel according to roomMode. A null or empty list sets the field to
     * null without touching the spinner, so goLive then stops at its roomType check.
     */
    private fun setRoomTypeSpinner(roomType: List<String>?) {
        AppMethodBeat.i(289336)
        if (roomType.isNullOrEmpty()) {
            this.roomType = null
            AppMethodBeat.o(289336)
            return
        }
        Logger2.d(TAG, "setRoomTypeSpinner :: this.roomType = ${this.roomType}  roomType = $roomType ")
        roomTypeAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, roomType)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            self?.roomTypeSpinner?.setBackgroundResource(0)
        }
        self?.roomTypeSpinner?.adapter = roomTypeAdapter
        self?.roomTypeSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            @SensorsDataInstrumented
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                NBSActionInstrumentation.onItemSelectedEnter(view, position, this)
                AppMethodBeat.i(289293)
                Logger2.d(TAG, "onItemSelected :: position = $position roomType = $roomType ")
                if (!roomType.isNullOrEmpty()) {
                    if (position < roomType.size) {
                        val selectedType = roomType[position]
                        // Every selection first restores the visible name box, hides the angel
                        // hint and re-enables the button, undoing what an earlier fixed-name
                        // choice or checkSevenAngel did.
                        self?.daltaviaLiveCreateEdit?.visibility = View.VISIBLE
                        self?.daltaviaLiveAngelHint?.visibility = View.GONE
                        self?.daltaviaLiveCreateButton?.isEnabled = true
                        if (roomMode == RoomMode.VIDEO) {
                            // The name last saved under "last_video_room_name" is prefilled. Types
                            // with a fixed name then overwrite it and hide the box, so goLive
                            // reads that fixed text.
                            val lastName = PrefUtils.getStringDefault(context, "last_video_room_name", "")
                            self?.daltaviaLiveCreateEdit?.setText(if (!TextUtils2.isEmpty(lastName)) lastName else "")
                            if ("三方公开" == selectedType) {
                                this@CreateLiveActivity.roomType = LiveGroupModel.NORMAL_VIDEO_TYPE
                            } else if ("三方专属" == selectedType) {
                                this@CreateLiveActivity.roomType = LiveGroupModel.PRIVATE_VIDEO_TYPE
                            } else if ("7人交友" == selectedType) {
                                this@CreateLiveActivity.roomType = LiveGroupModel.SEVEN_BLIND_DATE_TYPE
                            } else if ("7人天使场" == selectedType) {
                                this@CreateLiveActivity.roomType = LiveGroupModel.SEVEN_SWEET_HEART
                                self?.daltaviaLiveCreateEdit?.setText("7人天使场")
                                self?.daltaviaLiveCreateEdit?.visibility = View.GONE
                                // Only the SEVEN_SWEET_HEART type queries the angel count.
                                checkSevenAngel()
                            } else if ("7人培训场" == selectedType) {
                                this@CreateLiveActivity.roomType = LiveGroupModel.SEVEN_PEOPLE_TRAIN
                                self?.daltaviaLiveCreateEdit?.setText("7人徒弟培训场")
                                self?.daltaviaLiveCreateEdit?.visibility = View.GONE
                            } else if ("7人蜜恋场" == selectedType) {
                                this@CreateLiveActivity.roomType = LiveGroupModel.SEVEN_HONEY_LOVE
                                self?.daltaviaLiveCreateEdit?.setText("7人蜜恋场")
                                self?.daltaviaLiveCreateEdit?.visibility = View.GONE
                            } else if (RoomTypeUtils.getPkVideoName() == selectedType) {
                                this@CreateLiveActivity.roomType = LiveGroupModel.PK_VIDEO_ROOM
                            } else if (RoomTypeUtils.getPkVideoHallName() == selectedType) {
                                this@CreateLiveActivity.roomType = LiveGroupModel.PK_VIDEO_HALL_ROOM
                            } else if ("1v1专属" == selectedType) {
                                this@CreateLiveActivity.roomType = LiveGroupModel.LOVE_VIDEO_PRIVATE
                                self?.daltaviaLiveCreateEdit?.setText("1v1专属")
                                self?.daltaviaLiveCreateEdit?.visibility = View.GONE
                            } else {
                                // An unknown label leaves roomType null, which goLive reports.
                                this@CreateLiveActivity.roomType = null
                            }
                        } else if (roomMode == RoomMode.AUDIO) {
                            // Same pattern for audio: the name saved under "last_audio_room_name"
                            // is prefilled, and fixed-name types overwrite it and hide the box.
                            val lastName = PrefUtils.getStringDefault(context, "last_audio_room_name", "")
                            self?.daltaviaLiveCreateEdit?.setText(if (!TextUtils2.isEmpty(lastName)) lastName else "")
                            if ("5人交友" == selectedType) {
                                this@CreateLiveActivity.roomType = LiveGroupModel.AUDIO_BLIND_DATE_TYPE
                            } else if ("5人锁定" == selectedType) {
                                this@CreateLiveActivity.roomType = LiveGroupModel.AUDIO_BLIND_SWEET_HEART
                                self?.daltaviaLiveCreateEdit?.setText("锁定情侣场")
                                self?.daltaviaLiveCreateEdit?.visibility = View.GONE
                            } else if ("小队" == selectedType) {
                                this@CreateLiveActivity.roomType = LiveGroupModel.AUDIO_SMALL_TEAM
                                self?.daltaviaLiveCreateEdit?.setText("小队")
                                self?.daltaviaLiveCreateEdit?.visibility = View.GONE
                            } else if ("三方语音" == selectedType) {
                                this@CreateLiveActivity.roomType = LiveGroupModel.AUDIO_PRIVATE_TYPE
                            } else if (RoomTypeUtils.getPkAudioName() == selectedType) {
                                this@CreateLiveActivity.roomType = LiveGroupModel.PK_AUDIO_ROOM
                            } else if ("1v1专属" == selectedType) {
                                this@CreateLiveActivity.roomType = LiveGroupModel.LOVE_AUDIO_PRIVATE
                                self?.daltaviaLiveCreateEdit?.setText("1v1专属")
                                self?.daltaviaLiveCreateEdit?.visibility = View.GONE
                            } else {
                                this@CreateLiveActivity.roomType = null
                            }
                        } else {
                            // With roomMode null, the field falls back to the song-audio type with
                            // an empty name.
                            this@CreateLiveActivity.roomType = LiveGroupModel.SONG_AUDIO_TYPE
                            self?.daltaviaLiveCreateEdit?.setText("")
                        }
                    } else {
                        // A position past the end of the list also falls back to the song-audio
                        // type.
                        this@CreateLiveActivity.roomType = LiveGroupModel.SONG_AUDIO_TYPE
                    }
                }
                AppMethodBeat.o(289293)
                NBSActionInstrumentation.onItemSelectedExit()
                SensorsDataAutoTrackHelper.trackListView(parent, view, position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                AppMethodBeat.i(289294)
                this@CreateLiveActivity.roomType = null
                AppMethodBeat.o(289294)
            }
        }
        AppMethodBeat.o(289336)
    }

    /**
     * Starts the week mission on the server. A response carrying a member saves it, reloads
     * currentMember and rebuilds the view, so the spinners reflect the new permissions. It is
     * reached from goLive's small-team path when is_start_week is true.
     */
    private fun startSevenMission() {
        AppMethodBeat.i(289337)
        ApiClient.getService().startWeekMission().enqueue(object : Callback<WeekMissionModel> {
            override fun onFailure(call: Call<WeekMissionModel>, t: Throwable) {
                AppMethodBeat.i(289296)
                ApiClient.handleFailure(context, "请求失败:", t)
                AppMethodBeat.o(289296)
            }

            override fun onResponse(call: Call<WeekMissionModel>, response: Response<WeekMissionModel>) {
                AppMethodBeat.i(289297)
                if (response.isSuccessful) {
                    val model = response.body()
                    if (model?.member != null) {
                        ExtCurrentMember.save(context, model.member)
                        currentMember = ExtCurrentMember.mine(context)
                        initView()
                    }
                } else {
                    ApiClient.handleErrorResponse(context, response)
                }
                AppMethodBeat.o(289297)
            }
        })
        AppMethodBeat.o(289337)
    }

    override fun onBackPressed() {
        AppMethodBeat.i(289331)
        super.onBackPressed()
        // Tracks the back action after the default handling has run.
        SensorsTracker.trackerInstance.trackBack()
        AppMethodBeat.o(289331)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(CreateLiveActivity::class.java.name)
        AppMethodBeat.i(289332)
        super.onCreate(savedInstanceState)
        window.setBackgroundDrawable(null)
        // The binding must exist before initView, since every view access goes through self.
        self = DataBindingUtil.setContentView(this, 2131428649)
        StatusBarUtils.applyStatusBarColor(this, Color.parseColor("#80000000"))
        // Loaded before initView, because initSpinner and the permission helpers read it.
        currentMember = ExtCurrentMember.mine(this)
        context = this
        // Seeded before getSupportRtc, so the server categories are inserted ahead of this
        // fallback.
        mRtcList.add(0, "1")
        // Only matchmakers query RTC support and the line type; for everyone else useTRTC stays
        // false and transcodingLBHQ stays "cdn".
        if (currentMember?.isMatchmaker == true) {
            getSupportRtc()
            getLBHQOrRTS()
        }
        initData()
        initView()
        AsmActivityHelper.recordAtOnCreate(this)
        AppMethodBeat.o(289332)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    public override fun onDestroy() {
        AppMethodBeat.i(289333)
        super.onDestroy()
        AsmActivityHelper.recordAtOnDestroy(this)
        AppMethodBeat.o(289333)
    }

    public override fun onPause() {
        AppMethodBeat.i(289334)
        super.onPause()
        // Reports the pause to the page lifecycle service when one is registered, then tracks page
        // exit with the current title.
        val pageService = ServiceLocator.getService(PageLifecycleService::class.java)
        pageService?.onPause(this)
        val tracker = SensorsTracker.trackerInstance
        tracker.trackPageExit(tracker.pageDurationEvent(getSensorsTitle()))
        AsmActivityHelper.recordAtOnPause(this)
        AppMethodBeat.o(289334)
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(CreateLiveActivity::class.java.name)
        AppMethodBeat.i(289335)
        super.onResume()
        val pageService = ServiceLocator.getService(PageLifecycleService::class.java)
        pageService?.onResume(this)
        val tracker = SensorsTracker.trackerInstance
        tracker.recordCurrentPage(getSensorsTitle())
        tracker.trackPageEnter(getSensorsTitle())
        // Location is requested only on a return from settings with the flag set and the
        // permissions granted; the flag is cleared on every resume either way.
        if (mOnPermissionSetting && ActivityUtils.hasPermissions(this, locationPermissions)) {
            getSingleTimeAddress()
        }
        mOnPermissionSetting = false
        AsmActivityHelper.recordAtOnResume(this)
        AppMethodBeat.o(289335)
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(CreateLiveActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(CreateLiveActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(CreateLiveActivity::class.java.name)
        super.onStop()
    }

    /**
     * Shows a toast whenever the text is longer than 8 chars after a change, but does not cut the
     * text. It measures the untrimmed text while goLive trims first, so 7 letters plus 2 spaces
     * warn here yet pass in goLive.
     */
    class RoomNameWatcher : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            AppMethodBeat.i(289289)
            AppMethodBeat.o(289289)
        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            AppMethodBeat.i(289290)
            AppMethodBeat.o(289290)
        }

        override fun afterTextChanged(editable: Editable) {
            AppMethodBeat.i(289288)
            val it = editable.toString()
            if (!TextUtils2.isEmpty(it) && it.length > 8) {
                ToastUtils.show("相亲房间名称不能超过8个字")
            }
            AppMethodBeat.o(289288)
        }
    }

    /**
     * Model values compared in goLive, and the extra keys read in initData.
     */
    companion object {
        private const val CREATE_LIVE_MODEL = 1
        private const val APPLY_CUPID_MODEL = 2
        private const val SMALL_TEAM_CUPID_MODEL = 3
        const val TEAM_CREATE_PERMISSIONS = "TeamCreatePermissions"
        const val TEAM_CREATE_FROM_TAB_CUPID = "TeamCreateFromTabCupid"
    }
}
