/*
 * Builds a bottom dialog holding a four-column grid of live-room tool buttons, each backed by a
 * LiveVideoButtonBean in one shared list. initDataAndView fills that list in a fixed order: game,
 * topic, mic toggle, then a trailing entry with livetype 1. It then attaches the adapter and calls
 * initData. For presenters, initData checks the room mode against the configured scenes and a
 * member-id prefix list. When both match, ApiTagsShow fetches extra buttons and splices them in
 * before the trailing entry.
 */
package com.daltavia.ui.live.video

import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.media.file.ActivityUtils
import app.media.file.DensityUtils
import app.media.file.TextUtils2
import app.util.PrefUtils
import app.core.base.sensors.SensorsTracker
import app.network.api.ApiClient
import com.obrovan.yueai.R
import com.daltavia.model.config.ConfigurationModel
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.ext.getPageTitle
import com.daltavia.ui.base.view.BaseDialog
import com.daltavia.ui.live.video.adapter.LiveVideoButtonToolSetAdapter
import com.daltavia.ui.live.video.bean.LiveVideoButtonBean
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.me.bean.CurrentMember
import me.daltavia.R.id
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LiveVideoButtonToolSetDialog(
    var mode: Int,
    var isMePresenter: Boolean,
    var videoRoom: VideoRoom?,
    val showGameBtn: Boolean = true,
    context: Context,
    var onLister: LiveVideoButtonToolSetAdapter.ButtonClickListener?
) :
    BaseDialog(context) {

    private var currentMember: CurrentMember? = null
    private var setAdapter: LiveVideoButtonToolSetAdapter? = null
    /**
     * Four columns per row; buttons wrap to new rows as the list grows.
     */
    private var recommendManager: GridLayoutManager = GridLayoutManager(context, 4)
    private var liveVideoButtonBean: ArrayList<LiveVideoButtonBean>? = null

    /**
     * Mode values compared against both the constructor's mode and videoRoom.mode in initData;
     * PUBLIC_LIVE_VIDEO below is 0.
     */
    private var PRIVATE_LIVE_VIDEO = 1
    private var VOICE_LIVE_VIDEO = 2

    private var v3Configuration: V3Configuration? = null

    private var PUBLIC_LIVE_VIDEO = 0

    var closedAllMic = false
    var configuration: ConfigurationModel? = null

    private fun showTacitTestBtn(isMePresenter: Boolean) {
        // A remote configuration slot and the current member id gate the game button before any
        // presenter or room check.
        if (!V3Configuration.TacitGameSlot.canShowTacitGameBtn(context, v3Configuration?.tacit_game_slot, currentMember?.id)) {
            return
        }
        if (videoRoom != null && isMePresenter) {
            // The exposure event is only tracked when a room id exists, but the button is added
            // either way.
            if (!TextUtils2.isEmptyText(videoRoom?.room_id)) {
                SensorsTracker.trackElementExpose(
                    "默契游戏", null, videoRoom?.room_id, videoRoom?.getPageTitle()
                )
            }
            addLiveViseoButton(LiveVideoButtonBean.ButtonType.GAME)
        }
    }

    /**
     * Fetches extra tool buttons asynchronously. On failure nothing is shown or retried, and on a
     * bad or empty response the list stays as built.
     */
    fun ApiTagsShow() {
        ApiClient.getInstance().getLiveVideoToolButtons().enqueue(object : Callback<ArrayList<LiveVideoButtonBean>> {
            override fun onFailure(call: Call<ArrayList<LiveVideoButtonBean>>, t: Throwable) {
                if (!ActivityUtils.isContextValid(context)) {
                    return
                }
            }

            override fun onResponse(
                call: Call<ArrayList<LiveVideoButtonBean>>,
                response: Response<ArrayList<LiveVideoButtonBean>>
            ) {
                // The callback may arrive after the dialog's context is gone, so it returns before
                // touching the list or adapter.
                if (!ActivityUtils.isContextValid(context)) {
                    return
                }
                if (response.isSuccessful) {
                    response.body()?.let { list ->
                        // drop the trailing placeholder, append the fetched buttons, then add it back
                        if (liveVideoButtonBean != null && liveVideoButtonBean!!.size > 0) {
                            liveVideoButtonBean?.removeAt(liveVideoButtonBean!!.size - 1)
                        }
                        liveVideoButtonBean?.addAll(list)
                        addLiveViseoButton(null, 1)
                        setAdapter?.notifyDataSetChanged()
                    }
                }
            }
        })
    }

    /**
     * Appends to the shared list without notifying the adapter. Callers after the adapter exists
     * must call notifyDataSetChanged themselves.
     */
    fun addLiveViseoButton(buttontype: LiveVideoButtonBean.ButtonType?, livetype: Int = 0) {
        val videoButtonBean = LiveVideoButtonBean()
        videoButtonBean.buttontype = buttontype
        videoButtonBean.livetype = livetype
        liveVideoButtonBean?.add(videoButtonBean)
    }

    /**
     * The list must be created before the helper calls below, because addLiveViseoButton silently
     * does nothing while it is null.
     */
    override fun initDataAndView() {
        liveVideoButtonBean = ArrayList()
        v3Configuration = PrefUtils.getV3Configuration(context)
        configuration = PrefUtils.getConfigurationModel(context)
        currentMember = ExtCurrentMember.mine(context)
        //添加默契测试
        if (showGameBtn) {
            showTacitTestBtn(isMePresenter)
        }
        //添加唯心话题
        refreshCupidTopic()
        // Hidden rooms get no mic button; closedAllMic must be set before the dialog is shown to
        // pick the right one.
        if (isMePresenter && (videoRoom?.unvisible != true)) {
            //如果是当前用户主持人，添加禁麦按钮
            addLiveViseoButton(if (closedAllMic) LiveVideoButtonBean.ButtonType.OPEN_MIC else LiveVideoButtonBean.ButtonType.CLOSE_MIC)
        }
        // Trailing entry with no button type and livetype 1. ApiTagsShow relies on it staying
        // last.
        addLiveViseoButton(null, 1)
        findViewById<RecyclerView>(id.recycler).layoutManager = recommendManager
        // The adapter receives the list size at this moment as a separate argument, before any
        // fetched buttons are added.
        setAdapter = LiveVideoButtonToolSetAdapter(context, liveVideoButtonBean, onLister, liveVideoButtonBean?.size ?: 0)
        findViewById<ImageView>(id.close_image)?.setOnClickListener {
            SensorsTracker.trackClick("关闭工具")
            this@LiveVideoButtonToolSetDialog.dismiss()
        }
        findViewById<RecyclerView>(id.recycler).setAdapter(setAdapter)
        // Runs after setAdapter is assigned, so a later fetch response can refresh the grid.
        initData()
    }

    fun initData() {
        v3Configuration?.let { v3Configuration ->
            if (isMePresenter) {
                var needFetch = false
                // Each check accepts a match on either the constructor mode or the room's own
                // mode. Example: mode 1, scene list containing 1, and a matching prefix gives
                // needFetch true even if videoRoom is null.
                if (mode == PUBLIC_LIVE_VIDEO || videoRoom?.mode == PUBLIC_LIVE_VIDEO) {
                    if (isToolShowScene(PUBLIC_LIVE_VIDEO) && isToolCupidsAb()) {
                        needFetch = true
                    }
                }
                if (mode == PRIVATE_LIVE_VIDEO || videoRoom?.mode == PRIVATE_LIVE_VIDEO) {
                    if (isToolShowScene(PRIVATE_LIVE_VIDEO) && isToolCupidsAb()) {
                        needFetch = true
                    }
                }
                if (mode == VOICE_LIVE_VIDEO || videoRoom?.isAudioBlindDate() == true) {
                    if (isToolShowScene(VOICE_LIVE_VIDEO) && isToolCupidsAb()) {
                        needFetch = true
                    }
                }
                if (needFetch) {
                    ApiTagsShow()
                }
            }
        }
    }

    /**
     * Prefix match on member_id. For example, member_id "1234" with list ["12"] returns true,
     * while ["3"] returns false.
     */
    fun isToolCupidsAb(): Boolean {
        v3Configuration?.let { v3Configuration ->
            v3Configuration.tool_cupids_ab?.forEach {
                if (currentMember?.member_id?.startsWith(it) == true) {
                    return true
                }
            }
        }
        return false
    }

    fun isToolShowScene(mode: Int): Boolean {
        v3Configuration?.let { v3Configuration ->
            v3Configuration.tool_show_scene?.forEach {
                if (mode == (it.toInt())) {
                    return true
                }
            }
        }
        return false
    }


    //维护动态话题
    fun refreshCupidTopic() {
        // Adds the topic button only when the current member is the room's presenter and the room
        // is not an audio blind date.
        if (videoRoom?.presenterId == currentMember?.id && (videoRoom?.isAudioBlindDate() != true)) {
            addLiveViseoButton(LiveVideoButtonBean.ButtonType.TOPIC)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_button_tool_video_layout
    }

    override fun setUiBeforShow() {
        setLocation(1)
        setDialogSize(DensityUtils.callback(DensityUtils.publishDialog(context)), 276)
        // Zero dim amount leaves the screen behind the dialog undarkened.
        setDimAmount(0f)
        window?.setWindowAnimations(R.style.bottom_dialog_anim)
    }
}
