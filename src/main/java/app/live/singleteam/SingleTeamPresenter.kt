/*
 * Keeps the state for one single-team screen and runs its requests. setParams supplies the
 * context, room, hongniangId and tracking fields, and setView attaches the listener that receives
 * results. fetchSingleTeamInfo caches SingleTeamInfo in teamInfo and pushes it to the view.
 * onUpgradeClick and showJoinDialog branch on that cached info, and on whether the current member
 * is the hongniangId member, to open web pages or the join flow. A successful join refetches the
 * info, and every callback stops early once the stored context is no longer valid.
 */
package app.live.singleteam

import android.content.Context
import android.content.DialogInterface
import com.obrovan.yueai.R
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.live.base.dialog.JoinTeamCostHintDialog
import com.daltavia.ui.live.base.utils.QuickPayWebViewActivity
import com.daltavia.ui.me.bean.SingleTeamInfo
import com.daltavia.ui.me.bean.SingleTeamStatus
import app.media.file.ActivityUtils
import app.core.util.Logger2
import app.util.PageRouter
import app.core.ui.live.team.single.listener.SingleTeamListener
import app.core.ui.live.video.singleteam.api.SingleTeamApi
import app.network.api.ApiClient
import app.core.common.log.Logger3
import app.core.common.code.ApiCode
import app.core.base.network.factory.ApiFactory
import app.core.base.track.ActionTracker
import app.core.base.toast.ToastUtils
import app.shared.common.utils.crypto.CryptoUtils
import app.core.module.service.ServiceLocator
import app.core.analytics.sensors.event.click.ClickTrackEvent
import lib.common.core.analysis.tracker.sensors.TrackApi
import modules.shared.core.common.util.ContextUtils
import app.core.feature.config.cache.AppConfigCache
import app.live.tracking.CryptoUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SingleTeamPresenter {
    val TAG = "SingleTeamPresenter"

    private var context: Context? = null
    private var view: SingleTeamListener? = null
    /**
     * Captured once, when the presenter is created. setParams never replaces it, so requests and
     * isSameMember always use this member's id.
     */
    private var currentMember = ExtCurrentMember.mine(ActivityUtils.getContext())
    private var teamInfo: SingleTeamInfo? = null
    /**
     * Set true before the call is enqueued and cleared in both callbacks ahead of the context
     * check. This keeps an invalid context from leaving it stuck at true.
     */
    private var requesting = false
    private var source = 0
    private var roomType: String? = null
    private var pageSource: String? = null
    private var recomId: String? = null
    /**
     * Starts as an empty string and can become null through setParams. It is readable from
     * outside.
     */
    var roomId: String? = ""
        private set
    private var hongniangId: String? = ""


    fun getContext(): Context? = context

    /**
     * Both PK room types map to the same code, which onUpgradeClick inserts into the member-page
     * URL. Any other or null roomType gives an empty string.
     */
    fun getPkRoomCode(): String {
        return when (roomType) {
            "PkAudioRoom" -> "PK房间:GSGroup;2;"
            "PkVideoRoom" -> "PK房间:GSGroup;2;"
            else -> ""
        }
    }

    fun getView(): SingleTeamListener? = view

    fun getTeamInfo(): SingleTeamInfo? = teamInfo

    /**
     * A call made while one is in flight is dropped along with its refresh flag, not queued. This
     * also applies to the refetch after a successful join.
     */
    fun fetchSingleTeamInfo(type: String = "y", refresh: Boolean = false) {
        if (requesting) {
            return
        }
        requesting = true
        val miApi = ApiFactory.create(SingleTeamApi::class.java)
        val call = miApi.getSingleTeamInfo(currentMember?.id, roomId, hongniangId, type)
        call?.enqueue(object : Callback<SingleTeamInfo?> {
            override fun onResponse(
                call: Call<SingleTeamInfo?>,
                response: Response<SingleTeamInfo?>,
            ) {
                requesting = false
                if (!ContextUtils.isValid(context)) return
                if (response.isSuccessful) {
                    // A successful response with an empty body leaves teamInfo and the view
                    // untouched.
                    val info = response.body() ?: return
                    teamInfo = info
                    Logger3.d(TAG, "singleTeamInfo :: ${teamInfo?.count}")
                    view?.refreshSingleTeamInfo(teamInfo, isSameMember(), refresh)
                } else {
                    ApiClient.showError(context, response)
                }
            }

            override fun onFailure(call: Call<SingleTeamInfo?>, t: Throwable) {
                requesting = false
                if (!ContextUtils.isValid(context)) return
                ApiClient.showFailure(context, "请求失败", t)
            }
        })
    }


    private fun joinSingleTeam() {
        val miApi = ApiFactory.create(SingleTeamApi::class.java)
        // Reached only from the positive button of the cost-hint dialog. It sends the roomType and
        // source last given to setParams.
        val call = miApi.joinSingleTeam(currentMember?.id, roomId, hongniangId, roomType, source)
        call.enqueue(object : Callback<SingleTeamStatus> {
            override fun onResponse(
                call: Call<SingleTeamStatus>,
                response: Response<SingleTeamStatus>,
            ) {
                if (!ContextUtils.isValid(context)) return
                if (response.isSuccessful) {
                    val singleTeamStatus = response.body()
                    Logger3.d(
                        TAG,
                        "MiApi :: joinSingleTeam:: singleTeamStatus = $singleTeamStatus"
                    )
                    if (singleTeamStatus == null) {
                        ToastUtils.showToast(context?.getString(R.string.live_video_join_single_fail))
                        return
                    }
                    // Status 1 is treated as success: the view is told, the info is refetched with
                    // default arguments, and the server message is shown. ERROR_CODE_50002 also
                    // shows the message and opens rose purchase for this room. Any other status
                    // only shows the message.
                    if (1 == singleTeamStatus.status) {
                        view?.joinSingleTeamSuccess()
                        fetchSingleTeamInfo()
                        ToastUtils.showToast(singleTeamStatus.msg)
                    } else if (ApiCode.ERROR_CODE_50002.code == singleTeamStatus.status) {
                        ToastUtils.showToast(singleTeamStatus.msg)
                        PageRouter.buyRoseWithCount(context, "page_pk_live_video_room", roomId, 0)
                    } else {
                        ToastUtils.showToast(singleTeamStatus.msg)
                    }
                } else {
                    ApiClient.showError(context, response)
                }
            }

            override fun onFailure(call: Call<SingleTeamStatus>, t: Throwable) {
                if (!ContextUtils.isValid(context)) return
                ApiClient.showFailure(context, "请求失败", t)
            }
        })
    }

    /**
     * Also true when both ids are null, for example with no current member and a null hongniangId.
     */
    fun isSameMember(): Boolean = currentMember?.id == hongniangId

    /**
     * 上报“加入单身团”点击，未在单身团时弹出加入费用提示
     */
    fun showJoinDialog() {
        val trackApi = ServiceLocator.get(TrackApi::class.java)
        // The click is tracked before the membership check, so it is recorded even when the user
        // is already in a team.
        trackApi?.track(ClickTrackEvent("加入单身团", pageSource).put("hongniang_ID", hongniangId)
            .put("room_id", roomId).put("recom_id", recomId))

        // While teamInfo is null this comparison is false, so the join hint is offered.
        if (teamInfo?.inSingleGroup() == true) {
            ToastUtils.showToast("您当前已在单身团！")
        } else {
            JoinTeamCostHintDialog.tryToShowHint(
                context,
                DialogInterface.OnClickListener { dialog, which ->
                    if (which == DialogInterface.BUTTON_POSITIVE) joinSingleTeam()
                }
            )
        }
    }

    /**
     * 续费金牌单身团、进入单身团成员群、加入单身团的点击逻辑
     *
     * @param position 点击位置
     */
    fun onUpgradeClick(position: Int) {
        Logger2.d(TAG, "onClickUpgradeSingleTeam():: position = $position")
        // 尚未拿到单身团信息时先请求
        if (teamInfo == null && !isSameMember()) {
            fetchSingleTeamInfo()
            return
        }
        var clickStatus = 0
        //点击状态：续费金牌单身团 3，加入金牌单身团 2，其他 1
        if (teamInfo?.isOpenPaidGroupOrInWhiteListRoom(hongniangId) == true) {
            clickStatus = when {
                teamInfo?.inPaidSingleGroup() == true -> {
                    ActionTracker.recordAction("续费金牌单身团")
                    3
                }
                teamInfo?.inFreeSingleGroup() == true -> {
                    ActionTracker.recordAction("加入金牌单身团")
                    2
                }
                else -> 1
            }
            Logger2.d(TAG, "onClickUpgradeSingleTeam()::clickStatus = $clickStatus")
            // Inside the gate, the member's own team opens the upgrade page, a team member opens
            // the member page, and anyone else gets the join dialog.
            if (isSameMember()) {
                val upgradeUrl = AppConfigCache.getSingleTeamUpgradeUrl()
                QuickPayWebViewActivity.show(context, upgradeUrl)
            } else if (teamInfo?.inSingleGroup() == true) {
                hongniangId?.let { hnId ->
                    val signature = CryptoUtils.sign(hnId, CryptoUtils.CryptoKeyType.MEMBER)
                    // The URL is the configured member URL with hongniangId appended, then source
                    // set to the PK room code followed directly by the signature. For a non-PK
                    // room the code is empty, so the signature follows "source=" directly. A null
                    // hongniangId opens nothing.
                    val url = "${AppConfigCache.getSingleTeamMemberUrl()}$hnId&source=${getPkRoomCode()}$signature"
                    Logger2.d(TAG, "onClickUpgradeSingleTeam::url = $url")
                    QuickPayWebViewActivity.show(context, url)
                }
            } else {
                showJoinDialog()
            }
        } else {
            clickStatus = 0
            showJoinDialog()
        }
        // Runs for every click that gets past the early fetch, using the status chosen above.
        CryptoUtil.trackUpgradeClick(clickStatus, position, isSameMember())
    }


    fun setView(view: SingleTeamListener?) {
        this.view = view
    }

    /**
     * Overwrites all fields in one call, and an omitted source resets to 0. It should run before
     * any request, since the API calls read these fields.
     */
    fun setParams(
        context: Context?,
        roomId: String?,
        hongniangId: String?,
        roomType: String?,
        recomId: String?,
        pageSource: String?,
        source: Int = 0,
    ) {
        this.context = context
        this.roomId = roomId
        this.hongniangId = hongniangId
        this.source = source
        this.roomType = roomType
        this.recomId = recomId
        this.pageSource = pageSource
    }

    /**
     * Lets a caller seed cached info so onUpgradeClick can act without fetching. The view is not
     * notified.
     */
    fun setTeamInfo(teamInfo: SingleTeamInfo?) {
        this.teamInfo = teamInfo
    }
}
