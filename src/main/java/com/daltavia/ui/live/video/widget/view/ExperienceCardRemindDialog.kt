/*
 * Shows a prompt dialog with the given content text and a confirm button whose label and action
 * depend on hasRose, plus a close icon. Both buttons dismiss the dialog and send a
 * "common_popup_click" tracking event, and creating the dialog sends a "common_popup_expose"
 * event. All events carry a popup type built from videoRoom and hasRose. onCreate sets the layout
 * first and only then calls init, because init looks up views that exist only after
 * setContentView.
 */
package com.daltavia.ui.live.video.widget.view

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.ui.live.video.bean.VideoInvite
import com.daltavia.ui.live.video.bean.VideoRoom
import app.network.api.ApiClient
import app.core.base.sensors.SensorsTracker
import app.media.file.ActivityUtils
import app.util.PageRouter
import me.daltavia.R.id
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Intro: 体验结束提示弹窗
 */
class ExperienceCardRemindDialog(private val mContext: Context?, private val content: String?, private val videoRoom: VideoRoom?, val hasRose: Boolean) : AlertDialog(mContext) {

    private var requestStart = false

    /**
     * 继续相亲
     */
    private fun continueBlinddate() {
        AppMethodBeat.i(286497)
        if (requestStart) {
            AppMethodBeat.o(286497)
            return
        }
        requestStart = true
        ApiClient.getApiService().getVideoInvite(videoRoom?.invite_male?.video_invite_id).enqueue(object : Callback<VideoInvite> {
            override fun onFailure(call: Call<VideoInvite>, t: Throwable) {
                AppMethodBeat.i(286492)
                requestStart = false
                if (ActivityUtils.isActivityValid(context)) {
                    ApiClient.showError(context, "请求失败：", t)
                }
                AppMethodBeat.o(286492)
            }

            override fun onResponse(call: Call<VideoInvite>, response: Response<VideoInvite>) {
                AppMethodBeat.i(286493)
                if (!ActivityUtils.isActivityValid(context)) {
                    AppMethodBeat.o(286493)
                    return
                }
                requestStart = false
                if (response.isSuccessful) {

                    dismiss()

                } else {
                    ApiClient.handleResponseError(context, "page_live_video_room", mContext?.getString(R.string.video_call_send_invite_no_roses), response, videoRoom?.room_id)
                }
                AppMethodBeat.o(286493)
            }
        })
        AppMethodBeat.o(286497)
    }

    /**
     * Picks one of four labels: the audio blind-date pair when videoRoom reports isAudioBlindDate,
     * otherwise the other pair, then the rose or no-rose entry by hasRose. A null videoRoom makes
     * the comparison false, so with hasRose false the result is the non-audio, no-rose label.
     */
    private fun getCommonPopupType(): String {
        AppMethodBeat.i(286498)
        val commonPopupType: String = if (videoRoom?.isAudioBlindDate() == true) {
            if (hasRose) "语音有玫瑰体验结束提示弹窗" else "语音无玫瑰体验结束提示弹窗"
        } else {
            if (hasRose) "专属有玫瑰体验结束提示弹窗" else "专属无玫瑰体验结束提示弹窗"
        }
        AppMethodBeat.o(286498)
        return commonPopupType
    }

    private fun init() {
        AppMethodBeat.i(286499)
        findViewById<TextView>(id.text_content).text = content
        // With roses the button only acknowledges; without roses it leads to a top-up.
        findViewById<TextView>(id.btn_confirm).text = if (hasRose) "知道了" else "去充值"
        findViewById<TextView>(id.btn_confirm)?.setOnClickListener {
            // Only the no-rose case opens the purchase page, passing the room id, which may be
            // null, and a count of 0. The dialog is dismissed afterwards either way.
            if (!hasRose) PageRouter.buyRoseWithCount(context, "page_live_video_room", videoRoom?.room_id, 0)
            dismiss()
            // Tracking runs after dismiss, so the click is still recorded once the dialog is gone.
            val tracker = SensorsTracker.trackerInstance
            tracker.trackEvent("common_popup_click", SensorsModel.build()
                    .common_popup_type(getCommonPopupType())
                    .common_popup_position("center")
                    .common_popup_button_content("确定")
                    .title(tracker.pageTitle))
        }

        // The safe call skips wiring if the close image is absent from the layout.
        findViewById<ImageView>(id.closeImg)?.setOnClickListener {
            dismiss()
            val tracker = SensorsTracker.trackerInstance
            tracker.trackEvent("common_popup_click", SensorsModel.build()
                    .common_popup_type(getCommonPopupType())
                    .common_popup_position("center")
                    .common_popup_button_content("取消")
                    .title(tracker.pageTitle))
        }

        // Unlike the click events, the expose event also carries the tracker's exposeReferEvent.
        // It is sent from init, so once per onCreate.
        val tracker = SensorsTracker.trackerInstance
        tracker.trackEvent("common_popup_expose", SensorsModel.build()
                .common_popup_position("center")
                .common_popup_type(getCommonPopupType())
                .common_popup_expose_refer_event(tracker.exposeReferEvent)
                .title(tracker.pageTitle))
        AppMethodBeat.o(286499)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(286500)
        super.onCreate(savedInstanceState)
        setContentView(2131427653)
        // A transparent window background leaves only the layout's own drawing visible.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Must follow setContentView, since init reads views from that layout.
        init()
        AppMethodBeat.o(286500)
    }
}
