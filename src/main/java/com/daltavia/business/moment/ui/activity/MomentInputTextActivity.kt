/*
 * The fields are filled by ArouterHelper.inject in onCreate, before any view reads them. The send
 * button is enabled only while the text is not blank. sendComment runs the request on the io
 * scheduler and handles the reply on the main thread, keeping one Disposable for the request in
 * flight so that taps made while sending are ignored. A success posts MomentSentEvent and
 * finishes. finish posts a height of 0, which pairs with the measured height posted in onResume,
 * and onDestroy disposes of any request still running.
 */
package com.daltavia.business.moment.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import app.core.base.network.factory.ApiFactory
import app.core.module.router.ArouterHelper
import com.daltavia.business.moment.R
import com.daltavia.business.moment.view.input.MomentInputTextView
import com.daltavia.core.uikit.emoji.view.UiKitEmojiView
import com.daltavia.feature.moment.common.bean.Moment
import com.daltavia.feature.moment.common.bean.MomentComment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import lib.common.core.event.bus.EventBusHelper
import shared.modules.moment.business.api.FriendCardRequest
import shared.modules.moment.business.event.InputViewVisibleEvent
import shared.modules.moment.business.event.MomentSentEvent

/**
 * The comment input ("/moment/input"): writes a comment on [mMoment], or under [mComment], and
 * tells page [mFromPage] through the event bus when the input shows or hides and when the comment
 * was sent.
 */
class MomentInputTextActivity : AppCompatActivity() {

    var mFromPage: String? = null
    var mMoment: Moment? = null
    var mMomentPosition: Int = -1
    var mComment: MomentComment? = null
    var mCommentModel: MomentInputTextView.Model? = MomentInputTextView.Model.COMMENT_TO_MOMENT
    var mEditDefaultText: String? = null
    var mEditHintText: String? = null
    var mIsEmojiStatus: Boolean = false
    var mRecomStatPage: String? = null
    var mRecomStatId: String? = null
    var rid: String? = null
    var exp_id: String? = null

    private var sending: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run first, because the hint, the default text and the emoji flag read
        // below come from it.
        ArouterHelper.inject(this)
        setContentView(R.layout.moment_activity_input_text)
        val edit = findViewById<EditText>(R.id.moment_input_edit)
        val send = findViewById<Button>(R.id.moment_input_send)
        edit.hint = mEditHintText ?: getString(R.string.moment_comment_input_edit_text_hint)
        edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                send.isEnabled = !s.isNullOrBlank()
            }
        })
        // The text is set after the watcher is added, so prefilled text enables the send button at
        // once.
        mEditDefaultText?.let { edit.setText(it) }
        // Opened from an emoji button: the emoji panel shows under the input and types into it.
        if (mIsEmojiStatus) {
            val emojiView = UiKitEmojiView(this, true, UiKitEmojiView.SceneType.MOMENT_INPUT)
            emojiView.setUpWithEditText(edit)
            findViewById<LinearLayout>(R.id.layout_emoji).apply { visibility = View.VISIBLE }.addView(emojiView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        }
        send.setOnClickListener { sendComment(edit.text.toString().trim()) }
    }

    override fun onResume() {
        super.onResume()
        val bar = findViewById<View>(R.id.moment_input_bar)
        // post waits for layout so the bar's height is measured; read earlier, it would be 0, the
        // same value finish sends to mean the input is hidden.
        bar.post { EventBusHelper.post(InputViewVisibleEvent(mFromPage, bar.height)) }
    }

    override fun finish() {
        // Every call to finish, after a send or otherwise, tells the page that the input is gone.
        EventBusHelper.post(InputViewVisibleEvent(mFromPage, 0))
        super.finish()
    }

    override fun onDestroy() {
        // Disposing drops the reply, so the callbacks do not touch the views of a destroyed
        // activity.
        sending?.dispose()
        super.onDestroy()
    }

    /** Sends [content]: a reply goes under the answered comment, else on the moment. */
    fun sendComment(content: String) {
        // A non-null sending means a request is in flight; a second tap is dropped instead of
        // posting the comment twice.
        if (content.isEmpty() || sending != null) {
            return
        }
        findViewById<Button>(R.id.moment_input_send).isEnabled = false
        // The parent id is sent only for a reply with a non-empty comment id: in
        // COMMENT_TO_SUBCOMMENT with id "c1" it sends "c1", while COMMENT_TO_MOMENT sends null
        // even when mComment is set.
        val parentId = mComment?.id?.takeIf { mCommentModel != MomentInputTextView.Model.COMMENT_TO_MOMENT && it.isNotEmpty() }
        sending = ApiFactory.create(FriendCardRequest::class.java)
            .postComment(mMoment?.moment_id, content, parentId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                sending = null
                // An unsuccessful reply keeps the activity and its text open and enables send
                // again, so the user can retry.
                if (response.isSuccessful) {
                    EventBusHelper.post(
                        MomentSentEvent(
                            mFromPage, mMoment, mMomentPosition, content, response.body(),
                            mCommentModel == MomentInputTextView.Model.COMMENT_TO_SUBCOMMENT,
                        )
                    )
                    finish()
                } else {
                    findViewById<Button>(R.id.moment_input_send).isEnabled = true
                }
            }, {
                // Clearing sending on an error lets the next tap try again.
                sending = null
                findViewById<Button>(R.id.moment_input_send).isEnabled = true
            })
    }
}
