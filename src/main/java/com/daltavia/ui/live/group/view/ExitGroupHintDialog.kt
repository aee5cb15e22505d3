/*
 * A two-button dialog whose title, message and button labels come from an optional hint entity.
 * Cancel dismisses the dialog, and confirm forwards the tap to the caller's listener. All views
 * are looked up inside onCreate, after the content is set.
 */
package com.daltavia.ui.live.group.view

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.group.model.ExitSmallTeamHintEntity
import app.media.file.TextUtils2
import me.daltavia.R

class ExitGroupHintDialog(
    private val mContext: Context,
    private val hintEntity: ExitSmallTeamHintEntity?,
    private val userConfirmListener: UserConfirmListener
) : AlertDialog(mContext) {

    public override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(276369)
        super.onCreate(savedInstanceState)
        // layout resource id
        setContentView(2131428006)
        // The transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Each field is overwritten only when the entity supplies non-empty text. A null entity or
        // a blank field keeps the layout's default text.
        if (!TextUtils2.isEmptyText(hintEntity?.title)) {
            val tvGroupTitle = findViewById<TextView>(R.id.tv_dialog_exit_group_title)
            tvGroupTitle.text = hintEntity?.title
        }

        if (!TextUtils2.isEmptyText(hintEntity?.message)) {
            val tvGroupContent = findViewById<TextView>(R.id.tv_dialog_exit_group_content)
            tvGroupContent.text = hintEntity?.message
        }

        if (!TextUtils2.isEmptyText(hintEntity?.cancel)) {
            val tvGroupCancel = findViewById<TextView>(R.id.tv_dialog_exit_group_cancel)
            tvGroupCancel.text = hintEntity?.cancel
        }

        if (!TextUtils2.isEmptyText(hintEntity?.done)) {
            val tvGroupOk = findViewById<TextView>(R.id.tv_dialog_exit_group_ok)
            tvGroupOk.text = hintEntity?.done
        }

        findViewById<TextView>(R.id.tv_dialog_exit_group_cancel).setOnClickListener {
            AppMethodBeat.i(276366)
            dismiss()
            AppMethodBeat.o(276366)
        }

        // This handler only notifies the listener and does not dismiss the dialog itself.
        findViewById<TextView>(R.id.tv_dialog_exit_group_ok).setOnClickListener {
            AppMethodBeat.i(276367)
            userConfirmListener.onConfirm()
            AppMethodBeat.o(276367)
        }
        AppMethodBeat.o(276369)
    }

    interface UserConfirmListener {
        fun onConfirm()
    }
}
