/*
 * Hosts the home tab as a tab layout with one page, a HomeFragment for the same-city list, built
 * by a UiKitTabLayoutManager and bound to a view pager whose scroll lock is turned off. The
 * inflated view is kept in mView, so the tabs are built only on the first inflate; that first
 * build also asks the server for privacy switches, and a switch that turns personalized
 * recommendation off rebuilds the tabs. onResume, page selection and EventLocationChanged all lead
 * into refreshDataWithLocationChanged, which acts only while resumed and on the same-city tab: it
 * either shows a location-change dialog or schedules a delayed refresh of the child list.
 * dotStartOrEnd emits analytics start and end marks around resume, pause and tab switches. The
 * event-bus registration made in onCreateView and the main-thread Handler are both released in
 * onDestroy.
 */
package com.daltavia.ui.home

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.obrovan.yueai.MainActivity
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.location.model.LocationModel
import com.daltavia.base.sensors.model.SensorsJsonObject
import com.daltavia.core.uikit.view.UiKitTabLayout
import com.daltavia.core.uikit.view.UnscrollViewPager
import com.daltavia.core.uikit.view.tablayout.UiKitTabLayoutManager
import com.daltavia.event.EventBusManager
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.home.bean.RecBean
import com.daltavia.ui.home.view.HomeNotifyPermissionDialog
import com.daltavia.ui.location.event.EventLocationChanged
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.MemberSmall
import com.daltavia.ui.me.bean.SecretSwitchBean
import com.daltavia.ui.me.bean.SecretSwitchItem
import app.network.api.ApiClient
import app.base.core.common.utils.ActivityStateUtils
import app.core.base.member.Gender
import app.core.base.location.LocationService
import app.core.base.location.config.LocateMode as LocationType
import app.core.base.track.ActionTracker
import app.core.base.sensors.SensorsTracker
import app.core.base.storage.prefs.AppContextProvider
import lib.common.core.event.bus.EventBusHelper
import app.base.feature.home.TabLayoutHelper
import app.core.feature.home.event.HomeVisibleEvent
import app.core.feature.home.event.RefreshLocationEvent
import app.base.module.recommend.personalize.PersonalizeRecommendationHelper
import app.location.LocationManager as LocationChangedManager
import app.network.api.getCityList
import app.network.api.getSecretSwitch
import app.network.api.updateMemberRelation
import app.media.file.ActivityUtils
import app.media.file.TextUtils2
import app.core.util.Logger2
import app.util.PrefUtils
import me.daltavia.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Calendar
import java.util.Locale

@NBSInstrumented
class TabHomeFragment : Fragment() {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    private val TAG = TabHomeFragment::class.java.simpleName
    /**
     * Stays null until the first inflate, then is reused so later onCreateView calls skip
     * initCreateView; several methods treat null as "not built yet" and return early.
     */
    private var mView: View? = null
    private var mTabLayoutManager: UiKitTabLayoutManager? = null
    /**
     * This is the only tab title; indexOfTitle looks it up again to fill mSamecityPosition, so
     * both stay in step if it changes.
     */
    private var mSamecityTitle = "附近的人"
    private var mRecommendPosition = -1
    /**
     * Stays -1 until initTabLayoutViewPager runs; tracking, click parameters and the location
     * refresh all compare the current tab index against it.
     */
    private var mSamecityPosition = -1
    /**
     * Set by initFragment when the pager creates the same-city page; before that every refresh
     * made through ?. does nothing.
     */
    private var mSamecityFragment: HomeFragment? = null
    private var mContext: Context? = null
    private var currentMember: CurrentMember? = null
    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment;
     * onDestroy sets it to null, so later postDelayed calls are silently skipped.
     */
    private var handler: Handler? = Handler()
    /**
     * The last tab index onPageSelected acted on; it is used to close the tracking mark of the tab
     * being left before the new tab's mark is opened.
     */
    private var oldPosition = -1
    private var mLocationChangedDialog: CustomTextHintDialog? = null
    private var notifyPermissionDefine: HomeNotifyPermissionDialog? = null //首页通知权限弹窗
    /**
     * The first onResume only flips this flag; every later resume also looks up the province and
     * may refresh for a location change.
     */
    private var mHasInited = false // 是否已经初始化过

    /**
     * Filled from the module configuration in initView; no other code in this class reads it.
     */
    private var mSmallTeamShow = false

    // 个性化推荐是否开启
    private val personalizeRecommendationEnabled: Boolean
        get() {
            // The value is read from the helper on every access, so comparisons always see the
            // latest stored setting.
            AppMethodBeat.i(267105)
            val enabled = PersonalizeRecommendationHelper.isEnabled()
            AppMethodBeat.o(267105)
            return enabled
        }
    /**
     * Snapshot taken at construction. onResume rebuilds when the live value differs, and
     * getUserRecommentState overwrites the snapshot with the server value so that its own save
     * does not cause a second rebuild on the next resume.
     */
    private var mPersonalizeRecommendationEnabledLastValue: Boolean = personalizeRecommendationEnabled
    /**
     * Given to the same-city HomeFragment in initFragment; its onSayHello callback is the path
     * from a like on the list to the notification-permission dialog.
     */
    private val homeFragmentListener: HomeFragment.HomeFragmentListener = object : HomeFragment.HomeFragmentListener {
        override fun onSayHello() {
            AppMethodBeat.i(267072)
            showNotifyPermissionDialogWithClickLike()
            AppMethodBeat.o(267072)
        }
    }

    // 为2时弹出开启通知权限对话框
    private fun showNotifyPermissionDialogWithClickLike() {
        AppMethodBeat.i(267125)
        // Only an exact count of 2 shows the dialog; at 1 or 3 nothing happens. This class only
        // reads the counter and never changes it.
        if (PrefUtils.getIntDefault(mContext, "clicked_home_like_counts", 0) == 2) {
            showHomeNotifyPermissionDialog()
        }
        AppMethodBeat.o(267125)
    }

    fun getCurTabIndex(): Int {
        AppMethodBeat.i(267104)
        // Falls back to 0 when the tab manager has not been built.
        val index = mTabLayoutManager?.getCurrentItem() ?: 0
        AppMethodBeat.o(267104)
        return index
    }

    fun initData() {
        AppMethodBeat.i(267108)
        //请求接口获取用户状态
        getUserRecommentState()
        AppMethodBeat.o(267108)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(TabHomeFragment::class.java.name)
        AppMethodBeat.i(267111)
        super.onCreate(savedInstanceState)
        // The host activity is captured once here and used as the context for dialogs, prefs and
        // location calls.
        mContext = activity
        currentMember = ExtCurrentMember.mine(mContext)
        AppMethodBeat.o(267111)
        NBSFragmentSession.fragmentOnCreateEnd(TabHomeFragment::class.java.name)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(TabHomeFragment::class.java.name, "com.daltavia.ui.home.TabHomeFragment", container)
        AppMethodBeat.i(267112)
        // Registration happens on every onCreateView; the matching unregister is in onDestroy.
        EventBusManager.register(this)
        if (mView == null) {
            mView = inflater.inflate(R.layout.daltavia_fragment_tab_home, container, false)
            initCreateView()
        }
        val rootView = mView
        AppMethodBeat.o(267112)
        NBSFragmentSession.fragmentOnCreateViewEnd(TabHomeFragment::class.java.name, "com.daltavia.ui.home.TabHomeFragment")
        return rootView
    }

    private fun initCreateView() {
        AppMethodBeat.i(267107)
        // With an inactive context the whole setup is skipped and mTabLayoutManager stays null.
        // Later current-item lookups then yield -1, and dotStartOrEnd ignores -1.
        if (ActivityStateUtils.isContextActive(mContext)) {
            initView()
            initData()
            // These tracker calls must follow initView, because they read the current tab from the
            // manager that initView creates.
            SensorsTracker.trackerInstance.setCurrentTab(
                getHomeRecommendOrSameCityOrSmallTeamTitle(mTabLayoutManager?.getCurrentItem() ?: -1)
            )
            dotStartOrEnd(mTabLayoutManager?.getCurrentItem() ?: -1, true)
        }
        AppMethodBeat.o(267107)
    }

    override fun onDestroy() {
        AppMethodBeat.i(267113)
        super.onDestroy()
        // Clears any pending delayed refresh posted by refreshDataWithLocationChanged before the
        // handler is dropped.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        EventBusManager.unregister(this)
        AppMethodBeat.o(267113)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(267114)
        super.onDestroyView()
        AppMethodBeat.o(267114)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(TabHomeFragment::class.java.name, this)
        AppMethodBeat.i(267115)
        super.onPause()
        Logger2.debug(LocationChangedManager.TAG.toString(), "${TAG} -> onPause ::")
        // No pause mark is sent if the view was never inflated.
        if (mView != null) {
            dotStartOrEnd(mTabLayoutManager?.getCurrentItem() ?: -1, false)
        }
        AppMethodBeat.o(267115)
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(TabHomeFragment::class.java.name, "com.daltavia.ui.home.TabHomeFragment")
        AppMethodBeat.i(267116)
        super.onResume()
        Logger2.debug(LocationChangedManager.TAG.toString(), "${TAG} -> onResume :: mHasInited = ${mHasInited}")
        // Announces that home is visible; onPageSelected posts the opposite value.
        EventBusHelper.post(HomeVisibleEvent(true))
        // Example: the snapshot holds true and personalization was switched off elsewhere. The
        // live value is false, so the tabs are rebuilt, the list reloads, and the snapshot becomes
        // false, which stops the next resume from repeating this.
        if (personalizeRecommendationEnabled != mPersonalizeRecommendationEnabledLastValue) {
            initView()
            refreshAllData()
            mPersonalizeRecommendationEnabledLastValue = personalizeRecommendationEnabled
        }
        val currentItem = mTabLayoutManager?.getCurrentItem() ?: -1
        ActionTracker.PageTracker.enterPage(ActionTracker.PageName.HOME_TAB)
        if (mView != null) {
            dotStartOrEnd(currentItem, true)
        }
        SensorsTracker.trackerInstance.setCurrentTab(getHomeRecommendOrSameCityOrSmallTeamTitle(currentItem))
        // The province lookup is asynchronous; refreshDataWithLocationChanged checks isResumed and
        // activity validity again when the callback arrives.
        if (mHasInited) {
            LocationChangedManager.fetchProvinceAsync(mContext) { province ->
                AppMethodBeat.i(267080)
                val needShowDialog = LocationChangedManager.checkPendingChange(mContext, province)
                Logger2.debug(LocationChangedManager.TAG, "${TAG} -> onResume :: province = $province, needShowDialog = $needShowDialog")
                refreshDataWithLocationChanged(province, needShowDialog)
                AppMethodBeat.o(267080)
            }
        } else {
            mHasInited = true
        }
        AppMethodBeat.o(267116)
        NBSFragmentSession.fragmentSessionResumeEnd(TabHomeFragment::class.java.name, "com.daltavia.ui.home.TabHomeFragment")
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveLocationChangedMsg(event: EventLocationChanged?) {
        AppMethodBeat.i(267117)
        Logger2.debug(LocationChangedManager.TAG.toString(), "${TAG} -> receiveLocationChangedMsg :: mView = ${mView}\nevent = ${event}")
        if (event != null && mView != null) {
            val provinceChanged = refreshDataWithLocationChanged(event.province, event.needShowDialog)
            // The shared provinceDiffers flag is cleared only when the delayed-refresh branch ran
            // (a true return), the province is non-empty and the flag was set.
            if (provinceChanged && !TextUtils2.isEmptyText(event.province) && LocationChangedManager.provinceDiffers) {
                LocationChangedManager.provinceDiffers = false
            }
        }
        AppMethodBeat.o(267117)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(TabHomeFragment::class.java.name, "com.daltavia.ui.home.TabHomeFragment", this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(TabHomeFragment::class.java.name, "com.daltavia.ui.home.TabHomeFragment")
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, TabHomeFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    /**
     * Any missing level of the module configuration counts as false. The tab layout is then
     * rebuilt, which replaces mTabLayoutManager.
     */
    private fun initView() {
        AppMethodBeat.i(267110)
        val moduleConfiguration = PrefUtils.getModuleConfiguration(context)
        mSmallTeamShow = moduleConfiguration?.home?.data?.small_team ?: false
        initTabLayoutViewPager()
        AppMethodBeat.o(267110)
    }

    private fun getUserRecommentState() {
        AppMethodBeat.i(267106)
        val market = "-1"
        // The request is enqueued, so this method returns before the response arrives. onFailure
        // is empty, so stored switches stay as they were when the call fails.
        ApiClient.getService().getSecretSwitch(market).enqueue(object : Callback<SecretSwitchBean?> {
            override fun onResponse(call: Call<SecretSwitchBean?>?, response: Response<SecretSwitchBean?>?) {
                AppMethodBeat.i(267071)
                if (response == null || !response.isSuccessful) {
                    AppMethodBeat.o(267071)
                    return
                }
                val bean = response.body()
                // Only items with privacy_type "8" and status "1" touch this preference, and only
                // to set it true; nothing here resets it to false.
                bean?.status_list?.forEach { item: SecretSwitchItem? ->
                    if (item?.privacy_type == "8" && item.status == "1") {
                        AppContextProvider.defaultPreference().putBoolean("pref_key_show_noble_vip", true)
                    }
                }

                // The item with privacy_type "4" drives personalization. Example: status "0" gives
                // false, which is saved and copied into the snapshot; if the fragment is still
                // active, the tabs are rebuilt and the list refreshed.
                bean?.status_list?.forEach { item ->
                    if (item?.privacy_type == "4") {
                        val enabled = item.status == "1"
                        PersonalizeRecommendationHelper.saveEnabled(enabled, false, SensorsTracker.trackerInstance.userId)
                        mPersonalizeRecommendationEnabledLastValue = enabled
                        when {
                            enabled -> {
                                // This return leaves onResponse because forEach is inline, so no
                                // later items are visited.
                                AppMethodBeat.o(267071)
                                return
                            }
                            ActivityStateUtils.isFragmentActive(this@TabHomeFragment) -> {
                                // 调用关闭接口后刷新列表
                                initView()
                                refreshData()
                            }
                        }
                    }
                }

                AppMethodBeat.o(267071)
            }

            override fun onFailure(call: Call<SecretSwitchBean?>?, t: Throwable?) {
            }
        })
        AppMethodBeat.o(267106)
    }

    //根据坐标获取地点id，用来赋值交友意向城市
    private fun convertLocationId() {
        AppMethodBeat.i(267101)
        // Uses the CITY_CONVERT location to look up a city. A null model sends empty city and
        // province names.
        LocationService.getInstance().requestLocation(LocationType.CITY_CONVERT) { model: LocationModel? ->
            AppMethodBeat.i(267069)
            ApiClient.getService().getCityList(model?.city ?: "", model?.province ?: "")
                .enqueue(object : Callback<RecBean.CityListBean?> {
                    override fun onResponse(call: Call<RecBean.CityListBean?>, response: Response<RecBean.CityListBean?>) {
                        AppMethodBeat.i(267068)
                        Logger2.info("LocationChoicePresenterss", response.body()?.toJson())
                        val relationshipProposal = ExtCurrentMember.mine(context).requireRelationshipProposal()
                        response.body()?.let {
                            // A null Id or parent_id is stored as 0.
                            relationshipProposal.city_id = it.Id?.toInt() ?: 0
                            relationshipProposal.city = it.name
                            relationshipProposal.location_id = it.parent_id?.toInt() ?: 0
                        }
                        // This runs even when the body is null, and then sends the proposal values
                        // as they already were.
                        upgradeFilterLocation()
                        AppMethodBeat.o(267068)
                    }

                    override fun onFailure(call: Call<RecBean.CityListBean?>, t: Throwable) {
                        AppMethodBeat.i(267067)
                        AppMethodBeat.o(267067)
                    }
                })
            AppMethodBeat.o(267069)
        }
        AppMethodBeat.o(267101)
    }

    private fun dotStartOrEnd(currentItem: Int, isStart: Boolean) {
        AppMethodBeat.i(267103)
        // -1 means there is no tab manager or no current tab, so nothing is tracked.
        if (currentItem == -1) {
            AppMethodBeat.o(267103)
            return
        }
        // A start mark sets the page title and view track, and turns on the same-city view ids
        // only for that tab. An end mark turns the ids off whatever the tab and records the
        // element title key.
        if (isStart) {
            SensorsTracker.trackerInstance.apply {
                setPageTitle(getHomeRecommendOrSameCityOrSmallTeamTitle(currentItem))
                setViewTrack(getHomeRecommendOrSameCityOrSmallTeamTitle(currentItem), false)
                if (currentItem == mSamecityPosition) {
                    mSamecityFragment?.setSensorsViewIds(true)
                }
            }
        } else {
            mSamecityFragment?.setSensorsViewIds(false)
            SensorsTracker.trackerInstance.setAppElementTitle(
                SensorsTracker.trackerInstance.getTitleKey(
                    getHomeRecommendOrSameCityOrSmallTeamTitle(currentItem)))
        }
        AppMethodBeat.o(267103)
    }

    private fun dailyShowedTipsStatus(tag: Int) {
        AppMethodBeat.i(267102)
        // Stores the day-of-year number that checkDailyShowedTips compares with.
        AppContextProvider.preferenceHelper().putInt(LOCATION_TIPS_SHOW_DATE, tag)
        AppMethodBeat.o(267102)
    }

    private fun checkDailyShowedTips(dayTime: Int): Boolean {
        AppMethodBeat.i(267100)
        Logger2.log("mLocationChangedDialog", "daytime = $dayTime, LastShowTime =" +
                "${AppContextProvider.preferenceHelper().getInt(LOCATION_TIPS_SHOW_DATE)}, isShowing =" +
                "${mLocationChangedDialog?.isShowing}")
        // The result is true only when the stored day differs from dayTime and no location dialog
        // is showing. Example: stored 44, today 45, no dialog gives true; stored 45, today 45
        // gives false.
        val isShowed =
            (AppContextProvider.preferenceHelper().getInt(LOCATION_TIPS_SHOW_DATE) == dayTime
                    || mLocationChangedDialog?.isShowing == true)
                .not()
        AppMethodBeat.o(267100)
        return isShowed
    }

    private fun initTabLayoutViewPager() {
        AppMethodBeat.i(267109)
        // If mContext is null the callback sets the background to null.
        TabLayoutHelper.bindBackground(mView, TAG) {
            AppMethodBeat.i(267073)
            AppMethodBeat.i(267074)
            mView?.background = mContext?.let { ContextCompat.getDrawable(it, com.obrovan.yueai.R.drawable.bg_find_love_tab) }
            AppMethodBeat.o(267074)
            AppMethodBeat.o(267073)
        }
        TabLayoutHelper.bindTabLayout(mView?.findViewById<UiKitTabLayout>(R.id.stl_home), TAG)
        // mContext must be non-null here, or the !! throws.
        mTabLayoutManager = UiKitTabLayoutManager(mContext!!)
        mTabLayoutManager?.addTitle(mSamecityTitle)
        mTabLayoutManager?.addFragment(HomeFragment::class.java)
        // The position is looked up after the only title is added, so with this one tab it is 0.
        mSamecityPosition = mTabLayoutManager?.indexOfTitle(mSamecityTitle) ?: -1
        mTabLayoutManager?.setTabSize(16f, 19f)
        val push = (activity as? MainActivity)?.intent?.getStringExtra("intent_key_push")
        Logger2.verbose(TAG, "initTabLayoutViewPager :: decode intent_key_push = $push")
        // A launch from a push extra of "home_samecity" passes intent_key_push = 1 to the
        // same-city page.
        if (push == "home_samecity") { //首页界面因推送启动
            mTabLayoutManager?.putArgument(mSamecityPosition, "intent_key_push", 1)
        }
        mTabLayoutManager?.putArgument(mSamecityPosition, Gender.instance.argumentKey(), true)
        // Lined up with the selected tab, so the first real switch closes this tab's mark.
        oldPosition = mSamecityPosition
        mTabLayoutManager?.selectTab(oldPosition)

        (activity as? MainActivity)?.apply {
            updateBlindDataFloatViewSecondTab(mSamecityPosition, true)
        }

        mTabLayoutManager?.apply {
            // The offscreen limit equals the tab count, so every page is kept alive; here that is
            // 1.
            setOffscreenPageLimit(getTabCount())
        }
        mTabLayoutManager?.setFragmentListener(object : UiKitTabLayoutManager.TabLayoutListener {

            // When personalization is off, the same-city page gets the filters saved in prefs as
            // soon as it is created.
            override fun initFragment(fragment: Fragment, position: Int) {
                AppMethodBeat.i(267077)
                // Samecity init
                if (position == mSamecityPosition) {
                    mSamecityFragment = fragment as? HomeFragment
                    mSamecityFragment?.setHomeFragmentListener(homeFragmentListener)
                    if (!personalizeRecommendationEnabled) {
                        refreshSameCitySelectData()
                    }
                }
                AppMethodBeat.o(267077)
            }

            override fun onPageSelected(position: Int) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this)
                AppMethodBeat.i(267078)
                EventBusHelper.post(HomeVisibleEvent(false))
                Logger2.debug(TAG, "--- onPageSelected ---- " +
                        " position =  $position   oldPosition  =  $oldPosition")
                // Selecting the tab that is already current skips the end and start marks and the
                // click event.
                if (oldPosition != position) {
                    dotStartOrEnd(oldPosition, false)
                    dotStartOrEnd(position, true)
                    sensorsAppClick(SensorsTracker.trackerInstance.currentPage)
                    oldPosition = position
                }
                SensorsTracker.trackerInstance
                    .setCurrentTab(getHomeRecommendOrSameCityOrSmallTeamTitle(position))
                (activity as? MainActivity)?.apply {
                    updateBlindDataFloatViewSecondTab(position, false)
                }
                // Every page selection also checks the province and may show the location dialog
                // or queue a refresh.
                LocationChangedManager.fetchProvinceAsync(mContext) { province ->
                    AppMethodBeat.i(267076)
                    val pendingChanged = LocationChangedManager.checkPendingChange(mContext, province)
                    Logger2.debug(LocationChangedManager.TAG, "${TAG} -> onPageSelected :: province = $province, needShowDialog = $pendingChanged")
                    refreshDataWithLocationChanged(province, pendingChanged)
                    AppMethodBeat.o(267076)
                }
                (activity as? MainActivity)?.apply {
                    updateBlindDateMomentInHomeTab(this@TabHomeFragment.getCurTabIndex())
                }
                (activity as? MainActivity)?.apply {
                    updateRedEnvelopeFloatViewInHome()
                }
                AppMethodBeat.o(267078)
                NBSActionInstrumentation.onPageSelectedExit()
            }
        })
        mView?.findViewById<UnscrollViewPager?>(R.id.viewpager)?.apply {
            // Turning the limit off lets the pager scroll.
            mLimitScroll = false
        }
        // This runs last so the listener and page arguments are in place before pages are created;
        // childFragmentManager makes the pages children of this fragment.
        mTabLayoutManager?.setupWithViewPager(
            childFragmentManager,
            mView?.findViewById<UnscrollViewPager>(R.id.viewpager),
            mView?.findViewById<UiKitTabLayout>(R.id.stl_home), 10
        )
        AppMethodBeat.o(267109)
    }

    private fun sensorsAppClick(elementTile: String) {
        AppMethodBeat.i(267122)
        // Elvis binds tighter than ==, so this reads as (current ?: -1) == mSamecityPosition.
        val eventParams = if (mTabLayoutManager?.getCurrentItem()
            ?: -1 == mSamecityPosition) "同城" else ""
        SensorsTracker.trackerInstance.trackAppClick(elementTile, eventParams)
        AppMethodBeat.o(267122)
    }

    fun refreshSameCitySelectData() {
        AppMethodBeat.i(267121)
        // Missing prefs default to an empty city and id and to ages "0". A non-numeric age makes
        // toInt throw; the catch logs it and the child is left unchanged.
        val changeCity = PrefUtils.getString(context, "local_key_city_name") ?: ""
        val location_id = PrefUtils.getString(context, "local_key_location_id") ?: ""
        val ageStart = PrefUtils.getString(context, "local_key_age_start") ?: "0"
        val ageEnd = PrefUtils.getString(context, "local_key_age_end") ?: "0"
        try {
            mSamecityFragment?.setSameCitySelectData(location_id, changeCity, ageStart.toInt(), ageEnd.toInt())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        AppMethodBeat.o(267121)
    }

    private fun getHomeRecommendOrSameCityOrSmallTeamTitle(index: Int): String {
        return when {
            index == mSamecityPosition -> "首页同城"
            else -> "首页同城"
        }
    }

    /**
     * Unlike refreshAllData, this does nothing when the view was never built.
     */
    fun refreshData() {
        AppMethodBeat.i(267119)
        if (mView == null) {
            AppMethodBeat.o(267119)
            return
        }
        mSamecityFragment?.refreshData()
        AppMethodBeat.o(267119)
    }

    private fun refreshAllData() {
        AppMethodBeat.i(267118)
        mSamecityFragment?.refreshData()
        AppMethodBeat.o(267118)
    }

    /**
     * Returns true only when the delayed refresh is posted; every other path, including showing
     * the dialog, returns false. A non-empty province is wrapped in double quotes, so Anhui
     * becomes "Anhui" with the quotes, and this quoted form goes into both the dialog text and the
     * upload.
     */
    private fun refreshDataWithLocationChanged(province: String?, showDialog: Boolean): Boolean {
        AppMethodBeat.i(267120)
        val mProvince = if(TextUtils2.isEmptyText(province)) "" else "\"$province\""
        Logger2.debug(LocationChangedManager.TAG.toString(), "refreshDataWithLocationChanged :: mProvince = $mProvince, showDialog = $showDialog, isResumed = $isResumed")
        // An invalid activity stops everything; nothing is deferred for later.
        if (!ActivityUtils.isActivityValid(mContext)) {
            AppMethodBeat.o(267120)
            return false
        }
        if (isResumed) {
            //处理有tab的位置的刷新逻辑
            Logger2.debug(
                LocationChangedManager.TAG.toString(), "refreshDataWithLocationChanged :: " +
                        "currentItem = ${mTabLayoutManager?.getCurrentItem()}, " +
                        "needRefreshHomeRecommendData = ${LocationChangedManager.dataChanged}, " +
                        "needRefreshSameCityData = ${LocationChangedManager.refreshPending}"
            )
            // The location-change dialog and the delayed refresh only run when the current tab
            // index equals mSamecityPosition. A null tab manager counts as index 0.
            if (mTabLayoutManager?.getCurrentItem() ?: 0 == mSamecityPosition) {
                if (showDialog){// 弹窗
                    // A new dialog is built unless one is already showing; a stored dialog that is
                    // not showing is replaced.
                    if (mLocationChangedDialog == null || mLocationChangedDialog?.isShowing != true) {
                        mLocationChangedDialog = mContext?.let { CustomTextHintDialog(it).setCancelabelTouchOutside(false) }
                        mLocationChangedDialog?.setTitleText(getString(com.obrovan.yueai.R.string.location_dialog_title_text))
                            ?.setContentText(getString(com.obrovan.yueai.R.string.location_dialog_content_text, mProvince))
                            ?.setNegativeText(getString(com.obrovan.yueai.R.string.location_dialog_negative_text))
                            ?.setPositiveText(getString(com.obrovan.yueai.R.string.location_dialog_positive_text))
                            ?.setOnClickListener(object : CustomTextHintDialog.DialogClickListener {
                                override fun onNegativeClick(dialog: CustomTextHintDialog) {
                                    AppMethodBeat.i(267081)
                                    AppMethodBeat.o(267081)
                                }

                                override fun onPositiveClick(dialog: CustomTextHintDialog) {
                                    AppMethodBeat.i(267082)
                                    LocationChangedManager.uploadMyLocationInfo(mContext, mProvince)
                                    AppMethodBeat.o(267082)
                                }
                            })
                            ?.show()
                    }
                    // The dirty flag is cleared and the analytics event sent every time this
                    // branch runs, even when a showing dialog meant no new one was built.
                    LocationChangedManager.setLocationDirty(false)
                    // 记录神策
                    SensorsTracker.trackerInstance.trackEvent(
                        "bd_location_changed_dialog",
                        SensorsJsonObject.build().put("bd_location_changed_show", "显示位置变更提示弹窗")
                    )
                    AppMethodBeat.o(267120)
                    return false
                } else if (LocationChangedManager.dataChanged || LocationChangedManager.refreshPending) {
                    // Evaluated now, not when the runnable runs. Example: with no manager and
                    // mSamecityPosition 0, the outer check passes because the null index counts as
                    // 0, but this yields false, so the runnable only clears dataChanged.
                    val needRefreshSameCityData = mTabLayoutManager?.let {
                        it.getCurrentItem() == mSamecityPosition
                    } ?: false
                    // After a 1000 ms delay the runnable checks activity validity again through
                    // context, which may have changed in the meantime.
                    handler?.postDelayed(object : Runnable {
                        @Transient
                        var runnableInspect: NBSRunnableInspect? = NBSRunnableInspect()

                        override fun run() {
                            runnableInspect?.preRunMethod()
                            AppMethodBeat.i(267083)
                            if (ActivityUtils.isActivityValid(context)) {
                                // On the same-city tab it reloads only if refreshPending is still
                                // set when it runs, then clears it; otherwise it clears
                                // dataChanged without reloading.
                                if (needRefreshSameCityData) {
                                    if (LocationChangedManager.refreshPending) {
                                        mSamecityFragment?.refreshData()
                                        LocationChangedManager.refreshPending = false
                                    }
                                } else {
                                    if (LocationChangedManager.dataChanged)
                                        LocationChangedManager.dataChanged = false
                                }
                            }
                            AppMethodBeat.o(267083)
                            runnableInspect?.sufRunMethod()
                        }
                    }, 1000)
                } else {
                    AppMethodBeat.o(267120)
                    return false
                }
            } else {
                AppMethodBeat.o(267120)
                return false
            }
        } else {
            AppMethodBeat.o(267120)
            return false
        }
        AppMethodBeat.o(267120)
        return true
    }

    /**
     * 调起开启推荐通知权限的引导窗口
     */
    private fun showHomeNotifyPermissionDialog() {
        AppMethodBeat.i(267123)
        // Built once, the first time it is needed, and reused; mContext must be non-null.
        if (notifyPermissionDefine == null) {
            notifyPermissionDefine = HomeNotifyPermissionDialog(mContext!!)
        }
        notifyPermissionDefine?.show()
        AppMethodBeat.o(267123)
    }

    private fun showLocationChangeTips(location: String) {
        AppMethodBeat.i(267124)
        if (!ActivityStateUtils.isContextActive(mContext)) {
            AppMethodBeat.o(267124)
            return
        }
        // The day of year is the per-day key, so the tips appear at most once for each key value.
        val dayOfYear = Calendar.getInstance(Locale.CHINA).get(Calendar.DAY_OF_YEAR)
        var checkDaily = checkDailyShowedTips(dayOfYear)
        //如果可以显示，更新变更状态，弹出tips
        if (checkDaily && location.isNotEmpty()) {
            Logger2.log("mLocationChangedDialog", "goto ShowDialog")
            // A new dialog is built every time the check passes, replacing the stored reference.
            mLocationChangedDialog = mContext?.let { CustomTextHintDialog(it).setCancelabelTouchOutside(false) }
            mLocationChangedDialog?.setTitleText(getString(com.obrovan.yueai.R.string.filter_location_dialog_title_text, location))
                ?.setContentText(getString(com.obrovan.yueai.R.string.filter_location_dialog_content_text, location))
                ?.setNegativeText(getString(com.obrovan.yueai.R.string.filter_location_dialog_negative_text))
                ?.setPositiveText(getString(com.obrovan.yueai.R.string.filter_location_dialog_positive_text))
                ?.setOnClickListener(object : CustomTextHintDialog.DialogClickListener {
                    override fun onNegativeClick(dialog: CustomTextHintDialog) {
                        AppMethodBeat.i(267084)
                        AppMethodBeat.o(267084)
                    }

                    override fun onPositiveClick(dialog: CustomTextHintDialog) {
                        AppMethodBeat.i(267085)
                        convertLocationId()
                        AppMethodBeat.o(267085)
                    }
                })?.show()
            // The day is recorded right after showing, so checkDailyShowedTips returns false for
            // the rest of that day.
            dailyShowedTipsStatus(dayOfYear)
        } else {
            Logger2.log(
                "mLocationChangedDialog", "checkDaily = ${checkDailyShowedTips(dayOfYear)} ,location = $location  isShow=${mLocationChangedDialog?.isShowing}")
        }
        // As in the dialog branch of refreshDataWithLocationChanged, the dirty flag is cleared and
        // the event tracked whether or not the tips were shown.
        LocationChangedManager.setLocationDirty(false)
        // 记录神策
        SensorsTracker.trackerInstance.trackEvent(
            "bd_location_changed_dialog",
            SensorsJsonObject.build().put("bd_location_changed_show", "显示位置变更提示弹窗")
        )
        AppMethodBeat.o(267124)
    }

    fun upgradeFilterLocation() {
        AppMethodBeat.i(267126)
        // Reads a fresh member snapshot, which picks up the ids convertLocationId just wrote
        // rather than the copy taken in onCreate.
        val currentMember = ExtCurrentMember.mine(mContext)
        val params: MutableMap<String, Int> = HashMap()
        params["member_relation_proposal[location_id]"] = currentMember.relationshipProposal.location_id
        params["member_relation_proposal[city_id]"] = currentMember.relationshipProposal.city_id
        ApiClient.getService().updateMemberRelation(currentMember.id, currentMember.token, params, HashMap())
            .enqueue(object : Callback<MemberSmall?> {
                override fun onResponse(call: Call<MemberSmall?>, response: Response<MemberSmall?>) {
                    AppMethodBeat.i(267087)
                    // A response that arrives after the context is inactive is dropped.
                    if (!ActivityStateUtils.isContextActive(mContext)) {
                        AppMethodBeat.o(267087)
                        return
                    }
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            Logger2.info("LocationChoicePresenter", response.body().toString())
                            // Only a successful response with a body posts RefreshLocationEvent;
                            // error responses go to ApiClient.handleError, and transport failures
                            // are ignored.
                            EventBusManager.post(RefreshLocationEvent())
                        }
                    } else {
                        ApiClient.handleError(mContext, response)
                    }
                    AppMethodBeat.o(267087)
                }

                override fun onFailure(call: Call<MemberSmall?>, t: Throwable) {
                    AppMethodBeat.i(267086)
                    AppMethodBeat.o(267086)
                }
            })
        AppMethodBeat.o(267126)
    }

    companion object {
        /**
         * Preference key holding the day of year on which the location tips were last shown.
         */
        const val LOCATION_TIPS_SHOW_DATE = "locationTipShowDate"
    }
}
