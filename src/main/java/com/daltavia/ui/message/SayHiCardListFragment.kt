/*
 * Shows members in a two-column grid for one of three list kinds, chosen by showType 0, 1 or 2. It
 * loads them page by page from the server into the shared followList, which the adapter reads, and
 * it reports views and taps to the trackers. The showType in effect when onViewCreated runs
 * decides the adapter mode, the endpoint and the first page-1 request, which also refreshes the
 * counts. Pull to refresh reloads page 1, and load more asks for currPage. Limited members see an
 * unlock layout and are sent to the cashier, and a "vip" bus event lifts the limit in place.
 */
package com.daltavia.ui.message

import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.event.EventBusManager
import com.daltavia.model.config.BannerType
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.base.BaseFragment
import com.daltavia.ui.base.view.LikeMatchingDialog
import com.daltavia.ui.live.video.bean.EventABPost
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.FollowMember
import com.daltavia.ui.me.bean.RequestMemberList
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.message.adapter.SayHiCardListAdapter
import com.daltavia.ui.message.bussiness.MessageManager
import com.daltavia.ui.pay.PayResultActivity
import com.daltavia.view.common.Loading
import com.daltavia.view.common.RefreshLayout
import app.network.api.ApiClient
import app.core.base.utils.text.StringUtils
import app.base.core.common.utils.ActivityStateUtils
import app.core.base.track.ActionTracker
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.common.live.data.mode.stat.ChatAvatarTracker
import lib.common.feature.abtest.expose.ExpConfigUtils as ExposeExperiment
import common.modules.app.message.bean.ConversationType
import app.modules.feature.message.util.ChatRouter
import core.app.ui.message.util.MsgConfig
import app.media.file.ActivityUtils
import app.media.file.TextUtils2
import app.util.LiveRoomLauncher
import app.core.util.Logger2
import app.util.PageRouter
import app.util.PrefUtils
import me.daltavia.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SayHiCardListFragment : BaseFragment() {
    private val TAG: String = SayHiCardListFragment::class.java.simpleName
    var v3Configuration: V3Configuration? = null
    /**
     * Next page to request. getFollowList sets it to the requested page, and it goes up only after
     * a page that returned members, so load more asks again for the same page after an empty
     * reply.
     */
    private var currPage = 1
    private var currentMember: CurrentMember? = null
    /**
     * Passed to the adapter in initRecyclerView; each change to it here is followed by an adapter
     * notify call.
     */
    private val followList = ArrayList<FollowMember>()
    /**
     * 0, 1 or 2; it selects the endpoint, the unread key, the tracker event and the report label,
     * and any other value sends no request.
     */
    private var showType = 0
    private var personCount = 0
    private var unreadCount = 0
    private var mIsCurrChecked = false
    private var mLikeMatchingDialog: LikeMatchingDialog? = null
    /**
     * Nulled in onDestroy after all pending callbacks are removed, so the delayed check in
     * onResume cannot run after destruction.
     */
    private var mHandle: Handler? = Handler(Looper.getMainLooper())
    /**
     * When unset, a limited member is never sent to the cashier after loading; when set, a false
     * result opens the cashier.
     */
    private var mShowedBuyVipDialogCallback: (() -> Boolean)? = null
    private var payBeforeEvent: ActionTracker.EventName? = null
    private var manager: GridLayoutManager? = null
    private var recyclerAdapter: SayHiCardListAdapter? = null
    /**
     * Lets handleFirstVisibleItems report exposure only once, the first time the list is on screen
     * with items.
     */
    private var initScrollState = false
    /**
     * Experiment group, read from the experiment only for type 1. "A" takes the page size from the
     * experiment, "B" sorts each page alone, and other groups may sort the whole list.
     */
    private var exposeLookExp = "C"

    //检查权限
    private fun checkLimit() {
        // When the list is empty, setEmptyView hides this layout itself and does not call this.
        if (isLimit()) {
            view?.findViewById<RelativeLayout>(R.id.layout_unlock)?.visibility = View.VISIBLE
        } else view?.findViewById<RelativeLayout>(R.id.layout_unlock)?.visibility = View.GONE
    }

    //请求失败
    private fun doOnFailureResult(throwable: Throwable?) {
        // A failed request leaves followList as it is and only re-evaluates the empty and unlock
        // layouts.
        Logger2.d(TAG, "doOnFailureResult ::")
        setEmptyView()
    }

    //请求成功
    private fun doOnSuccessResult(memberList: MutableList<FollowMember>?, page: Int) {
        // Page 1 replaces the list, so insertion starts at 0; later pages append after the current
        // size, e.g. with 20 members held, startIndex is 20.
        val startIndex = if (page == 1) {
            followList.clear()
            0
        } else followList.size

        if (!memberList.isNullOrEmpty()) {
            // Group B sorts only the new page, so earlier pages keep their order and the list ends
            // up sorted page by page.
            if (exposeLookExp == "B") {
                sortWithLookNum(memberList)
            }
            followList.addAll(memberList)
            // An empty page does not advance this, so the next load more repeats the same page.
            currPage++
        }

        // The whole-list sort runs for type 1 when like_open is not 1, which includes a missing
        // configuration, and the group is not B; it also reorders pages loaded earlier.
        val sortAll = v3Configuration?.buy_vip_privilege?.like_open != 1 && showType == 1 && exposeLookExp != "B"
        if (sortAll) {
            sortListWithLookNum()
        }
        val itemCount = memberList?.size ?: 0
        // A full redraw is used for page 1, after a whole-list sort, or when the counts do not line
        // up; otherwise only the appended range is announced, e.g. inserted(20, 10).
        if (startIndex == 0 || sortAll || startIndex + itemCount > followList.size) recyclerAdapter?.notifyDataSetChanged()
        else recyclerAdapter?.notifyItemRangeInserted(startIndex, itemCount)

        setEmptyView()
        // After each successful load, a limited member with at least one item goes to the cashier
        // unless the callback returns true.
        if (isLimit() && followList.isNotEmpty()) {
            if (mShowedBuyVipDialogCallback != null) {
                val showed = mShowedBuyVipDialogCallback?.invoke() ?: false
                if (!showed) {
                    PageRouter.gotoCashierWithMember(context, payBeforeEvent?.value
                            ?: "", getDistanceTarget(), BannerType.LIKE_ME_TYPE)
                }
            }
        }
    }

    // 优先返回带有距离信息的用户
    private fun getDistanceTarget(): V2Member? {
        // Returns the first member whose distance is non-empty and not "0"; if there is none, it
        // falls back to the first entry, whose member may be null.
        if (followList.isEmpty()) return null
        followList.forEach { member ->
            if (!TextUtils2.isEmptyText(member.member?.current_location?.distance) && member.member?.current_location?.distance != "0") return member.member
        }
        return followList[0].member
    }

    //获取列表
    private fun getFollowList(showLoading: Boolean, page: Int, needRefreshCount: Boolean = false) {
        // Sets currPage before the call so that a success increments from the requested page, e.g.
        // a refresh sets 1 and a non-empty reply makes it 2.
        currPage = page
        if (showLoading) view?.findViewById<Loading>(R.id.loading)?.show() else view?.findViewById<Loading>(R.id.loading)?.hide()
        val call = object : Callback<RequestMemberList> {
            override fun onResponse(call: Call<RequestMemberList>, response: Response<RequestMemberList>?) {
                Logger2.d(TAG, "getFollowList :: onResponse ::")
                // A response that arrives after the host activity is gone is dropped, including
                // setRequestComplete.
                if (!ActivityUtils.isActivityAlive(context)) return
                if (response?.isSuccessful == true) {
                    val body = response.body()
                    personCount = body?.total_count ?: 0
                    // Only the first load from onViewCreated passes true; refresh and load more
                    // leave the counts untouched.
                    if (needRefreshCount) {
                        (context as? SayHiCardListActivity)?.refreshPersonCount(showType, personCount)
                        getUnreadCountByType()
                    }
                    doOnSuccessResult(body?.member_list, page)
                } else {
                    // An unsuccessful HTTP response leaves followList and the empty view
                    // unchanged; only the indicators stop.
                    ApiClient.handleError(context, response)
                }
                setRequestComplete()
            }

            override fun onFailure(call: Call<RequestMemberList>, throwable: Throwable) {
                // The indicators stop first and then the empty view is re-evaluated; unlike
                // onResponse, this path has no check that the activity is alive.
                setRequestComplete()
                doOnFailureResult(throwable)
            }
        }
        // Type 1 in group A takes its page size from the experiment and other groups use 10; types
        // 0 and 2 pass only the page, and any other type sends no request, so the loading view
        // stays as it was set.
        when (showType) {
            0 -> ApiClient.api().sayHiMembers(page).enqueue(call)
            1 -> {
                if (exposeLookExp == "A") ApiClient.api().lookMembers(page, ExposeExperiment.pageSize()).enqueue(call)
                else ApiClient.api().lookMembers(page, 10).enqueue(call)
            }
            2 -> ApiClient.api().passingByMembers(page).enqueue(call)
        }
    }

    private fun getUnreadCountByType() {
        // Uses the same type-to-key mapping as notifyMsgReaded; an unknown type queries with the
        // empty else key.
        val key = when (showType) {
            0 -> ConversationType.BE_LIKED_LIST.value
            1 -> ConversationType.LOOK_AND_LOOK.value
            2 -> ConversationType.PASSING_BY.value
            else -> ""
        }
        MsgConfig.queryUnreadCount(key, object : MsgConfig.UnreadCountCallback {
            override fun onUnreadCount(count: Int) {
                // The stored count is pushed to the host only when that host is a
                // SayHiCardListActivity.
                unreadCount = count
                (context as? SayHiCardListActivity)?.refreshUnreadCount(showType, unreadCount)
            }
        })
    }

    /* 点击头像进入会话
    * @param conversationId 进入的会话id
    * @param position 当前在列表中的位置
    * */
    private fun gotoConversation(conversationId: String?, position: Int) {
        // An empty id only shows a toast. Otherwise the chat opens and the tapped row's unread
        // count is cleared locally, and the range check means a stale position changes nothing.
        if (TextUtils2.isEmptyText(conversationId)) ToastUtils.show(com.obrovan.yueai.R.string.follow_list_toast_no_id)
        else {
            PageRouter.openConversation(conversationId, true)
            val size = followList.size
            if (position in 0..(size - 1)) {
                followList[position].unread_count = 0
                recyclerAdapter?.notifyDataSetChanged()
            }
        }
    }

    private fun handleFirstVisibleItems() {
        // Returns unless the RecyclerView exists, is VISIBLE, is shown through its parents and has
        // some area on screen, so no exposure is reported for a list the user cannot see.
        if (view?.findViewById<RecyclerView>(R.id.recyclerView) == null || view?.findViewById<RecyclerView>(R.id.recyclerView)?.visibility != View.VISIBLE || view?.findViewById<RecyclerView>(R.id.recyclerView)?.isShown == false || view?.findViewById<RecyclerView>(R.id.recyclerView)?.getGlobalVisibleRect(Rect()) == false) return
        // This runs on every scroll callback but reports only once, when items first exist; later
        // reports come when scrolling stops.
        if (!initScrollState && followList.isNotEmpty()) {
            handleVisibleItems()
            initScrollState = true
        }
    }

    private fun initRecyclerView() {
        // Loaded here, so the like_open check in doOnSuccessResult relies on onViewCreated calling
        // this before the first request.
        v3Configuration = PrefUtils.getV3Configuration(context)
        recyclerAdapter = SayHiCardListAdapter(context, followList)
        recyclerAdapter?.setDisplayMode(showType)
        // Avatars are round only for members who are not limited; receiveAppBusMessage updates
        // this when VIP status changes.
        recyclerAdapter?.setUseRoundAvatar(!isLimit())
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = recyclerAdapter
        manager = GridLayoutManager(context, 2)
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = manager
        (view?.findViewById<RecyclerView>(R.id.recyclerView)?.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
        view?.findViewById<RefreshLayout>(R.id.refreshView)?.setOnRefreshListener(object : RefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // A refresh reloads page 1 without refreshing the counts; load more requests
                // currPage, which is the page after the last non-empty one.
                getFollowList(false, 1)
            }

            override fun onLoadMore() {
                getFollowList(false, currPage)
            }
        })
        view?.findViewById<LinearLayout>(R.id.ll_unlock)?.setOnClickListener {
            PageRouter.gotoCashierWithMember(context, payBeforeEvent?.value
                    ?: "", getDistanceTarget(), BannerType.LIKE_ME_TYPE)
        }
        recyclerAdapter?.setAvatarClickListener(object : SayHiCardListAdapter.OnAvatarClickListener {
            override fun onAvatarClick(member: FollowMember?, position: Int) {
                sensorsEventReport("点击", member)
                val detail = member?.member
                // A limited member only gets the unlock dialog with the tapped avatar. Otherwise,
                // a missing or "0" conversation id leads to the logout toast, the live room or the
                // profile, checked in that order, and any other id opens the chat.
                if (isLimit()) showLikeMatchingDialog(member?.showing_avatar)
                else {
                    if (member?.conversation_id.isNullOrEmpty() || member?.conversation_id == "0") {
                        if (detail?.logout == true) ToastUtils.show(com.obrovan.yueai.R.string.its_account_logout)
                        else if (detail?.live_status != null) {
                            ChatAvatarTracker.track(ChatAvatarTracker.ChatAvatarTrackerType.CHAT_LIST_AVATAR.value)
                            LiveRoomLauncher.enterRoomByStatus(context, detail.live_status)
                        } else PageRouter.gotoMemberDetail(context, detail?.id, "page_liked_me")
                    } else gotoConversation(member?.conversation_id, position)
                }
            }
        })

        view?.findViewById<RecyclerView>(R.id.recyclerView)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Exposure is reported each time scrolling stops, so the same item can be reported
                // more than once.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) handleVisibleItems()
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                handleFirstVisibleItems()
            }
        })
    }

    // 权限
    private fun isLimit(): Boolean = ChatRouter.isLimitedMember(currentMember)

    // 不同业务的埋点数据
    private fun sensorsEventReport(eventName: String?, member: FollowMember?) {
        val type = when (showType) {
            0 -> "打招呼"
            1 -> "多次浏览"
            2 -> "互有好感"
            else -> ""
        }
        // A live member reports the live label; otherwise its online state is used, or an empty
        // string when that is missing.
        val visitStatus = if (member?.member?.live_status?.is_live == true) "直播中"
        else member?.member?.sensorsOnlineState ?: ""
        // The look count is sent only for type 1, and -1 is sent for other types or when the count
        // is missing.
        val lookTimes = if (showType == 1) member?.look_or_pass_num ?: -1 else -1
        SensorsTracker.trackMemberEvent(eventName, member?.member?.id,
                member?.member?.age, member?.member?.locationWithCity,
                listType = type, lookTimes = lookTimes, onlineState = visitStatus)
    }

    // 按钮状态控制
    private fun setEmptyView() {
        // An empty list always hides the unlock layout; otherwise its visibility follows
        // checkLimit.
        if (followList.size == 0) {
            view?.findViewById<LinearLayout>(R.id.layout_empty_data)?.visibility = View.VISIBLE
            view?.findViewById<RelativeLayout>(R.id.layout_unlock)?.visibility = View.GONE
        } else {
            view?.findViewById<LinearLayout>(R.id.layout_empty_data)?.visibility = View.GONE
            checkLimit()
        }
    }

    // 刷新控制
    private fun setRequestComplete() {
        // Runs after every finished request, successful or not, and stops both the loading view
        // and the refresh and load-more indicators.
        view?.findViewById<Loading>(R.id.loading)?.hide()
        view?.findViewById<RefreshLayout>(R.id.refreshView)?.stopRefreshAndLoadMore()
    }

    // 受限时展示解锁弹窗
    private fun showLikeMatchingDialog(avatarUrl: String?) {
        // Skipped when the fragment is not alive or a dialog is already showing, so taps cannot
        // stack dialogs; each show builds a new dialog whose action opens the cashier.
        if (!ActivityStateUtils.isAlive(this) || mLikeMatchingDialog?.isShowing == true) return
        mLikeMatchingDialog = LikeMatchingDialog(requireContext()) {
            PageRouter.gotoCashierWithMember(context, payBeforeEvent?.value
                    ?: "", getDistanceTarget(), BannerType.LIKE_ME_TYPE)
        }
        mLikeMatchingDialog?.setTargetAvatar(avatarUrl)
        mLikeMatchingDialog?.show()
    }

    // followMember排序
    private fun sortListWithLookNum() {
        // sortWith is stable, so members with equal counts keep their arrival order.
        followList.sortWith(FollowListLookNumComparator)
    }

    private fun sortWithLookNum(list: MutableList<FollowMember>) {
        list.sortWith(ParamListLookNumComparator)
    }

    fun handleVisibleItems() {
        // Without a layout manager both ends default to 0, so only position 0 is checked;
        // NO_POSITION (-1) fails the range check and nothing is reported.
        val first = manager?.findFirstVisibleItemPosition() ?: 0
        val last = manager?.findLastVisibleItemPosition() ?: 0
        if (first in 0..last) {
            for (i in first..last) {
                // Positions past the end of followList are skipped.
                if (i in 0 until followList.size) sensorsEventReport("曝光", followList[i])
                if (i == last) break
            }
        }
    }

    override fun initDataAndView() {
        // Stores the signed-in member that isLimit checks and that a vip event updates.
        currentMember = ExtCurrentMember.mine(context)
    }

    /**
     * Set by the host; it is read only by the delayed payment check in onResume.
     */
    fun isCurrChecked(boolean: Boolean) {
        mIsCurrChecked = boolean
    }

    // 标记已读
    fun notifyMsgReaded() {
        // Called from onDestroy, so leaving the list clears the unread count for its type.
        val key = when (showType) {
            0 -> ConversationType.BE_LIKED_LIST.value
            1 -> ConversationType.LOOK_AND_LOOK.value
            2 -> ConversationType.PASSING_BY.value
            else -> ""
        }
        MessageManager.resetUnreadCount(key)
    }

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        // Bus registration spans onCreate to onDestroy, which is when receiveAppBusMessage can
        // fire.
        EventBusManager.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        notifyMsgReaded()
        EventBusManager.unregister(this)
        mHandle?.removeCallbacksAndMessages(null)
        mHandle = null
    }

    override fun getLayoutId(): Int = R.layout.daltavia_fragment_follow_list

    override fun onResume() {
        super.onResume()
        Logger2.d(TAG, "buy_vip -> onResume :: mIsCurrChecked = $mIsCurrChecked")
        // One second after each resume, if this list is the checked one and a purchase with
        // agreement is pending, the saved trade number opens the payment result. Without a trade
        // number, the pending flag is cleared instead.
        mHandle?.postDelayed(object : Runnable {
            override fun run() {
                if (mIsCurrChecked && PrefUtils.getBoolean(requireContext(),
                                "buy_vip_with_agreement")) {
                    val outTradeNo = PrefUtils.getString(requireContext(), "out_trade_no")
                    Logger2.d(TAG, "buy_vip -> onResume :: outTradeNo = $outTradeNo")
                    if (!StringUtils.isEmpty(outTradeNo)) {
                        PayResultActivity.showDetail(requireContext(), outTradeNo, null, null, "alipay")
                    } else PrefUtils.saveBoolean("buy_vip_with_agreement", false)
                }
            }
        }, 1000)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        checkLimit()
        // The group is read only for type 1 and before the first request, because getFollowList
        // and doOnSuccessResult branch on it; other types keep "C".
        if (showType == 1) exposeLookExp = ExposeExperiment.getExposeLookExp(context)
        // The first load shows the spinner and refreshes the person and unread counts.
        getFollowList(true, 1, true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveAppBusMessage(abPost: EventABPost?) {
        if (abPost == null) return
        // A "vip" payment lifts the limit in place without reloading. The member is marked VIP and
        // saved, so the isLimit calls that follow see the updated member, and an open unlock
        // dialog is closed.
        if (abPost.payForVip == "vip") {
            PrefUtils.saveBoolean("buy_vip_with_agreement", false)
            currentMember?.is_vip = true
            if (currentMember != null) ExtCurrentMember.save(context, currentMember)
            checkLimit()
            recyclerAdapter?.setUseRoundAvatar(!isLimit())
            recyclerAdapter?.notifyDataSetChanged()
            if (mLikeMatchingDialog?.isShowing == true) mLikeMatchingDialog?.dismiss()
        }
    }

    //消息类型设置
    fun setShowType(showType: Int) {
        this.showType = showType
        // Any type outside 0 to 2 falls back to the say-hello event, although fetching sends no
        // request for such a type.
        payBeforeEvent = when (showType) {
            0 -> ActionTracker.EventName.CLICK_SAY_HELLO
            1 -> ActionTracker.EventName.CLICK_LOOK_AND_LOOK
            2 -> ActionTracker.EventName.CLICK_PASSING_BY
            else -> ActionTracker.EventName.CLICK_SAY_HELLO
        }
    }

    /**
     * A true result from the callback stops doOnSuccessResult from opening the cashier.
     */
    fun setShowedBuyVipDialogCallback(callback: () -> Boolean) {
        mShowedBuyVipDialogCallback = callback
    }
}
