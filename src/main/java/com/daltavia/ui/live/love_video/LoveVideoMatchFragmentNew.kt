/*
 * Runs the waiting screen for a one-to-one video or voice match, from the permission request
 * through the server match request to a timed give-up. On first view creation it asks for camera
 * permission (plus audio unless the room is in primary mode) and, once granted, sends a
 * match-start request. After a successful start it schedules a timeout that shows a toast, cancels
 * the match and finishes the activity. Start and cancel share statrMatchTime and targetId.
 * requestMatch blocks overlapping start requests. Pending handler callbacks are cleared in
 * onDestroy, and a RefuseEvent from the event bus closes the screen.
 */
package com.daltavia.ui.live.love_video

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.daltavia.core.common.api.ApiResult
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.base.view.CustomSVGAImageView
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.live.love_video.bean.LoveVideoRoom
import com.daltavia.ui.live.video.widget.view.VideoBackgroundView
import com.daltavia.ui.me.bean.CurrentMember
import app.core.base.track.ActionTracker
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.core.base.network.factory.ApiFactory
import lib.common.core.event.bus.EventBusHelper
import lib.core.effect.svga.AssetPaths
import app.core.module.permission.PermissionManager
import app.base.core.permission.type.group.audio.AudioPermission
import app.base.core.permission.type.group.camera.CameraPermission
import app.core.common.bean.Gender
import app.core.feature.live.lovevideo.constant.mode.RoomMode
import app.core.feature.live.lovevideo.event.RefuseEvent
import app.core.feature.live.lovevideo.listener.RoomListener
import app.core.feature.live.lovevideo.api.LoveVideoApi
import app.core.feature.live.video.rose.config.RoseConfig
import app.network.api.ApiClient
import app.media.file.ActivityUtils
import app.media.file.AvatarUrlHelper
import app.media.file.TextUtils2
import app.core.base.permission.callback.PermissionCallback
import app.util.CoreModuleInit
import app.util.PrefUtils
import me.daltavia.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoveVideoMatchFragmentNew : Fragment(), View.OnClickListener, RoomListener {
    private var currentMember: CurrentMember? = null
    private var directionalMatch = false
    private var exitDialog: CustomTextHintDialog? = null
    private var mContext: Context? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Counts consecutive 50002 replies from match-start. A value of 1 makes onResume retry the
     * match, a second 50002 finishes the activity, and a successful start resets it to 0.
     */
    private var noRoseRequestCounts = 0
    /**
     * True while a match-start request is in flight, so repeated calls return early instead of
     * sending a second request.
     */
    private var requestMatch = false
    private var scene: String? = null
    private var self: View? = null
    /**
     * Set from CoreModuleInit.timestamp() for each start request and sent again by cancelMatch, so
     * both calls carry the same value.
     */
    private var statrMatchTime: Long = 0
    private var targetId: String? = null
    private var v3Configuration: V3Configuration? = null
    /**
     * Page name passed to the page start, view and leave tracking calls; onCreate replaces it
     * according to the room mode.
     */
    private var currentTitle = " 1v1视频love开始匹配页面"

    private var source: Int? = 0
    private var roomMode: String? = ""
    private var isMusicOpen: Boolean = true
    private var mHandler: Handler = Handler()

    /**
     * Delay in milliseconds between a successful match start and the automatic give-up in
     * startMatch.
     */
    private var countDownTime = 30005L

    override fun activityFinished() {
    }

    private fun apiStartMatch(onSuccess: () -> Unit) {
        // Recorded before the requestMatch guard, so the event is logged even when an overlapping
        // call returns without sending a request.
        ActionTracker.PageTracker.recordEvent(ActionTracker.EventName.LOVE_VIDEO_MATCH.value())
        if (requestMatch) return
        requestMatch = true
        statrMatchTime = CoreModuleInit.timestamp()
        // An empty roomMode is sent as "0"; targetId may be null for an open, non-directional
        // match.
        val call =
            ApiFactory.create(LoveVideoApi::class.java).matchStart(
                statrMatchTime,
                targetId,
                if (!TextUtils2.isEmptyText(roomMode)) roomMode else "0", source, scene
            )
        call?.enqueue(object : Callback<ApiResult> {
            override fun onFailure(
                call: Call<ApiResult>,
                t: Throwable
            ) {
                // Cleared before the activity check, so the guard is released even when the screen
                // has already gone.
                requestMatch = false
                if (!ActivityUtils.isActive(mContext)) {
                    return
                }
                ApiClient.showError(mContext, "请求失败：", t)
            }

            override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {
                requestMatch = false
                if (!ActivityUtils.isActive(mContext)) {
                    return
                }
                if (response.isSuccessful) {
                    // The elvis binds tighter than the comparison, so a missing body counts as
                    // code 0. Any code up to 200 runs onSuccess and skips the tracking below.
                    if (response.body()?.code ?: 0 <= 200) {
                        noRoseRequestCounts = 0
                        onSuccess()
                        return
                    } else if (40003 == response.body()?.code) {

                        // For 40003, 500100 and 501000 the match is cancelled and the activity
                        // finished 2000 ms later. The tracking call below still runs straight
                        // away.
                        mHandler?.postDelayed(Runnable {
                            cancelMatch()
                            activity?.finish()
                        }, 2000)

                    } else if (500100 == response.body()?.code) {

                        mHandler?.postDelayed(Runnable {
                            cancelMatch()
                            activity?.finish()
                        }, 2000)

                    } else if (50002 == response.body()?.code) {
                        // Example: the first 50002 sets the count to 1 and falls through to
                        // tracking; the next onResume calls startMatch again; a second 50002 makes
                        // it 2 and finishes the activity without tracking.
                        noRoseRequestCounts += 1
                        if (noRoseRequestCounts > 1) {
                            activity?.finish()
                            return
                        }

                    } else if (501000 == response.body()?.code) {

                        mHandler?.postDelayed(Runnable {
                            cancelMatch()
                            activity?.finish()
                        }, 2000)

                    }

                    // Reached for every successful HTTP reply whose code is above 200 and did not
                    // return early, with the server code and error attached.
                    ApiClient.trackEvent(
                        context,
                        "click_invite_live_no_roses%page_love_video",
                        "玫瑰不足，匹配成功后" + RoseConfig.roseCostPerMinute() + "玫瑰/分钟",
                        null,
                        com.daltavia.model.net.ApiResult(
                            response.body()?.code ?: 0, response.body()?.error ?: ""
                        )
                    )
                } else {
                    // A non-2xx HTTP reply is parsed into an error and tracked under the same
                    // event name as the code path above.
                    val error = ApiClient.parseError(response)
                    ApiClient.trackEvent(
                        context, "click_invite_live_no_roses%page_love_video",
                        "玫瑰不足，匹配成功后" + RoseConfig.roseCostPerMinute() + "玫瑰/分钟", null, error
                    )
                }
            }
        })
    }

    private fun cancelMatch() {
        // Uses the timestamp and targetId from the latest start request. If no start was sent, the
        // timestamp is still 0.
        val call = ApiFactory.create(LoveVideoApi::class.java).matchCancel(
            statrMatchTime,
            targetId
        )
        call?.enqueue(object : Callback<ApiResult> {
            override fun onFailure(
                call: Call<ApiResult>,
                t: Throwable
            ) {
                if (!ActivityUtils.isActive(mContext)) {
                    return
                }
                ApiClient.showError(mContext, "请求失败：", t)
            }

            override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {
                if (!ActivityUtils.isActive(mContext)) {
                    return
                }
                if (response.isSuccessful) {
                    // Only codes above 200 are tracked; a missing body reads as 0 and is ignored.
                    if (response.body()?.code ?: 0 > 200) {
                        ApiClient.trackEvent(
                            context, "", "", null, com.daltavia.model.net.ApiResult(
                                response.body()?.code ?: 0, response.body()?.error ?: ""
                            )
                        )
                    }
                } else {
                    // HTTP-level failures of the cancel are shown to the user; no retry is made.
                    ApiClient.showResponseError(mContext, response)
                }
            }
        })
    }

    private fun hideMatchSvga() {
        self?.findViewById<CustomSVGAImageView>(R.id.svga_match_start)?.stopEffect()
    }

    private fun init() {
        context?.let { context ->
            val cs = if (roomMode == RoomMode.primaryMode()) {
                arrayOf(CameraPermission)
            } else {
                arrayOf(CameraPermission, AudioPermission)

            }
            PermissionManager.instance().request(context, cs, object : PermissionCallback() {
                // Matching starts only from the granted callback, so the request is never sent
                // before permission is given.
                override fun onGranted(list: MutableList<String>?): Boolean {
                    startMatch()
                    return super.onGranted(list)
                }
            })
        }
    }

    private fun initMediaPlayer() {
        try {
            // An empty path hides the music toggle and leaves mediaPlayer null, so the toggle's
            // start and pause calls do nothing.
            val musicPath = AssetPaths.EffectPathResolver.musicPath()
            if (!TextUtils.isEmpty(musicPath)) {
                self?.findViewById<ImageView>(R.id.image_music)?.visibility = View.VISIBLE

                // The player starts at once, which matches isMusicOpen starting as true.
                mediaPlayer = MediaPlayer.create(context, Uri.parse(musicPath))
                mediaPlayer?.isLooping = true
                mediaPlayer?.start()
            } else {
                self?.findViewById<ImageView>(R.id.image_music)?.visibility = View.GONE

            }
        } catch (e: Exception) {
            // background music is optional; playback errors are ignored
        }
    }

    private fun initView() {
        self?.findViewById<VideoBackgroundView>(R.id.live_video_bg)?.apply {
            setBackgroundMode(
                if (roomMode == RoomMode.primaryMode()) VideoBackgroundView.loveVideo else VideoBackgroundView.loveAudio)
        }
        self?.findViewById<TextView>(R.id.text_consume_desc)?.apply {
            text = "匹配成功后" + RoseConfig.roseCostPerMinute() + "玫瑰/分钟"
        }
        // The per-minute cost text is shown only to male members.
        self?.findViewById<TextView>(R.id.text_consume_desc)?.apply {
            visibility =
                if (currentMember?.sex == Gender.male()) View.VISIBLE else View.GONE
        }

        self?.findViewById<ImageView>(R.id.image_close)?.apply {
            setOnClickListener { showExitDialog() }
        }
        self?.findViewById<ImageView>(R.id.image_music)?.apply {
            setOnClickListener {
                // Flips the flag, swaps the icon and starts or pauses the player; tracking fires
                // on every tap.
                isMusicOpen = !isMusicOpen
                if (isMusicOpen) {

                    SensorsTracker.trackerInstance.trackEvent(
                        "音乐-开"
                    )

                    self?.findViewById<ImageView>(
                        R.id.image_music
                    )
                        ?.apply { setImageResource(com.obrovan.yueai.R.drawable.icon_love_video_music_open) }
                    mediaPlayer?.start()
                } else {

                    SensorsTracker.trackerInstance.trackEvent(
                        "音乐-关"
                    )

                    self?.findViewById<ImageView>(
                        R.id.image_music
                    )
                        ?.apply { setImageResource(com.obrovan.yueai.R.drawable.icon_love_video_music_close) }
                    mediaPlayer?.pause()
                }

            }
        }
        showMatchingSvga()
    }

    private fun showMatchingSvga() {
        val paramKeyList = ArrayList<String>()
        val valueList = ArrayList<String>()
        val typeList = ArrayList<Int>()
        val matchingAvatar =
            AvatarUrlHelper.sizedUrl(currentMember?.avatar_url)
        // The three lists are read by index as key, value and type triples. The avatar entry is
        // added only when the sized URL is not empty, and the text entry is always added.
        if (!TextUtils2.isEmptyText(matchingAvatar)) {
            // The avatar slot key and the SVGA file both follow the member's sex, so each key
            // matches its animation.
            paramKeyList.add(if (currentMember?.isMale() == true) "NAN" else "NV")
            matchingAvatar?.let { valueList.add(it) }
            typeList.add(CustomSVGAImageView.SETUP_IMAGE_TYPE)
        }
        val matchingText = if (directionalMatch) "正在为你邀请对方" else "正在为你匹配有缘人"
        paramKeyList.add("text")
        valueList.add(matchingText)
        typeList.add(CustomSVGAImageView.SETUP_TEXT_TYPE)
        // A very high loop count keeps the animation running for the whole wait; hideMatchSvga
        // stops it in onDestroy.
        self?.findViewById<CustomSVGAImageView>(R.id.svga_match_start)?.setmLoops(1000000)
        self?.findViewById<CustomSVGAImageView>(R.id.svga_match_start)?.setTextSize(33.5f)
        self?.findViewById<CustomSVGAImageView>(R.id.svga_match_start)?.apply {
            val svgaName = if (currentMember?.isMale() == true)
                "love_video_match_male_new.svga"
            else "love_video_match_female_new.svga"
            showEffectTo(
                svgaName,
                paramKeyList.toTypedArray(),
                valueList.toTypedArray(),
                typeList.toIntArray(),
                null
            )
        }

    }

    override fun isShowingStopLive(): Boolean {
        return false
    }

    override fun getAttach(): Boolean {
        return true
    }

    /**
     * Returns the cached root view that onCreateView inflates once and then reuses.
     */
    fun getSelf(): View? {
        return self
    }

    override fun getVideoRoom(): LoveVideoRoom? {
        return null
    }

    override fun onBackPressed() {
        showExitDialog()
    }

    override fun onClick(v: View?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the member, configuration and launch arguments once; directionalMatch depends on
        // whether a target id was passed.
        currentMember = ExtCurrentMember.mine(mContext)
        v3Configuration = PrefUtils.getV3Configuration(mContext)
        targetId = arguments?.getString(LoveVideoActivity.getTargetIdKey())
        roomMode = arguments?.getString(LoveVideoActivity.getRoomModeKey())
        source = arguments?.getInt(LoveVideoActivity.getChatSourceKey(), 0)
        scene = arguments?.getString(LoveVideoActivity.getSceneKey())
        directionalMatch = !TextUtils.isEmpty(targetId)

        if (directionalMatch) {
            countDownTime = 30005L
        }

        // Only videoMode gets the video title; every other mode, including null, is tracked as a
        // voice match.
        currentTitle =
            if (roomMode == RoomMode.videoMode()) "1v1视频匹配进行中页面" else "1v1语音匹配进行中页面"

        RoseConfig.refresh()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Setup runs only when no view is cached, so recreating the view does not register on the
        // event bus twice or send a second request. A view set earlier through setSelf skips all
        // setup.
        if (self == null) {
            self = inflater.inflate(R.layout.daltavia_fragment_love_video_match, container, false)
            mContext = activity
            EventBusHelper.register(this)
            init()
            initView()
            initMediaPlayer()
        }
        return self
    }

    override fun onDestroy() {
        super.onDestroy()
        hideMatchSvga()
        // Drops the pending timeout and the delayed cancel-and-finish callbacks, so none of them
        // runs after destruction.
        mHandler.removeCallbacksAndMessages(null)
        // The player is stopped, released and set to null, so later toggle taps cannot touch a
        // released player.
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
        // Pairs with the register call in onCreateView.
        EventBusHelper.unregister(this)
    }

    override fun setPermissionResult(granted: Boolean) {
    }

    override fun onPause() {
        super.onPause()

        SensorsTracker.trackerInstance.trackPageLeave(SensorsTracker.trackerInstance.pageKey(currentTitle))

    }

    override fun onResume() {
        super.onResume()

        if (roomMode == RoomMode.videoMode()) {
            ActionTracker.PageTracker.recordPage(ActionTracker.PageName.LOVE_VIDEO_MATCH)
        } else {
            ActionTracker.PageTracker.recordPage(ActionTracker.PageName.LOVE_AUDIO_MATCH)
        }

        SensorsTracker.trackerInstance.trackPageStart(currentTitle)
        SensorsTracker.trackerInstance.trackPageView(currentTitle)

        // Retries after a single 50002 reply, for example when the user comes back to this screen.
        if (noRoseRequestCounts == 1)
            startMatch()
    }

    override fun onStop() {
        super.onStop()
        // Dismisses the dialog while the fragment is stopped, if one is showing.
        if (exitDialog != null && exitDialog?.isShowing == true) {
            exitDialog?.dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setSelf(self: View?) {
        this.self = self
    }

    /**
     * Both the close icon and the back press land here. The match is cancelled and the activity
     * closed at once, without asking to confirm.
     */
    fun showExitDialog() {
        SensorsTracker.trackerInstance.trackEvent("返回")
        cancelMatch()
        activity?.finish()
    }

    override fun stopLive() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun targetRefuse(event: RefuseEvent) {
        ToastUtils.show(event.message() ?: "对方已拒绝")
        activity?.finish()
    }

    private fun startMatch() {
        // Example: countDownTime is 30005 ms, so about 30 seconds after a successful start the
        // toast shows, the match is cancelled and the activity closes. This happens unless
        // onDestroy clears the handler first.
        apiStartMatch {
            mHandler.postDelayed(Runnable {
                if (!directionalMatch)
                    ToastUtils.show("当前匹配人数较多，请一会儿再来~")
                else
                    ToastUtils.show("ta有点忙，请一会儿再来~")
                cancelMatch()
                activity?.finish()
            }, countDownTime)
        }
    }

}
