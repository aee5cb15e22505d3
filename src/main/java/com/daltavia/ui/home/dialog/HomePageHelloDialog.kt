package com.daltavia.ui.home.dialog

import android.app.AlertDialog
import android.content.Context
import com.daltavia.ui.me.bean.V2Member
import me.daltavia.R

/**
 * Asked before a greeting to [member] when the member popup config wants it: the current member
 * has no greeting of their own yet. "Later" sends the default greeting; "set now" opens the
 * greeting editor first. Either button closes the dialog and then tells [listener].
 */
class HomePageHelloDialog(
    private val context: Context,
    private val member: V2Member?,
    private val listener: HomePageOnClickListener?
) {

    /** Hears which button closed the dialog. */
    interface HomePageOnClickListener {
        fun onLaterClick()

        fun onSetNowClick()
    }

    fun show() {
        val name = member?.nickname
        val message = if (name.isNullOrBlank()) {
            context.getString(R.string.home_page_hello_dialog_message)
        } else {
            context.getString(R.string.home_page_hello_dialog_message_to, name)
        }
        AlertDialog.Builder(context)
            .setTitle(R.string.home_page_hello_dialog_title)
            .setMessage(message)
            .setNegativeButton(R.string.home_page_hello_dialog_later) { dialog, _ ->
                dialog.dismiss()
                listener?.onLaterClick()
            }
            .setPositiveButton(R.string.home_page_hello_dialog_set_now) { dialog, _ ->
                dialog.dismiss()
                listener?.onSetNowClick()
            }
            .show()
    }
}
