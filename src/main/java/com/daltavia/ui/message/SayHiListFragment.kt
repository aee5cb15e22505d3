/*
 * Shows the people who greeted the current user, or in the member-income test the people who liked
 * them, as a paged list with pull-to-refresh and load-more. Each page request goes through
 * getFollowList, whose callback passes the page to doOnSuccessResult to merge it into followList,
 * drop duplicate member ids, sort it and apply the VIP limit, and then calls setEmptyView, which
 * also reopens the single-request gate. followList is the same list object the adapter shows, so
 * every change is made in place and followed by a notify call. While the VIP limit applies only
 * three entries stay visible and the received pages are kept in followListCache, which a VIP
 * purchase event copies back. Shake taps, returns from the chat screen and adapter removals update
 * single rows through the adapter callbacks.
 */
package com.daltavia.ui.message

import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obrovan.yueai.R as AppR
import com.sensorsdata.analytics.android.sdk.util.ViewUtil
import com.daltavia.core.common.api.ResponseBaseBean
import com.daltavia.event.EventBusManager
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.abtest.memberincome.bean.EventLikedMePreviewCountChanged
import com.daltavia.ui.base.BaseFragment
import com.daltavia.ui.base.view.TopNotificationQueueView
import com.daltavia.ui.live.base.dialog.LiveMessageDialogFragment
import com.daltavia.ui.live.video.bean.EventABPost
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.FollowMember
import com.daltavia.ui.me.bean.RelationshipStatus
import com.daltavia.ui.me.bean.RequestMemberList
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.message.adapter.SayHiListAdapter
import com.daltavia.ui.message.bean.CommonBean
import com.daltavia.ui.message.bussiness.MessageManager
import com.daltavia.ui.message.event.EventDeleteConversation
import com.daltavia.ui.message.view.FollowTopTipView
import com.daltavia.ui.message.view.FriendSortPopMenu
import com.daltavia.utils.ObservableAdapter
import com.daltavia.view.common.ConversationEmptyDataView
import com.daltavia.view.common.Loading
import com.daltavia.view.common.RefreshLayout
import com.daltavia.view.common.TitleBar2

import app.network.api.ApiClient
import app.network.api.getLikedMeList
import app.network.api.getSayHiList
import app.network.api.shakeMember
import app.base.core.common.utils.ActivityStateUtils
import shared.module.core.utils.density.DensityUtil as SizeUtils
import app.core.base.sensors.SensorsTracker
import app.core.module.service.ServiceLocator
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener
import lib.common.core.event.bus.EventBusHelper
import app.core.base.callback.ApiCallback
import app.core.base.toast.ToastUtils
import app.core.feature.member.like.data.LikeMeRepository
import app.feature.live.base.anim.ShakeAnimUtils
import common.modules.app.message.bean.ConversationType
import app.modules.feature.message.util.ChatRouter
import app.core.message.chat.repository.PullMsgRepository
import app.di.PopupGuard
import app.media.file.ActivityUtils
import app.media.file.DensityUtils
import app.media.file.TextUtils2
import app.util.ConfigManager
import app.util.ImageLoader
import app.core.util.Logger2
import app.util.PageRouter
import app.util.PrefUtils

import me.daltavia.R

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import kotlin.math.max

/**
 * Registered with the adapter as its SayHiListener, so the adapter calls back into
 * onRemoveConversation and onSharkClick with the row position and member.
 */
class SayHiListFragment : BaseFragment(), SayHiListAdapter.SayHiListener {

    companion object {
        const val TAG = "SayHiListFragment"
    }

    /**
     * Server-side count of people behind this list: total_count for the greeting list, or the
     * larger of likes_count and looks_count in the member-income test. setVipLimitData subtracts
     * the three visible rows from it to build the remaining-count text.
     */
    private var beFollowedCounts = 0
    private var currentMember: CurrentMember? = null
    private var initScrollState = false
    private var isAbMemberIncome = false

    /**
     * True only after the sort menu item with id 2 is chosen; doOnSuccessResult then reorders each
     * loaded list by online status.
     */
    private var isSortOnline = false
    private var mShakeAnim: Animator? = null
    /**
     * Holds the most recently built item refresh from postItemChanged so that onDestroyView and
     * onDestroy can remove it from the RecyclerView's message queue.
     */
    private var mUpdateItemRunnable: Runnable? = null
    private var manager: LinearLayoutManager? = null

    /**
     * Id of the chosen sort menu item: 0 before any choice, 2 for online first; any other id shows
     * the time-first label.
     */
    private var popMenuId = 0L
    private var recyclerAdapter: SayHiListAdapter? = null
    private var showSort = false
    private var topNotificationQueueView: TopNotificationQueueView? = null

    /**
     * Next page to load. getFollowList sets it to the requested page and doOnSuccessResult
     * advances it only when that page returned members, so after an empty page load-more asks for
     * the same page again; a full page 1 leaves it at 2.
     */
    private var currPage = 1
    /**
     * The same instance is handed to SayHiListAdapter, so it is only cleared and refilled in
     * place, never reassigned, and each change needs a notify call to show.
     */
    private val followList: ArrayList<FollowMember> = ArrayList()
    /**
     * Raw pages received while the VIP limit trims followList; receiveAppBusMessage copies it back
     * into followList after a VIP purchase. It is cleared together with followList when page 1
     * loads.
     */
    private val followListCache: ArrayList<FollowMember> = ArrayList()
    /**
     * False while a list request is in flight; getFollowList returns early in that state and
     * setRequestComplete sets it back to true.
     */
    private var requestFollowListEnd = true

    /**
     * Returns true when the VIP limit applies, after setVipLimitData has trimmed followList;
     * otherwise hides the paywall bar and turns refresh and load-more back on.
     */
    private fun checkVipLimit(): Boolean {
        return if (inLimit()) {
            setVipLimitData()
            true
        } else {
            requireView().findViewById<LinearLayout>(R.id.layout_bottom).visibility = View.GONE
            requireView().findViewById<RefreshLayout>(R.id.refreshView).setRefreshEnable(true)
            requireView().findViewById<RefreshLayout>(R.id.refreshView).setLoadMoreEnable(true)
            false
        }
    }

    /**
     * Keeps the first entry for each member id in list order, working from a snapshot so
     * followList can be cleared and refilled in place. Entries whose member or id is null share
     * the single null key, so only the first of them survives: ids a, b, a, null, null become a,
     * b, null.
     */
    private fun distinct() {
        val newFollowList = followList.toList()
        val idSet: HashSet<String?> = hashSetOf()
        val result: MutableList<FollowMember> = mutableListOf()

        newFollowList.forEach {
            if (idSet.add(it.member?.id)) {
                result.add(it)
            }
        }

        followList.clear()
        followList.addAll(result)
    }

    /**
     * Shared failure path of both request branches. Does nothing once the context is no longer
     * valid; a null throwable skips the toast but still goes through setEmptyView, which closes
     * the loading state and reopens the request gate.
     */
    private fun doOnFailureResult(e: Throwable?) {
        Logger2.d(TAG, "doOnFailureResult ::")
        if (!ActivityUtils.isContextValid(
                context
            )
        ) {
            return
        }

        if (e != null) {
            ApiClient.showErrorToast(context, "请求失败", e)
        }

        setEmptyView(followList)
    }

    /**
     * Merges one response page into followList. The order matters: page 1 clears both lists first,
     * deduplication then runs across all loaded pages, the timestamp sort decides which entries
     * the VIP trim moves to the front, and the online sort runs last on whatever rows remain.
     */
    private fun doOnSuccessResult(memberList: List<FollowMember>?, page: Int) {
        if (page == 1) {
            followList.clear()
            followListCache.clear()
        }

        // A null or empty page leaves followList as it is and does not advance currPage.
        if (!memberList.isNullOrEmpty()) {
            followList.addAll(memberList)
            currPage++
        }

        distinct()
        if (isAbMemberIncome) sort()

        // When the limit applies this call has already cut followList to at most three rows, so
        // the cache takes the page as it was received instead.
        val viEEnable = checkVipLimit()
        if (viEEnable && !memberList.isNullOrEmpty()) {
            followListCache.addAll(memberList)
        }

        if (isSortOnline) sortOnline()
        recyclerAdapter?.notifyDataSetChanged()
    }

    /**
     * Picks the member passed to the like-me page: the first entry whose location distance is
     * neither empty nor the string 0, else the first entry's member, or null when the list is
     * empty. With distances 0, empty and 12, the third entry's member is returned.
     */
    private fun getDistanceTarget(): V2Member? {
        if (followList.isEmpty()) {
            return null
        }

        for (member in followList) {
            val distance = member.member?.current_location?.distance
            if (!TextUtils2.isEmptyText(distance) && distance != "0") {
                return member.member
            }
        }
        return followList[0].member
    }

    /*
     * 请求 打招呼的人列表
     * */
    private fun getFollowList(isLoading: Boolean, page: Int) {
        // Only one request runs at a time: a refresh, load-more or sort change made while one is
        // in flight is dropped, not queued.
        if (!requestFollowListEnd) {
            return
        }

        requestFollowListEnd = false
        currPage = page
        // Refresh and load-more pass false, so the Loading view appears only for the first load,
        // the empty-view retry and a sort change.
        if (isLoading) {
            requireView().findViewById<Loading>(R.id.loading).show()
        } else {
            requireView().findViewById<Loading>(R.id.loading).hide()
        }

        // The member-income test reads the liked-me list; everyone else reads the greeting list.
        // Both callbacks end in setEmptyView, which reopens the request gate.
        if (isAbMemberIncome) {
            ApiClient.getApiService().getLikedMeList(1, page)
                .enqueue(object : Callback<RequestMemberList?> {
                    override fun onResponse(
                        call: Call<RequestMemberList?>,
                        r: Response<RequestMemberList?>?
                    ) {
                        Logger2.d(TAG, "getFollowList :: onResponse ::")
                        if (!ActivityUtils.isContextValid(
                                context
                            )
                        ) {
                            return
                        }

                        if (r != null && r.isSuccessful) {
                            val requestMemberList = r.body()
                            val likeCount = requestMemberList?.likes_count ?: 0
                            val viewCount = requestMemberList?.looks_count ?: 0
                            // The stored total is the larger of the two counts: 5 likes and 12
                            // views give 12.
                            beFollowedCounts = maxOf(likeCount, viewCount)

                            // Only a positive count is stored, so a zero response keeps the last
                            // stored preview count, while the event below still carries the new
                            // value.
                            if (beFollowedCounts > 0) {
                                PrefUtils.saveInt("liked_me_msg_preview_count", beFollowedCounts)
                            }

                            // 通知喜欢我的人预览数量变化
                            EventBusHelper.post(EventLikedMePreviewCountChanged(beFollowedCounts))
                            doOnSuccessResult(requestMemberList?.member_list, page)
                        } else {
                            ApiClient.handleErrorResponse(context, r)
                        }

                        // Runs after both success and error responses, closing the loading state
                        // and refresh indicators and reopening the request gate.
                        setEmptyView(followList)
                    }

                    override fun onFailure(call: Call<RequestMemberList?>, e: Throwable?) {
                        doOnFailureResult(e)
                    }
                })
        } else {
            ApiClient.getApiService().getSayHiList(page)
                .enqueue(object : Callback<RequestMemberList?> {
                    override fun onResponse(
                        call: Call<RequestMemberList?>,
                        r: Response<RequestMemberList?>?
                    ) {
                        Logger2.d(TAG, "getFollowList :: onResponse ::")
                        if (!ActivityUtils.isContextValid(
                                context
                            )
                        ) {
                            return
                        }

                        if (r != null && r.isSuccessful) {
                            val body = r.body()
                            // The greeting list reports a single total_count instead of separate
                            // like and view counts.
                            beFollowedCounts = body?.total_count ?: 0
                            doOnSuccessResult(body?.member_list, page)
                        } else {
                            ApiClient.handleErrorResponse(context, r)
                        }

                        setEmptyView(followList)
                    }

                    override fun onFailure(call: Call<RequestMemberList?>, e: Throwable?) {
                        doOnFailureResult(e)
                    }
                })
        }
    }

    /**
     * Page name for tracking: the limited name is used only while the VIP limit applies and
     * btn_more is visible. onResume and onPause each compute it afresh, so the timer start and
     * stop calls each use the state at their own moment.
     */
    private fun getSensorsTitle(): String {
        return if (inLimit()) {
            val height = requireView().findViewById<Button>(R.id.btn_more).visibility
            if (height == View.VISIBLE) {
                "打招呼的人限定"
            } else {
                "打招呼的人"
            }
        } else {
            "打招呼的人"
        }
    }

    private fun inLimit(): Boolean {
        return ChatRouter.isInVipLimit(currentMember)
    }

    /**
     * Reads the state the rest of the fragment branches on: the current member for the VIP check,
     * the sort switch and the member-income test flag. The event bus registration made here is
     * undone in onDestroy.
     */
    override fun initDataAndView() {
        currentMember = ExtCurrentMember.mine(context)
        EventBusManager.register(this)
        showSort = ConfigManager.v3ModuleConfig?.conversationDialogSwitch() ?: false
        isAbMemberIncome = LikeMeRepository.isInMemberIncomeTest(requireContext(), currentMember)
    }

    private fun initListener() {
        requireView().findViewById<TitleBar2>(R.id.titleBar)?.leftImg?.setOnClickListener {
            LiveMessageDialogFragment.goBack(this)
        }

        // The retry hides the empty view and reloads page 1 with the Loading view.
        requireView().findViewById<ConversationEmptyDataView>(R.id.emptyDataView)
            ?.setOnClickRefreshListener(object : ConversationEmptyDataView.OnClickRefreshListener {
                override fun onClickRefresh() {
                    requireView().findViewById<LinearLayout>(R.id.emptyDataView).visibility =
                        View.GONE
                    getFollowList(true, 1)
                }
            })

        // Opens the like-me page with the member from getDistanceTarget and reports the click
        // under the current tracking page name.
        requireView().findViewById<Button>(R.id.btn_more)?.setOnClickListener(object :
                NoDoubleClickListener(1000L) {
                override fun onNoDoubleClick(v: View?) {
                    PageRouter.gotoLikeMe(context, getDistanceTarget())
                    SensorsTracker.trackerInstance.trackClickEvent(getSensorsTitle(), "查看更多喜欢我的人")
                }
            })

        // Taps on the three blurred avatars are forwarded to iv_lock, so all four views share the
        // one like-me handler below.
        requireView().findViewById<ImageView>(R.id.iv_header_left)?.setOnClickListener {
            requireView().findViewById<ImageView>(R.id.iv_lock).performClick()
        }
        requireView().findViewById<ImageView>(R.id.iv_header_center)?.setOnClickListener {
            requireView().findViewById<ImageView>(R.id.iv_lock).performClick()
        }
        requireView().findViewById<ImageView>(R.id.iv_header_right)?.setOnClickListener {
            requireView().findViewById<ImageView>(R.id.iv_lock).performClick()
        }
        requireView().findViewById<ImageView>(R.id.iv_lock)
            ?.setOnClickListener(object : NoDoubleClickListener(1000L) {
                override fun onNoDoubleClick(v: View?) {
                    PageRouter.gotoLikeMe(context, getDistanceTarget())
                }
            })
    }

    /**
     * Wires the list: the adapter receives followList itself plus the optional sensor_time_name
     * argument, and the refresh, scroll and touch hooks lead back into getFollowList or
     * updateAdapterItemIds.
     */
    private fun initRecyclerView() {
        recyclerAdapter = SayHiListAdapter(
            context!!,
            followList,
            this,
            arguments?.getString("sensor_time_name", null)
        )
        recyclerAdapter?.showToast("page_like_people")
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.adapter = recyclerAdapter
        manager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = manager

        recyclerAdapter?.setHeaderCount(0)
        requireView().findViewById<RefreshLayout>(R.id.refreshView)
            ?.setOnRefreshListener(object : RefreshLayout.OnRefreshListener {
                override fun onLoadMore() {
                    // Load-more asks for currPage, which doOnSuccessResult has already moved past
                    // the last page that returned members.
                    getFollowList(false, this@SayHiListFragment.currPage)
                }

                override fun onRefresh() {
                    getFollowList(false, 1)
                }
            })

        (requireView().findViewById<RecyclerView>(R.id.recyclerView)?.itemAnimator as? DefaultItemAnimator)?.let {
            // With change animations off, the notifyItemChanged calls from shaking and status
            // updates redraw a row in place without the default cross-fade.
            it.supportsChangeAnimations = false
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerView)
            ?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Item ids are refreshed on every scroll step and, below, on every touch.
                    updateAdapterItemIds()

                    if (!initScrollState && followList.isNotEmpty()) {
                        initScrollState = true
                    }
                }
            })

        requireView().findViewById<RecyclerView>(R.id.recyclerView)
            ?.setOnTouchListener(object : View.OnTouchListener {
                @SuppressLint("ClickableViewAccessibility")
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    updateAdapterItemIds()
                    // Returning false leaves the touch for the RecyclerView to handle as usual.
                    return false
                }
            })
    }

    /**
     * Shows the sort control only when the conversation dialog switch is on. It is called again
     * after a VIP purchase; setOnClickListener then replaces the earlier handler instead of adding
     * a second one.
     */
    private fun initSortOnline() {
        if (showSort) {
            requireView().findViewById<LinearLayout>(R.id.layout_sort).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.layout_sort)?.setOnClickListener {
                val menu = requireView().findViewById<ImageView>(R.id.btn_sort_show)
                FriendSortPopMenu.createTimeFirstSortMenu(menu, popMenuId,
                    AdapterView.OnItemClickListener { _, _, _, id ->
                        if (popMenuId != id) {
                            // Choosing the item already selected does nothing. A new choice
                            // updates the label and its color, then reloads page 1, where
                            // doOnSuccessResult applies sortOnline if item 2 was picked.
                            popMenuId = id
                            isSortOnline = popMenuId == 2L
                            requireView().findViewById<TextView>(R.id.tv_sort_show).text =
                                if (popMenuId == 2L) "在线优先" else "时间优先"
                            requireView().findViewById<TextView>(R.id.tv_sort_show)
                                .setTextColor(if (popMenuId == 2L) Color.parseColor("#fab400") else Color.parseColor(
                                    "#606060"
                                ))

                            // 按新的排序方式重新请求第一页
                            getFollowList(true, 1)
                        }
                    }).setOnDismissListener(PopupWindow.OnDismissListener {
                    // On dismiss the icon shows the selected state once any item other than 0 has
                    // been chosen.
                    if (popMenuId == 0L) {
                        requireView().findViewById<ImageView>(R.id.btn_sort_show)
                            .setImageResource(AppR.drawable.ic_tab_conv_sort_unselect)
                    } else {
                        requireView().findViewById<ImageView>(R.id.btn_sort_show)
                            .setImageResource(AppR.drawable.ic_tab_conv_sort_select)
                    }
                })
            }
        }
    }

    private fun initTitleBar() {
        val title = if (isAbMemberIncome) "喜欢我的人" else "打招呼的人"
        requireView().findViewById<TitleBar2>(R.id.titleBar)?.setLeftImg(0)?.setMiddleTitle(title)
    }

    /**
     * The title is set first, and the listeners are wired last, after the views they touch have
     * been prepared.
     */
    private fun initView() {
        initTitleBar()
        initRecyclerView()
        requireView().findViewById<ConversationEmptyDataView>(R.id.emptyDataView)
            ?.setDescText("暂无数据")
        initSortOnline()
        initListener()
    }

    /**
     * Drops one row by position. isRemove true, from the adapter callback, also deletes the chat's
     * messages and conversation locally and posts EventDeleteConversation; false, from a returning
     * chat screen, only drops the row.
     */
    private fun notifyDataRemoveConversation(
        conversationId: String,
        position: Int,
        isRemove: Boolean
    ) {
        if (activity == null || !ActivityStateUtils.isValid(activity!!)) {
            return
        } else {
            Logger2.d(TAG,
                "notifyDataRemoveConversation :: conversationId = $conversationId, position = $position")

            val count = followList.size
            // The position is used only if it is in range and its row still has the same
            // conversation id, so a stale position does nothing: position 2 in a two-row list is
            // ignored.
            if (position in 0 until count && followList[position].conversation_id == conversationId) {
                if (isRemove) {
                    MessageManager.deleteMessagesByChatId(conversationId)
                    MessageManager.deleteConversation(conversationId)
                    EventBusManager.post(EventDeleteConversation(conversationId))
                }

                // The removed entry is also taken out of the cache so that a later VIP restore
                // does not bring it back.
                followListCache.remove(followList.removeAt(position))
                recyclerAdapter?.notifyDataSetChanged()
                setEmptyView(followList)
            }
        }
    }

    /**
     * Handles results for request codes 207 and 212. A removed conversation drops its row without
     * deleting messages again; otherwise a returned relationship status is copied onto the row and
     * onto every cache entry with the same member id.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                207, 212 -> {
                    val isRemove = data.getBooleanExtra("remove", false)
                    // A missing conversationId becomes the string 0, which the check below treats
                    // as no conversation.
                    val conversationId = data.getStringExtra("conversationId") ?: "0"
                    // The row comes from the adapter's currentPosition, or -1 without an adapter,
                    // which skips the removal.
                    val position = recyclerAdapter?.currentPosition ?: -1
                    Logger2.d(TAG,
                        "onActivityResult :: isRemove = $isRemove, conversationId = $conversationId, position = $position")
                    if (isRemove && conversationId != "0" && position > -1) {
                        notifyDataRemoveConversation(conversationId, position, false)
                    } else {
                        // 更新关注 status
                        val status = data.getSerializableExtra("relationshipStatus") as? RelationshipStatus
                        if (status != null) {
                            if (position in 0 until followList.size) {
                                followList[position].relation = status.relation
                                // The cache may be ordered differently from followList after the
                                // VIP trim or a sort, so its entries are matched by member id.
                                val memberId = followList[position].member?.id
                                followListCache.filter { it.member?.id == memberId }
                                    .forEach { it.relation = status.relation }
                            }
                            recyclerAdapter?.notifyItemChanged(position)
                        }
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return AppR.layout.fragment_say_hi_list
    }

    /**
     * Releases what the fragment started: the event bus registration, a pending item refresh, a
     * running shake animation and PullMsgRepository. The view may already be gone here, in which
     * case onDestroyView has removed the callback.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBusManager.unregister(this)
        if (view?.findViewById<RecyclerView>(R.id.recyclerView) != null && mUpdateItemRunnable != null) {
            view?.findViewById<RecyclerView>(R.id.recyclerView)
                ?.removeCallbacks(mUpdateItemRunnable)
        }

        mShakeAnim.let {
            if (it?.isRunning == true) {
                it.cancel()
            }
        }

        PullMsgRepository.instance.release()
    }

    /**
     * Removes a pending postItemChanged refresh before the view goes, so it cannot run against a
     * destroyed list.
     */
    override fun onDestroyView() {
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.removeCallbacks(mUpdateItemRunnable)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        ServiceLocator.get(ActivityLifecycleListener::class.java)?.onPause(context)
        // Stops and reports the page timer under the page name computed now; onResume starts it
        // under the name computed then.
        SensorsTracker.trackerInstance.let {
            it.reportPageDuration(it.stopPageTimer(getSensorsTitle()))
        }
    }

    /**
     * Adapter callback for a removal made by the user, so local messages and the conversation are
     * deleted too.
     */
    override fun onRemoveConversation(conversationId: String, position: Int) {
        notifyDataRemoveConversation(conversationId, position, true)
    }

    override fun onResume() {
        super.onResume()
        ServiceLocator.get(ActivityLifecycleListener::class.java)?.onResume(context)
        // Reports an exposure for every visible row on each resume, not only the first one.
        reportFirstPageExpose()
        SensorsTracker.trackerInstance.let {
            it.startPageTimer(getSensorsTitle())
            it.setCurrentPage(getSensorsTitle())
        }
    }

    /**
     * A member already marked as shaked opens the chat instead, passing sensor_time_name when the
     * fragment was given one. Otherwise the tapped view shakes and shakeMember is sent; on code 0
     * the row is marked shaked about 1400 ms after the tap, so a reply after 500 ms waits 900 ms
     * more and a reply after 2000 ms updates at once.
     */
    override fun onSharkClick(position: Int, view: View?, followMember: FollowMember) {
        if (followMember.isShaked) {
            val sensorTimeName = arguments?.getString("sensor_time_name")
            ChatRouter.startConversation(
                context,
                followMember.conversation_id,
                sensorTimeName != null,
                sensorTimeName,
                true
            )
            return
        }
        mShakeAnim = ShakeAnimUtils.startShake(view)
        // Taken before the request so the 1400 ms window counts from the tap, not from the reply.
        val shakedTimeStamp = System.currentTimeMillis()
        ApiClient.getApiService().shakeMember(followMember.member?.id).enqueue(object :
                ApiCallback<ResponseBaseBean<CommonBean>?>(PopupGuard.getAppContext()) {
                override fun onIResult(
                    responseBeanResponseBaseBean: ResponseBaseBean<CommonBean>?,
                    result: ApiResult?,
                    i: Int
                ): Boolean {
                    view?.run {
                        // A reply that arrives after the tapped row view is no longer visible is
                        // ignored.
                        if (!ViewUtil.isViewSelfVisible(this)) {
                            return false
                        }

                        if (ActivityUtils.isContextValid(this@SayHiListFragment.context)) {
                            when {
                                responseBeanResponseBaseBean?.code == 0 -> {
                                    // Run shaked anim.
                                    postItemChanged(followMember,
                                        shakedTimeStamp + 1400L - System.currentTimeMillis())
                                }
                                // Error text is shown only when the result carries a non-zero
                                // code; other outcomes show nothing.
                                result != null && result.code != 0 -> {
                                    ToastUtils.show(result.error)
                                }
                            }
                        }
                    }

                    return false
                }
            })
    }

    /**
     * Builds the views, loads page 1 with the Loading view and clears the unread count of the
     * liked-list conversation type.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        getFollowList(true, 1)
        MessageManager.resetUnreadCount(ConversationType.BE_LIKED_LIST.value)
    }

    /**
     * Main-thread bus handler that ignores events once the view is gone. Only the vip payment
     * event is handled: the paywall bar goes, the member is saved as VIP, the cached pages replace
     * the three trimmed rows, and refresh and load-more are turned back on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveAppBusMessage(eventABPost: EventABPost?) {
        Logger2.d(TAG,
            "receiveAppBusMessage :: baseLayout = ${view?.findViewById<RelativeLayout>(R.id.baseLayout)}, eventAbPost = $eventABPost")
        if (view?.findViewById<RelativeLayout>(R.id.baseLayout) == null || eventABPost == null) {
            return
        }

        if (eventABPost.payForVip == "vip") {
            requireView().findViewById<LinearLayout>(R.id.layout_bottom).visibility = View.GONE
            initSortOnline()

            currentMember?.is_vip = true
            if (currentMember != null) {
                ExtCurrentMember.save(context, currentMember)
            }

            followList.clear()
            followList.addAll(followListCache)
            recyclerAdapter?.notifyDataSetChanged()
            requireView().findViewById<RefreshLayout>(R.id.refreshView).setRefreshEnable(true)
            requireView().findViewById<RefreshLayout>(R.id.refreshView).setLoadMoreEnable(true)
            setEmptyView(followList)
        }
    }

    /**
     * Builds a runnable that looks the member up in the adapter's list when it runs, since rows
     * may have moved or been removed meanwhile, and marks it shaked only if it is still there. A
     * negative delay is clamped to 0 and runs at once; without a view nothing runs.
     */
    private fun postItemChanged(followMember: FollowMember, delayedTime: Long) {
        mUpdateItemRunnable = Runnable {

            recyclerAdapter?.let {
                val index = it.getDataList().indexOf(followMember)
                if (index != -1) {
                    followMember.isShaked = true
                    it.notifyItemViewChanged(index)
                }
            }
        }

        val delayed = max(delayedTime, 0L)
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.let {
            if (delayed != 0L) {
                it.postDelayed(mUpdateItemRunnable, delayed)
            } else {
                mUpdateItemRunnable?.run()
            }
        }
    }

    private fun reportFirstPageExpose() {
        // 第一页曝光埋点
        val firstPos = manager?.findFirstVisibleItemPosition() ?: -1
        // Both positions are -1 when nothing is laid out, which fails the range check and reports
        // nothing.
        val lastPos = manager?.findLastVisibleItemPosition() ?: -1
        if (firstPos in 0..lastPos) {
            for (i in firstPos..lastPos) {
                // Rows past the end of followList and rows without a member id are skipped, so
                // with first 0, last 3 and three entries only rows 0 to 2 are reported.
                if (i < followList.size && !TextUtils2.isEmptyText(followList[i].member?.id)) {
                    sensorsEventReport("曝光", followList[i])
                }
            }
        }
    }

    /**
     * Tracking relation event for one row. The user status is the live label when the member is
     * live, else sensorsOnlineState or empty; conversation_id 0 is reported as the
     * repeated-browsing action and anything else as a greeting.
     */
    private fun sensorsEventReport(eventName: String, member: FollowMember?) {
        val onlineState = member?.member
            ?.let { if (it.live_status?.is_live == true) "直播中" else (member.member?.sensorsOnlineState ?: "") }
            ?: ""
        SensorsTracker.trackerInstance.trackRelationEvent(
            eventName = eventName,
            relationId = member?.member?.id,
            relationAge = member?.member?.age,
            relationLocation = member?.member?.locationWithCity,
            relationActionType = if (member?.conversation_id == "0") "多次浏览" else "打招呼",
            relationUserStatus = onlineState
        )
    }

    /**
     * Fills one blurred avatar from followList at index, hiding the view when the index is out of
     * range. An empty avatar URL loads nothing, but the view is still shown.
     */
    private fun setBlurAvatar(index: Int, ivHeader: ImageView) {
        val count = followList.size

        if (index !in 0 until count) {
            ivHeader.visibility = View.GONE
        } else {
            val member = followList[index].member

            if (!TextUtils2.isEmptyText(member?.avatar_url)) {
                ImageLoader.getInstance().loadBlurredUrl(
                    context,
                    ivHeader,
                    member?.avatar_url,
                    AppR.drawable.daltavia_img_avatar_bg
                )
            }

            ivHeader.visibility = View.VISIBLE
        }
    }

    /**
     * Every response path passes through here: it first reopens the request gate and stops the
     * refresh indicators, then switches between the list and the empty view and sets up the top
     * tip.
     */
    private fun setEmptyView(followMembers: List<FollowMember>?) {
        setRequestComplete()
        val emptyTextRes: Int
        if (followMembers.isNullOrEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.emptyDataView).visibility = View.VISIBLE
            requireView().findViewById<ConversationEmptyDataView>(R.id.emptyDataView)
                .setImageView(
                    AppR.drawable.daltavia_img_say_hi_empty,
                    DensityUtils.dp2px(100f),
                    DensityUtils.dp2px(100f)
                )
                ?.setDescText("和你打招呼的人在这里展示", 14f, Color.parseColor("#303030"))
                ?.setRefreshBtnVisibility(View.GONE)

            requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
            emptyTextRes = AppR.string.hi_empty_top_tip
        } else {
            requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.emptyDataView).visibility = View.GONE
            emptyTextRes = AppR.string.hi_no_empty_top_tip
        }

        val isClosed = PrefUtils.getBoolean(context, "follow_top_tip_closed")
        // The tip stays hidden once closed through FollowTopTipCloseListener, which stores the
        // same preference key, and while the VIP limit applies.
        if (isClosed || inLimit()) {
            requireView().findViewById<FollowTopTipView>(R.id.followTopTipView).hideView()
        } else {
            requireView().findViewById<FollowTopTipView>(R.id.followTopTipView)
                .setContentText(getString(emptyTextRes))

            // The tip is shown, given its close listener and the list slide animation only when it
            // is not already visible, so repeated loads do not replay the animation; an empty list
            // gets the tip without the animation.
            if (requireView().findViewById<FollowTopTipView>(R.id.followTopTipView).visibility != View.VISIBLE) {
                requireView().findViewById<FollowTopTipView>(R.id.followTopTipView).showView()
                    ?.setOnClickViewListener(FollowTopTipCloseListener())

                followMembers?.let {
                    if (followMembers.isNotEmpty()) {
                        requireView().findViewById<LinearLayout>(R.id.ll_data_list).startAnimation(
                            requireView().findViewById<FollowTopTipView>(R.id.followTopTipView)
                                .createVerticalTranslateShowAnimation(800)
                        )
                    }
                }
            }
        }
    }

    private fun setRequestComplete() {
        requestFollowListEnd = true
        requireView().findViewById<Loading>(R.id.loading).hide()
        requireView().findViewById<RefreshLayout>(R.id.refreshView).stopRefreshAndLoadMore()
    }

    /**
     * Applies the VIP limit only when more than three rows are loaded. Up to three entries with
     * avatar_status 0 and an avatar URL are moved to the front in list order, entries 3 to 5 feed
     * the blurred avatars, and the list is cut to its first three. For a, b, c, d, e where only d
     * and e qualify, the order becomes d, e, a, b, c, the blurred avatars show b and c with the
     * third hidden, and d, e, a remain.
     */
    private fun setVipLimitData() {
        if (followList.size > 3) {
            // The remaining count is beFollowedCounts minus the three shown rows, falling back to
            // the loaded size minus three when that is not positive: 10 gives 7, while 2 with
            // eight loaded gives 5.
            var count = beFollowedCounts - 3
            if (count <= 0) {
                count = followList.size - 3
            }
            setVipLimitDesc(count)
            var vipAvatarList: ArrayList<FollowMember>? = null
            for (friend in followList) {
                if (friend.member?.avatar_status == 0 && !TextUtils2.isEmptyText(friend.member?.avatar_url)) {
                    if (vipAvatarList == null) {
                        vipAvatarList = ArrayList()
                    }
                    vipAvatarList.add(friend)
                }
                if (vipAvatarList != null && vipAvatarList.size >= 3) {
                    break
                }
            }
            if (!vipAvatarList.isNullOrEmpty()) {
                followList.removeAll(vipAvatarList)
                followList.addAll(0, vipAvatarList)
            }

            // Read before the cut below, so the blurred avatars come from rows that are about to
            // be hidden.
            setBlurAvatar(3, requireView().findViewById(R.id.iv_header_left))
            setBlurAvatar(4, requireView().findViewById(R.id.iv_header_center))
            setBlurAvatar(5, requireView().findViewById(R.id.iv_header_right))

            if (followList.size > 3) {
                vipAvatarList?.clear()
                if (vipAvatarList == null) {
                    vipAvatarList = ArrayList()
                }
                for (i in 0..2) {
                    vipAvatarList.add(followList[i])
                }
                followList.clear()
                followList.addAll(vipAvatarList)
            }
            requireView().findViewById<RefreshLayout>(R.id.refreshView).setRefreshEnable(false)
            requireView().findViewById<RefreshLayout>(R.id.refreshView)
                .setLoadMoreEnable(false)
            requireView().findViewById<LinearLayout>(R.id.layout_bottom).visibility = View.VISIBLE
        } else {
            requireView().findViewById<RefreshLayout>(R.id.refreshView).setRefreshEnable(true)
            requireView().findViewById<RefreshLayout>(R.id.refreshView).setLoadMoreEnable(true)
            requireView().findViewById<LinearLayout>(R.id.layout_bottom).visibility = View.GONE
        }
    }

    /**
     * Builds the remaining-count line and the paywall texts, which differ between the
     * member-income test and the greeting list. A count of 0 or less empties the first line and
     * makes it invisible while it keeps its space.
     */
    private fun setVipLimitDesc(count: Int) {
        if (count > 0) {
            val tipText = "还有 $count${if (isAbMemberIncome) "位异性 喜欢了你" else "位异性 关注了你"}"
            val spannableString: Spannable = SpannableString(tipText)
            val strDes = if (isAbMemberIncome) "喜欢了你" else "关注了你"
            val colorDesIndex = tipText.indexOf(strDes)
            // The span starts after the three leading characters and ends where the liked or
            // followed phrase begins; for count 7 the text is 还有 7位异性 喜欢了你 and indices 3 up to 8
            // cover the number and the text up to the phrase.
            spannableString.setSpan(ForegroundColorSpan(Color.RED), 3, colorDesIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(AbsoluteSizeSpan(SizeUtils.dp2px(16)), 3, colorDesIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            requireView().findViewById<TextView>(R.id.tv_info).text = spannableString
            requireView().findViewById<TextView>(R.id.tv_info).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.tv_info).text = ""
            requireView().findViewById<TextView>(R.id.tv_info).visibility = View.INVISIBLE
        }
        requireView().findViewById<TextView>(R.id.tv_info2).setText(if (isAbMemberIncome) AppR.string.hi_list_vip_limit_desc2 else AppR.string.hi_list_vip_limit_desc)
        requireView().findViewById<TextView>(R.id.tv_info2).setTextColor(Color.parseColor("#32C5FF"))
        requireView().findViewById<TextView>(R.id.tv_info2).textSize = 14f
        requireView().findViewById<Button>(R.id.btn_more).setText(if (isAbMemberIncome) AppR.string.hi_list_vip_limit_button2 else AppR.string.hi_list_vip_limit_button)
    }

    /**
     * Newest first by timestamp through TimestampComparator; sortedWith is stable, so equal
     * timestamps keep their loaded order.
     */
    private fun sort() {
        val returnList = followList.toList().sortedWith(TimestampComparator).toMutableList()
        followList.clear()
        followList.addAll(returnList)
    }

    private fun sortOnline() {
        if (followList.size > 1) {
            // Ascending by online value, with 0 placed as if it were 100, through
            // OnlineComparator; the sort is stable, so rows with equal values keep their previous
            // order.
            followList.sortWith(OnlineComparator())
        }
    }

    /**
     * Does nothing unless the RecyclerView's adapter is an ObservableAdapter.
     */
    private fun updateAdapterItemIds() {
        (requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as? ObservableAdapter<*>)?.updateItemIds(
            requireView().findViewById(
                R.id.recyclerView
            )
        )
    }
}
