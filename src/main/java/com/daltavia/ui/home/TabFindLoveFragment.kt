/*
 * Hosts the find-love tab: a tab layout with one recommendation page, a search presenter, and a
 * one-key-attention dialog requested at most once per day. On its first call, onCreateView
 * inflates the layout and runs initView, initSearchPresenter and getAttentionList in that order;
 * later calls reuse the cached view. The recommend position found in initView is shared by the
 * page listener, resume handling, analytics titles and refreshData, and the child
 * LiveRecommendFragment is captured through the listener's initFragment callback. Every page
 * selection rebuilds the search presenter, either directly or through a member fetch answered by
 * MemberResponseCallback.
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
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.core.base.track.ActionTracker
import app.core.base.sensors.SensorsTracker
import app.media.file.ActivityUtils
import app.core.module.router.ArouterHelper
import app.base.feature.cupid.utils.CupidUtils as MatchmakerHelper
import base.app.feature.matchmaker.model.OpenLiveSource as TabType
import app.base.feature.home.TabLayoutHelper
import app.core.feature.cupid.matchmaker.contract.PresenterApi as SearchPresenter
import app.core.feature.cupid.matchmaker.contract.CupidMatchmakerModel as MatchmakerModel
import cupid.matchmaker.presenter.CupidMatchmakerPresenter
import app.location.LocationManager
import app.core.feature.member.api.MemberApi
import app.core.util.Logger2
import app.util.PrefUtils
import app.network.api.ApiClient
import app.network.api.oneKeyAttention
import com.obrovan.yueai.MainActivity
import com.daltavia.core.uikit.view.stateview.StateTextView
import com.daltavia.core.uikit.view.tablayout.UiKitTabLayoutManager
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.abtest.onekeyattention.OneKeyAttentionFragment_AB_1
import com.daltavia.ui.home.mvp.view.HomeSearchView
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.V2Member
import me.daltavia.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList
import java.util.HashMap

/**
 * 找对象 fragment
 */
class TabFindLoveFragment : Fragment() {
    /**
     * Cached root view, so initialisation runs once per fragment instance and the same view is
     * returned again.
     */
    private var mView: View? = null
    private val TAG = TabFindLoveFragment::class.java.simpleName
    private var mTabLayoutManager: UiKitTabLayoutManager? = null
    private var mRecommendFragment: LiveRecommendFragment? = null
    private var mFindLoveTitle = "相亲"
    private var mRecommendTitle = "为你推荐"
    private var attentionList: ArrayList<V2Member>? = null
    private var mHandler: Handler? = null
    private var mContext: Context? = null
    /**
     * Stays -1 until initView looks up the recommend title; it is the only tab index that gets
     * refresh and visible-item handling.
     */
    private var mRecommendPosition = -1
    /**
     * Public because MemberResponseCallback assigns it from outside.
     */
    var mSearchPresenter: SearchPresenter? = null
    private var mCurrentMember: CurrentMember? = null
    private var mTabConfig = HashMap<String, Int>()
    /**
     * Last position for which a tab event was tracked, so reselecting the same page does not fire
     * the event again.
     */
    private var oldPosition = -1
    private var hasShowAttention = false

    /**
     * Returns early for -1, which comes from a missing tab manager. It acts only on the recommend
     * position, and does nothing while initFragment has not yet stored the recommend fragment.
     */
    private fun dotStartOrEnd(position: Int) {
        if (position == -1) {
            return
        }
        if (position == mRecommendPosition) {
            mRecommendFragment?.handleFirstVisibleItems()
        }
    }

    /**
     * Returns 0 before the tab manager exists, which makes presenter creation choose TAB_HOME.
     */
    fun getCurTabIndex(): Int = mTabLayoutManager?.getCurrentItem() ?: 0

    /**
     * Two gates. The stored timestamp must not be from today, and it is rewritten before the
     * request, so a failed request still uses up the day. The persisted refuse flag then blocks
     * requests on later days once the server returns true.
     */
    private fun getAttentionList() {
        if (!PrefUtils.isNotToday(context, "today_get_one_key_attention")) return
        PrefUtils.saveLong("today_get_one_key_attention", System.currentTimeMillis())
        hasShowAttention = PrefUtils.getBooleanDefault(context, "show_one_key_attention", false)
        Logger2.d(TAG, "getAttentionList :: before   hasShowAttention = $hasShowAttention")
        if (hasShowAttention) return
        Logger2.d(TAG, "getAttentionList :: after  hasShowAttention = $hasShowAttention")
        ApiClient.getApi().oneKeyAttention().enqueue(object : Callback<ApiResult?> {
            public override fun onResponse(call: Call<ApiResult?>, response: Response<ApiResult?>) {
                // Drops the response once the host context is gone, before childFragmentManager is
                // touched.
                if (!ActivityUtils.isAlive(context)) return
                if (response.isSuccessful) {
                    attentionList = response.body()?.members
                    // The dialog opens only for a non-empty list, which it receives as a
                    // Serializable argument under "memberList".
                    if (attentionList != null && attentionList?.size ?: 0 > 0) {
                        val oneKeyAttentionFragment = OneKeyAttentionFragment_AB_1()
                        val bundle = Bundle()
                        bundle.putSerializable("memberList", attentionList)
                        oneKeyAttentionFragment.arguments = bundle
                        oneKeyAttentionFragment.show(childFragmentManager, "center_dialog")
                    }
                    // Saved whether or not a dialog was shown. A missing body or refuse value
                    // stores false, so the request can repeat on a later day.
                    PrefUtils.saveBooleanCommit(context, "show_one_key_attention", response.body()?.refuse ?: false)
                    Logger2.d(TAG, "getAttentionList :: showAttention success  refuse=" + response.body()?.refuse)
                }
            }

            public override fun onFailure(call: Call<ApiResult?>, t: Throwable) {
                ApiClient.handleError(context, "请求失败", t)
            }
        })
    }

    /**
     * Only the recommend position gets a name, made of the cupid tab string, a hyphen and
     * mFindLoveTitle. Every other position gives an empty string. For example, if the recommend
     * tab sits at 0, then position 0 gives the joined name and position 1 gives "".
     */
    private fun getSensorsTitle(position: Int): String {
        if (position < 0) {
            return ""
        }
        return when (position) {
            mRecommendPosition ->
                getString(com.obrovan.yueai.R.string.daltavia_tab_item_cupid_b) + "-" + mFindLoveTitle
            else -> ""
        }
    }

    fun getTabCount(): Int = mTabLayoutManager?.getTabCount() ?: 0

    /**
     * Reads the default display width in pixels through the given context's window manager, not
     * the fragment's.
     */
    fun getWidth(context: Context): Int {
        val metrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(metrics)
        return metrics.widthPixels
    }

    /**
     * When the matchmaker feature is already enabled, the presenter is built at once. Otherwise
     * the member is fetched first and the callback builds it on success. Until then
     * mSearchPresenter keeps its previous value, and on the first run that is null, so apply does
     * nothing.
     */
    private fun initSearchPresenter() {
        mView?.apply {
            val searchView = HomeSearchView(childFragmentManager, findViewById(R.id.live_tab_search_bt), findViewById(R.id.cupid_top_create_group_bt), null, {
                mSearchPresenter?.onApply()
            })
            if (MatchmakerHelper.isEnabled()) {
                findViewById<TextView>(R.id.cupid_top_create_group_bt).setVisibility(View.VISIBLE)
                mSearchPresenter = CupidMatchmakerPresenter(searchView, MatchmakerModel(), if (getCurTabIndex() == 0) TabType.TAB_HOME else TabType.TAB_ODE_TO_JOY)
                return
            }
            // Inside apply, this is the root view, so the callback finds the create-group button
            // in it; the fragment is passed with a qualified this.
            MemberApi.fetchMember(context, MemberResponseCallback(this, searchView, this@TabFindLoveFragment))
        }
    }

    /**
     * The title and fragment class are added before indexOfTitle, so mRecommendPosition is set
     * before selectTab, the floating-view update, the listener and the tab config use it.
     */
    private fun initView() {
        mTabLayoutManager = UiKitTabLayoutManager(requireContext())
        mTabLayoutManager?.setOffscreenPageLimit(1)

        TabLayoutHelper.bindBackground(mView, TAG) {
            this.mView?.let {
                it.background = ContextCompat.getDrawable(requireContext(), com.obrovan.yueai.R.drawable.bg_find_love_tab)
            }
        }
        TabLayoutHelper.bindTabLayout(this.mView?.findViewById(R.id.stl_cupid), TAG)

        this.mView?.findViewById<ViewPager>(R.id.viewpager)?.setBackgroundColor(Color.TRANSPARENT)

        mTabLayoutManager?.addTitle(mRecommendTitle)
        mTabLayoutManager?.addFragment(LiveRecommendFragment::class.java)

        // Falls back to -1 when there is no tab manager.
        mRecommendPosition = mTabLayoutManager?.indexOfTitle(mRecommendTitle) ?: -1
        mTabConfig["find_love"] = mRecommendPosition

        mTabLayoutManager?.setTabSize(16F, 19F)

        mTabLayoutManager?.selectTab(mRecommendPosition)
        setViewStateAndCursor()

        (activity as? MainActivity)?.updateBlindDataFloatViewSecondTab(mRecommendPosition, true)

        mTabLayoutManager?.setFragmentListener(object : UiKitTabLayoutManager.TabLayoutListener {
            override fun initFragment(fragment: Fragment, position: Int) {
                if (position == mRecommendPosition) {
                    mRecommendFragment = fragment as LiveRecommendFragment
                }
            }

            // The tracking event fires only on a real position change. Page title, visible-item
            // handling, page view, the floating-view update and a fresh search presenter run on
            // every selection.
            override fun onPageSelected(position: Int) {
                if (oldPosition != position) {
                    SensorsTracker.trackEvent(getSensorsTitle(position), getSensorsTitle(position))
                    oldPosition = position
                }
                SensorsTracker.setPageTitle(getSensorsTitle(position))
                dotStartOrEnd(position)
                SensorsTracker.trackPageView(getSensorsTitle(position), false)

                (activity as? MainActivity)?.updateBlindDataFloatViewSecondTab(position, false)
                initSearchPresenter()
            }
        })

        mTabLayoutManager?.setupWithViewPager(
            childFragmentManager,
            this.mView?.findViewById(R.id.viewpager),
            this.mView?.findViewById(R.id.stl_cupid),
            5
        )
        // Navigates to the fast-moment route only for users who are not targets of the new-member
        // guide strategy.
        if (V3Configuration.NewMemberGuideStrategyConfig.isTargetUser(context).not()) {
            ArouterHelper.navigate("/moment/fastmoment")
        }
    }

    private fun setViewStateAndCursor() {
        mView?.findViewById<StateTextView?>(R.id.live_tab_search_bt)?.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = activity
        mCurrentMember = ExtCurrentMember.mine(context)
        mHandler = Handler()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only the first call inflates and initialises. Later calls, for example after
        // onDestroyView, return the same cached view without running the setup again.
        if (mView == null) {
            mView = inflater.inflate(R.layout.daltavia_fragment_cupid_tab, null)
            initView()
            initSearchPresenter()
            getAttentionList()
        }
        return mView
    }

    override fun onDestroy() {
        super.onDestroy()

        mHandler?.apply {
            if (this != null) {
                removeCallbacksAndMessages(null)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        mView?.removeCallbacks(null)
    }

    override fun onPause() {
        super.onPause()
        Logger2.d(LocationManager.TAG.toString(), "$TAG -> onPause ::")
    }

    override fun onResume() {
        super.onResume()
        Logger2.d(LocationManager.TAG.toString(), "$TAG -> onResume ::")
        // Uses -1 when the tab manager is absent, which gives an empty page title and makes
        // dotStartOrEnd return early.
        val currentTabIndex = mTabLayoutManager?.getCurrentItem() ?: -1

        ActionTracker.PageTracker.setPage(ActionTracker.PageName.BLINDDATE_TAB)
        // Re-reads the stored member on every resume, so changes saved elsewhere, such as by
        // MemberResponseCallback, are picked up.
        mCurrentMember = ExtCurrentMember.mine(context)

        SensorsTracker.setPageTitle(getSensorsTitle(currentTabIndex))
        mView?.apply {
            dotStartOrEnd(currentTabIndex)
        }
    }

    /**
     * Refreshes only while the recommend page is current; on any other page, or before
     * initFragment stored the fragment, nothing happens.
     */
    fun refreshData() {
        if ((mTabLayoutManager?.getCurrentItem() ?: -1) == mRecommendPosition) {
            mRecommendFragment?.refreshData()
        }
    }

    fun showFindLoveTab(type: Int) {
    }

    fun isCurrentLiveVideoTab(): Boolean {
        return false
    }
}
