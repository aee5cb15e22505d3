/*
 * Hosts a text box that returns a short message, or a picked emoji, to the screen that launched it
 * through a result Intent. onCreate reads the launch extras, then builds either the plain edit box
 * or a message input view with an emoji panel, and may add a row of quick replies. The send
 * button, the editor action, a quick-reply tap and an emoji pick all end in finish(). Hiding the
 * keyboard or an unhandled touch also ends in finish(). finish() always attaches the result first,
 * so every way out reports what was sent.
 */
package com.daltavia.ui.live.video

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper
import com.daltavia.ui.message.view.MessageInputView
import com.daltavia.core.common.listeners.SoftKeyboardListener

import app.di.PopupGuard
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.media.file.TextUtils2
import app.base.ui.live.privateblind.view.QuickReplyFactory
import app.util.ConfigManager
import app.core.base.utils.text.StringUtils
import app.core.util.Logger2

import me.daltavia.R

@NBSInstrumented
class EditTextActivity : AppCompatActivity() {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    private val TAG = EditTextActivity::class.java.simpleName
    /**
     * Set only when an emoji is picked; after a text send it keeps its initial empty value in the
     * result.
     */
    private var gifUrl: String? = ""
    private var messageInputView: MessageInputView? = null
    private var sendContent: String? = ""
    /**
     * Becomes true only after a valid text send or an emoji pick; any other close reports false.
     */
    private var sendMsg = false
    /**
     * Taken from the showEmoji extra: 0 uses the plain edit box, any other value uses the message
     * input view, and 1 also opens its emoji panel.
     */
    private var showEmoji = 0
    private var showQuickReply = false

    init {
        AppMethodBeat.i(281954)
        AsmActivityHelper.recordAtConstructor(this)
        AppMethodBeat.o(281954)
    }

    /**
     * Looked up again on each call, not cached; it falls back to the layout's plain box when the
     * message input view is absent or has no edit text.
     */
    private fun getEditText(): EditText {
        AppMethodBeat.i(281960)
        val editText: EditText
        if (showEmoji != 0 && messageInputView?.editText != null) {
            editText = messageInputView?.editText!!
            AppMethodBeat.o(281960)
        } else {
            editText = findViewById<View>(R.id.myEditText) as EditText
            AppMethodBeat.o(281960)
        }
        return editText
    }

    private fun initEmojiLayout() {
        AppMethodBeat.i(281961)
        // Must run before initView, which dereferences messageInputView with !! when showEmoji is
        // 1 and would throw if it were still null.
        if (showEmoji != 0) {
            (findViewById<View>(R.id.layout_msginput) as LinearLayout).visibility = View.VISIBLE
            (findViewById<View>(R.id.layout_edit) as LinearLayout).visibility = View.GONE
            messageInputView = MessageInputView(this)
            (findViewById<View>(R.id.layout_msginput) as LinearLayout).addView(messageInputView)
            messageInputView!!.setOnClickViewListener(this, object : MessageInputView.SimpleMessageListener() {
                override fun onEmojiSelected(url: String) {
                    AppMethodBeat.i(281948)
                    sendMsg = true
                    // An emoji closes the screen with send true and leaves sendContent untouched,
                    // so newMsg stays empty while gif_url carries the pick.
                    gifUrl = url
                    finish()
                    AppMethodBeat.o(281948)
                }

                override fun onExtendLayoutToggled() {}
                override fun onSendClicked(text: String?) {
                    AppMethodBeat.i(281949)
                    sendMsg(text)
                    AppMethodBeat.o(281949)
                }
            })
            // The add and audio buttons are hidden, so only text and emoji input remain.
            messageInputView!!.addBtn?.visibility = View.GONE
            messageInputView!!.audioBtn?.visibility = View.GONE
            messageInputView!!.showAddBtn(false)
        }
        AppMethodBeat.o(281961)
    }

    private fun initQuickReply() {
        AppMethodBeat.i(281962)
        // The row is made visible even when the config list is null or empty, in which case it
        // stays blank.
        this.findViewById<HorizontalScrollView>(R.id.layout_quick_reply)?.visibility = View.VISIBLE
        // Clearing first means a repeat call does not duplicate the buttons.
        this.findViewById<LinearLayout>(R.id.layout_quick_reply_content)?.removeAllViews()
        ConfigManager.moduleConfig?.live_room_welcome_quick_reply?.forEach { content ->
            if (!StringUtils.isEmpty(content)) {
                val view = QuickReplyFactory.create(this@EditTextActivity, content)
                view.setOnClickListener {
                    // 快捷评论点击
                    NBSActionInstrumentation.onClickEventEnter(it)
                    AppMethodBeat.i(281950)
                    // Quick replies go through the same checks as typed text, so an empty entry is
                    // skipped and one longer than 40 characters only shows a toast.
                    sendMsg(content)
                    AppMethodBeat.o(281950)
                    NBSActionInstrumentation.onClickEventExit()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                this.findViewById<LinearLayout>(R.id.layout_quick_reply_content)?.addView(view)
            }
        }
        AppMethodBeat.o(281962)
    }

    private fun initView() {
        AppMethodBeat.i(281963)
        val window = this.window
        val layoutParams = window.attributes
        // Stretches the window across the full screen width.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = layoutParams
        val oldMsg = this.intent?.getStringExtra("oldMsg")
        // Prefills the old message and puts the cursor at its end so typing continues after it.
        if (!TextUtils2.isEmptyText(oldMsg)) {
            getEditText().setText(oldMsg)
            getEditText().setSelection(getEditText().getText().length)
        }
        if (showEmoji == 1) {
            messageInputView!!.emojiBtn?.performClick()
        } else {
            getEditText().requestFocus()
        }
        this.findViewById<Button>(R.id.send).setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View) {
                NBSActionInstrumentation.onClickEventEnter(v)
                AppMethodBeat.i(281951)
                // 点发送
                sendMsg(getEditText().text?.toString())
                AppMethodBeat.o(281951)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
        // Paired with the reset in finish(), so the flag stays true only while this screen is
        // open.
        PopupGuard.setSoftKeyboardShowing(true)
        SoftKeyboardListener(this).setListener(object : SoftKeyboardListener.Callback {
            override fun onKeyboardShown(height: Int) {}
            // Hiding the keyboard closes the screen, and with it the result is delivered as is.
            override fun onKeyboardHidden(height: Int) {
                AppMethodBeat.i(281952)
                this@EditTextActivity.finish()
                AppMethodBeat.o(281952)
            }
        })
        getEditText().setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                AppMethodBeat.i(281953)
                // Only the action with id 4 sends and consumes the event; any other action returns
                // false, leaving it to default handling.
                if (actionId == 4) {
                    sendMsg(getEditText().text?.toString())
                    AppMethodBeat.o(281953)
                    return true
                }
                AppMethodBeat.o(281953)
                return false
            }
        })
        AppMethodBeat.o(281963)
    }

    /**
     * Rejects empty text or text over 40 UTF-16 units with a toast and keeps the screen open. For
     * example, 41 characters show the limit toast, while 40 characters are stored and finish()
     * runs.
     */
    private fun sendMsg(content: String?) {
        AppMethodBeat.i(281970)
        // The tracking event fires on every attempt, including rejected ones.
        SensorsTracker.trackerInstance.trackEvent("发送")
        if (TextUtils2.isEmptyText(content)) {
            ToastUtils.showToast("输入内容不能为空")
        } else if (content!!.length > 40) {
            ToastUtils.showToast("最多输入40个字")
        } else {
            sendMsg = true
            sendContent = content
            finish()
        }
        AppMethodBeat.o(281970)
    }

    /**
     * Built fresh on each call, so a later finish() replaces any result set earlier.
     */
    private fun setActivityResult() {
        AppMethodBeat.i(281971)
        val intent = Intent()
        Logger2.log(TAG, sendContent.toString())
        intent.putExtra("newMsg", sendContent)
        intent.putExtra("send", sendMsg)
        intent.putExtra("gif_url", gifUrl)
        // The result is always set with all three extras, so the caller gets send=false and empty
        // strings on a plain dismiss.
        setResult(303, intent)
        AppMethodBeat.o(281971)
    }

    /**
     * Every close path calls this, so the result is attached before super.finish() hands it back
     * to the caller.
     */
    override fun finish() {
        AppMethodBeat.i(281959)
        setActivityResult()
        super.finish()
        // Called after super.finish() so that the closing animation is suppressed.
        overridePendingTransition(0, 0)
        PopupGuard.setSoftKeyboardShowing(false)
        AppMethodBeat.o(281959)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(EditTextActivity::class.java.name)
        AppMethodBeat.i(281964)
        super.onCreate(savedInstanceState)
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(2131427382)
        // The extras must be read before initEmojiLayout and initView, which both branch on them.
        showEmoji = intent.getIntExtra("showEmoji", 0)
        showQuickReply = intent.getBooleanExtra("showQuickReply", false)
        initEmojiLayout()
        initView()
        if (showQuickReply) {
            initQuickReply()
        }
        AsmActivityHelper.recordAtOnCreate(this)
        AppMethodBeat.o(281964)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(EditTextActivity::class.java.name)
        AppMethodBeat.i(281968)
        super.onStop()
        AppMethodBeat.o(281968)
    }

    /**
     * This only runs for touches that no view consumed, such as a tap outside the input area, and
     * such a tap closes the screen before default handling.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        AppMethodBeat.i(281969)
        finish()
        val b = super.onTouchEvent(event)
        AppMethodBeat.o(281969)
        return b
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Reports each gesture to the tracker, then dispatches it normally.
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    public override fun onDestroy() {
        AppMethodBeat.i(281965)
        super.onDestroy()
        AsmActivityHelper.recordAtOnDestroy(this)
        AppMethodBeat.o(281965)
    }

    /**
     * Passes every key straight through, so the back key keeps its default behaviour of calling
     * finish().
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onPause() {
        AppMethodBeat.i(281966)
        super.onPause()
        AsmActivityHelper.recordAtOnPause(this)
        AppMethodBeat.o(281966)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(EditTextActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(EditTextActivity::class.java.name)
        AppMethodBeat.i(281967)
        super.onResume()
        AsmActivityHelper.recordAtOnResume(this)
        AppMethodBeat.o(281967)
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(EditTextActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Passes each focus change and this activity to the tracker after the default handling has
        // run.
        AppMethodBeat.at(this, hasFocus)
    }

}
