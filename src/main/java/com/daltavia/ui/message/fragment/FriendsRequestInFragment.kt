/*
 * Shows incoming requests from members who like the current user, loaded page by page through
 * getRequestMembers, with a keyword search over searchMembers that swaps the same RecyclerView
 * into a search mode. currModel decides which list, friendsRequestList or searchList, responses
 * and adapter callbacks work on, and a response that arrives after the mode has changed is
 * dropped. When ChatRouter reports a limited member, only three entries stay in the list, the next
 * three show as blurred avatars with a "see more" prompt, and every fetched page is kept in
 * followListCache. An EventABPost carrying "vip" restores that cache as the full list. The root
 * view is inflated and set up once, then reused on each onCreateView.
 */
package com.daltavia.ui.message.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.obrovan.yueai.R
import com.daltavia.event.EventBusManager
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.live.video.bean.EventABPost
import com.daltavia.ui.me.bean.FollowMember
import com.daltavia.ui.me.bean.RequestMemberList
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.message.activity.FriendsActivity
import com.daltavia.ui.message.adapter.FriendsListAdapter
import com.daltavia.ui.message.event.EventRefreshFriendsList
import com.daltavia.view.common.Loading
import com.daltavia.view.common.RefreshLayout
import app.core.base.sensors.SensorsTracker
import app.media.file.DensityUtils
import app.core.base.toast.ToastUtils
import app.media.file.ActivityUtils
import app.media.file.TextUtils2
import app.core.common.model.bean.BaseBean
import app.modules.feature.message.util.ChatRouter
import app.network.api.ApiClient
import app.network.api.getRequestMembers
import app.network.api.searchMembers
import app.util.ImageLoader
import app.core.util.Logger2
import app.util.PageRouter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * @description : 请求列表
 */
class FriendsRequestInFragment : FriendsBaseFragment() {
    /**
     * Root view, inflated once in onCreateView; every view lookup goes through it, so lookups
     * before inflation yield null and do nothing.
     */
    private var mView: View? = null
    private var recyclerAdapter: FriendsListAdapter? = null
    /**
     * Taken from total_count of page 1 only and lowered by one per removed request, never below
     * zero; it is reported to FriendsActivity through notifyFriendsCount with index 2.
     */
    private var totalCount: Int = 0
    /**
     * Holds FollowMember items typed as BaseBean; the casts throughout assume every entry is a
     * FollowMember. When the member is limited, this list is cut to three entries.
     */
    private val friendsRequestList: ArrayList<BaseBean> = arrayListOf()
    /**
     * Keeps each page exactly as fetched while the member is limited, so the full list can be
     * restored after a VIP purchase; it is cleared together with friendsRequestList on page 1.
     */
    private val followListCache: ArrayList<FollowMember> = arrayListOf()
    /**
     * Search results, reset on page 1 of a search and when the clear button is pressed.
     */
    private val searchList: ArrayList<BaseBean> = arrayListOf()
    private var mIsFirstCome = true

    /**
     * Returns true for a limited member; in that case it trims the list through setVipLimitData
     * and hides search. Otherwise it shows search, re-enables refresh and load-more, and hides the
     * bottom prompt. It runs after every successful page, so the limit is checked again on each
     * response.
     */
    private fun checkVipLimit(): Boolean {
        val isLimit: Boolean = if (inLimit()) {
            setVipLimitData()
            mView?.findViewById<LinearLayout>(R.id.searchLayout)?.isVisible = false
            true
        } else {
            mView?.findViewById<LinearLayout>(R.id.layout_bottom)?.isVisible = false
            mView?.findViewById<LinearLayout>(R.id.searchLayout)?.isVisible = true
            mView?.findViewById<RefreshLayout>(R.id.refreshView)?.setRefreshEnable(true)
            mView?.findViewById<RefreshLayout>(R.id.refreshView)?.setLoadMoreEnable(true)
            false
        }
        return isLimit
    }

    /**
     * Returns the member of the first entry whose distance is neither empty nor "0", falling back
     * to the first entry and to null for an empty list. Example: distances "0", "", "3km" give the
     * third member.
     */
    private fun getDistanceTarget(): V2Member? {
        if (friendsRequestList.isEmpty()) {
            return null
        } else {
            for (item in friendsRequestList) {
                val list: FollowMember = item as FollowMember
                val distance = list.member?.current_location?.distance
                if (!TextUtils2.isEmptyText(distance) && distance != "0") {
                    return list.member
                }
            }
            val follow = friendsRequestList[0]
            val member: FollowMember = follow as FollowMember
            return member.member
        }
    }

    /**
     * Uses the limited title only when the member is limited and the "more" button is showing; the
     * result is passed as the event name to the tracker.
     */
    private fun getSensorsTitle(): String? {
        return if (inLimit() && mView?.findViewById<Button>(R.id.btn_more)?.isVisible == true) {
            "喜欢我的人限定"
        } else {
            "喜欢我的人"
        }
    }

    private fun inLimit() = ChatRouter.isLimitedMember(currentMember)


    /**
     * Emptying the field also drops the stored search results, so the next search starts from an
     * empty list.
     */
    private fun initListener() {
        mView?.findViewById<ImageView>(R.id.clearImgButton)
            ?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    mView?.findViewById<EditText>(R.id.editText)?.setText("")
                    searchList.clear()
                }
            })
    }

    private fun initView() {
        // Top offset for the empty-data view, 0 when there is no context.
        val top = context?.resources?.getDimensionPixelSize(R.dimen.mi_fate_info_height1) ?: 0
        addEmptyDataView(mView!!.findViewById(R.id.fBaseLayout), top)
        mView?.findViewById<LinearLayout>(R.id.searchLayout)?.isVisible = false

        // 初始 EditText 组件
        initEditText(mView?.findViewById(R.id.editText))
        mView?.findViewById<EditText>(R.id.editText)?.setOnTouchListener(null)

        // The adapter runs in BE_FOLLOW mode and reports back through
        // FriendsRequestAdapterListener; context!! throws if the fragment is detached.
        recyclerAdapter =
            FriendsListAdapter(context!!, FriendsListAdapter.AdapterType.BE_FOLLOW, FriendsRequestAdapterListener())

        // 初始 recyclerView 组件
        initRecyclerView(
            mView?.findViewById(R.id.recyclerView),
            mView?.findViewById(R.id.refreshView),
            recyclerAdapter!!
        )

        initListener()
        currModel = ListModel.NORMAL_LIST
        // The request is asynchronous, so the count sent to FriendsActivity right after this call
        // is still 0 until page 1 answers and sends the real total.
        getDataFromService(true, 1)

        (context as? FriendsActivity)?.notifyFriendsCount(2, totalCount)

        // Opens the like-me page with the member picked by getDistanceTarget; clicks within 1000
        // ms are ignored, and a tracker event is sent.
        mView?.findViewById<Button>(R.id.btn_more)?.setOnClickListener(object :
            NoDoubleClickListener(1000L) {
            override fun onNoDoubleClick(view: View?) {
                PageRouter.gotoLikeMe(context, getDistanceTarget())
                SensorsTracker.trackerInstance.track(getSensorsTitle(), "查看更多喜欢我的人")
            }
        })

        // The three blurred avatars forward their clicks to iv_lock, so every entry point to the
        // like-me page shares one handler.
        mView?.findViewById<ImageView>(R.id.iv_header_left)
            ?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    mView?.findViewById<ImageView>(R.id.iv_lock)?.performClick()
                }
            })

        mView?.findViewById<ImageView>(R.id.iv_header_center)
            ?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    mView?.findViewById<ImageView>(R.id.iv_lock)?.performClick()
                }
            })

        mView?.findViewById<ImageView>(R.id.iv_header_right)
            ?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    mView?.findViewById<ImageView>(R.id.iv_lock)?.performClick()
                }
            })

        // Same destination as the "more" button but sends no tracker event.
        mView?.findViewById<ImageView>(R.id.iv_lock)
            ?.setOnClickListener(object : NoDoubleClickListener(1000L) {
                override fun onNoDoubleClick(view: View?) {
                    PageRouter.gotoLikeMe(context, getDistanceTarget())
                }
            })
    }

    // UI刷新
    private fun notifyData(list: List<BaseBean>?, model: ListModel, errorMsg: String?) {
        // Stores the mode first, so later responses and adapter callbacks are matched against it,
        // then picks the display mode, hands the list to the adapter and updates the empty view.
        currModel = model

        if (model == ListModel.NORMAL_LIST) {
            recyclerAdapter?.setDisplayMode(FriendsListAdapter.ItemDisplayMode.NORMAL)
        } else {
            recyclerAdapter?.setDisplayMode(FriendsListAdapter.ItemDisplayMode.SEARCH)
        }

        recyclerAdapter?.setData(list)
        setEmptyView(list, errorMsg)
        Logger2.d(TAG, "notifyData :: currModel = $currModel")
    }

    /**
     * Removes an entry only when the position is in range and the member id there matches
     * relationshipId, so a stale position does nothing. On removal it posts
     * EventRefreshFriendsList(true), redraws the list and reports totalCount lowered by one.
     */
    private fun removeFriends(relationshipId: String, position: Int) {
        if (position < friendsRequestList.size) {
            val follow = friendsRequestList[position]
            val member: FollowMember = follow as FollowMember
            if (member.member?.id == relationshipId) {
                friendsRequestList.removeAt(position)
                EventBusManager.post(EventRefreshFriendsList(true))
                notifyData(friendsRequestList, ListModel.NORMAL_LIST, null)
                if (totalCount > 0) {
                    totalCount--
                    ((context as? FriendsActivity)?.notifyFriendsCount(2, totalCount))
                }
            }
        }
    }

    /**
     * Hides the view when index is outside the list. Otherwise it shows the view and loads a
     * blurred avatar when a URL exists. Example: with five entries, indices 3 and 4 are shown and
     * index 5 is hidden.
     */
    private fun setBlurAvatar(index: Int, iv: ImageView?) {
        val size = friendsRequestList.size
        if (index < 0 || size <= index) {
            iv?.isVisible = false
        } else {
            val follow = friendsRequestList[index]
            val member: FollowMember = follow as FollowMember
            if (!TextUtils2.isEmptyText(member.member?.avatar_url)) {
                ImageLoader.getInstance()
                    .loadBlurredUrl(context, iv, member.member?.avatar_url, R.drawable.daltavia_img_avatar_bg)
            }
            iv?.isVisible = true
        }
    }

    /**
     * The empty view is shown only for a null or empty list. For the two network error messages
     * the method returns early, leaving whatever showEmptyDataView set. Otherwise the text depends
     * on the mode, the subtext is cleared, and the icon is set with the button hidden.
     */
    private fun setEmptyView(list: List<BaseBean?>?, errorMsg: String?) {
        showEmptyDataView(list.isNullOrEmpty(), errorMsg)

        if (context.getString(R.string.daltavia_toast_network_timeout) == errorMsg ||
            context.getString(R.string.daltavia_toast_network_break) == errorMsg
        ) {
            return
        }

        emptyDataView.setViewMainText(
            if (currModel == ListModel.SEARCH_LIST) {
                context.getString(R.string.friends_search_no_data)
            } else {
                context.getString(R.string.friends_nobody_followed)
            })

        emptyDataView.setViewSubText("")
        emptyDataView.setViewIcon(R.drawable.ic_friend_no_data)
        emptyDataView.setButtonVisibility(View.INVISIBLE)
    }

    /**
     * Acts only when more than three entries exist. The prompt count is totalCount minus 3, or
     * list size minus 3 when that is not positive. Example: totalCount 10 and size 8 give 7;
     * totalCount 0 and size 5 give 2.
     */
    private fun setVipLimitData() {
        val size = friendsRequestList.size
        if (size > 3) {
            val remainCount = totalCount - 3
            setVipLimitDesc(if (remainCount > 0) remainCount else (size - 3))

            // Created only when a suitable member turns up, so it stays null when no avatar
            // qualifies.
            var toAddList: ArrayList<FollowMember>? = null

            for (item in friendsRequestList) {
                val follow = item as FollowMember
                // Collects members with avatar_status 0 and a non-empty avatar URL, stopping once
                // three are found.
                if (follow.member?.avatar_status == 0 && !TextUtils2.isEmptyText(follow.member?.avatar_url)) {
                    if (toAddList == null) {
                        toAddList = ArrayList()
                    }
                    toAddList.add(follow)
                }
                if ((toAddList?.size ?: 0) >= 3) {
                    break
                }
            }

            if (!(toAddList.isNullOrEmpty())) {
                // Removing the chosen entries and inserting them at index 0 moves them to the
                // front while keeping their relative order.
                friendsRequestList.removeAll(toAddList)
                friendsRequestList.addAll(0, toAddList)
            }

            // This must run before the list is cut below, because indices 3 to 5 are discarded
            // there.
            setBlurAvatar(3, mView?.findViewById(R.id.iv_header_left))
            setBlurAvatar(4, mView?.findViewById(R.id.iv_header_center))
            setBlurAvatar(5, mView?.findViewById(R.id.iv_header_right))

            // Reuses toAddList as scratch space: it is cleared and refilled with the first three
            // entries, which become the whole list.
            if (friendsRequestList.size > 3) {
                toAddList?.clear()
                if (toAddList == null) {
                    toAddList = java.util.ArrayList<FollowMember>()
                }
                for (i in 0..2) {
                    val follow = friendsRequestList[i]
                    val member = follow as FollowMember
                    toAddList.add(member)
                }
                friendsRequestList.clear()
                friendsRequestList.addAll(toAddList)
            }

            // With the list cut to three, pull-to-refresh and load-more are switched off and the
            // bottom prompt is shown.
            mView?.findViewById<RefreshLayout>(R.id.refreshView)?.setRefreshEnable(false)
            mView?.findViewById<RefreshLayout>(R.id.refreshView)?.setLoadMoreEnable(false)
            mView?.findViewById<LinearLayout>(R.id.layout_bottom)?.isVisible = true
        } else {
            // Three or fewer entries are shown in full, so paging stays on and no prompt appears.
            mView?.findViewById<RefreshLayout>(R.id.refreshView)?.setRefreshEnable(true)
            mView?.findViewById<RefreshLayout>(R.id.refreshView)?.setLoadMoreEnable(true)
            mView?.findViewById<LinearLayout>(R.id.layout_bottom)?.isVisible = false
        }
    }

    /**
     * Example: count 7 gives "还有 7位异性 联系了你". Both spans run from just after "还有 " to the start of
     * "联系了你", so "7位异性 " appears in red at 16sp. A count of 0 or less clears the text and makes it
     * invisible, which keeps its space. The second line and the button text are set in both cases.
     */
    private fun setVipLimitDesc(count: Int) {
        if (count > 0) {
            val title = "还有 ${count}位异性 联系了你"
            val span = SpannableString(title)
            val targetStr = "联系了你"
            val startIndex = title.indexOf(targetStr)
            span.setSpan(
                ForegroundColorSpan(Color.RED),
                "还有 ".length,
                startIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            span.setSpan(
                AbsoluteSizeSpan(DensityUtils.sp2px(16)),
                "还有 ".length,
                startIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mView?.findViewById<TextView>(R.id.tv_info)?.text = span
            mView?.findViewById<TextView>(R.id.tv_info)?.isVisible = true
        } else {
            mView?.findViewById<TextView>(R.id.tv_info)?.text = ""
            mView?.findViewById<TextView>(R.id.tv_info)?.isInvisible = true
        }

        mView?.findViewById<TextView>(R.id.tv_info2)?.setText(R.string.follow_list_vip_limit_desc)
        mView?.findViewById<TextView>(R.id.tv_info2)?.setTextColor(Color.parseColor("#32C5FF"))
        mView?.findViewById<Button>(R.id.btn_more)?.setText(R.string.follow_list_vip_limit_button)
    }

    /**
     * 请求API数据
     */
    override fun getDataFromService(showLoading: Boolean, page: Int) {
        Logger2.d(TAG, "getDataFromService :: request api before :: showLoading = $showLoading, currModel = $currModel, page = $page")
        // mainPage starts at the requested page and moves forward only on success. Forcing
        // NORMAL_LIST here makes any pending search response drop itself.
        mainPage = page
        currModel = ListModel.NORMAL_LIST

        if (showLoading) {
            mView?.findViewById<Loading>(R.id.loading)?.show()
        } else {
            mView?.findViewById<Loading>(R.id.loading)?.hide()
        }

        ApiClient.getApiService().getRequestMembers(page)
            .enqueue(object : Callback<RequestMemberList> {
                override fun onResponse(
                    call: Call<RequestMemberList>,
                    response: Response<RequestMemberList>
                ) {
                    // Runs before the mode and validity check so the refresh and loading
                    // indicators stop even when the result is dropped.
                    setRequestComplete(
                        mView?.findViewById(R.id.refreshView),
                        mView?.findViewById(R.id.loading),
                        mView?.findViewById(R.id.editText)
                    )

                    // Drops the result if a search started while the request was in flight or the
                    // activity is no longer valid.
                    if (currModel != ListModel.NORMAL_LIST || !ActivityUtils.isValid(context)) {
                        return
                    }

                    var errorMsg: String? = null
                    if (response.isSuccessful) {
                        // Page 1 resets both lists; later pages append.
                        if (page == 1) {
                            friendsRequestList.clear()
                            followListCache.clear()
                        }

                        val tempList: RequestMemberList? = response.body()
                        val tempRequestList: List<FollowMember>? = tempList?.member_list
                        if (!tempRequestList.isNullOrEmpty()) {
                            friendsRequestList.addAll(tempRequestList)
                        }

                        if (page == 1) {
                            totalCount = tempList?.total_count ?: 0
                            ((context as? FriendsActivity)?.notifyFriendsCount(2, totalCount))
                        }

                        // checkVipLimit runs after the page has been appended. When the member is
                        // limited, the raw page is also added to the cache while
                        // friendsRequestList is cut to three entries.
                        if (checkVipLimit() && !tempRequestList.isNullOrEmpty()) {
                            followListCache.addAll(tempRequestList)
                        }

                        mainPage++
                    } else {
                        ApiClient.handleRequestError(context, response)
                        // On an HTTP error the current list is kept and drawn again with the
                        // message, and mainPage is not advanced.
                        errorMsg = "请求失败"
                    }

                    // The first page came back empty even though total_count says requests exist,
                    // so page 2 is fetched once. Only a page 1 response can enter this branch, so
                    // the retry never loops.
                    if (totalCount > 0 && friendsRequestList.size == 0 && page == 1 && mainPage == 2) {
                        getDataFromService(true, mainPage)
                    } else {
                        notifyData(friendsRequestList, ListModel.NORMAL_LIST, errorMsg)
                    }
                }

                // On a transport failure an error toast is shown and the existing list is drawn
                // with the message; mainPage is unchanged, so the next call asks for the same
                // page.
                override fun onFailure(call: Call<RequestMemberList>, t: Throwable) {
                    setRequestComplete(
                        mView?.findViewById(R.id.refreshView),
                        mView?.findViewById(R.id.loading),
                        mView?.findViewById(R.id.editText)
                    )

                    if (currModel != ListModel.NORMAL_LIST || !ActivityUtils.isValid(context)) {
                        return
                    }

                    val errorMsg = ApiClient.getErrorMessage(context, "请求失败", t)
                    ToastUtils.showToast(errorMsg)
                    notifyData(friendsRequestList, ListModel.NORMAL_LIST, errorMsg)
                }
            })

        Logger2.d(TAG, "getDataFromService :: request api after :: showLoading = $showLoading, currModel = $currModel, page = $page")
    }

    /**
     * Reloads page 1 of whichever mode is active, without the loading spinner.
     */
    override fun getDataWithRefresh() {
        if (currModel == ListModel.NORMAL_LIST) {
            getDataFromService(false, 1)
        } else {
            getSearchDataFromService(false, 1)
        }
    }

    /**
     * Blank or whitespace-only input shows a toast and returns before currModel or searchPage
     * change. The trimmed text is sent with the page and the constant 2.
     */
    override fun getSearchDataFromService(showLoading: Boolean, page: Int) {
        Logger2.d(TAG, "getSearchDataFromService :: request api before :: showLoading = $showLoading, currModel = $currModel, page = $page")

        if (mView?.findViewById<EditText>(R.id.editText)?.text == null ||
            TextUtils2.isEmptyText(mView?.findViewById<EditText>(R.id.editText)?.text.toString().trim { it <= ' ' })
        ) {
            ToastUtils.showToast("请输入搜索内容")
            return
        }

        searchPage = page
        // Switching the mode before sending makes any pending normal-list response drop itself.
        currModel = ListModel.SEARCH_LIST

        if (showLoading) {
            mView?.findViewById<Loading>(R.id.loading)?.show()
        } else {
            mView?.findViewById<Loading>(R.id.loading)?.hide()
        }

        ApiClient.getApiService().searchMembers(mView?.findViewById<EditText>(R.id.editText)?.text.toString().trim(), page, 2)
            .enqueue(object : Callback<List<FollowMember>?> {
                override fun onResponse(call: Call<List<FollowMember>?>, response: Response<List<FollowMember>?>) {
                    setRequestComplete(
                        mView?.findViewById(R.id.refreshView),
                        mView?.findViewById(R.id.loading),
                        mView?.findViewById(R.id.editText)
                    )

                    // Drops the result if the mode switched back to the normal list while the
                    // request was in flight, or the activity is no longer valid.
                    if (currModel != ListModel.SEARCH_LIST || !ActivityUtils.isValid(context)) {
                        return
                    }

                    var errorMsg: String? = null
                    if (response.isSuccessful) {
                        if (page == 1) {
                            searchList.clear()
                        }

                        val tempList: List<FollowMember>? = response.body()
                        if (!tempList.isNullOrEmpty()) {
                            searchList.addAll(tempList)
                        }

                        // Advanced only on success, so a failed page is requested again.
                        searchPage++
                    } else {
                        ApiClient.handleRequestError(context, response)
                        errorMsg = "请求失败"
                    }

                    notifyData(searchList, ListModel.SEARCH_LIST, errorMsg)
                }

                override fun onFailure(call: Call<List<FollowMember>?>, t: Throwable) {
                    setRequestComplete(
                        mView?.findViewById(R.id.refreshView),
                        mView?.findViewById(R.id.loading),
                        mView?.findViewById(R.id.editText)
                    )

                    if (currModel != ListModel.SEARCH_LIST || !ActivityUtils.isValid(context)) {
                        return
                    }

                    val errorMsg = ApiClient.getErrorMessage(context, "请求失败", t)
                    ToastUtils.showToast(errorMsg)
                    notifyData(searchList, ListModel.SEARCH_LIST, errorMsg)
                }
            })

        Logger2.d(TAG, "getSearchDataFromService :: request api after :: showLoading = $showLoading, currModel = $currModel, page = $page")
    }

    /**
     * Empty text hides the clear button and shows friendsRequestList again in normal mode;
     * non-empty text only shows the button.
     */
    override fun notifyDataEditTextChanged(s: CharSequence?) {
        if (s?.length == 0) {
            mView?.findViewById<ImageView>(R.id.clearImgButton)?.visibility = View.GONE
            notifyData(friendsRequestList, ListModel.NORMAL_LIST, null)
        } else {
            mView?.findViewById<ImageView>(R.id.clearImgButton)?.visibility = View.VISIBLE
        }
    }

    /**
     * Inflates and initializes only on the first call. Later calls detach the reused view from its
     * old parent before returning it. The tag is set from the "fragment_type" argument and is null
     * when that argument is absent.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (mView == null) {
            mView = inflater.inflate(2131428681, container, false)
            initView()
        }

        // EventBus
        EventBusManager.register(this)

        val parent = mView?.parent
        if (parent != null) {
            (parent as? ViewGroup)?.removeView(mView)
        }
        mView?.tag = arguments?.getInt("fragment_type")
        return mView
    }

    /**
     * Unregisters the event bus subscription that onCreateView registers.
     */
    override fun onDestroy() {
        super.onDestroy()
        // EventBus
        EventBusManager.unregister(this)
    }

    /**
     * Runs on the main thread and ignores events when the view is missing or the event is null.
     * Only "vip" is handled; other values do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveAppBusMessage(eventAbPost: EventABPost?) {
        Logger2.d(TAG, "receiveAppBusMessage :: baseLayout = ${mView?.findViewById<RelativeLayout>(R.id.fBaseLayout)}, eventAbPost = $eventAbPost")

        if (mView?.findViewById<RelativeLayout>(R.id.fBaseLayout) == null || eventAbPost == null) return

        when (eventAbPost.payForVip) {
            "vip" -> {
                mView?.findViewById<LinearLayout>(R.id.layout_bottom)?.isVisible = false
                mView?.findViewById<LinearLayout>(R.id.searchLayout)?.isVisible = true
                // Marks the member as VIP and saves it, so later inLimit checks return false.
                currentMember?.is_vip = true
                currentMember?.let { ExtCurrentMember.save(context, it) }
                friendsRequestList.clear()
                // The cache holds only pages fetched while the member was limited, so the list
                // restored here is exactly those pages.
                friendsRequestList.addAll(followListCache)
                notifyData(friendsRequestList, ListModel.NORMAL_LIST, null)
                mView?.findViewById<RefreshLayout>(R.id.refreshView)?.setRefreshEnable(true)
                mView?.findViewById<RefreshLayout>(R.id.refreshView)?.setLoadMoreEnable(true)
                setEmptyView(friendsRequestList, null)
            }
            else -> {
            }
        }
    }

    /**
     * An inner class, so the callbacks can read the fragment's lists, mode and views.
     */
    inner class FriendsRequestAdapterListener : FriendsListAdapter.AdapterListener {

        override fun onStart() {
            mView?.findViewById<Loading>(R.id.loading)?.show()
        }

        override fun hideLoading() {
            mView?.findViewById<Loading>(R.id.loading)?.hide()
        }

        override fun onItemClick(member: V2Member) {
        }

        /**
         * The position indexes whichever list the current mode shows; an index outside that list
         * throws.
         */
        override fun onFollowChanged(isFollow: Boolean, position: Int) {
            val itemData: FollowMember =
                if (currModel == ListModel.NORMAL_LIST) {
                    friendsRequestList[position] as FollowMember
                } else {
                    searchList[position] as FollowMember
                }

            ChatRouter.followHelper.updateFollow(itemData, isFollow)
            recyclerAdapter?.notifyItemChanged(position)
        }

        /**
         * Removal always looks in friendsRequestList; during a search the id check keeps a
         * search-list position from removing the wrong entry.
         */
        override fun onCancelFriends(relationshipId: String, position: Int) {
            removeFriends(relationshipId, position)
        }
    }
}
