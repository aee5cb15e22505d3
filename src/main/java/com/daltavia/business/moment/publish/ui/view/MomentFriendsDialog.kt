/*
 * Shows members in a paged bottom-sheet list, lets the user pick some, and hands the picks to the
 * listener on submit. onCreate inflates the layout and builds a UiKitRecyclerViewPage with this
 * dialog as its data provider. Each refresh or preload calls getDataObservable, which fetches page
 * mPage. mPage resets to 1 on refresh and goes up after each successful load. getItemType wraps
 * each row in an item type that shares mSelectedMapMembers and mItemListener, so clicks on rows
 * add members to or remove them from that one map.
 */
package com.daltavia.business.moment.publish.ui.view

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.business.moment.publish.R
import com.daltavia.business.moment.publish.bean.RequestMemberList
import com.daltavia.business.moment.publish.ui.publish.adapter.MomentPublishFriendsItemType
import com.daltavia.core.account.bean.BaseMemberBean
import com.daltavia.core.uikit.view.UiKitLoadingView
import com.daltavia.core.uikit.view.UiKitPlaceholderView
import com.daltavia.core.uikit.view.recycleview.UiKitPreLoadRecyclerView
import com.daltavia.core.uikit.view.recycleview.UiKitRecyclerViewPage
import io.reactivex.Observable
import app.core.base.network.factory.ApiFactory
import app.base.core.common.utils.ActivityStateUtils
import app.modules.business.moment.publish.BeautyLoggerProvider
import common.modules.base.utils.thread.MainThreadHelper
import shared.core.business.moment.publish.service.MemberListService
import shared.base.platform.service.provider.ui.callback.ItemClickCallback as SelectionListener
import common.modules.service.moment.error.ErrorHandler
import common.modules.core.uikit.view.recycler.page.PageDataProvider as ItemDataProvider
import lib.common.core.uikit.list.adapter.base.AdapterItemType
import com.daltavia.ui.base.view.CustomBottomDialog
import java.lang.ref.WeakReference

/**
 *内容描述: 选择朋友弹出框
 */
class MomentFriendsDialog(
    val mContext: Context,
    private val mSelectedSetIds: HashSet<String>?, // 传入已选择好友
    private val mListener: SelectionListener<HashMap<String, BaseMemberBean>>? = null
) :
    CustomBottomDialog(mContext), ItemDataProvider {
    private val TAG = MomentFriendsDialog::class.java.simpleName
    /**
     * Page number sent to the server. It is reset to 1 by refresh and raised in onSuccess, so
     * after a successful first load it is 2 and the next load requests page 2.
     */
    private var mPage = 1

    // 选中用户集合
    private val mSelectedMapMembers = HashMap<String, BaseMemberBean>()

    private fun initListener() {
        findViewById<TextView>(R.id.tv_friends_dialog_close).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_friends_dialog_submit).setOnClickListener {
            // The listener receives the live selection map, not a copy made here, and then the
            // dialog closes.
            mListener?.onItemClick(
                findViewById<TextView>(R.id.tv_friends_dialog_submit),
                mSelectedMapMembers
            )
            dismiss()
        }
    }

    private var mUiPage: UiKitRecyclerViewPage? = null
    private fun initRecyclerView() {
        val list = findViewById<UiKitPreLoadRecyclerView>(R.id.rv_friends_dialog_list)
        val layoutManager = LinearLayoutManager(mContext)
        // Passing this as the provider makes the page call getDataObservable for data and
        // getItemType for each row.
        mUiPage = UiKitRecyclerViewPage(list, layoutManager, this).apply {
            setRefreshLayout(findViewById(R.id.vp_friends_dialog_refresh))
            setDebugEnabled(false)
            setListener(object : UiKitRecyclerViewPage.PageListener {

                override fun onLoadStart() {

                    // Only the first page shows the full loading view; later pages do not.
                    if (mPage == 1) {
                        // 加载loading
                        findViewById<UiKitLoadingView>(R.id.rl_friends_dialog_loading)
                            .show()
                    }
                }

                override fun onError(throwable: Throwable) {
                    // 停止加载loading
                    findViewById<UiKitLoadingView>(R.id.rl_friends_dialog_loading).hide()

                    // If the context is no longer valid, the method returns before building the
                    // error message, so the placeholder stays as it was.
                    if (!ActivityStateUtils.isContextValid(mContext)) {
                        return
                    }

                    val errorMessage = ErrorHandler
                        .getErrorMessage(mContext, throwable!!, "请求失败")
                    // 判断是否显示空白页面
                    showEmptyDataView(mUiPage?.getAdapter()?.dataItems.isNullOrEmpty(), errorMessage)
                }

                override fun onSuccess(data: List<Any>) {
                    // 停止加载loading
                    findViewById<UiKitLoadingView>(R.id.rl_friends_dialog_loading).hide()

                    // 判断是否显示空白页面
                    if (data.isNotEmpty()) showEmptyDataView(false, null)

                    // 加载成功， 更新页数
                    mPage++

                }
            })
        }
        // Starts the first load, which goes through getDataObservable with refresh set.
        mUiPage?.refresh()
    }

    private fun initView() {
        initRecyclerView()
        initListener()
        // Submit starts disabled. Only a row click that changes the selection enables it.
        setSubmitButtonClickable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.moment_publish_dialog_friends)
        initView()
    }

    /**
     * 提交按钮，点击是不是可以
     *
     * @param clickable true or false
     */
    private fun setSubmitButtonClickable(clickable: Boolean) {
        val submitButton: TextView = findViewById(R.id.tv_friends_dialog_submit)
        // A disabled button is drawn at half opacity.
        submitButton.alpha = if (clickable) 1f else 0.5f
        submitButton.isClickable = clickable
    }

    /**
     * 显示空页面
     */
    private fun showEmptyDataView(show: Boolean, errorMsg: String?) {
        // An empty or null message selects placeholder type 0; any non-empty message selects type
        // 1.
        if (show) {
            // 没有错误信息时显示数据为空的占位页面；网络超时、断网与其它错误使用同一种占位页面
            findViewById<UiKitPlaceholderView>(R.id.fl_friends_dialog_empty).setPlaceholderType(
                if (TextUtils.isEmpty(errorMsg)) 0
                else if (mContext.getString(R.string.moment_toast_network_timeout) == errorMsg
                    || mContext.getString(R.string.moment_toast_network_break) == errorMsg
                ) 1 else 1
            )

            // 设置重新加载监听
            findViewById<UiKitPlaceholderView>(R.id.fl_friends_dialog_empty).setOnClickListener {
                // Tapping the placeholder reloads from page 1, which also clears the current
                // selection.
                mUiPage?.refresh()
            }
        } else {
            findViewById<UiKitPlaceholderView>(R.id.fl_friends_dialog_empty).visibility =
                View.GONE
        }
    }

    /**
     * 请求数据
     */
    override suspend fun getDataObservable(
        context: Context,
        refresh: Boolean,
        loadStartPosition: Int,
        param: Any?
    ): Observable<out List<Any>> {
        // Held weakly, so by the time the map block runs handleResponseError may receive null.
        val weakReference = WeakReference(context)
        // A refresh or a load from position 0 restarts at page 1 and drops every earlier pick.
        if (refresh || loadStartPosition == 0) {
            mPage = 1
            mSelectedMapMembers.clear()
        }

        return ApiFactory.getInstance(MemberListService::class.java)
            .getMemberList(page = mPage)
            .map {
                val dataList: MutableList<Any> = ArrayList()

                // An empty string on success leads to placeholder type 0, and the fixed failure
                // text leads to type 1.
                var errorMessageTmp: String? = ""
                if (it.isSuccessful) {
                    // A null body or null member list yields an empty list, and null entries are
                    // dropped.
                    it.body()?.member_list?.let { members -> dataList.addAll(members.filterNotNull()) }
                } else {
                    ErrorHandler
                        .handleResponseError(weakReference.get(), it)
                    errorMessageTmp = "请求失败"
                }

                // 判断是否显示空白页面
                MainThreadHelper.runOnMainThread {
                    // Example: page 1 returns no members into an empty adapter, so the type-0
                    // placeholder shows. A later empty page while rows exist hides it.
                    showEmptyDataView(
                        (mUiPage?.getAdapter()?.dataItems.isNullOrEmpty() && dataList.isEmpty()),
                        errorMessageTmp
                    )
                }
                // A failed HTTP response still emits an empty list instead of an error, so
                // onSuccess runs rather than onError.
                dataList
            }
    }

    /**
     * 列表项点击监听
     */
    private val mItemListener: SelectionListener<BaseMemberBean> =
        object : SelectionListener<BaseMemberBean> {

            override fun onItemClick(itemView: View?, item: BaseMemberBean?) {
                BeautyLoggerProvider.getLogger().i(
                    TAG,
                    "mItemListener :: OnClickViewListener -> onClick :: member_rank = ${item?.member_rank}"
                )

                // A null item is only logged.
                if (item == null) {
                    return
                }

                // 判断标识，如果已经选择，在选择成员集合中减一位;如果没有选择，在选择成员集合中加一位
                if (item.member_rank != 0 && !mSelectedMapMembers.containsKey(item.id)) {
                    // A nonzero member_rank with the id absent adds the member. A zero rank with
                    // the id present removes it. Any other combination leaves the map unchanged.
                    // Example: clicking id "a" with rank 1 on an empty map gives size 1.
                    mSelectedMapMembers[item.id!!] = item
                    // 当有选择的好友时，提交按钮可以点击
                    setSubmitButtonClickable(true)
                } else if (item.member_rank == 0 && mSelectedMapMembers.containsKey(item.id)) {
                    mSelectedMapMembers.remove(item.id)
                    // 当有选择的好友时，提交按钮可以点击
                    setSubmitButtonClickable(true)
                }

                BeautyLoggerProvider.getLogger().i(
                    TAG,
                    "mItemListener :: OnClickViewListener -> onClick :: selected size = ${mSelectedMapMembers.size}"
                )
            }
        }

    /**
     * 获取列表项类型
     * @return type
     */
    override fun getItemType(
        context: Context,
        item: Any?,
        position: Int
    ): AdapterItemType<*, out RecyclerView.ViewHolder> {
        val member =
            if (item is RequestMemberList.MemberData) {
                item
            } else {
                null
            }?.member
        if (member != null && member.id != null) {
            // 如果传过来的集合有已选择的对象，需要从已选择的成员中删除这部分
            if (mSelectedSetIds != null && mSelectedSetIds.contains(member.id)) {
                member.member_rank = 1
                mSelectedSetIds.remove(member.id)
            }
        }

        // The item type is built even when member is null.
        return MomentPublishFriendsItemType(member, mSelectedMapMembers, mItemListener)
    }

}
