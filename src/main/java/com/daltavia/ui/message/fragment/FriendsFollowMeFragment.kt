/*
 * Shows the members who follow the current user in a two-column grid, with paging, pull-to-refresh
 * and, for unrestricted users, keyword search. onCreateView inflates the view once and sets the
 * unrestricted flag from the current member's vip, matchmaker, guest and union fields. It then
 * builds the views and starts the view model's first page load. The view model's two LiveData
 * streams feed onMemberListLoaded and onSearchListLoaded, which append pages to the adapter using
 * separate page counters, and isSearch picks which counter refresh and load-more use. A VIP event
 * from the event bus lifts the restriction in place, and onResume checks stored payment flags
 * after a one-second delay.
 */
package com.daltavia.ui.message.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.daltavia.core.uikit.containers.BaseFragment
import com.daltavia.event.EventBusManager
import com.daltavia.model.config.BannerType
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.base.view.LikeMatchingDialog
import com.daltavia.ui.live.video.bean.EventABPost
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.FollowMember
import com.daltavia.ui.me.bean.RequestMemberList
import com.daltavia.ui.message.activity.FriendsActivity
import com.daltavia.ui.message.adapter.FriendsFollowMeAdapter
import com.daltavia.ui.message.viewmodel.FriendFollowMeViewModel
import com.daltavia.ui.pay.PayResultActivity
import com.daltavia.view.common.RefreshLayout
import app.core.base.track.ActionTracker
import app.core.common.log.Logger3
import app.core.base.storage.prefs.AppContextProvider
import app.base.core.common.utils.ActivityStateUtils
import app.core.base.utils.text.StringUtils
import app.core.base.toast.ToastUtils
import app.media.file.TextUtils2
import app.util.PageRouter
import kotlinx.android.synthetic.main.yidui_fragment_friends_list.view.*
import me.daltavia.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Suppresses the lint warning for the whole-list refreshes used when page one arrives, when search
 * is reset and when VIP mode flips.
 */
@SuppressLint("NotifyDataSetChanged")
class FriendsFollowMeFragment : BaseFragment() {

    private var mLikeMatchingDialog: LikeMatchingDialog? = null
    private var mAdapter: FriendsFollowMeAdapter? = null
    val TAG = FriendsFollowMeFragment::class.java.simpleName
    private var mView: View? = null
    /**
     * Next page to request for the plain list; starts at 1 and grows only after a non-empty page
     * arrives, so an empty response lets load-more ask for the same page again.
     */
    private var mPage = 1
    /**
     * Separate counter for search results, set back to 1 by a new keyboard search or by
     * pull-to-refresh while searching.
     */
    private var mSearchPage = 1
    /**
     * Copy of every plain-list member loaded so far, retaken after each list response;
     * notifyDataEditTextChanged puts it back into the adapter when the search box is emptied.
     */
    private var mFollowMeData = mutableListOf<FollowMember>()
    /**
     * Trimmed keyword of the last submitted search, reused by load-more and refresh while isSearch
     * is true.
     */
    private var mKey = ""
    /**
     * Main-looper handler for the delayed payment check in onResume; set to null in onDestroy so
     * no later post is made.
     */
    private var mHandle: Handler? = Handler(Looper.getMainLooper())
    /**
     * Set from outside through isCurrChecked; the payment check in onResume acts only while it is
     * true.
     */
    private var mIsCurrChecked = false

    private var currentMember: CurrentMember? = null
    /**
     * Records that gotoVipDialog already ran from this fragment, so showVipDialog opens the VIP
     * page at most once.
     */
    private var showVipDialog = false
    /**
     * True when the current member is VIP, matchmaker, guest or union, with null fields counting
     * as false; it decides what a member tap does, whether the unlock bar shows and whether search
     * is set up.
     */
    private var isNoLimit = false
    /**
     * True after a non-blank search is submitted and false again once the box is emptied; the
     * refresh listener uses it to choose between the two loaders.
     */
    private var isSearch = false

    private var mViewModel: FriendFollowMeViewModel? = null

    // 是否来自关注我的 tab
    private var isFollowMeTab = false

    companion object {
        const val IS_FOLLOW_ME = "is_follow_me"
    }

    /**
     * Opens the VIP purchase page with the follow-me banner type; reached from the unlock bar, the
     * like-matching dialog, onCreateView and showVipDialog.
     */
    private fun gotoVipDialog() {
        PageRouter.gotoFollowMeVip(
            context, "", "5", ActionTracker.EventName.CLICK_LIKE_ME_PEOPLE.value,
            BannerType.FOLLOW_ME_TYPE
        )
    }

    private fun initRecyclerView() {
        mView?.run {
            mAdapter = FriendsFollowMeAdapter().apply {
                vipMode = isNoLimit
            }
            // isNoLimit is read at click time, so after receiveVip flips it the same listener
            // opens profiles without being replaced.
            mAdapter?.memberClickListener = { followMember, position ->
                if (isNoLimit) {
                    PageRouter.openMemberDetailWithFrom(
                        context,
                        followMember.member?.id,
                        TAG
                    )
                } else {
                    showLikeMatchingDialog(followMember.showing_avatar)
                }
            }
            recyclerView?.layoutManager = GridLayoutManager(context, 2)
            recyclerView?.adapter = mAdapter
            refreshView?.setLoadMoreEnable(true)
            // Refresh sets the active counter to 1 first so the result handler clears the adapter;
            // load-more sends the current counter, which already points to the next page.
            refreshView?.setOnRefreshListener(object : RefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    if (isSearch) {
                        mSearchPage = 1
                        mViewModel?.searchFollowMeList(mSearchPage, mKey)
                    } else {
                        mPage = 1
                        mViewModel?.loadFollowMeList(mPage)
                    }
                }

                override fun onLoadMore() {
                    if (isSearch) {
                        mViewModel?.searchFollowMeList(mSearchPage, mKey)
                    } else {
                        mViewModel?.loadFollowMeList(mPage)
                    }
                }
            })
        }
    }

    private fun initSearchLayout() {
        mView?.run {
            searchLayout?.visibility = View.VISIBLE
            editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                // Each keystroke updates the clear button, and an empty box restores the plain
                // list.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    notifyDataEditTextChanged(s)
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
            // Search runs only on the keyboard's search action and always starts again from page
            // one.
            editText?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        mSearchPage = 1
                        searchData()
                        return true
                    }
                    return false
                }
            })
            clearImgButton?.setOnClickListener {
                // Setting empty text triggers onTextChanged with an empty sequence, which restores
                // the plain list.
                mView?.editText?.setText("")
            }
        }
    }

    private fun initView() {
        mView?.run {
            layout_unlock?.visibility = if (isNoLimit) View.GONE else View.VISIBLE
            tv_unlock?.text = "查看谁关注我"
            tv_unlock?.setTextColor(Color.parseColor("#623626"))
            ll_unlock?.setOnClickListener { gotoVipDialog() }
        }
        initRecyclerView()
        // Search is set up only for unrestricted users; receiveVip calls initSearchLayout later if
        // VIP is bought.
        if(isNoLimit) {
            initSearchLayout()
        }
    }

    private fun initViewModel() {
        mViewModel = ViewModelProvider(this).get(FriendFollowMeViewModel::class.java)
        mViewModel?.run {
            // The first load starts before the observers attach; LiveData hands its latest value
            // to an observer once it becomes active, so an early result still reaches the handler.
            loadFollowMeList(mPage)
            followMeListData()?.observe(this@FriendsFollowMeFragment, this@FriendsFollowMeFragment::onMemberListLoaded)
            searchListData()?.observe(this@FriendsFollowMeFragment, this@FriendsFollowMeFragment::onSearchListLoaded)
        }
    }

    /**
     * Null or empty lists leave the adapter and mPage as they are. On page 1 the adapter is
     * cleared before appending, otherwise new items are inserted as a range after the existing
     * ones: with 20 shown and mPage 2, a 10-item page fills positions 20 to 29 and mPage becomes
     * 3.
     */
    private fun onMemberListLoaded(data: RequestMemberList?) {
        mView?.refreshView?.stopRefreshAndLoadMore()
        data?.member_list?.takeIf { it.isNotEmpty() }?.let {
            if (mPage == 1) {
                mAdapter?.apply {
                    members?.clear()
                    notifyDataSetChanged()
                }
            }
            val positionStart = mAdapter?.members?.size ?: 0
            mAdapter?.members?.addAll(it)
            val itemCount = it.size
            mAdapter?.notifyItemRangeInserted(positionStart, itemCount)
            mPage++
        }
        // The total from the response, or 0 when data is null, is passed to a hosting
        // FriendsActivity with 2 as the first argument.
        val count = data?.total_count ?: 0
        (context as? FriendsActivity)?.notifyFriendsCount(2, count)
        // The empty view shows whenever the adapter ends with no members, including after an empty
        // first page.
        mView?.layout_empty_data?.visibility = if (mAdapter?.members?.isEmpty() == true) View.VISIBLE else View.GONE
        mFollowMeData.clear()
        mFollowMeData.addAll(mAdapter?.members ?: arrayListOf())
    }

    /**
     * Pages like onMemberListLoaded but on mSearchPage; an empty first page clears the list so no
     * earlier results remain, while an empty later page keeps what is shown. It updates neither
     * the empty view nor the host's count.
     */
    private fun onSearchListLoaded(data: List<FollowMember>?) {
        mView?.refreshView?.stopRefreshAndLoadMore()
        if (!data.isNullOrEmpty()) {
            if (mSearchPage == 1) {
                mAdapter?.run {
                    members?.clear()
                    notifyDataSetChanged()
                }
            }
            val positionStart = mAdapter?.members?.size ?: 0
            mAdapter?.members?.addAll(data)
            val itemCount = data.size
            mAdapter?.notifyItemRangeInserted(positionStart, itemCount)
            mSearchPage++
        } else if (mSearchPage == 1) {
            mAdapter?.members?.clear()
            mAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * 搜索输入框输入变化，没有数据了，重置adapter数据
     */
    private fun notifyDataEditTextChanged(s: CharSequence?) {
        // Null text takes the else branch, so only the clear button is shown.
        if (s != null && s.isEmpty()) {
            mView?.clearImgButton?.visibility = View.GONE
            mAdapter?.members?.clear()
            mAdapter?.members?.addAll(mFollowMeData)
            mAdapter?.notifyDataSetChanged()
            mKey = ""
            isSearch = false
        } else {
            mView?.clearImgButton?.visibility = View.VISIBLE
        }
    }

    /**
     * Text that is empty after trimming gives a toast and no request; otherwise the request uses
     * mSearchPage as the caller left it.
     */
    private fun searchData() {
        if (mView?.editText?.text != null) {
            val key = mView?.editText?.text.toString()
            // The check trims characters up to and including space, while mKey uses trim(), so "
            // ab " is sent as "ab".
            if (!TextUtils2.isEmptyText(key.trim { it <= ' ' })) {
                mKey = mView?.editText?.text.toString().trim()
                isSearch = true
                mViewModel?.searchFollowMeList(mSearchPage, mKey)
                return
            }
        }
        ToastUtils.show("请输入搜索内容")
    }

    private fun showLikeMatchingDialog(screenAvatar: String?) {
        // Does nothing once the fragment is no longer alive.
        if (!ActivityStateUtils.isFragmentAlive(this)) return
        // A new dialog is made only when none exists or the last one is closed, so repeated taps
        // never stack dialogs.
        if (mLikeMatchingDialog == null || mLikeMatchingDialog?.isShowing == false) {
            mLikeMatchingDialog = LikeMatchingDialog(requireContext()) { gotoVipDialog() }
            mLikeMatchingDialog?.isFollowMe = true
            mLikeMatchingDialog?.setTargetAvatar(screenAvatar)
            mLikeMatchingDialog?.show()
        }
    }

    fun isCurrChecked(isCurrChecked: Boolean) {
        mIsCurrChecked = isCurrChecked
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The cached view is returned when the view is created again, so the setup below runs once
        // per fragment instance.
        if (mView == null) {
            mView = inflater.inflate(R.layout.daltavia_fragment_friends_list, container, false)
                .apply {
                    tag = arguments?.getInt("fragment_type")
                }
            isFollowMeTab = arguments?.getBoolean(IS_FOLLOW_ME) ?: false
            currentMember = ExtCurrentMember.mine(context)
            isNoLimit = currentMember?.is_vip == true || currentMember?.isMatchmaker ?: false || currentMember?.guest ?: false ||
                currentMember?.union ?: false
            // Registered here and unregistered in onDestroy, so events arrive for the fragment's
            // whole life, even while its view is off screen.
            EventBusManager.register(this)
            initView()
            initViewModel()
            // Restricted users opening on the follow-me tab go straight to the VIP page, and the
            // flag stops showVipDialog from opening it a second time.
            if (!isNoLimit && isFollowMeTab) {
                gotoVipDialog()
                showVipDialog = true
            }
        }
        return mView
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusManager.unregister(this)
        mHandle?.removeCallbacksAndMessages(null)
        mHandle = null
    }

    override fun onResume() {
        super.onResume()
        Logger3.logDebug(TAG, "buy_vip -> onResume :: mIsCurrChecked = $mIsCurrChecked")
        // After one second, if this tab is checked and the stored flag is set, opens the payment
        // result page for the stored trade number; with no trade number the flag is cleared
        // instead.
        mHandle?.postDelayed({
            if (mIsCurrChecked && AppContextProvider.getInstance().getBoolean("buy_vip_with_agreement")) {
                val out_trade_no = AppContextProvider.getInstance().getString("out_trade_no")
                Logger3.logDebug(TAG, "buy_vip -> onResume :: outTradeNo = $out_trade_no")
                if (!StringUtils.isEmpty(out_trade_no)) {
                    PayResultActivity.showDetail(requireContext(), out_trade_no, null, null, "alipay")
                } else {
                    AppContextProvider.getInstance().putValue("buy_vip_with_agreement", false)
                }
            }
        }, 1000)
    }

    /**
     * Runs on the main thread and acts only when payForVip is "vip": it clears the stored flag,
     * marks and saves the member as VIP, redraws the grid in VIP mode, hides the unlock bar, sets
     * up search and closes an open like-matching dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveVip(event: EventABPost?) {
        if (event?.payForVip == "vip") {
            AppContextProvider.getInstance().putValue("buy_vip_with_agreement", false)
            currentMember?.is_vip = true
            if (currentMember != null) {
                ExtCurrentMember.save(context, currentMember)
            }
            isNoLimit = true
            mAdapter?.vipMode = isNoLimit
            mAdapter?.notifyDataSetChanged()
            mView?.layout_unlock?.visibility = if (isNoLimit) View.GONE else View.VISIBLE
            initSearchLayout()

            // 关闭弹窗
            if (mLikeMatchingDialog?.isShowing == true) mLikeMatchingDialog?.dismiss()
        }
    }

    /**
     * Entry point for the host; opens the VIP page only for restricted users and only once per
     * instance, a limit shared with the automatic opening in onCreateView.
     */
    fun showVipDialog() {
        if (!isNoLimit) {
            if (!showVipDialog) {
                gotoVipDialog()
                showVipDialog = true
            }
        }
    }

}
