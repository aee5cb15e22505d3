/*
 * Shows the signed-in user's outgoing friend/follow list in a fragment, with a search mode that
 * queries the server by the search-box text. Its root view is inflated once and cached, so the
 * adapter and both lists outlive view recreation. Two paged Retrofit calls fill friendsInvitedList
 * (normal mode) or searchList (search mode). Each response is dropped unless currModel still
 * matches the mode that issued it. notifyData then hands the active list to FriendsListAdapter and
 * updates the empty view. The total count read from page 1 is pushed to FriendsActivity and
 * decremented when an item is cancelled.
 */
package com.daltavia.ui.message.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.daltavia.ui.me.bean.FollowMember
import com.daltavia.ui.me.bean.RequestMemberList
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.message.activity.FriendsActivity
import com.daltavia.ui.message.adapter.FriendsListAdapter
import com.daltavia.view.common.Loading
import com.daltavia.view.common.RefreshLayout
import app.media.file.ActivityUtils
import app.media.file.TextUtils2
import app.core.util.Logger2
import app.network.api.ApiClient
import app.network.api.getRequestMemberList
import app.network.api.searchFriends
import app.core.base.toast.ToastUtils
import app.core.common.model.bean.BaseBean
import app.modules.feature.message.util.ChatRouter
import me.daltavia.R.id as ViewId
import retrofit2.Call
import retrofit2.Response
import retrofit2.Callback

/**
 * Each lifecycle override wraps its super call with tracing hooks: a begin or started call before
 * super and an end call after it.
 */
@NBSInstrumented
class FriendsRequestOutFragment : FriendsBaseFragment() {

    /**
     * Root view cached across onCreateView calls, so initView and the first data load run only
     * once per fragment instance.
     */
    private var mView: View? = null
    private var recyclerAdapter: FriendsListAdapter? = null
    /**
     * Total from the server's first page, lowered by one per cancelled item and never taken below
     * zero; mirrored to FriendsActivity as count index 0.
     */
    private var totalCount = 0
    /**
     * Accumulates every loaded page of the normal list; page 1 replaces it, later pages append,
     * and the adapter is given this same instance.
     */
    private val friendsInvitedList: ArrayList<BaseBean?>
    /**
     * Accumulates search result pages, with the same page 1 replace and later-page append rule as
     * the normal list.
     */
    private val searchList: ArrayList<BaseBean?>

    init {
        friendsInvitedList = ArrayList()
        searchList = ArrayList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(FriendsRequestOutFragment::class.java.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(FriendsRequestOutFragment::class.java.name)
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(FriendsRequestOutFragment::class.java.name, this)
        super.onPause()
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(
            FriendsRequestOutFragment::class.java.name,
            "com.daltavia.ui.message.fragment.FriendsRequestOutFragment",
            this
        )
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(
            FriendsRequestOutFragment::class.java.name,
            "com.daltavia.ui.message.fragment.FriendsRequestOutFragment"
        )
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(
            FriendsRequestOutFragment::class.java.name,
            "com.daltavia.ui.message.fragment.FriendsRequestOutFragment"
        )
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(
            FriendsRequestOutFragment::class.java.name,
            "com.daltavia.ui.message.fragment.FriendsRequestOutFragment"
        )
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The visibility hint is reported to the tracing session before the platform method runs.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, FriendsRequestOutFragment::class.java.name);
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            FriendsRequestOutFragment::class.java.name,
            "com.daltavia.ui.message.fragment.FriendsRequestOutFragment",
            container
        )
        // Inflating only when no cached view exists keeps loaded data, scroll state and the
        // adapter when the fragment's view is recreated.
        if (mView == null) {
            mView = inflater.inflate(2131428681, container, false)
            initView()
        }
        // A cached view may still be attached to the old container; returning it with a parent
        // would make the platform throw when it adds the view again.
        if (mView?.parent as? ViewGroup != null) {
            (mView?.parent as ViewGroup).removeView(mView)
        }
        // Tags the view with the fragment_type argument, which is 0 if the key is absent and null
        // if there are no arguments.
        mView?.tag = arguments?.getInt("fragment_type")

        val nbsFragmentView = mView;
        NBSFragmentSession.fragmentOnCreateViewEnd(
            FriendsRequestOutFragment::class.java.name,
            "com.daltavia.ui.message.fragment.FriendsRequestOutFragment"
        );
        return nbsFragmentView
    }

    /**
     * Order matters: the empty view and search box are set up before the adapter and listeners,
     * and the first request is made last, once all views exist.
     */
    private fun initView() {
        // Falls back to a 0 offset when the fragment has no context.
        val toolbarHeight =
            context?.resources?.getDimensionPixelSize(R.dimen.mi_fate_info_height1) ?: 0
        addEmptyDataView(mView!!.findViewById(ViewId.fBaseLayout), toolbarHeight)

        initEditText(mView?.findViewById(ViewId.editText))
        // Removes any touch listener on the search box, including one that initEditText may have
        // set.
        mView?.findViewById<EditText>(ViewId.editText)?.setOnTouchListener(null)

        // Uses the FOLLOW adapter type, and item actions go back through the inner
        // MemberActionListener.
        recyclerAdapter =
            FriendsListAdapter(context!!, FriendsListAdapter.AdapterType.FOLLOW, MemberActionListener())
        initRecyclerView(
            mView?.findViewById(ViewId.recyclerView),
            mView?.findViewById(ViewId.refreshView),
            recyclerAdapter
        )
        initListener()

        setCurrModel(Model.NORMAL_LIST)
        // First load is page 1 with the loading indicator shown.
        getDataFromService(true, 1)

        // 初始化好友数量
        (context as? FriendsActivity)?.notifyFriendsCount(0, totalCount)
    }

    /**
     * 根据列表数据更新页面
     */
    private fun notifyData(list: List<BaseBean?>?, listModel: Model, errorMsg: String?) {
        // The mode is set before setEmptyView runs, because that method reads currModel to pick
        // the empty-state text.
        setCurrModel(listModel)
        recyclerAdapter?.data = list
        recyclerAdapter?.displayMode =
            if (listModel == Model.NORMAL_LIST) FriendsListAdapter.ItemDisplayMode.NORMAL else FriendsListAdapter.ItemDisplayMode.SEARCH

        setEmptyView(list, errorMsg)

        Logger2.d(TAG, "notifyData :: currModel = $currModel")
    }

    /**
     * 刷新空数据布局
     */
    private fun setEmptyView(list: List<BaseBean?>?, errorMsg: String?) {
        // A null or zero-length list both count as empty.
        val showEmpty = list == null || list.isEmpty()
        showEmptyDataView(showEmpty, errorMsg)

        // For the two network-error strings, the text showEmptyDataView already set is kept; any
        // other message, including the generic failure, is replaced by the normal empty-state text
        // below.
        if (context.getString(R.string.daltavia_toast_network_timeout) == errorMsg ||
            context.getString(R.string.daltavia_toast_network_break) == errorMsg
        ) {
            return
        }

        emptyDataView.setViewMainText(
            context.getString(
                if (currModel == Model.SEARCH_LIST) R.string.friends_search_no_data else R.string.friends_not_follow_others
            )
        )
        emptyDataView.setViewSubText("")
        emptyDataView.setViewIcon(R.drawable.ic_friend_no_data)
        emptyDataView.setButtonVisibility(View.INVISIBLE)
    }

    /**
     * 从服务器获取数据
     */
    override fun getDataFromService(showLoading: Boolean, page: Int) {
        Logger2.d(
            TAG,
            "getDataFromService :: request api before :: showLoading = $showLoading, currModel = $currModel, page = $page"
        )

        // Records the requested page; a successful response increments it, so the next load-more
        // asks for page + 1.
        mainPage = page
        // Switching mode before the call makes any search response still in flight fail its
        // currModel check and be discarded.
        setCurrModel(Model.NORMAL_LIST)
        if (showLoading) mView?.findViewById<Loading>(ViewId.loading)?.show() else mView?.findViewById<Loading>(ViewId.loading)
            ?.hide()
        // The call is asynchronous; the "after" log below runs before either callback.
        val response = ApiClient.apiService().getRequestMemberList(page)
        response.enqueue(object : Callback<RequestMemberList?> {
            override fun onResponse(
                call: Call<RequestMemberList?>,
                response: Response<RequestMemberList?>
            ) {
                // Refresh and loading indicators are stopped even when the response is discarded
                // below.
                setRequestComplete(
                    mView?.findViewById<RefreshLayout>(ViewId.refreshView),
                    mView?.findViewById<Loading>(ViewId.loading),
                    mView?.findViewById<EditText>(ViewId.editText)
                )

                // Ignores results if the user switched to search meanwhile or the activity is
                // gone, so a stale page never overwrites the current list.
                if (currModel != Model.NORMAL_LIST || !ActivityUtils.isActivityAlive(context)) {
                    return
                }
                var errorMsg: String? = null
                if (response.isSuccessful()) {
                    if (page == 1) {
                        friendsInvitedList.clear()
                    }

                    val body = response.body()
                    body?.member_list?.let { friendsInvitedList.addAll(it) }
                    if (page == 1) {
                        // The total is read only from page 1; later pages do not change it.
                        totalCount = body?.total_count ?: 0

                        (context as? FriendsActivity)?.notifyFriendsCount(0, totalCount)
                    }
                    mainPage++
                } else {
                    // On an HTTP error the list keeps its previous items and mainPage is not
                    // advanced, so a retry asks for the same page.
                    ApiClient.handleResponseError(context, response)
                    errorMsg = "请求失败"
                }
                // 总数大于0但第一页为空时，继续请求下一页
                if (totalCount > 0 && friendsInvitedList.size == 0 && mainPage == 2) {
                    // Example: page 1 succeeds with total_count 5 but no members, so mainPage
                    // becomes 2 with an empty list and page 2 is requested. If that page is empty
                    // too, mainPage becomes 3, the test fails, and the empty view is shown. If
                    // page 1 failed, mainPage stays 1 and no retry happens.
                    getDataFromService(true, mainPage)
                } else {
                    notifyData(friendsInvitedList, Model.NORMAL_LIST, errorMsg)
                }
            }

            // On a transport failure the accumulated list is left as it was and re-shown with the
            // error message, after a toast.
            override fun onFailure(call: Call<RequestMemberList?>, t: Throwable) {
                setRequestComplete(
                    mView?.findViewById<RefreshLayout>(ViewId.refreshView),
                    mView?.findViewById<Loading>(ViewId.loading),
                    mView?.findViewById<EditText>(ViewId.editText)
                )
                if (currModel != Model.NORMAL_LIST || !ActivityUtils.isActivityAlive(context)) {
                    return
                }
                // Builds a message from the throwable, using "请求失败" as the fallback text.
                val errorMsg = ApiClient.getErrorMessage(context, "请求失败", t)
                ToastUtils.show(errorMsg)
                notifyData(friendsInvitedList, Model.NORMAL_LIST, errorMsg)
            }
        })

        Logger2.d(
            TAG,
            "getDataFromService :: request api after :: showLoading = $showLoading, currModel = $currModel, page = $page"
        )
    }

    /**
     * 根据状态（正常/搜索）获取相应列表的第一页数据
     */
    override fun getDataWithRefresh() {
        // A pull-to-refresh in search mode re-runs the current query rather than reloading the
        // normal list.
        if (currModel == Model.NORMAL_LIST) {
            getDataFromService(false, 1)
        } else {
            getSearchDataFromService(false, 1)
        }
    }

    /**
     * 根据搜索框文字获取数据
     */
    override fun getSearchDataFromService(showLoading: Boolean, page: Int) {
        Logger2.d(
            TAG,
            "getSearchDataFromService :: request api before :: showLoading = $showLoading, currModel = $currModel, page = $page"
        )

        val text = mView?.findViewById<EditText>(ViewId.editText)?.text
        // Blank or whitespace-only input stops here before the mode or page changes, so the
        // current list stays on screen.
        if (text == null || TextUtils2.isEmptyText(text.toString().trim())) {
            ToastUtils.show("请输入搜索内容")
            return
        }

        searchPage = page
        // Entering search mode makes any pending normal-list response be discarded by its mode
        // check.
        setCurrModel(Model.SEARCH_LIST)
        if (showLoading) mView?.findViewById<Loading>(ViewId.loading)?.show() else mView?.findViewById<Loading>(
            ViewId.loading
        )?.hide()
        // Sends the trimmed search text and the page; the text is read again here, not taken from
        // the value checked above.
        ApiClient.apiService().searchFriends(
            mView?.findViewById<EditText>(ViewId.editText)?.text.toString().trim(), page, 1
        ).enqueue(object : Callback<List<FollowMember?>?> {
            override fun onResponse(
                call: Call<List<FollowMember?>?>,
                response: Response<List<FollowMember?>?>
            ) {
                setRequestComplete(
                    mView?.findViewById<RefreshLayout>(ViewId.refreshView),
                    mView?.findViewById<Loading>(ViewId.loading),
                    mView?.findViewById<EditText>(ViewId.editText)
                )
                // Drops the result if the user went back to the normal list or the activity is
                // gone.
                if (currModel != Model.SEARCH_LIST || !ActivityUtils.isActivityAlive(context)) {
                    return
                }
                var errorMsg: String? = null
                if (response.isSuccessful()) {
                    if (page == 1) {
                        searchList.clear()
                    }

                    val body: List<FollowMember?>? = response.body()
                    // A null or empty body adds nothing, but searchPage is still incremented.
                    if (!body.isNullOrEmpty()) {
                        searchList.addAll(body)
                    }
                    searchPage++
                } else {
                    ApiClient.handleResponseError(context, response)
                    errorMsg = "请求失败"
                }
                // An HTTP error still re-displays whatever results were already accumulated.
                notifyData(searchList, Model.SEARCH_LIST, errorMsg)
            }

            override fun onFailure(call: Call<List<FollowMember?>?>, t: Throwable) {
                setRequestComplete(
                    mView?.findViewById<RefreshLayout>(ViewId.refreshView),
                    mView?.findViewById<Loading>(ViewId.loading),
                    mView?.findViewById<EditText>(ViewId.editText)
                )
                if (currModel != Model.SEARCH_LIST || !ActivityUtils.isActivityAlive(context)) {
                    return
                }
                val errorMsg = ApiClient.getErrorMessage(context, "请求失败", t)
                ToastUtils.show(errorMsg)
                notifyData(searchList, Model.SEARCH_LIST, errorMsg)
            }
        })

        Logger2.d(
            TAG,
            "getSearchDataFromService :: request api after :: showLoading = $showLoading, currModel = $currModel, page = $page"
        )
    }

    /**
     * 根据搜索框文字状态初始化数据
     */
    override fun notifyDataEditTextChanged(text: CharSequence?) {
        // Empty text returns to the normal list from memory without a new request; a null text
        // fails the length check and takes the else branch.
        Logger2.d(TAG, "notifyDataEditTextChanged :: text$text")
        if (text?.length == 0) {
            mView?.findViewById<ImageView>(ViewId.clearImgButton)?.visibility = View.GONE
            notifyData(friendsInvitedList, Model.NORMAL_LIST, null)
        } else {
            mView?.findViewById<ImageView>(ViewId.clearImgButton)?.visibility = View.VISIBLE
        }
    }

    /**
     * Public entry point that reloads the normal list from page 1 without showing the loading
     * indicator, and also switches the fragment back to normal mode.
     */
    public fun refreshList() {
        getDataFromService(false, 1)
    }

    /**
     * Only calls super; mView is kept, so the next onCreateView reuses it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initListener() {
        val clearImgButton: ImageView? = mView?.findViewById(ViewId.clearImgButton)

        // Clears the box and drops cached search results, so a later search starts from an empty
        // list.
        clearImgButton?.setOnClickListener {
            mView?.findViewById<EditText>(ViewId.editText)?.setText("")

            searchList.clear()
        }
    }

    /**
     * Receives item actions from the adapter; positions refer to whichever list currModel selects.
     */
    inner class MemberActionListener : FriendsListAdapter.AdapterListener {

        override fun onItemClick(member: V2Member) {}

        override fun onFollowChanged(followState: Boolean, position: Int) {
            // Picks the list shown in the current mode and casts the item to FollowMember, so each
            // item must be a FollowMember.
            val member =
                (if (currModel == Model.NORMAL_LIST) friendsInvitedList[position]
                else searchList[position]) as FollowMember
            ChatRouter.followHelper.updateFollow(member, followState)
            // Only that row is redrawn after the follow state is updated.
            recyclerAdapter?.notifyItemChanged(position)
        }

        override fun onCancelFriends(relationshipId: String, position: Int) {
            // Acts only on the normal list, and only when the position is in range and that item's
            // member id equals the given id, so an outdated position changes nothing.
            if (position < friendsInvitedList.size) {
                if ((friendsInvitedList[position] as FollowMember).member?.id == relationshipId) {
                    friendsInvitedList.removeAt(position)
                    notifyData(friendsInvitedList, Model.NORMAL_LIST, null)
                    // The guard keeps the count from going below zero before it is pushed to
                    // FriendsActivity.
                    if (totalCount > 0) {
                        totalCount--
                        (context as? FriendsActivity)?.notifyFriendsCount(0, totalCount)
                    }
                }
            }
        }

        override fun hideLoading() {
            // Lets the adapter hide the shared loading indicator once its own work ends.
            mView?.findViewById<Loading>(ViewId.loading)?.hide()
        }

        override fun onStart() {
            // Shows the shared loading indicator when the adapter starts an action.
            mView?.findViewById<Loading>(ViewId.loading)?.show()
        }
    }
}
