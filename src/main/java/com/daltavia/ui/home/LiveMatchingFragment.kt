/*
 * Runs an automatic live-room matching page: once the camera permission request returns, it shows
 * the member's avatar, starts a front-camera preview (only if granted), a 3-second countdown and a
 * recommend-invite request in parallel. The response is kept in mData, which later steps read;
 * when the countdown ends or the go button is pressed, audio and camera permissions are requested
 * and the stored room is entered. The invite scene picks a seven-room launch or the video-room
 * path, which may open directly, show an invite dialog or ask the server to enter first. Every end
 * state finishes the host activity.
 */
package com.daltavia.ui.home

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.obrovan.yueai.R
import com.daltavia.core.common.listeners.NoDoubleClickListener
import com.daltavia.core.configuration.bean.modular.ModularConfigBean
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.video.bean.RecommendInviteModel
import com.daltavia.ui.live.video.bean.RecommendInviteModel.InviteScene
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.me.bean.CurrentMember

import app.base.callback.RequestCallback2
import app.core.base.sensors.SensorsTracker
import app.core.common.log.Logger3
import platform.shared.core.media.camera.CameraFactory
import modules.shared.core.media.camera.facing.CameraFacing
import modules.shared.core.media.camera.config.CameraConfig as BasicCameraParams
import lib.shared.core.media.filter.render.processor.BasicProcessor
import app.core.base.image.loader.ImageLoader
import app.core.common.media.processor.ProcessorProvider as Processors
import app.core.base.network.factory.ApiFactory
import app.base.core.common.utils.ActivityStateUtils.isAlive
import app.core.base.utils.text.StringUtils
import app.media.file.ActivityUtils
import app.media.base.http.ext.enqueueResponse as execute
import app.di.AppContext
import com.app.core.common.toast.MessageUtil
import app.core.module.permission.PermissionManager
import com.daltavia.core.permission.module.ModulePermission
import app.base.core.permission.type.group.audio.AudioPermission as RecordAudioPermission
import app.base.core.permission.type.group.camera.CameraPermission
import lib.base.ui.live.video.dialog.InviteDialogBuilder
import app.live.privateblind.VideoLiveRequestModule
import base.core.common.navigation.DialogLauncher
import app.util.ConfigManager
import app.util.LiveRoomLauncher
import app.util.PageRouter
import app.settings.permission.PermissionSettingPage as PermissionSettings
import app.network.api.ApiService
import app.network.api.recommendInvite

import me.daltavia.databinding.DaltaviaFragmentLiveMatchingBinding

import retrofit2.Call

/**
 * 新直播匹配
 *
 */
class LiveMatchingFragment : Fragment() {

    /**
     * Inflated once per fragment instance and never cleared in onDestroyView, so a later
     * onCreateView returns the same root.
     */
    private var mBinding: DaltaviaFragmentLiveMatchingBinding? = null

    private var mCountdownTimer: CountDownTimer? = null
    /**
     * Kept so onDestroy can cancel a request still in flight.
     */
    private var mRequestCall: Call<RecommendInviteModel>? = null
    /**
     * Null until a successful response; the room id inside it decides whether entering a room is
     * attempted at all.
     */
    private var mData: RecommendInviteModel? = null
    /**
     * Read once when the fragment is constructed, not refreshed later.
     */
    private val mCurrentMember: CurrentMember = ExtCurrentMember.mine(AppContext.getContext())
    /**
     * Set only when permissions were denied and the settings page was opened, so the next onResume
     * re-checks them instead of re-requesting.
     */
    private var mLivePermissionSetting = false

    companion object {
        private val TAG = LiveMatchingFragment::class.java.simpleName

        /**
         * A null context is silently ignored; the bundle is passed through to the launcher
         * unchanged.
         */
        fun start(context: Context?, bundle: Bundle? = null) {
            if (context != null) {
                DialogLauncher.launch(context, LiveMatchingFragment::class.java, bundle)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (mBinding == null) {
            mBinding = DaltaviaFragmentLiveMatchingBinding.inflate(inflater, container, false)
        }
        return mBinding?.root
    }

    /**
     * Cancelling both the request and the timer keeps a late response or countdown finish from
     * acting after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()

        mRequestCall?.cancel()
        mCountdownTimer?.cancel()
        mCountdownTimer = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()

        // 神策点位
        SensorsTracker.trackerInstance.apply {
            trackPageLeave(getTitleKey("系统自动匹配"))
        }
    }

    override fun onResume() {
        super.onResume()

        // On first display the flag is false, so this branch only runs when coming back from the
        // settings page.
        if (mLivePermissionSetting) {
            // 判断是否授权
            if (ActivityUtils.checkPermissions(
                    requireContext(),
                    arrayOf("android.permission.RECORD_AUDIO", "android.permission.CAMERA")
                )
            ) {
                // Skips requestLivePermission and goes straight to entering the room, since
                // permissions were just confirmed here.
                handleMatchingRoomSuccess(mData)
            } else {
                val appName: String = requireContext().getString(R.string.mi_app_name)
                MessageUtil.showToast(context?.getString(R.string.video_call_dialog_permission, appName))

                finish()
            }
        }
        // Reset on every resume so a later resume does not repeat the check.
        mLivePermissionSetting = false

        // 神策点位
        SensorsTracker.trackerInstance.apply {
            startPage("系统自动匹配")
            endPage("系统自动匹配")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }


    private fun initAvatarView() {
        mBinding?.apply {
            ImageLoader.load(liveMatchingAvatarIv, mCurrentMember.avatar_url)
        }
    }

    /**
     * Preview is 720x1280 from the front camera, rendered into liveMatchingCameraTv and started
     * automatically.
     */
    private fun initCameraView() {
        // 初始化摄像头
        val processor =
            Processors.create(BasicProcessor::class.java)
        val cameraConfig =
            BasicCameraParams(720, 1280, CameraFacing.FRONT)
        val camera = CameraFactory.create(requireContext(), this, processor, cameraConfig)
        camera.setPreview(mBinding?.liveMatchingCameraTv)
        camera.setAutoStart(true)
    }

    private fun initCountdownView() {
        // 3秒自助匹配倒计时
        mCountdownTimer = object : CountDownTimer(3000, 1000) {
            override fun onFinish() {
                Logger3.log(TAG, "initCountdownView -> onFinish ::")
                requestLivePermission()
            }

            override fun onTick(millisUntilFinished: Long) {
                Logger3.log(TAG, "initCountdownView -> onTick :: millisUntilFinished = $millisUntilFinished")
                // Example: a tick at 2999 ms gives 2999 / 1000 % 60 = 2 and shows 3; at 1998 ms it
                // shows 2; below 1000 ms time is 0 and it shows 1.
                val time: Long = if (millisUntilFinished < 1000) {
                    0L
                } else {
                    millisUntilFinished / 1000 % 60
                }
                mBinding?.apply {
                    liveMatchingCountdownTv?.text = "${time + 1}"
                }
            }
        }
        mCountdownTimer?.start()
    }

    private fun initListener() {
        mBinding?.apply {
            // 返回按钮
            liveMatchingBackBt.setOnClickListener {
                finish()
            }
            // 立即前往按钮
            liveMatchingGotoBt.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(view: View?) {
                    // Stops the countdown so its onFinish cannot call requestLivePermission a
                    // second time.
                    mCountdownTimer?.cancel()
                    requestLivePermission()
                }
            })
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        initAvatarView()

        // Countdown and matching are started from the permission result, so nothing else begins
        // until that request answers.
        requestCameraPermission()

        initListener()
    }

    private fun matchingRoom() {
        // The result is stored in mData and used later by the permission and room-entry steps.
        mRequestCall = ApiFactory.builder.create(ApiService::class.java).recommendInvite(true, true, 0, 0, true)

        mRequestCall?.let { call ->
            call.execute {
                onResponse { _, response ->
                    if (response.isSuccessful) {
                        mData = response.body()
                        // Only a response carrying a non-empty room id makes the go button fully
                        // opaque and clickable.
                        if (!StringUtils.isEmpty(mData?.video_room?.room_id)) {
                            mBinding?.apply {
                                liveMatchingGotoBt?.alpha = 1.0f
                                liveMatchingGotoBt?.isClickable = true
                            }
                        }
                    }
                }

                // On failure mData stays null, so when the countdown ends requestLivePermission
                // shows the no-room toast and closes.
                onFailure { _, _ ->

                }
            }
        }
    }

    private fun requestCameraPermission() {
        PermissionManager.request()
            .request(requireContext(), arrayOf(CameraPermission)) {
                onResult {
                    // A denied camera permission only skips the preview; countdown and matching
                    // still run.
                    if (it) {
                        initCameraView()
                    }

                    initCountdownView()

                    matchingRoom()
                }
            }
    }


    private fun requestLivePermission() {

        // Guards against the timer or click firing after the fragment is no longer alive.
        if (!isAlive(this)) {
            return
        }

        // Checked before asking for permissions so the user is not prompted when there is no room
        // to enter.
        if (StringUtils.isEmpty(mData?.video_room?.room_id)) {
            MessageUtil.showToast("未匹配到合适的房间，下次再试试吧")
            finish()
            return
        }

        PermissionManager.request()
            .request(requireContext(), arrayOf<ModulePermission>(RecordAudioPermission, CameraPermission)) {
                onResult {
                    if (it) {
                        handleMatchingRoomSuccess(mData)
                    } else {
                        // Denial sends the user to the system permission settings; the flag makes
                        // onResume decide on return.
                        PermissionSettings.create(requireContext()).execute()
                        mLivePermissionSetting = true
                    }
                }
            }
    }

    // 处理接口请求成功
    private fun handleMatchingRoomSuccess(data: RecommendInviteModel?) {
        // Needed again here because onResume calls this directly without passing through
        // requestLivePermission.
        if (!isAlive(this)) {
            return
        }

        val roomId: String? = data?.video_room?.room_id
        if (StringUtils.isEmpty(roomId)) {
            MessageUtil.showToast("未匹配到合适的房间，下次再试试吧")
            finish()
            return
        }

        // 按邀请场景进入房间
        data?.apply model@{
            // Only the seven-invite scene builds a Room from the matched ids; every other scene
            // value goes to the video-room path.
            if (invite_scene == InviteScene.SEVEN_INVITE.key) {
                // 7v7房间
                val room = Room().apply {
                    room_id = this@model.video_room?.room_id
                    recom_id = this@model.video_room?.recom_id
                }
                startSevenRoom(room)
            } else {
                // 1v1房间
                startThreeRoom(invite_id, video_room)
            }
        }
    }

    // 启动7v7房间
    private fun startSevenRoom(room: Room) {
        // The host activity is finished right after launching, so the matching page does not
        // remain behind the room.
        LiveRoomLauncher.openSevenRoom(context, room, null)
        finish()
    }

    // 3v3房间
    private fun startThreeRoom(inviteId:String?, mVideoRoom: VideoRoom?){
        // Reads the live_refator switch from the module config; a missing config counts as
        // disabled.
        val androidModuleConfig: ModularConfigBean? = ConfigManager.getConfig()?.android_module_config

        val isLiveRefactor = androidModuleConfig?.live_refator?.isEnabled() == true

        // Without an invite id the matched room is opened as is, with no server request.
        if (StringUtils.isEmpty(inviteId)) {
            // 开启三开房房间
            LiveRoomLauncher.openVideoRoom(context, mVideoRoom)
            finish()
        } else if (mVideoRoom != null && mVideoRoom.unvisible && mCurrentMember.isMale() && isLiveRefactor) {
            // 踢除三开房
            InviteDialogBuilder.create({
                if (!isAlive(this)) {
                    return@create
                }
                val room = it
                room.enterChannel = "new_style"
                room.recom_id = mVideoRoom.recom_id

                // 开启三开房房间
                LiveRoomLauncher.openVideoRoom(context, room)
                finish()
            }, {
                if (!isAlive(this)) {
                    return@create
                }
                PageRouter.buyRoseFromAction(context, "click_accept_video_invite_no_rose")
                finish()
            }).show(mVideoRoom)
        } else {
            // Asks the server to enter the room using the invite id and matched room id; the
            // returned room's invited_info.status picks the outcome below.
            VideoLiveRequestModule(context).requestEnterRoom(
                inviteId,
                1,
                mVideoRoom?.room_id,
                object :RequestCallback2<VideoRoom> {
                    override fun onStart() {}

                    override fun onSuccess(room: VideoRoom?) {
                        if (!isAlive(this@LiveMatchingFragment)) {
                            return
                        }
                        // The server's room is tagged with the channel and the recom_id from the
                        // matched room before it is opened.
                        room?.enterChannel = "new_style"
                        room?.recom_id = mVideoRoom?.recom_id

                        // 开启三开房房间
                        when (room?.invited_info?.status) {
                            "no_rose_accept" -> {
                                MessageUtil.showToast(context?.getString(R.string.live_video_call_send_invite_no_roses))
                                PageRouter.buyRoseFromAction(context, "click_accept_video_invite_no_rose")
                                finish()
                            }
                            "has_rose_accept", "wait" -> {
                                room?.let {
                                    if (it.unvisible) {
                                        val member = it.member
                                        val sex = if (member?.sex == 0) "月老" else "红娘"
                                        MessageUtil.showToast(context?.getString(R.string.daltavia_private_video_applymic_dynmic_desc, sex))
                                        finish()
                                        return
                                    }
                                    LiveRoomLauncher.openVideoRoom(context, it)
                                    finish()
                                }
                            }
                            "success" -> {
                                LiveRoomLauncher.openVideoRoom(requireContext(), room)
                                finish()
                            } else -> {
                                MessageUtil.showToast("未匹配到合适的房间，下次再试试吧")
                                finish()
                            }
                        }
                    }

                    // Errors close the page without a toast.
                    override fun onError(message: String?) {
                        finish()
                    }

                    override fun onFinish() {}
                }, false,
                mVideoRoom?.recom_id
            )
        }
    }

    /**
     * Finishes the host activity, not just this fragment; when detached, activity is null and
     * nothing happens.
     */
    private fun finish() {
        activity?.finish()
    }

}
