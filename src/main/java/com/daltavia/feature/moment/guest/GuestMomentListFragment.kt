/*
 * Shows a paged list of recommended moments to a user who is not logged in, and sends most of
 * their actions to the login flow. initView builds a UiKitRecyclerViewPage that takes this
 * fragment as its data and row source: the page calls getDataObservable for each page and
 * getItemType for each item, then reports back through the PageListener. mPage is shared state:
 * the listener advances it after each successful load, and getDataObservable sends it as the
 * requested page. Pull-to-refresh, refreshing a list that already has rows, going past page 100
 * and tapping a card's overlay all open login instead of loading data.
 */
package com.daltavia.feature.moment.guest

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import common.modules.service.moment.error.ErrorHandler
import com.daltavia.business.common.login.LoginRouter
import com.app.core.common.toast.MessageUtil
import com.daltavia.business.moment.ui.adapter.MomentType
import com.daltavia.business.moment.view.MomentCardView
import lib.common.core.uikit.list.adapter.base.AdapterItemType
import common.modules.core.uikit.view.recycler.page.PageDataProvider as RecyclerTypeProvider
import app.base.core.common.utils.ActivityStateUtils.isForeground
import app.base.core.common.utils.ActivityStateUtils.isFragmentActive
import app.core.base.network.factory.ApiFactory as ApiService
import app.core.base.storage.prefs.AppContextProvider
import com.daltavia.core.uikit.view.UiKitRefreshLayout
import com.daltavia.core.uikit.view.recycleview.UiKitRecyclerViewPage
import com.daltavia.feature.moment.common.bean.Moment
import com.daltavia.feature.moment.common.bean.RecommendMoment
import com.daltavia.feature.moment.guest.databinding.MomentGuestFragmentMomentListBinding
import com.daltavia.feature.moment.module.GuestMomentApi
import com.daltavia.feature.moment.module.logger
import io.reactivex.Observable
import io.reactivex.functions.Function

@NBSInstrumented
class GuestMomentListFragment : Fragment(), RecyclerTypeProvider {
    /**
     * Holds the view binding only while the view exists; it is cleared in onDestroyView, and the
     * binding getter throws if read while it is null.
     */
    private var _binding: MomentGuestFragmentMomentListBinding? = null
    private val binding: MomentGuestFragmentMomentListBinding
        get() = _binding!!

    private val TAG = GuestMomentListFragment::class.java.simpleName
    /**
     * Page number sent to the server. It starts at 1, is reset to 1 in initView and grows by one
     * after each successful load; onLoadStart uses the value 1 to tell the first load from later
     * ones.
     */
    private var mPage: Int = 1

    private var pageView: UiKitRecyclerViewPage? = null

    private fun initView() {
        binding.refreshLayout.overloadRefreshListener = (
            object : UiKitRefreshLayout.OverloadRefreshListener {

                // Ends the pull gesture at once and opens login instead of reloading, so guests
                // cannot refresh the list this way.
                override fun onRefresh(): Boolean {
                    binding.refreshLayout.finishRefresh()
                    LoginRouter.loginHelper.goLogin()
                    return true
                }
            })

        // The page object calls back into this fragment, as typeFactory, for both data and row
        // types.
        pageView = UiKitRecyclerViewPage(
            recyclerView = binding.recyclerView,
            typeFactory = this,
            layoutManager = LinearLayoutManager(context)
        ).apply {
            setRefreshLayout(binding.refreshLayout)
            setDebugEnabled(false)
            setListener(object : UiKitRecyclerViewPage.PageListener {
                // The page counts as consumed only after it arrives, so a failed load asks for the
                // same mPage again next time.
                override fun onSuccess(list: List<Any>) {
                    logger.i(TAG, "recyclerViewPage :: onSuccess")
                    setLoading(false)
                    mPage++
                }

                override fun onError(e: Throwable) {
                    logger.i(TAG, "recyclerViewPage :: onError")
                    setLoading(false)
                    // Errors are shown only while the fragment's context is in the foreground;
                    // otherwise they are dropped after the overlay is hidden.
                    if (!isForeground(this@GuestMomentListFragment.context)) {
                        return
                    }
                    ErrorHandler.handle(this@GuestMomentListFragment.context, e, "请求失败")
                }

                override fun onLoadComplete(list: List<Any>) {

                }

                override fun onLoadStart() {
                    logger.i(TAG, "recyclerViewPage :: onPreload")
                    // Only the first page covers the list with the loading overlay; later pages
                    // load without it.
                    if (mPage == 1) {
                        setLoading(true)
                    }
                }
            })
        }
        // A new list starts again from the first page.
        mPage = 1
        // Starts the first load, which reaches getDataObservable with mPage at 1.
        pageView?.refresh()
    }

    private fun setEmptyView(loading: Boolean) {
        if (loading) {
            binding.placeholderView.visibility = View.GONE
            binding.overlayLayout.visibility = View.VISIBLE
            binding.loadingView.visibility = View.VISIBLE
        } else {
            binding.overlayLayout.visibility = View.GONE
            binding.loadingView.visibility = View.GONE
        }
    }

    /**
     * Shows or hides the overlay and loading spinner, and hides the placeholder while loading; it
     * changes nothing unless isFragmentActive(this) is true.
     */
    private fun setLoading(loading: Boolean) {
        if (!isFragmentActive(this)) return
        if (loading) {
            binding.overlayLayout.visibility = View.VISIBLE
            binding.placeholderView.visibility = View.GONE
            binding.loadingView.visibility = View.VISIBLE
            binding.loadingView.show()
        } else {
            binding.overlayLayout.visibility = View.GONE
            binding.loadingView.visibility = View.GONE
            binding.loadingView.hide()
        }
    }

    override suspend fun getDataObservable(
        context: Context,
        clear: Boolean,
        page: Int,
        bean: Any?
    ): Observable<out List<Any>> {
        // True only when the page asks to clear and the list already shows at least one item; a
        // null pageView or data list counts as false.
        val refreshWithData = clear && pageView?.getDataList()?.isEmpty() == false
        // For example, page 3 on a load-more call fetches, while a clear request on a list with
        // rows, or page 101, opens login and yields an empty list, so nothing is added. The
        // request sends mPage rather than the page argument.
        if (!refreshWithData && page <= 100) {
            logger.i(TAG, "getDataObservable ::")
            // Preferred gender comes from stored preferences and falls back to 2 when none is
            // stored.
            var prefGender = AppContextProvider.getInstance().getInt("prefer_gender", 2)
            return ApiService.getInstance(GuestMomentApi::class.java)
                .getRecommendMoments(preferGender = prefGender, page = mPage)
                .map(MomentListMapper())
        } else {
            //刷新时已有数据，或页数超过100，拉登录框
            logger.i(TAG, "getDataObservable :: go Login")
            LoginRouter.loginHelper.goLogin()
            return Observable.just(emptyList())
        }
    }

    /**
     * Turns a RecommendMoment response into the plain item list the page expects; a null
     * moment_list gives an empty list rather than an error.
     */
    class MomentListMapper : Function<RecommendMoment, ArrayList<Any>> {
        override fun apply(t: RecommendMoment): ArrayList<Any> {
            return t.extractMoments()
        }

        fun RecommendMoment.extractMoments(): ArrayList<Any> {
            return arrayListOf<Any>().apply {
                addAll(moment_list ?: emptyList())
            }
        }
    }

    /**
     * Only Moment beans get a row, built as a guest recommend card whose overlay click goes to
     * login; any other bean yields null.
     */
    override fun getItemType(
        context: Context, bean: Any?, position: Int
    ): AdapterItemType<out Any, out RecyclerView.ViewHolder>? {
        return when (bean) {
            is Moment -> MomentType(
                context,
                bean,
                "GuestMoment",
                "",
                MomentCardView.MomentCardType.GUEST_RECOMMEND_MOMENT,
                false,
                false,
                listener = GuestMomentActionListener(),
                isNeedReport = true
            )
            else -> null
        }
    }


    /**
     * Handles card actions for guests by overriding only onOverlayClick, which opens login.
     */
    class GuestMomentActionListener : MomentType.MomentListener
    {
        //点击遮罩，拉登录框
        override fun onOverlayClick() {
            LoginRouter.loginHelper.goLogin()
        }

    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflates and wires the view only when no binding is held, so initView runs once per view
        // lifetime and resets mPage each time.
        if (_binding == null) {
            _binding =
                MomentGuestFragmentMomentListBinding.inflate(inflater, container, false)
            initView()
        }
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding makes the next onCreateView inflate a fresh view and rebuild the
        // page from page 1.
        _binding = null
        (view?.parent as? ViewGroup)?.removeView(view)
    }
}
