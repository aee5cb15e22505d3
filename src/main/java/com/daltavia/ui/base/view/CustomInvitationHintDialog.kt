/*
 * Shows a hint dialog whose title, struck-through original text, subtitle, lower-left title and
 * button labels come from chained setters that only store strings. When initDataAndView runs, it
 * hides every optional view first. initView then reveals each view whose stored text is non-empty,
 * and initClick routes all four clickable views to onClick. Clicks go to the single
 * DialogClickListener if one is set; only the positive button and the close image dismiss the
 * dialog by themselves. Views are filled only in initView, so setters called after it has run
 * change nothing on screen unless initView runs again.
 */
package com.daltavia.ui.base.view

import android.content.Context
import android.graphics.Paint
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.media.file.DensityUtils
import app.media.file.TextUtils2
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.daltavia.core.uikit.view.stateview.StateButton
import me.daltavia.R

@NBSInstrumented
class CustomInvitationHintDialog(context: Context) : BaseDialog(context), View.OnClickListener {
    // 标题
    private var mTvTitle = ""
    // 标题（加删除线）
    private var mTitleOriginal = ""
    // 左下标题
    private var mTvLeftTitle = ""
    // 副标题
    private var mTvContent = ""
    // 确定按钮
    private var mSingleBtText = ""
    // 底部左边按钮
    private var mNegativeText = "取消"
    // 底部右边按钮
    private var mPositiveText = "同意"

    /**
     * Null until setOnClickListener is called; without a listener the clicks still run, so the
     * positive button still dismisses the dialog.
     */
    private var mOnClickListener: DialogClickListener? = null


    override fun getLayoutId(): Int {
        return R.layout.daltavia_dialog_invitation_dating_hint
    }

    override fun initDataAndView() {
        // Hiding first matters because initView only ever sets VISIBLE and never hides. A field
        // left empty, for example setTvTitle(""), keeps its view GONE.
        findViewById<TextView>(R.id.tv_title)?.visibility = View.GONE
        findViewById<TextView>(R.id.tv_content)?.visibility = View.GONE
        findViewById<TextView>(R.id.title_original)?.visibility = View.GONE
        findViewById<StateButton>(R.id.bt_determine)?.visibility = View.GONE
        var title = findViewById<TextView>(R.id.title_original)?.paint
        if (title != null) {
            val paint = title
            // Strike-through is added to the existing paint flags on title_original.
            paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        findViewById<TextView>(R.id.tv_left_title)?.visibility = View.GONE
        initView()
        initClick()
    }

    fun initView() {
        // The labels default to non-empty text, so they are always written unless a caller sets an
        // empty string. In that case the layout's own label stays.
        if (!TextUtils2.isEmptyText(mPositiveText)) {
            findViewById<TextView>(R.id.bt_positive)?.text = mPositiveText
        }
        if (!TextUtils2.isEmptyText(mNegativeText)) {
            findViewById<StateButton>(R.id.bt_negative)?.text = mNegativeText
        }
        if (!TextUtils2.isEmptyText(mTvTitle)) {
            findViewById<TextView>(R.id.tv_title)?.visibility = View.VISIBLE
            // Only the main title goes through Html.fromHtml, so markup in it renders as styling
            // while the other fields show their text as is.
            findViewById<TextView>(R.id.tv_title)?.text = Html.fromHtml(mTvTitle)
        }
        if (!TextUtils2.isEmptyText(mTvContent)) {
            findViewById<TextView>(R.id.tv_content)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_content)?.text = mTvContent
        }
        // Any non-empty single-button text hides ll_positive and shows bt_determine in its place,
        // giving one-button mode.
        if (!TextUtils2.isEmptyText(mSingleBtText)) {
            findViewById<LinearLayout>(R.id.ll_positive)?.visibility = View.GONE
            findViewById<StateButton>(R.id.bt_determine)?.visibility = View.VISIBLE
            findViewById<StateButton>(R.id.bt_determine)?.text = mSingleBtText
        }
        if (!TextUtils2.isEmptyText(mTvLeftTitle)) {
            findViewById<TextView>(R.id.tv_left_title)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_left_title)?.text = mTvLeftTitle
        }
        if (!TextUtils2.isEmptyText(mTitleOriginal)) {
            findViewById<TextView>(R.id.title_original)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.title_original)?.text = mTitleOriginal
        }
    }

    fun initClick() {
        findViewById<ImageView>(R.id.closeImg)?.setOnClickListener(this)
        findViewById<StateButton>(R.id.bt_negative)?.setOnClickListener(this)
        findViewById<TextView>(R.id.bt_positive)?.setOnClickListener(this)
        findViewById<StateButton>(R.id.bt_determine)?.setOnClickListener(this)
    }

    override fun setUiBeforShow() {
        // Adds a 36 dp bottom padding, converted to pixels, to the dialog's root layout before it
        // is shown.
        findViewById<ConstraintLayout>(R.id.cl_dialog_base)?.setPadding(0, 0, 0, DensityUtils.dp2px(36f))
    }


    private fun positiveClick() {
        // The listener runs before dismiss, so it still sees the dialog showing.
        mOnClickListener?.onPositiveClick(this)
        dismiss()
    }

    /**
     * 确定按钮
     */
    private fun determineClick() {
        // Unlike positiveClick this does not dismiss, so the listener must close the dialog itself
        // if needed.
        mOnClickListener?.onDetermineClick(this)
    }

    private fun negativeClick() {
        // Also leaves the dialog open; closing is up to the listener.
        mOnClickListener?.onNegativeClick(this)
    }


    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        // A null view or an unmatched id does nothing.
        when (v?.id) {
            R.id.closeImg -> dismiss()
            R.id.bt_negative -> negativeClick()
            R.id.bt_positive -> positiveClick()
            R.id.bt_determine -> determineClick()
        }
    }

    /**
     * Each callback receives this dialog, so a handler can dismiss it or act on it directly.
     */
    interface DialogClickListener {
        fun onNegativeClick(dialog: CustomInvitationHintDialog)
        fun onPositiveClick(dialog: CustomInvitationHintDialog)
        fun onDetermineClick(dialog: CustomInvitationHintDialog)
    }

    /**
     * 单个按钮
     */
    fun setMSingleBtText(mSingleBtText: String): CustomInvitationHintDialog {
        // Only takes effect when initView next runs.
        this.mSingleBtText = mSingleBtText
        return this
    }

    /**
     * 设置主标题
     */
    fun setTvTitle(tvTitle: String): CustomInvitationHintDialog {
        mTvTitle = tvTitle
        return this
    }

    /**
     * 设置副标题
     */
    fun setTvContent(tvContent: String): CustomInvitationHintDialog {
        mTvContent = tvContent
        return this
    }

    /**
     * 左侧按钮
     */
    fun setNegativeText(negativeText: String): CustomInvitationHintDialog {
        mNegativeText = negativeText;
        return this
    }

    /**
     * 右侧按钮
     */
    fun setPositiveText(positiveText: String): CustomInvitationHintDialog {
        mPositiveText = positiveText;
        return this
    }

    /**
     * 设置左下角标题
     */
    fun setTvLeftTitle(mTvLeftTitle: String): CustomInvitationHintDialog {
        this.mTvLeftTitle = mTvLeftTitle;
        return this
    }

    /**
     * 设置原价
     */
    fun setTitleOriginal(mTitleOriginal: String): CustomInvitationHintDialog {
        this.mTitleOriginal = mTitleOriginal;
        return this
    }

    /**
     * 添加点击
     */
    fun setOnClickListener(onClickListener: DialogClickListener): CustomInvitationHintDialog {
        // Replaces any earlier listener; only one is kept.
        mOnClickListener = onClickListener
        return this
    }

}
