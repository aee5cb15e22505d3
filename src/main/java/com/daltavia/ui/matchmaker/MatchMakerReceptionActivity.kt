/*
 * Shows a matchmaker-connection screen and then always leaves it for the main screen or a preview
 * screen. onCreate reads the mode, source page and optional config from the intent. initView then
 * picks one of two layouts: the config-driven one when isNewAb() is true, otherwise a
 * gender-specific one. Pressing the commit button requests two permission groups, then
 * getVideoRoom. Depending on the response, that leads to the preview screen, to startVideo, or
 * straight to startMainActivity. Skip, back and every failure also end in startMainActivity. The
 * commit button's enabled state and isRequestingPermission are shared by the click, permission and
 * network callbacks.
 */
package com.daltavia.ui.matchmaker

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import app.core.base.image.loader.ImageLoader
import app.core.base.permission.callback.PermissionCallback
import app.core.common.permission.request.PermissionHelper as PermissionRequest
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.common.feature.log.LogManager as FeatureLogger
import app.media.file.DensityUtils
import app.media.file.TextUtils2
import lib.core.feature.base.json.JsonUtils
import app.core.base.log.Logger
import app.util.PrefUtils
import app.core.helper.ReceptionApi
import app.core.kit.data.tracking.entrance.duration.LiveDurationRecorder
import app.core.kit.data.tracking.entrance.duration.RecordMode
import app.common.live.data.mode.stat.ChatAvatarTracker
import app.common.live.data.mode.stat.ChatAvatarTracker.ChatAvatarTrackerType
import app.core.module.permission.PermissionManager
import com.daltavia.core.permission.module.ModulePermission
import app.core.kit.permission.modules.groups.primary.PermissionGroupC
import app.core.kit.permission.modules.groups.secondary.PermissionGroupD
import app.core.module.service.ServiceLocator
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener
import app.core.navigation.module.fragment.RouteHelper
import app.core.navigation.module.fragment.RouteParams
import app.core.uikit.configure.helper.TextResourceHelper
import app.core.uikit.configure.helper.configure
import app.network.api.startReception
import app.network.api.ApiClient
import com.obrovan.yueai.MainActivity
import com.obrovan.yueai.R
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.base.BaseActivity
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.login.bean.RegisterLiveReceptionBean
import kotlinx.android.synthetic.main.yidui_activity_match_maker_reception.*
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 红娘连线
 */
class MatchMakerReceptionActivity : BaseActivity(), View.OnClickListener {

    private val TAG = MatchMakerReceptionActivity::class.java.simpleName

    /**
     * Set to this in onCreate; startVideoRoom only requests permissions when it is non-null, and
     * ApiClient uses it for error handling.
     */
    private var context: Context? = null
    /**
     * Read from the "video_room_mode" extra, default 0; the value 2 switches the tracking title to
     * the voice variant.
     */
    private var mVideoMode = 0
    /**
     * Selects the female or male text keys in initView when the config is not in the new variant.
     */
    private var isFemale = false
    /**
     * The "page_from" extra; "register" shows the progress view, and the value is forwarded to the
     * main and preview screens.
     */
    var from: String? = ""
    /**
     * Any pending callbacks on this main-thread handler are removed in onDestroy.
     */
    private val handler = Handler(Looper.getMainLooper())
    var videoRoomStr: String? = null
    /**
     * Null when the "config_bean" extra is missing, which selects the gender-specific layout.
     */
    var configBean: RegisterLiveReceptionBean? = null

    override fun isOpenImmersive(): Boolean {
        return true
    }

    /**
     * The layout must be set before initView, which touches the synthetic views, and configBean
     * must be read before it, because initView branches on it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.daltavia_activity_match_maker_reception)
        context = this
        mVideoMode = intent.getIntExtra("video_room_mode", 0)
        from = intent.getStringExtra("page_from")
        configBean = intent.getSerializableExtra("config_bean") as RegisterLiveReceptionBean?
        FeatureLogger.get().i(TAG, "onCreate :: configBean=$configBean")
        initView()
        // Marks the live-duration recorder as being in reception mode for as long as this screen
        // is active.
        LiveDurationRecorder.getInstance().recordLiveMode(RecordMode.RECEPTION)
    }

    /**
     * Sizes the image to 56% of screen width with height 1.2 times that, truncated; for example a
     * 1080 px screen gives 604 x 725.
     */
    private fun autoFitImage() {
        iv_match.visibility = View.VISIBLE
        val horizontalInterval = DensityUtils.getScreenWidth(this) * 0.56f // 0.56为此view的宽度比例
        iv_match.layoutParams.width = horizontalInterval.toInt()
        iv_match.layoutParams.height = (horizontalInterval * 1.2f).toInt()
        iv_match.setImageResource(R.drawable.daltavia_icon_matchmaker_reception_round)
    }

    /**
     * Only logs and calls initA, so every initView path ends with the image made visible and
     * resized.
     */
    private fun checkTestWithConfig() {
        Logger.i(TAG, "checkTestWithConfig() :: ")
        initA()
    }

    /**
     * Used by both page tracking and click tracking so that the two report the same title; mode 2
     * yields the voice title.
     */
    private fun getSensorsTitle() = if (mVideoMode == 2) "语音红娘连线" else "红娘连线"

    /**
     * Runs only after permissions are granted; the loading view is shown and the reception request
     * is made with argument 2, and each outcome navigates away from this screen.
     */
    private fun getVideoRoom() {
        loading.show()
        Logger.record(TAG, "开始调用红娘接待 接口 ")
        ReceptionApi(this).request(2, object : ReceptionApi.Callback<VideoRoom?> {
            // A network error is reported through ApiClient, then the user is sent to the main
            // screen without a room.
            override fun onFailure(call: Call<VideoRoom?>, e: Throwable) {
                Logger.record(TAG, "调用红娘接待接口异常  message  = " + e.message + " ")
                ApiClient.handleError(context, "请求失败", e)
                startMainActivity(null)
            }

            override fun onResponse(call: Call<VideoRoom?>, response: Response<VideoRoom?>) {
                if (response.isSuccessful) {
                    val videoRoom = response.body()
                    Logger.record(TAG, "调用红娘接待接口成功 videoRoom = " + JsonUtils.toJson(videoRoom) + " ")
                    // In the new variant, the returned room is ignored and the user goes to the
                    // preview screen with a countdown.
                    if (configBean?.isNewAb() == true) {
                        val bundle = Bundle()
                        // A missing seconds value falls back to 3; seconds = 5 passes 5.
                        val second = if (configBean?.seconds == null) 3 else configBean?.seconds
                        bundle.putInt("second", second ?: 3)
                        bundle.putString("page_from", from)
                        RouteHelper.startActivity(
                            this@MatchMakerReceptionActivity,
                            WaitReceptionPreviewUI::class.java,
                            bundle,
                            RouteParams(withAnim = true)
                        )
                        // Finishing keeps this screen out of the back stack behind the preview.
                        finish()
                    } else {
                        // startVideo needs a room_id, so a missing body or empty id goes straight
                        // to the main screen.
                        if (videoRoom == null || TextUtils2.isEmptyText(videoRoom.room_id)) {
                            startMainActivity(null)
                        } else {
                            startVideo(videoRoom)
                        }
                    }
                } else {
                    // A non-successful HTTP response is parsed only for the log line; the user
                    // sees a toast and lands on the main screen.
                    val result = ApiClient.parseResponse(context, "", response, false)
                    ToastUtils.show("你稍晚一步，系统为你匹配了更多异性")
                    Logger.record(TAG, "调用红娘接待接口失败  result = $result ")
                    startMainActivity(null)
                }
            }
        })
    }

    private fun initA() {
        autoFitImage()
    }

    /**
     * Sets up the title bar and click listeners, and shows the progress view only for the register
     * source. It then shows either the config-driven views or the gender-specific texts, and
     * finally sizes the image.
     */
    private fun initView() {
        titleBar.title.text = "红娘连线"
        titleBar.rightText.text = "跳过"
        titleBar.rightText.visibility = View.VISIBLE
        titleBar.title.text = ""
        titleBar.rightText.setTextColor(resources.getColor(R.color.color_989898))
        // The page background shows through the transparent title bar.
        titleBar.root.setBackgroundColor(Color.TRANSPARENT)
        btn_commit.setOnClickListener(this)
        titleBar.rightText.setOnClickListener(this)
        if ("register" == from) {
            daltavia_infos_progress.visibility = View.VISIBLE
        } else {
            daltavia_infos_progress.visibility = View.GONE
        }
        // The preference gender is only logged; the value used below comes from the current member
        // on the next assignment.
        val sex = PrefUtils.getIntDefault(this, "user_register_bgender", 1)
        isFemale = (1 == sex)
        Logger.i(TAG, "sex = $sex, isFemale= $isFemale")
        isFemale = ExtCurrentMember.mine(applicationContext).isFemale()
        Logger.i(TAG, "isFemale= $isFemale")
        // Exactly one of the two header containers is visible; both description texts are hidden
        // in the new variant.
        if (configBean?.isNewAb() == true) {
            rl_headers_container.visibility = View.GONE
            rl_headers_container_new.visibility = View.VISIBLE
            text_desc1.visibility = View.GONE
            text_desc2.visibility = View.GONE
        } else {
            text_desc1.visibility = View.VISIBLE
            text_desc2.visibility = View.VISIBLE
            rl_headers_container.visibility = View.VISIBLE
            rl_headers_container_new.visibility = View.GONE
        }

        if (configBean?.isNewAb() == true) {
            // Group "D" uses the private default background, any other group the public one, as
            // the placeholder for bg_url.
            val defaultId = if (configBean?.new_group == "D") R.drawable.bg_private_default else R.drawable.bg_public_default
            ImageLoader.load(iv_logo, configBean?.bg_url, defaultId)
            // The button keeps its layout text unless the config supplies a non-empty message.
            if (!TextUtils2.isEmptyText(configBean?.button_msg)) {
                btn_commit.text = configBean?.button_msg
            }
        } else if (isFemale) {
            // Each key is resolved by the configure helpers into text or an image for the view.
            text_desc1.configure("match_maker_reception_title_female")
            text_desc2.configure("match_maker_reception_desc_female")
            iv_match.configure("match_maker_reception_image_female")
            TextResourceHelper.bindText(btn_commit, "match_maker_reception_button_female")
        } else {
            text_desc1.configure("match_maker_reception_title_male")
            text_desc2.configure("match_maker_reception_desc_male")
            iv_match.configure("match_maker_reception_image_male")
            TextResourceHelper.bindText(btn_commit, "match_maker_reception_button_male")
        }
        checkTestWithConfig()
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK with CLEAR_TASK makes the main screen the only activity in the task.
     * The "video_room" extra is attached only when a room is given. Used for success, skip, back
     * and every failure path.
     */
    private fun startMainActivity(videoRoom: VideoRoom?) {
        val intent = Intent()
        intent.setClass(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("is_from_register", true)
        if (videoRoom != null) {
            intent.putExtra("video_room", videoRoom)
            Logger.d(TAG, "stat notify click :: " + videoRoom.requested)
        }
        intent.putExtra("page_from", from)

        // This registration-success event fires on every exit through this method, including skip
        // and back.
        ServiceLocator.get(ActivityLifecycleListener::class.java)?.onEvent("member_register_success")

        startActivity(intent)
        finish()
    }

    /**
     * A null room returns without showing the loading view.
     */
    private fun startVideo(videoRoom: VideoRoom?) {

        if (videoRoom == null) {
            return
        }
        loading.show()
        Logger.record(TAG, "点击红娘连线  ")
        // Starts reception for the room; on success with a body, the room is flagged as a
        // reception and passed to the main screen, otherwise the main screen opens without a room.
        ApiClient.api().startReception(videoRoom.room_id).enqueue(object : Callback<VideoRoom?> {
            override fun onResponse(call: Call<VideoRoom?>, response: Response<VideoRoom?>?) {
                loading.hide()
                val room: VideoRoom? = response?.body()
                val success: Boolean = response!!.isSuccessful
                if (success && room != null) {
                    room.isReception = true
                    startMainActivity(room)
                    Logger.i(TAG, "startMainActivity and set isReception = true, videoRoom = ${room}")
                } else {
                    startMainActivity(null)
                }
                Logger.record(TAG, "调用红娘连线接口 成功 = $success  videoRoom = ${JsonUtils.toJson(room)}")
                // Undoes the disabling done in startVideoRoom.
                btn_commit.isEnabled = true
            }

            override fun onFailure(call: Call<VideoRoom?>?, e: Throwable?) {
                Logger.record(TAG, "调用红娘连线接口异常 message = ${e?.message}  ")
                loading.hide()
                btn_commit.isEnabled = true
                startMainActivity(null)
            }
        })
    }

    /**
     * Guards against a second permission request while one is pending; both permission callbacks
     * clear it.
     */
    private var isRequestingPermission: Boolean = false

    /**
     * Only the commit button and the title bar's rightText (skip) react; clicks on any other view
     * are ignored.
     */
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        val counter = v?.id
        if (counter != null && counter == R.id.btn_commit) {
            ChatAvatarTracker.track(ChatAvatarTrackerType.CUPID_RECEPTION.value())
            startVideoRoom()
            SensorsTracker.trackElementClick(getSensorsTitle(), "红娘连线")
        } else if (counter != null && counter == R.id.rightText) {
            startMainActivity(null)
            SensorsTracker.trackElementClick(getSensorsTitle(), "跳过")
        }
    }

    private fun startVideoRoom() {
        // The button stays disabled until the permission is denied or a network callback finishes;
        // a click while a request is pending leaves it disabled.
        btn_commit.isEnabled = false
        context?.let {
            if (isRequestingPermission) {
                return
            }
            isRequestingPermission = true
            // Called before each request to PermissionManager.
            PermissionRequest.prepare()
            // 请求权限
            PermissionManager.getInstance().request(it,
                arrayOf<ModulePermission>(PermissionGroupC.instance, PermissionGroupD.instance),
                object : PermissionCallback() {
                    // Granting is what triggers the reception request; the return value is
                    // whatever the base callback returns.
                    override fun onGranted(permissions: List<String>): Boolean {
                        isRequestingPermission = false
                        getVideoRoom()
                        return super.onGranted(permissions)
                    }

                    // Re-enabling lets the user press the button again to retry the permission
                    // request.
                    override fun onDenied(deniedPermissions: List<String>): Boolean {
                        isRequestingPermission = false
                        btn_commit.isEnabled = true
                        return super.onDenied(deniedPermissions)
                    }
                })
        }
    }

    /**
     * Page-end tracking uses the same title as page-start in onResume, so the two calls pair up.
     */
    override fun onPause() {
        super.onPause()
        // 神策统计
        ServiceLocator.get(ActivityLifecycleListener::class.java)?.onPause(this)
        SensorsTracker.trackPageEnd(SensorsTracker.getPageData(getSensorsTitle()))

    }


    override fun onResume() {
        super.onResume()
        // 神策统计
        ServiceLocator.get(ActivityLifecycleListener::class.java)?.onResume(this)
        SensorsTracker.apply {
            trackPageStart(getSensorsTitle())
            trackPageResume(getSensorsTitle())
        }

    }

    override fun onDestroy() {
        // Removes every pending callback on the handler before the activity is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Nothing is refreshed on this screen.
     */
    override fun getDataWithRefresh() {}

    /**
     * Back behaves like skip and opens the main screen; an exception from that is printed, and the
     * default back handling still runs.
     */
    override fun onBackPressed() {
        try {
            startMainActivity(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onBackPressed()
    }

}
