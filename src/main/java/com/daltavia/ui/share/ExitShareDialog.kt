/*
 * Shows an exit prompt that offers sharing for a reward. initDataAndView reports the popup
 * exposure, then wires two buttons. The refuse button notifies the OnExitClickListener stored by
 * setOnClickLisenter and closes the dialog. The share button records the share time and a per-user
 * shared-today flag in preferences, starts requestReward and wxShare, then closes. The listener
 * field is the only state shared between the setter and the click handler, so it must be set
 * before the refuse button is tapped or no callback runs.
 */
package com.daltavia.ui.share

import android.content.Context
import android.view.View
import app.core.base.sensors.SensorsTracker
import app.media.file.DateUtils
import app.module.share.wechat.ShareBuilder
import app.module.share.wechat.ShareBuilder.ShareScene
import app.core.util.Logger2
import app.util.PrefUtils
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.component.UiKitBaseDialog
import com.daltavia.core.uikit.view.stateview.StateButton
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.share.bean.ShareFriendsData
import app.network.api.ApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * @ClassName ExitShareDialog
 */
class ExitShareDialog(context: Context) : UiKitBaseDialog(context) {

    /**
     * Assigned in the init block and used as the log tag by the requestReward callbacks.
     */
    private val TAG: String

    /**
     * Stays null until setOnClickLisenter is called; while it is null, refusing only tracks the
     * click and dismisses.
     */
    private var mOnClickListener: OnExitClickListener? = null

    init {
        AppMethodBeat.i(300276)
        TAG = ExitShareDialog::class.java.simpleName
        AppMethodBeat.o(300276)
    }

    override fun getLayoutId(): Int {
        return R.layout.daltavia_dialog_exit_with_share
    }

    /**
     * Starts an asynchronous call through ApiClient and only logs the outcome. The response body
     * is never read, and the caller does not wait, so the share flow carries on at once.
     */
    private fun requestReward() {
        AppMethodBeat.i(300280)
        ApiClient.getInstance().api.enqueue(object : Callback<ApiResult> {
            override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {
                AppMethodBeat.i(300275)
               // Retrofit's isSuccessful checks only for a 2xx HTTP status, so other status codes
               // fall to the else branch, while network errors arrive in onFailure instead.
               if (response.isSuccessful) {
                    Logger2.d(TAG, "requestReward:: onResponse:: success")
               } else {
                    Logger2.d(TAG, "requestReward:: onResponse:: error")
               }
                AppMethodBeat.o(300275)
            }
            override fun onFailure(call: Call<ApiResult>, t: Throwable) {
                AppMethodBeat.i(300274)
                Logger2.d(TAG, "requestReward:: onFailure:: ${t.message}")
                AppMethodBeat.o(300274)
            }
        })
        AppMethodBeat.o(300280)
    }

    /**
     * Builds mini-program share data from the module config kept in preferences. If the config or
     * its card is null, the title falls back to the app name, while description, image and path
     * stay null. The data goes to a new ShareBuilder with scene OTHER, and that builder is not
     * kept.
     */
    private fun wxShare() {
        AppMethodBeat.i(300282)
        val config = PrefUtils.getV3ModuleConfig(context)
        // 微信小程序分享
        val data = ShareFriendsData()
        data.title = config?.app_share_mini_card?.title ?: context.getString(R.string.mi_app_name)
        data.description = config?.app_share_mini_card?.description
        data.image_url = config?.app_share_mini_card?.image_url
        data.share_type = ShareFriendsData.ShareType.MINI_PROGRAM
        data.share_scene = ShareFriendsData.ShareScene.SESSION
        data.mini_program_path = config?.app_share_mini_card?.mini_program_path

        ShareBuilder(context).apply {
            setScene(ShareScene.OTHER)
            setData(data)
        }
        AppMethodBeat.o(300282)
    }

    override fun initDataAndView() {
        AppMethodBeat.i(300279)
        SensorsTracker.trackPopupExpose("退出APP（退出分享）", "center")

        findViewById<StateButton>(R.id.bt_refuse).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                AppMethodBeat.i(300272)
                mOnClickListener?.onRefuse()
                SensorsTracker.trackPopupClick("退出APP（退出分享）", "center", "狠心拒绝")
                dismiss()
                AppMethodBeat.o(300272)
            }
        })

        findViewById<StateButton>(R.id.bt_share).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                AppMethodBeat.i(300273)
                SensorsTracker.trackPopupClick("退出APP（退出分享）", "center", "分享领取")

                // Stores seconds since the epoch as text, so 5000 ms is saved as "5". The
                // shared-today key gets a per-user prefix from DateUtils, and commit persists both
                // values before the share starts.
                PrefUtils.saveString("exit_show_share_dialog_time", "${System.currentTimeMillis() / 1000}")
                PrefUtils.saveBoolean("${DateUtils.getUserKeyPrefix()}today_is_shared", true)
                PrefUtils.commit()

                // Neither call blocks, so the dialog is dismissed right after both have been
                // started.
                requestReward()
                wxShare()

                dismiss()
                AppMethodBeat.o(300273)
            }
        })

        AppMethodBeat.o(300279)
    }

    override fun setUiBeforShow() {

    }

    fun setOnClickLisenter(onClickListener: OnExitClickListener) {
        AppMethodBeat.i(300281)
        mOnClickListener = onClickListener
        AppMethodBeat.o(300281)
    }

    /**
     * The only callback is for refusal; the share path reports through tracking and preferences
     * instead.
     */
    interface OnExitClickListener {
        fun onRefuse()
    }
}
