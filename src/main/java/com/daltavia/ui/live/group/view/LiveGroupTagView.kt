/*
 * Renders one selectable tag chip: setView stores a SmallTeamTags.Tag and a listener, shows the
 * tag either as a KTV icon or as a text label, colours the background by the tag's id, then
 * applies the checked state. Selection is kept only as the visibility of the check-mark ImageView.
 * The click handler reads that visibility, and setChecked writes it and notifies the listener each
 * time a tag is checked. getCurrTag and the listener return nothing useful until setView has run.
 */
package com.daltavia.ui.live.group.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.media.file.TextUtils2
import app.core.util.Logger2
import com.obrovan.yueai.R
import com.daltavia.ui.live.group.model.SmallTeamTags
import java.util.Locale
import me.daltavia.R.id as ViewIds

/**
 * @Description: 小队标签项
 */
class LiveGroupTagView : LinearLayout {

    private val TAG = LiveGroupTagView::class.java.simpleName
    private var tag: SmallTeamTags.Tag? = null   // 当前标签
    private var view: View? = null
    private var listener: OnTagCheckedListener? = null

    constructor (context: Context) : super(context) {
        init()
    }

    constructor (context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init() {
        view = View.inflate(context, R.layout.live_group_view_tag_item, this)
        setOnClickListener {
            // 当前选中的标签不能点击，也不回调
            val checkedView = view?.findViewById<ImageView>(ViewIds.iv_group_tag_checked)
            // A click can only check a tag, never uncheck it, so unchecking happens only through
            // setChecked(false) or setView.
            if (checkedView?.visibility != View.VISIBLE) {
                setChecked(true)
            }
        }
    }

    fun getCurrTag() = tag

    fun setChecked(checked: Boolean) {
        Logger2.d(TAG, "setView :: setChecked = $checked")
        // The listener runs inside the true branch before the visibility is assigned, so during
        // onTagChecked this view's mark still shows its old state. It fires on every true call,
        // including repeated ones.
        view?.findViewById<ImageView>(ViewIds.iv_group_tag_checked)?.visibility = if (checked) {
            listener?.onTagChecked(this)
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    fun setView(tag: SmallTeamTags.Tag?, checked: Boolean, listener: OnTagCheckedListener? = null) {
        Logger2.d(TAG, "setView :: checked = $checked\ntag = $tag")
        this.tag = tag
        this.listener = listener

        // The uppercased name is compared with the resource string, so that string must be in
        // uppercase form to match. The text branch shows the tag's original casing.
        val tagName = tag?.tag?.uppercase(Locale.getDefault())
        // With a null or empty name neither branch runs, and the label and icon keep whatever a
        // previous setView left on them.
        if (!TextUtils2.isEmptyText(tag?.tag)) {
            if (tagName == resources.getString(R.string.live_group_ktv_button)) {
                view?.findViewById<ImageView>(ViewIds.iv_group_tag)?.setImageResource(R.drawable.daltavia_icon_group_ktv_button)
                view?.findViewById<TextView>(ViewIds.tv_group_tag)?.visibility = View.GONE
                view?.findViewById<ImageView>(ViewIds.iv_group_tag)?.visibility = View.VISIBLE
            } else {
                view?.findViewById<TextView>(ViewIds.tv_group_tag)?.text = tag?.tag
                view?.findViewById<TextView>(ViewIds.tv_group_tag)?.visibility = View.VISIBLE
                view?.findViewById<ImageView>(ViewIds.iv_group_tag)?.visibility = View.GONE
            }
        }
        // 根据 id 设置背景颜色 ：2- 紫色；3- 棕色；4- 红色；5- 黄色；6- 橙色；其他（1-绿色）
        view?.findViewById<RelativeLayout>(ViewIds.rl_group_tag_content)?.setBackgroundResource(
            when (tag?.id) {
                "2" -> R.drawable.live_group_tag_purple_bg
                "3" -> R.drawable.live_group_tag_brown_bg
                "4" -> R.drawable.live_group_tag_red_bg
                "5" -> R.drawable.live_group_tag_yellow_bg
                "6" -> R.drawable.live_group_tag_orange_bg
                else -> R.drawable.live_group_tag_green_bg
            }
        )
        // This runs last, after the listener is stored, so setView with checked = true notifies
        // the new listener at once.
        setChecked(checked)
    }

    interface OnTagCheckedListener{
        fun onTagChecked(tagView: LiveGroupTagView)
    }
}
