/*
 * Builds a pager with four tabs: three FindFriendTabFragment pages and one FindFriendFragment. It
 * records each tab's index by looking up its title, and maps config keys to those indexes so an
 * intent extra or a bus event can pick a tab by name. Tab changes drive SensorsTracker page enter
 * and leave through dotStartOrEnd, with oldPosition remembering the previous tab, and onPause and
 * onResume repeat the leave and start for the current tab. onCreateView builds the view only once,
 * running initView, the daily one-key-attention request and the matchmaker presenter setup in that
 * order. onResume rebuilds the tabs when the personalize-recommendation flag differs from the
 * value last read.
 */
package com.daltavia.ui.home

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.core.base.sensors.SensorsTracker
import app.core.base.track.ActionTracker.PageName
import app.core.base.sensors.page.PageTracker
import app.base.common.util.activity.isForeground
import common.modules.base.utils.thread.MainThreadHelper
import base.app.feature.matchmaker.model.OpenLiveSource as CupidTabType
import app.base.feature.cupid.utils.CupidUtils
import app.base.feature.home.TabLayoutHelper
import app.base.feature.home.event.TabRelocateEvent
import app.core.feature.cupid.matchmaker.contract.PresenterApi as SearchPresenter
import app.core.feature.cupid.matchmaker.contract.CupidMatchmakerModel
import cupid.matchmaker.presenter.CupidMatchmakerPresenter
import app.location.LocationManager
import app.core.feature.member.api.MemberApi
import app.base.module.recommend.personalize.PersonalizeRecommendationHelper
import app.media.file.ActivityUtils
import app.media.file.TextUtils2 as TextUtil
import app.core.module.router.ArouterHelper
import app.core.util.Logger2
import app.util.PrefUtils
import app.network.api.ApiClient
import app.network.api.governTip
import app.network.api.oneKeyAttention
import com.obrovan.yueai.MainActivity
import com.obrovan.yueai.R
import com.daltavia.core.uikit.view.tablayout.UiKitTabLayoutManager
import com.daltavia.event.EventBusManager
import com.daltavia.event.EventShowBlindDateTab
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.abtest.onekeyattention.OneKeyAttentionFragment_AB_1
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.configure_ui.event.EventUiConfigTab
import com.daltavia.ui.home.mvp.view.HomeSearchView
import com.daltavia.ui.live.video.CupidGovernDialog
import com.daltavia.ui.live.video.bean.GovernTip
import com.daltavia.ui.live.video.widget.presenterView.MatchMakerDialog
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.V2Member
import kotlinx.android.synthetic.main.fragment_new_find_friend.view.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.Serializable
import java.util.ArrayList

class TabCupidFragment : Fragment() {
    private var hasShowGovernDialog: Boolean = false
    /**
     * Holds the stored refuse flag read by getAttentionList; when it is true the attention request
     * is skipped.
     */
    private var hasShowAttention: Boolean = false
    private val TAG = TabCupidFragment::class.java.simpleName
    /**
     * Titles double as lookup keys, because initView finds each position with indexOfTitle, so
     * every title must be distinct; mFriendAllTitle is reassigned in initView from the personalize
     * flag.
     */
    private var mFriendAllTitle: String = "推荐"
    private var mPkOpenlyTitle: String = "好看"
    private var mGreatAudioTitle: String = "好听"
    private var mMoreFriendsTitle: String = "多人"
    /**
     * -1 means unassigned and also stays -1 when there is no tab manager; dotStartOrEnd and
     * getSensorsTitle treat negative positions as no tab, so such a value never matches a real
     * page.
     */
    private var mFriendAllPosition = -1
    private var mPkOpenlyPosition = -1
    private var mGreatAudioPosition = -1
    private var mMoreFriendsPosition = -1
    /**
     * Last position that onPageSelected started tracking for; it starts at -1, so the first leave
     * call returns early.
     */
    private var oldPosition = -1
    /**
     * Filled by the TabLayoutListener.initFragment callback as the manager creates each page, so
     * they stay null until then and every use is a null-checked call.
     */
    private var mFriendAllFragment: FindFriendTabFragment? = null
    private var mPkOpenlyFragment: FindFriendTabFragment? = null
    private var mGreatAudioFragment: FindFriendTabFragment? = null
    private var mMoreFriendsFragment: FindFriendFragment? = null
    private var mContext: Context? = null
    private var mView: View? = null
    private var mTabLayoutManager: UiKitTabLayoutManager? = null
    private var mCurrentMember: CurrentMember? = null
    private var mHandler: Handler? = null
    private var attentionList: ArrayList<V2Member>? = null
    private var applyCupidLimitDialog: CustomTextHintDialog? = null
    /**
     * Maps the keys find_love, find_friend, great_audio and more_friends to tab indexes; initView
     * reads it for the intent's sub_tab_name and relocateTab reads it for bus events.
     */
    private val mTabConfig = hashMapOf<String, Int>()
    private var mSearchPresenter: SearchPresenter? = null
    private var makerDialog: MatchMakerDialog? = null
    /**
     * Read once at construction and compared in onResume to decide whether the tabs must be
     * rebuilt.
     */
    private var mPersonalizeRecommendationEnabledLastValue: Boolean = getPersonalizeRecommendationEnabled()

    /**
     * 开始或结束当前子页签的打点
     */
    private fun dotStartOrEnd(position: Int, start: Boolean) {
        // -1 arrives from the first onPageSelected, where oldPosition is still -1, and from
        // onPause or onResume when there is no manager.
        if (position == -1) return
        if (start) {
            // Start sets the page title and disables view ids for it, then only the child at this
            // position re-enables its own ids; a position matching none of the four re-enables
            // nothing.
            SensorsTracker.run {
                setSensorsTitle(getSensorsTitle(position))
                setViewIdsEnabled(getSensorsTitle(position), false)
                when (position) {
                    // The lambda reads the field when it runs 200 ms later, so a child assigned by
                    // initFragment within that delay is still reached.
                    mFriendAllPosition -> MainThreadHelper.postDelayed(200) { mFriendAllFragment?.setSensorsViewIds(true) }
                    mPkOpenlyPosition -> MainThreadHelper.postDelayed(200) { mPkOpenlyFragment?.setSensorsViewIds(true) }
                    mGreatAudioPosition -> MainThreadHelper.postDelayed(200) { mGreatAudioFragment?.setSensorsViewIds(true) }
                    mMoreFriendsPosition -> MainThreadHelper.postDelayed(200) { mMoreFriendsFragment?.setSensorsViewIds(true) }
                }
            }
        } else {
            // Leaving disables view ids on all four children whatever the position, then reports
            // leave for the page id built from the left tab's title.
            mFriendAllFragment?.setSensorsViewIds(false)
            mPkOpenlyFragment?.setSensorsViewIds(false)
            mGreatAudioFragment?.setSensorsViewIds(false)
            mMoreFriendsFragment?.setSensorsViewIds(false)
            SensorsTracker.trackPageLeave(SensorsTracker.pageIdOf(getSensorsTitle(position)))
        }
    }

    private fun getAttentionList() {
        // Once the isNotToday check passes, the timestamp is written before the request goes out,
        // so a failed request is not retried until the check passes again.
        if (!PrefUtils.isNotToday(context, "today_get_one_key_attention")) return
        PrefUtils.saveLong("today_get_one_key_attention", System.currentTimeMillis())
        // A true value stored from an earlier response's refuse flag stops the request on every
        // later day too.
        hasShowAttention = PrefUtils.getBooleanDefault(context, "show_one_key_attention", false)
        Logger2.debug(TAG, "getAttentionList :: before   hasShowAttention = $hasShowAttention")

        if (hasShowAttention) {
            return
        }
        Logger2.debug(TAG, "getAttentionList :: after  hasShowAttention = $hasShowAttention")
        ApiClient.apiService().oneKeyAttention().enqueue(object : Callback<ApiResult> {
            override fun onFailure(call: Call<ApiResult>, t: Throwable) {
                ApiClient.reportError(context, "请求失败", t)
            }

            override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {
                // The response is dropped when the context is no longer active, so no dialog is
                // shown on a finished screen.
                if (!ActivityUtils.isActive(context)) return
                if (response.isSuccessful) {
                    attentionList = response.body()?.members
                    if (null != attentionList) {
                        // The dialog appears only for a non-empty list; an empty or missing list
                        // still reaches the refuse save below.
                        if ((attentionList?.size ?: 0) > 0) {
                            val bundle = Bundle()
                            val d = OneKeyAttentionFragment_AB_1()
                            bundle.putSerializable("memberList", attentionList as Serializable)
                            d.arguments = bundle
                            d.show(getChildFragmentManager(), "center_dialog")
                        }
                    }
                    // A missing body or refuse flag saves false, so the request can run again on a
                    // later day.
                    PrefUtils.saveBooleanCommit(context, "show_one_key_attention", response.body()?.refuse
                            ?: false)
                    Logger2.debug(TAG, "getAttentionList :: showAttention success  refuse=${response.body()?.refuse}")
                }
            }
        })
    }

    /**
     * Returns 0 before the manager exists.
     */
    fun getCurTabIndex(): Int = mTabLayoutManager?.getCurrentItem() ?: 0

    /**
     * Each path that shows no dialog calls c at once: on failure, on an unsuccessful response,
     * when tip is not true, or when the content is empty. When the dialog is shown, c is handed to
     * showTipDialog and runs from the dialog's callback instead.
     */
    private fun getGovernTipDialog(c: () -> Unit) {
        ApiClient.apiService().governTip().enqueue(object : Callback<GovernTip> {
            override fun onFailure(call: Call<GovernTip>, t: Throwable) {
                ApiClient.reportError(mContext, "请求失败；", t)
                c()
            }

            override fun onResponse(call: Call<GovernTip>, response: Response<GovernTip>) {
                when {
                    response.isSuccessful -> {
                        when {
                            response.body()?.tip == true -> {
                                val tip = response.body()?.content
                                if (!TextUtil.isEmpty(tip)) {
                                    showTipDialog(response.body(), c)
                                    // The key carries the member id, so the record is kept per
                                    // member; if mCurrentMember is null the suffix is the text
                                    // null.
                                    PrefUtils.saveLong("today_has_show_govern_dialog" + mCurrentMember?.id, System.currentTimeMillis())
                                } else c()
                            }
                            else -> c()
                        }
                    }
                    else -> c()
                }
            }
        })
    }

    private fun getPersonalizeRecommendationEnabled() = PersonalizeRecommendationHelper.isEnabled()

    /**
     * Example: for a page equal to mPkOpenlyPosition, the result is the cupid tab string, a dash,
     * then mPkOpenlyTitle. For the more-friends page it is the child's own current tab title, or
     * an empty string before that child exists; the first matching branch wins.
     */
    private fun getSensorsTitle(page: Int): String {
        if (page < 0) return ""
        return when (page) {
            mFriendAllPosition -> "${getString(R.string.daltavia_tab_item_cupid_b)}-$mFriendAllTitle"
            mPkOpenlyPosition -> "${getString(R.string.daltavia_tab_item_cupid_b)}-$mPkOpenlyTitle"
            mGreatAudioPosition -> "${getString(R.string.daltavia_tab_item_cupid_b)}-$mGreatAudioTitle"
            mMoreFriendsPosition -> mMoreFriendsFragment?.currentTabTitle ?: ""
            else -> ""
        }
    }

    /**
     * Returns the full display width in pixels, read from the default display's metrics.
     */
    fun getWidth(context: Context): Int {
        val dm = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(dm)
        return dm.widthPixels
    }

    /**
     * Does nothing until onCreateView has set mView. Both branches show the create button and
     * build the same presenter, but when CupidUtils.isEnabled() is false this waits for
     * fetchMember to succeed. Until then the avatar lambda's mSearchPresenter?.onApply() does
     * nothing.
     */
    private fun initSearchPresenter() {
        mView?.let {
            val fragmentManager = childFragmentManager
            val searchView = HomeSearchView(
                fragmentManager,
                it.iv_search,
                it.cupid_top_create_group_bt,
                null,
                matchMakerAvator@{
                    mSearchPresenter?.onApply()
                }
            )
            if (CupidUtils.isEnabled()) {
                it.cupid_top_create_group_bt.visibility = View.VISIBLE
                mSearchPresenter = CupidMatchmakerPresenter(searchView,
                        CupidMatchmakerModel(),
                        CupidTabType.TAB_ODE_TO_JOY)
            } else {
                // 拉取成员信息成功后再显示创建按钮
                MemberApi.fetchMember(it.context, SearchPresenterCallback(it, searchView, this))
            }
        }
    }

    /**
     * 初始化顶部子页签和页面
     */
    private fun initView() {
        // A new manager is made on each call, so titles, positions, tab config and arguments are
        // all rebuilt when onResume runs this again.
        mTabLayoutManager = UiKitTabLayoutManager(requireContext())
        mTabLayoutManager?.setOffscreenPageLimit(6)

        TabLayoutHelper.bindBackground(mView, TAG) {
            mView?.background = ContextCompat.getDrawable(requireContext(),
                    R.drawable.bg_find_love_tab)
        }
        TabLayoutHelper.bindTabLayout(mView?.stl_cupid, TAG)

        mView?.viewpager?.setBackgroundColor(Color.TRANSPARENT)


        // 先去获取标题
        mFriendAllTitle = if (getPersonalizeRecommendationEnabled())
            "推荐"
        else
            "首页"

        // Titles and fragment classes are added in pairs, so this order fixes each tab's index;
        // the positions below are looked up rather than hard-coded.
        mTabLayoutManager?.addTitle(mFriendAllTitle)
        mTabLayoutManager?.addFragment(FindFriendTabFragment::class.java)

        mTabLayoutManager?.addTitle(mPkOpenlyTitle)
        mTabLayoutManager?.addFragment(FindFriendTabFragment::class.java)

        mTabLayoutManager?.addTitle(mGreatAudioTitle)
        mTabLayoutManager?.addFragment(FindFriendTabFragment::class.java)

        mTabLayoutManager?.addTitle(mMoreFriendsTitle)
        mTabLayoutManager?.addFragment(FindFriendFragment::class.java)

        // Each lookup is also stored in mTabConfig under its key, which is what lets sub_tab_name
        // and TabRelocateEvent select tabs by name.
        mFriendAllPosition = mTabLayoutManager?.indexOfTitle(mFriendAllTitle)
                ?: -1
        mTabConfig["find_love"] = mFriendAllPosition

        mPkOpenlyPosition = mTabLayoutManager?.indexOfTitle(mPkOpenlyTitle)
                ?: -1
        mTabConfig["find_friend"] = mPkOpenlyPosition

        mGreatAudioPosition = mTabLayoutManager?.indexOfTitle(mGreatAudioTitle)
                ?: -1
        mTabConfig["great_audio"] = mGreatAudioPosition

        mMoreFriendsPosition = mTabLayoutManager?.indexOfTitle(mMoreFriendsTitle)
                ?: -1
        mTabConfig["more_friends"] = mMoreFriendsPosition

        // Only the first three tabs receive arguments; both flags fall back to false when their
        // configuration is missing.
        mTabLayoutManager?.apply {
            val smallTeam = PrefUtils.getModuleConfiguration(mContext)?.home?.data?.small_team
                    ?: false
            val sevenFriendOn = PrefUtils.getV3ModuleConfig(mContext)?.seven_friend_on
                    ?: false
            putArgument(mFriendAllPosition, "small_team_tag_id", "all")
            putArgument(mFriendAllPosition, "small_team_tag_name", mFriendAllTitle)
            putArgument(mFriendAllPosition, "show_smallteam", smallTeam)
            putArgument(mFriendAllPosition, "show_makefriend", sevenFriendOn)

            putArgument(mPkOpenlyPosition, "small_team_tag_id", "makefriend_openly")
            putArgument(mPkOpenlyPosition, "small_team_tag_name", mPkOpenlyTitle)
            putArgument(mPkOpenlyPosition, "show_smallteam", smallTeam)
            putArgument(mPkOpenlyPosition, "show_makefriend", sevenFriendOn)

            putArgument(mGreatAudioPosition, "small_team_tag_id", "good_voice")
            putArgument(mGreatAudioPosition, "small_team_tag_name", mGreatAudioTitle)
            putArgument(mGreatAudioPosition, "show_smallteam", smallTeam)
            putArgument(mGreatAudioPosition, "show_makefriend", sevenFriendOn)
        }


        mTabLayoutManager?.setTabSize(16f, 20f)

        // Example: a sub_tab_name of find_friend resolves through mTabConfig to mPkOpenlyPosition
        // and that tab is selected. An unknown name logs a warning and falls back to 0, and a
        // missing extra falls back to 0 without a warning.
        val subTabName = activity?.intent?.getStringExtra("sub_tab_name")
        val nameIndex = subTabName?.let { mTabConfig[it] }
        val currentItem =
            if (nameIndex != null) {
                Logger2.info(TAG, "initView :: set position to custom, sub_tab_name = $nameIndex")
                nameIndex
            } else {
                if (subTabName != null) {
                    Logger2.warn(TAG, "initView :: intent position is invalid, sub_tab_name = $subTabName")
                }
                0
            }
        Logger2.info(TAG, "initView :: currentItem = $currentItem")

        mTabLayoutManager?.selectTab(currentItem)

        setViewStateAndCursor()
        (activity as? MainActivity)?.updateBlindDataFloatViewSecondTab(currentItem, true)

        // Each cast depends on the fragment class added for that position above.
        mTabLayoutManager?.setFragmentListener(object : UiKitTabLayoutManager.TabLayoutListener {
            override fun initFragment(fragment: Fragment, position: Int) {
                when (position) {
                    mFriendAllPosition -> mFriendAllFragment = fragment as FindFriendTabFragment
                    mPkOpenlyPosition -> mPkOpenlyFragment = fragment as FindFriendTabFragment
                    mGreatAudioPosition -> mGreatAudioFragment = fragment as FindFriendTabFragment
                    mMoreFriendsPosition -> mMoreFriendsFragment = fragment as FindFriendFragment
                }
            }

            override fun onPageSelected(position: Int) {
                // Leave and start tracking run only on a real change, while resume tracking and
                // the float-view update run on every callback.
                if (oldPosition != position) {
                    dotStartOrEnd(oldPosition, false)
                    dotStartOrEnd(position, true)
                    SensorsTracker.run {
                        trackPageEnter(SensorsTracker.currentPageId, getSensorsTitle(position))
                    }
                    oldPosition = position
                }
                SensorsTracker.trackPageResume(getSensorsTitle(position))
                (activity as? MainActivity)?.updateBlindDataFloatViewSecondTab(position, false)
            }
        })
        mTabLayoutManager?.setupWithViewPager(childFragmentManager, mView?.viewpager, mView?.stl_cupid, 5)

        // Runs on every initView call, including the rebuild from onResume.
        if (!V3Configuration.NewMemberGuideStrategyConfig.isTargetUser(context)) {
            ArouterHelper.navigate("/moment/fastmoment")
        }
    }

    private fun setViewStateAndCursor() {
        mView?.run {
            iv_search?.visibility = View.VISIBLE
        }
    }

    /**
     * The dialog is built once and reused, with only its content text changed per call; the early
     * return keeps a second call from showing it again while it is open.
     */
    private fun showApplyCupidDialog(message: String) {
        if (applyCupidLimitDialog?.isShowing == true) {
            return
        }
        mContext?.let { context ->
            if (applyCupidLimitDialog == null) {
                applyCupidLimitDialog = CustomTextHintDialog(context)
                        .setTitleText(context.getString(R.string.apply_cupid_limit_title))
                        .setSingleBtText(context.getString(R.string.apply_cupid_limit_btn))
                        .setCancelabelTouchOutside(false)
                        .setOnClickListener(HintDialogClickListener())
            }

            applyCupidLimitDialog?.setDimAmount(0.5f)
            applyCupidLimitDialog?.setContentText(message)
            applyCupidLimitDialog?.show()
            SensorsTracker.trackClickEvent("申请红娘限制", "center")
        }
    }

    /**
     * With no context nothing is shown and the callback never runs.
     */
    private fun showTipDialog(tip: GovernTip?, callback: (() -> Unit)?) {
        val d = context?.let { context ->
            CupidGovernDialog(context, tip) {
                callback?.invoke()
            }
        }
        d?.show()
    }

    /**
     * The member is read here and again on each onResume, so the govern-tip key and other
     * member-based reads follow the current member.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = activity
        mCurrentMember = ExtCurrentMember.mine(context)
        mHandler = Handler()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // When the view already exists it is returned as is, and the tabs, attention request and
        // presenter are not set up again.
        if (null == mView) {
            mView = inflater.inflate(R.layout.fragment_new_find_friend, null)
            initView()
            getAttentionList()
            initSearchPresenter()
        }
        EventBusManager.register(this)
        return mView
    }

    override fun onDestroy() {
        super.onDestroy()
        mHandler?.removeCallbacksAndMessages(null)
        EventBusManager.unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mView?.removeCallbacks(null)
    }

    override fun onPause() {
        super.onPause()
        Logger2.debug(LocationManager.TAG.toString(), TAG + " -> onPause ::")
        // Stops tracking for the current tab; with no manager the -1 returns early inside
        // dotStartOrEnd.
        dotStartOrEnd(mTabLayoutManager?.getCurrentItem() ?: -1, false)
    }

    override fun onResume() {
        super.onResume()
        Logger2.debug(LocationManager.TAG.toString(), TAG + " -> onResume ::")
        val position = mTabLayoutManager?.getCurrentItem() ?: -1
        PageTracker.enter(PageName.BLINDDATE_TAB)
        mCurrentMember = ExtCurrentMember.mine(context)
        dotStartOrEnd(position, true)
        SensorsTracker.trackPageResume(getSensorsTitle(position))
        refreshTitleEvent(EventUiConfigTab())
        // Example: if the flag was false, the first tab is titled 首页; when it turns true, initView
        // runs again and the first tab becomes 推荐, and the new value is stored so the next resume
        // does not rebuild.
        if (getPersonalizeRecommendationEnabled() != mPersonalizeRecommendationEnabledLastValue) {
            initView()
            mPersonalizeRecommendationEnabledLastValue = getPersonalizeRecommendationEnabled()
        }
    }

    fun getTabCount(): Int = mTabLayoutManager?.getTabCount() ?: 0

    /**
     * Only the visible tab's child refreshes; nothing happens for -1 or while that child has not
     * been created.
     */
    fun refreshData() {
        val currentPosition = mTabLayoutManager?.getCurrentItem() ?: -1
        when {
            mFriendAllPosition == currentPosition -> mFriendAllFragment?.refreshData()
            mPkOpenlyPosition == currentPosition -> mPkOpenlyFragment?.refreshData()
            mGreatAudioPosition == currentPosition -> mGreatAudioFragment?.refreshData()
            mMoreFriendsPosition == currentPosition -> mMoreFriendsFragment?.refreshData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshTitleEvent(tabKey: EventUiConfigTab) {
    }

    /**
     * Acts only while the context is in the foreground and the source is live_love; a tabKey
     * missing from mTabConfig gives null and selects nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun relocateTab(event: TabRelocateEvent) {
        val position = mTabConfig[event.tabKey]
        when {
            context.isForeground() && event.source == "live_love" -> {
                position?.let {
                    mTabLayoutManager?.selectTab(it)
                }
            }
        }
    }

    fun showTab(position: Int) {
        when {
            // Negative positions fall through and are ignored.
            position >= 0 -> {
                // The tab layout has a single child (its tab strip), so the bound is the tab count.
                val count = getTabCount()
                // Example: with four tabs, position 3 is selected and position 4 is ignored.
                when {
                    // The bound requires position below the tab count; the selection is delayed
                    // 300 ms on the pager.
                    count > position -> {
                        mView?.let {
                            it.viewpager?.postDelayed(object : Runnable {
                                override fun run() {
                                    mTabLayoutManager?.selectTab(position)
                                }
                            }, 300)

                        }
                    }
                }
            }
        }
    }

    fun showTab(tabType: EventShowBlindDateTab.TabType) {
        mTabLayoutManager?.selectTab(0)
    }

    fun isCurrentLiveVideoTab(): Boolean {
        return false
    }


    /**
     * The positive button dismisses the dialog and the negative button does nothing.
     */
    class HintDialogClickListener : CustomTextHintDialog.DialogClickListener {
        override fun onNegativeClick(dialog: CustomTextHintDialog) {
        }

        override fun onPositiveClick(dialog: CustomTextHintDialog) {
            dialog.dismiss()
        }
    }

    /**
     * Keeps the fragment so that mSearchPresenter can be assigned when the member fetch succeeds.
     * On failure, or on an unsuccessful response, the button's visibility is left unchanged and
     * the presenter stays null.
     */
    class SearchPresenterCallback(
        val view: View,
        val searchView: HomeSearchView,
        val fragment: TabCupidFragment
    ) : MemberApi.MemberFetchCallback {
        override fun onResponse(call: Call<V2Member>?, response: Response<V2Member>?) {
            // The view change and the presenter assignment both run inside CupidUtils.runOnUi, and
            // only for a successful response.
            if (response?.isSuccessful == true) CupidUtils.runOnUi {
                view.apply {
                    cupid_top_create_group_bt.visibility = View.VISIBLE
                    fragment.mSearchPresenter = CupidMatchmakerPresenter(
                        searchView,
                        CupidMatchmakerModel(),
                        CupidTabType.TAB_ODE_TO_JOY
                    )
                }
            }
        }

        override fun onFailure(call: Call<V2Member>?, t: Throwable?) {
        }
    }
}
