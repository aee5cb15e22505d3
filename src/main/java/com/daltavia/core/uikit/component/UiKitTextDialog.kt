/*
 * A text dialog that inflates a fixed layout in onCreate and wires five click targets: a close
 * button; negative, secondary negative and positive buttons in a row; and a lone commit button.
 * The constructor's callback learns which button was pressed. Each callback runs before dismiss,
 * and the close button dismisses without any callback. Every setter looks its view up by id and
 * returns the dialog so calls can be chained. Those views exist only once onCreate has run, so
 * setters must come after show() or create(); before that the lookups find nothing.
 */
package com.daltavia.core.uikit.component

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.daltavia.core.uikit.R

/**
 * 基础文本弹窗 对话框
 */
class UiKitTextDialog(
        val mContext: Context,
        private val callback: ButtonCallback?
) : AlertDialog(mContext) {

    /**
     * 通用回调接口
     */
    interface ButtonCallback {
        /**
         * Called from the negativeBtn click listener, before the dialog is dismissed.
         */
        fun onNegativeClick(dialog: UiKitTextDialog)

        /**
         * 附属次级按钮回调（三个按钮才会用到）
         */
        fun onSubNegativeClick(dialog: UiKitTextDialog)

        /**
         * 主按钮回调
         */
        fun onPositiveClick(dialog: UiKitTextDialog)
    }

    /**
     * 空实现，单一按钮处理
     */
    abstract class EmptyCallback : ButtonCallback {
        /**
         * Left empty so that a subclass of EmptyCallback needs to implement only onPositiveClick.
         */
        override fun onSubNegativeClick(dialog: UiKitTextDialog) {
        }

        /**
         * Also empty, so a click on negativeBtn then only dismisses the dialog.
         */
        override fun onNegativeClick(dialog: UiKitTextDialog) {
        }
    }


    // 弹窗
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces whatever content the superclass installed with this layout; every id looked up
        // in this class comes from it.
        setContentView(R.layout.uikit_component_text_dialog)
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // 关闭
        findViewById<RelativeLayout>(R.id.closeBtn).setOnClickListener {
            // Dismisses without calling the callback, so closing is reported as neither a negative
            // nor a positive choice.
            dismiss()
        }
        // 取消
        findViewById<RelativeLayout>(R.id.negativeBtn).setOnClickListener {
            // The callback runs first, while the dialog is still showing, so it can still read
            // views such as getContentTextView(). With a null callback the click only dismisses.
            callback?.onNegativeClick(this)
            dismiss()
        }
        // 附属次级按钮
        findViewById<RelativeLayout>(R.id.subNegativeBtn).setOnClickListener {
            // 次级隐藏时不会进行回调
            callback?.onSubNegativeClick(this)
            // As with every button here, the dialog closes after each click; a callback cannot
            // keep it open.
            dismiss()
        }
        // 确认(主按钮)
        findViewById<RelativeLayout>(R.id.positiveBtn).setOnClickListener {
            // This is the positive button in the multi-button row. btn_commit below reports
            // through the same method, so the callback cannot tell the two apart.
            callback?.onPositiveClick(this)
            dismiss()
        }
        // 确认(单一按钮)
        findViewById<Button>(R.id.btn_commit).setOnClickListener {
            callback?.onPositiveClick(this)
            dismiss()
        }
    }

    /**
     * Gives callers the content TextView for changes no setter covers.
     */
    fun getContentTextView(): TextView{
        // Before onCreate there is no such view, and this call fails rather than returning null.
        return findViewById(R.id.contentText)
    }


    /**
     * 设置底部分隔线样式
     * @param visibility 分隔线显示模式
     * @param bottomPadding 内容区距离底部的间距值
     */
    fun setBtnDivider(visibility: Int, bottomPadding: Int): UiKitTextDialog {
        // Shows or hides both the bottom divider and btnsDividerView together;
        // setBtnsDividerViewVisibility can later change only the second.
        findViewById<View>(R.id.bottomDivide).visibility = visibility
        findViewById<View>(R.id.btnsDividerView).visibility = visibility
        // Only the bottom padding changes, in pixels as View.setPadding takes them; left, top and
        // right are read back from the view and kept.
        findViewById<TextView>(R.id.contentText).setPadding(
                findViewById<TextView>(R.id.contentText).paddingLeft,
                findViewById<TextView>(R.id.contentText).paddingTop,
                findViewById<TextView>(R.id.contentText).paddingRight,
                bottomPadding
        )
        return this
    }

    /**
     * 设置底部分隔线显示样式
     * @param visibility 分隔线
     */
    fun setBtnsDividerViewVisibility(visibility: Int): UiKitTextDialog {
        // Touches only the divider between buttons; whichever of this call or setBtnDivider runs
        // last decides its visibility.
        findViewById<View>(R.id.btnsDividerView).visibility = visibility
        return this
    }

    /**
     * 设置关闭图标显示隐藏
     * @param visibility 图标显示模式
     */
    fun setCloseBtnVisibility(visibility: Int): UiKitTextDialog {
        // Only closeImg changes; the closeBtn listener set in onCreate is left as it is.
        findViewById<ImageView>(R.id.closeImg).visibility = visibility
        return this
    }

    /**
     * 设置内容区域额外文本样式
     * @param content 额外内容文本
     */
    fun setContentSubText(content: CharSequence): UiKitTextDialog {
        // Blank text such as "  " becomes the empty string. The view is still made visible, even
        // when it ends up empty.
        val subText = if (content.isBlank()) "" else content
        findViewById<TextView>(R.id.contentSubText).text = subText
        findViewById<TextView>(R.id.contentSubText).visibility = View.VISIBLE
        return this
    }

    /**
     * 设置内容区域文本样式
     * @param content 主要内容文本
     */
    fun setContentText(content: CharSequence): UiKitTextDialog {
        // Blank content such as "  " is replaced by the empty string; unlike the sub text, the
        // view's visibility is not touched.
        val contentText = if (content.isBlank()) "" else content
        findViewById<TextView>(R.id.contentText).text = contentText
        return this
    }

    /**
     * 设置内容区域文本色值
     * @param colorRes 色值ID
     */
    fun setContentTextColor(@ColorRes colorRes: Int): UiKitTextDialog {
        // colorRes must be a color resource id, not a packed ARGB value; ContextCompat.getColor
        // resolves it against mContext.
        findViewById<TextView>(R.id.contentText).setTextColor(
                ContextCompat.getColor(
                        mContext,
                        colorRes
                )
        )
        return this
    }

    /**
     * 设置内容区域文本字号
     * @param unit 字号单位
     * @param size 字号大小
     */
    fun setContentTextSize(unit: Int, size: Float): UiKitTextDialog {
        // unit is one of the TypedValue.COMPLEX_UNIT_ constants, for example COMPLEX_UNIT_SP with
        // 14f for 14sp.
        findViewById<TextView>(R.id.contentText).setTextSize(unit, size)
        return this
    }

    /**
     * 设置否定侧主要文本样式
     * @param negMainText 否定侧内容文本
     */
    fun setNegativeMainText(negMainText: CharSequence): UiKitTextDialog {
        // Blank input clears the label instead of showing only whitespace; visibility stays as it
        // was.
        val mainText = if (negMainText.isBlank()) "" else negMainText
        findViewById<TextView>(R.id.negativeMainText).text = mainText
        return this
    }

    /**
     * 设置否定侧主要文本色值
     * @param colorRes 色值ID
     */
    fun setNegativeMainTextColor(@ColorRes colorRes: Int): UiKitTextDialog {
        findViewById<TextView>(R.id.negativeMainText).setTextColor(
                ContextCompat.getColor(
                        mContext,
                        colorRes
                )
        )
        return this
    }

    /**
     * 设置否定侧附属文本样式
     * @param negSideText 否定侧次级文本
     */
    fun setNegativeSideText(negSideText: CharSequence): UiKitTextDialog {
        // Makes the side text visible on every call, even when blank input leaves it empty.
        val sideText = if (negSideText.isBlank()) "" else negSideText
        findViewById<TextView>(R.id.negativeSideText).text = sideText
        findViewById<TextView>(R.id.negativeSideText).visibility = View.VISIBLE
        return this
    }

    /**
     * 设置否定侧附属文本色值
     * @param colorRes 色值ID
     */
    fun setNegativeSideTextColor(@ColorRes colorRes: Int): UiKitTextDialog {
        findViewById<TextView>(R.id.negativeSideText).setTextColor(
                ContextCompat.getColor(
                        mContext,
                        colorRes
                )
        )
        return this
    }

    /**
     * 设置肯定侧主要文本样式
     * @param posMainText 肯定侧主文本
     */
    fun setPositiveMainText(posMainText: CharSequence): UiKitTextDialog {
        // Sets only the text; a blank value leaves an empty label on the positive button.
        val mainText = if (posMainText.isBlank()) "" else posMainText
        findViewById<TextView>(R.id.positiveMainText).text = mainText
        return this
    }

    /**
     * 设置肯定侧主要文本色值
     * @param colorRes 色值ID
     */
    fun setPositiveMainTextColor(@ColorRes colorRes: Int): UiKitTextDialog {
        findViewById<TextView>(R.id.positiveMainText).setTextColor(
                ContextCompat.getColor(
                        mContext,
                        colorRes
                )
        )
        return this
    }

    /**
     * 设置肯定侧附属文本样式
     * @param posSideText 肯定侧次级文本
     */
    fun setPositiveSideText(posSideText: CharSequence): UiKitTextDialog {
        // As on the negative side, this shows the side text on every call, including an empty one.
        val sideText = if (posSideText.isBlank()) "" else posSideText
        findViewById<TextView>(R.id.positiveSideText).text = sideText
        findViewById<TextView>(R.id.positiveSideText).visibility = View.VISIBLE
        return this
    }

    /**
     * 设置肯定侧附属文本色值
     * @param colorRes 色值ID
     */
    fun setPositiveSideTextColor(@ColorRes colorRes: Int): UiKitTextDialog {
        findViewById<TextView>(R.id.positiveSideText).setTextColor(
                ContextCompat.getColor(
                        mContext,
                        colorRes
                )
        )
        return this
    }

    /**
     * 设置单一按钮文本样式
     * @param text 按钮文本
     */
    fun setSingleButtonText(text: CharSequence): UiKitTextDialog {
        // The text is set as given, with none of the blank check the other text setters use.
        findViewById<Button>(R.id.btn_commit).text = text
        return this
    }

    /**
     * 设置单一按钮显示隐藏
     * @param visibility 按钮显示模式
     */
    fun setSingleButtonVisibility(visibility: Int): UiKitTextDialog {
        // Exactly one of btn_commit and the row btnLayout is shown. VISIBLE gives the single
        // button; any other value, INVISIBLE included, hides it with GONE and brings the row back.
        if (visibility == View.VISIBLE) {
            findViewById<LinearLayout>(R.id.btnLayout).visibility = View.GONE
            findViewById<Button>(R.id.btn_commit).visibility = View.VISIBLE
        } else {
            findViewById<Button>(R.id.btn_commit).visibility = View.GONE
            findViewById<LinearLayout>(R.id.btnLayout).visibility = View.VISIBLE
        }
        return this
    }

    /**
     * 设置中间次级按钮显示隐藏
     * @param visibility 按钮显示模式
     */
    fun setSubNegativeButtonVisibility(visibility: Int): UiKitTextDialog {
        // The value is passed straight through, so GONE removes the middle button from the row's
        // layout while INVISIBLE keeps its space.
        findViewById<RelativeLayout>(R.id.subNegativeBtn).visibility = visibility
        return this
    }

    /**
     * 设置次级否定侧主文本样式
     * @param subNegMainText 次级文本
     */
    fun setSubNegativeMainText(subNegMainText: CharSequence): UiKitTextDialog {
        val mainText = if (subNegMainText.isBlank()) "" else subNegMainText
        findViewById<TextView>(R.id.subNegativeMainText).text = mainText
        return this
    }

    /**
     * 设置次级否定侧主文本色值
     * @param colorRes 色值ID
     */
    fun setSubNegativeMainTextColor(@ColorRes colorRes: Int): UiKitTextDialog {
        findViewById<TextView>(R.id.subNegativeMainText).setTextColor(
                ContextCompat.getColor(
                        mContext,
                        colorRes
                )
        )
        return this
    }

    /**
     * 设置次级否定侧辅助文本样式
     * @param subNegSideText 辅助文本
     */
    fun setSubNegativeSideText(subNegSideText: CharSequence): UiKitTextDialog {
        // Also made visible on every call, so an empty side text under the middle button can still
        // be shown.
        val sideText = if (subNegSideText.isBlank()) "" else subNegSideText
        findViewById<TextView>(R.id.subNegativeSideText).text = sideText
        findViewById<TextView>(R.id.subNegativeSideText).visibility = View.VISIBLE
        return this
    }

    /**
     * 设置次级否定侧辅助文本色值
     * @param colorRes 色值ID
     */
    fun setSubNegativeSideTextColor(@ColorRes colorRes: Int): UiKitTextDialog {
        findViewById<TextView>(R.id.subNegativeSideText).setTextColor(
                ContextCompat.getColor(
                        mContext,
                        colorRes
                )
        )
        return this
    }

    /**
     * 设置标题侧分割线样式
     * @param visibility 分割线显示模式
     * @param bottomPadding 标题区底部间距
     */
    fun setTitleDivider(visibility: Int, bottomPadding: Int): UiKitTextDialog {
        // Unlike setBtnDivider, this changes only the title divider's visibility and the title
        // layout's bottom padding, in pixels.
        findViewById<View>(R.id.titleDivider).visibility = visibility
        findViewById<LinearLayout>(R.id.titleLayout).setPadding(
                findViewById<LinearLayout>(R.id.titleLayout).paddingLeft,
                findViewById<LinearLayout>(R.id.titleLayout).paddingTop,
                findViewById<LinearLayout>(R.id.titleLayout).paddingRight,
                bottomPadding
        )
        return this
    }

    /**
     * 设置标题侧徽章文本样式
     * @param labelText 徽章/标签文本
     * @param backgroundResId 徽章背景资源ID
     */
    fun setTitleLabel(labelText: String, backgroundResId: Int): UiKitTextDialog {
        // The label is made visible on each call, and its text is set without the blank check.
        findViewById<TextView>(R.id.titleLabel).visibility = View.VISIBLE
        findViewById<TextView>(R.id.titleLabel).text = labelText
        // backgroundResId is a drawable resource id applied as the label's background.
        findViewById<TextView>(R.id.titleLabel).setBackgroundResource(backgroundResId)
        return this
    }

    /**
     * 设置标题文本样式
     * @param title 标题文本
     */
    fun setTitleText(title: CharSequence): UiKitTextDialog {
        // A blank title clears the text and hides the whole titleLayout with GONE: "  " becomes ""
        // and then GONE, while "Title" makes the layout VISIBLE again.
        val titleText = if (title.isBlank()) "" else title
        findViewById<LinearLayout>(R.id.titleLayout).visibility =
                if (titleText.isBlank()) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.titleText).text = titleText
        return this
    }

    /**
     * 设置标题文本色值
     * @param colorRes 色值ID
     */
    fun setTitleTextColor(@ColorRes colorRes: Int): UiKitTextDialog {
        // Like the other color setters, this takes a color resource id resolved through mContext.
        findViewById<TextView>(R.id.titleText).setTextColor(
                ContextCompat.getColor(
                        mContext,
                        colorRes
                )
        )
        return this
    }
}
