/*
 * A recommended-member card that inflates an avatar, nickname, info line and delete button and
 * fills them from a MomentMember. Construction inflates the layout once and can resize the square
 * avatar card from an XML dimension, and setLayoutAvatarSize resizes it later from code. setView
 * writes the member's fields and wires the delete and member taps to a ClickListener.
 * getMemberLayout and getRootLayout expose inner views so callers can style them or attach to
 * them.
 */
package com.daltavia.business.moment.view

import android.content.Context
import android.content.res.TypedArray
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.business.moment.R
import com.daltavia.core.uikit.view.stateview.StateRelativeLayout
import com.daltavia.feature.moment.common.bean.MomentMember
import shared.module.core.utils.density.DensityUtil
import app.core.base.image.loader.ImageLoader
import app.media.file.DensityUtils

class MomentRecommendView : RelativeLayout {

    private var view: View? = null

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(254782)
        initView(null, 0)
        AppMethodBeat.o(254782)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        AppMethodBeat.i(254783)
        initView(attrs, 0)
        AppMethodBeat.o(254783)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleRes: Int) : super(context, attrs, defStyleRes) {
        AppMethodBeat.i(254784)
        initView(attrs, defStyleRes)
        AppMethodBeat.o(254784)
    }


    private fun initView(attrs: AttributeSet?, defStyleRes: Int) {
        AppMethodBeat.i(254789)
        // The guard keeps the layout from being inflated twice into this view. Once inflated, view
        // is the card itself.
        if (view == null) {
            view = View.inflate(context, R.layout.moment_recommend_member, this)
        }
        val a: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.MomentRecommend, defStyleRes, 0)
        // getDimension returns pixels, or 0f when the attribute is absent, so the avatar keeps its
        // layout size unless a positive value is given. toInt truncates, e.g. 48.7f becomes 48.
        val memberLayoutSize = a.getDimension(R.styleable.MomentRecommend_MomentRecommend_customIconAvatarLayoutSize, 0f)
        if (memberLayoutSize > 0){
            val widthHeight: Int = memberLayoutSize.toInt()
            // Width and height get the same value, keeping the avatar square. Both lookups return
            // the same params object.
            val layoutParams = view!!.findViewById<CardView>(R.id.layout_avatar).layoutParams
            layoutParams.width = widthHeight
            val layoutParamsHeight = view!!.findViewById<CardView>(R.id.layout_avatar).layoutParams
            layoutParamsHeight.height = widthHeight
        }
        a.recycle()
        AppMethodBeat.o(254789)
    }

    fun getMemberLayout(): LinearLayout {
        AppMethodBeat.i(254787)
        val result = view!!.findViewById<LinearLayout>(R.id.layout)
        AppMethodBeat.o(254787)
        return result
    }

    fun getRootLayout(): StateRelativeLayout {
        AppMethodBeat.i(254788)
        val result = view!!.findViewById<StateRelativeLayout>(R.id.root)
        AppMethodBeat.o(254788)
        return result
    }

    fun setLayoutAvatarSize(sizePx: Int) {
        AppMethodBeat.i(254790)
        // Non-positive values are ignored. The argument goes through dp2px before being written,
        // so 40 becomes the pixel size of 40 dp for both width and height.
        if (view != null && sizePx > 0){
            val layoutParams = view!!.findViewById<CardView>(R.id.layout_avatar).layoutParams
            layoutParams.width = DensityUtils.dp2px(sizePx.toFloat()).toInt()
            val layoutParamsHeight = view!!.findViewById<CardView>(R.id.layout_avatar).layoutParams
            layoutParamsHeight.height = DensityUtil.dp2px(sizePx.toFloat())
        }
        AppMethodBeat.o(254790)
    }

    fun setView(
        member: MomentMember?,
        showDetail: Boolean,
        showDelete: Boolean,
        listener: ClickListener?){
        AppMethodBeat.i(254791)
        // A null member leaves whatever an earlier call displayed. The trace exit is still paired
        // before the early return.
        if (member == null){
            AppMethodBeat.o(254791)
            return
        }
        view!!.findViewById<ImageView>(R.id.delete).visibility = if (showDelete) View.VISIBLE else View.GONE
        ImageLoader.loadImage(
            view!!.findViewById<ImageView>(R.id.avatar),
            member.avatar_url, R.drawable.moment_avatar_bg)
        view!!.findViewById<TextView>(R.id.nickname).text =
            member.nickname
        // This is the short form shown when showDetail is false. With showDetail it is replaced by
        // age plus optional parts, e.g. age 25, height 170, empty marriage and location L give 25岁
        // | 170cm | L.
        view!!.findViewById<TextView>(R.id.info).text = member.age.toString() + "岁..."
        if (showDetail){
            var info = member.age.toString() + "岁"
            // A height of 0 and an empty marriage or location are skipped, so no empty segment
            // appears.
            if (member.height != 0) info += " | " + member.height + "cm"
            if (!TextUtils.isEmpty(member.detail?.marriage)) info += " | " + member.detail?.marriage
            if (!TextUtils.isEmpty(member.locationWithProvince)) info += " | " + member.locationWithProvince
            view!!.findViewById<TextView>(R.id.info).text = info
        }
        // Listeners are replaced on each call and capture this member. With a null listener the
        // taps do nothing, and a null id is reported as an empty string.
        view!!.findViewById<ImageView>(R.id.delete).setOnClickListener {
            listener?.onDeleteClick()
        }
        view!!.findViewById<LinearLayout>(R.id.layout).setOnClickListener {
            listener?.onMemberClick(member.id ?: "")
        }
        AppMethodBeat.o(254791)
    }




    interface ClickListener{
        fun onDeleteClick()
        fun onMemberClick(id: String)
    }
}
