/*
 * Base fragment that shows a horizontal list of beauty effects. onCreateView inflates the layout
 * only once and reuses it, tags it with the fragment_type argument, then runs initData,
 * initAdapter and initView in that order. This lets subclasses fill list before the adapter wraps
 * it, and the adapter exists before it is attached to the RecyclerView. Item taps go to
 * onClickItem, which records the chosen model. setBeautyController stores the controller and then
 * calls setDefaultBeauty straight away.
 */
package com.daltavia.ui.live.beauty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.core.uikit.containers.BaseFragment
import com.daltavia.ui.live.beauty.adapter.BaseBeautyControlAdapter
import com.daltavia.ui.live.beauty.bean.BeautyEffectModel
import core.modules.media.beauty.effect.controller.BeautyController
import core.modules.live.beauty.view.listener.BeautyListener
import me.daltavia.R

/**
 * 美颜效果列表 Fragment 基类
 */
open class BaseBeautyControlFragment : BaseFragment(true) {
    /**
     * getTAG returns this value, not the companion's TAG.
     */
    private val tagName = "BaseBeautyControlFragment"
    var listener: BeautyListener? = null
    var currBeautyMode: BeautyEffectModel? = null
    var mView: View? = null
    var list = ArrayList<BeautyEffectModel>()
    var adapter: BaseBeautyControlAdapter? = null
    var mBeautyController: BeautyController? = null

    companion object {
        private const val TAG = "BeautyChangeFragment"
    }

    fun getTAG(): String {
        return tagName
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The cached view is reused on later calls, but the init steps below run again every time.
        if (mView == null) {
            mView = inflater.inflate(2131427662, container, false)
        }
        // The tag is null when there are no arguments, and 0 when the arguments exist but lack the
        // key.
        mView?.tag = arguments?.getInt("fragment_type")
        initData()
        initAdapter()
        initView()
        return mView
    }

    open fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    open fun initAdapter() {
        adapter = BaseBeautyControlAdapter(list) { currBeautyModel ->
            onClickItem(currBeautyModel)
        }
    }

    /**
     * Subclasses that override this keep currBeautyMode updated only if they call super.
     */
    open fun onClickItem(beautyEffectModel: BeautyEffectModel) {
        // 记录当前选中的美颜效果
        currBeautyMode = beautyEffectModel
    }

    open fun setDefaultBeauty() {

    }

    open fun updateBeautyLevel(beautyLevel: Double, type: String = "") {
        // 由子类实现
    }


    private fun initView() {
        mView?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mView?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = adapter
    }

    /**
     * mBeautyController is null until this call, so setDefaultBeauty is the first hook where
     * subclasses can use it.
     */
    fun setBeautyController(beautyController: BeautyController) {
        mBeautyController = beautyController
        setDefaultBeauty()
    }

    fun setListeners(listener: BeautyListener) {
        this.listener = listener
    }

}
