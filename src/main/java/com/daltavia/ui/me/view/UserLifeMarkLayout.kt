/*
 * Inflates a content layout into this ConstraintLayout once, then wires a media list, a publish
 * button and a click on the whole view. Every constructor calls initView, which inflates only
 * while mView is null and then runs initData to attach the listeners. The list's load callbacks
 * drive setContentView: loaded data hides the prompt text and button, and empty data shows them.
 * refreshMomentList asks the list to load again, and the result comes back through the same
 * callbacks.
 */
package com.daltavia.ui.me.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleObserver
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.util.PageRouter
import app.media.file.TextUtils2
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.core.uikit.view.stateview.StateTextView
import me.daltavia.R as DaltaviaR

/**
 * Class: 动态视图容器
 */
class UserLifeMarkLayout : ConstraintLayout, LifecycleObserver {
    constructor(context: Context) : super(context) {
        AppMethodBeat.i(291765)
        initView()
        AppMethodBeat.o(291765)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        AppMethodBeat.i(291766)
        initView()
        AppMethodBeat.o(291766)
    }

    constructor(context: Context, attributeSet: AttributeSet?, i: Int) : super(context, attributeSet, i) {
        AppMethodBeat.i(291767)
        initView()
        AppMethodBeat.o(291767)
    }

    /**
     * 跳转到个人动态页面
     */
    private fun gotoActivity() {
        AppMethodBeat.i(291772)
        // A uid that is empty text or "0" makes takeIf return null, so the elvis branch shows the
        // no-uid toast instead of opening the member's moment page.
        ExtCurrentMember.uid().takeIf { !TextUtils2.isEmptyText(it) && it != "0" }?.run {
            PageRouter.gotoMomentMember(context, this, "我的个人动态页")
        } ?: run {
            ToastUtils.showToast(R.string.live_group_toast_no_uid)
        }

        // 神策埋点: 我的-我的动态
        SensorsTracker.instance.trackClickEvent("我的", "我的动态")
        AppMethodBeat.o(291772)
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        AppMethodBeat.i(291773)
        // Children are looked up through mView, so nothing is wired if inflation has not happened;
        // this listener also receives the outcome of loads started by refreshMomentList.
        mView?.findViewById<MediaListLayout>(DaltaviaR.id.list_layout)?.setLoadListener(object : MediaListLayout.LoadListener {
            override fun onDataLoaded() {
                AppMethodBeat.i(291762)
                setContentView(true)
                AppMethodBeat.o(291762)
            }

            override fun onDataEmpty() {
                AppMethodBeat.i(291761)
                setContentView(false)
                AppMethodBeat.o(291761)
            }
        })

        mView?.findViewById<StateTextView>(DaltaviaR.id.tv_button)?.setOnClickListener {
            AppMethodBeat.i(291763)
            PageRouter.gotoMomentPublish(context)

            // 神策埋点: 我的-发动态
            SensorsTracker.instance.trackClickEvent("我的", "发动态")
            AppMethodBeat.o(291763)
        }

        // The listener sits on this layout itself, so a tap that no child consumes opens the
        // personal moments page.
        setOnClickListener {
            AppMethodBeat.i(291764)
            gotoActivity()
            AppMethodBeat.o(291764)
        }
        AppMethodBeat.o(291773)
    }

    /**
     * 初始化 View
     */
    private fun initView() {
        AppMethodBeat.i(291774)
        // The null check stops a repeated call from inflating a second copy, and mView is assigned
        // before initData because initData finds its children through it.
        if (mView == null) {
            mView = inflate(context, 2131427944, this)
            initData()
        }
        AppMethodBeat.o(291774)
    }

    /**
     * 刷新动态列表
     */
    fun refreshMomentList() {
        AppMethodBeat.i(291775)
        // The reload result arrives through the LoadListener set in initData, which updates the
        // prompt views.
        mView?.findViewById<MediaListLayout>(DaltaviaR.id.list_layout)?.initData()
        AppMethodBeat.o(291775)
    }

    /**
     * 根据内容显示 View
     */
    private fun setContentView(hasContent: Boolean) {
        AppMethodBeat.i(291776)
        // With content, the prompt and publish button are hidden; without it, they are shown so
        // the user can post.
        if (hasContent) {
            mView?.findViewById<TextView>(DaltaviaR.id.tv_content)?.visibility = View.GONE
            mView?.findViewById<StateTextView>(DaltaviaR.id.tv_button)?.visibility = View.GONE
        } else {
            mView?.findViewById<TextView>(DaltaviaR.id.tv_content)?.visibility = View.VISIBLE
            mView?.findViewById<StateTextView>(DaltaviaR.id.tv_button)?.visibility = View.VISIBLE
        }
        AppMethodBeat.o(291776)
    }

    /**
     * Holds the root returned by inflate; every child lookup goes through it, so while it is null
     * those lookups do nothing.
     */
    var mView: View? = null
}
