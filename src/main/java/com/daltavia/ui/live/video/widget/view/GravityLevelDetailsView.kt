/*
 * Shows a level badge and up to five optional rows from one inflated layout, and setView fills
 * them in and wires their clicks. Both constructors call init, which inflates the layout into this
 * LinearLayout. Every lookup in setView depends on that inflation having already happened. setView
 * reads one GravityLevelDetailsBean and picks the open or closed badge. For each non-null entry it
 * makes that row visible and copies its icon and texts, and clicks on any row go to an optional
 * listener.
 */
package com.daltavia.ui.live.video.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.video.bean.GravityLevelDetailsBean
import me.daltavia.R

/**
 * @Description:重力等级说明
 */
class GravityLevelDetailsView : LinearLayout {

    /**
     * Every callback has an empty default body, so an implementer overrides only the rows it
     * needs.
     */
    interface GravityClickListener {
        fun onGravityForClick() {}
        fun onGravityOneClick() {}
        fun onGravityTwoClick() {}
        fun onGravityOneTwoClick() {}
        fun onGravityThreeClick() {}
    }

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(286564)
        init(context)
        AppMethodBeat.o(286564)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        AppMethodBeat.i(286565)
        init(context)
        AppMethodBeat.o(286565)
    }

    private fun init(context: Context) {
        AppMethodBeat.i(286568)
        // The layout is inflated with a null root and then added with addView, so its own root
        // width and height attributes are not applied; this LinearLayout's default layout params
        // are used instead.
        addView(View.inflate(context, R.layout.mb_layout_gravity_level_details, null))
        initView()
        AppMethodBeat.o(286568)
    }

    private fun initView() {
    }

    /**
     * Rows are only ever set to VISIBLE here, never hidden. If a later call's bean lacks an entry,
     * that row keeps the visibility and content from the earlier call. A null bean gives the
     * closed badge and the level text "LV.null".
     */
    fun setView(bean: GravityLevelDetailsBean?, clickListener: GravityClickListener?) {
        AppMethodBeat.i(286569)
        // Only an explicit true selects the open image; false, a null flag or a null bean select
        // the closed one.
        if (bean?.openLeave == true) {
            findViewById<ImageView>(R.id.iv_level)?.setImageResource(com.obrovan.yueai.R.drawable.gravity_open)
        } else {
            findViewById<ImageView>(R.id.iv_level)?.setImageResource(com.obrovan.yueai.R.drawable.gravity_close)
        }
        findViewById<TextView>(R.id.tv_level)?.text = "LV." + bean?.leave

        if (bean?.gravity_for != null) {
            findViewById<RelativeLayout>(R.id.rl_gravity_for)?.visibility = View.VISIBLE
            // A resource id of 0 is skipped, so the icon from the layout stays in place.
            bean.gravity_for?.int?.let {
                if (it != 0) {
                    findViewById<ImageView>(R.id.iv_gravity_for)?.setImageResource(it)
                }
            }
            findViewById<TextView>(R.id.tv_name_for)?.text = bean.gravity_for?.name
            findViewById<TextView>(R.id.tv_details_for)?.text = bean.gravity_for?.details
        }
        if (bean?.gravity_one != null) {
            findViewById<RelativeLayout>(R.id.rl_gravity_one)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_name_one)?.text = bean.gravity_one?.name
            findViewById<TextView>(R.id.tv_details_one)?.text = bean.gravity_one?.details
            bean.gravity_one?.int?.let {
                if (it != 0) {
                    findViewById<ImageView>(R.id.iv_gravity_one)?.setImageResource(it)
                }
            }
        }
        if (bean?.gravity_two != null) {
            findViewById<RelativeLayout>(R.id.rl_gravity_two)?.visibility = View.VISIBLE
            // The elvis operator maps a missing id to 0, so the !! below runs only for a non-null,
            // non-zero id.
            if ((bean.gravity_two?.int ?: 0) != 0) {
                findViewById<ImageView>(R.id.iv_gravity_two)?.setImageResource(bean.gravity_two?.int!!)
            }
            // This row sets only a name; it has no details text.
            findViewById<TextView>(R.id.tv_name_two)?.text = bean.gravity_two?.name
        }
        if (bean?.gravity_oneTwo != null) {
            findViewById<RelativeLayout>(R.id.rl_gravity_one_two)?.visibility = View.VISIBLE
            if ((bean.gravity_oneTwo?.int ?: 0) != 0) {
                findViewById<ImageView>(R.id.iv_gravity_one_two)?.setImageResource(bean.gravity_oneTwo?.int!!)
            }
            findViewById<TextView>(R.id.tv_name_one_two)?.text = bean.gravity_oneTwo?.name
            findViewById<TextView>(R.id.tv_details_one_two)?.text = bean.gravity_oneTwo?.details
        }
        if (bean?.gravity_three != null) {
            findViewById<RelativeLayout>(R.id.rl_gravity_three)?.visibility = View.VISIBLE
            if ((bean.gravity_three?.int ?: 0) != 0) {
                findViewById<ImageView>(R.id.iv_gravity_three)?.setImageResource(bean.gravity_three?.int!!)
            }
            findViewById<TextView>(R.id.tv_name_three)?.text = bean.gravity_three?.name
            findViewById<TextView>(R.id.tv_details_three)?.text = bean.gravity_three?.details
        }

        // Click listeners go on all five rows whether or not setView made them visible. Each call
        // replaces the previous listeners, so only the latest clickListener is notified. With a
        // null clickListener, clicks do nothing.
        findViewById<RelativeLayout>(R.id.rl_gravity_for)?.setOnClickListener {
            clickListener?.onGravityForClick()
        }
        findViewById<RelativeLayout>(R.id.rl_gravity_one)?.setOnClickListener {
            clickListener?.onGravityOneClick()
        }
        findViewById<RelativeLayout>(R.id.rl_gravity_two)?.setOnClickListener {
            clickListener?.onGravityTwoClick()
        }
        findViewById<RelativeLayout>(R.id.rl_gravity_one_two)?.setOnClickListener {
            clickListener?.onGravityOneTwoClick()
        }
        findViewById<RelativeLayout>(R.id.rl_gravity_three)?.setOnClickListener {
            clickListener?.onGravityThreeClick()
        }

        AppMethodBeat.o(286569)
    }
}
