/*
 * Shows a bottom-anchored, full-width dialog with up to three text buttons. When a button is
 * tapped, the dialog passes that button's stored label to the listener and then dismisses itself.
 * Labels can be set through the chained setters before or after the dialog is created. onCreate
 * inflates the layout and then reapplies whatever labels were stored.
 */
package com.daltavia.business.moment.view.comment

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.business.moment.R
import shared.module.core.utils.density.DensityUtil

class DeleteCommentBottomDialog(private val mContext: Context, private val mListener: ClickListener?) : AlertDialog(mContext) {
    /**
     * Receives the label of the tapped button, which is the value last given to the matching
     * setter and may be null.
     */
    interface ClickListener {
        fun onClick(type: String?)
    }

    /**
     * These fields keep labels set before the layout exists, because initView later copies them
     * onto the views.
     */
    private var mFirstText: String? = null
    private var mSecondText: String? = null
    private var mThirdText: String? = null

    init {
        AppMethodBeat.i(254980)
        AppMethodBeat.o(254980)
    }

    private fun initListener() {
        AppMethodBeat.i(254981)
        findViewById<TextView>(R.id.tv_confirm)!!.setOnClickListener {
            AppMethodBeat.i(254977)
            mListener?.onClick(mFirstText)
            dismiss()
            AppMethodBeat.o(254977)
        }
        findViewById<TextView>(R.id.tv_confirm2)!!.setOnClickListener {
            AppMethodBeat.i(254978)
            mListener?.onClick(mSecondText)
            dismiss()
            AppMethodBeat.o(254978)
        }
        findViewById<TextView>(R.id.tv_cancel)!!.setOnClickListener {
            AppMethodBeat.i(254979)
            // mThirdText stays null when no cancel text was set, even though the button shows the
            // default label, so the listener then receives null.
            mListener?.onClick(mThirdText)
            dismiss()
            AppMethodBeat.o(254979)
        }
        AppMethodBeat.o(254981)
    }

    private fun initView() {
        AppMethodBeat.i(254982)
        // Reapplying the labels here is needed because setter calls made before setContentView had
        // no inflated views to update.
        setFirstText(mFirstText)
        setSecondText(mSecondText)
        setThirdText(mThirdText)
        initListener()
        AppMethodBeat.o(254982)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(254983)
        super.onCreate(savedInstanceState)
        // A transparent background, bottom gravity and a width equal to the screen width make the
        // dialog sit as a full-width sheet at the bottom of the screen.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setGravity(Gravity.BOTTOM)
        val attributes = window?.attributes
        attributes?.width = DensityUtil.getScreenWidth(mContext)
        window?.attributes = attributes
        setContentView(R.layout.moment_dialog_delete_comment_bottom)
        initView()
        AppMethodBeat.o(254983)
    }

    private fun setButtonText(textView: TextView?, text: String?) {
        AppMethodBeat.i(254984)
        // Null or empty text hides the button with GONE, so a dialog given only two labels shows
        // two buttons. The null-safe calls cover views that are not yet inflated.
        if (text.isNullOrEmpty()) {
            textView?.text = ""
            textView?.visibility = View.GONE
        } else {
            textView?.text = text
            textView?.visibility = View.VISIBLE
        }
        AppMethodBeat.o(254984)
    }

    /**
     * Each setter returns the dialog so calls can be chained, for example
     * setFirstText(a).setSecondText(b).
     */
    fun setFirstText(text: String?): DeleteCommentBottomDialog {
        AppMethodBeat.i(254985)
        mFirstText = text
        setButtonText(findViewById(R.id.tv_confirm), text)
        AppMethodBeat.o(254985)
        return this
    }

    fun setSecondText(text: String?): DeleteCommentBottomDialog {
        AppMethodBeat.i(254986)
        mSecondText = text
        setButtonText(findViewById<TextView>(R.id.tv_confirm2), text)
        AppMethodBeat.o(254986)
        return this
    }

    fun setThirdText(text: String?): DeleteCommentBottomDialog {
        AppMethodBeat.i(254987)
        mThirdText = text
        // The view falls back to a built-in default label when text is null, but an empty string
        // still hides the button.
        setButtonText(findViewById<TextView>(R.id.tv_cancel), text ?: "取消")
        AppMethodBeat.o(254987)
        return this
    }

}
