/*
 * Shows how many video blind-date cards the user has and lets them claim the cards with one
 * network call. Opening the dialog records an exposure event and writes a saved preference flag.
 * Tapping confirm sends the click event at once and starts an asynchronous getCard request. That
 * request's callback shows a toast chosen by the returned status and closes the dialog. Both
 * callbacks check that the dialog's context is still a live activity before touching any UI, since
 * the answer can arrive after the screen is gone.
 */
package com.daltavia.ui.pay.widget

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.model.net.ApiResult
import app.network.api.ApiClient
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.media.file.ActivityUtils
import app.util.PrefUtils
import me.daltavia.R.id
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * videoCardCounts is only displayed and is never sent with the claim request; for example, 3 is
 * shown in text_card_counts as × 3.
 */
class VideoBlindDateCardDialog(
    context: Context,
    val videoCardCounts: Int,
) : AlertDialog(context) {

    init {
        AppMethodBeat.i(299993)
        AppMethodBeat.o(299993)
    }

    private fun getVideoCard() {
        AppMethodBeat.i(299995)
        // Retrofit delivers the callbacks later on Android's main thread, so this returns at once;
        // nothing blocks repeated taps, so each tap sends its own request.
        ApiClient.getApiService().getCard("video_blind_date").enqueue(object : Callback<ApiResult?> {
            override fun onFailure(call: Call<ApiResult?>, t: Throwable) {
                AppMethodBeat.i(299990)
                if (!ActivityUtils.isActivityAlive(context)) {
                    AppMethodBeat.o(299990)
                    return
                }
                ApiClient.showError(context, "请求失败:", t)
                AppMethodBeat.o(299990)
            }

            override fun onResponse(call: Call<ApiResult?>, response: Response<ApiResult?>) {
                AppMethodBeat.i(299991)
                if (!ActivityUtils.isActivityAlive(context)) {
                    AppMethodBeat.o(299991)
                    return
                }
                // Only an HTTP-successful response closes the dialog; error responses and
                // transport failures leave it open, so the user can tap again.
                if (response.isSuccessful) {
                    val result = response.body()
                    // Going by the toasts, status 0 means already claimed today, 1 means claimed
                    // and 2 means not a VIP; any other or null status shows no toast but still
                    // dismisses.
                    when {
                        result?.status == "0" -> {
                            ToastUtils.show("当日已经领取过")
                        }
                        result?.status == "1" -> {
                            ToastUtils.show("领取成功，可在会员中心查看")
                        }
                        (result?.status ?: "") == "2" -> {
                            ToastUtils.show("您还不是vip")
                        }
                    }
                    dismiss()
                } else {
                    ApiClient.showErrorResponse(context, response)
                }
                AppMethodBeat.o(299991)
            }
        })
        AppMethodBeat.o(299995)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(299996)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.app_video_blind_date_card_dialog)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val videoCardCountsText = findViewById<TextView>(id.text_card_counts)
        videoCardCountsText.text = "视频相亲卡 × $videoCardCounts 张"
        // The flag is written as soon as the dialog is created, before any claim succeeds, so it
        // records that the dialog was shown, not that a card was received.
        PrefUtils.saveBoolean("show_get_video_card_dialog", true)

        findViewById<TextView>(id.text_confirm).setOnClickListener {
            // The click event is sent right after enqueuing, before the outcome is known, so it
            // counts taps, not successful claims.
            getVideoCard()
            // 埋点
            val trackerInstance = SensorsTracker
            trackerInstance.track("common_popup_click", SensorsModel.build()
                .common_popup_position("center")
                .common_popup_type("视频相亲卡")
                .common_popup_button_content("领取")
                .title(trackerInstance.getPageTitle()))
        }
        //埋点
        val trackerInstance = SensorsTracker
        trackerInstance.track("common_popup_expose", SensorsModel.build()
            .common_popup_position("center")
            .common_popup_type("视频相亲卡")
            .common_popup_expose_refer_event(trackerInstance.getReferEvent())
            .title(trackerInstance.getPageTitle()))
        AppMethodBeat.o(299996)
    }
}
