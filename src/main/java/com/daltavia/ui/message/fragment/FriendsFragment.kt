/*
 * Shows the user's friends in a paged, pull-to-refresh list and lets them search members by typed
 * text, switching one adapter between the two result sets. currModel records which list is
 * current. getDataFromService and getSearchDataFromService set it before each request, and each
 * Retrofit callback drops its result if the mode has changed since, so a late reply from the other
 * mode does not overwrite the screen. Both paths end in notifyData, which sets the adapter's
 * display mode, data and empty view. The friend total lives in totalCount and is pushed to a
 * hosting FriendsActivity after page 1 loads and after each removal.
 */
package com.daltavia.ui.message.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.obrovan.yueai.R
import com.daltavia.ui.base.view.PreLoadRecyclerView
import com.daltavia.ui.me.bean.FollowMember
import com.daltavia.ui.me.bean.RelationshipStatus
import com.daltavia.ui.me.bean.RequestMemberList
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.message.activity.FriendsActivity
import com.daltavia.ui.message.adapter.FriendsListAdapter
import com.daltavia.view.common.Loading

import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.modules.feature.message.util.ChatRouter
import app.core.util.Logger2
import app.core.common.model.bean.BaseBean
import app.media.file.ActivityUtils
import app.media.file.TextUtils2
import app.network.api.ApiClient
import app.network.api.memberList
import app.network.api.searchMembers

import me.daltavia.R.id as ViewId

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FriendsFragment : FriendsBaseFragment(), View.OnClickListener {

    /**
     * Friend rows gathered across pages of the normal list. Only a page-1 load clears it, and
     * searching leaves it alone, so emptying the search box can show it again without a request.
     */
    private val friendsList = ArrayList<BaseBean>()
    /**
     * Search results gathered across pages. It is cleared by page 1 of a search and by the clear
     * button.
     */
    private val searchList = ArrayList<BaseBean>()
    /**
     * Root view, inflated once and reused by later onCreateView calls. The list request's
     * onResponse returns early while it is null.
     */
    private var mView: View? = null
    /**
     * Item clicks are enabled on the adapter only while this is set. notifyData reapplies that
     * each time, so a listener set late takes effect on the next data update.
     */
    private var clickItemListener: OnItemClickListener? = null
    private var recyclerAdapter: FriendsListAdapter? = null
    /**
     * Server-reported friend total from the latest page-1 response. It is decremented on each
     * removal and never goes below zero.
     */
    private var totalCount = 0

    interface OnItemClickListener {
        fun onMemberClick(member: V2Member)
    }

    private fun initListener() {
        mView!!.findViewById<ImageView>(ViewId.clearImgButton).setOnClickListener(this)
    }

    /**
     * Runs once per inflated view. It builds the empty view, search box, adapter and list, then
     * switches to NORMAL_LIST and requests page 1 with loading shown. The count sent at the end is
     * the value before that asynchronous request answers, so on the first build it is 0, and the
     * real total follows from onResponse.
     */
    private fun initView() {
        val friendEmptyViewHeight = context!!.resources.getDimensionPixelSize(R.dimen.mi_fate_info_height1)
        addEmptyDataView(mView!!.findViewById(ViewId.fBaseLayout), friendEmptyViewHeight)
        initEditText(mView?.findViewById(ViewId.editText))
        // Returning false lets the EditText still handle the touch itself. The listener only logs
        // an analytics event when the finger lifts.
        mView?.findViewById<EditText>(ViewId.editText)?.setOnTouchListener { _, event ->
            if (MotionEvent.ACTION_UP == event.action) {
                SensorsTracker.trackEvent("好友_好友", "搜索框")
            }

            false
        }
        recyclerAdapter = FriendsListAdapter(context!!, FriendsListAdapter.AdapterType.FRIENDS, AdapterListener())
        recyclerAdapter!!.enableItemClick(clickItemListener != null)

        initRecyclerView(mView!!.findViewById(ViewId.recyclerView), mView!!.findViewById(ViewId.refreshView), recyclerAdapter!!)
        initListener()
        currModel = ListModel.NORMAL_LIST
        getDataFromService(true, 1)

        mView!!.findViewById<PreLoadRecyclerView>(ViewId.recyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Flips initScrollState once, on the first scroll while friends are loaded.
                // Nothing here resets it.
                if (!initScrollState && !friendsList.isNullOrEmpty()) {
                    initScrollState = true
                }
            }
        })
        (context as? FriendsActivity)?.notifyFriendsCount(1, totalCount)
    }

    /**
     * Shared sink for both modes. It sets currModel and the adapter's display mode from model,
     * gives the adapter the list, and updates the empty view from list emptiness and errorMsg. It
     * does nothing if the adapter was never created.
     */
    private fun notifyData(list: List<BaseBean>?, model: ListModel, errorMsg: String?) {
        val adapter = recyclerAdapter ?: return
        adapter.enableItemClick(clickItemListener != null)
        currModel = model
        if (model == ListModel.NORMAL_LIST) {
            adapter.setDisplayMode(FriendsListAdapter.ItemDisplayMode.NORMAL)
        } else {
            adapter.setDisplayMode(FriendsListAdapter.ItemDisplayMode.SEARCH)
        }
        adapter.setData(list)
        setEmptyView(list, errorMsg)
        Logger2.d(TAG, "notifyData :: currModel = $currModel")
    }

    /**
     * Removes a row only if pos is still inside friendsList and that row's member id equals
     * relationShipId. A missing member reads as "0". Example: with 3 friends, pos 3 is skipped.
     * With pos 1 and a matching id, row 1 is dropped and totalCount goes from 5 to 4.
     */
    private fun notifyDataCancelFriends(relationShipId: String, pos: Int) {
        if (pos < friendsList.size) {
            val bean = friendsList[pos] as FollowMember
            val id = bean.member?.id ?: "0"
            if (id == relationShipId) {
                friendsList.removeAt(pos)
                notifyData(friendsList, ListModel.NORMAL_LIST, null)
                // The guard keeps the displayed total from going negative if more rows are removed
                // than the server counted.
                if (totalCount > 0) {
                    totalCount--
                    (context as? FriendsActivity)?.notifyTitleBar(0)
                    (context as? FriendsActivity)?.notifyFriendsCount(1, totalCount)
                }
            }
        }
    }

    /**
     * Bridges adapter events to the fragment: the loading indicator, row taps, follow toggles and
     * friend removal.
     */
    inner class AdapterListener : FriendsListAdapter.AdapterListener {

        override fun hideLoading() {
            mView!!.findViewById<Loading>(ViewId.loading).hide()
        }

        override fun onItemClick(member: V2Member) {
            clickItemListener?.onMemberClick(member)
        }

        override fun onFollowChanged(isFollow: Boolean, position: Int) {
            // position indexes whichever list is currently shown, chosen by currModel.
            val member = (if (currModel == ListModel.NORMAL_LIST) friendsList[position] else searchList[position]) as FollowMember
            ChatRouter.updateRelation(member, isFollow)
            recyclerAdapter?.notifyItemChanged(position)
        }

        override fun onCancelFriends(relationshipId: String, position: Int) {
            notifyDataCancelFriends(relationshipId, position)
        }

        override fun onStart() {
            mView!!.findViewById<Loading>(ViewId.loading).show()
        }
    }

    /**
     * showEmptyDataView decides visibility from the list. The no-data texts and icon below are
     * applied only when errorMsg is neither the network-timeout nor the network-break string.
     */
    private fun setEmptyView(list: List<BaseBean>?, errorMsg: String?) {
        showEmptyDataView(list.isNullOrEmpty(), errorMsg)
        // For those two network messages the method returns here, leaving the empty view as
        // showEmptyDataView set it.
        if (context.getString(R.string.daltavia_toast_network_timeout) == errorMsg || context.getString(R.string.daltavia_toast_network_break) == errorMsg) {
            return
        }
        emptyDataView.apply {
            setViewMainText(if (currModel == ListModel.SEARCH_LIST) this@FriendsFragment.context.getString(R.string.friends_search_no_data) else this@FriendsFragment.context.getString(R.string.friends_mutual_follow_tobe_friend))
            setViewSubText("")
            setViewIcon(R.drawable.ic_friend_no_data)
            setButtonVisibility(View.INVISIBLE)
        }
    }

    override fun getDataFromService(showLoading: Boolean, page: Int) {
        Logger2.d(TAG, "getDataFromService :: request api before :: showLoading = $showLoading, currModel = $currModel, page = $page")
        // mainPage is incremented after each successful load, so it ends one past the last loaded
        // page. For example, a successful page 1 leaves it at 2.
        mainPage = page
        currModel = ListModel.NORMAL_LIST
        if (showLoading) mView?.findViewById<Loading>(ViewId.loading)?.show() else mView?.findViewById<Loading>(ViewId.loading)?.hide()
        ApiClient.getInstance().memberList(page).enqueue(object : Callback<RequestMemberList?> {
            override fun onResponse(call: Call<RequestMemberList?>, response: Response<RequestMemberList?>) {
                if (mView == null) {
                    return
                }
                setRequestComplete(
                        mView?.findViewById(ViewId.refreshView),
                        mView?.findViewById<Loading>(ViewId.loading),
                        mView?.findViewById(ViewId.editText)
                )
                // Drops the reply if a search started meanwhile or the context check fails.
                if (currModel == ListModel.NORMAL_LIST && ActivityUtils.ContextUtils(context)) {
                    var errorMsg: String? = null
                    if (response.isSuccessful) {
                        // Page 1 replaces the list and later pages append. For example, page 1
                        // with 20 rows then page 2 with 20 rows leaves 40 entries.
                        if (page == 1) {
                            friendsList.clear()
                        }
                        // Every member in this list is tagged FRIEND before it is stored, so the
                        // adapter renders it as a friend.
                        response.body()?.member_list?.forEach { elm ->
                            elm.relation = RelationshipStatus.Relation.FRIEND
                            friendsList.add(elm)
                        }
                        if (page == 1) {
                            // The total is read only from page 1, and a missing body yields 0.
                            totalCount = response.body()?.total_count ?: 0
                            (context as? FriendsActivity)?.notifyTitleBar(0)
                            (context as? FriendsActivity)?.notifyFriendsCount(1, totalCount)
                        }
                        mainPage++
                    } else {
                        (context as? FriendsActivity)?.notifyTitleBar(0)
                        errorMsg = "请求失败"
                        ApiClient.handleError(context, response)
                    }
                    // A nonzero total with an empty list right after the first page (mainPage is
                    // then 2) means page 1 came back empty, so page 2 is requested with loading
                    // shown. That call is not for page 1 itself, so this retry fires at most once
                    // per refresh.
                    if (totalCount > 0 && friendsList.size == 0 && mainPage == 2 && page == 1) {
                        getDataFromService(true, mainPage)
                    } else {
                        notifyData(friendsList, ListModel.NORMAL_LIST, errorMsg)
                    }
                }
            }

            override fun onFailure(call: Call<RequestMemberList?>, t: Throwable) {
                setRequestComplete(
                        mView?.findViewById(ViewId.refreshView),
                        mView?.findViewById<Loading>(ViewId.loading),
                        mView?.findViewById(ViewId.editText)
                )
                if (currModel == ListModel.NORMAL_LIST && ActivityUtils.ContextUtils(context)) {
                    // Builds a message from the throwable, with the fixed text as fallback, then
                    // shows it as a toast and passes it to the empty view.
                    val errorMsg = ApiClient.getErrorMessage(context, "请求失败", t)
                    ToastUtils.show(errorMsg)
                    notifyData(friendsList, ListModel.NORMAL_LIST, errorMsg)
                    (context as? FriendsActivity)?.notifyTitleBar(0)
                }
            }
        })
        Logger2.d(TAG, "getDataFromService :: request api after :: showLoading = $showLoading, currModel = $currModel, page = $page")
    }

    /**
     * Pull-to-refresh reloads page 1 of whichever mode is current, without the full loading
     * indicator.
     */
    override fun getDataWithRefresh() {
        if (currModel == ListModel.NORMAL_LIST) getDataFromService(false, 1) else getSearchDataFromService(false, 1)
    }

    override fun getSearchDataFromService(showLoading: Boolean, page: Int) {
        Logger2.d(TAG, "getSearchDataFromService :: request api before :: showLoading = $showLoading, currModel = $currModel, page = $page")
        // A query that is blank after trimming shows a toast and returns before searchPage or
        // currModel change, so the list on screen stays as it is.
        if (TextUtils2.isEmptyText(mView!!.findViewById<EditText>(ViewId.editText).text.toString().trim { it <= ' ' })) {
            ToastUtils.show("请输入搜索内容")
            return
        }
        // searchPage advances after each successful page, in the same way mainPage does.
        searchPage = page
        currModel = ListModel.SEARCH_LIST
        if (showLoading) mView!!.findViewById<Loading>(ViewId.loading).show() else mView!!.findViewById<Loading>(ViewId.loading).hide()
        ApiClient.getInstance().searchMembers(mView!!.findViewById<EditText>(ViewId.editText).text.toString().trim(), page, 0).enqueue(object : Callback<List<FollowMember>?> {
            override fun onResponse(call: Call<List<FollowMember>?>, response: Response<List<FollowMember>?>) {
                setRequestComplete(
                        mView?.findViewById(ViewId.refreshView),
                        mView?.findViewById<Loading>(ViewId.loading),
                        mView?.findViewById(ViewId.editText)
                )
                if (currModel == ListModel.SEARCH_LIST && ActivityUtils.ContextUtils(context)) {
                    var errorMsg: String? = null
                    if (response.isSuccessful) {
                        // Same paging rule as the friends list: page 1 replaces the results and
                        // later pages append.
                        if (page == 1) {
                            searchList.clear()
                        }
                        if (response.body() != null) {
                            response.body()?.forEach {
                                // Results are tagged FRIEND just as the list entries are, and the
                                // adapter shows them in SEARCH display mode.
                                it.relation = RelationshipStatus.Relation.FRIEND
                                searchList.add(it)
                            }
                        }
                        searchPage++
                    } else {
                        errorMsg = "请求失败"
                        ApiClient.handleError(context, response)
                    }
                    notifyData(searchList, ListModel.SEARCH_LIST, errorMsg)
                }
            }

            override fun onFailure(call: Call<List<FollowMember>?>, t: Throwable) {
                setRequestComplete(
                        mView?.findViewById(ViewId.refreshView),
                        mView?.findViewById<Loading>(ViewId.loading),
                        mView?.findViewById(ViewId.editText)
                )
                if (currModel == ListModel.SEARCH_LIST && ActivityUtils.ContextUtils(context)) {
                    val errorMsg = ApiClient.getErrorMessage(context, "请求失败", t)
                    ToastUtils.show(errorMsg)
                    notifyData(searchList, ListModel.SEARCH_LIST, errorMsg)
                }
            }
        })
        Logger2.d(TAG, "getSearchDataFromService :: request api after :: showLoading = $showLoading, currModel = $currModel, page = $page")
    }

    /**
     * An empty, non-null text hides the clear button and shows the cached friendsList with no
     * request. Any other text, or null, shows the clear button and leaves the current list.
     */
    override fun notifyDataEditTextChanged(s: CharSequence?) {
        if (s != null && s.isEmpty()) {
            mView!!.findViewById<ImageView>(ViewId.clearImgButton).visibility = View.GONE
            notifyData(friendsList, ListModel.NORMAL_LIST, null)
        } else mView!!.findViewById<ImageView>(ViewId.clearImgButton).visibility = View.VISIBLE
    }

    /**
     * The clear button empties the query and drops the stored search results.
     */
    override fun onClick(v: View) {
        if (v.id == ViewId.clearImgButton) {
            mView!!.findViewById<EditText>(ViewId.editText).setText("")
            searchList.clear()
        }
    }

    /**
     * The first call inflates the view and runs initView. Later calls return the same view, so
     * list state and pending requests carry over.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (mView == null) {
            // friends list layout
            mView = inflater.inflate(2131428681, container, false)
            initView()
        }
        val parent = mView?.parent
        // A View can have only one parent, so the reused view is detached from its old container
        // before it is returned for reattachment.
        if (parent is ViewGroup) {
            parent.removeView(mView)
        }
        // The view is tagged with the "fragment_type" argument, or with null when there are no
        // arguments.
        mView?.tag = arguments?.getInt("fragment_type")
        return mView
    }

    /**
     * public methods
     */

    fun refreshList() {
        // Same behaviour as getDataWithRefresh, for callers outside the fragment.
        if (currModel == ListModel.NORMAL_LIST) getDataFromService(false, 1) else getSearchDataFromService(false, 1)
    }

    /**
     * Store the listener before the list gets data, or the next notifyData call will apply it.
     */
    fun setListener(listener: OnItemClickListener) {
        clickItemListener = listener
    }
}
