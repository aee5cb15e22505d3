package com.daltavia.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The placeholder a list shows when it has nothing: an icon, a main and a sub text and a button,
 * set from a Model (no data, network or request failure, ...).
 */
class EmptyDataView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    enum class Model(val mainText: String, val subText: String, val buttonText: String?) {
        NO_DATA("暂无数据", "", null),
        NO_DATA_REFRESH("暂无数据", "", "刷新"),
        NETWORK_ERROR("网络异常", "请检查网络后重试", "重新加载"),
        REQUEST_ERROR("请求失败", "", "重新加载"),
        PRIVATE_ERROR("暂无权限查看", "", null),
        CUPID_NO_DATA("没有找到相关红娘", "", null),
        MEMBER_LOGOUT("该用户已注销", "", null)
    }

    interface OnClickViewListener {
        fun onClick(view: View)
    }

    private val iconView = ImageView(context)
    private val mainTextView = TextView(context)
    private val subTextView = TextView(context)
    private val button = Button(context)
    var model: Model? = null
        private set

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        mainTextView.gravity = Gravity.CENTER
        subTextView.gravity = Gravity.CENTER
        addView(iconView)
        addView(mainTextView)
        addView(subTextView)
        addView(button)
        visibility = GONE
    }

    /** Shows the view for the model; the button, when the model has one, calls the listener. */
    fun setView(model: Model, listener: OnClickViewListener?) {
        this.model = model
        mainTextView.text = model.mainText
        subTextView.text = model.subText
        subTextView.visibility = if (model.subText.isEmpty()) GONE else VISIBLE
        button.text = model.buttonText ?: ""
        button.visibility = if (model.buttonText != null && listener != null) VISIBLE else GONE
        button.setOnClickListener { v -> listener?.onClick(v) }
        visibility = VISIBLE
    }

    fun setViewMainText(text: String?) {
        mainTextView.text = text
    }

    fun setViewSubText(text: String?) {
        subTextView.text = text
        subTextView.visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
    }

    /** The view's background drawable; 0 leaves none. */
    fun setViewBackground(resId: Int) = setBackgroundResource(resId)

    fun setViewIcon(resId: Int) {
        iconView.setImageResource(resId)
    }

    fun setButtonVisibility(visibility: Int) {
        button.visibility = visibility
    }
}
