/*
 * A dialog telling the user that a friendship is needed before sending voice or an image, with the
 * same rose-priced add-friend button as AddFriendDialog. The isAudio flag picks the wording, and
 * the button label is built from the configured rose count with bold, icon and size spans. A tap
 * posts an EventAddFriend through EventBusManager and dismisses the dialog, so the add itself
 * happens in whatever receives that event.
 */
package com.daltavia.ui.message.view

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.RequiresApi
import app.util.ConfigManager
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.view.stateview.StateTextView
import com.daltavia.event.EventBusManager
import com.daltavia.model.config.ConfigurationModel
import com.daltavia.ui.base.view.BaseDialog
import com.daltavia.ui.me.events.EventAddFriend
import me.daltavia.R

/**
 * isAudio defaults to false, so callers that omit it get the image wording.
 */
class AddFriendTipsDialog(val mContext: Context, val isAudio: Boolean = false) : BaseDialog(mContext) {

    init {
        AppMethodBeat.i(298350)
        AppMethodBeat.o(298350)
    }

    override fun getLayoutId(): Int {
        return R.layout.daltavia_dialog_add_friend_tips
    }

    /**
     * API 29 is required for ImageSpan.ALIGN_CENTER on the rose icon.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    override fun initDataAndView() {
        AppMethodBeat.i(298352)
        val type = if (isAudio) "语音" else "图片"
        val textView = findViewById<TextView>(R.id.add_friend_tips_tv)
        if (textView != null) {
            textView.setText("添加好友才能发送" + type + "哦～")
        }
        val config: ConfigurationModel? = ConfigManager.getConfig()
        // A null configuration falls back to a cost of 20.
        val roseCount = (if (config != null) config.friend_request_rose_count else 20).toString()
        val text = "加好友（" + roseCount + "玫瑰）"
        // Bold label, rose icon in place of the rose text, smaller size after the label
        val spannableStringBuilder = SpannableStringBuilder(text)
        spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Same layout as the label in AddFriendDialog: with roseCount "20" the rose icon replaces chars
        // [6, 9), leaving the closing bracket as text.
        spannableStringBuilder.setSpan(ImageSpan(mContext, com.obrovan.yueai.R.drawable.ic_conversation_bar_rose, ImageSpan.ALIGN_CENTER), roseCount.length + 4, text.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The 12sp span covers [3, text.length), so with "20" it spans the brackets, digits and
        // icon, [3, 10), while the bold label keeps the layout size.
        spannableStringBuilder.setSpan(AbsoluteSizeSpan(12, true), 3, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val stateTextView = findViewById<StateTextView>(R.id.add_friend_tips_btn)
        if (stateTextView != null) {
            stateTextView.setText(spannableStringBuilder)
        }
        val stateTextView2 = findViewById<StateTextView>(R.id.add_friend_tips_btn)
        if (stateTextView2 != null) {
            stateTextView2.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(view: View?) {
                    NBSActionInstrumentation.onClickEventEnter(view)
                    AppMethodBeat.i(298349)
                    // EventAddFriend is built with no arguments, so the post carries no data from
                    // this dialog.
                    EventBusManager.post(EventAddFriend())
                    // Dismissal follows the post whether or not any receiver is registered.
                    this@AddFriendTipsDialog.dismiss()
                    AppMethodBeat.o(298349)
                    NBSActionInstrumentation.onClickEventExit()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            })
        }
        AppMethodBeat.o(298352)
    }

    override fun setUiBeforShow() {
    }
}
