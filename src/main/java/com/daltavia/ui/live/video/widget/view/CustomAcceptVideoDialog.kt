/*
 * Shows a two-button dialog with a main text, an optional sub text and a cost badge that appears
 * either as text or as a discount icon. Callers pass either a Callback2 or a
 * MarriageAcceptListener, which the second constructor wraps into a Callback2. The layout is set
 * in onCreate, so the setters reach their views only after the dialog has been shown or created.
 * Each button calls back first, then dismisses, then sends a popup click event tagged with the
 * type given to setSensorsType.
 */
package com.daltavia.ui.live.video.widget.view

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.me.bean.CurrentMember
import app.core.base.sensors.SensorsTracker
import lib.base.helpers.DiscountIconHelper
import app.media.file.TextUtils2
import me.daltavia.R

class CustomAcceptVideoDialog : AlertDialog {
    /**
     * Popup type attached to the expose and click events; it stays empty until setSensorsType is
     * called.
     */
    private var sensorsType: String?
    private val callback: Callback2?
    private var currentMember: CurrentMember? = null

    interface Callback2 {
        fun onConfirm(dialog: CustomAcceptVideoDialog)
        fun onCancel(dialog: CustomAcceptVideoDialog)
    }

    constructor(context: Context, callback: Callback2?) : super(context) {
        this.callback = callback
        this.sensorsType = ""
    }

    /** The answer to a matchmaker's invite: accepted (positive button), refused (negative), or the dialog closed. */
    interface MarriageAcceptListener {
        fun onAccept()
        fun onRejectId()
        fun onClose()
    }

    /** A dialog answering an invite through [listener]; it hears onClose whenever the dialog goes away. */
    constructor(context: Context, listener: MarriageAcceptListener) : this(context, object : Callback2 {
        override fun onConfirm(dialog: CustomAcceptVideoDialog) = listener.onAccept()
        override fun onCancel(dialog: CustomAcceptVideoDialog) = listener.onRejectId()
    }) {
        // Both buttons dismiss after calling back, so an accept or a refusal is always followed by
        // onClose.
        setOnDismissListener { listener.onClose() }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.custom_accept_video_dialog)
        // If setConsumeText runs before this point, currentMember is still null and the free badge
        // stays visible.
        currentMember = ExtCurrentMember.mine(context)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        findViewById<RelativeLayout>(R.id.rl_negative).setOnClickListener {
            callback?.onCancel(this@CustomAcceptVideoDialog)
            dismiss()
            var nc = SensorsModel.build().common_popup_position("center").common_popup_type(sensorsType).common_popup_button_content("取消").title(SensorsTracker.instance.currentPageTitle())
            SensorsTracker.instance.trackEvent("common_popup_click", nc)
        }
        findViewById<RelativeLayout>(R.id.rl_positive).setOnClickListener {
            callback?.onConfirm(this@CustomAcceptVideoDialog)
            dismiss()
            var nc = SensorsModel.build().common_popup_position("center").common_popup_type(sensorsType).common_popup_button_content("确定").title(SensorsTracker.instance.currentPageTitle())
            SensorsTracker.instance.trackEvent("common_popup_click", nc)
        }
    }

    fun setContentText(content: CharSequence): CustomAcceptVideoDialog {
        findViewById<TextView>(R.id.contentText).text = if (TextUtils2.isEmpty(content)) "" else content
        return this
    }

    fun setSubContentText(content: CharSequence): CustomAcceptVideoDialog {
        return setSubContentText(content, false)
    }

    fun setSubContentText(content: CharSequence, grey: Boolean): CustomAcceptVideoDialog {
        findViewById<TextView>(R.id.subContentText).text = if (TextUtils2.isEmpty(content)) "" else content
        // Empty sub text hides the view so it takes no space.
        findViewById<TextView>(R.id.subContentText).visibility = if (TextUtils2.isEmpty(content)) View.GONE else View.VISIBLE
        // grey picks the lighter colour; the one-argument overload always uses the darker one.
        if(grey) {
            findViewById<TextView>(R.id.subContentText).setTextColor(Color.parseColor("#989898"))
        }else{
            findViewById<TextView>(R.id.subContentText).setTextColor(Color.parseColor("#474747"))
        }
        return this
    }

    fun setConsumeText(text: CharSequence?) {
        // Empty input hides only the text badge; the icon's visibility is left as it was.
        if (TextUtils2.isEmpty(text)) {
            findViewById<TextView>(R.id.text_consume_desc).visibility = View.GONE
        } else if ("免费" == text) {
            findViewById<TextView>(R.id.text_consume_desc).setBackgroundResource(R.drawable.shape_accept_video_free_bg)
            // The free badge is hidden when the member's sex is 1 and shown otherwise, including
            // when no member was loaded.
            findViewById<TextView>(R.id.text_consume_desc).visibility = if (currentMember?.sex == 1) View.GONE else View.VISIBLE
            findViewById<ImageView>(R.id.iv_consume_desc).visibility = View.GONE
            findViewById<TextView>(R.id.text_consume_desc).text = text
            findViewById<TextView>(R.id.text_consume_desc).setTextColor(Color.parseColor("#303030"))
        } else if (text?.contains("折") == true) {
            // An icon is shown only when parsing succeeds and a positive resource id comes back;
            // otherwise neither view changes.
            val discount = DiscountIconHelper.instance.parseDiscount(text)
            discount?.let {
                val rose = DiscountIconHelper.instance.getDiscountIconRes(it)
                if (rose > 0) {
                    findViewById<TextView>(R.id.text_consume_desc).visibility = View.GONE
                    findViewById<ImageView>(R.id.iv_consume_desc).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.iv_consume_desc).setImageResource(rose)
                }
            }
        } else {
            // Any other label is shown as white text on the rose background, with the icon hidden.
            findViewById<TextView>(R.id.text_consume_desc).setBackgroundResource(R.drawable.shape_accept_video_dialog_consume_rose_bg)
            findViewById<TextView>(R.id.text_consume_desc).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_consume_desc).visibility = View.GONE
            findViewById<TextView>(R.id.text_consume_desc).text = text
            findViewById<TextView>(R.id.text_consume_desc).setTextColor(Color.parseColor("#FFFFFF"))
        }
    }

    fun setSensorsType(type: String?) {
        this.sensorsType = type
        // Every call records one exposure at once, and later button clicks reuse the stored type.
        SensorsTracker.instance.trackEvent("common_popup_expose", SensorsModel.build().common_popup_position("center").common_popup_type(sensorsType).title(SensorsTracker.instance.currentPageTitle()))
    }
}
