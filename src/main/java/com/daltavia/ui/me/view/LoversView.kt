/*
 * Shows the current member's sweetheart as a circular avatar and, when tapped, opens a
 * ReleaseSweetheartDialog for that sweetheart. Every constructor runs initView, and setView then
 * fills the view and decides whether it is shown or collapsed.
 */
package com.daltavia.ui.me.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import app.base.callback.RequestCallback2
import app.me.presenter.ReleaseSweetheartDialog
import app.util.ImageLoader
import com.obrovan.yueai.R
import com.daltavia.ui.me.bean.V2Member

/**
 * 展示CP
 */
class LoversView : LinearLayout {
    /**
     * 内容视图
     */
    var mView: View? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        if (mView == null) {
            // With a non-null root, View.inflate attaches the layout to this view and returns this
            // view, so mView is the LoversView itself and the click listener below covers the
            // whole view.
            mView = View.inflate(context, R.layout.v2_lovers_view, this)
        }
    }

    fun setView(member: V2Member?, callback: RequestCallback2<Any?>?) {
        if (member != null && member.hasSweetheart()) {
            ImageLoader.getInstance().loadCircleUrl(context, mView?.findViewById<ImageView>(me.daltavia.R.id.iv_lovers), member.sweetheart_brand?.avatar, R.drawable.daltavia_img_avatar_bg)
            mView?.setOnClickListener {
                with(member) {
                    // The dialog is opened only when sweetheart_brand is non-null at tap time, and
                    // the callback passed to setView goes through to the dialog unchanged.
                    if (sweetheart_brand != null) {
                        ReleaseSweetheartDialog().show(context,
                                sweetheart_brand?.member_id,
                                context.getString(R.string.release_sweetheart_hint_dialog, sweetheart_brand?.nickname), callback
                        )
                    }
                }
            }
            visibility = View.VISIBLE
        } else {
            // A null member, or one without a sweetheart, collapses the view so it takes no layout
            // space.
            visibility = View.GONE
        }
    }
}
