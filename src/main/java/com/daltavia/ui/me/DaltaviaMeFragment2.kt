/*
 * Runs the "me" tab screen. It inflates one layout and keeps it across view recreation, fills the
 * header and list rows from the member held in MePresenter2's data model, and sends row taps to
 * activities or web pages. The presenter calls back through the MeViewCallback methods.
 * notifyViewWithDataChanged hands the repaint to the TopLayout and LineItems initializers, and
 * both read the same shared data model. onCreate registers for EventBus events and onDestroy
 * removes them; onCreateView and onDestroyView add and remove a child fragment in pairs. onResume
 * starts refreshes, and isResume gates the message-bus reaction and the avatar-refusal dialog. Red
 * dots and first-click labels depend on preference flags that are read here and, for some rows,
 * written when the row is clicked.
 */
package com.daltavia.ui.me

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.core.base.analytics.PageStatistics
import app.core.base.sensors.SensorsTracker
import app.core.base.analytics.event.SensorsLogPresenter
import app.core.base.analytics.event.StatTab
import app.core.base.analytics.event.VipSceneType
import app.core.base.build.ChannelChecker
import app.core.base.image.loader.ImageLoader
import base.module.core.publish.event.listener.ChatEventListener as MessageObserver
import app.core.base.storage.prefs.AppContextProvider as SourceTrackerHelper
import app.media.file.TextUtils2 as TextChecker
import app.base.callback.RequestCallback2
import app.core.common.account.AccountStore
import core.module.common.account.auth.VerifyStatus as AuthStatus
import app.di.AppContext as AppInfo
import app.core.common.router.RoutePreloader
import shared.module.core.utils.density.DensityUtil
import app.core.feature.abtest.invisible.config.InvisibleConfig
import app.likeme.util.LikeMeUtil
import app.core.feature.dialog.state.DialogBlocker
import app.core.feature.inspect.PageViewTagger
import app.core.feature.matchmaker.apply.CupidApplyHelper
import app.core.feature.me.contract.MeItemInitializer
import app.main.feature.me.contract.MeView as MeViewCallback
import app.me.presenter.MePresenter2
import app.core.feature.me.presenter.SettingRedDot
import app.core.main.message.model.ChatMessage as MessageEvent
import common.core.feature.message.registry.ShadowRegistry as MessageBus
import app.core.feature.live.room.config.ConfigFlags.GiftUtils
import app.core.feature.wallet.format.MoneyFormatter
import app.media.file.TextUtils2
import platform.core.common.base.LogProvider
import app.util.ConfigManager
import app.core.base.log.Logger
import app.util.PageRouter
import app.core.utils.PrefFlagUtils
import app.util.PrefUtils
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.event.EventBusManager
import com.daltavia.event.EventRefreshMemberInfo
import com.daltavia.model.config.V3Configuration
import com.daltavia.ui.base.DaltaviaBaseFragment
import com.daltavia.ui.base.view.CustomPromptBubbleView
import com.daltavia.ui.live.brand.MemberBrandExceedTimeFragment
import com.daltavia.ui.me.bean.AuditAvatarResult
import com.daltavia.ui.me.bean.NobleVipClientBean
import com.daltavia.ui.me.bean.ProfileInfoTips
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.me.events.EventAudit
import com.daltavia.ui.me.events.EventHideMeRedDot
import com.daltavia.ui.me.events.EventWreathOpen
import com.daltavia.ui.me.view.FriendsCountView
import com.daltavia.ui.me.view.HeadImageView
import com.daltavia.ui.me.view.LoversView
import com.daltavia.ui.me.widget.FragMeLineItem
import com.daltavia.ui.me.widget.FragMeNewVipTopView
import com.daltavia.ui.message.view.MaskGuideView
import com.daltavia.ui.pay.ProductRosesActivity
import com.daltavia.ui.wallet.MyWalletActivity
import com.daltavia.ui.webview.DetailWebViewActivity
import com.daltavia.view.common.BannerPagerView
import com.daltavia.view.common.LiveVideoSvgView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@NBSInstrumented
class DaltaviaMeFragment2 : DaltaviaBaseFragment(),
    MeViewCallback, MessageObserver<MessageEvent> {
    /**
     * Caches the "show_apply_cupid" flag read by setCupidView each time the cupid row is shown. It
     * only decides whether that row's red dot starts visible.
     */
    private var hasShowCupidRed: Boolean = false
    /**
     * Inflated once in onCreateView and kept for the fragment's whole life. Every lookup goes
     * through ?. so any call that arrives before inflation does nothing.
     */
    var mView: View? = null
    /**
     * Stays null until the first onCreateView runs initView. Until then every manager?.… call here
     * is skipped, including refreshes triggered by EventBus events.
     */
    private var manager: MePresenter2? = null
    /**
     * Stays false until the first onResume finishes. That first resume fetches immediately, and
     * later resumes take the delayed-refresh branch.
     */
    private var mHasInited: Boolean = false
    /**
     * True only between onResume and onPause. onSubscribe reads it, and it is passed to
     * AuditAvatarResult.isShowRefuseDialog.
     */
    private var isResume: Boolean = false
    private var isFirstPlaySvg: Boolean = false
    /**
     * Set at the start of setUpFirstBuyRoseFlag so that method can log how long it took.
     */
    private var startTime: Long = 0
    /**
     * Set to true in notifyViewWithDataChanged once AuditAvatarResult.audit is null, and nothing
     * in this class sets it back. Refresh calls pass !mCheckedAuth, so after that they pass false.
     */
    private var mCheckedAuth: Boolean = false
    /**
     * Receives taps on the header wreath. It can be set through setOnclickWreath or
     * setOnclickWreathLister, which assign the same field.
     */
    private var onclickWreath: WreathClickListener? = null
    /**
     * Both initializers are created in initView. The presenter callbacks call initData on them
     * after that.
     */
    private var lineItems: MeItemInitializer? = null
    private var topLayout: MeItemInitializer? = null
    private val TAG = DaltaviaMeFragment2::class.java.simpleName
    /**
     * Overwritten by LineItems.initEvent with the value stored in preferences. setVipView reads it
     * to decide whether the noble row appears.
     */
    private var v3Configuration: V3Configuration? = null
    /**
     * Carries the 2000 ms delayed refresh posted by onResume. onDestroy clears it.
     */
    private val handler = Handler()
    /**
     * Kept as a string and parsed with toInt in setCupidView. initView replaces the initial "0"
     * with the configured cupid limit, or "36000" when there is none.
     */
    private var limitTime = "0"

    /**
     * Called with the member that was current when the header was last bound, not with a value
     * read again at tap time.
     */
    interface WreathClickListener {
        fun onWreathClick(member: V2Member?)
    }

    override fun getDataWithRefresh() {

    }

    /**
     * Callback from MessageBus, registered under "message" in initObserver. It acts only while
     * resumed and only when the message text contains "审核". For example, a paused screen, a null
     * text or text without that word leaves the review status untouched.
     */
    override fun onSubscribe(data: MessageEvent) {
        AppMethodBeat.i(290545)
        Logger.d(TAG, "onSubscribe :: isResume=$isResume")
        if (isResume) {
            val content = data.getText()?.content
            if (!TextUtils2.isEmpty(content) && content != null && content.contains("审核")) {
                Logger.d(TAG, "onSubscribe :: excetue...")
                checkExamineStatus()
            }
        }
        AppMethodBeat.o(290545)
    }

    fun getOnclickWreath(): WreathClickListener? {
        return onclickWreath
    }

    fun setOnclickWreath(wreathClickListener: WreathClickListener?) {
        onclickWreath = wreathClickListener
    }

    fun getV3Configuration(): V3Configuration? {
        return v3Configuration
    }

    /**
     * LineItems.initEvent also calls this with the preference value, so a value set from outside
     * lasts only until the next initEvent.
     */
    fun setV3Configuration(v3Configuration: V3Configuration?) {
        this.v3Configuration = v3Configuration
    }

    /**
     * EventBus handler delivered on the main thread. It passes !mCheckedAuth exactly as onResume
     * does, so the refresh stays consistent with the auth-check state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshSelfInfo(refreshMemberInfoEvent: EventRefreshMemberInfo) {
        AppMethodBeat.i(290547)
        manager?.refreshMemberInfo(!mCheckedAuth)
        AppMethodBeat.o(290547)
    }

    /**
     * 重新检查资料的审核状态
     */
    fun checkExamineStatus() {
        AppMethodBeat.i(290523)
        // Does nothing until initView has created the presenter.
        manager?.checkExamineStatus()
        AppMethodBeat.o(290523)
    }

    /**
     * EventBus registration lives from here to onDestroy. It spans the fragment's whole life, not
     * just the view's, so handlers can run while mView exists but is detached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(DaltaviaMeFragment2::class.java.name)
        AppMethodBeat.i(290536)
        super.onCreate(savedInstanceState)
        Logger.d(TAG, "onCreate ::")
        EventBusManager.register(this)
        AppMethodBeat.o(290536)
        NBSFragmentSession.fragmentOnCreateEnd(DaltaviaMeFragment2::class.java.name)
    }

    /**
     * Returns the same mView every time. initView and initViewByCache run only on the first
     * inflate, so later view recreations keep the old widgets and state.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            DaltaviaMeFragment2::class.java.name,
            "com.daltavia.ui.me.DaltaviaMeFragment2",
            container
        )
        AppMethodBeat.i(290537)
        Logger.d(TAG, "onCreateView :: mView = $mView")
        // Inflated with attachToRoot false. The FragmentManager attaches the returned view itself.
        if (mView == null) {
            mView = inflater.inflate(R.layout.mi_fragment_me, container, false)
            initView()
            initViewByCache()
        }
        // A reused view may still be a child of the previous container, and a view cannot have two
        // parents. Detaching it first avoids the error on re-adding.
        if (mView != null) {
            val parent = mView?.parent as? ViewGroup
            parent?.removeView(mView)
        }
        // Runs on every view creation, not only the first. onDestroyView removes the fragment
        // under the same tag, so at most one copy is attached at a time.
        initWreathDue()
        val result = mView
        AppMethodBeat.o(290537)
        NBSFragmentSession.fragmentOnCreateViewEnd(
            DaltaviaMeFragment2::class.java.name,
            "com.daltavia.ui.me.DaltaviaMeFragment2"
        )
        return result
    }

    /**
     * The presenter is created before LineItems because LineItems' init block calls initEvent,
     * which reads manager's data model. initIntentKey runs after both so the row clickIntents it
     * launches are already assigned.
     */
    private fun initView() {
        AppMethodBeat.i(290526)
        PageViewTagger.tag(mView, TAG)
        manager = MePresenter2(context, this)
        lineItems = LineItems()
        topLayout = TopLayout()
        // The threshold is read once per inflate. A changed configuration reaches setCupidView
        // only when the view is inflated again.
        val configuration = PrefUtils.getV3Configuration(context)
        limitTime = configuration?.apply_cupid_limit_time ?: "36000"
        initIntentKey()
        initListener()
        initObserver()
        AppMethodBeat.o(290526)
    }

    /**
     * Reads the "intent_key_push" extra of the hosting activity and opens the page behind the
     * matching row by reusing that row's clickIntent. A null or unknown key matches no branch and
     * does nothing.
     */
    private fun initIntentKey() {
        AppMethodBeat.i(290524)
        val intentKey = activity?.intent?.getStringExtra("intent_key_push")
        Logger.d(TAG, "initIntentKey :: intentKey = $intentKey")
        when (intentKey) {
            "mine_complaint" -> {
                context.startActivity(mView?.findViewById<FragMeLineItem>(R.id.contact_item)?.clickIntent)
            }
            "mine_info" -> {
                context.startActivity(mView?.findViewById<FragMeLineItem>(R.id.basic_item)?.clickIntent)
            }
            "mine_setting" -> {
                context.startActivity(mView?.findViewById<FragMeLineItem>(R.id.setting_item)?.clickIntent)
            }
            "mine_wallet" -> {
                context.startActivity(mView?.findViewById<FragMeLineItem>(R.id.money_item)?.clickIntent)
            }
            "mine_qualifications" -> {
                context.startActivity(mView?.findViewById<FragMeLineItem>(R.id.qualifications_item)?.clickIntent)
            }
            "mine_vip" -> {
                context.startActivity(mView?.findViewById<FragMeNewVipTopView>(R.id.v_new_vip_center)?.clickIntent)
            }
            "mine_rose" -> {
                context.startActivity(mView?.findViewById<FragMeLineItem>(R.id.rose_item)?.clickIntent)
            }
            "mine_auth" -> {
                context.startActivity(mView?.findViewById<FragMeLineItem>(R.id.auth_item)?.clickIntent)
            }
            "mine_uploadavatar" -> {
                // Stores the "is_me" flag before starting the avatar picker on the header image
                // with argument 0.
                PrefUtils.saveBoolean("is_me", true)
                mView?.findViewById<HeadImageView>(R.id.headImg)?.selectImageWithUpload(0)
            }
            "mine_receive_wallet" -> {
                context.startActivity(mView?.findViewById<FragMeLineItem>(R.id.receive_wallet_item)?.clickIntent)
            }
        }
        AppMethodBeat.o(290524)
    }

    private fun initListener() {
    }

    /**
     * Runs only on the first inflate, so the fragment subscribes once. The matching unsubscribe is
     * in onDestroy.
     */
    private fun initObserver() {
        AppMethodBeat.i(290525)
        MessageBus.subscribe("message", this)
        AppMethodBeat.o(290525)
    }

    /**
     * Paints the screen from the stored account before the presenter responds. It only does so
     * when a cached member with a non-empty id exists, and it puts that member into the data model
     * so every later read sees it.
     */
    private fun initViewByCache() {
        AppMethodBeat.i(290527)
        val v2Member = AccountStore.get(V2Member::class.java)
        if (v2Member != null && !TextUtils2.isEmpty(v2Member.id)) {
            manager?.getDataModel()?.member = v2Member
            topLayout?.initData()
            lineItems?.initData()
        }
        AppMethodBeat.o(290527)
    }

    /**
     * Adds a child fragment with no container and with "mode" set to 2. commitNowAllowingStateLoss
     * attaches it before this method returns and does not throw if the state was already saved.
     */
    private fun initWreathDue() {
        AppMethodBeat.i(290528)
        val memberBrandExceedTimeFragment = MemberBrandExceedTimeFragment()
        val bundle = Bundle()
        bundle.putInt("mode", 2)
        memberBrandExceedTimeFragment.arguments = bundle
        childFragmentManager.beginTransaction()
            .add(memberBrandExceedTimeFragment, "MemberBrandExceedTimeFragment")
            .commitNowAllowingStateLoss()
        AppMethodBeat.o(290528)
    }

    /**
     * Undoes onCreate and initObserver. removeCallbacksAndMessages(null) drops a pending delayed
     * refresh so it cannot run after the fragment is destroyed.
     */
    override fun onDestroy() {
        AppMethodBeat.i(290538)
        super.onDestroy()
        Logger.d(TAG, "onDestroy ::")
        EventBusManager.unregister(this)
        MessageBus.unsubscribe("message", this)
        handler.removeCallbacksAndMessages(null)
        AppMethodBeat.o(290538)
    }

    /**
     * Skipped for target users of the new-member guide strategy. Otherwise it shows the avatar
     * bubble only when the tips for the current member are non-empty and of AVATAR_TIPS_TYPE;
     * showPerfectInfosPromptBubble covers every other tips type.
     */
    override fun showUploadAvatarPromptBubble() {
        AppMethodBeat.i(290561)
        if (V3Configuration.NewMemberGuideStrategyConfig.isTargetUser(context)) {
            AppMethodBeat.o(290561)
            return
        }
        val member = manager?.getDataModel()?.member
        val profileInfoTips =
            manager?.getModuleConfiguration()?.me?.profile_info_tips?.getTipsWithUserInfo(member)
        // The explicit null check lets profileInfoTips be used without !! inside the block.
        if (!TextUtils2.isEmpty(profileInfoTips?.result) && profileInfoTips != null &&
            profileInfoTips.tipsType == ProfileInfoTips.AVATAR_TIPS_TYPE
        ) {
            val cl_me_infos_bubble =
                mView?.findViewById<CustomPromptBubbleView>(R.id.cl_me_avatar_bubble)
            cl_me_infos_bubble?.setContentText(profileInfoTips.result)
            val showAnima = cl_me_infos_bubble?.createScaleShowAnimation(
                0.3f,
                1.0f,
                0.3f,
                1.0f,
                0.3f,
                0.0f
            )
            val hideAnima = cl_me_infos_bubble?.createAlphaHideAnimation()
            cl_me_infos_bubble?.showViewWithAnim(showAnima, hideAnima, 5000)
        }
        AppMethodBeat.o(290561)
    }

    /**
     * The counterpart of showUploadAvatarPromptBubble, with the same new-user guard. Non-empty
     * tips whose type is not AVATAR_TIPS_TYPE go to the infos bubble, and it uses a different pair
     * of final scale-animation arguments.
     */
    override fun showPerfectInfosPromptBubble() {
        AppMethodBeat.i(290560)
        if (V3Configuration.NewMemberGuideStrategyConfig.isTargetUser(context)) {
            AppMethodBeat.o(290560)
            return
        }
        val member = manager?.getDataModel()?.member
        val profileInfoTips =
            manager?.getModuleConfiguration()?.me?.profile_info_tips?.getTipsWithUserInfo(member)
        if (!TextUtils2.isEmpty(profileInfoTips?.result) && (profileInfoTips == null || profileInfoTips.tipsType != ProfileInfoTips.AVATAR_TIPS_TYPE)) {
            val cl_me_infos_bubble =
                mView?.findViewById<CustomPromptBubbleView>(R.id.cl_me_infos_bubble)
            cl_me_infos_bubble?.setContentText(profileInfoTips!!.result)
            val showAnima = cl_me_infos_bubble?.createScaleShowAnimation(
                0.3f,
                1.0f,
                0.3f,
                1.0f,
                0.7f,
                1.0f
            )
            val hideAnima = cl_me_infos_bubble?.createAlphaHideAnimation()
            cl_me_infos_bubble?.showViewWithAnim(showAnima, hideAnima, 5000)
        }
        AppMethodBeat.o(290560)
    }

    /**
     * Presenter callback after member data changes. It repaints the header, then the list rows,
     * from the data model.
     */
    override fun notifyViewWithDataChanged() {
        AppMethodBeat.i(290535)
        if (AuditAvatarResult.audit == null) mCheckedAuth = true
        topLayout?.initData()
        lineItems?.initData()
        AppMethodBeat.o(290535)
    }

    private fun isNew(): Boolean {
        AppMethodBeat.i(290529)
        val targetUser = V3Configuration.NewMemberGuideStrategyConfig.isTargetUser(context)
        AppMethodBeat.o(290529)
        return targetUser
    }

    /**
     * A missing examine status counts as not under review, so the check tips stay hidden.
     */
    override fun notifyTipsWithStatusChanged() {
        AppMethodBeat.i(290534)
        val checkMeStatus2 = manager?.getDataModel()?.examineStatus
        val isUnderReview = checkMeStatus2?.checking ?: false
        Logger.d(TAG, "notifyTipsWithStatusChanged :: isUnderReview = $isUnderReview")
        mView?.findViewById<LinearLayout>(R.id.checkTips)?.visibility =
            if (!isUnderReview) View.GONE else View.VISIBLE
        AppMethodBeat.o(290534)
    }

    /**
     * Shows the banner only for a non-empty list, and autoplays only when there is more than one
     * page. For example, 1 banner is shown and stopped, 3 banners autoplay, and an empty or null
     * list hides the pager.
     */
    override fun notifyBannerWithDataGot() {
        AppMethodBeat.i(290531)
        val list = manager?.getDataModel()?.bannerData
        Logger.d(TAG, "notifyBannerWithDataGot ::\nbannerData = $list")
        if (list != null && list.isNotEmpty()) {
            mView?.findViewById<BannerPagerView>(R.id.bannerPagerView)?.visibility = View.VISIBLE
            mView?.findViewById<BannerPagerView>(R.id.bannerPagerView)
                ?.setComeFrom(DaltaviaMeFragment2::class.java.simpleName)
            mView?.findViewById<BannerPagerView>(R.id.bannerPagerView)?.setView(
                context,
                list,
                8f
            )
            if (list.size > 1) mView?.findViewById<BannerPagerView>(R.id.bannerPagerView)?.setAutoPlay() else mView?.findViewById<BannerPagerView>(
                R.id.bannerPagerView
            )?.stopPlay()
        } else mView?.findViewById<BannerPagerView>(R.id.bannerPagerView)?.visibility = View.GONE
        AppMethodBeat.o(290531)
    }

    /**
     * Public rather than an interface override. It only forwards the flag to the real_gift row.
     */
    fun notifyIsHaveGift(isHaveGift: Boolean) {
        AppMethodBeat.i(290532)
        mView?.findViewById<FragMeLineItem>(R.id.real_gift)?.setIsHaveGift(isHaveGift)
        AppMethodBeat.o(290532)
    }

    /**
     * Writes the integer unformatted. setMyScoreView keeps the my_score row hidden.
     */
    override fun notifyMyScore(money: Int) {
        AppMethodBeat.i(290533)
        mView?.findViewById<FragMeLineItem>(R.id.my_score)?.setTxtRight("$money")
        AppMethodBeat.o(290533)
    }

    /**
     * The first resume asks for member info and banners at once. Later resumes delay the member
     * refresh by 2000 ms and restart banner autoplay that onPause stopped.
     */
    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(
            DaltaviaMeFragment2::class.java.name,
            "com.daltavia.ui.me.DaltaviaMeFragment2"
        )
        AppMethodBeat.i(290544)
        super.onResume()
        isResume = true
        Logger.d(TAG, "onResume :: mHasInited = $mHasInited")
        if (mHasInited) {
            // The runnable goes through the handler field so onDestroy can cancel it.
            handler.postDelayed(Runnable {
                AppMethodBeat.i(290499)
                manager?.refreshMemberInfo(!mCheckedAuth)
                AppMethodBeat.o(290499)
            }, 2000)
            if ((manager?.getDataModel()?.bannerData?.size ?: 0) > 1) {
                mView?.findViewById<BannerPagerView>(R.id.bannerPagerView)?.setAutoPlay()
            }
            mView?.findViewById<FriendsCountView>(R.id.friends_count_view)?.initData()
        } else {
            manager?.refreshMemberInfo(!mCheckedAuth)
            manager?.requestBanners()
            RoutePreloader.preload("/moment/fastmoment")
        }
        // currentMember comes from the base fragment, not from the presenter's data model. The
        // female info request repeats on every resume.
        if (currentMember.isFemale()) {
            manager?.requestFemaleInfo()
        }
        mHasInited = true
        // 埋点：TAB （切 TAB）。
        SensorsLogPresenter.enterTab(StatTab.TAB_ME)
        PageStatistics.setCurrentPage(PageStatistics.Page.TAB_ME.value)
        PageStatistics.setLastPage(PageStatistics.Page.OTHER.value)
        SensorsTracker.onPageEnter("我的")
        SensorsTracker.setCurrentPage("我的")
        setUpFirstBuyRoseFlag()
        // && binds tighter than ||, so this reads (not new and SettingRedDot.shouldShow()) or
        // protocol/policy changed. A changed agreement version therefore shows the settings dot
        // even to new users.
        if (!isNew() && SettingRedDot.shouldShow() || isShowRedPointWithProtocolPolicy()) {
            mView?.findViewById<FragMeLineItem>(R.id.setting_item)?.setRedPointVisible(true)
        } else {
            mView?.findViewById<FragMeLineItem>(R.id.setting_item)?.setRedPointVisible(false)
        }
        refreshVipViewStatus()
        AppMethodBeat.o(290544)
        NBSFragmentSession.fragmentSessionResumeEnd(
            DaltaviaMeFragment2::class.java.name,
            "com.daltavia.ui.me.DaltaviaMeFragment2"
        )
    }

    /**
     * Returns true when a stored agreement or privacy version exists and differs from the
     * configured one. For example, configured protocolVersion "3" with stored "2" gives true,
     * while an empty stored value gives false whatever the configured version is.
     */
    private fun isShowRedPointWithProtocolPolicy(): Boolean {
        AppMethodBeat.i(290530)
        // Assumes the module config is loaded. The protocol check comes first, and its early
        // return skips the policy check.
        val config = ConfigManager.getV3ModuleConfig()!!
        Logger.d(
            TAG,
            "isShowRedPointWithProtocolPolicy :: protocolVersion = ${config.protocolVersion}, policyVersion = ${config.policyVersion}"
        )
        if (!TextChecker.isEmpty(config.protocolVersion)) {
            val spServiceAgreementVersion =
                SourceTrackerHelper.getInstance().getString("service_agreement_version")
            Logger.d(
                TAG,
                "isShowRedPointWithProtocolPolicy :: spServiceAgreementVersion = $spServiceAgreementVersion"
            )
            if (!TextChecker.isEmpty(spServiceAgreementVersion) && spServiceAgreementVersion != config.protocolVersion) {
                AppMethodBeat.o(290530)
                return true
            }
        }
        if (!TextChecker.isEmpty(config.policyVersion)) {
            val spPrivacyPolicyVersion =
                SourceTrackerHelper.getInstance().getString("privacy_policy_version")
            Logger.d(
                TAG,
                "isShowRedPointWithProtocolPolicy :: spPrivacyPolicyVersion = $spPrivacyPolicyVersion"
            )
            if (!TextChecker.isEmpty(spPrivacyPolicyVersion) && spPrivacyPolicyVersion != config.policyVersion) {
                AppMethodBeat.o(290530)
                return true
            }
        }
        AppMethodBeat.o(290530)
        return false
    }

    /**
     * Runs on every resume after setVipView. It always shows the new VIP center and hides
     * vip_item, overriding their visibility from earlier painting.
     */
    private fun refreshVipViewStatus() {
        AppMethodBeat.i(290548)
        mView?.findViewById<FragMeNewVipTopView>(R.id.v_new_vip_center)?.visibility = View.VISIBLE
        mView?.findViewById<FragMeLineItem>(R.id.vip_item)?.visibility = View.GONE
        AppMethodBeat.o(290548)
    }

    /**
     * Shows "已认证" only when the phone is validated, the video auth status is "avaliable" and
     * zhima_auth is PASS. Any other case shows "未认证", with the red dot hidden for new-guide users
     * and shown for everyone else.
     */
    private fun setAuthState(member: V2Member?) {
        AppMethodBeat.i(290549)
        if (member != null && member.phone_validate) {
            if (member.video_auth?.status == "avaliable" && member.zhima_auth == AuthStatus.PASS) {
                mView?.findViewById<FragMeLineItem>(R.id.auth_item)?.imgRedPoint?.visibility =
                    View.GONE
                mView?.findViewById<FragMeLineItem>(R.id.auth_item)?.txtRight?.text = "已认证"
                AppMethodBeat.o(290549)
                return
            }
        }
        if (isNew()) {
            mView?.findViewById<FragMeLineItem>(R.id.auth_item)?.imgRedPoint?.visibility =
                View.GONE
        } else {
            mView?.findViewById<FragMeLineItem>(R.id.auth_item)?.imgRedPoint?.visibility =
                View.VISIBLE
        }
        mView?.findViewById<FragMeLineItem>(R.id.auth_item)?.txtRight?.text = "未认证"
        AppMethodBeat.o(290549)
    }

    /**
     * A null member or null info_score counts as 100. For example, a score of 65 gives "需完善" with
     * a dot for non-new users, while 70 or above gives "编辑资料".
     */
    private fun setBaseInfoRightText(member: V2Member?) {
        AppMethodBeat.i(290550)
        if ((member?.info_score ?: 100) < 70) {
            if (isNew()) {
                mView?.findViewById<FragMeLineItem>(R.id.basic_item)?.imgRedPoint?.visibility =
                    View.GONE
            } else {
                mView?.findViewById<FragMeLineItem>(R.id.basic_item)?.imgRedPoint?.visibility =
                    View.VISIBLE
            }
            mView?.findViewById<FragMeLineItem>(R.id.basic_item)?.setTxtRight("需完善")
        } else {
            mView?.findViewById<FragMeLineItem>(R.id.basic_item)?.imgRedPoint?.visibility =
                View.GONE
            mView?.findViewById<FragMeLineItem>(R.id.basic_item)?.setTxtRight("编辑资料")
        }
        // For new users the dot is forced off after the score-based choice. Others get the
        // first-click label until the click listener below saves the flag.
        val clicked = PrefUtils.getBoolean(context, "isBasicClickedInMe")
        if (isNew()) {
            mView?.findViewById<FragMeLineItem>(R.id.basic_item)?.imgRedPoint?.visibility =
                View.GONE
        } else {
            mView?.findViewById<FragMeLineItem>(R.id.basic_item)?.setFirstClickTxtRight(!clicked)
        }
        mView?.findViewById<FragMeLineItem>(R.id.basic_item)?.setBeforeOnClickedListener { _, _ ->
            PrefUtils.saveBoolean("isBasicClickedInMe", true)
        }
        AppMethodBeat.o(290550)
    }

    /**
     * Shows the apply-cupid row for a female member who is not a matchmaker and whose
     * blind_date_duration exceeds limitTime. With the default "36000", a duration of 40000 shows
     * "免费申请" and 200000 shows "满足条件". The skin_store row then moves to position 1, or back to 0
     * when the cupid row is hidden.
     */
    private fun setCupidView(member: V2Member?) {
        AppMethodBeat.i(290551)
        // The && chain stops at a null member before limitTime.toInt() is evaluated.
        if (member != null && member.isFemale() && !member.is_matchmaker && member.blind_date_duration > limitTime.toInt()) {
            mView?.findViewById<RelativeLayout>(R.id.apply_cupid)?.visibility = View.VISIBLE
            mView?.findViewById<FragMeLineItem>(R.id.apply_cupid)?.setItemLocation(0)
            mView?.findViewById<FragMeLineItem>(R.id.skin_store)?.setItemLocation(1)
            if (member.blind_date_duration >= 180000) {
                mView?.findViewById<FragMeLineItem>(R.id.apply_cupid)?.setTxtRight("满足条件")
            } else {
                mView?.findViewById<FragMeLineItem>(R.id.apply_cupid)?.setTxtRight("免费申请")
            }
            hasShowCupidRed = PrefFlagUtils.readFlag(context, "show_apply_cupid")
            SensorsTracker.trackExpose("成为红娘")
            if (hasShowCupidRed) {
                mView?.findViewById<FragMeLineItem>(R.id.apply_cupid)?.setRedPointVisible(true)
            } else {
                mView?.findViewById<FragMeLineItem>(R.id.apply_cupid)?.setRedPointVisible(false)
            }
        } else {
            mView?.findViewById<RelativeLayout>(R.id.apply_cupid)?.visibility = View.GONE
            mView?.findViewById<FragMeLineItem>(R.id.skin_store)?.setItemLocation(0)
        }

        // The listener is set whether or not the row is visible. A tap starts the application and
        // hides the dot on screen only, without writing any flag here.
        val view =
            mView?.findViewById<RelativeLayout>(
                R.id.apply_cupid
            )
        view?.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(clickedView: View) {
                NBSActionInstrumentation.onClickEventEnter(clickedView)
                AppMethodBeat.i(290502)
                CupidApplyHelper.getInstance().startApply(context)
                SensorsTracker.trackClick(
                    "我的",
                    "成为红娘"
                )
                mView?.findViewById<FragMeLineItem>(R.id.apply_cupid)?.setRedPointVisible(false)
                AppMethodBeat.o(290502)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(clickedView)
            }
        })
        AppMethodBeat.o(290551)
    }

    /**
     * Ignores the member. It always hides the score row and moves rose_item to position 0.
     */
    private fun setMyScoreView(member: V2Member?) {
        AppMethodBeat.i(290552)
        mView?.findViewById<RelativeLayout>(R.id.my_score)?.visibility = View.GONE
        mView?.findViewById<FragMeLineItem>(R.id.rose_item)?.setItemLocation(0)
        AppMethodBeat.o(290552)
    }

    /**
     * Unlike the other refresh calls, this one always passes false, whatever mCheckedAuth holds.
     */
    fun setRefreshView() {
        AppMethodBeat.i(290553)
        manager?.refreshMemberInfo(false)
        AppMethodBeat.o(290553)
    }

    /**
     * The receive-wallet row appears only when the configuration holds a non-empty me_tab_url, and
     * a tap opens that url. Without a url the row is hidden and rose_item moves to position 0.
     */
    private fun setScoreView() {
        AppMethodBeat.i(290554)
        val tabHomeAct =
            PrefUtils.getConfiguration(context)
        val me_tab_url = tabHomeAct?.configurationAdded?.home_act_url?.me_tab_url
        if (!TextUtils2.isEmpty(me_tab_url)) {
            mView?.findViewById<FragMeLineItem>(R.id.receive_wallet_item)
                ?.setSensorsTitle("我的")
            mView?.findViewById<FragMeLineItem>(R.id.receive_wallet_item)
                ?.setElementContent("领红包")
            val view = mView?.findViewById<RelativeLayout>(R.id.receive_wallet_item)
            view?.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(clickedView: View) {
                    NBSActionInstrumentation.onClickEventEnter(clickedView)
                    AppMethodBeat.i(290503)
                    me_tab_url?.apply { PageRouter.openUrl(context, this) }
                    SensorsTracker.trackClick(
                        SensorsTracker.getCurrentPageTitle(),
                        "积分任务入口"
                    )
                    AppMethodBeat.o(290503)
                    NBSActionInstrumentation.onClickEventExit()
                    SensorsDataAutoTrackHelper.trackViewOnClick(clickedView)
                }
            })
            mView?.findViewById<RelativeLayout>(R.id.receive_wallet_item)?.visibility =
                View.VISIBLE
        } else {
            mView?.findViewById<RelativeLayout>(R.id.receive_wallet_item)?.visibility =
                View.GONE
            mView?.findViewById<FragMeLineItem>(R.id.rose_item)?.setItemLocation(0)
        }
        AppMethodBeat.o(290554)
    }

    /**
     * The invite row needs an unrestricted channel and an entrance switch equal to "on". When
     * shown, money_item moves to position 1; when hidden, it moves to position 2.
     */
    private fun setShareView() {
        AppMethodBeat.i(290555)
        val app_invite_entrance =
            PrefUtils.getV3ModuleConfig(context)?.app_invite_entrance
        if (!ChannelChecker.isRestricted() && "on" == app_invite_entrance?.switch) {
            mView?.findViewById<FragMeLineItem>(R.id.configurable_item)
                ?.setSensorsTitle("我的")
            mView?.findViewById<FragMeLineItem>(R.id.configurable_item)
                ?.setElementContent("领红包")
            val view = mView?.findViewById<RelativeLayout>(R.id.configurable_item)
            view?.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(clickedView: View) {
                    NBSActionInstrumentation.onClickEventEnter(clickedView)
                    AppMethodBeat.i(290504)
                    // Adds a "t" parameter holding the current time in milliseconds, so each open
                    // carries a new value. A null redirect_url, or a null result from
                    // appendQueryParam, opens nothing.
                    app_invite_entrance?.redirect_url?.let { url ->
                        PageRouter.appendQueryParam(url, "t", System.currentTimeMillis().toString())
                            ?.let { PageRouter.openUrl(context, it) }
                    }
                    SensorsTracker.trackClick(
                        SensorsTracker.getCurrentPageTitle(),
                        app_invite_entrance?.title
                    )
                    AppMethodBeat.o(290504)
                    NBSActionInstrumentation.onClickEventExit()
                    SensorsDataAutoTrackHelper.trackViewOnClick(clickedView)
                }
            })
            mView?.findViewById<RelativeLayout>(R.id.configurable_item)?.visibility =
                View.VISIBLE
            mView?.findViewById<FragMeLineItem>(R.id.money_item)?.setItemLocation(1)
            mView?.findViewById<FragMeLineItem>(R.id.configurable_item)?.txtTitle?.text =
                app_invite_entrance?.title
            mView?.findViewById<FragMeLineItem>(R.id.configurable_item)?.txtRight?.text =
                app_invite_entrance?.content
            // The icon loads asynchronously. A null bitmap is ignored, and if mView is gone when
            // the callback runs, the lookup does nothing.
            ImageLoader.loadBitmap(
                context, app_invite_entrance?.icon
            ) { bitmap ->
                AppMethodBeat.i(290505)
                if (bitmap != null) mView?.findViewById<FragMeLineItem>(R.id.configurable_item)?.imgIcon?.setImageBitmap(
                    bitmap
                )
                AppMethodBeat.o(290505)
            }
        } else {
            mView?.findViewById<RelativeLayout>(R.id.configurable_item)?.visibility =
                View.GONE
            mView?.findViewById<FragMeLineItem>(R.id.money_item)?.setItemLocation(2)
        }
        AppMethodBeat.o(290555)
    }

    /**
     * Only reads the "clicked_skin_store" flag; nothing here writes it. New-guide users get no
     * dot, and others get the first-click label until the flag is true.
     */
    private fun setSkinStore() {
        AppMethodBeat.i(290556)
        val clicked = PrefUtils.getBoolean(context, "clicked_skin_store")
        if (isNew()) {
            mView?.findViewById<FragMeLineItem>(R.id.skin_store)?.setRedPointVisible(false)
        } else {
            mView?.findViewById<FragMeLineItem>(R.id.skin_store)?.setFirstClickTxtRight(!clicked)
        }
        AppMethodBeat.o(290556)
    }

    /**
     * Before the first purchase the row shows the first-buy guide text. After it, the row shows
     * the rose count, for example 12 gives "12支", while a count of 0 or a missing member gives an
     * empty label.
     */
    private fun setUpFirstBuyRoseFlag() {
        AppMethodBeat.i(290557)
        startTime = System.currentTimeMillis()
        if (GiftUtils.hasPurchased()) {
            val currentMember = manager?.getDataModel()?.member
            val rose_count = if ((currentMember?.rose_count ?: 0) > 0) {
                "${currentMember?.rose_count}支"
            } else {
                ""
            }
            mView?.findViewById<FragMeLineItem>(R.id.rose_item)?.setTxtRight(rose_count)
        } else
            mView?.findViewById<FragMeLineItem>(R.id.rose_item)?.setTxtRight(
                getString(R.string.mi_first_buy_guide_desc)
            )
        Logger.d(TAG, "${System.currentTimeMillis() - startTime}")
        AppMethodBeat.o(290557)
    }

    /**
     * The VIP label has three levels of precedence. The resource text is the default, a non-empty
     * "vip_activity_desc" preference replaces it, and for a VIP member the remaining-days text
     * replaces both. For example, vip_remain 5 is formatted into mi_remain_days with "5".
     */
    private fun setVipView() {
        AppMethodBeat.i(290558)
        val member = manager?.getDataModel()?.member
        var vipDesc = getString(R.string.mi_view_privilege_service)
        val spVipDesc =
            PrefUtils.getStringDefault(context, "vip_activity_desc", "")
        Logger.d(TAG, "setVipView :: spVipDesc = $spVipDesc")
        if (!TextUtils2.isEmpty(spVipDesc)) vipDesc = spVipDesc
        if (member?.is_vip == true) {
            mView?.findViewById<TextView>(R.id.mi_my_nickname)
                ?.setTextColor(Color.parseColor("#ff0000"))
            mView?.findViewById<ImageView>(R.id.mi_my_vip)?.visibility = View.VISIBLE
            vipDesc = getString(R.string.mi_remain_days, member.vip_remain.toString())
        } else {
            mView?.findViewById<TextView>(R.id.mi_my_nickname)?.setTextColor(
                ContextCompat.getColor(
                    context, R.color.dark_black_text_color
                )
            )
            mView?.findViewById<ImageView>(R.id.mi_my_vip)?.visibility = View.GONE
        }
        // The dot is only ever turned on here. Hiding it is left to other code.
        if (PrefUtils.getBooleanDefault(context, "vip_show_dot", false)) {
            mView?.findViewById<FragMeLineItem>(R.id.vip_item)?.imgRedPoint?.visibility =
                View.VISIBLE
        }
        // The noble row is shown either by configuration (open == 1 with a role match on
        // currentMember) or by the member having a privilege name. This method never hides the
        // row.
        if ((v3Configuration?.noble_vip_client?.open == 1 && NobleVipClientBean.isMatchRole(
                v3Configuration?.noble_vip_client?.match_role, currentMember
            )) || !TextUtils2.isEmpty(member?.member_privilege?.name)
        ) {
            mView?.findViewById<RelativeLayout>(R.id.noble_item)?.visibility = View.VISIBLE
            mView?.findViewById<FragMeLineItem>(R.id.noble_item)?.clickIntent =
                Intent(context, NobleVipActivity::class.java)
        }
        // 判断今天是否生日：有认证生日时用认证生日判断，否则用成员自身的生日判断
        if (member?.blind_date?.is_happy_take == true) {
            if (TextUtils2.isEmpty(member.blind_date?.authentication_birthday)) {
                if (member.isTodayBirthday) {
                    mView?.findViewById<ImageView>(R.id.iv_birthday)?.visibility = View.VISIBLE
                }
            } else {
                if (member.blind_date?.isTodayBirthday == true) {
                    mView?.findViewById<ImageView>(R.id.iv_birthday)?.visibility = View.VISIBLE
                }
            }
        }
        Logger.d(TAG, "setVipView :: vipDesc = $vipDesc")
        mView?.findViewById<FragMeLineItem>(R.id.vip_item)?.setTxtRight(vipDesc)
        AppMethodBeat.o(290558)
    }

    /**
     * Stops banner autoplay, which onResume restarts when there is more than one banner. It also
     * clears isResume so message-bus events are ignored while paused.
     */
    override fun onPause() {
        NBSFragmentSession.getInstance()
            .fragmentSessionPause(DaltaviaMeFragment2::class.java.name, this)
        AppMethodBeat.i(290542)
        super.onPause()
        isResume = false
        Logger.d(TAG, "onPause ::")
        mView?.findViewById<BannerPagerView>(R.id.bannerPagerView)?.stopPlay()
        SensorsTracker.trackPageEnd(
            SensorsTracker.buildPageEnd(
                "我的"
            )
        )
        AppMethodBeat.o(290542)
    }

    /**
     * Repaints the VIP views only for a hide event, and only when the layout holds vip_item.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(vipEvent: EventHideMeRedDot?) {
        AppMethodBeat.i(290540)
        Logger.d(TAG, "onMessageEvent ::\nvipEvent = $vipEvent")
        if (vipEvent?.isHide == true) {
            if (mView?.findViewById<FragMeLineItem>(R.id.vip_item) != null) {
                setVipView()
            }
        }
        AppMethodBeat.o(290540)
    }

    /**
     * A null event or isHide false hides the role image and the svg inside the header. Only a hide
     * event shows them and refreshes member info with false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageWreathEvent(vipEvent: EventWreathOpen?) {
        AppMethodBeat.i(290541)
        Logger.d(TAG, "onMessageEvent ::\nvipEvent = $vipEvent")
        if (vipEvent?.isHide == true) {
            mView?.findViewById<HeadImageView>(R.id.headImg)?.mView?.findViewById<ImageView>(R.id.imgRole)?.visibility =
                View.VISIBLE
            mView?.findViewById<HeadImageView>(R.id.headImg)?.mView?.findViewById<LiveVideoSvgView>(
                R.id.manage_svgIv
            )?.visibility = View.VISIBLE
            manager?.refreshMemberInfo(false)
        } else {
            mView?.findViewById<HeadImageView>(R.id.headImg)?.mView?.findViewById<ImageView>(R.id.imgRole)?.visibility =
                View.GONE
            mView?.findViewById<HeadImageView>(R.id.headImg)?.mView?.findViewById<LiveVideoSvgView>(
                R.id.manage_svgIv
            )?.visibility = View.GONE
        }
        AppMethodBeat.o(290541)
    }

    /**
     * Nothing is shown while DialogBlocker blocks dialogs for this context. Otherwise the refusal
     * dialog decision also depends on whether the screen is resumed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveAvatarStatusChange(event: EventAudit) {
        AppMethodBeat.i(290543)
        Logger.log(TAG, "onReceiveAvatarStatusChange :: event = $event")
        if (!DialogBlocker.isBlocked(context)) {
            if (AuditAvatarResult.isShowRefuseDialog(event.audit, isResume)) {
                AuditAvatarResult.showAvatarRefuseDialog(context, event.audit)
            }
        }
        AppMethodBeat.o(290543)
    }

    /**
     * Adds tracing hooks around super.onStart and nothing else.
     */
    override fun onStart() {
        NBSFragmentSession.getInstance()
            .fragmentSessionStarted(
                DaltaviaMeFragment2::class.java.name,
                "com.daltavia.ui.me.DaltaviaMeFragment2",
                this
            )
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(
            DaltaviaMeFragment2::class.java.name,
            "com.daltavia.ui.me.DaltaviaMeFragment2"
        )
    }

    /**
     * Removes the child fragment added by initWreathDue, looked up under the same tag. The next
     * onCreateView can then add a fresh one without stacking copies.
     */
    override fun onDestroyView() {
        AppMethodBeat.i(290539)
        super.onDestroyView()
        LogProvider.get().i(TAG, "onDestroyView")
        val memberBrandExceedTimeFragment: Fragment? =
            childFragmentManager.findFragmentByTag("MemberBrandExceedTimeFragment")
        if (memberBrandExceedTimeFragment != null) {
            LogProvider.get()
                .i(TAG, "onDestroyView :: remove MemberBrandExceedTimeFragment")
            childFragmentManager.beginTransaction().remove(memberBrandExceedTimeFragment)
                .commitNowAllowingStateLoss()
        }
        AppMethodBeat.o(290539)
    }

    /**
     * Forwards the visibility hint to the tracing session before the normal handling.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(
            isVisibleToUser, DaltaviaMeFragment2::class.java.name
        )
        super.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * Paints the header: the avatar with its wreath callback, the nickname, the age and location
     * line, the VIP styling and the ID row.
     */
    inner class TopLayout : MeItemInitializer {
        /**
         * Gives code that holds only this initializer a way to reach the enclosing fragment.
         */
        val fragment get() = this@DaltaviaMeFragment2

        override fun initData() {
            AppMethodBeat.i(290497)
            Logger.d(TAG, "TopLayout -> initData ::")
            val member = manager?.getDataModel()?.member
            // The anonymous listener captures this member. A wreath tap reports the member from
            // the latest initData, not one fetched at tap time.
            mView?.findViewById<HeadImageView>(R.id.headImg)
                ?.setView(member, true, object : HeadImageView.WreathClickListener {
                    override fun onWreathClick() {
                        AppMethodBeat.i(290494)
                        getOnclickWreath()?.onWreathClick(member)
                        SensorsTracker.trackEvent(
                            "礼物面板_花环",
                            null,
                            null, "礼物面板_花环"
                        )
                        AppMethodBeat.o(290494)
                    }
                })
            mView?.findViewById<TextView>(R.id.mi_my_nickname)?.text =
                member?.nickname ?: "小伊"
            // A missing or non-positive age falls back to "25岁", so the age part is never empty.
            val age = if ((member?.age ?: 0) > 0) {
                "${member?.age}岁"
            } else {
                "25岁"
            }
            val location = member?.getLocationWithProvince()
            // Because age is never empty, only the location decides the separator. For example,
            // age 30 with location "A" gives "30岁 | A", and with no location it gives "30岁".
            val symbol = if (TextUtils2.isEmpty(age) || TextUtils2.isEmpty(location)) "" else " | "
            mView?.findViewById<TextView>(R.id.baseInfoText)?.text = "$age${symbol}${location ?: ""}"
            setVipView()
            val daltaviaId = member?.daltaviaID
            if (!TextUtils2.isEmpty(daltaviaId)) {
                mView?.findViewById<LinearLayout>(R.id.daltaviaIdLayout)?.visibility = View.VISIBLE
                mView?.findViewById<TextView>(R.id.text_id)?.text =
                    "${AppInfo.getAppName()}ID: $daltaviaId"
            } else {
                // INVISIBLE rather than GONE keeps the row's space, so the header layout does not
                // shift when there is no ID.
                mView?.findViewById<LinearLayout>(R.id.daltaviaIdLayout)?.visibility = View.INVISIBLE
            }
            // The copy listener is rebuilt with the current ID each time, possibly null, and gets
            // this initializer as its first argument.
            mView?.findViewById<Button>(R.id.btn_copy)?.setOnClickListener(CopyIdClickListener(this, daltaviaId))
            initEvent()
            AppMethodBeat.o(290497)
        }

        /**
         * Tapping the base-info area reuses basic_item's clickIntent. It therefore depends on
         * LineItems.initEvent having assigned it, and does nothing while that intent is null.
         */
        fun initEvent() {
            AppMethodBeat.i(290498)
            Logger.d(TAG, "TopLayout -> initEvent ::")
            mView?.findViewById<LinearLayout>(R.id.ll_me_base_info)?.setOnClickListener {
                mView?.findViewById<FragMeLineItem>(R.id.basic_item)?.clickIntent?.let { intent ->
                    context.startActivity(intent)
                }
            }
            AppMethodBeat.o(290498)
        }
    }

    /**
     * Sets up and fills the list rows. initEvent assigns intents, listeners and tracking labels,
     * and initData fills the right-hand texts from the current member.
     */
    inner class LineItems : MeItemInitializer {
        val fragment get() = this@DaltaviaMeFragment2

        /**
         * Runs initEvent at construction so the row intents exist before initIntentKey uses them
         * during initView.
         */
        init {
            AppMethodBeat.i(290491)
            initEvent()
            AppMethodBeat.o(290491)
        }

        /**
         * Shows the invisible-mode guide once per stored flag. The flag is saved before anything
         * is displayed, so the guide is not shown twice even if scheduling fails.
         */
        private fun showInvisibleGuideView() {
            AppMethodBeat.i(290559)
            if (PrefFlagUtils.getBoolean(context, "pref_key_has_shown_invisible_guide")) {
                AppMethodBeat.o(290559)
                return
            }
            PrefFlagUtils.putBoolean("pref_key_has_shown_invisible_guide", true)

            // 先滑动到底部
            mView?.findViewById<ScrollView>(R.id.scrollView)?.post {
                AppMethodBeat.i(290506)
                mView?.findViewById<ScrollView>(R.id.scrollView)
                    ?.fullScroll(ScrollView.FOCUS_DOWN)
                AppMethodBeat.o(290506)
            }
            mView?.findViewById<ScrollView>(R.id.scrollView)?.postDelayed(Runnable {
                AppMethodBeat.i(290509)
                mView?.findViewById<MaskGuideView>(R.id.maskGuideView)?.visibility = View.VISIBLE
                // The cut-out uses invisible_item's left, top, right and bottom, which a View
                // reports relative to its parent. A missing item gives 0 for each side.
                val graph = MaskGuideView.EraserSquare(
                    (mView?.findViewById<FragMeLineItem>(R.id.invisible_item)?.left ?: 0).toFloat(),
                    (mView?.findViewById<FragMeLineItem>(R.id.invisible_item)?.top ?: 0).toFloat(),
                    (mView?.findViewById<FragMeLineItem>(R.id.invisible_item)?.right ?: 0).toFloat(),
                    (mView?.findViewById<FragMeLineItem>(R.id.invisible_item)?.bottom ?: 0).toFloat(),
                    15f,
                    15f
                )
                mView?.findViewById<MaskGuideView>(R.id.maskGuideView)?.mEraserGraph = graph
                mView?.findViewById<MaskGuideView>(R.id.maskGuideView)?.invalidate()
                mView?.findViewById<MaskGuideView>(R.id.maskGuideView)
                    ?.listener = object : MaskGuideView.EraserListener {
                        // Tapping inside the cut-out hides the mask and forwards a click to the
                        // real row, so its InvisibleClickListener runs as if tapped directly.
                        override fun onEraserClick() {
                            AppMethodBeat.i(290507)
                            mView?.findViewById<MaskGuideView>(R.id.maskGuideView)?.visibility =
                                View.GONE
                            //当用户点击时发动对应的点击事件
                            mView?.findViewById<FragMeLineItem>(R.id.invisible_item)?.performClick()
                            AppMethodBeat.o(290507)
                        }

                        // Tapping outside only dismisses the guide and opens nothing.
                        override fun onOutsideClick() {
                            AppMethodBeat.i(290508)
                            mView?.findViewById<MaskGuideView>(R.id.maskGuideView)?.visibility =
                                View.GONE
                            AppMethodBeat.o(290508)
                        }
                    }

                // 显示引导图标。
                val imageView = ImageView(context)
                imageView.setImageResource(R.drawable.daltavia_icon_invisible_guide)
                mView?.findViewById<MaskGuideView>(R.id.maskGuideView)
                    ?.addGuideView(
                        imageView,
                        DensityUtil.dp2px(168f).toInt(),
                        DensityUtil.dp2px(62f).toInt(),
                        Gravity.TOP,
                        offsetY = -DensityUtil.dp2px(4f).toFloat()
                    )
                Logger.d(
                    TAG,
                    "mask height:" + mView?.findViewById<MaskGuideView>(R.id.maskGuideView)?.height + ",父布局高度：" + mView?.findViewById<ConstraintLayout>(
                        R.id.content_layout
                    )?.height
                )
                AppMethodBeat.o(290509)
            }, 800)
            AppMethodBeat.o(290559)
        }

        /**
         * Fills the rows from the current member, then calls initEvent again so intents and
         * listeners are rebuilt with the same member. The auth intent, for example, carries the
         * newest member extra.
         */
        override fun initData() {
            AppMethodBeat.i(290492)
            Logger.d(TAG, "LineItems -> initData ::")
            val member = manager?.getDataModel()?.member
            setBaseInfoRightText(member)
            setVipView()
            setUpFirstBuyRoseFlag()
            // A positive balance is passed to MoneyFormatter and suffixed with "元". Zero or a
            // missing member leaves the label empty; the !! is reached only after the positive
            // check.
            mView?.findViewById<FragMeLineItem>(R.id.money_item)
                ?.apply {
                    setTxtRight(
                        if ((member?.money ?: 0) > 0) "${MoneyFormatter.format(
                            member!!.money
                        )}元" else ""
                    )
                }

            // A successful request from LoversView triggers a member refresh that follows the same
            // auth-check rule as onResume.
            mView?.findViewById<LoversView>(R.id.loversView)?.setView(
                member,
                object : RequestCallback2<Any?> {

                    override fun onStart() {

                    }

                    override fun onSuccess(datas: Any?) {
                        AppMethodBeat.i(290484)
                        manager?.refreshMemberInfo(!mCheckedAuth)
                        AppMethodBeat.o(290484)
                    }

                    override fun onComplete() {

                    }

                    override fun onError(msg: String?) {

                    }
                })
            initEvent()
            AppMethodBeat.o(290492)
        }

        /**
         * Assigns each row its target and its "我的" tracking labels. Several helpers also change
         * row visibility and order positions, so their relative order decides the final positions.
         */
        fun initEvent() {
            AppMethodBeat.i(290493)
            Logger.d(TAG, "LineItems -> initEvent ::")
            val member = manager?.getDataModel()?.member
            mView?.findViewById<FragMeLineItem>(R.id.basic_item)
                ?.apply {
                    clickIntent =
                        Intent(this@DaltaviaMeFragment2.context, BasicInfoActivity::class.java)
                    clickIntent?.action = "edit.member.basic"
                }

            mView?.findViewById<FragMeLineItem>(R.id.basic_item)?.setSensorsTitle("我的")
            mView?.findViewById<FragMeLineItem>(R.id.basic_item)?.setElementContent("基本资料")
            // Reads limitTime. When this runs from the LineItems constructor, initView has not yet
            // replaced the initial "0".
            setCupidView(member)
            val skinStoreView = mView?.findViewById<RelativeLayout>(
                R.id.skin_store
            )
            // Opens skin_store's clickIntent, which is not assigned in this class. The tap does
            // nothing while the intent is null.
            skinStoreView?.setOnClickListener {
                mView?.findViewById<FragMeLineItem>(R.id.skin_store)?.clickIntent?.let { intent ->
                    context.startActivity(intent)
                }
            }
            setSkinStore()
            // The member extra is fixed at this call. A later data change reaches the auth page
            // only after the next initEvent.
            mView?.findViewById<FragMeLineItem>(R.id.auth_item)
                ?.apply {
                    clickIntent =
                        Intent(this@DaltaviaMeFragment2.context, AuthCenterActivity::class.java)
                    clickIntent?.putExtra("member", member)
                }

            mView?.findViewById<FragMeLineItem>(R.id.auth_item)?.setSensorsTitle("我的")
            mView?.findViewById<FragMeLineItem>(R.id.auth_item)?.setElementContent("认证中心")
            setAuthState(member)
            // Visibility is decided by InvisibleConfig from currentMember. The guide below runs
            // only when the row is visible.
            mView?.findViewById<RelativeLayout>(R.id.invisible_item)?.apply {
                val isShow = InvisibleConfig.isShowEntrance(this@DaltaviaMeFragment2.context, currentMember)
                visibility = if (isShow) View.VISIBLE else View.GONE
            }
            // 显示隐身引导
            if (mView?.findViewById<RelativeLayout>(R.id.invisible_item)?.visibility == View.VISIBLE) {
                showInvisibleGuideView()
            }
            val invisibleView = mView?.findViewById<RelativeLayout>(
                R.id.invisible_item
            )
            invisibleView?.setOnClickListener(InvisibleClickListener(this))
            // ProductVipsActivity is the default target. A non-empty buyVipH5 below replaces it
            // with a web page.
            mView?.findViewById<FragMeLineItem>(R.id.vip_item)?.apply {
                clickIntent =
                    Intent(this@DaltaviaMeFragment2.context, ProductVipsActivity::class.java)
            }
            val moduleConfiguration =
                PrefUtils.getModuleConfiguration(context)
            val buyVipH5 = moduleConfiguration?.getBuyVipH5()
            // The url gets launch_vip with the VIP-center scene value, then is_likedme_opt_exp=1
            // for liked-me members, then is_new_halfVip=3 unless the url already contains that
            // name. A null url always gets is_new_halfVip appended.
            if (!TextUtils2.isEmpty(buyVipH5)) {
                mView?.findViewById<FragMeLineItem>(R.id.vip_item)?.clickIntent = Intent(
                    context, DetailWebViewActivity::class.java
                )
                var realUrl = PageRouter.appendQueryParam(
                    buyVipH5,
                    "launch_vip",
                    VipSceneType.CLICK_VIP_CENTER.value
                )
                if (LikeMeUtil.isChatLikesMeMember(context, currentMember)) {
                    realUrl = PageRouter.appendQueryParam(realUrl, "is_likedme_opt_exp", "1")
                }
                if (realUrl == null || !realUrl.contains("is_new_halfVip")) {
                    realUrl = PageRouter.appendQueryParam(realUrl, "is_new_halfVip", "3")
                }
                Logger.d(TAG, "initEvent :: buyVipH5 = $realUrl")
                mView?.findViewById<FragMeLineItem>(R.id.vip_item)?.clickIntent?.putExtra("url", realUrl)
            }
            mView?.findViewById<FragMeLineItem>(R.id.vip_item)?.setSensorsTitle("我的")
            mView?.findViewById<FragMeLineItem>(R.id.vip_item)?.setElementContent("VIP会员")
            setScoreView()
            mView?.findViewById<FragMeLineItem>(R.id.rose_item)?.apply {
                clickIntent =
                    Intent(this@DaltaviaMeFragment2.context, ProductRosesActivity::class.java)
            }

            mView?.findViewById<FragMeLineItem>(R.id.rose_item)?.setSensorsTitle("我的")
            mView?.findViewById<FragMeLineItem>(R.id.rose_item)?.setElementContent("我的玫瑰")
            mView?.findViewById<FragMeLineItem>(R.id.money_item)?.apply {
                clickIntent =
                    Intent(this@DaltaviaMeFragment2.context, MyWalletActivity::class.java)
            }

            mView?.findViewById<FragMeLineItem>(R.id.money_item)?.setSensorsTitle("我的")
            mView?.findViewById<FragMeLineItem>(R.id.money_item)?.setElementContent("我的钱包")
            // Refreshes the configuration that setVipView reads for the noble-row decision.
            setV3Configuration(PrefUtils.getV3Configuration(context))
            mView?.findViewById<RelativeLayout>(R.id.private_custome_item)?.apply {
                // 判断是否显示专属客服。
                visibility = if (member?.rich_r == true) {
                    mView?.findViewById<RelativeLayout>(R.id.private_custome_item)?.visibility =
                        View.VISIBLE
                    mView?.findViewById<View>(R.id.v_me_auth_divider_custome)?.visibility =
                        View.VISIBLE
                    View.VISIBLE
                } else {
                    mView?.findViewById<RelativeLayout>(R.id.private_custome_item)?.visibility =
                        View.GONE
                    mView?.findViewById<View>(R.id.v_me_auth_divider_custome)?.visibility =
                        View.GONE
                    View.GONE
                }
            }
            val privateCustomeItemView = mView?.findViewById<RelativeLayout>(
                R.id.private_custome_item
            )
            // The listener gets this initializer, so it can reach the fragment through the
            // fragment property.
            privateCustomeItemView?.setOnClickListener(PrivateCustomeClickListener(this))
            // Runs after money_item's intent is set and places money_item at position 1 or 2,
            // depending on whether the invite row is shown.
            setShareView()
            mView?.findViewById<FragMeLineItem>(R.id.setting_item)?.apply {
                clickIntent =
                    Intent(this@DaltaviaMeFragment2.context, SettingActivity::class.java)
            }
            mView?.findViewById<FragMeLineItem>(R.id.setting_item)?.setSensorsTitle("我的")
            mView?.findViewById<FragMeLineItem>(R.id.setting_item)?.setElementContent("设置")
            // Like skin_store, this tap uses a clickIntent that is not assigned in this class and
            // does nothing while it is null.
            mView?.findViewById<RelativeLayout>(R.id.contact_item)?.apply {
                setOnClickListener {
                    mView?.findViewById<FragMeLineItem>(R.id.contact_item)?.clickIntent?.let { intent ->
                        this@DaltaviaMeFragment2.context.startActivity(intent)
                    }
                }
            }

            mView?.findViewById<FragMeLineItem>(R.id.qualifications_item)?.apply {
                clickIntent =
                    Intent(this@DaltaviaMeFragment2.context, QualificationsActivity::class.java)
            }
            // Runs last, so its rose_item position of 0 overrides the position set by
            // setScoreView.
            setMyScoreView(member)
            AppMethodBeat.o(290493)
        }

    }

    /**
     * Same effect as setOnclickWreath. Either one replaces the wreath listener.
     */
    fun setOnclickWreathLister(onclickWreath: WreathClickListener?) {
        this.onclickWreath = onclickWreath
    }

}
