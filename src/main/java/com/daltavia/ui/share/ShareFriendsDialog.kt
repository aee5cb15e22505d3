/*
 * Shows a dialog with one tappable image and a close button. onCreate inflates the layout and
 * wires both buttons; setData stores a response and loads its dialog_image into the image. A tap
 * on the image passes the stored response to the listener and then dismisses.
 */
package com.daltavia.ui.share

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.share.bean.ShareFriendsResponse
import app.util.ImageLoader

class ShareFriendsDialog(
    private val mContext: Context,
    private val callback: ContentClickListener?
) :
    AlertDialog(mContext) {
    /**
     * Stays null until setData runs, so a tap before then hands null to the listener.
     */
    private var shareFriendsResponse: ShareFriendsResponse? = null

    init {
        AppMethodBeat.i(300305)
        AppMethodBeat.o(300305)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(300306)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.share_friends_dialog)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        findViewById<ImageView>(me.daltavia.R.id.closeButton).setOnClickListener {
            AppMethodBeat.i(300303)
            dismiss()
            AppMethodBeat.o(300303)
        }
        findViewById<ImageView>(me.daltavia.R.id.contentImage).setOnClickListener {
            AppMethodBeat.i(300304)
            callback?.onContentClick(shareFriendsResponse)
            dismiss()
            AppMethodBeat.o(300304)
        }
        AppMethodBeat.o(300306)
    }

    /**
     * Looks up the image view, so it relies on onCreate having already set the content view; the
     * gift drawable is passed to the loader as the placeholder for the URL image.
     */
    fun setData(shareFriendsResponse: ShareFriendsResponse) {
        AppMethodBeat.i(300307)
        this.shareFriendsResponse = shareFriendsResponse
        ImageLoader.getInstance().loadUrlWithPlaceholder(
            mContext,
            findViewById<ImageView>(me.daltavia.R.id.contentImage),
            shareFriendsResponse.dialog_image,
            R.drawable.daltavia_icon_default_gift
        )
        AppMethodBeat.o(300307)
    }

    interface ContentClickListener {
        fun onContentClick(response: ShareFriendsResponse?)
    }
}
