package com.daltavia.ui.live.video.widget.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.core.uikit.view.stateview.StateRelativeLayout
import app.media.file.DensityUtils
import app.media.file.TextUtils2
import app.util.ImageLoader
import me.daltavia.R.styleable

/**
 * Recommended-member card: avatar, nickname and info line, with delete and member clicks forwarded
 * to a MomentRecommendListener.
 */
class MomentRecommendView : RelativeLayout {
    private var view: View? = null

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(287124)
        initView(null, 0)
        AppMethodBeat.o(287124)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        AppMethodBeat.i(287125)
        initView(attrs, 0)
        AppMethodBeat.o(287125)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        AppMethodBeat.i(287126)
        initView(attrs, defStyle)
        AppMethodBeat.o(287126)
    }

    /**
     * Inflates only once per instance, then applies the styleable avatar size; a size of zero or
     * less keeps the layout's own avatar size.
     */
    private fun initView(attrs: AttributeSet?, defStyle: Int) {
        AppMethodBeat.i(287131)
        if (this.view == null) {
            this.view = inflate(context, R.layout.layout_avatar_info_recommend, this)
        }
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, styleable.CustomMomentRecommend, defStyle, 0)
        // Index 0 is read as a pixel dimension already resolved by TypedArray, so unlike
        // setLayoutAvatarSize no dp conversion is applied here.
        val layoutAvatarSize = typedArray.getDimension(0, 0f)
        if (layoutAvatarSize > 0) {
            view!!.findViewById<CardView>(me.daltavia.R.id.layout_avatar).getLayoutParams().width = layoutAvatarSize.toInt()
            view!!.findViewById<CardView>(me.daltavia.R.id.layout_avatar).getLayoutParams().height = layoutAvatarSize.toInt()
        }
        typedArray.recycle()
        AppMethodBeat.o(287131)
    }

    fun getMemberLayout(): LinearLayout {
        AppMethodBeat.i(287129)
        val layout = view!!.findViewById<LinearLayout>(me.daltavia.R.id.layout)
        AppMethodBeat.o(287129)
        return layout
    }

    fun getRootLayout(): StateRelativeLayout {
        AppMethodBeat.i(287130)
        val layout = view!!.findViewById<StateRelativeLayout>(me.daltavia.R.id.root)
        AppMethodBeat.o(287130)
        return layout
    }

    /**
     * Takes dp, not px: 48 becomes DensityUtils.dp2px(48f). Values of zero or less are ignored.
     */
    fun setLayoutAvatarSize(layout_avatar_size: Int) {
        AppMethodBeat.i(287132)
        if (layout_avatar_size > 0 && view != null) {
            view!!.findViewById<CardView>(me.daltavia.R.id.layout_avatar).getLayoutParams().width = DensityUtils.dp2px(layout_avatar_size.toFloat())
            view!!.findViewById<CardView>(me.daltavia.R.id.layout_avatar).getLayoutParams().height = DensityUtils.dp2px(layout_avatar_size.toFloat())
        }
        AppMethodBeat.o(287132)
    }

    @SuppressLint("SetTextI18n")
    fun setView(member: V2Member?, isBigAvatar: Boolean, isOnViewBind: Boolean, listener: MomentRecommendListener?) {
        AppMethodBeat.i(287133)
        if (member == null) {
            AppMethodBeat.o(287133)
            return
        }
        view!!.findViewById<ImageView>(me.daltavia.R.id.delete).setVisibility(if (isOnViewBind) View.VISIBLE else View.GONE)
        ImageLoader.getInstance().loadUrlWithPlaceholder(context, view!!.findViewById(me.daltavia.R.id.avatar), member.avatar_url, R.drawable.daltavia_img_avatar_bg)
        view!!.findViewById<TextView>(me.daltavia.R.id.nickname).setText(member.nickname)
        // Compact text first; the big-avatar branch overwrites it, so the "..." form appears only
        // when isBigAvatar is false.
        view!!.findViewById<TextView>(me.daltavia.R.id.info).setText(member.age.toString() + "岁...")
        if (isBigAvatar) {
            var text = member.age.toString() + "岁"
            // A height of 0 counts as unset. Each present field is appended with " | ", e.g. "25岁
            // | 170cm | 北京".
            if (member.height != 0) {
                text = "$text | ${member.height}cm"
            }
            if (!TextUtils2.isEmptyText(member.detail?.marriage)) {
                text = "$text | ${member.detail?.marriage}"
            }
            if (!TextUtils2.isEmptyText(member.locationWithProvince)) {
                text = "$text | ${member.locationWithProvince}"
            }
            view!!.findViewById<TextView>(me.daltavia.R.id.info).setText(text)
        }
        view!!.findViewById<ImageView>(me.daltavia.R.id.delete).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                AppMethodBeat.i(287122)
                listener?.onDeleteClick()
                AppMethodBeat.o(287122)
            }
        })
        // The listener is captured per call, so re-binding replaces the previous member's click
        // targets. A null id is passed on as an empty string.
        view!!.findViewById<LinearLayout>(me.daltavia.R.id.layout).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                AppMethodBeat.i(287123)
                listener?.onMemberClick(member.id ?: "")
                AppMethodBeat.o(287123)
            }
        })
        AppMethodBeat.o(287133)
    }

    interface MomentRecommendListener {
        fun onMemberClick(memberId: String)

        fun onDeleteClick()
    }
}
