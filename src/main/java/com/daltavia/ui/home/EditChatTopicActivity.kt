/*
 * Edits the current member's greeting in a text field capped at MAX_COUNT characters and filled
 * from the cached member. Saving trims the text, refuses it when empty, and sends it in one update
 * request with the save button disabled. A success writes the text into the cached member, stores
 * it and closes the page. An error or failure re-enables the button and leaves the page open.
 */
package com.daltavia.ui.home

import android.os.Bundle
import android.text.InputFilter
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import app.core.base.toast.ToastUtils
import app.media.file.ActivityUtils
import app.network.api.ApiClient
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.me.bean.HelloModel
import com.daltavia.ui.me.bean.MemberSmall
import me.daltavia.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Edits the current member's greeting (the text sent when they say hello to someone). The text
 * starts as the saved greeting; saving sends it as the member's "member_hello[hello]" field, and
 * only once the server takes it is the cached member updated and the page closed.
 */
class EditChatTopicActivity : AppCompatActivity() {

    private lateinit var input: EditText
    private lateinit var save: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.edit_chat_topic_title)
        input = EditText(this).apply {
            setHint(R.string.edit_chat_topic_hint)
            filters = arrayOf(InputFilter.LengthFilter(MAX_COUNT))
            // A member with no greeting yet starts from an empty field.
            setText(ExtCurrentMember.mine(this@EditChatTopicActivity).hello?.hello_content ?: "")
        }
        save = Button(this).apply {
            setText(R.string.edit_chat_topic_save)
            setOnClickListener { saveHello() }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(input, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(save, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        })
    }

    private fun saveHello() {
        // Trimming first makes a text of only spaces count as empty.
        val content = input.text.toString().trim()
        if (content.isEmpty()) {
            ToastUtils.showToast(getString(R.string.edit_chat_topic_empty))
            return
        }
        val member = ExtCurrentMember.mine(this)
        val params = HashMap<String?, String?>()
        params["member_hello[hello]"] = content
        // The button stays disabled until a reply arrives, so a second tap cannot send a second
        // request.
        save.isEnabled = false
        ApiClient.getApi().updateMemberInfo(member.id, member.token, HashMap(), params)
            .enqueue(object : Callback<MemberSmall> {
                override fun onResponse(call: Call<MemberSmall>, response: Response<MemberSmall>) {
                    // Once ActivityUtils no longer deems the activity valid, the reply is dropped
                    // and nothing on the page is touched.
                    if (!ActivityUtils.isContextValid(this@EditChatTopicActivity)) return
                    save.isEnabled = true
                    if (!response.isSuccessful) {
                        ApiClient.handleErrorResponse(this@EditChatTopicActivity, response)
                        return
                    }
                    // A member without a greeting object gets a new one so the text has somewhere
                    // to go.
                    if (member.hello == null) member.hello = HelloModel()
                    member.hello?.hello_content = content
                    // The member is changed only after the server took the text, so a refused save
                    // leaves the cached greeting as it was.
                    ExtCurrentMember.save(this@EditChatTopicActivity, member)
                    ToastUtils.showToast(getString(R.string.edit_chat_topic_saved))
                    finish()
                }

                override fun onFailure(call: Call<MemberSmall>, t: Throwable) {
                    // On failure the button comes back so the member can try again.
                    if (!ActivityUtils.isContextValid(this@EditChatTopicActivity)) return
                    save.isEnabled = true
                    ApiClient.handleFailure(this@EditChatTopicActivity, getString(R.string.edit_chat_topic_failed), t)
                }
            })
    }

    companion object {
        /** The longest greeting the server takes. */
        private const val MAX_COUNT = 40
    }
}
