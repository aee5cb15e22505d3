/*
 * A dialog that shows the current member's avatar beside the other side of a conversation and
 * offers an add-friend button whose label gives the rose cost. BaseDialog takes the layout from
 * getLayoutId and fills it through initDataAndView, and the cost comes from the app configuration
 * when one is loaded. A tap on the button posts a mode action event with the "super_like" action
 * on the event bus and closes the dialog, so the request itself is left to whatever handles that
 * event.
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
import android.widget.ImageView
import androidx.annotation.RequiresApi
import app.util.ConfigManager
import lib.common.core.event.bus.EventBusHelper
import app.core.base.image.loader.ImageLoader
import app.common.feature.message.bean.Conversation
import base.lib.feature.message.mode.event.action.ModeActionEvent
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.account.bean.BaseMemberBean
import com.daltavia.core.uikit.view.stateview.StateTextView
import com.daltavia.model.config.ConfigurationModel
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.base.view.BaseDialog
import me.daltavia.R

class AddFriendDialog(val mContext: Context, val conversationData: Conversation) : BaseDialog(mContext) {

    init {
        AppMethodBeat.i(298347)
        AppMethodBeat.o(298347)
    }

    override fun getLayoutId(): Int {
        return R.layout.daltavia_dialog_mode_add_friend
    }

    /**
     * Needs API 29 because ImageSpan.ALIGN_CENTER, used for the rose icon, only exists from that
     * level.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    override fun initDataAndView() {
        AppMethodBeat.i(298348)
        val imageView = findViewById<ImageView>(R.id.add_friend_my_avatar)
        val avatarUrl = ExtCurrentMember.mine(mContext).avatar_url
        ImageLoader.loadImage(imageView, avatarUrl, isCircle = true)
        val targetAvatarView = findViewById<ImageView>(R.id.add_friend_target_avatar)
        // otherSideMember can be null, and then a null URL goes to the loader for the target
        // avatar.
        val otherSideMember: BaseMemberBean? = conversationData.otherSideMember()
        ImageLoader.loadImage(targetAvatarView, otherSideMember?.avatar_url, isCircle = true)
        val config: ConfigurationModel? = ConfigManager.getConfig()
        // Without a loaded configuration the cost falls back to 20, so the label reads 加好友（20玫瑰）.
        val roseCount = (if (config != null) config.friend_request_rose_count else 20).toString()
        val text = "加好友（" + roseCount + "玫瑰）"
        // Bold label, rose icon in place of the rose text, smaller size after the label
        val spannableStringBuilder = SpannableStringBuilder(text)
        // The bold range [0, 3) is exactly "加好友".
        spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The icon covers "玫瑰" only: it starts after "加好友（", 4 chars, plus the digits, and stops
        // before "）". With roseCount "20", text is 10 chars and the span is [6, 9).
        spannableStringBuilder.setSpan(ImageSpan(mContext, com.obrovan.yueai.R.drawable.ic_conversation_bar_rose, ImageSpan.ALIGN_CENTER), roseCount.length + 4, text.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The 12sp size span starts right after the label and runs to the end, so with "20" it
        // covers [3, 10): the brackets, the digits and the icon.
        spannableStringBuilder.setSpan(AbsoluteSizeSpan(12, true), 3, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val stateTextView = findViewById<StateTextView>(R.id.add_friend_btn)
        if (stateTextView != null) {
            stateTextView.setText(spannableStringBuilder)
        }
        val stateTextView2 = findViewById<StateTextView>(R.id.add_friend_btn)
        if (stateTextView2 != null) {
            stateTextView2.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(view: View?) {
                    NBSActionInstrumentation.onClickEventEnter(view)
                    AppMethodBeat.i(298346)
                    // The event carries only this action string, and no data from conversationData
                    // is attached to it.
                    val action = "super_like"
                    val modeActionEvent = ModeActionEvent()
                    modeActionEvent.setAction(action)
                    EventBusHelper.post(modeActionEvent)
                    // The dialog closes right after posting, whether or not anything handles the
                    // event.
                    this@AddFriendDialog.dismiss()
                    AppMethodBeat.o(298346)
                    NBSActionInstrumentation.onClickEventExit()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            })
        }
        AppMethodBeat.o(298348)
    }

    override fun setUiBeforShow() {
    }
}
