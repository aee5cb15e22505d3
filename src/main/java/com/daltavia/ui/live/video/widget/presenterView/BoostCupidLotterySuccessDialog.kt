/*
 * A full-screen dialog with a transparent background that shows a lottery reward's image and name.
 * The constructor's type decides the title. Callers use fillData as the entry point: it calls
 * show(), which runs onCreate on first display to size the window, inflate the layout and wire the
 * listeners, and only then fills in the reward views. Every dismiss path goes through hideDialog,
 * so the hide callback fires on every user close.
 */
package com.daltavia.ui.live.video.widget.presenterView

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.util.ImageLoader
import app.media.file.DensityUtils
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.video.bean.BoostCupidLotteryResult
import me.daltavia.R.id

class BoostCupidLotterySuccessDialog(context: Context?, private val type: Int = 0, private val hideCallback: HideCallback? = null) : AlertDialog(context) {

    /**
     * Notifies the callback before dismissing, and does so even when the dialog is no longer
     * showing; the isShowing check only skips the dismiss call.
     */
    private fun hideDialog() {
        AppMethodBeat.i(285617)
        hideCallback?.onHide()
        if (isShowing) {
            dismiss()
        }
        AppMethodBeat.o(285617)
    }

    private fun initListeners() {
        AppMethodBeat.i(285618)
        // Unlike the other lookups this one has no safe call, so the layout must contain flLayout.
        findViewById<FrameLayout>(id.flLayout).setOnClickListener {
            hideDialog()
        }
        findViewById<ImageView>(id.ivLotterySuccessClose)?.setOnClickListener {
            hideDialog()
        }
        findViewById<TextView>(id.tvLotteryReceived)?.setOnClickListener {
            hideDialog()
        }
        // Consumes clicks on the content so they do not reach the dismissing background
        findViewById<LinearLayout>(id.rlContent)?.setOnClickListener {
        }
        AppMethodBeat.o(285618)
    }

    private fun initView() {
        AppMethodBeat.i(285619)
        // Only the group value changes the title; the default 0 and any other value keep the
        // layout's own title.
        if (type == GROUP_RED_PACKET_DIALOG) {
            findViewById<TextView>(id.tvLotteryTitle).setText(R.string.live_group_dialog_red_packet_title)
        }
        AppMethodBeat.o(285619)
    }

    /**
     * A null result does nothing, so the dialog is never shown. show() must come first because the
     * content view is only inflated in onCreate, and lookups made before that would find nothing.
     */
    fun fillData(result: BoostCupidLotteryResult?) {
        AppMethodBeat.i(285616)
        result?.run {
            show()
            findViewById<ImageView>(id.ivLotteryGiftImg)?.run {
                ImageLoader.getInstance().loadUrlWithPlaceholder(this@BoostCupidLotterySuccessDialog.context, this, reward_image, R.drawable.mi_shape_transparent_bg)
            }
            findViewById<TextView>(id.tvLotteryGiftDesc)?.run {
                text = reward_name.toString()
            }
        }
        AppMethodBeat.o(285616)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(285620)
        super.onCreate(savedInstanceState)
        window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            // Width comes from DensityUtils.publishDialog and height is the full screen height, so
            // the window covers the screen and the touchable background is flLayout.
            setLayout(DensityUtils.publishDialog(context), DensityUtils.getScreenHeight(context))
        }
        setContentView(R.layout.boost_cupid_lottery_success_layout)
        initView()
        initListeners()
        // Outside touches do not cancel the dialog; the background's click listener closes it
        // instead, through hideDialog.
        setCanceledOnTouchOutside(false)
        AppMethodBeat.o(285620)
    }

    interface HideCallback {
        fun onHide()
    }

    companion object {
        private const val CUPID_REWARD_PACKET_DIALOG = 0
        private const val GROUP_RED_PACKET_DIALOG = 1

        /** The type the constructor takes by default (the cupid reward packet's). */
        @JvmStatic
        fun defaultStyle(): Int = CUPID_REWARD_PACKET_DIALOG
        /**
         * Lets callers pass the group type to the constructor while the constant itself stays
         * private.
         */
        val groupRedPacketDialog: Int
            get() {
                AppMethodBeat.i(285608)
                val result = GROUP_RED_PACKET_DIALOG
                AppMethodBeat.o(285608)
                return result
            }
    }
}
