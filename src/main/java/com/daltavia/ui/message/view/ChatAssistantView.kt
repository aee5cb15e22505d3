/*
 * A chat-assistant panel that shows a title, a close button and up to two suggested messages taken
 * from a ChatAssistantBean. setData binds the views and click handlers each time it is called, and
 * the handlers report back through the ChatAssistantListener set by
 * setOnClickChatAssistantListener. A tap on a suggestion sends that slot's current text to
 * onTextClick, and a tap on close calls onCloseClick after a half-second delay. The listener is
 * read only when a click is handled, so it can be set before or after setData.
 */
package com.daltavia.ui.message.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import common.modules.base.utils.thread.MainThreadHelper
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.view.stateview.StateTextView
import com.daltavia.ui.message.bean.ChatAssistantBean
import me.daltavia.R

class ChatAssistantView : RelativeLayout {
    /**
     * Null until a listener is set, and clicks handled while it is null do nothing.
     */
    private var listener: ChatAssistantListener? = null

    /**
     * onTextClick never receives an empty string, because both slots skip empty text.
     */
    interface ChatAssistantListener {
        fun onTextClick(text: String)

        fun onCloseClick()
    }

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context?, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        AppMethodBeat.i(298481)
        View.inflate(context, R.layout.voice_chat_imme_audio_message_view, this)
        AppMethodBeat.o(298481)
    }

    fun setData(chatAssistantBean: ChatAssistantBean?) {
        AppMethodBeat.i(298484)
        // findViewById is used without a null check, so the layout must contain this id, and a
        // null title shows as empty text.
        findViewById<TextView>(R.id.chat_assistant_title).setText(chatAssistantBean?.title)
        val imageView = findViewById<ImageView>(R.id.chat_assistant_close)
        if (imageView != null) {
            // setOnClickListener replaces any earlier handler, so calling setData again does not
            // stack listeners.
            imageView.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(view: View?) {
                    NBSActionInstrumentation.onClickEventEnter(view)
                    AppMethodBeat.i(298478)
                    // The close callback runs 500 ms later, with whatever listener is set at that
                    // moment.
                    MainThreadHelper.postDelayed(500L) {
                        AppMethodBeat.i(298476)
                        AppMethodBeat.i(298477)
                        listener?.onCloseClick()
                        AppMethodBeat.o(298477)
                        AppMethodBeat.o(298476)
                    }
                    AppMethodBeat.o(298478)
                    NBSActionInstrumentation.onClickEventExit()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            })
        }
        // A null bean or list counts as zero messages, and then neither suggestion slot is
        // touched.
        val size = chatAssistantBean?.user_msg_list?.size ?: 0
        if (size > 0) {
            val stateTextView = findViewById<StateTextView>(R.id.chat_assistant_text1)
            // The views are only ever shown here, never hidden again, so a
            // later call with fewer messages leaves old ones visible.
            stateTextView.visibility = View.VISIBLE
            val stateTextView2 = findViewById<StateTextView>(R.id.chat_assistant_text1)
            stateTextView2.setText(chatAssistantBean?.user_msg_list?.get(0))
            val stateTextView3 = findViewById<StateTextView>(R.id.chat_assistant_text1)
            if (stateTextView3 != null) {
                stateTextView3.setOnClickListener(object : View.OnClickListener {
                    @SensorsDataInstrumented
                    override fun onClick(view: View?) {
                        NBSActionInstrumentation.onClickEventEnter(view)
                        AppMethodBeat.i(298479)
                        val stateTextView4 = this@ChatAssistantView.findViewById<StateTextView>(R.id.chat_assistant_text1)
                        // The text is read from the view when tapped, not captured from the list,
                        // and an empty slot sends nothing.
                        val charSequence = stateTextView4?.text?.toString() ?: ""
                        if (charSequence.length > 0) {
                            listener?.onTextClick(charSequence)
                        }
                        AppMethodBeat.o(298479)
                        NBSActionInstrumentation.onClickEventExit()
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    }
                })
            }
            // Only the first two entries are used, so with three messages the third is ignored.
            if (size > 1) {
                val stateTextView4 = findViewById<StateTextView>(R.id.chat_assistant_text2)
                stateTextView4.visibility = View.VISIBLE
                val stateTextView5 = findViewById<StateTextView>(R.id.chat_assistant_text2)
                val userMsgList: ArrayList<String>? = chatAssistantBean?.user_msg_list
                stateTextView5.setText(userMsgList?.get(1))
                val stateTextView6 = findViewById<StateTextView>(R.id.chat_assistant_text2)
                if (stateTextView6 != null) {
                    stateTextView6.setOnClickListener(object : View.OnClickListener {
                        @SensorsDataInstrumented
                        override fun onClick(view: View?) {
                            NBSActionInstrumentation.onClickEventEnter(view)
                            AppMethodBeat.i(298480)
                            val stateTextView7 = this@ChatAssistantView.findViewById<StateTextView>(R.id.chat_assistant_text2)
                            val charSequence = stateTextView7?.text?.toString() ?: ""
                            if (charSequence.length > 0) {
                                listener?.onTextClick(charSequence)
                            }
                            AppMethodBeat.o(298480)
                            NBSActionInstrumentation.onClickEventExit()
                            SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        }
                    })
                }
            }
        }
        AppMethodBeat.o(298484)
    }

    /**
     * Replaces any earlier listener, and passing null stops both callbacks.
     */
    fun setOnClickChatAssistantListener(chatAssistantListener: ChatAssistantListener?) {
        this.listener = chatAssistantListener
    }
}
