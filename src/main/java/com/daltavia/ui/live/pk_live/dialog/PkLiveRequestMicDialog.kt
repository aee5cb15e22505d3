/*
 * Confirmation dialog for requesting a mic link when starting a PK. Each of its two buttons runs
 * its callback and then dismisses the dialog. A title set through setTitleText before creation
 * replaces the layout's default title text.
 */
package com.daltavia.ui.live.pk_live.dialog

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.view.stateview.StateTextView
import app.media.file.TextUtils2
import me.daltavia.R

/**
 * 发起PK 申请连麦Dialog
 */
class PkLiveRequestMicDialog constructor(
    context: Context,
    val onPositiveCallBack: () -> Unit,
    val onNegativeCallBack: () -> Unit
) : AlertDialog(context) {

    /**
     * An empty value keeps the title that the layout defines.
     */
    private var mTitleText: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(279270)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_pk_request_live_mic)
        // A transparent window background lets the layout's own background and shape show.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        findViewById<StateTextView>(R.id.bt_positive).setOnClickListener {
            onPositiveCallBack.invoke()
            dismiss()
        }
        findViewById<StateTextView>(R.id.bt_negative).setOnClickListener {
            onNegativeCallBack.invoke()
            dismiss()
        }
        // The title is applied only in onCreate, so setTitleText must be called before the dialog
        // is first shown.
        if (!TextUtils2.isEmptyText(mTitleText))
            findViewById<TextView>(R.id.tv_title)?.text = mTitleText
        AppMethodBeat.o(279270)
    }

    /**
     * Returns this so a caller can chain the call before show().
     */
    fun setTitleText(titleText: String): PkLiveRequestMicDialog {
        AppMethodBeat.i(279271)
        mTitleText = titleText
        AppMethodBeat.o(279271)
        return this
    }
}
