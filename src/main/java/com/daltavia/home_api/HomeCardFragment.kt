/*
 * Shows a stack of swipeable recommended member cards and passes swipe, like and navigation events
 * to a host-supplied CardActionListener. Loading goes through the presenter: getCardMembers builds
 * the request parameters and calls loadCardMembers, and the presenter answers through the
 * HomeCardView methods notifyCardsWithData, notifyEmptyViewWithData and notifyLoadingWithRequest,
 * which switch the card, empty and loading views. The page counter mPage is shared by the request
 * builder and the data callback, which advances it after each non-preload response that has data.
 * The binding, card manager and first request are set up once in onCreateView, and an event-bus
 * subscription held from onCreate to onDestroy lets a refresh event restart loading from page one.
 */
package com.daltavia.home_api

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator

import androidx.fragment.app.Fragment

import app.base.cards.listener.CardActionListener
import app.base.cards.listener.SwipeCardsListener
import app.base.cards.manager.SwipeCardsManager
import app.modules.base.utils.activity.ActivityUtil
import app.core.common.log.Logger3
import app.core.base.storage.prefs.AppContextProvider
import app.module.base.storage.prefs.helper.PreferenceHelper
import app.base.framework.account.AccountModule
import lib.common.core.event.bus.EventBusHelper
import app.base.framework.event.bus.events.RefreshRecommendEvent
import app.core.module.router.ArouterHelper
import app.base.home.HomeCardPresenter
import app.base.home.HomeCardPresenterImpl
import app.base.home.HomeCardView
import app.base.home.manager.HomeCardManager
import app.base.home.repository.HomeCardRepository
import app.base.home.utils.register.RegisterTagHelper

import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.emoji.utils.NoDoubleClickListener
import com.daltavia.home_api.bean.LikeOrNotResponseBody
import com.daltavia.home_api.databinding.HomeCardFragmentBinding
import com.daltavia.home_card.SwipeCardsView
import com.daltavia.home_common.bean.CardMember

import java.util.ArrayList

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements HomeCardView so the presenter can push results and navigation requests back. Most
 * methods wrap their body in an AppMethodBeat.i/o pair with a fixed id, so an early return calls o
 * itself, as notifyCardsWithData does.
 */
@NBSInstrumented
class HomeCardFragment : Fragment(), HomeCardView {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Created once in onCreateView and not cleared in this class, so a recreated view reuses it
     * and skips initView. Every UI helper null-checks it, so calls made before the view exists do
     * nothing.
     */
    private var mBinding: HomeCardFragmentBinding? = null
    /**
     * Set to the hosting activity in onCreate; only notifyEmptyViewWithData reads it, to choose
     * the placeholder type.
     */
    private var mContext: Context? = null

    /**
     * Host callback set through setCardListener; every call on it is null-safe, so events raised
     * before it is set are dropped.
     */
    private var mListener: CardActionListener? = null

    /**
     * Built eagerly with this fragment as its view, so it exists before onCreate and can be given
     * the listener at any time.
     */
    private val mPresenter: HomeCardPresenter = HomeCardPresenterImpl(this, HomeCardRepository())
    /**
     * Computed in onCreate from the current member. When true, likes are posted with page tag "17"
     * instead of "10" and card requests carry a "purpose" parameter.
     */
    private var mCheckedRegisterTag = false

    /**
     * Current account's member, loaded in onCreate. It picks the guide image and feeds the
     * register-tag checks and the request purpose.
     */
    private var mCurrentMember: CardMember? = null

    private var mCardManager: SwipeCardsManager<SwipeCardsView>? = null

    /**
     * Next page to request. getCardMembers sets it to the page asked for and notifyCardsWithData
     * increments it after a non-preload load that returns data. Example: page 1 loads, so mPage
     * becomes 2 and later requests use page 2.
     */
    private var mPage: Int = 1

    /**
     * Default is_mvp value for card requests; it is overridden with "0" when personalised
     * recommendation is switched off in settings.
     */
    private var mIsMvp = false

    companion object {
        private val TAG: String = HomeCardFragment::class.java.simpleName
    }

    /**
     * Read from the shared store on every access, so a settings change applies to the next
     * request; true when the key is absent.
     */
    private val mPersonalizeRecommendationEnabled: Boolean
        get() = AppContextProvider.getStore().getBoolean("user_setting_enable_personalize_recommendation", true)

    /**
     * Must run after mBinding is inflated; otherwise no manager is created and later setData calls
     * through mCardManager do nothing.
     */
    private fun initCardManager() {
        AppMethodBeat.i(261847)
        mBinding?.also { binding ->
            // 设置滑动监听
            val cardSwipeCl = binding.cardSwipeCl
            val listener = object : SwipeCardsListener {
                override fun onTouchDown(): Boolean {
                    AppMethodBeat.i(261835)
                    Logger3.i(TAG, "initCardManager :: SwipeCardsListener -> onTouchDown ::")
                    AppMethodBeat.o(261835)
                    return false
                }

                // A dislike sends no server request here. The swiped card is reported as not liked
                // (null when it is not a CardMember), then the card now on top, if it is a
                // CardMember, is announced as the next card.
                override fun onCardDislike(current: Any?, second: Any?) {
                    AppMethodBeat.i(261832)
                    /*删除第一个*/
                    val first = if (current != null && current is CardMember) current else null
                    mListener?.onCardSwiped(first, false)
                    if (second != null && second is CardMember) {
                        mListener?.onNextCard(second)
                    }
                    AppMethodBeat.o(261832)
                }

                // Only a CardMember top card posts a like, bumps the counter and is reported as
                // swiped; any other card is passed over silently. The next card is announced
                // either way.
                override fun onCardLike(current: Any?, second: Any?) {
                    AppMethodBeat.i(261833)
                    /*喜欢第一个*/
                    if (current != null && current is CardMember) {
                        val pageTag = if (mCheckedRegisterTag) "17" else "10"

                        // 喜欢
                        mPresenter.postLike(current, pageTag)

                        // 记录点击过的喜欢次数
                        val likeCounts = PreferenceHelper.getInt(AppContextProvider.getStore(), "clicked_home_like_counts")
                        AppContextProvider.getStore().putInt("clicked_home_like_counts", likeCounts + 1)

                        mListener?.onCardSwiped(current, true)
                    }
                    if (second != null && second is CardMember) {
                        mListener?.onNextCard(second)
                    }
                    AppMethodBeat.o(261833)
                }

                // At exactly 4 remaining cards the current page is preloaded quietly into the
                // swipe view; at 0 it is requested again with the loading indicator shown. Other
                // counts trigger nothing.
                override fun onCardAboutRestCount(cardRestCount: Int) {
                    AppMethodBeat.i(261831)
                    Logger3.i(TAG, "initCardManager :: SwipeCardsListener -> onCardAboutRestCount :: count = $cardRestCount")
                    when (cardRestCount) {
                        4 -> {
                            getCardMembers(mPage, isPreload = true)
                        }
                        0 -> {
                            getCardMembers(mPage, showLoading = true)
                        }
                    }
                    AppMethodBeat.o(261831)
                }

                /**
                 * 滑动事件
                 */
                override fun onScroll(offset: Float, yDiff: Float) {
                    AppMethodBeat.i(261834)
                    mListener?.onScroll(offset, yDiff)
                    AppMethodBeat.o(261834)
                }
            }
            mCardManager = HomeCardManager(this, cardSwipeCl, listener)
            mCardManager?.setup()
            mCardManager?.attach()
        }
        AppMethodBeat.o(261847)
    }

    /**
     * The guide image is the opposite of the member's gender: a male member sees the female
     * background, and anyone else, including a null member, sees the male one.
     */
    private fun initGuideView() {
        AppMethodBeat.i(261848)
        val res = if (mCurrentMember?.isMale() == true) R.drawable.home_card_guide_female_bg else R.drawable.home_card_guide_male_bg
        mBinding?.also {
            it.cardGuideCl?.guideBgIv?.setImageResource(res)
        }
        AppMethodBeat.o(261848)
    }

    /**
     * The card manager is created before the first request so that the data callback finds a
     * manager to receive the cards.
     */
    private fun initView() {
        AppMethodBeat.i(261849)
        initGuideView()
        // 初始化卡片
        initCardManager()
        // 获取推荐卡片
        getCardMembers(page = 1, showLoading = true)
        AppMethodBeat.o(261849)
    }

    private fun setCardGuideViewVisibility(visibility: Int) {
        AppMethodBeat.i(261862)
        mBinding?.also {
            it.cardGuideCl?.guideLayout?.visibility = visibility
        }
        AppMethodBeat.o(261862)
    }

    private fun setCardViewVisibility(visibility: Int) {
        AppMethodBeat.i(261864)
        mBinding?.also {
            it.cardSwipeCl?.visibility = visibility
        }
        AppMethodBeat.o(261864)
    }

    private fun setEmptyViewVisibility(visibility: Int) {
        AppMethodBeat.i(261865)
        mBinding?.also {
            it.cardEmptyDataFl?.visibility = visibility
        }
        AppMethodBeat.o(261865)
    }

    /**
     * 引导页动画
     */
    private fun startGuideTranslateAnimate(endValue: Float, twoWay: Boolean) {
        AppMethodBeat.i(261866)
        mBinding?.also {
            val guideLayoutWidth = it.cardGuideCl.guideLayout.width
            // targetX equals endValue plus half the layout width. Example: width 600 and endValue
            // 40 give (600 + 80) / 2 = 340, so the first swing moves the guide to x 340 tilted 5
            // degrees.
            val targetX = (guideLayoutWidth.toFloat() + 2 * endValue) / 2
            val rotation: Float
            val nextEndValue: Float
            // The two-way pass returns the layout to endValue with no rotation; the first pass
            // goes to targetX with a 5 degree tilt.
            if (twoWay) {
                rotation = 0.0F
                nextEndValue = endValue
            } else {
                rotation = 5.0F
                nextEndValue = targetX
            }
            it.cardGuideCl.guideLayout.animate()
                .setInterpolator(DecelerateInterpolator())
                .x(nextEndValue)
                .rotation(rotation)
                .setDuration(800)
                .start()
            // Each call posts another two-way call after 1000 ms, so after the first swing the
            // layout is animated back to endValue every second while the binding exists.
            it.cardGuideCl.guideLayout.postDelayed({
                startGuideTranslateAnimate(endValue, true)
            }, 1000)
        }
        AppMethodBeat.o(261866)
    }

    /**
     * 获取推荐列表的数据
     */
    fun getCardMembers(page: Int, showLoading: Boolean = false, isPreload: Boolean = false) {
        AppMethodBeat.i(261845)
        // The page asked for becomes the current page, even for a preload.
        mPage = page
        // A full load hides both the cards and the empty view until the presenter answers; a
        // preload leaves the visible stack alone.
        if (!isPreload) {
            setCardViewVisibility(View.GONE)
            setEmptyViewVisibility(View.GONE)
        }
        val params = mutableMapOf<String, Any>()
        params["page"] = page
        params["category"] = "home"
        // 是否支持个性化推荐
        params["is_mvp"] = mIsMvp

        // 如果在设置里面禁用个性化推荐，通知接口 is_mvp=0
        if (!mPersonalizeRecommendationEnabled) {
            // When personalisation is disabled in settings, is_mvp is overwritten with the string
            // "0" whatever mIsMvp holds.
            params["is_mvp"] = "0"
        }
        if (mCheckedRegisterTag) {
            // The purpose is derived from the current member and is sent only for register-tag
            // users.
            params["purpose"] = RegisterTagHelper.getPurpose(mCurrentMember)
        }
        mPresenter.loadCardMembers(params, isPreload, showLoading)
        AppMethodBeat.o(261845)
    }

    override fun notifyCardsWithLikeOrNot(body: LikeOrNotResponseBody?, isLike: Boolean, currentMember: CardMember?) {
    }

    override fun jumpGiftsPage(scrollTo: String?) {
        AppMethodBeat.i(261850)
        mListener?.jumpGiftsPage(scrollTo)
        AppMethodBeat.o(261850)
    }

    /**
     * A null member is ignored. Otherwise the detail route is opened with the member id, the
     * source "page_home" and the recommendation id, and only then is the host told.
     */
    override fun jumpMemberDetail(member: CardMember?) {
        AppMethodBeat.i(261851)
        member?.also {
            // 跳转会员详情
            val routeBuilder = ArouterHelper.build("/member/detail")
            routeBuilder.withValue("target_id", it.id)
            routeBuilder.withValue("detail_from", "page_home")
            routeBuilder.withValue("recommend_id", it.recomId)
            routeBuilder.navigate()
            mListener?.jumpMemberDetail(it)
        }
        AppMethodBeat.o(261851)
    }

    /**
     * Forwarded unchanged, including a null member.
     */
    override fun jumpRoomWithStatus(member: CardMember?) {
        AppMethodBeat.i(261852)
        mListener?.jumpRoomWithStatus(member)
        AppMethodBeat.o(261852)
    }

    /**
     * 通知飘卡适配器刷新数据
     * @param isPreload: Boolean 是否预加载
     * @param data: List : 刷新数据的模型
     */
    override fun notifyCardsWithData(isPreload: Boolean, data: ArrayList<Any>?) {
        // Preloaded data is only stored in the swipe view: no page increment, no visibility change
        // and no host callback.
        AppMethodBeat.i(261853)
        if (isPreload) {
            mBinding?.also {
                data?.let { list -> it.cardSwipeCl?.savePreloadData(list) }
            }
            AppMethodBeat.o(261853)
            return
        }

        // The manager receives the data before the empty check, so null or empty lists reach
        // setData too. Such lists then leave the card view hidden, as getCardMembers left it
        // before the request.
        mCardManager?.setData(data)

        mBinding?.also { binding ->
            if (data.isNullOrEmpty()) return@also

            setCardViewVisibility(View.VISIBLE)

            /*新手引导浮层*/
            if (!PreferenceHelper.getBoolean(AppContextProvider.getStore(), "showed_card_guide")) {
                AppContextProvider.getStore().putBoolean("showed_card_guide", true)
                setCardGuideViewVisibility(View.VISIBLE)
                binding.cardGuideCl.guideLayout.postDelayed({
                    startGuideTranslateAnimate(binding.cardGuideCl.guideLayout.x, false)

                    binding.cardGuideCl.guideLayout.setOnClickListener {
                        setCardGuideViewVisibility(View.GONE)
                    }
                }, 1000)
            }

            // The host gets the page number just loaded, before the increment below.
            mListener?.onCardsLoaded(mPage)

            if (!isPreload) {
                // The last element of the list, not the first, is announced as the next card, and
                // only if it is a CardMember.
                val lastMember = data.lastOrNull()
                if (lastMember is CardMember) {
                    mListener?.onNextCard(lastMember)
                }
            }

            // Example: a full load of page 1 with cards leaves mPage at 2, which the next
            // getCardMembers(mPage, ...) call will request.
            mPage++
        }

        AppMethodBeat.o(261853)
    }

    /**
     * 无数据情况下占位图
     * @param noNetwork
     */
    override fun notifyEmptyViewWithData(noNetwork: Boolean) {
        // Placeholder type 0 with an enabled button is used only when the cause is not the network
        // and the context is still valid; otherwise type 1. The retry listener is set on every
        // call and reloads page 1 with the loading indicator.
        AppMethodBeat.i(261854)
        mBinding?.also { binding ->
            binding.cardEmptyDataFl?.let {
                if (!noNetwork && ActivityUtil.isContextValid(mContext)) {
                    it.setPlaceholderType(0)
                    it.setPlaceholderButtonEnable(true)
                } else {
                    it.setPlaceholderType(1)
                }

                it.setPlaceholderButtonListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(view: View) {
                        AppMethodBeat.i(261838)
                        getCardMembers(page = 1, showLoading = true)
                        AppMethodBeat.o(261838)
                    }
                })
            }
        }
        // Applied even when the binding is null, since the helpers null-check it; the loading
        // indicator is hidden last.
        setEmptyViewVisibility(View.VISIBLE)
        setCardViewVisibility(View.GONE)

        notifyLoadingWithRequest(false)
        AppMethodBeat.o(261854)
    }

    /**
     * 加载动画
     * @param show
     */
    override fun notifyLoadingWithRequest(show: Boolean) {
        AppMethodBeat.i(261855)
        if (show) {
            mBinding?.also {
                it.cardLoadingLl?.show()
            }
        } else {
            mBinding?.also {
                it.cardLoadingLl?.hide()
            }
        }
        AppMethodBeat.o(261855)
    }

    /**
     * The member and register-tag flag are set here, before onCreateView runs initView, because
     * the guide image and the first request read them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        com.networkbench.agent.impl.instrumentation.NBSTraceEngine.startTracingInFragment(
            HomeCardFragment::class.java.name
        )
        AppMethodBeat.i(261856)
        super.onCreate(savedInstanceState)
        // 准备参数
        mContext = activity
        mCurrentMember = AccountModule.get().getCurrentMember(CardMember::class.java)
        mCheckedRegisterTag = RegisterTagHelper.checkRegisterTag(mCurrentMember)
        // Registered here and unregistered in onDestroy, so refresh events still reach this
        // fragment while its view is detached.
        EventBusHelper.register(this)
        AppMethodBeat.o(261856)
        com.networkbench.agent.impl.instrumentation.NBSFragmentSession.fragmentOnCreateEnd(
            HomeCardFragment::class.java.name
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        com.networkbench.agent.impl.instrumentation.NBSFragmentSession.fragmentOnCreateViewBegin(
            "com.daltavia.home_api.HomeCardFragment",
            "com.daltavia.home_api.HomeCardFragment",
            container
        )
        AppMethodBeat.i(261857)

        // Inflation, initView and the fragment_type tag happen only once; later onCreateView calls
        // return the same root view. fragment_type falls back to -1 when arguments or the key are
        // missing.
        if (mBinding == null) {
            mBinding = HomeCardFragmentBinding.inflate(inflater, container, false)
            initView()
            val fragmentType = arguments?.getInt("fragment_type", -1) ?: -1
            mBinding?.root?.setTag(fragmentType)
        }



        val view = mBinding?.root
        AppMethodBeat.o(261857)
        com.networkbench.agent.impl.instrumentation.NBSFragmentSession.fragmentOnCreateViewEnd(
            "com.daltavia.home_api.HomeCardFragment",
            "com.daltavia.home_api.HomeCardFragment"
        )
        return view
    }

    override fun onDestroy() {
        AppMethodBeat.i(261858)
        super.onDestroy()
        EventBusHelper.unregister(this)
        AppMethodBeat.o(261858)
    }

    /**
     * Lifecycle overrides from here on add only tracing and analytics hooks around the super
     * calls; they touch no card state.
     */
    @SensorsDataInstrumented
    override fun onPause() {
        com.networkbench.agent.impl.instrumentation.NBSFragmentSession.getInstance().fragmentSessionPause(
            HomeCardFragment::class.java.name,
            this
        )

        AppMethodBeat.i(261859)
        super.onPause()
        AppMethodBeat.o(261859)

        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        com.networkbench.agent.impl.instrumentation.NBSFragmentSession.fragmentSessionResumeBegin(
            "com.daltavia.home_api.HomeCardFragment",
            "com.daltavia.home_api.HomeCardFragment"
        )

        AppMethodBeat.i(261860)
        super.onResume()
        AppMethodBeat.o(261860)

        com.networkbench.agent.impl.instrumentation.NBSFragmentSession.fragmentSessionResumeEnd(
            "com.daltavia.home_api.HomeCardFragment",
            "com.daltavia.home_api.HomeCardFragment"
        )
        FragmentTrackHelper.trackFragmentResume(this)
    }

    /**
     * Delivered on the main thread; restarts from page 1 with the loading indicator, the same as
     * the empty-view retry button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveRefreshRecommendEvent(event: RefreshRecommendEvent) {
        AppMethodBeat.i(261861)
        getCardMembers(page = 1, showLoading = true)
        AppMethodBeat.o(261861)
    }

    /**
     * The same listener goes to the presenter, so swipe callbacks from this fragment and results
     * from the presenter reach one host object.
     */
    fun setCardListener(listener: CardActionListener) {
        AppMethodBeat.i(261863)
        mListener = listener
        mPresenter.setCardListener(listener)
        AppMethodBeat.o(261863)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onStart() {
        com.networkbench.agent.impl.instrumentation.NBSFragmentSession.getInstance().fragmentSessionStarted(
            HomeCardFragment::class.java.name,
            "com.daltavia.home_api.HomeCardFragment",
            this
        )
        super.onStart()
        com.networkbench.agent.impl.instrumentation.NBSFragmentSession.fragmentStartEnd(
            HomeCardFragment::class.java.name,
            "com.daltavia.home_api.HomeCardFragment"
        )
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    /**
     * The tracing hook runs before super and the analytics hook after it.
     */
    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        com.networkbench.agent.impl.instrumentation.NBSFragmentSession.setUserVisibleHint(
            isVisibleToUser,
            HomeCardFragment::class.java.name
        )
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
