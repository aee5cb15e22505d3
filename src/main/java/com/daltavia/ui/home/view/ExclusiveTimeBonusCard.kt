/*
 * Shows a full-screen dialog for a time-bonus reward card. For card type 0 it fills the title and
 * content text from string resources and the fields of apiResult, then reports an exposure. The
 * start button dismisses the card. For a matchmaker member it also requests room-creation and
 * camera permissions. When those are granted, showDiaLog either builds a MatchMakerDialog, limited
 * by a counter kept per date key in preferences, or goes straight to jumpIntoCreateLiveActivity.
 * The confirm callback of that dialog also goes to jumpIntoCreateLiveActivity, which stops early
 * if the context is no longer alive. mCurrentMember is read once in the constructor, so the click
 * handler sees the member as it was at construction.
 */
package com.daltavia.ui.home.view

import android.app.Dialog
import android.content.Context
import android.text.Html
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.model.config.ConfigurationModel
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.live.video.widget.presenterView.MatchMakerDialog
import com.daltavia.ui.matchmaker.open_live.CreateLiveRoomActivity
import com.daltavia.ui.me.bean.CurrentMember
import app.util.PrefUtils
import app.media.file.ActivityUtils
import app.media.file.DateUtils
import platform.shared.core.common.display.DisplayUtils
import app.core.base.sensors.SensorsTracker
import app.core.module.permission.PermissionManager
import com.daltavia.core.permission.module.ModulePermission
import lib.core.permissions.module.model.group.LiveRoomPermissions
import app.base.core.permission.type.group.camera.CameraPermission
import app.core.common.permission.request.PermissionHelper as ErrorReporter
import app.core.base.permission.callback.PermissionCallback as PermissionResultCallback
import base.app.feature.matchmaker.model.OpenLiveSource as TabType

class ExclusiveTimeBonusCard(context: Context, apiResult: ApiResult) : Dialog(context, R.style.AlertDialog) {
    /**
     * Copied from the constructor argument in init, before initView reads it; that order is why it
     * can be non-null when the views are filled.
     */
    private var apiResult: ApiResult? = null
    /**
     * Holds the last MatchMakerDialog built by showDiaLog; it is read only to return early while
     * that dialog is showing.
     */
    private var makerDialog: MatchMakerDialog? = null
    /**
     * When this is null, the start button only dismisses the card and records the click, with no
     * permission request.
     */
    private var mCurrentMember: CurrentMember? = null

    init {
        // AppMethodBeat.i and AppMethodBeat.o bracket each method for Matrix trace timing, and
        // every return path calls o with the same id that i used.
        AppMethodBeat.i(268171)
        this.apiResult = apiResult
        // The content view must be set before initView, because initView finds child views by id
        // and would otherwise get null.
        setContentView(getLayoutInflater().inflate(2131428677, null))
        var attributes: WindowManager.LayoutParams? = null
        val window: Window? = getWindow()
        if (window != null) {
            attributes = window.getAttributes()
        }
        // The window is stretched to the full display size in pixels and centered, for example
        // 1080 by 2340 on such a screen; if there is no window, attributes stay null and nothing
        // is changed.
        val displayMetrics: DisplayMetrics =
            context.getResources().getDisplayMetrics()
        if (attributes != null) {
            attributes.width = displayMetrics.widthPixels
        }
        if (attributes != null) {
            attributes.height = displayMetrics.heightPixels
        }
        if (attributes != null) {
            attributes.gravity = Gravity.CENTER
        }
        val window2: Window? = getWindow()
        if (window2 != null) {
            window2.setAttributes(attributes)
        }
        mCurrentMember = ExtCurrentMember.mine(context)
        initView()
        AppMethodBeat.o(268171)
    }

    private fun initView() {
        AppMethodBeat.i(268174)
        var it: ApiResult? = apiResult
        if (it != null) {
            // Only card type 0 gets its text filled and its exposure reported; for other types the
            // layout's own text stays.
            if (it != null && it.card_type == 0) {
                var exclusiveTitle: TextView? = findViewById<TextView>(me.daltavia.R.id.exclusive_title)
                if (exclusiveTitle != null) {
                    val context: Context = getContext()
                    exclusiveTitle.setText(Html.fromHtml(context.getResources().getString(R.string.exclusive_time_bonus_title)))
                }
                var exclusiveContent: TextView? = findViewById<TextView>(me.daltavia.R.id.exclusive_content)
                if (exclusiveContent != null) {
                    val viewContext: Context = getContext()
                    // Html.fromHtml parses markup inside the resource strings. The text is joined
                    // in this order: content title, need_time, time label, reward_money, reward
                    // label, then expire_msg.
                    exclusiveContent.setText(Html.fromHtml(viewContext.getResources()
                        .getString(R.string.exclusive_time_content_title) + (apiResult as ApiResult).need_time + viewContext.getResources()
                        .getString(R.string.exclusive_time_content_time) + (apiResult as ApiResult).reward_money + viewContext.getResources()
                        .getString(R.string.exclusive_time_content_reward) + apiResult?.expire_msg))
                }
                SensorsTracker.trackPopupExpose("专属奖励卡弹窗", "center", null as MutableMap<String?, Any?>?)
            }
        }
        // The card is dismissed first, so it closes whether or not the permission flow runs.
        findViewById<ImageView>(me.daltavia.R.id.immediately_started_iv).setOnClickListener(object : NoDoubleClickListener(1000) {
            override fun onNoDoubleClick(v: View?) {
                AppMethodBeat.i(268168)
                this@ExclusiveTimeBonusCard.dismiss()
                var sensorsTracker: SensorsTracker = SensorsTracker
                var title: String = sensorsTracker.getPageTitle()
                var mCurrentMember: CurrentMember? = this@ExclusiveTimeBonusCard.mCurrentMember
                if (mCurrentMember != null) {
                    // Only a matchmaker goes through the permission request; for any other member,
                    // only the click below is tracked.
                    if (mCurrentMember != null && mCurrentMember.isMatchmaker) {
                        sensorsTracker.trackButtonClick(title, "开启房间")
                        val permissions: Array<ModulePermission> = arrayOf<ModulePermission>(LiveRoomPermissions.Host.CREATE_ROOM, CameraPermission)
                        ErrorReporter.prepare()
                        PermissionManager.getInstance().request(this@ExclusiveTimeBonusCard.getContext(),
                            permissions, object : PermissionResultCallback() {
                                // showDiaLog runs before the base onGranted, and the base result
                                // is returned unchanged.
                                override fun onGranted(modulePermissions: MutableList<String?>?): Boolean {
                                    AppMethodBeat.i(268167)
                                    this@ExclusiveTimeBonusCard.showDiaLog()
                                    val onGranted: Boolean = super.onGranted(modulePermissions)
                                    AppMethodBeat.o(268167)
                                    return onGranted
                                }
                            })
                    }
                }
                // This is tracked for every click, matchmaker or not, once the request call has
                // returned.
                sensorsTracker.trackPopupClick("立即开通 ", "专属奖励卡弹窗")
                AppMethodBeat.o(268168)
            }
        })
        // The close button only dismisses; the instrumentation calls around it only record the
        // click.
        findViewById<ImageView>(me.daltavia.R.id.dismiss_iv)?.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View) {
                NBSActionInstrumentation.onClickEventEnter(v)
                AppMethodBeat.i(268169)
                dismiss()
                AppMethodBeat.o(268169)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
        AppMethodBeat.o(268174)
    }

    private fun jumpIntoCreateLiveActivity() {
        AppMethodBeat.i(268175)
        // Nothing starts from a context that ActivityUtils reports as not alive, for example after
        // the host activity has finished.
        if (!ActivityUtils.isAlive(getContext())) {
            AppMethodBeat.o(268175)
            return
        }
        getContext()?.let { CreateLiveRoomActivity.startCreateLiveRoomActivity(it, TabType.TAB_HOME) }
        AppMethodBeat.o(268175)
    }

    private fun showDiaLog() {
        AppMethodBeat.i(268176)
        // Returns early while an earlier MatchMakerDialog is still showing, so repeated grants do
        // not build a second one on top.
        var matchMakerDialog: MatchMakerDialog? = makerDialog
        if (matchMakerDialog != null) {
            val it: MatchMakerDialog? = matchMakerDialog
            if (it != null && it.isShowing()) {
                AppMethodBeat.o(268176)
                return
            }
        }
        // If any piece is missing (the configuration model, cupid_tip_config or cupid_live_tip),
        // the code falls back to opening the create-room screen directly.
        val configuration: ConfigurationModel? = PrefUtils.getConfigurationModel(getContext())
        if (configuration != null) {
            val live_tip: String? = configuration.cupid_live_tip
            if (configuration.cupid_tip_config != null && live_tip != null) {
                // A missing show_count becomes 0, so dialogCount < 0 is never true and the flow
                // always goes directly to the create-room screen.
                val time: Int = configuration.cupid_tip_config?.show_time ?: 0
                val count: Int = configuration.cupid_tip_config?.show_count ?: 0
                val dateKey: String? = DateUtils.getDateKey()
                // The date key is appended to the counter key, so the limit applies per date key.
                // With show_count 2, the first two calls on a date build the dialog and the third
                // opens the screen directly.
                val dialogCount: Int = PrefUtils.getIntDefault(this.getContext(), "matchmaker_dialog_counts$dateKey", 0)
                if (dialogCount < count) {
                    // The counter is raised before the dialog is built, so a dialog that is never
                    // confirmed still counts.
                    PrefUtils.saveIntCommit(getContext(), "matchmaker_dialog_counts$dateKey", dialogCount + 1)
                    // show_time is multiplied by 1000, so 5 becomes 5000, and 1000 is passed as
                    // the next argument; confirming the dialog leads to
                    // jumpIntoCreateLiveActivity.
                    val makerDialog: MatchMakerDialog = MatchMakerDialog(getContext(), time * 1000, 1000, live_tip, object : MatchMakerDialog.DismissCallback {
                        override fun onConfirm(dialog: MatchMakerDialog?) {
                            AppMethodBeat.i(268170)
                            this@ExclusiveTimeBonusCard.jumpIntoCreateLiveActivity()
                            AppMethodBeat.o(268170)
                        }
                    })
                    this.makerDialog = makerDialog
                    val window: Window? = makerDialog.getWindow()
                    if (window != null) {
                        val baseScreenWidthPx: Int = DisplayUtils.baseScreenWidthPx
                        // The size comes from the base screen width: for 1080 px, that is 864 wide
                        // and 1134 high.
                        window.setLayout((baseScreenWidthPx * 0.8).toInt(), (baseScreenWidthPx * 1.05).toInt())
                    }
                } else {
                    jumpIntoCreateLiveActivity()
                }
            } else {
                jumpIntoCreateLiveActivity()
            }
        } else {
            jumpIntoCreateLiveActivity()
        }
        AppMethodBeat.o(268176)
    }
}
