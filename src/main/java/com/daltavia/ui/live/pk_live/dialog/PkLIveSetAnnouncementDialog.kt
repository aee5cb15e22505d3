/*
 * Edits a room announcement inside a DialogFragment. onCreateView sets the title, caps the input
 * length, and attaches a watcher that keeps the length counter current. Submit trims the text,
 * rejects it when empty, and sends the room ids, title and content through
 * PkAnnouncementRepository. Its callback shows a toast and dismisses the dialog only on success.
 * The binding is cleared in onDestroyView, so showLength does nothing once the view is gone.
 */
package com.daltavia.ui.live.pk_live.dialog

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.core.base.toast.ToastUtils
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import core.module.ui.live.pk.repository.PkAnnouncementRepository
import me.daltavia.databinding.PkLiveSetAnnouncementItemBinding

/**
 * Editing a PK room's announcement (room owners and managers): the text with its length out of
 * [MAX_LENGTH], a clear button, and submit, which sets it on the server and closes on success.
 */
class PkLIveSetAnnouncementDialog(
    private val room: PkLiveRoom?,
    private val title: String?,
    private val text: String?
) : DialogFragment() {

    private var binding: PkLiveSetAnnouncementItemBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val b = PkLiveSetAnnouncementItemBinding.inflate(inflater, container, false)
        binding = b
        // When the title is null or empty, the default title is shown, and that default is what
        // gets submitted.
        b.tvTitle.text = if (title.isNullOrEmpty()) DEFAULT_TITLE else title
        // LengthFilter caps typed, pasted and set text at 100 characters.
        b.etContent.filters = arrayOf(InputFilter.LengthFilter(MAX_LENGTH))
        b.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = showLength(s?.length ?: 0)
        })
        b.etContent.setText(text ?: "")
        showLength(text?.length ?: 0)
        b.tvClear.setOnClickListener { b.etContent.setText("") }
        b.topView.setOnClickListener { dismissAllowingStateLoss() }
        // Trimming makes text that is only whitespace count as empty, so it is rejected.
        b.tvSumbit.setOnClickListener { submit(b.etContent.text?.toString()?.trim() ?: "") }
        return b.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun showLength(length: Int) {
        binding?.tvNumber?.text = "$length/$MAX_LENGTH"
    }

    private fun submit(content: String) {
        if (content.isEmpty()) {
            ToastUtils.show("公告内容不能为空")
            return
        }
        // The title sent is read from the title view, not from the constructor argument.
        PkAnnouncementRepository().setAnnouncement(room?.live_id, room?.room_id, binding?.tvTitle?.text?.toString(), content) { ok ->
            if (ok) {
                ToastUtils.show("公告已更新")
                dismissAllowingStateLoss()
            } else {
                // On failure the dialog stays open so the user can retry.
                ToastUtils.show("公告设置失败")
            }
        }
    }

    companion object {
        /**
         * MAX_LENGTH is public, while DEFAULT_TITLE stays private.
         */
        const val MAX_LENGTH = 100
        private const val DEFAULT_TITLE = "房间公告"
    }
}
