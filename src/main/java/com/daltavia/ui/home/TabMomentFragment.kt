/*
 * Hosts the moment tab: a tab strip with a recommendation feed and, in the flavor app, a second
 * liked-moment tab, plus a publish button, a friend-moment entry with a red dot, a notification
 * entry and tip views. The flow runs as follows. onCreate registers the fragment on the event bus.
 * onCreateView inflates the view once and runs initView, which builds the UiKitTabLayoutManager,
 * picks the starting tab from a push intent extra and attaches the ViewPager. Each onResume
 * re-tracks the page, reapplies the title, may reload the feed after a location change and
 * refetches the friend latest id. The fragment asks child feeds to refresh or scroll to the top by
 * posting bus events rather than by direct calls.
 */
package com.daltavia.ui.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.obrovan.yueai.MainActivity
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.daltavia.base.sensors.model.SensorsJsonObject
import com.daltavia.business.moment.ui.fragment.LikedMomentFragment
import com.daltavia.core.uikit.view.UiKitTabLayout
import com.daltavia.core.uikit.view.stateview.StateTextView
import com.daltavia.core.uikit.view.tablayout.UiKitTabLayoutManager
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.base.view.CustomSVGAImageView
import com.daltavia.ui.configure_ui.event.EventUiConfigTab
import com.daltavia.ui.home.bean.MomentFriend
import com.daltavia.ui.home.view.LocationPermissionTopTipView
import com.daltavia.ui.home.view.RecommendationTopTipView
import com.daltavia.ui.location.event.EventLocationChanged
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.view.common.CustomTouchLayout
import app.network.api.ApiClient
import app.core.realname.RealNameAuthHelper
import app.core.base.callback.ApiCallback
import app.core.common.code.ApiCode
import app.common.base.config.AppConfig
import app.core.base.sensors.SensorsTracker as SensorsUtils
import app.core.base.track.ActionTracker.PageName
import app.core.base.sensors.page.PageTracker
import app.core.base.toast.ToastUtils
import app.module.framework.auth.type.AuthType
import com.daltavia.event.EventBusManager
import base.lib.service.common.bus.moment.RecommendRefreshEvent
import app.core.module.router.ArouterHelper
import app.core.uikit.configure.helper.TextResourceHelper
import app.util.ImageLoader
import app.core.util.Logger2
import app.util.PageRouter
import app.util.PrefUtils
import app.location.LocationManager
import app.base.module.recommend.personalize.PersonalizeRecommendationHelper
import app.base.feature.home.TabLayoutHelper
import shared.modules.extension.media.common.event.LocationChangedEvent
import lib.core.moment.common.event.PlacedTopEvent
import lib.core.moment.common.event.TopEvent
import app.media.file.ActivityUtils
import app.media.file.TextUtils2
import me.daltavia.R
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList

class TabMomentFragment : Fragment() {

    companion object {

        /**
         * Index selected when the push extra is empty; it is the first tab added, the
         * recommendation tab.
         */
        const val DEFAULT_TAB = 0
    }

    private val TAG = TabMomentFragment::class.java.simpleName

    private var mContext: Context? = null
    /**
     * Cached view: kept across view destruction, so a recreated view reuses the same tree and
     * listeners.
     */
    private var mView: View? = null

    // Data
    private var mRecommendTitle = "广场"
    /**
     * Becomes a tab only in the flavor app; elsewhere a single recommendation tab is shown.
     */
    private var mFriendTitle = "好友动态"
    /**
     * Mirrors the selected page; set from the start selection and then from onPageSelected, and
     * read by isMomentFragmentTab.
     */
    private var mTabIndex = 0
    /**
     * Starting tab; stays 0 when the push extra is non-empty but matches no case in initView.
     */
    private var oldPosition: Int = 0
    /**
     * Stays -1 until initView looks the title up; mFriendPosition stays -1 outside the flavor app.
     */
    private var mRecommendPosition = -1
    private var mFriendPosition = -1
    /**
     * Holds only the fragment created at the recommendation position, so a non-empty list means
     * that feed was created.
     */
    private var fragments: ArrayList<Fragment> = arrayListOf()

    /**
     * Shared by the tab strip and the top bar listeners, so one tap on each within DOUBLE_TIME
     * also counts as a double tap.
     */
    private var lastClickTime: Long = 0
    private val DOUBLE_TIME = 600L
    private val mIsYueaiApp = AppConfig.isFlavorApp()

    private var currentMember: CurrentMember? = null

    /**
     * False until the first onResume, which only flips it, because initView has just cleared the
     * location flag.
     */
    private var mHasInited: Boolean = false

    /**
     * Snapshot of the setting, compared in onResume to catch changes made while the fragment was
     * away.
     */
    private var mPersonalizeRecommendationEnabledLastValue: Boolean = getPersonalizeRecommendationEnabled()

    /**
     * Latest friend-moment response; its latest_id is saved as read when the friend icon is
     * tapped.
     */
    private var mMomentFriend: MomentFriend? = null

    // 该页面是否正在被用户点击
    private var onTouched: Boolean = false

    /**
     * Keyboard listener handle, released in onDestroy.
     */
    private var unregistrar: Unregistrar? = null

    // 标签管理器
    private var mTabLayoutManager: UiKitTabLayoutManager? = null

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        mContext = activity
        // Registered here and unregistered in onDestroy, so subscriptions outlive view destruction
        // and recreation.
        EventBusManager.register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate and wire up only once; initView assumes a fresh view and would add tabs and
        // listeners again if rerun.
        if (null == mView) {
            mView = inflater.inflate(R.layout.daltavia_fragment_tab_moment_new, container, false)
            initView()
        }
        return mView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregistrar?.unregister()
        EventBusManager.unregister(this)
    }

    override fun onPause() {
        super.onPause()
        Logger2.d(LocationManager.TAG.toString(), "$TAG -> onPause ::")
        if (mView != null) {
            // Stops the publish animation that onResume restarts.
            mView!!.findViewById<CustomSVGAImageView>(R.id.fabPublish).stopEffect()
        }
    }

    override fun onResume() {
        super.onResume()
        Logger2.d(LocationManager.TAG.toString(), "$TAG -> onResume :: mHasInited = $mHasInited")
        // RecommendationEnabled 改变则设置 HintView 显示状态
        if (getPersonalizeRecommendationEnabled() != mPersonalizeRecommendationEnabledLastValue) {
            // Reloads the feed under the new setting before the hint view is shown or hidden.
            notifyDataSetTabClicked()
            setRecommendationHintViewStatus()
            // Update the snapshot so the next resume does not post a second refresh.
            mPersonalizeRecommendationEnabledLastValue = getPersonalizeRecommendationEnabled()
        }
        // 动态 TAB 页面埋点
        PageTracker.enterPage(PageName.MOMENT_TAB)
        // 神策动态 TAB 埋点
        val position = mTabLayoutManager?.getCurrentItem() ?: -1
        // With no manager the position is -1, which maps to "好友动态" unless mRecommendPosition is
        // also -1.
        SensorsUtils.trackerInstance.trackPageView(getSensorsTitle(position))
        // Reloaded on each resume so createMoment checks the member's current permissions.
        currentMember = ExtCurrentMember.mine(mContext)
        mView?.let {
            it.findViewById<CustomSVGAImageView>(R.id.fabPublish)?.showEffect("moment_publish.svga", null)
            it.findViewById<CustomSVGAImageView>(R.id.fabPublish)?.setmLoops(-1)
            val ivPublishTip = it.findViewById<ImageView>(R.id.ivPublishGuide)
            // Bubble exposure is tracked again on every resume while the guide stays visible.
            if (ivPublishTip?.visibility == View.VISIBLE) {
                trackCreateMomentPromptBubbleEvent(0)
            }
        }

        // Calls the bus handler directly with a fresh event to reapply a possibly configured
        // title.
        refreshTitleEvent(EventUiConfigTab())

        if (mHasInited) refreshDataWithLocationChanged() else mHasInited = true

        // Fetched on every resume so the red dot reflects friend moments newer than the last one
        // marked read.
        getMomentFriendLatestId()
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Example: if the recommendation tab is at 0, position 0 gives "动态推荐"; 1, or -1, gives "好友动态".
     */
    fun getSensorsTitle(position: Int): String {
        return if (position == mRecommendPosition) "动态推荐" else "好友动态"
    }

    private fun initView() {
        // Cleared so that only location refreshes recorded after this point trigger a feed reload
        // in refreshDataWithLocationChanged.
        LocationManager.locationRefreshed = false
        // 刷新 title
        refreshTitle()
        // 初始化标签管理器
        mTabLayoutManager = UiKitTabLayoutManager(requireContext())
        // 添加 Tab 数据
        mTabLayoutManager?.addTitle(mRecommendTitle)
        (ArouterHelper.navigation("/moment/recommendClass") as? Class<out Fragment>)?.let { mTabLayoutManager?.addFragment(it) }
        if (mIsYueaiApp) {
            mTabLayoutManager?.addTitle(mFriendTitle)
            mTabLayoutManager?.addFragment(LikedMomentFragment::class.java)
        } else {
            ((mView?.findViewById<UiKitTabLayout>(R.id.stl_moment)
                ?.layoutParams) as? RelativeLayout.LayoutParams)?.addRule(RelativeLayout.CENTER_IN_PARENT)
        }

        // 设置标签尺寸
        mTabLayoutManager?.setTabSize(16f, 20f)

        // Positions are looked up by title text, so a title changed before this line changes which
        // index is found.
        mRecommendPosition = mTabLayoutManager?.indexOfTitle(mRecommendTitle) ?: -1
        if (mIsYueaiApp) {
            mFriendPosition = mTabLayoutManager?.indexOfTitle(mFriendTitle) ?: -1
        }
        // 默认显示推荐 TAB
        val intentKey = ((activity as? MainActivity)?.intent?.getStringExtra("intent_key_push"))
        when {
            TextUtils2.isEmpty(intentKey) -> {
                mTabLayoutManager?.selectTab(DEFAULT_TAB)
                oldPosition = DEFAULT_TAB
            }
            intentKey == "moment_friend" && mIsYueaiApp -> {
                mTabLayoutManager?.selectTab(mFriendPosition)
                oldPosition = mFriendPosition
            }
        }
        mTabIndex = oldPosition

        // 设置代理
        mTabLayoutManager?.setFragmentListener(object : UiKitTabLayoutManager.TabLayoutListener {
            override fun initFragment(fragment: Fragment, position: Int) {
                // Only the recommendation fragment is recorded; see isMomentFragmentTab.
                if (position == mRecommendPosition) fragments.add(fragment)
            }

            override fun onPageSelected(position: Int) {
                mTabIndex = position
                // 神策动态 TAB 埋点
                SensorsUtils.trackerInstance.trackPageView(getSensorsTitle(position))
            }
        })

        // 关联 ViewPager
        mTabLayoutManager?.attachViewPager(childFragmentManager, mView?.findViewById(R.id.viewPage), mView?.findViewById(R.id.stl_moment), 5)

        // 初始化及监听器
        initListener()
        // 初始化发布引导图
        initTopSVG()
        // 非新手引导目标用户时获取快速动态路由
        if (!V3Configuration.NewMemberGuideStrategyConfig.isTargetUser(context)) {
            ArouterHelper.navigation("/moment/fastmoment")
        }
        // 个性化推荐提示
        setRecommendationHintViewStatus()
        // 开启个性化推荐后刷新列表
        mView?.findViewById<RecommendationTopTipView>(R.id.recommendation_tip_view)
            ?.setOnClickChangeListener(object : RecommendationTopTipView.OnClickChangeListener {
                override fun onSuccess() {
                    // Persist the setting and move the snapshot so onResume sees no change and
                    // does not refresh twice.
                    PersonalizeRecommendationHelper.setEnabled(true)
                    mPersonalizeRecommendationEnabledLastValue = true
                    notifyDataSetTabClicked()
                    setRecommendationHintViewStatus()
                }
            })
        TabLayoutHelper.bindTabLayout(mView?.findViewById(R.id.stl_moment), TAG)
    }

    private fun initListener() {
        // 好友动态
        mView?.findViewById<ImageView>(R.id.iv_tab_moment_friend)?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // 神策好友动态 TAB 埋点
                SensorsUtils.trackerInstance.trackTabClick("好友动态")
                // 将红点设为已读
                if (mMomentFriend?.latest_id != null) {
                    // Saving this id is what marks the dot as read: getMomentFriendLatestId shows
                    // it only for a larger id.
                    PrefUtils.putLong(mContext, "moment_friend_red_dot", mMomentFriend!!.latest_id!!)
                    mView?.findViewById<StateTextView>(R.id.tv_tab_moment_red_dot)?.visibility = View.GONE
                }
                ArouterHelper.build("/moment/friend_moment").navigate()
            }
        })
        // 互动通知
        mView?.findViewById<ImageView>(R.id.iv_tab_moment_notification)?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                mContext?.startActivity(Intent(mContext, CommentReplyActivity::class.java))
                // is_red_point is always false here; $title is the current recommendation title.
                SensorsUtils.trackerInstance.trackEvent("AppClickEvent", SensorsJsonObject.Companion.build().put("element_content", "互动通知")
                    .put("\$element_content", "互动通知")
                    .put("is_red_point", false)
                    .put("common_refer_event", SensorsUtils.trackerInstance.getReferEvent())
                    .put("common_refer_page", SensorsUtils.trackerInstance.getReferPage())
                    .put("\$title", mRecommendTitle))
            }
        })
        // 发布动态
        mView!!.findViewById<CustomSVGAImageView>(R.id.fabPublish).setOnClickListener(object : NoDoubleClickListener(1000) {
            override fun onNoDoubleClick(v: View?) {
                SensorsUtils.trackerInstance.trackAppClick(SensorsUtils.trackerInstance.getCurrentPage(), "发布")
                createMoment()
                // Once publishing is tapped, the guide image stays hidden for this view.
                mView?.findViewById<ImageView>(R.id.ivPublishGuide)?.visibility = View.GONE
            }
        })
        // 点击发布引导图等同点击发布按钮
        mView?.findViewById<ImageView>(R.id.ivPublishGuide)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Routes through the publish listener so click tracking and the permission check
                // run once, the same as a direct tap.
                mView?.findViewById<CustomSVGAImageView>(R.id.fabPublish)?.performClick()
                trackCreateMomentPromptBubbleEvent(1)
            }
        })

        mView!!.findViewById<CustomTouchLayout>(R.id.fBaseLayout).setTouchEventListener(object : CustomTouchLayout.TouchEventListener {
            override fun onInterceptTouchEvent(event: MotionEvent?) {
                Logger2.d(TAG, "initView -> TouchEventListener :: onInterceptTouchEvent :: onTouched = $onTouched")
                // Set on every intercepted touch and cleared only by resetOnTouched; this file
                // reads it only for logging.
                onTouched = true
            }
        })

        mView!!.findViewById<UiKitTabLayout>(R.id.stl_moment).setOnTabClickListener(object : SmartTabLayout.OnTabClickListener {
            override fun onTabClicked(position: Int) {
                // Example: taps at 1000 ms and 1450 ms differ by 450, under 600, so PlacedTopEvent
                // is posted; a third tap at 1900 ms fires again.
                val nowTime = System.currentTimeMillis()
                //两次点击按钮的时间间隔，DOUBLE_TIME为需要限制的间隔时间
                if (nowTime - lastClickTime < DOUBLE_TIME) {
                    //在这里处理快速双击事件
                    notifyDataSetPlacedTop()
                }
                lastClickTime = nowTime
            }
        })

        mView!!.findViewById<RelativeLayout>(R.id.ll_top)?.setOnClickListener {
            val nowTime = System.currentTimeMillis()
            //两次点击按钮的时间间隔，DOUBLE_TIME为需要限制的间隔时间
            if (nowTime - lastClickTime < DOUBLE_TIME) {
                //在这里处理快速双击事件
                notifyDataSetPlacedTop()
            }
            lastClickTime = nowTime
        }

        // 监听键盘显示状态
        unregistrar = KeyboardVisibilityEvent.registerEventListener(mContext as Activity) { isOpen -> Logger2.d(TAG, "onCreateView :: KeyboardVisibilityEvent :: isOpen = $isOpen") }
    }

    private fun initTopSVG() {
        // The guide shows once per tips id: the id is stored when shown, so the next initView with
        // the same id hides it.
        val dynamicTopInfoEntity = PrefUtils.getMomentConfig(mContext)
        val tipsId = dynamicTopInfoEntity?.tips?.id
        val spTipsId = PrefUtils.getString(mContext, "showed_moment_image_id")
        Logger2.d(TAG, "initTopSVG :: tipsId = $tipsId, spTipsId = $spTipsId")
        // If both the config id and the stored id are null, they compare equal and the guide stays
        // hidden.
        if (tipsId == spTipsId) {
            mView!!.findViewById<ImageView>(R.id.ivPublishGuide).visibility = View.GONE
        } else {
            val svgUrl = dynamicTopInfoEntity?.tips?.image // 发布动态的提示动画
            ImageLoader.getInstance().load(mContext, mView!!.findViewById(R.id.ivPublishGuide), svgUrl)
            mView!!.findViewById<ImageView>(R.id.ivPublishGuide).visibility = View.VISIBLE
            // Stored right away, before the user sees or taps the guide.
            PrefUtils.putString(mContext, "showed_moment_image_id", dynamicTopInfoEntity?.tips?.id)
            trackCreateMomentPromptBubbleEvent(0)
        }
    }

    private fun refreshTitle() {
        // The title is replaced from text resources only when this preference is set; otherwise
        // the default stays.
        if (PrefUtils.getBoolean(context, "home_bottom_navi_image_moment")) {
            mRecommendTitle = TextResourceHelper.getText(mRecommendTitle, "home_top_navi_text_moment_recommend")
        }
    }

    /**
     * Returns true only after posting a refresh: the context must be valid, the fragment resumed,
     * the recommendation tab current and the location flag set.
     */
    private fun refreshDataWithLocationChanged(): Boolean {
        Logger2.d(LocationManager.TAG.toString(), "refreshDataWithLocationChanged :: isResumed = ${isResumed()}")
        if (ActivityUtils.isValid(mContext).not()) return false
        if (isResumed()) {
            Logger2.d(LocationManager.TAG.toString(), "refreshDataWithLocationChanged :: currentItem = ${mTabLayoutManager?.getCurrentItem()}, needRefreshMomentRecommendData = ${LocationManager.locationRefreshed}")
            // A null current item counts as 0, and clearing the flag limits this to one refresh
            // per location update.
            if ((mTabLayoutManager?.getCurrentItem() ?: 0) == mRecommendPosition && LocationManager.locationRefreshed) {
                EventBusManager.post(RecommendRefreshEvent())
                LocationManager.locationRefreshed = false
                return true
            }
        }
        return false
    }

    private fun getPersonalizeRecommendationEnabled() = PersonalizeRecommendationHelper.isEnabled()

    private fun setRecommendationHintViewStatus() {
        Logger2.log(TAG, "setRecommendationHintViewStatus :: ${getPersonalizeRecommendationEnabled()}")
        mView?.findViewById<RecommendationTopTipView>(R.id.recommendation_tip_view)?.visibility = if (getPersonalizeRecommendationEnabled()) View.GONE else View.VISIBLE
    }

    private fun getMomentFriendLatestId() {
        ApiClient.getInstance().getMomentFriendLatest().enqueue(object : ApiCallback<MomentFriend>(mContext) {
            override fun onIResult(body: MomentFriend?, result: ApiResult?, code: Int): Boolean {
                Logger2.d(TAG, "getMomentFriendLatestId :: ApiCallbackImpl -> onIResult :: code = $code\nbody = $body\nresult = $result")
                if (code == ApiCode.SUCCESS_CODE.code) {
                    mMomentFriend = body

                    // The icon is hidden with no id, with id 0, or in the flavor app, where liked
                    // moments are a tab instead.
                    if (body?.latest_id == null || body.latest_id == 0L || mIsYueaiApp) {
                        mView?.findViewById<ImageView>(R.id.iv_tab_moment_friend)?.visibility = View.GONE
                        mView?.findViewById<StateTextView>(R.id.tv_tab_moment_red_dot)?.visibility = View.GONE
                    } else {
                        mView?.findViewById<ImageView>(R.id.iv_tab_moment_friend)?.visibility = View.VISIBLE

                        val spFriendId = PrefUtils.getLong(mContext, "moment_friend_red_dot", 0L)
                        Logger2.d(TAG, "getMomentFriendLatestId :: ApiCallbackImpl -> onIResult :: spFriendId = $spFriendId")
                        // Example: server id 120 against stored 100 shows the dot; after a tap
                        // stores 120 it hides until a larger id arrives; the stored default is 0.
                        mView?.findViewById<StateTextView>(R.id.tv_tab_moment_red_dot)?.visibility = if (body!!.latest_id!! > spFriendId) View.VISIBLE else View.GONE
                    }
                }
                return false
            }
        })
    }

    private fun createMoment() {
        // A null permission object goes straight to publishing.
        if (currentMember?.permission != null) {
            // Both flags true means publish; moments false with the condition true means revoked;
            // a false condition starts video verification.
            if (currentMember?.permission?.moments_condition == true && currentMember?.permission?.moments == true) {
                showPopupWindow()
            } else if (currentMember?.permission?.moments == false && currentMember?.permission?.moments_condition == true) {
                ToastUtils.show("你已被取消权限")
            } else if (null != currentMember && null != currentMember?.permission && currentMember?.permission?.moments_condition == false) {
                ToastUtils.show("视频认证用户才可以发动态")
                RealNameAuthHelper.startVideoAuth(context, AuthType.FV_BIO_ONLY, false)
            }
        } else {
            showPopupWindow()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshLocationEvent(event: LocationChangedEvent?) {
        Logger2.d(TAG, "refreshLocationEvent ::")
        // Deferred to the view's queue and skipped entirely when the view is gone.
        this.view?.post {
            event?.let { notifyPermissionViewWithOnResume(it.canShow()) }
        }
    }

    private fun notifyPermissionViewWithOnResume(show: Boolean) {
        Logger2.d(TAG, "notifyPermissionViewWithOnResume :: canShow = $show")
        mView?.findViewById<LocationPermissionTopTipView>(R.id.ll_location_permission_view)?.showViewWithCheck(show)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshTitleEvent(tabKey: EventUiConfigTab) {
        refreshTitle()
        // Uses the recommendation index found in initView; before that it is -1.
        mTabLayoutManager?.setTabText(mRecommendPosition, mRecommendTitle)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveLocationChangedMsg(event: EventLocationChanged?) {
        Logger2.d(LocationManager.TAG.toString(), "$TAG -> receiveLocationChangedMsg ::mView = $mView\nevent = $event")
        // Short-circuit: the refresh runs only with an event and a view, and provinceDiffers is
        // cleared only if the refresh posted and the province is non-empty.
        if (event != null && mView != null
            && refreshDataWithLocationChanged()
            && !TextUtils2.isEmpty(event.province)
            && LocationManager.provinceDiffers
        ) LocationManager.provinceDiffers = false
    }

    //动态页面的外部跳转重置TabLayout和ViewPager的索引
    fun outSideSelectTab(target: Int) {
        // Accepts targets from 0 up to and including the tab strip's child count; anything else is
        // ignored.
        if (!(target >= 0 && ((mView?.findViewById<UiKitTabLayout>(R.id.stl_moment)?.childCount
                ?: 0) >= target))) return
        mView?.findViewById<ViewPager>(R.id.viewPage)
            ?.postDelayed({
                // Applied 300 ms later without smooth scrolling.
                mTabLayoutManager?.setCurrentItem(target, false)
            }, 300)
    }

    fun isMomentFragmentTab(): Boolean {
        // True only when the view exists, the recommendation fragment was recorded, the index is
        // within the list and the selected index is 0.
        if (mView != null && fragments.isNotEmpty() && fragments.size > mTabIndex && mTabIndex >= 0) {
            return mTabIndex == 0
        }
        return false
    }

    /**
     * 点击广场tab重新刷新页面， 点击顶部tab 滑到置顶 + 刷新页面
     */
    fun notifyDataSetTabClicked() {
        // Child feeds subscribe to this event; the fragment itself only posts it.
        EventBusManager.post(RecommendRefreshEvent())
    }

    fun notifyDataSetPlacedTop() {
        // Posted on a double tap of the tab strip or the top bar.
        EventBusManager.post(PlacedTopEvent())
    }

    fun refreshWithTopMoment(id: String?) {
        // Carries the moment id, possibly null, to subscribers.
        EventBusManager.post(TopEvent(id))
    }

    /**
     * 重置触摸状态
     */
    fun resetOnTouched() {
        Logger2.d(TAG, "resetOnTouched :: onTouched = $onTouched")
        // Callers reset the flag that the touch listener in initListener sets.
        onTouched = false
    }

    /**
     * 跳转到发布动态页
     */
    private fun showPopupWindow() {
        PageRouter.gotoMomentPublish(context)
    }

    /**
     * 发布动态埋点
     * Param type  0-气泡曝光，1-点击气泡诱导按钮
     */
    private fun trackCreateMomentPromptBubbleEvent(type: Int) {
        Logger2.d(TAG, "trackCreateMomentPromptBubbleEvent :: type = $type")
        when (type) {
            0 -> {
                SensorsUtils.trackerInstance.trackEvent("moment_bubble_expose", SensorsJsonObject.Companion.build().put("moment_bubble_type", "创建动态提示气泡"))
            }
            1 -> {
                SensorsUtils.trackerInstance.trackEvent("moment_bubble_click", SensorsJsonObject.Companion.build().put("moment_bubble_type", "创建动态提示气泡"))
            }
        }
    }

    /**
     * 动态、好友 按钮点击埋点
     */
    private fun sensorsAppClick(title: String) {
        // Current item 1 is labelled "推荐" and any other item, including null, is labelled "好友".
        val tabTitle = if (mTabLayoutManager?.getCurrentItem() == 1) "推荐" else "好友"
        SensorsUtils.trackerInstance.trackAppClick(title, tabTitle)
    }

    /**
     * 公开开始或切出页面计时埋点
     */
    private fun dotStartOrEnd(position: Int, isStart: Boolean) {
        // On start, starts a timer and records entry under the tab's title; on end, the stopped
        // timer's result is passed to trackPageLeave.
        SensorsUtils.trackerInstance.let {
            if (isStart) {
                it.startPageTimer(getSensorsTitle(position))
                it.trackPageEnter(getSensorsTitle(position))
            } else {
                it.trackPageLeave(it.stopPageTimer(getSensorsTitle(position)))
            }
        }
    }
}
