package com.daltavia.business.moment.view.input

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.core.base.network.factory.ApiFactory
import app.modules.business.moment.MomentAnalytics
import com.daltavia.business.moment.R
import com.daltavia.feature.moment.common.bean.MomentComment
import common.modules.service.moment.error.ErrorHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import shared.modules.moment.business.api.FriendCardRequest

/**
 * The comment bar at the bottom of a moment's comment pages: a text field, the button showing the
 * extension panel (the emoji panel) and the send button. What a sent text becomes depends on the
 * [SecondaryAction] set last: a comment on the moment, a comment under comment [parentId], or a
 * reply to one member's comment there. A comment the server made is handed to the listener.
 */
class MomentCommentInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /** What the text being written answers. */
    enum class SecondaryAction {
        COMMENT_TO_MOMENT,
        COMMENT_TO_SUBCOMMENT,
        REPLY_TO_COMMENT
    }

    interface OnClickViewListener {
        /** [comment] was made; [replyToMemberId] is the member replied to, null for a plain comment. */
        fun onCommentSuccess(comment: MomentComment, replyToMemberId: String?)

        /** [content] is being sent, under comment [commentId] ("0" on the moment itself). */
        fun onSendComment(content: String, commentId: String) {}
    }

    private val TAG = MomentCommentInputView::class.java.simpleName

    val editText: EditText
    val extendButton: TextView
    val sendButton: TextView
    val extendLayout: FrameLayout

    private var activity: Activity? = null
    private var momentId: String = "0"
    private var action = SecondaryAction.COMMENT_TO_MOMENT
    private var parentId: String = "0"
    private var replyToMemberId: String? = null
    private var source: String? = null
    private var recomId: String? = null
    private var defaultHint: String? = null
    private var listener: OnClickViewListener? = null
    private var request: Disposable? = null

    init {
        orientation = VERTICAL
        inflate(context, R.layout.moment_view_comment_input, this)
        editText = findViewById(R.id.et_comment_input)
        extendButton = findViewById(R.id.tv_comment_input_extend)
        sendButton = findViewById(R.id.tv_comment_input_send)
        extendLayout = findViewById(R.id.fl_comment_input_extend)
        extendButton.setOnClickListener {
            if (isExtendLayoutVisible()) hideExtendLayout(true) else showExtendLayout()
        }
        sendButton.setOnClickListener { send() }
    }

    /** Sets the moment the bar comments on and what its text answers ([source]: the page, for tracking). */
    fun setView(
        activity: Activity,
        momentId: String,
        action: SecondaryAction,
        parentId: String = "0",
        source: String? = null,
        recomId: String? = null,
    ) {
        this.activity = activity
        this.momentId = momentId
        this.action = action
        this.parentId = parentId
        this.source = source
        this.recomId = recomId
        replyToMemberId = null
    }

    /** The hint the field shows when commenting on the moment. */
    fun setEditTextHint(hint: String?) {
        defaultHint = hint
        editText.hint = hint
    }

    fun setOnClickViewListener(listener: OnClickViewListener?) {
        this.listener = listener
    }

    fun isExtendLayoutVisible(): Boolean = extendLayout.visibility == View.VISIBLE

    /** Hides the extension panel; [showKeyboard] puts the keyboard up in its place. */
    fun hideExtendLayout(showKeyboard: Boolean) {
        extendLayout.visibility = View.GONE
        if (showKeyboard) showKeyboard() else hideKeyboard()
    }

    private fun showExtendLayout() {
        hideKeyboard()
        extendLayout.visibility = View.VISIBLE
    }

    /** Writes a comment on moment [momentId]. */
    fun commentToMoment(activity: Activity, momentId: String) {
        setView(activity, momentId, SecondaryAction.COMMENT_TO_MOMENT, "0", source, recomId)
        focus(defaultHint)
    }

    /** Writes a comment under comment [parentId] of moment [momentId]. */
    fun commentToSubComment(activity: Activity, momentId: String, parentId: String, hint: String?) {
        setView(activity, momentId, SecondaryAction.COMMENT_TO_SUBCOMMENT, parentId, source, recomId)
        focus(hint)
    }

    /** Replies to member [replyToMemberId]'s comment under comment [parentId] of moment [momentId]. */
    fun replayToComment(activity: Activity, momentId: String, parentId: String, replyToMemberId: String, hint: String?) {
        setView(activity, momentId, SecondaryAction.REPLY_TO_COMMENT, parentId, source, recomId)
        this.replyToMemberId = replyToMemberId
        focus(hint)
    }

    private fun focus(hint: String?) {
        editText.hint = if (TextUtils.isEmpty(hint)) defaultHint else hint
        extendLayout.visibility = View.GONE
        showKeyboard()
    }

    private fun showKeyboard() {
        editText.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun hideKeyboard() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    /** Sends the text (not blank) as what [action] says; one request at a time. */
    private fun send() {
        val content = editText.text?.toString()?.trim().orEmpty()
        if (content.isEmpty() || request?.isDisposed == false) {
            return
        }
        val parent = if (action == SecondaryAction.COMMENT_TO_MOMENT) null else parentId
        val replyTo = if (action == SecondaryAction.REPLY_TO_COMMENT) replyToMemberId else null
        MomentAnalytics.logger.i(TAG, "send :: momentId = $momentId, action = $action, parentId = $parent, source = $source")
        sendButton.isEnabled = false
        listener?.onSendComment(content, parent ?: "0")
        request = ApiFactory.ApiBuilder.create(FriendCardRequest::class.java)
            .postComment(momentId, content, parent)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                sendButton.isEnabled = true
                val comment = response.body()
                if (response.isSuccessful && comment != null) {
                    editText.setText("")
                    hideExtendLayout(false)
                    listener?.onCommentSuccess(comment, replyTo)
                } else {
                    ErrorHandler.handleErrorResponse(context, response)
                }
            }, { error ->
                sendButton.isEnabled = true
                ErrorHandler.handleFailure(context, error, "请求失败")
            })
    }

    override fun onDetachedFromWindow() {
        request?.dispose()
        super.onDetachedFromWindow()
    }
}
