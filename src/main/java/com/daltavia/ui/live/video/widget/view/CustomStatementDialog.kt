/*
 * Shows a statement dialog whose confirm button stays inert for a countdown of seconds before the
 * user can agree. onCreate sets the layout and wires close and confirm to the callback, each
 * followed by dismiss. It also starts a CountDownTimer that rewrites the button label every second
 * and builds an agreement line with two tappable titles that open web pages from config URLs.
 * Dismissing cancels the timer. The text setters need the views created in onCreate.
 */
package com.daltavia.ui.live.video.widget.view

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.core.base.utils.text.StringUtils
import app.core.feature.config.cache.AppConfigCache
import app.util.PageRouter
import com.obrovan.yueai.R
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.me.bean.CurrentMember
import me.daltavia.R.id

/**
 * 请单声明单弹框
 */
class CustomStatementDialog(
    val mContext: Context?, // 确定按钮倒计时时间
    private var countdown: Int, private val callback: Callback2?
) : AlertDialog(
    mContext
) {

    /**
     * Both callbacks fire before dismiss, so the receiver still gets a showing dialog.
     */
    interface Callback2 {
        fun onConfirm(dialog: CustomStatementDialog)
        fun onClose(dialog: CustomStatementDialog)
    }

    private var currentMember: CurrentMember? = null
    private var timer: CountDownTimer? = null

    /**
     * The spans use fixed character offsets into the text. 12 to 18 covers the service agreement
     * title and 21 to 26 the single commitment title, each inside its brackets. Changing the text
     * means recomputing both ranges.
     */
    private fun getClickableSpan(): SpannableString {
        val text = "申请牵手服务请仔细阅读《牵手服务协议》及《单身承诺书》，点击“同意并继续”即表示您同意协议及承诺书内容。"
        val sp = SpannableString(text)

        sp.setSpan(object : ClickableSpan() {

            // 文本的点击事件
            override fun onClick(widget: View) {
                goToWebView(AppConfigCache.getServiceAgreementUrl())
            }

            // Because this override skips super, ClickableSpan's link colour is not applied; the
            // titles keep the normal text colour and only gain an underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
            }
        }, 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        sp.setSpan(object : ClickableSpan() {

            // 文本的点击事件
            override fun onClick(widget: View) {
                goToWebView(AppConfigCache.getSingleCommitmentUrl())
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
            }
        }, 21, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return sp
    }

    /**
     * Does nothing when the URL is null or empty or no context was given.
     */
    private fun goToWebView(url: String?) {
        if (!StringUtils.isEmpty(url) && mContext != null) {
            url?.let { PageRouter.openWebView(mContext, it, null, false) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_cupid_customshart)

        currentMember = ExtCurrentMember.mine(context)

        window?.setBackgroundDrawableResource(android.R.color.transparent)

        findViewById<ImageView>(id.image_close)?.setOnClickListener {
            callback?.onClose(this)
            dismiss()
        }

        findViewById<TextView>(id.text_confirm)?.setOnClickListener {
            callback?.onConfirm(this)
            dismiss()
        }
        // Must follow setOnClickListener, which makes the view clickable again. This line keeps
        // the button inert until onFinish.
        findViewById<TextView>(id.text_confirm)?.isClickable = false
        findViewById<TextView>(id.text_confirm)?.text = "同意并继续（${countdown}s）"

        // The total time is countdown seconds, ticking once per second. countdown itself is
        // set to the whole seconds left on each tick and is no longer the original value afterwards.
        timer = object : CountDownTimer(countdown * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up so the label never shows a second too few. For example, 4200 ms left
                // gives (4200 + 999) / 1000 = 5.
                countdown = ((millisUntilFinished + 999L) / 1000L).toInt()

                // On a zero the earlier label stays in place, and onFinish writes the final text.
                if (countdown > 0) {
                    findViewById<TextView>(id.text_confirm)?.text =
                        "同意并继续(${countdown}s)"
                }
            }

            // With a countdown of 0 the timer runs no ticks and calls this at once, so the button
            // is enabled straight away.
            override fun onFinish() {
                findViewById<TextView>(id.text_confirm)?.isClickable = true
                findViewById<TextView>(id.text_confirm)?.text = "同意并继续"
            }
        }.apply {
            start()
        }

        // 添加对话框消失的监听器
        setOnDismissListener {
            // 在这里停止倒计时
            timer?.cancel()
            // Dropping the reference releases the cancelled timer. This listener also replaces any
            // dismiss listener set before onCreate.
            timer = null
        }

        // These are default texts. A setContentText call made after the dialog is shown replaces
        // the content.
        findViewById<TextView>(id.text_content).text =
            context.getString(R.string.hook_cupid_single_agreement)

        findViewById<TextView>(id.text_content2).text =
            context.getString(R.string.hook_cupid_single_agreement2)

        // LinkMovementMethod routes taps to the ClickableSpans; without it the titles would not
        // respond.
        findViewById<TextView>(id.text_agreement).movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView>(id.text_agreement).text = getClickableSpan()
    }

    /**
     * Call only after the dialog is created, because findViewById finds no view before onCreate
     * sets the content view. Empty content clears the text.
     */
    fun setContentText(content: CharSequence): CustomStatementDialog? {
        val text = if (TextUtils.isEmpty(content)) {
            ""
        } else {
            content
        }
        findViewById<TextView>(id.text_content).text = text
        return this
    }

    fun setTitleText(title: CharSequence?): CustomStatementDialog? {
        val text = if (TextUtils.isEmpty(title)) {
            ""
        } else {
            title
        }
        findViewById<TextView>(id.text_title).text = text
        // A null or empty title hides the title view completely.
        findViewById<TextView>(id.text_title).visibility =
            if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE
        return this
    }
}
