/*
 * Renders one recommended-member row by inflating a fixed layout into itself and filling it from a
 * BaseMemberBean with avatar, nickname, a sex icon and an "age | province" line. Every constructor
 * inflates the layout, so setView and the layout getters can rely on the view existing. setView
 * also wires the delete icon and the member area to an optional RecommendActionListener.
 */
package com.daltavia.business.moment.publish.ui.publish.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.daltavia.business.moment.publish.R
import com.daltavia.core.account.bean.BaseMemberBean
import app.core.base.utils.text.StringUtils
import app.core.base.image.loader.ImageLoader
import app.core.account.login.LoginState

class NewMomentRecommendView : RelativeLayout {

    /**
     * View.inflate with this as the parent attaches the layout and returns this, so the field ends
     * up pointing at this view itself.
     */
    private var view: View? = null

    constructor(context: Context) : super(context) {
        initView(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(attrs, defStyleAttr)
    }

    interface RecommendActionListener {
        fun onDeleteClick()

        fun onMemberClick(id: String)
    }

    private fun initView(attrs: AttributeSet?, defStyle: Int) {
        // The null check keeps the layout from being inflated twice.
        if (view == null) {
            view = View.inflate(
                context, R.layout.moment_publish_item_create_moment_recomme_user, this
            )
        }
    }

    /**
     * Each access runs a fresh findViewById; nothing is cached.
     */
    val memberLayout: LinearLayout get() = view!!.findViewById(R.id.layout)

    val rootLayout: RelativeLayout get() = view!!.findViewById(R.id.rl_root)

    fun setView(bean: BaseMemberBean?, edit: Boolean, listener: RecommendActionListener?) {
        // A null bean leaves the earlier content and click listeners untouched.
        if (bean == null) {
            return
        }
        val delete = view!!.findViewById<ImageView>(R.id.delete);
        // The delete icon shows only in edit mode.
        delete.visibility = if (edit) VISIBLE else GONE
        val avatar = view!!.findViewById<ImageView>(R.id.avatar)
        ImageLoader.load(avatar, bean.avatar_url)

        val nickname = view!!.findViewById<TextView>(R.id.nickname)
        nickname.text = bean.nickname
        // For example, age 22 gives "22岁", and with a stored province P this becomes "22岁 | P".
        var info: String? = "${bean.age}岁"
        // Sex 0 gets the male icon; any other value gets the female icon.
        if (bean.sex == 0) {
            view!!.findViewById<ImageView>(R.id.iv_create_moment).setBackgroundResource(R.drawable.uikit_ic_male)
        } else {
            view!!.findViewById<ImageView>(R.id.iv_create_moment).setBackgroundResource(R.drawable.uikit_ic_female)
        }

        // The province comes from the logged-in state under this key, not from the member bean.
        val province = LoginState.instance().getValue("locationWithProvince")
        info = if (!StringUtils.isEmpty(province)) {
            "$info | $province"
        } else {
            info
        }
        view!!.findViewById<TextView>(R.id.info).text = info

        // Calling setView again replaces these listeners; with a null listener, clicks do nothing.
        view!!.findViewById<ImageView>(R.id.delete).setOnClickListener {
            listener?.onDeleteClick()
        }
        view!!.findViewById<LinearLayout>(R.id.layout).setOnClickListener {
            // A null member id is passed on as an empty string.
            listener?.onMemberClick(bean.id ?: "")
        }
    }
}
