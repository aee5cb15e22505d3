/*
 * Bottom-anchored dialog showing one image loaded from url, with a back view that closes it and
 * tells the caller. onCreate inflates the layout, sets the window to full width, content height,
 * transparent background and bottom gravity, then wires the back view and starts the image load.
 * url is read once in onCreate, while the callback is read at click time.
 */
package com.daltavia.ui.live.video.widget.presenterView

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.ImageView
import app.util.ImageLoader
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat

class LiveBlindDateAwardDetailDialog(context: Context,
                                     url: String,
                                     closeDetailCallBack: CloseDetailCallBack) :
        AlertDialog(context) {
    /**
     * Read only in onCreate; changing it after the dialog was first shown does not reload the
     * image.
     */
    var url: String = url
        set(value) {
            AppMethodBeat.i(285817)
            field = value
            AppMethodBeat.o(285817)
        }

    /**
     * Read each time the back view is clicked, so replacing it changes which listener is told.
     */
    var closeDetailCallBack: CloseDetailCallBack = closeDetailCallBack
        set(value) {
            AppMethodBeat.i(285816)
            field = value
            AppMethodBeat.o(285816)
        }

    init {
        AppMethodBeat.i(285814)
        AppMethodBeat.o(285814)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(285815)
        super.onCreate(savedInstanceState)
        // The layout is inflated from one R class while the view ids are looked up through
        // me.daltavia.R; both must resolve to the same resources for the lookups to find views.
        val layout = LayoutInflater.from(context).inflate(R.layout.dialog_live_blind_date_award_detail, null, false)
        setContentView(layout)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.dialogStyle)
        window?.decorView?.setPadding(0, 0, 0, 0)
        // This call replaces the animation set two lines above, so bottom_in_out_dialog_anim is
        // the one in effect.
        window?.setWindowAnimations(R.style.bottom_in_out_dialog_anim)
        // Transparent background plus zero decor padding lets the layout reach the screen edges.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        // If the view is not found, the safe call leaves the dialog without a back handler.
        findViewById<View>(me.daltavia.R.id.blind_date_award_detail_back)?.setOnClickListener {
            AppMethodBeat.i(285813)
            this.dismiss()
            // onClose runs after dismiss has been called.
            closeDetailCallBack.onClose()
            AppMethodBeat.o(285813)
        }
        ImageLoader.getInstance().loadUrl(
                context,
                findViewById<ImageView>(me.daltavia.R.id.blind_date_award_detail_content),
                url
        )
        AppMethodBeat.o(285815)
    }

    /**
     * Only the back view's click handler calls onClose; other ways of dismissing the dialog do not
     * reach it.
     */
    interface CloseDetailCallBack {
        fun onClose()
    }
}
