/*
 * Abstract base fragment that inflates its layout once and keeps the view in mView, so later
 * onCreateView calls detach and return that same view instead of inflating again. On first
 * inflation it registers with the default EventBus if isUseEventBus returns true, reads the page
 * type from arguments, and then calls initArgumentData and initDataAndView in that order.
 * Subclasses supply getLayoutId and initDataAndView. When mIsOpenLazyLoad is set,
 * lazyLoadDataAndView runs on the first onResume, and onDestroy clears that loaded flag and
 * unregisters from EventBus. It also provides a throttle check, an empty-state view, activity
 * navigation helpers and a back-press hook.
 */
package com.daltavia.ui.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import app.media.file.TextUtils2
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.view.common.EmptyDataView
import org.greenrobot.eventbus.EventBus

abstract class BaseFragment : Fragment() {
    var mContext: Context? = null

    var mIsDownScroll = false

    var mEmptyDataView: EmptyDataView? = null

    var mEmptyDataViewListener: EmptyDataView.OnClickViewListener? = null

    /**
     * fragment可负责fragment懒加载场景布尔
     */
    var mIsOpenLazyLoad = false

    /**
     * fragment可负责fragment懒加载是否已加载完成
     */
    private var mIsLoaded = false

    var mView: View? = null

    var savedInstanceState: Bundle? = null

    /**
     * Timestamp in milliseconds of the last isValidInterval call; it starts at 0, so the first
     * call passes.
     */
    private var mStoreLastRequestTime: Long = 0

    /**
     * 页面类型，默认 -1
     */
    var mPageType = -1

    /**
     * Subclasses return true to be registered with the default EventBus on first inflation;
     * onDestroy unregisters whenever the fragment is registered.
     */
    open fun isUseEventBus(): Boolean {
        return false
    }


    /**
     * Set by setOnBackListener and invoked by mOnBackPressedCallback, which is enabled from
     * construction and so intercepts back presses once it is added to the dispatcher.
     */
    private var mOnBackCallback: (() -> Unit)? = null
    private val mOnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            AppMethodBeat.i(263622)
            mOnBackCallback?.invoke()
            AppMethodBeat.o(263622)
        }
    }

    /**
     * 距上次调用超过 800ms 时返回 true，并记录本次调用时间
     */
    open fun isValidInterval(): Boolean {
        // The comparison happens before the overwrite, so every call moves the timestamp whether
        // it passes or not. Calls at 0, 500 and 1000 ms give true, false, false, because each gap
        // is 500 ms.
        val isValid = System.currentTimeMillis() - mStoreLastRequestTime > 800
        mStoreLastRequestTime = System.currentTimeMillis()
        return isValid
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Held until onDetach clears it; addEmptyDataView and showEmptyDataView read it.
        mContext = context
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Saved state is stored on every call, including when the cached view is reused.
        this.savedInstanceState = savedInstanceState
        // A recreated view hierarchy reuses mView, so initArgumentData and initDataAndView run
        // only once per instance.
        if (null == mView) {
            mView = inflater.inflate(getLayoutId(), container, false)
            // The isRegistered check prevents a second registration of the same instance.
            if (isUseEventBus() && !EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
            // With no arguments the page type becomes 0, so -1 remains only before the first
            // inflation; the value is also stored as the view tag.
            mPageType = arguments?.getInt("fragment_type") ?: 0
            mView?.tag = mPageType
            initArgumentData(arguments)
            initDataAndView()
        } else {
            // A reused view may still be attached to its previous container, and a view that has a
            // parent cannot be added to another, so it is removed first.
            if (null != mView!!.parent) {
                val parent = mView!!.parent as ViewGroup
                parent.removeView(mView)
            }
        }
        return mView
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cleared so that lazy loading is treated as not yet done for this instance.
        mIsLoaded = false
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // This runs once: the first resume with lazy loading enabled calls lazyLoadDataAndView and
        // marks it loaded, and later resumes skip it until onDestroy clears the flag.
        if (mIsOpenLazyLoad && !mIsLoaded) {
            lazyLoadDataAndView()
            mIsLoaded = true
        }
    }

    override fun onDetach() {
        super.onDetach()
        mContext = null
    }

    /**
     * 加载布局
     */
    abstract fun getLayoutId(): Int

    /**
     * 当该页面第一可见时懒加载数据（代码中设置懒加载开启的覆写此方法代替下面方法）
     */
    open fun lazyLoadDataAndView() {}

    /**
     * 初始化页面数据源，与 UI 加载
     */
    abstract fun initDataAndView()
    open fun addEmptyDataView(container: ViewGroup?, marginTop: Int) {
        // Only the first call creates and adds the view; later calls do nothing, even with a
        // different container or margin.
        if (null == mEmptyDataView) {
            mEmptyDataView = EmptyDataView(mContext)
            // Full-size parameters with only the top margin set; RelativeLayout parameters are
            // used whatever the container type is.
            val layoutParams =
                RelativeLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            layoutParams.setMargins(0, marginTop, 0, 0)
            if (null != mEmptyDataView) {
                mEmptyDataView!!.layoutParams = layoutParams
            }
            // With a null container the view is created but never attached, and later calls will
            // not attach it either.
            if (null != container) {
                container.addView(mEmptyDataView)
            }
        }
    }


    /**
     * 加载arguments数据
     */
    open fun initArgumentData(arguments: Bundle?) {}
    open fun getEmptyDataView(): EmptyDataView? {
        return mEmptyDataView
    }

    /**
     * 刷新获取数据
     */
    open fun getDataWithRefresh() {}

    /**
     * 跳转到相应页面的基础方法，不带跳转扩展方法
     *
     * @param context
     * @param clz
     */
    open fun toClass(context: Context, clz: Class<out Activity?>?) {
        toClass(context, clz, null)
    }

    /**
     * 跳转到相应页面的基础方法
     *
     * @param context
     * @param clz
     * @param bundle
     */
    open fun toClass(context: Context, clz: Class<out Activity?>?, bundle: Bundle?) {
        val intent = Intent(context, clz)
        if (null != bundle) {
            intent.putExtras(bundle)
        }
        context.startActivity(intent)
    }

    /**
     * 跳转到相应页面的基础方法，带跳转扩展方法，有返回结果
     *
     * @param context
     * @param clz
     * @param requestCode
     */
    open fun toClass(
        context: Context?,
        clz: Class<out Activity?>?,
        bundle: Bundle?,
        requestCode: Int
    ) {
        // Unlike the other overloads, the context here only builds the intent; the host activity
        // starts it, and nothing happens when the fragment has no activity.
        val intent = Intent(context, clz)
        if (null != bundle) {
            intent.putExtras(bundle)
        }
        if (null != activity) {
            activity!!.startActivityForResult(intent, requestCode)
        }
    }

    fun replaceFragment(id: Int, fragment: BaseFragment?) {
        if (fragment != null) {
            // Uses the child fragment manager, so id refers to a container inside this fragment; a
            // null fragment is ignored.
            childFragmentManager.beginTransaction().replace(id, fragment).commit()
        }
    }

    open fun setOnBackListener(onBackCallback: () -> Unit) {
        mOnBackCallback = onBackCallback
        // The callback is bound to this fragment's lifecycle. Each call adds the same callback
        // object again and replaces the lambda it invokes.
        requireActivity().onBackPressedDispatcher.addCallback(this, mOnBackPressedCallback)
    }

    /**
     * @param showEmptyView
     * @param errorMsg      展示异常空页面，没刷新情况
     */
    open fun showEmptyDataView(showEmptyView: Boolean, errorMsg: String?) {
        // Does nothing unless addEmptyDataView has already created the view.
        if (null != mEmptyDataView) {
            if (showEmptyView) {
                // A blank errorMsg gives NO_DATA. A message equal to the network timeout or
                // network break string gives NETWORK_ERROR, and any other message gives
                // REQUEST_ERROR, so a server error text yields REQUEST_ERROR.
                var model = EmptyDataView.Model.NO_DATA
                if (!TextUtils2.isEmptyText(errorMsg)) {
                    model =
                        if (mContext?.getString(R.string.daltavia_toast_network_timeout) == errorMsg || mContext?.getString(
                                R.string.daltavia_toast_network_break
                            ) == errorMsg
                        ) {
                            EmptyDataView.Model.NETWORK_ERROR
                        } else {
                            EmptyDataView.Model.REQUEST_ERROR
                        }
                }
                if (null != mEmptyDataView) {
                    mEmptyDataView!!.setView(model, mEmptyDataViewListener)
                }
            } else {
                if (null != mEmptyDataView) {
                    // The hide path only sets GONE; the show path passes the model and the current
                    // mEmptyDataViewListener to setView.
                    mEmptyDataView!!.visibility = View.GONE
                }
            }
        }
    }
}
