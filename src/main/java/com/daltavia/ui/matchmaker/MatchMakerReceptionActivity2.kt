/*
 * Shows a two-column grid of reception room cards fetched page by page, and turns a tapped card
 * into a request for that room. Tapping a card first asks for camera and microphone permission,
 * then requests the room and opens the main screen with the returned room attached. Failed
 * requests, the back key and the "下次再聊" button all leave through the same main-screen launch,
 * which clears the task and posts a register-success event. The list fetch and the room request
 * share page, total and videoRoom, and these fields decide whether to fetch another page or give
 * up.
 */
package com.daltavia.ui.matchmaker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.obrovan.yueai.MainActivity
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.login.adpter.ReceptionCardAdapter
import com.daltavia.view.common.Loading

import kotlinx.android.synthetic.main.yidui_activity_match_maker_reception2.*

import app.core.base.permission.callback.PermissionCallback
import app.core.common.permission.request.PermissionHelper as PermissionRequestHelper
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.common.live.data.mode.stat.ChatAvatarTracker
import app.common.live.data.mode.stat.ChatAvatarTracker.ChatAvatarTrackerType
import lib.core.module.data.track.chat.source.ChatSource
import lib.core.module.data.track.chat.source.ChatSourceManager
import app.core.module.permission.PermissionManager
import com.daltavia.core.permission.module.ModulePermission
import app.base.core.permission.type.group.camera.CameraPermission
import app.base.core.permission.type.group.audio.AudioPermission as MicrophonePermission
import app.core.module.service.ServiceLocator
import platform.core.common.analysis.event.EventMessage
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener
import lib.core.feature.base.json.JsonUtils
import app.core.util.Logger2
import lib.core.tools.ReceptionRoomRequest
import app.media.file.TextUtils2
import app.network.api.ApiClient
import app.network.api.requestReceptionRoom

import me.daltavia.R

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MatchMakerReceptionActivity2 : Activity(), View.OnClickListener,
    ReceptionCardAdapter.OnItemClickListener {
    private val TAG: String = MatchMakerReceptionActivity2::class.java.simpleName
    private var context: Context? = null
    private var adapter: ReceptionCardAdapter? = null
    /**
     * One-based page sent with the next list request; it advances only after a response that
     * carries a room_id.
     */
    private var page = 1
    /**
     * Fixed once from the first page's response and never overwritten; page is compared with it to
     * tell whether more pages remain.
     */
    private var total: Int? = null
    /**
     * Last list response body; its exp_id also picks the tracking titles.
     */
    private var videoRoom: VideoRoom? = null
    /**
     * Backing list handed to the adapter, so it is edited in place rather than replaced.
     */
    private var roomList: ArrayList<VideoRoom> = arrayListOf()
    var from: String? = ""
    var videoRoomStr: String? = null
    /**
     * Set by startVideoRoom and cleared by either permission callback, so repeated taps cannot
     * stack permission requests.
     */
    private var isRequestingPermission = false

    /**
     * Fetches the current page; a response with a room_id replaces the cards and advances page,
     * and anything else leaves for the main screen.
     */
    private fun getNextVideoRoom() {
        val loading: Loading = findViewById(R.id.loading)
        loading.show()
        ReceptionRoomRequest(this).requestRooms(
            page,
            object : ReceptionRoomRequest.ResultCallback<VideoRoom> {
                override fun onFailure(call: Call<VideoRoom>, e: Throwable) {
                    Logger2.log(TAG, "调用男用户红娘接待接口异常  message  = ${e.message} ")
                    ApiClient.showRequestFailure(this@MatchMakerReceptionActivity2, "请求失败", e)
                    startMainActivity(null)
                    // This compares with the last response's total rather than the total field, so
                    // a failure before any successful response shows no toast.
                    if (page == videoRoom?.total) {
                        ToastUtils.show("系统为你推荐了更多女嘉宾")
                    }
                    loading.hide()
                }

                override fun onResponse(call: Call<VideoRoom>, response: Response<VideoRoom>) {
                    if (response.isSuccessful) {
                        videoRoom = response.body()
                        Logger2.log(
                            TAG, "调用男用户红娘接待接口成功 videoRoom = ${JsonUtils.toJson(videoRoom)} "
                        )
                        // Example: if the first page reports total 3, total becomes 3; if it
                        // reports none, total defaults to 5.
                        if (total == null && page == 1) {
                            total = videoRoom?.total ?: 5
                        }

                        // A blank room_id means the page has nothing to offer. If iterms is not an
                        // ArrayList, the cast yields null and the cards stay unchanged, though
                        // page still advances.
                        if (!TextUtils2.isEmptyText(videoRoom?.room_id)) {
                            refreshMatchCard(videoRoom?.iterms as? ArrayList<VideoRoom>)
                            page += 1
                        } else {
                            startMainActivity(null)
                            total?.let {
                                // Example: with total 3, page reaches 3 after two successful
                                // fetches, so a third empty response shows the "more guests"
                                // toast.
                                if (page == it) {
                                    ToastUtils.show("系统为你推荐了更多女嘉宾")
                                }
                            }
                        }
                    } else {
                        val result =
                            ApiClient.parseErrorResponse(
                                this@MatchMakerReceptionActivity2,
                                response
                            )
                        Logger2.log(TAG, "调用男用户红娘接待接口失败  result = $result ")
                        startMainActivity(null)
                        total?.let {
                            if (page == it) {
                                ToastUtils.show("系统为你推荐了更多女嘉宾")
                            }
                        }
                    }
                    loading.hide()
                }
            }
        )
    }

    /**
     * An exp_id of 2 means voice and 1 means video; any other value gives an empty title for both
     * page-view and click tracking.
     */
    private fun getSensorsTitle(): String {
        return when {
            videoRoom?.exp_id == 2 -> "语音相亲接待"
            videoRoom?.exp_id == 1 -> "视频相亲接待"
            else -> ""
        }
    }

    private fun initView() {
        titleBar.title.text = "红娘连线"
        titleBar.rightText.text = "下次再聊"
        titleBar.rightText.visibility = View.VISIBLE
        titleBar.rightText.setOnClickListener(this)
        match_recycler.layoutManager = GridLayoutManager(context, 2)
        adapter = ReceptionCardAdapter(this, roomList, this)
        match_recycler.adapter = adapter

        // A null from compares false, so the progress view is INVISIBLE and still keeps its layout
        // space.
        if (from.equals("register")) {
            daltavia_infos_progress.visibility = View.VISIBLE
        } else {
            daltavia_infos_progress.visibility = View.INVISIBLE
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rightText -> {
                startMainActivity(null)
                SensorsTracker.trackClick(getSensorsTitle(),
                    if (videoRoom?.exp_id == 2) "语音相亲接待-下次再聊" else "视频相亲接待-下次再聊")
            }
        }
    }

    /**
     * A null or empty list keeps the current cards, so the grid never goes blank between pages.
     */
    private fun refreshMatchCard(list: ArrayList<VideoRoom>?) {
        if (list.isNullOrEmpty()) {
            return
        }
        roomList.clear()
        roomList.addAll(list)
        adapter?.notifyDataSetChanged()
    }

    private fun startMainActivity(room: VideoRoom?) {
        val intent = Intent()
        intent.setClass(this, MainActivity::class.java)
        // NEW_TASK together with CLEAR_TASK drops this activity's task, so back from the main
        // screen cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("is_from_register", true)
        // The room extra is added only after a successful room request; every other exit passes
        // null.
        room?.let {
            intent.putExtra("video_room", it)
            Logger2.d("MatchMakernActivity", "stat notify click :: " + it.requested)
        }
        intent.putExtra("page_from", from)
        //注册成功信号
        ServiceLocator.get(ActivityLifecycleListener::class.java)
            ?.sendEvent(EventMessage("member_register_success"))
        // The event is sent before the launch, on every exit path, including failures.
        startActivity(intent)
        finish()
    }

    /**
     * Any exception from the launch is printed, and the back press still reaches super.
     */
    override fun onBackPressed() {
        try {
            startMainActivity(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onBackPressed()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.daltavia_activity_match_maker_reception2)
        context = this
        from = intent.getStringExtra("page_from")
        initView()
        getNextVideoRoom()
        // This global chat source is set after the first fetch has been started.
        ChatSourceManager.getInstance().setSource(ChatSource.RECEPTION)
    }

    public override fun onDestroy() {
        super.onDestroy()
        roomList?.clear()
    }

    /**
     * The click is tracked before the permission request, so it is recorded even if permission is
     * then denied.
     */
    override fun onItemClick(room: VideoRoom) {
        SensorsTracker.trackClick(getSensorsTitle(),
            if (room?.exp_id == 2) "语音相亲接待-和她聊" else "视频相亲接待-和她聊")
        ChatAvatarTracker.track(
            ChatAvatarTrackerType.CUPID_RECEPTION.value
        )
        startVideoRoom(room)
    }

    public override fun onPause() {
        super.onPause()
        ServiceLocator.get(ActivityLifecycleListener::class.java)?.onPause(this)
    }

    public override fun onResume() {
        super.onResume()
        ServiceLocator.get(ActivityLifecycleListener::class.java)?.onResume(this)
        SensorsTracker.trackPageView(getSensorsTitle())
    }

    /**
     * takeIf tests and sets the flag in one step. A null context, or a request already pending,
     * drops the tap.
     */
    private fun startVideoRoom(room: VideoRoom?) {
        // Only one permission request may be pending at a time
        context?.takeIf {
            if (isRequestingPermission) {
                false
            } else {
                isRequestingPermission = true
                true
            }
        }?.let {
            PermissionRequestHelper.prepare()
            PermissionManager.getInstance().requestPermissions(it,
                arrayOf<ModulePermission>(CameraPermission, MicrophonePermission),
                object : PermissionCallback() {
                    // Denial only clears the flag, and the user stays on the card grid.
                    override fun onDenied(permissions: List<String>?): Boolean {
                        isRequestingPermission = false
                        return super.onDenied(permissions)
                    }

                    override fun onGranted(permissions: List<String>?): Boolean {
                        isRequestingPermission = false
                        // The flag is cleared before the room request starts, so a new tap is
                        // allowed while that request is in flight.
                        startVideo(room)
                        return super.onGranted(permissions)
                    }
                })
        }
    }

    private fun startVideo(room: VideoRoom?) {
        // A null room returns before the loading view is shown.
        if (room == null) return
        val loading: Loading = findViewById(R.id.loading)
        loading.show()
        Logger2.log(TAG, "点击红娘连线  ")
        ApiClient.getInstance().requestReceptionRoom(room.room_id)
            .enqueue(object : Callback<VideoRoom> {
                override fun onFailure(call: Call<VideoRoom>?, e: Throwable?) {
                    Logger2.log(TAG, "调用红娘连线接口异常 message = ${e?.message}  ")
                    loading.hide()
                    // Example: with total 5 and page 3, the next page is fetched; at page 5, or
                    // with total null (read as 0), the screen leaves instead.
                    if (page < (total ?: 0)) {
                        ToastUtils.show("你稍晚了一步，为你推荐了新女嘉宾")
                        getNextVideoRoom()
                    } else {
                        startMainActivity(null)
                        ToastUtils.show("系统为你推荐了更多女嘉宾")
                    }
                }

                override fun onResponse(
                    call: Call<VideoRoom>?,
                    response: Response<VideoRoom>?
                ) {
                    loading.hide()
                    val room = response?.body()
                    val success = response?.isSuccessful
                    // The main screen opens with the room only when the response is 2xx and has a
                    // body; a 2xx with no body counts as a miss.
                    if (success == true && room != null) {
                        startMainActivity(room)
                    } else {
                        if (page < (total ?: 0)) {
                            ToastUtils.show("你稍晚了一步，为你推荐了新女嘉宾")
                            getNextVideoRoom()
                        } else {
                            startMainActivity(null)
                            ToastUtils.show("系统为你推荐了更多女嘉宾")
                        }
                    }
                    // This log runs after navigation and records null when there was no body.
                    Logger2.log(
                        TAG, "调用红娘连线接口 成功 = $success  videoRoom = ${JsonUtils.toJson(room)}"
                    )
                }
            })

    }
}
