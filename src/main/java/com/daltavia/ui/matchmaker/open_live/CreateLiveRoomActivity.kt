/*
 * Builds the screen where a member picks a room class and a room model, then starts a live room,
 * creates or enters a small team, or opens a strict-match room. Setup starts in getIntentData:
 * when room-class config is already cached, init picks the first selections and fills the model
 * list; otherwise the member profile and room config are fetched first, and init and initViews run
 * in that callback. Tapping a class goes through setModelType, which switches the visible panels
 * and sets currentModel. The create button then dispatches on currentModel to goLive, the
 * small-team flows or createStrictVideoRoom. The selection positions, mRoomModelList, roomType and
 * currentModel are shared state that grid callbacks and asynchronous responses overwrite, and
 * mRoomClassVersion lets late small-team results be ignored.
 */
package com.daltavia.ui.matchmaker.open_live

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.base.utils.text.StringUtils
import app.core.common.code.ApiCode
import app.core.base.image.loader.ImageLoader
import app.core.base.callback.ApiCallback
import app.core.base.toast.ToastUtils
import lib.core.module.message.bus.EventMessage as BusEvent
import lib.common.core.event.bus.EventBusHelper
import modules.shared.base.common.model.LiveGroupModel
import shared.base.module.report.chat.entry.source.ChatListTracking
import app.core.module.service.ServiceLocator
import app.core.analytics.sensors.event.click.ClickTrackEvent
import app.main.feature.live.group.create.GroupCreateHelper as SmallTeamLauncher
import app.main.feature.live.group.create.GroupCreateHelper as SmallTeamCreator
import lib.core.biz.live.widget.tools.WidthProvider
import base.app.feature.matchmaker.config.LiveRoomConfigs
import base.app.feature.matchmaker.event.ChatVideoInvitePKEvent
import base.app.feature.matchmaker.model.LiveRoomClass
import base.app.feature.matchmaker.model.OpenLiveSource
import base.app.feature.matchmaker.openlive.OpenLiveView
import common.core.feature.matchmaker.match.model.MatchModel as OpenLiveRoomDimen
import base.app.feature.matchmaker.openlive.presenter.OpenLiveRoomPresenter
import app.core.feature.member.api.MemberApi
import app.media.file.MemberIdConverter
import app.media.file.StatusBarUtils
import app.media.file.TextUtils2
import app.util.CdnSelector
import app.util.LiveRoomLauncher
import app.core.util.Logger2
import app.util.PrefUtils
import app.network.api.ApiClient
import app.network.api.checkBeforeCreate
import app.network.api.rtcVersion
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.live.base.model.SevenAngelCount
import com.daltavia.ui.live.group.model.CreateConditionCheckResult
import com.daltavia.ui.live.video.bean.SupportRtc
import com.daltavia.ui.matchmaker.MatchMakerModule
import com.daltavia.ui.matchmaker.adapter.CreateLiveRoomClassAdapter
import com.daltavia.ui.matchmaker.adapter.CreateLiveRoomModelAdapter
import com.daltavia.ui.matchmaker.bean.LiveSmallTeamDetailBean
import com.daltavia.ui.matchmaker.open_live.match.StrictVideoMatchFragment
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.teen_mode.base.TeenModeBaseActivity
import me.daltavia.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 创建相亲房间
 */
@NBSInstrumented
class CreateLiveRoomActivity : TeenModeBaseActivity(), OpenLiveView {

    /**
     * Profile of the signed-in member. It decides whether the RTC and line-type lookups run and
     * which tracking title is used. It is set in getIntentData and again after a profile fetch.
     */
    private var currentMember: CurrentMember? = null
    /**
     * True only when the first RTC category returned by the server is "2". It stays false for
     * non-matchmakers, because getSupportRtc only runs for them.
     */
    private var useTRTC = false
    /**
     * Room type passed to MatchMakerModule.goLive; a null value makes goLive stop with a prompt to
     * pick a mode. The presenter recomputes it whenever the model selection changes.
     */
    private var roomType: LiveGroupModel? = LiveGroupModel.SONG_AUDIO_TYPE
    /**
     * Tracking category: "blinddate" for MATCHING_ROOM, "party" for DATING_ROOM, and empty for
     * every other class.
     */
    private var category = ""
    /**
     * Line type that CdnSelector chooses for matchmakers; it is also saved to preferences.
     */
    private var transcodingLBHQ = "cdn"
    private val mRtcList = ArrayList<String>()
    /**
     * Holds one of the four companion constants and selects what the create button does.
     */
    private var currentModel = 1
    private var mRoomClassList: List<LiveRoomClass> = ArrayList()
    private var mRoomClassSelectPosition = 0    //房间类型选择项下标
    private var createLiveRoomTypeAdapter: CreateLiveRoomClassAdapter? = null
    /**
     * Labels of the models offered for the current class. It is changed in place, because the
     * model adapter was built over this same object.
     */
    private var mRoomModelList: ArrayList<String> = ArrayList()
    private var mRoomModelSelectPosition = 0   //房间分类选择项下标
    private var createLiveRoomModelAdapter: CreateLiveRoomModelAdapter? = null
    private var mOpenLiveSource = OpenLiveSource.TAB_HOME
    /**
     * Presenter bound to this view. Small-team lookups use a separate presenter created without a
     * view.
     */
    private var mOpenLiveRoomPresenter = OpenLiveRoomPresenter(this)
    /**
     * Set from the small-team lookup. While it is empty, entering a team is refused with a toast.
     */
    private var mSmallTeamId: String? = null
    /**
     * Generation counter, raised on every class change. A small-team response is applied only if
     * the counter still holds the value captured when its request was sent.
     */
    private var mRoomClassVersion = 0

    companion object {
        private const val CREATE_LIVE_MODEL = 1
        private const val SMALL_TEAM_CREATE_MODEL = 2
        private const val SMALL_TEAM_ENTER_MODEL = 3
        private const val STRICT_MATCH_MODEL = 4
        private const val TAG = "CreateLiveRoomActivity"

        /**
         * The extra key "open_live_source" must match the key read in init. Any source other than
         * TAB_HOME makes init preselect the second room class when dating rooms are offered.
         */
        @JvmStatic
        fun startCreateLiveRoomActivity(context: Context, openSource: OpenLiveSource) {
            val intent = Intent(context, CreateLiveRoomActivity::class.java)
            intent.putExtra("open_live_source", openSource)
            context.startActivity(intent)
        }
    }

    /**
     * Runs when currentModel is STRICT_MATCH_MODEL. It checks the name length, then branches on
     * the label at the model adapter's selected position: "缘选速配" passes the match fragment's
     * config into goLive, "缘选认证" goes live with no config, and any other label or a missing
     * adapter does nothing.
     */
    private fun createStrictVideoRoom() {
        val roomName = findViewById<EditText>(R.id.et_room_name)?.text?.toString()?.trim() ?: ""
        if (roomName.length > 8) {
            ToastUtils.showToast("相亲房间名称不能超过8个字")
            return
        }

        when (createLiveRoomModelAdapter?.let { adapter -> adapter.items?.getOrNull(adapter.selectedPosition) ?: "" } ?: "") {
            "缘选速配" -> {
                createStrictMatchRoom(roomName)
            }
            "缘选认证" -> {
                goLive()
            }
        }
    }

    /**
     * Looks up the fragment by the same tag that displayStrictMatchRoom uses. If it is absent or
     * of another type, goLive receives null.
     */
    private fun createStrictMatchRoom(roomName: String) {
        val fragment = supportFragmentManager.findFragmentByTag("StrictVideoMatchFragment")

        goLive((fragment as? StrictVideoMatchFragment)?.mMatchModel)
    }

    /**
     * Runs only with a non-empty member id. The chosen line type is kept in transcodingLBHQ and
     * written under "cupid_open_lbhq" with a synchronous preferences commit.
     */
    private fun getLBHQOrRTS() {
        if (!TextUtils2.isEmptyText(currentMember?.id)) {
            transcodingLBHQ = CdnSelector.chooseLineType(MemberIdConverter.convert(currentMember?.id, MemberIdConverter.Type.MEMBER))
            PrefUtils.saveStringCommit(this, "cupid_open_lbhq", transcodingLBHQ)
        }
    }

    /**
     * Matchmakers get the settings title; non-matchmakers and a missing member both get the
     * application title.
     */
    private fun getSensorsTitle(): String {
        return currentMember?.let {
            if (it.isMatchmaker) "红娘开播设置" else "申请成为红娘月老"
        } ?: "申请成为红娘月老"
    }

    /**
     * Asks for the RTC categories supported on Android. Entries are inserted into mRtcList by
     * index, and only the first one decides useTRTC. Non-success responses and network failures go
     * to the ApiClient error handlers and leave useTRTC unchanged.
     */
    private fun getSupportRtc() {
        ApiClient.getDefault().rtcVersion("android", "1,2").enqueue(object : Callback<SupportRtc> {
            override fun onResponse(call: Call<SupportRtc>, response: Response<SupportRtc>) {
                if (response.isSuccessful) {
                    val result = response.body()
                    if (result?.rtc_category?.isNotEmpty() == true) {
                        result.rtc_category?.let {
                            for (i in it.indices) {
                                mRtcList.add(i, it[i].toString())
                            }
                        }
                    }

                    // Example: a body with rtc_category [2, 1] gives mRtcList ["2","1"] and
                    // useTRTC true. An empty body leaves the list empty, getOrNull returns null,
                    // and useTRTC becomes false.
                    useTRTC = mRtcList.getOrNull(0) == "2"

                } else {
                    ApiClient.getErrorResult(this@CreateLiveRoomActivity, response)
                }
            }

            override fun onFailure(call: Call<SupportRtc>, t: Throwable) {
                ApiClient.handleError(this@CreateLiveRoomActivity, "请求失败:", t)
            }
        })
    }

    /**
     * The tracking events fire before validation, so they are recorded even when the checks below
     * stop the launch.
     */
    private fun goLive(cupidLiveConfig: OpenLiveRoomDimen? = null) {
        ServiceLocator.getTracker().track(ClickTrackEvent("申请月老", getSensorsTitle(), ""))

        ChatListTracking.ChatAvatarTracker.track(ChatListTracking.ChatAvatarTrackerType.CUPID_OPEN.value)
        if (null == roomType) {
            ToastUtils.showToast("请选择相亲房间模式")
            return
        }

        // An empty name is allowed only for the PK and strict types listed below, which go on with
        // an empty name. Every other type stops with a prompt.
        var roomName = findViewById<EditText>(R.id.et_room_name)?.text.toString().trim()
        if (TextUtils2.isEmptyText(roomName)) {
            //连麦房和相亲视频房 名称为空时，默认设置是 “”
            if (roomType == LiveGroupModel.PK_AUDIO_ROOM
                    || roomType == LiveGroupModel.PK_VIDEO_ROOM
                    || roomType == LiveGroupModel.PK_VIDEO_HALL_ROOM
                    || roomType == LiveGroupModel.STRICT_VIDEO_AUTH_ROOM
                    || roomType == LiveGroupModel.STRICT_VIDEO_MATCH_ROOM) {
                roomName = ""
            } else {
                ToastUtils.showToast("请输入相亲房间名称")
                return
            }
        }
        // The limit counts UTF-16 chars of the trimmed name: "abcdefghi" (9) is rejected and an
        // 8-char name passes.
        if (roomName.length > 8) {
            ToastUtils.showToast("相亲房间名称不能超过8个字")
            return
        }
        if (roomType != null) {
            // The fourth LiveConfig argument is true only for PK_VIDEO_ROOM and
            // PK_VIDEO_HALL_ROOM. cupidLiveConfig is null except on the strict-match path.
            MatchMakerModule.goLive(this, MatchMakerModule.LiveConfig(roomName,
                    roomType!!, useTRTC, (roomType == LiveGroupModel.PK_VIDEO_ROOM || roomType == LiveGroupModel.PK_VIDEO_HALL_ROOM),
                    category, cupidLiveConfig)
            )
        }
    }

    /**
     * Must run before initViews, because the adapters created there take the class list and the
     * selection positions set here.
     */
    private fun init() {
        // The class list is reloaded here only if getIntentData left it empty, which happens on
        // the profile-fetch path.
        if (mRoomClassList.isEmpty()) {
            mRoomClassList = LiveRoomConfigs.getRoomClassList()
        }

        // 从其他页面跳转过来时，选择位置改变
        (intent.getSerializableExtra("open_live_source") as? OpenLiveSource)?.let {
            mOpenLiveSource = it
        }
        // Example: when opened from TAB_HOME, class 0 and model 0 are selected. From another
        // source with classes [A, DATING_ROOM], class index 1 is selected; with only one class,
        // index 0 stays.
        when (mOpenLiveSource) {
            OpenLiveSource.TAB_HOME -> {
                mRoomClassSelectPosition = 0
                mRoomModelSelectPosition = 0
            }
            else -> {
                if (mRoomClassList.contains(LiveRoomClass.DATING_ROOM) && mRoomClassList.size > 1) {
                    mRoomClassSelectPosition = 1
                    mRoomModelSelectPosition = 0
                } else {
                    mRoomClassSelectPosition = 0
                    mRoomModelSelectPosition = 0
                }
            }
        }

        Logger2.debug(TAG, "classPosition = $mRoomClassSelectPosition    class = " + mRoomClassList.getOrNull(mRoomClassSelectPosition)?.value)

        // addAll appends to whatever the list already holds. When the chosen index is out of
        // range, getOrNull passes null to getRoomModelList.
        mRoomModelList.addAll(LiveRoomConfigs.getRoomModelList(mRoomClassList.getOrNull(mRoomClassSelectPosition)))

        initRoomType()
        Logger2.debug(TAG, mRoomModelList.toString())
    }

    /**
     * Small-team rooms skip the room-type lookup and the name restore, because their panel
     * replaces the name field.
     */
    private fun initRoomType() {
        if (mRoomClassList.getOrNull(mRoomClassSelectPosition) != LiveRoomClass.SMALL_TEAM_ROOM) {
            roomType = mOpenLiveRoomPresenter.getRoomType(mRoomModelList.getOrNull(mRoomModelSelectPosition)
                    ?: "", findViewById(R.id.et_room_name), findViewById(R.id.llyout_room_name))
            // Pre-fills the name field with the value saved under "last_video_room_name", or with
            // an empty string when none is stored.
            val sensorRoomName = PrefUtils.getStringDefault(this, "last_video_room_name", "")
            findViewById<EditText>(R.id.et_room_name)?.setText(if (TextUtils2.isEmptyText(sensorRoomName)) "" else sensorRoomName)
        }
        setModelType(mRoomClassList.getOrNull(mRoomClassSelectPosition))

        //设置相亲类型，与神策统计对应
        category = when (mRoomClassList.getOrNull(mRoomClassSelectPosition)) {
            LiveRoomClass.MATCHING_ROOM -> "blinddate"
            LiveRoomClass.DATING_ROOM -> "party"
            else -> ""
        }
    }

    private fun setModelType(roomClass: LiveRoomClass?) {
        // Raised before any branch, so a small-team request still in flight from an earlier
        // selection is discarded even when the new class is also SMALL_TEAM_ROOM.
        mRoomClassVersion++
        if (roomClass == LiveRoomClass.SMALL_TEAM_ROOM) {
            findViewById<TextView>(R.id.tv_model_title)?.visibility = View.GONE
            findViewById<RecyclerView>(R.id.rv_model)?.visibility = View.GONE
            findViewById<LinearLayout>(R.id.llyout_room_name)?.visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.llyout_small_team)?.visibility = View.VISIBLE
            // currentModel is not set here. It keeps its previous value until the small-team
            // response sets the create mode or the enter mode.
            updateSmallTeamInfo()
        } else {
            currentModel = if (roomClass == LiveRoomClass.STRICT_ROOM) STRICT_MATCH_MODEL else CREATE_LIVE_MODEL
            findViewById<TextView>(R.id.tv_model_title)?.visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rv_model)?.visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.llyout_room_name)?.visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.llyout_small_team)?.visibility = View.GONE
            upDateRoomType(roomClass)
        }

        // The strict-match fragment is shown only for STRICT_ROOM when the strict model list
        // offers "缘选速配"; otherwise any existing fragment is removed.
        if (roomClass == LiveRoomClass.STRICT_ROOM && LiveRoomConfigs.getStrictModelList().contains("缘选速配")) {
            displayStrictMatchRoom()
        } else {
            dismissStrictMatchRoom()
        }
    }

    private fun setSmallTeamInfo(smallTeamDetailBean: LiveSmallTeamDetailBean) {
        ImageLoader.load(findViewById<ImageView>(R.id.iv_small_team_avatar), smallTeamDetailBean.avatar_url, 0, true)
        findViewById<TextView>(R.id.tv_small_team_name)?.text = smallTeamDetailBean.nickname
        findViewById<TextView>(R.id.tv_small_team_des)?.text = smallTeamDetailBean.desc
    }

    /**
     * Resets the labels that the small-team "no team" branch overwrites, so switching back from
     * small team restores the room wording.
     */
    private fun upDateRoomType(roomClass: LiveRoomClass?) {
        findViewById<TextView>(R.id.tv_room_title)?.text = "房间名称"
        findViewById<EditText>(R.id.et_room_name)?.hint = "给你的房间取名字"
        findViewById<TextView>(R.id.tv_create_room)?.text = "创建房间"
        mRoomModelList.clear()
        mRoomModelList.addAll(LiveRoomConfigs.getRoomModelList(roomClass))
        // The selection and roomType both reset to the first model, matching the adapter selection
        // set below.
        mRoomModelSelectPosition = 0
        roomType = mOpenLiveRoomPresenter.getRoomType(mRoomModelList.getOrNull(0), findViewById(R.id.et_room_name), findViewById(R.id.llyout_room_name))
        Logger2.debug(TAG, "mRoomModelList = $mRoomModelList")
        createLiveRoomModelAdapter?.run {
            selectedPosition = 0
        }
        createLiveRoomModelAdapter?.notifyDataSetChanged()
    }

    /**
     * The presenter calls back with a detail bean or null. Null results, and results that arrive
     * after another class change, are ignored.
     */
    private fun updateSmallTeamInfo() {
        val version = mRoomClassVersion
        OpenLiveRoomPresenter().getSmallTeamDetail { result ->
            result?.takeIf { version == mRoomClassVersion }?.let {
                mSmallTeamId = result.small_team_id
                // Type 0 means the member has no team: the name field is reused for a team name
                // and the button creates one. Types 1 and 2 show the team card and make the button
                // enter the team; type 2 also shows the create-team link. Other values change
                // nothing.
                when (result.small_team_type) {
                    0 -> {
                        // 无小队
                        findViewById<LinearLayout>(R.id.llyout_room_name)?.visibility = View.VISIBLE
                        findViewById<ConstraintLayout>(R.id.llyout_small_team)?.visibility = View.GONE
                        findViewById<EditText>(R.id.et_room_name)?.setText("")
                        findViewById<EditText>(R.id.et_room_name)?.hint = "填写小队名称后才能创建~"
                        findViewById<TextView>(R.id.tv_room_title)?.text = "创建我的小队"
                        findViewById<TextView>(R.id.tv_create_room)?.text = "创建小队"
                        currentModel = SMALL_TEAM_CREATE_MODEL
                    }
                    1 -> {
                        // 创建小队
                        findViewById<LinearLayout>(R.id.llyout_room_name)?.visibility = View.GONE
                        findViewById<ConstraintLayout>(R.id.llyout_small_team)?.visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_small_team_title)?.text = "我的小队"
                        findViewById<TextView>(R.id.tv_create_small_team)?.visibility = View.GONE
                        findViewById<TextView>(R.id.tv_create_room)?.text = "进入小队"
                        currentModel = SMALL_TEAM_ENTER_MODEL
                        setSmallTeamInfo(result)
                    }
                    2 -> {
                        // 加入小队
                        findViewById<LinearLayout>(R.id.llyout_room_name)?.visibility = View.GONE
                        findViewById<ConstraintLayout>(R.id.llyout_small_team)?.visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_small_team_title)?.text = "我加入的小队"
                        findViewById<TextView>(R.id.tv_create_small_team)?.visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_create_room)?.text = "进入小队"
                        currentModel = SMALL_TEAM_ENTER_MODEL
                        setSmallTeamInfo(result)
                    }
                }
            }
        }
    }

    /**
     * Delivered on the main thread while this screen is registered. It closes the screen once a PK
     * room has been created elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun createSuccessPKRoom(event: ChatVideoInvitePKEvent) {
        if (!isFinishing) {
            finish()
        }
    }

    /**
     * Fragment commits are asynchronous, so a lookup in the same frame may still find the
     * fragment.
     */
    override fun dismissStrictMatchRoom() {
        val fragment = supportFragmentManager.findFragmentByTag("StrictVideoMatchFragment")
        if (fragment != null) {
            supportFragmentManager.beginTransaction().remove(fragment).commit()
        }
    }

    override fun displayStrictMatchRoom() {
        // The tag check keeps a single fragment in the container across repeated class switches.
        if (null == supportFragmentManager.findFragmentByTag("StrictVideoMatchFragment")) {
            supportFragmentManager.beginTransaction().replace(R.id.fl_strict_match_container, StrictVideoMatchFragment(), "StrictVideoMatchFragment").commit()
        }
    }

    /**
     * Registers for EventBus here, and onDestroy unregisters. With cached class config the screen
     * initialises at once; otherwise getMyInfos fetches the profile and room config first.
     */
    override fun getIntentData() {
        EventBusHelper.register(this)
        currentMember = ExtCurrentMember.mine(this)
        mRoomClassList = LiveRoomConfigs.getRoomClassList()
        if (mRoomClassList.isNullOrEmpty()) {
            getMyInfos()
        } else {
            init()
        }
    }

    fun getMyInfos() {
        MemberApi.fetchMyInfo(this, object : MemberApi.MemberFetchCallback {
            // On failure the error is shown and the screen stays uninitialised.
            override fun onFailure(call: Call<V2Member>?, t: Throwable) {
                ApiClient.handleError(this@CreateLiveRoomActivity, "请求失败:", t)
            }

            // On success, the fresh profile is saved and re-read, and the room config is fetched
            // before init and initViews run. An unsuccessful response goes to the error handler; a
            // null response does nothing.
            override fun onResponse(call: Call<V2Member>?, response: Response<V2Member>?) {
                if (response != null && response.isSuccessful) {
                    val myMember: V2Member? = response.body()
                    ExtCurrentMember.save(this@CreateLiveRoomActivity, myMember)
                    currentMember = ExtCurrentMember.mine(this@CreateLiveRoomActivity)
                    LiveRoomConfigs.fetchRoomConfig {
                        init()
                        initViews()
                    }
                } else if (response != null) {
                    ApiClient.handleError(this@CreateLiveRoomActivity, response)
                }
            }

        })
    }

    /**
     * Null input changes nothing. With no angel slots left, the create button is disabled. The
     * hint is filled with the total and remaining counts, for example 7 and 0.
     */
    override fun getSevenAngelCount(sevenAngelCount: SevenAngelCount?) {
        if (sevenAngelCount != null) {
            if (sevenAngelCount.left_seven_angle_count <= 0) {
                findViewById<TextView>(R.id.tv_create_room)?.isEnabled = false
            }
            findViewById<TextView>(R.id.daltavia_live_angel_hint)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.daltavia_live_angel_hint)?.text = resources.getString(com.obrovan.yueai.R.string.create_live_seven_angel_hint,
                    sevenAngelCount.seven_angle_count, sevenAngelCount.left_seven_angle_count)
        }
    }

    override fun initListeners() {
         findViewById<ImageView>(R.id.iv_back)?.setOnClickListener {
             finish()
         }

         findViewById<TextView>(R.id.tv_create_small_team)?.setOnClickListener(object : NoDoubleClickListener() {
             override fun onNoDoubleClick(v: View?) {
                 SmallTeamLauncher.startCreate(this@CreateLiveRoomActivity, "其他")
             }
         })

        // NoDoubleClickListener filters rapid repeat taps. The action depends on currentModel, as
        // set by setModelType or the small-team lookup.
        findViewById<TextView>(R.id.tv_create_room)?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                when (currentModel) {
                    CREATE_LIVE_MODEL -> {
                        // 创建房间
                        goLive()
                    }
                    SMALL_TEAM_CREATE_MODEL -> {
                        // 创建小队
                        val smallTeamName = findViewById<EditText>(R.id.et_room_name)?.text?.trim().toString()
                        when {
                            StringUtils.isEmpty(smallTeamName) -> {
                                ToastUtils.showToast("请输入小队名称")
                            }
                            smallTeamName.length > 10 -> {
                                ToastUtils.showToast("小队名称不能超过10个字")
                            }
                            else -> {
                                // 创建小队
                                ApiClient.getDefault().checkBeforeCreate().enqueue(object : ApiCallback<CreateConditionCheckResult>(this@CreateLiveRoomActivity) {
                                    // Only a success status code leads to createGroup. The method
                                    // returns true for every status code.
                                    override fun onIResult(body: CreateConditionCheckResult?, errorResponse: ApiResult?, statusCode: Int): Boolean {
                                        if (statusCode == ApiCode.SUCCESS_CODE.value) {
                                            SmallTeamCreator.createGroup(this@CreateLiveRoomActivity, body, errorResponse, false, "小队tab", false, smallTeamName, true,
                                                    PrefUtils.getLocationModel(this@CreateLiveRoomActivity),
                                                    object : SmallTeamCreator.SuccessCallback {
                                                        // Closes the screen, then posts a
                                                        // "refresh_small_team_entry" message on the event
                                                        // bus.
                                                        override fun onSuccess() {
                                                            finish()
                                                            // 刷新小队入口信息
                                                            EventBusHelper.post(BusEvent("refresh_small_team_entry"))
                                                        }
                                                    })
                                        }
                                        return true
                                    }
                                })

                            }
                        }
                    }
                    SMALL_TEAM_ENTER_MODEL -> {
                        //小队id不为空，进入小队详情
                        if (!StringUtils.isEmpty(mSmallTeamId)) {
                            LiveRoomLauncher.enterSmallTeam(this@CreateLiveRoomActivity, mSmallTeamId, "")
                        } else {
                            ToastUtils.showToastRes(com.obrovan.yueai.R.string.live_group_toast_no_id)
                        }
                    }
                    STRICT_MATCH_MODEL -> {
                        createStrictVideoRoom()
                    }
                }
            }
        })
    }

    /**
     * Both grids use 4 columns on wide screens and 3 otherwise.
     */
    override fun initViews() {
        if (StatusBarUtils.getStatusBarHeight(this) > 0) {
            // Sizes the top spacer to the status bar height; this is skipped when the reported
            // height is 0.
            findViewById<View>(R.id.view_top)?.layoutParams?.height = StatusBarUtils.getStatusBarHeight(this)
        }

        findViewById<RecyclerView>(R.id.rv_class).layoutManager = GridLayoutManager(this, if (WidthProvider.isWideScreen(this)) 4 else 3)
        findViewById<RecyclerView>(R.id.rv_model).layoutManager = GridLayoutManager(this, if (WidthProvider.isWideScreen(this)) 4 else 3)

        // A class tap clears the model list before setModelType runs. For classes other than small
        // team, upDateRoomType refills the list; for small team it stays empty. Category is
        // derived the same way as in initRoomType.
        createLiveRoomTypeAdapter = CreateLiveRoomClassAdapter(this, mRoomClassList, mRoomClassSelectPosition,
                onItemSelected = {
                    //房间类型点击回调
                    Logger2.debug(TAG, "roomClass = " + it?.value)
                    mRoomModelList.clear()
                    setModelType(it)

                    //设置相亲类型，与神策统计对应
                    category = when (it) {
                        LiveRoomClass.MATCHING_ROOM -> "blinddate"
                        LiveRoomClass.DATING_ROOM -> "party"
                        else -> ""
                    }
                })
        // A model tap hides the angel hint and recomputes roomType from the tapped label. The
        // presenter also receives the name field and its container.
        createLiveRoomModelAdapter = CreateLiveRoomModelAdapter(this, mRoomModelList, mRoomModelSelectPosition,
                onItemSelected = {
                    //房间分类点击回调
                    //隐藏天使数提示
                    findViewById<TextView>(R.id.daltavia_live_angel_hint)?.visibility = View.GONE
                    //设置当前房间类型
                    this@CreateLiveRoomActivity.roomType = mOpenLiveRoomPresenter.getRoomType(it, this@CreateLiveRoomActivity.findViewById(R.id.et_room_name), this@CreateLiveRoomActivity.findViewById(R.id.llyout_room_name))
                })
        findViewById<RecyclerView>(R.id.rv_class).adapter = createLiveRoomTypeAdapter
        findViewById<RecyclerView>(R.id.rv_model).adapter = createLiveRoomModelAdapter

        // RTC support and line type are looked up only for matchmakers. Other members keep useTRTC
        // false and the default line type.
        if (currentMember?.run {
                    this.isMatchmaker
                } == true) {
            getSupportRtc()
            getLBHQOrRTS()
        }
    }

    /**
     * Pairs with the register call in getIntentData.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
    }

    override fun setStatusBar() {
        StatusBarUtils.applyStatusBarStyle(this, 0, true)
    }

    override fun getContentViewId(): Int {
        return 2131427376
    }
}
