/*
 * Shows a bottom sheet where the user picks friends from a paged list and hands the picked members
 * back through a listener. The caller first passes preselected ids and the listener through
 * setData. On setup, initRecyclerView builds a UiKitRecyclerViewPage with this fragment as its
 * data provider and refreshes it. The page then calls getDataObservable, which requests page mPage
 * of the friend list, and getItemType, which wraps each member and marks preselected ones. Row
 * clicks update mSelectedMapMembers, which the submit button delivers to the listener before
 * dismissing.
 */
package com.daltavia.business.moment.publish.ui.publish

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.business.moment.publish.R
import com.daltavia.business.moment.publish.bean.RequestMemberList
import com.daltavia.business.moment.publish.ui.publish.adapter.MomentPublishFriendsItemType
import com.daltavia.business.moment.publish.ui.publish.base.BaseFullBottomSheetFragment
import com.daltavia.core.account.bean.BaseMemberBean
import com.daltavia.core.uikit.view.UiKitLoadingView
import com.daltavia.core.uikit.view.UiKitPlaceholderView
import com.daltavia.core.uikit.view.UiKitRefreshLayout
import com.daltavia.core.uikit.view.recycleview.UiKitPreLoadRecyclerView
import com.daltavia.core.uikit.view.recycleview.UiKitRecyclerViewPage
import app.core.base.network.factory.ApiFactory
import app.base.core.common.utils.ActivityStateUtils
import common.modules.base.utils.thread.MainThreadHelper
import app.modules.business.moment.publish.BeautyLoggerProvider
import common.modules.business.moment.publish.api.MomentPublishApi
import common.modules.business.moment.publish.ui.listener.OnClickViewListener
import shared.base.platform.service.provider.ui.callback.ItemClickCallback
import common.modules.service.moment.error.ErrorHandler
import lib.common.core.uikit.list.adapter.base.AdapterItemType
import common.modules.core.uikit.view.recycler.page.PageDataProvider
import io.reactivex.Observable
import java.lang.ref.WeakReference

/**
 * @info 选择好友
 */
class SelectFriendsFragment : BaseFullBottomSheetFragment(), PageDataProvider {

    private val TAG = "SelectorFriendsFragment"

    /**
     * Ids preselected by the caller; each id is removed once a row with that id is bound, so the
     * preselection is applied only the first time.
     */
    private var mSelectedSetIds: HashSet<String>? = null
    /**
     * Next page number to request: reset to 1 on an initial load or when loadId is 0, and
     * incremented after each successful load.
     */
    private var mPage: Int = 1

    private var mUiPage: UiKitRecyclerViewPage? = null

    /**
     * Selected members keyed by id; shared with each row item type, handed to the listener on
     * submit, and cleared whenever loading restarts from page 1.
     */
    private val mSelectedMapMembers: HashMap<String, BaseMemberBean> = hashMapOf()
    private var mListener: OnClickViewListener<HashMap<String, BaseMemberBean>>? = null

    private val mItemListener = object : ItemClickCallback<BaseMemberBean> {
        override fun onItemClick(view: View?, data: BaseMemberBean?) {
            data.let {
                BeautyLoggerProvider.getLogger().i(
                    TAG,
                    "mItemListener :: OnClickViewListener -> onClick :: member_rank = ${it?.member_rank}"
                )

                if (it == null) {
                    return@let
                }

                // member_rank serves as the selection flag: a nonzero rank on a member not yet in
                // the map adds it, and a zero rank on one in the map removes it. Any other
                // combination leaves the map and the button as they are. Any change enables the
                // submit button, which nothing here disables again.
                if (it.member_rank != 0 && !mSelectedMapMembers.containsKey(it.id)) {
                    mSelectedMapMembers[it.id!!] = it
                    setSubmitButtonClickable(true)
                } else if (it.member_rank == 0 && mSelectedMapMembers.containsKey(it.id)) {
                    mSelectedMapMembers.remove(it.id)
                    setSubmitButtonClickable(true)
                }

                BeautyLoggerProvider.getLogger().i(
                    TAG,
                    "mItemListener :: OnClickViewListener -> onClick :: selected size = ${mSelectedMapMembers.size}"
                )
            }
        }
    }

    private fun initListener() {
        view?.findViewById<TextView?>(R.id.tv_friends_dialog_close)?.setOnClickListener {
            dismiss()
        }
        view?.findViewById<TextView?>(R.id.tv_friends_dialog_submit)
            ?.setOnClickListener {
                // The listener receives the map itself, not a copy, before the sheet dismisses.
                mListener?.onClick(
                    it,
                    mSelectedMapMembers
                )
                dismiss()
            }
    }

    private fun initRecyclerView() {
        context?.let {
            val recyclerView =
                requireView().findViewById<UiKitPreLoadRecyclerView>(R.id.rv_friends_dialog_list)
            val layoutManager = LinearLayoutManager(it)
            mUiPage = UiKitRecyclerViewPage(
                recyclerView,
                layoutManager,
                this
            ).also { page ->
                page.setRefreshLayout(requireView().findViewById<UiKitRefreshLayout>(R.id.vp_friends_dialog_refresh))
                page.setDebugEnabled(false)
                page.setListener(object : UiKitRecyclerViewPage.PageListener {
                    override fun onLoadStart() {
                        // The full loading view appears only for the first page; later pages load
                        // without it.
                        if (mPage == 1) {
                            view?.findViewById<UiKitLoadingView?>(R.id.rl_friends_dialog_loading)
                                ?.show()
                        }
                    }

                    override fun onError(t: Throwable) {
                        view?.findViewById<UiKitLoadingView?>(R.id.rl_friends_dialog_loading)
                            ?.hide()

                        // Stops if the context is no longer alive, so no message is fetched and no
                        // placeholder is shown for a gone screen.
                        if (!ActivityStateUtils.isContextAlive(it)) {
                            return
                        }

                        val errorMessage = ErrorHandler.getErrorMessage(
                            it, t,
                            "请求失败"
                        )

                        // The error placeholder is applied only when the adapter has no rows yet,
                        // so a failed later page keeps the already loaded list.
                        showEmptyDataView(mUiPage?.getAdapter()?.dataItems.isNullOrEmpty(), errorMessage)
                    }

                    override fun onSuccess(data: List<Any>) {
                        view?.findViewById<UiKitLoadingView?>(R.id.rl_friends_dialog_loading)
                            ?.hide()

                        // An empty result leaves the placeholder as getDataObservable set it;
                        // mPage advances even for an empty page.
                        if (data.isNotEmpty()) showEmptyDataView(false, null)
                        mPage++
                    }
                })
            }

            // Starts the first load right after the page and its listener are set.
            mUiPage?.refresh()
        }
    }

    private fun initView() {
        initRecyclerView()
        initListener()
        // Submit starts disabled until a row click changes the selection.
        setSubmitButtonClickable(false)
    }

    private fun setSubmitButtonClickable(clickable: Boolean) {
        // Half alpha marks the disabled state.
        view?.findViewById<TextView?>(R.id.tv_friends_dialog_submit)?.alpha =
            if (clickable) 1.0f else 0.5f
        view?.findViewById<TextView?>(R.id.tv_friends_dialog_submit)?.isClickable =
            clickable
    }

    /**
     * With false, hides the placeholder and returns; with true, chooses its type and makes a tap
     * on it refresh the list. An empty msg gives type 0 and any non-empty msg gives type 1; for
     * example, a successful but empty response passes "" and so gets type 0.
     */
    private fun showEmptyDataView(boolean: Boolean, msg: String?) {
        if (!boolean) {
            view?.findViewById<FrameLayout?>(
                R.id.fl_friends_dialog_empty
            )?.visibility = View.GONE
            return
        }

        val errorType =
            if (TextUtils.isEmpty(msg)) {
                0
            } else if (msg == context?.getString(R.string.moment_toast_network_timeout) || msg == context?.getString(
                    R.string.moment_toast_network_break
                )
            ) {
                1
            } else {
                1
            }

        view?.findViewById<UiKitPlaceholderView?>(R.id.fl_friends_dialog_empty)
            ?.setPlaceholderType(errorType)

        view?.findViewById<FrameLayout?>(R.id.fl_friends_dialog_empty)
            ?.setOnClickListener {
                mUiPage?.refresh()
            }
    }

    override suspend fun getDataObservable(
        context: Context,
        isInitLoad: Boolean,
        loadId: Int,
        dataLoader: Any?
    ): Observable<out MutableList<Any>> {
        // Held weakly so the mapping lambda does not keep a strong reference to the context.
        val errorContext = WeakReference(context)

        // Restarting from page 1 also drops all current selections.
        if (isInitLoad || loadId == 0) {
            mPage = 1
            mSelectedMapMembers.clear()
        }

        return ApiFactory.getInstance(MomentPublishApi::class.java).getFriendList(mPage).map {
            val items = ArrayList<Any>()
            var errorMessage = ""

            if (it.isSuccessful) {
                it.body()?.member_list?.apply {
                    // Null entries in member_list are dropped.
                    items.addAll(this.filterNotNull())
                }
            } else {
                // On an HTTP error the item list stays empty and a non-empty message is set, which
                // selects placeholder type 1.
                ErrorHandler.handleResponseError(
                    errorContext.get(),
                    it
                )
                errorMessage = "请求失败"
            }

            // The placeholder update is posted to the main thread because views must be touched
            // there; it shows the placeholder only if both the adapter and this page are empty.
            MainThreadHelper.runOnMainThread {
                showEmptyDataView(
                    mUiPage?.getAdapter()?.dataItems.isNullOrEmpty() && items.isNullOrEmpty(),
                    errorMessage
                )
            }

            return@map items
        }
    }

    override fun getItemType(
        context: Context,
        data: Any?,
        position: Int
    ): AdapterItemType<out Any, out RecyclerView.ViewHolder> {
        return MomentPublishFriendsItemType(
            (data as? RequestMemberList.MemberData)?.member?.apply {
                if (id != null && mSelectedSetIds?.contains(id!!) == true) {
                    member_rank = 1
                    mSelectedSetIds?.remove(id!!)
                }
            },
            mSelectedMapMembers,
            mItemListener
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.moment_publish_dialog_friends
    }

    override fun initDataAndView() {
        initView()
    }

    /**
     * Call this before the list loads so the preselected ids can take effect; the set passed in is
     * mutated as rows bind.
     */
    fun setData(
        selectedIds: HashSet<String>?,
        listener: OnClickViewListener<HashMap<String, BaseMemberBean>>? = null
    ) {
        this.mListener = listener
        this.mSelectedSetIds = selectedIds
    }
}
