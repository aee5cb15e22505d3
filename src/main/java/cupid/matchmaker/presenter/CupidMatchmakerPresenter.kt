/*
 * Drives the matchmaker start-live or apply button: onApply picks a path from openLiveSource and
 * matchmakerEnabled, leading to a camera and audio permission request, a server apply call, a
 * govern-tip dialog, a daily-capped tip dialog or a medal web page. matchmakerEnabled is shared
 * state. It is set in init and, for sources other than TAB_HOME, again by an async callback.
 * refreshTitle, startLive, showGovernDialog and trackExposure all read it. Each dialog or live
 * step first checks ActivityStateUtils.isActivityValid, and display records are kept in PrefUtils,
 * keyed by member id or by date.
 */
package cupid.matchmaker.presenter

import android.view.View
import com.obrovan.yueai.R
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.abtest.medal.util.MedalUtil
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.live.video.CupidGovernDialog
import com.daltavia.ui.live.video.bean.GovernTip
import com.daltavia.ui.live.video.widget.presenterView.MatchMakerDialog
import app.core.base.permission.callback.PermissionCallback
import app.base.core.common.utils.ActivityStateUtils
import app.network.api.ApiClient
import app.media.file.DateUtils
import platform.shared.core.common.display.DisplayUtils
import shared.core.module.permission.model.group.AudioPermission as AudioPermissions
import shared.core.module.permission.model.group.CameraPermission as CameraPermissions
import app.core.module.permission.PermissionManager
import app.util.PrefUtils
import app.core.base.sensors.SensorsTracker
import app.core.base.utils.text.StringUtils
import platform.core.live.base.room.helper.LiveRoomHelper
import app.core.feature.live.room.LiveRoomManager
import base.app.feature.matchmaker.model.OpenLiveSource
import app.core.feature.cupid.matchmaker.contract.CupidMatchmakerModel
import app.core.feature.cupid.matchmaker.contract.CupidMatchmakerView
import app.core.feature.cupid.matchmaker.contract.PresenterApi

/**
 * 月老-红娘 开播-申请成为红娘
 */
class CupidMatchmakerPresenter(
    private val mView: CupidMatchmakerView,
    private val mModel: CupidMatchmakerModel,
    private var openLiveSource: OpenLiveSource
) : PresenterApi {
    /**
     * A var because refreshTitle reloads the member each time it runs.
     */
    private var currentMember = ExtCurrentMember.mine(mView.context)
    private val configModel = PrefUtils.getConfigurationModel(mView.context)
    /**
     * The member id is appended so each account keeps its own govern-dialog record.
     */
    private val showGovernKey = "today_has_show_govern_dialog" + currentMember.id
    /**
     * Only a value of exactly true counts as enabled; null and false both take the non-enabled
     * branches everywhere.
     */
    private var matchmakerEnabled: Boolean? = false

    init {
        matchmakerEnabled = when (openLiveSource) {
            OpenLiveSource.TAB_HOME -> {
                currentMember.isMatchmaker
            }
            else -> {
                // The field first gets this call's return value, then is overwritten when the
                // callback delivers the fetched flag, which redraws the title.
                LiveRoomHelper.fetchMatchmakerEnabled {
                    matchmakerEnabled = it
                    refreshTitle()
                }
            }
        }
        // Runs at once so a hint is shown before any async result arrives.
        refreshTitle()
        initView()
    }

    /**
     * Example: TAB_HOME and enabled requests permissions, TAB_HOME and not enabled applies (maybe
     * after the govern dialog), and any other source that is not enabled opens the medal page;
     * exposure is tracked on every call.
     */
    override fun onApply() {
        if (openLiveSource == OpenLiveSource.TAB_HOME) {
            if (matchmakerEnabled == true) {
                requestPermissions()
            } else {
                if (!hasShownGovernTip()) {
                    // 判断是否需要显示安全管理条例
                    requestApply()
                } else {
                    mModel.fetchGovernTip { success, result ->
                        if (success && result is GovernTip && result.tip == true && !StringUtils.isEmpty(result.content)) {
                            showGovernDialog(result)
                        } else {
                            requestApply()
                        }
                    }
                }
            }
        } else {
            if (matchmakerEnabled == true) {
                requestPermissions()
            } else {
                // A failed medal fetch does nothing; on success the page opens with whatever
                // web_url holds.
                MedalUtil.fetchMedalFromServer(mView.context, currentMember?.id) { ok, data ->
                    if (ok) {
                        MedalUtil.showMedalPage(mView.context, data?.web_url)
                    }
                }
            }
        }

        trackExposure()
    }

    private fun requestPermissions() {
        PermissionManager.get().request(
            mView.context,
            arrayOf(CameraPermissions.Camera, AudioPermissions.Record),
            object : PermissionCallback() {
                override fun onGranted(allGranted: MutableList<String>?): Boolean {
                    // Branches on the member's own isMatchmaker flag, not on matchmakerEnabled.
                    if (currentMember.isMatchmaker) {
                        // 已经是红娘
                        if (!hasShownGovernTip()) {
                            // 判断是否需要显示安全管理条例
                            showMatchMakerDialog()
                        } else {
                            mModel.fetchGovernTip { success, result ->
                                if (success && result is GovernTip && result.tip == true && !StringUtils.isEmpty(result.content)) {
                                    showGovernDialog(result)
                                } else {
                                    showMatchMakerDialog()
                                }
                            }
                        }
                    } else {
                        // 不是红娘，默认开启
                        startLive()
                    }
                    // The parent callback's result is passed back unchanged.
                    return super.onGranted(allGranted)
                }
            })
    }

    private fun requestApply() {
        // On success, a popup flag with a non-empty msg shows the limit dialog instead of starting
        // live; a failure is handled only when result is an ApiResult.
        mModel.applyMatchmaker { success, result ->
            if (success) {
                // 请求接口成功
                if (result is ApiResult && result.popup && !StringUtils.isEmpty(result.msg)) {
                    showLimitDialog(result.msg)
                } else {
                    startLive()
                }
            } else if (!success && result is ApiResult) {
                // 请求接口失败
                ApiClient.handleError(mView.context, null, result)
            }
        }
    }

    /**
     * 读取安全管理条例弹窗的记录
     */
    private fun hasShownGovernTip(): Boolean {
        // Returns what PrefUtils.isNotToday reports for showGovernKey; callers fetch the tip only
        // when this is true, and showGovernDialog writes the key.
        return PrefUtils.isNotToday(mView.context, showGovernKey)
    }

    private fun startLive() {
        if (!ActivityStateUtils.isActivityValid(mView.context)) {
            return
        }

        // An enabled flag opens the create-live dialog for this source; otherwise the room is
        // started directly.
        if (matchmakerEnabled == true) {
            mView.showCreateLiveDialog(openLiveSource)
        } else {
            LiveRoomManager.get().startRoom(mView.context)
        }
    }

    override fun refreshTitle() {
        currentMember = ExtCurrentMember.mine(mView.context)
        // TAB_HOME shows the open text when enabled, else a gendered apply text; other sources
        // show the room text or the guest text.
        val txt = when (openLiveSource) {
            OpenLiveSource.TAB_HOME -> {
                if (matchmakerEnabled == true) {
                    "开启相亲"
                } else {
                    if (currentMember.isFemale()) {
                        "申请红娘"
                    } else {
                        "申请月老"
                    }
                }
            }
            else -> {
                if (matchmakerEnabled == true) {
                    "开启房间"
                } else {
                    "达人嘉宾"
                }
            }
        }
        mView.setHintText(txt)
    }

    override fun initView() {
        mView.setSearchVisibility(View.VISIBLE)
    }

    private fun showLimitDialog(content: String?) {
        if (!ActivityStateUtils.isActivityValid(mView.context) || StringUtils.isEmpty(content)) {
            return
        }
        CustomTextHintDialog(mView.context).run {
            setTitleText(mView.context.getString(R.string.apply_cupid_limit_title))
            setContentText(content!!)
            setSingleBtText(mView.context.getString(R.string.apply_cupid_limit_btn))
            setDimAmount(0.5f)
            setCancelabelTouchOutside(false)
            show()
        }
        SensorsTracker.trackerInstance.trackEvent("申请红娘限制", "center")
    }

    private fun showMatchMakerDialog() {
        val context = mView.context
        if (!ActivityStateUtils.isActivityValid(context)) {
            return
        }

        // Missing tip config or empty tip text skips the dialog entirely.
        if (configModel?.cupid_tip_config == null || StringUtils.isEmpty(configModel?.cupid_live_tip)) {
            // 直接开启直播间
            startLive()
        } else {
            // show_time is in seconds: a value of 5 becomes 5000 ms, passed with a 1000 ms step.
            val showTimes = configModel?.cupid_tip_config?.show_time ?: 0
            val count = configModel?.cupid_tip_config?.show_count ?: 0
            val date = DateUtils.getCurrentDateKey()
            // The counter key contains the date key, so counts start at 0 each day; with
            // show_count 3, the first three calls that day take the dialog branch, and with the
            // default 0 it never does.
            var showCount = PrefUtils.getIntDefault(mView.context, "matchmaker_dialog_counts" + date, 0)
            if (showCount < count) {
                val dialog = MatchMakerDialog(
                    mView.context,
                    showTimes * 1000,
                    1000,
                    configModel?.cupid_live_tip
                ) {
                    // 弹窗回调后开启直播间
                    startLive()
                }

                val dialogWindow = dialog.getWindow()
                if (dialogWindow != null) {
                    val displayWidth = DisplayUtils.screenWidth
                    // Sized from the screen width: a width of 1080 gives 864 by 1134.
                    dialogWindow.setLayout((displayWidth * 0.8).toInt(), (displayWidth * 1.05).toInt())
                }
                // Pre-increment stores the new count, not the old one.
                PrefUtils.saveIntCommit(mView.context, "matchmaker_dialog_counts" + date, ++showCount)
            } else {
                // 直接开启直播间
                startLive()
            }
        }
    }

    private fun showGovernDialog(tip: GovernTip) {
        if (!ActivityStateUtils.isActivityValid(mView.context)) {
            return
        }

        // Closing the dialog resumes the flow: enabled goes to the tip dialog, otherwise to the
        // apply request.
        CupidGovernDialog(mView.context, tip) {
            // 弹窗回调后继续开播或申请流程
            if (matchmakerEnabled == true) {
                showMatchMakerDialog()
            } else {
                requestApply()
            }
        }.show()
        // 记录时间戳
        val currentTime = System.currentTimeMillis()
        // The time is written right after show, under the same key hasShownGovernTip reads.
        PrefUtils.saveLong(showGovernKey, currentTime)
    }

    private fun trackExposure() {
        // The enabled text is the room text for every source, unlike refreshTitle, which uses the
        // open text for TAB_HOME.
        val desc = if (matchmakerEnabled == true) {
            "开启房间"
        } else {
            if (currentMember.isFemale()) {
                "申请红娘"
            } else {
                "申请月老"
            }
        }
        SensorsTracker.trackerInstance.run {
            // pageTag is read from the tracker inside run, and the description is tagged onto it.
            setPageTag(pageTag, desc)
        }
    }
}
