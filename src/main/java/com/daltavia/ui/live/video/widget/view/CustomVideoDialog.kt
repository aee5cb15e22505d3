/*
 * Builds a two-button dialog from a fixed layout and hands taps on either button to an optional
 * callback before closing itself. Layout lookup happens in onCreate, which Android runs when the
 * dialog is first created or shown. The text and label setters find their views by id on each
 * call, so they must run after that point. Most setters return the dialog so that calls can be
 * chained. Each method is wrapped in paired AppMethodBeat.i/o calls with one shared id per method.
 */
package com.daltavia.ui.live.video.widget.view

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import app.media.file.TextUtils2 as TextUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.view.common.DeleteLineTextView
import me.daltavia.R

class CustomVideoDialog(
    context: Context,
    private val callback: ActionCallback?
) : AlertDialog(context) {

    /**
     * Receives the dialog itself on each button tap; the dialog dismisses itself right after
     * either call, so implementations need not dismiss it.
     */
    interface ActionCallback {
        fun onPositiveClick(dialog: CustomVideoDialog?)
        fun onNegativeClick(dialog: CustomVideoDialog?)
    }

    /**
     * Looks the container up again on every read instead of caching it, so it is only non-null
     * once the content view has been set.
     */
    val layout: RelativeLayout
        get() {
            AppMethodBeat.i(286440)
            val layout = findViewById<RelativeLayout>(R.id.layout)
            AppMethodBeat.o(286440)
            return layout
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(286441)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.live_video_dialog_dialog)
        val window = window
        // The transparent window background lets the layout's own shape show instead of the
        // default dialog frame.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // With a null callback, a tap only dismisses the dialog.
        findViewById<RelativeLayout>(R.id.rl_negative).setOnClickListener {
            AppMethodBeat.i(286438)
            callback?.onNegativeClick(this)
            dismiss()
            AppMethodBeat.o(286438)
        }
        findViewById<RelativeLayout>(R.id.rl_positive)
            .setOnClickListener {
                AppMethodBeat.i(286439)
                callback?.onPositiveClick(this)
                dismiss()
                AppMethodBeat.o(286439)
            }
        AppMethodBeat.o(286441)
    }

    /**
     * Wraps this in let so the call returns the dialog from setText, which allows chaining.
     */
    fun setContentText(text: CharSequence?) =
        let {
            AppMethodBeat.i(286442)
            val text2 = setText(text, findViewById(R.id.text_content))
            AppMethodBeat.o(286442)
            return@let text2
        }

    /**
     * 设置免费标签
     */
    fun setFreeIconVisible(isShow: Boolean) {
        AppMethodBeat.i(286443)
        if (isShow) {
            findViewById<RelativeLayout>(R.id.free_icon).visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the icon's space in the layout, so hiding it does not shift
            // neighbouring views.
            findViewById<RelativeLayout>(R.id.free_icon).visibility = View.INVISIBLE
        }
        AppMethodBeat.o(286443)
    }

    fun setFreeText(text: String) {
        AppMethodBeat.i(286444)
        findViewById<TextView>(R.id.free_text).text = text
        AppMethodBeat.o(286444)
    }

    fun setNegativeText(text: CharSequence?) =
        let {
            AppMethodBeat.i(286445)
            val text2 = setText(text, findViewById(R.id.text_negative))
            AppMethodBeat.o(286445)
            return@let text2
        }

    fun setPositiveText(text: CharSequence?) =
        let {
            AppMethodBeat.i(286446)
            val text2 = setText(text, findViewById(R.id.text_positive))
            AppMethodBeat.o(286446)
            return@let text2
        }

    fun setSubContentText(text: CharSequence?) =
        let {
            AppMethodBeat.i(286447)
            val text2 = setText(text, findViewById(R.id.text_subContent))
            AppMethodBeat.o(286447)
            return@let text2
        }

    /**
     * Any text that TextUtils.isEmptyText rejects is shown as an empty string, so nothing of it
     * reaches the label. The label parameter is non-null, so calling this before the content view
     * exists throws.
     */
    private fun setText(text: CharSequence?, label: TextView): CustomVideoDialog {
        AppMethodBeat.i(286448)
        label.text = (if (TextUtils.isEmptyText(text)) "" else text)
        AppMethodBeat.o(286448)
        return this
    }

    fun setTextDelete(isDelete: Boolean) {
        AppMethodBeat.i(286449)
        // Acts on the same view that setSubContentText writes to, so the strike line crosses the
        // sub-content text.
        findViewById<DeleteLineTextView>(R.id.text_subContent).showDeleteLine(isDelete)
        AppMethodBeat.o(286449)
    }

    /**
     * 设置标签
     */
    fun setTitleLabel(text: CharSequence?, res: Int): CustomVideoDialog {
        AppMethodBeat.i(286450)
        // The label starts hidden only if the layout says so; this makes it visible, maps null
        // text to "" and applies the given background drawable.
        with(findViewById<TextView>(R.id.title_label)) {
            this.visibility = View.VISIBLE
            this.text = text ?: ""
            setBackgroundResource(res)
        }
        AppMethodBeat.o(286450)
        return this
    }

    fun setTitleText(text: CharSequence?) =
        let {
            AppMethodBeat.i(286451)
            val text2 = setText(text, findViewById(R.id.text_title))
            AppMethodBeat.o(286451)
            return@let text2
        }
}
