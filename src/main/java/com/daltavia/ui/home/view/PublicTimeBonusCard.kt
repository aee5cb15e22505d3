/*
 * Shows a full-screen reward card dialog filled from an ApiResult and, for a match-maker member,
 * leads from its claim button toward live room creation. The constructor sizes the window, loads
 * the current member and wires the views. Clicking the claim image closes the card and requests
 * permissions; once they are granted, showDiaLog uses stored configuration and a counter kept per
 * date key to either build a MatchMakerDialog or open CreateLiveRoomActivity directly. The member
 * and makerDialog are kept in fields so the click and permission callbacks can reach them.
 */
package com.daltavia.ui.home.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.live.video.widget.presenterView.MatchMakerDialog
import com.daltavia.ui.matchmaker.open_live.CreateLiveRoomActivity
import com.daltavia.ui.me.bean.CurrentMember
import app.core.base.sensors.SensorsTracker
import app.core.base.permission.callback.PermissionCallback
import app.core.common.permission.request.PermissionHelper as PermissionInit
import platform.shared.core.common.display.DisplayUtils
import app.media.file.ActivityUtils
import app.media.file.DateUtils
import base.app.feature.matchmaker.model.OpenLiveSource as LiveRoomSource
import app.core.module.permission.PermissionManager as PermissionService
import com.daltavia.core.permission.module.ModulePermission
import app.base.core.permission.type.group.camera.CameraPermission
import lib.core.permissions.module.model.group.LiveRoomPermissions
import app.util.PrefUtils

class PublicTimeBonusCard(context: Context, apiResult: ApiResult) :
    Dialog(context, R.style.AlertDialog) {

    /**
     * Read once in init; if it is null, the claim click only dismisses the card and tracks the
     * click.
     */
    private var mCurrentMember: CurrentMember? = null
    /**
     * Kept so showDiaLog can return early while an earlier dialog is still showing.
     */
    private var makerDialog: MatchMakerDialog? = null
    private var apiResult: ApiResult? = apiResult

    init {
        AppMethodBeat.i(268233)
        setContentView(layoutInflater.inflate(2131428800, null))
        // Stretches the window to the full display and centres it; e.g. a 1080x2340 display gives
        // a 1080x2340 window.
        val params = window?.attributes?.apply {
            val dm = context.resources.displayMetrics
            width = dm.widthPixels
            height = dm.heightPixels
            gravity = Gravity.CENTER
        }
        window?.attributes = params

        // Loaded before initView so the click handler can check isMatchmaker.
        mCurrentMember = ExtCurrentMember.mine(context)

        // 初始化 view
        initView()
        AppMethodBeat.o(268233)
    }

    private fun initView() {
        AppMethodBeat.i(268236)
        // Texts and the claim listener are set only for card_type 1; other types keep the inflated
        // layout with only the close button wired.
        if (apiResult?.card_type == 1) {
            findViewById<TextView>(me.daltavia.R.id.public_time_tv)?.text =
                "${apiResult?.reward_money}"

            // Built as two spaces, the exclusive-time string, need_time, then the day-time string.
            findViewById<TextView>(me.daltavia.R.id.public_title_tv)?.text =
                "  ${context.resources.getString(R.string.exclusive_public_time_day_time)}${apiResult?.need_time}${
                    context.resources.getString(R.string.public_time_day_time)}"

            findViewById<TextView>(me.daltavia.R.id.public_content_tv)?.text =
                "  ${apiResult?.expire_msg}"

            SensorsTracker.instance.trackExposure("公开奖励卡弹窗", "center", null)
            findViewById<ImageView>(me.daltavia.R.id.immediately_started_iv)
                .setOnClickListener(object : NoDoubleClickListener(1000L) {
                    override fun onNoDoubleClick(v: View) {
                        AppMethodBeat.i(268230)
                        // The card closes first, so the permission request and anything after it
                        // run once the card is gone.
                        dismiss()
                        SensorsTracker.instance.apply {
                            val pageId = currentPageId
                            mCurrentMember?.let {
                                // 媒婆，弹开启直播窗
                                if (it.isMatchmaker) {
                                    trackEvent(pageId, "开启房间")
                                    // Asks for the room-creation and camera permissions;
                                    // showDiaLog runs only from onGranted.
                                    val requestParams = arrayOf<ModulePermission>(
                                        LiveRoomPermissions.Host.CREATE_ROOM, CameraPermission
                                    )
                                    PermissionInit.prepare()
                                    PermissionService.getInstance()
                                        .request(context, requestParams, object : PermissionCallback() {
                                            override fun onGranted(granted: MutableList<String>?): Boolean {
                                                AppMethodBeat.i(268229)
                                                showDiaLog()
                                                // The base class result is returned unchanged after
                                                // showDiaLog has run.
                                                val onGranted = super.onGranted(granted)
                                                AppMethodBeat.o(268229)
                                                return onGranted
                                            }
                                        })
                                }
                            }

                            // Tracked on every claim click, whether or not the member is a
                            // match-maker.
                            trackClick("立即领取", "公开奖励卡弹窗")
                        }
                        AppMethodBeat.o(268230)
                    }
                })
        }

        // Wired for every card_type.
        findViewById<ImageView>(me.daltavia.R.id.dismiss_iv)?.apply { setOnClickListener { dismiss() } }
        AppMethodBeat.o(268236)
    }

    private fun jumpIntoCreateLiveActivity() {
        AppMethodBeat.i(268237)
        // Starts nothing when ActivityUtils reports that the context's activity is not alive.
        if (!ActivityUtils.isActivityAlive(context)) {
            AppMethodBeat.o(268237)
            return
        }
        CreateLiveRoomActivity.startCreateLiveRoomActivity(context, LiveRoomSource.TAB_HOME)
        AppMethodBeat.o(268237)
    }

    /**
     * 弹开直播窗
     */
    private fun showDiaLog() {
        AppMethodBeat.i(268238)
        if (makerDialog?.isShowing == true) {
            AppMethodBeat.o(268238)
            return
        }

        // A missing configuration, tip config or tip content each fall back to opening room
        // creation directly.
        val cupidConfiguration = PrefUtils.getConfigurationModel(context)
        if (cupidConfiguration == null) {
            jumpIntoCreateLiveActivity()
            AppMethodBeat.o(268238)
            return
        }
        val cupidDialogContent = cupidConfiguration.cupid_live_tip
        if (cupidConfiguration.cupid_tip_config == null || cupidDialogContent == null) {
            jumpIntoCreateLiveActivity()
            AppMethodBeat.o(268238)
            return
        }
        // Missing values count as 0; with show_count 0 and a stored count of 0, the check below
        // fails and room creation opens directly.
        val showTime = cupidConfiguration.cupid_tip_config?.show_time ?: 0
        val showCount = cupidConfiguration.cupid_tip_config?.show_count ?: 0
        val currentDate = DateUtils.getDateKey()
        // The key ends with DateUtils.getDateKey(), so each date key keeps its own counter. E.g.
        // with show_count 2, a stored 0 becomes 1 and a dialog is built, a stored 1 becomes 2 and
        // a dialog is built, and a stored 2 goes straight to room creation.
        val showCounts = PrefUtils.getIntDefault(context, "matchmaker_dialog_counts$currentDate", 0)
        if (showCounts < showCount) {
            // Committed before the dialog is built, so the count rises even if the dialog is never
            // confirmed.
            PrefUtils.saveIntCommit(context, "matchmaker_dialog_counts$currentDate", showCounts + 1)
            makerDialog = MatchMakerDialog(
                context,
                showTime * 1000,
                1000,
                cupidDialogContent,
                object : MatchMakerDialog.DismissCallback {
                    // Confirming leads to the same room creation path as the fallbacks.
                    override fun onConfirm(dialog: MatchMakerDialog) {
                        AppMethodBeat.i(268232)
                        jumpIntoCreateLiveActivity()
                        AppMethodBeat.o(268232)
                    }
                }
            ).apply {
                // Both sides are derived from screen width: 80% wide and 105% tall, e.g. a width
                // of 1080 gives 864x1134.
                window?.setLayout(
                    (DisplayUtils.screenWidth * 0.8).toInt(),
                    (DisplayUtils.screenWidth * 1.05).toInt()
                )
            }
        } else {
            // The count for this date key has reached show_count, so room creation opens directly.
            jumpIntoCreateLiveActivity()
        }
        AppMethodBeat.o(268238)
    }
}
