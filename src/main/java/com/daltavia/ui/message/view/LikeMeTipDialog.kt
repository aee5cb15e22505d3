/*
 * Shows a dialog with the current member's avatar, a close control and a button that opens
 * SayHiCardListActivity for the given conversation. initDataAndView finds the views and attaches
 * their click handlers, and setUiBeforShow clears the window background.
 */
package com.daltavia.ui.message.view

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.base.view.BaseDialog
import com.daltavia.ui.message.SayHiCardListActivity
import app.core.base.image.loader.ImageLoader
import me.daltavia.R

class LikeMeTipDialog(val mContext: Context, val mConversationId: String?) : BaseDialog(mContext) {

    override fun getLayoutId(): Int {
        return 2131427582
    }

    override fun initDataAndView() {
        AppMethodBeat.i(298781)
        val imageView = findViewById<ImageView>(R.id.iv_close)
        // The close view is optional. If the lookup returns null, no close listener is attached.
        if (imageView != null) {
            imageView.setOnClickListener {
                AppMethodBeat.i(298778)
                dismiss()
                AppMethodBeat.o(298778)
            }
        }
        // The avatar URL comes from the member that ExtCurrentMember.mine returns for the dialog's
        // context.
        ImageLoader.load(findViewById(R.id.iv_current_user), ExtCurrentMember.mine(mContext).avatar_url, 0, true)
        val textView = findViewById<TextView>(R.id.tv_like_me_button)
        if (textView != null) {
            textView.setOnClickListener {
                AppMethodBeat.i(298779)
                val intent = Intent(this.mContext, SayHiCardListActivity::class.java)
                // The id is passed even when null, under the key conversation_id. A null String
                // extra is stored as a null value.
                intent.putExtra("conversation_id", this.mConversationId)
                this.mContext.startActivity(intent)
                // The dialog is dismissed after the activity starts, so it does not stay over the
                // new screen.
                this.dismiss()
                AppMethodBeat.o(298779)
            }
        }
        AppMethodBeat.o(298781)
    }

    override fun setUiBeforShow() {
        AppMethodBeat.i(298782)
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        AppMethodBeat.o(298782)
    }
}
