/*
 * Drives the profile screen: it loads the member, examine status, banners and score from the
 * network or stored config, keeps the results in a MeData model and tells the MeView to redraw.
 * After a member refresh it may run checkAuth, which picks one prompt path: a pending audit event,
 * real-name or phone verification, a profile-completion bubble or an avatar upload dialog. Each
 * prompt kind is rate-limited by its own pair of preference keys, a period start time and a count.
 * Dismissing the phone or real-auth dialog leads into the profile-completion bubble. checkAuth
 * does nothing until refreshMemberInfo has filled meData.member.
 */
package app.me.presenter

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.widget.Button
import app.network.api.ApiClient
import core.module.common.account.auth.VerifyStatus
import app.base.core.common.utils.ActivityStateUtils
import app.core.base.callback.ApiCallback
import app.core.common.code.ApiCode
import lib.base.core.channel.market.AppInfoProvider
import lib.base.ui.chat.status.ChatForeground
import app.core.feature.member.api.MemberApi
import app.main.feature.me.contract.MeData
import app.main.feature.me.contract.MeView
import app.media.file.ActivityUtils
import app.media.file.TextUtils2
import app.core.util.Logger2
import app.util.PrefUtils
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.event.EventBusManager
import com.daltavia.model.config.ActivityConfig
import com.daltavia.model.config.BannerModel
import com.daltavia.model.config.ModuleConfiguration
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.live.group.event.EventRefreshCheckCreateGroupCondition
import com.daltavia.ui.me.DaltaviaMeFragment2
import com.daltavia.ui.me.bean.AuditAvatarResult
import com.daltavia.ui.me.bean.CheckMeStatus
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.me.bean.DaltaviaMeDataImpl
import com.daltavia.ui.me.events.EventAudit
import com.daltavia.ui.me.events.EventHideMeRedDot
import com.daltavia.ui.me.view.UploadAvatarDialog
import com.daltavia.view.common.CustomSingleButtonDialog
import ext.guide.newstar.frequency.NewStarFrequencyControl
import ext.guide.newstar.frequency.NewStarFrequencyControlType
import retrofit2.Call as Call2
import retrofit2.Callback as Callback2
import retrofit2.Response as Response2
import kotlin.jvm.internal.Ref

/**
 * Holds the screen's context and view for its whole life, so async callbacks check the context
 * before touching either.
 */
class MePresenter2(private val context: Context, private val view: MeView) {
    /**
     * Uses the fragment's simple class name, so this presenter's logs share the fragment's tag.
     */
    private val logTag = DaltaviaMeFragment2::class.java.simpleName

    private val meData: MeData = DaltaviaMeDataImpl()
    /**
     * Read once at construction; requestFemaleInfo uses this snapshot's id even after
     * refreshMemberInfo saves a newer member.
     */
    private val currentMember = ExtCurrentMember.mine(context)
    /**
     * Cached at construction, so later preference changes are not seen by getModuleConfiguration.
     */
    private val moduleConfiguration = PrefUtils.getModuleConfiguration(context)

    fun checkAuth() {
        AppMethodBeat.i(291104)
        val member = meData.member
        Logger2.d(logTag, "checkAuth ::\nmember = $member")
        val audit = AuditAvatarResult.audit
        when {
            // No member loaded yet means no prompt at all, not even the audit event.
            member == null -> {

            }
            // A pending audit result takes priority over every avatar and verification prompt.
            audit != null -> {
                EventBusManager.post(EventAudit(audit))
            }
            // Avatar states 0 and 1 skip the avatar upload path and walk verification prompts in
            // order; only the first applicable one runs.
            member.avatar_status == 0 || member.avatar_status == 1 -> {
                // Real-name verification is only asked for on the channel that isSpecificChannel
                // matches.
                if (isSpecificChannel() && member.zhima_auth != VerifyStatus.PASS) {
                    showRealAuthDialog()
                } else if (!member.phone_validate) {
                    showPhoneAuthDialog()
                } else if (showPerfectInfosPromptBubble()) {
                    EventBusManager.post(EventHideMeRedDot(true))
                }
            }
            else -> {
                // A new 7-day period resets the count; within a period, at most 2 prompts at least a day apart
                var uploadAvatarStartPeriod = PrefUtils.getLongDefault(context, "upload_avatar_start_period", 0)
                val currentTime = System.currentTimeMillis()
                Logger2.d(logTag, "showUploadAvatarDialog :: uploadAvatarStartPeriod = $uploadAvatarStartPeriod, currentTime = $currentTime")

                // On first use the stored start is 0, so periodSub equals the current epoch time
                // and the seven-day branch below always wins.
                val periodSub = currentTime - uploadAvatarStartPeriod
                when {
                    // 7 days is 604,800,000 ms; starting a new period records the count as 1
                    // because this call shows the first prompt.
                    periodSub > 7 * 24 * 60 * 60 * 1000L -> {
                        uploadAvatarStartPeriod = currentTime
                        PrefUtils.saveLong("upload_avatar_start_period", uploadAvatarStartPeriod)
                        PrefUtils.saveInt("upload_avatar_prompt_count", 1)

                        // The period and count are saved before showUploadAvatarDialog runs, so
                        // they advance even when that method returns without showing anything.
                        showUploadAvatarDialog()

                        NewStarFrequencyControl.getInstance().trigger(NewStarFrequencyControlType.ME_TAB)
                    }
                    else -> {
                        // A missing count reads as 0.
                        val currentPromptCount = PrefUtils.getIntDefault(context, "upload_avatar_prompt_count", 0)
                        Logger2.d(logTag, "showUploadAvatarDialog :: currentPromptCount = $currentPromptCount")
                        // Once the two avatar prompts of the period are used up, a non-verified
                        // member on that channel is offered real-name verification instead, which
                        // has its own counters.
                        if (currentPromptCount >= 2 && isSpecificChannel() && member.zhima_auth != VerifyStatus.PASS) {
                            showRealAuthDialog()
                        } else if (currentPromptCount < 2 && periodSub > 1 * 24 * 60 * 60 * 1000L) {
                            PrefUtils.saveInt("upload_avatar_prompt_count", currentPromptCount + 1)

                            showUploadAvatarDialog()

                            NewStarFrequencyControl.getInstance().trigger(NewStarFrequencyControlType.ME_TAB)
                        }
                    }
                }
            }
        }
        AppMethodBeat.o(291104)
    }

    /**
     * Fire-and-forget: the result arrives asynchronously and only updates meData and the view.
     */
    fun checkExamineStatus() {
        AppMethodBeat.i(291105)
        Logger2.d(logTag, "member_detail -> checkExamineStatus ::")
        ApiClient.getApi().checkMeStatus().enqueue(object : Callback2<CheckMeStatus> {
            override fun onFailure(call: Call2<CheckMeStatus>, t: Throwable) {
                AppMethodBeat.i(291090)
                Logger2.d(logTag, "member_detail -> checkExamineStatus :: onFailure ::" +
                        "\nmessage = ${ApiClient.getErrorMessage(context, "请求失败", t)}")
                AppMethodBeat.o(291090)
            }

            override fun onResponse(call: Call2<CheckMeStatus>, response: Response2<CheckMeStatus>?) {
                AppMethodBeat.i(291091)
                Logger2.d(logTag, "member_detail -> checkExamineStatus :: onResponse ::")
                // Drops the response if the screen's context is gone, so the view is never
                // notified after it dies.
                if (!ActivityUtils.isAlive(context)) {
                    AppMethodBeat.o(291091)
                    return
                }

                // A null response or a non-2xx code leaves examineStatus unchanged and is only
                // logged.
                if (response?.isSuccessful() == true) {
                    response.body().let {
                        Logger2.d(logTag, "member_detail -> checkExamineStatus :: onResponse ::\nbody = $it")
                        meData.examineStatus = it
                        view.notifyTipsWithStatusChanged()
                    }
                } else {
                    response?.let {
                        Logger2.d(logTag, "member_detail -> checkExamineStatus :: onResponse ::\nerrorBody = ${ApiClient.getErrorBody(context, it)}")
                    }
                }
                AppMethodBeat.o(291091)
            }
        })
        AppMethodBeat.o(291105)
    }

    /**
     * Builds banners from stored configuration with no network call.
     */
    fun requestBanners() {
        AppMethodBeat.i(291107)
        val configurationModel = PrefUtils.getConfigurationModel(context)
        val actionConfig: ActivityConfig? = configurationModel?.configurationAdded?.activity_config
        Logger2.d(logTag, "getBannerData ::\nactionConfig = $actionConfig")

        val memberInfoContent = actionConfig?.member_info
        val memberInfoJump = actionConfig?.member_info_jump

        // Both lists must be non-empty; otherwise meData.bannerData keeps its previous value and
        // the view is not notified.
        if (memberInfoContent != null && memberInfoContent.isNotEmpty() && memberInfoJump != null && memberInfoJump.isNotEmpty()) {
            val bannerData = ArrayList<BannerModel>()

            // Images drive the count and jump URLs are paired by index. Example: 3 images and 2
            // jumps give 3 banners, the third with no url; extra jumps are ignored.
            memberInfoContent.indices.forEach { index ->
                val bannerModel = BannerModel()
                bannerModel.image_url = memberInfoContent[index]
                if (index in 0 until memberInfoJump.size) {
                    bannerModel.url = memberInfoJump[index]
                }

                bannerData.add(bannerModel)
            }

            meData.bannerData = bannerData

            view.notifyBannerWithDataGot()
        }
        AppMethodBeat.o(291107)
    }

    fun getModuleConfiguration(): ModuleConfiguration? {
        return moduleConfiguration
    }

    fun getDataModel(): MeData {
        return meData
    }

    /**
     * withCheckAuth lets callers refresh data without risking a prompt.
     */
    fun refreshMemberInfo(withCheckAuth: Boolean) {
        AppMethodBeat.i(291108)
        Logger2.d(logTag, "member_detail -> getMyInfos :: withCheckAuth = $withCheckAuth")
        MemberApi.fetchMyInfos(context, object : MemberApi.MemberFetchCallback {
            override fun onFailure(call: Call2<V2Member>, t: Throwable) {
                AppMethodBeat.i(291092)
                Logger2.d(logTag, "getMyInfos :: UserInfoCallBack -> onFailure ::")
                ApiClient.showFailure(context, "请求失败", t)
                AppMethodBeat.o(291092)
            }

            override fun onResponse(call: Call2<V2Member>, response: Response2<V2Member>?) {
                AppMethodBeat.i(291093)
                Logger2.d(logTag, "getMyInfos :: UserInfoCallBack -> onResponse ::")
                // Stops before saving anything if the context is no longer valid.
                if (!ActivityStateUtils.isValidContext(context)) {
                    AppMethodBeat.o(291093)
                    return
                }

                if (response?.isSuccessful() == true) {
                    val member = response.body()
                    Logger2.d(logTag, "getMyInfos :: UserInfoCallBack -> onResponse ::\nbody = $member")
                    // The fresh member is persisted before it reaches meData, so other readers of
                    // the stored member see the same data the view shows.
                    ExtCurrentMember.save(context, member)
                    meData.member = member
                    view.notifyViewWithDataChanged()

                    // Prompts are skipped while the chat screen is in the foreground.
                    if (!ChatForeground.isForeground(context) && withCheckAuth) {
                        checkAuth()
                    }

                    // Posted on every successful refresh, independent of the checkAuth branch
                    // above.
                    val audit = AuditAvatarResult.audit
                    if (audit != null) {
                        EventBusManager.post(EventAudit(audit))
                    }

                    // Tells listeners that group-creation conditions may now be met.
                    if (member?.zhima_auth == VerifyStatus.PASS) {
                        EventBusManager.post(EventRefreshCheckCreateGroupCondition(true))
                    }
                } else {
                    response?.let {
                        // Failed responses are shown to the user, unlike checkExamineStatus, which
                        // only logs.
                        ApiClient.showErrorResponse(context, it)
                    }
                }
                AppMethodBeat.o(291093)
            }
        })
        AppMethodBeat.o(291108)
    }

    /**
     * Asks for the score of the member captured at construction.
     */
    fun requestFemaleInfo() {
        AppMethodBeat.i(291109)
        ApiClient.getApi().getMemberScore(currentMember.id).enqueue(object : ApiCallback<ApiResult>(context) {
            override fun onIResult(data: ApiResult?, result: ApiResult?, code: Int): Boolean {
                AppMethodBeat.i(291094)
                if (code == ApiCode.SUCCESS_CODE.code) {
                    // Only a success code updates the view; a missing score shows as 0.
                    view?.notifyMyScore(data?.total_score ?: 0)
                }
                AppMethodBeat.o(291094)
                return false
            }
        })
        AppMethodBeat.o(291109)
    }

    private fun isSpecificChannel(): Boolean {
        AppMethodBeat.i(291110)
        val channel = AppInfoProvider.getInstance().getChannel()

        Logger2.d(logTag, "isSpecificChannel :: channel = $channel")

        // Matches only the exact channel string; an empty or missing channel is false.
        val isSpecificChannel = !TextUtils2.isEmptyText(channel) && "market_QQ" == channel
        AppMethodBeat.o(291110)
        return isSpecificChannel
    }

    /**
     * Returns true only when the bubble is shown, which lets checkAuth post the red-dot event.
     */
    private fun showPerfectInfosPromptBubble(): Boolean {
        AppMethodBeat.i(291112)
        val currentMember: V2Member? = meData.member
        val infoScore = currentMember?.info_score ?: 0
        Logger2.d(logTag, "showPerfectInfosPromptBubble :: infoScore = $infoScore")
        // A complete profile (score 100 or more) or a dead context returns false without touching
        // the counters.
        if (!ActivityUtils.isAlive(context) || infoScore >= 100) {
            AppMethodBeat.o(291112)
            return false
        }

        var perfectInfosStartPeriod = PrefUtils.getLongDefault(context, "perfect_infos_start_period", 0)
        val currentTime = System.currentTimeMillis()
        Logger2.d(logTag, "showPerfectInfosPromptBubble :: perfectInfosStartPeriod = $perfectInfosStartPeriod, currentTime = $currentTime")

        // Same scheme as the avatar prompt: up to two bubbles per seven-day period, the second one
        // only after the first day of the period.
        val periodSub = currentTime - perfectInfosStartPeriod
        return when {
            periodSub > 7 * 24 * 60 * 60 * 1000L -> {
                perfectInfosStartPeriod = currentTime
                PrefUtils.saveLong("perfect_infos_start_period", perfectInfosStartPeriod)
                PrefUtils.saveInt("perfect_infos_prompt_count", 1)

                view.showPerfectInfosPromptBubble()
                AppMethodBeat.o(291112)

                true
            }
            else -> {
                val currentPromptCount = PrefUtils.getIntDefault(context, "perfect_infos_prompt_count", 0)
                Logger2.d(logTag, "showPerfectInfosPromptBubble :: currentPromptCount = $currentPromptCount")
                if (currentPromptCount < 2 && periodSub > 1 * 24 * 60 * 60 * 1000L) {
                    PrefUtils.saveInt("perfect_infos_prompt_count", currentPromptCount + 1)
                    view.showPerfectInfosPromptBubble()

                    AppMethodBeat.o(291112)
                    true
                } else {
                    AppMethodBeat.o(291112)
                    false
                }
            }
        }
    }

    /**
     * After the user dismisses the dialog, the profile-completion bubble gets its chance, subject
     * to its own limits.
     */
    private fun showPhoneAuthDialog() {
        AppMethodBeat.i(291113)
        val description = context.getString(R.string.mi_dialog_upload_photoNumber_text)
        val callback = {
            showPerfectInfosPromptBubble()
        }
        CustomSingleButtonDialog.showPhoneAuthDialog(
                context, description, "mine").setOnDismissListener(DialogInterface.OnDismissListener { callback.invoke() })
        // Posted as soon as the dialog is shown, not on dismissal.
        EventBusManager.post(EventHideMeRedDot(true))
        AppMethodBeat.o(291113)
    }

    /**
     * Rate-limited like the other prompts, so callers may invoke it freely; it may show nothing.
     */
    private fun showRealAuthDialog() {
        AppMethodBeat.i(291114)
        Logger2.d(logTag, "showRealAuthDialog ::")
        if (!ActivityUtils.isAlive(context)) {
            AppMethodBeat.o(291114)
            return
        }

        // Stays null when the frequency limits block the dialog, which also skips the dismiss
        // chain and the red-dot event.
        var alertDialog: Dialog? = null

        var realAuthStartPeriod = PrefUtils.getLongDefault(context, "real_auth_start_period", 0)
        val currentTime = System.currentTimeMillis()
        Logger2.d(logTag, "showRealAuthDialog :: realAuthStartPeriod = $realAuthStartPeriod, currentTime = $currentTime")

        val periodSub = currentTime - realAuthStartPeriod
        when {
            // The first real-auth prompt of a new seven-day period always shows.
            periodSub > 7 * 24 * 60 * 60 * 1000L -> {
                realAuthStartPeriod = currentTime
                PrefUtils.saveLong("real_auth_start_period", realAuthStartPeriod)
                PrefUtils.saveInt("real_auth_prompt_count", 1)

                alertDialog = ApiClient.showRealAuthDialog(context, true)
            }
            else -> {
                val currentPromptCount = PrefUtils.getIntDefault(context, "real_auth_prompt_count", 0)
                Logger2.d(logTag, "showRealAuthDialog :: currentPromptCount = $currentPromptCount")
                // Within a period, a second prompt needs more than a day since the period start
                // and a count below 2.
                if (currentPromptCount < 2 && periodSub > 1 * 24 * 60 * 60 * 1000L) {
                    PrefUtils.saveInt("real_auth_prompt_count", currentPromptCount + 1)

                    alertDialog = ApiClient.showRealAuthDialog(context, true)
                }
            }
        }

        // Dismissal chains into the profile-completion bubble, as the phone dialog does.
        alertDialog?.setOnDismissListener(DialogInterface.OnDismissListener { showPerfectInfosPromptBubble() })

        if (alertDialog != null) {
            EventBusManager.post(EventHideMeRedDot(true))
        }
        AppMethodBeat.o(291114)
    }

    /**
     * One dialog instance is reused across shows; its listeners are replaced on each show.
     */
    private var uploadAvatarDialog: UploadAvatarDialog? = null

    /**
     * Shows the avatar dialog; if it is closed without a button click, a prompt bubble is shown in
     * its place.
     */
    private fun showUploadAvatarDialog() {
        AppMethodBeat.i(291115)
        if (V3Configuration.NewMemberGuideStrategyConfig.isTargetUser(context)) {
            //新用户不强制完善头像
            AppMethodBeat.o(291115)
            return
        }

        Logger2.d(logTag, "showUploadAvatarDialog ::")
        // Avoids stacking a second show on a dialog that is already visible.
        if (!ActivityUtils.isAlive(context) || (uploadAvatarDialog?.isShowing == true)) {
            AppMethodBeat.o(291115)
            return
        }

        if (uploadAvatarDialog == null) {
            uploadAvatarDialog = UploadAvatarDialog(context)
        }

        // A new flag for each show, so a click from an earlier show cannot suppress this show's
        // bubble.
        val hasDoneUpload = Ref.BooleanRef()
        hasDoneUpload.element = false
        uploadAvatarDialog?.setOnClickViewListener(UploadAvatarClickListener(hasDoneUpload))
        // Reads the flag written by UploadAvatarClickListener; the bubble appears only when no
        // button was clicked before dismissal.
        uploadAvatarDialog?.setOnDismissListener(DialogInterface.OnDismissListener {
            Logger2.d(logTag, "showUploadAvatarDialog :: OnDismissListener -> onDismiss :: hasDoneUpload = ${hasDoneUpload.element}")
            if (!hasDoneUpload.element) {
                view.showUploadAvatarPromptBubble()
            }
        })
        // Not cancelable, so back or outside touches do not close the dialog.
        uploadAvatarDialog?.setCancelable(false)
        uploadAvatarDialog?.show()

        EventBusManager.post(EventHideMeRedDot(true))
        AppMethodBeat.o(291115)
    }

    /**
     * Declared without inner, so it holds only the shared flag and no reference to the presenter.
     */
    class UploadAvatarClickListener(private val hasDoneUpload: Ref.BooleanRef) : UploadAvatarDialog.OnViewClickListener {
        override fun onButtonClick(button: Button, position: Int): Boolean {
            AppMethodBeat.i(291100)
            // Any button, whatever its position, counts as an upload attempt for the dismiss
            // listener.
            hasDoneUpload.element = true
            AppMethodBeat.o(291100)
            return true
        }
    }
}
