/*
 * A dialog that shows an avatar, a seconds label and a cancel button; tapping cancel runs listener
 * and then dismisses the dialog. initDataAndView binds the views and shows 15s, and setUiBeforShow
 * shows time when it is not null.
 */
package com.daltavia.ui.message.view

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import app.util.ImageLoader
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.base.view.BaseDialog

/**
 * 快速视频邀请阻塞弹窗
 */
class FastVideoInviteDialog(baseContext: Context) : BaseDialog(baseContext) {

    var tvTime: TextView? = null
    var tvCancel: TextView? = null

    /**
     * Read only by setUiBeforShow; a null value leaves the label as it was.
     */
    var time: Long? = 15

    var ivHead: ImageView? = null

    var listener: (() -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.daltavia_blocked_video_invite_layout
    }

    override fun initDataAndView() {
        AppMethodBeat.i(
            298626
        )
        ivHead = findViewById(R.id.ivHead)
        tvTime = findViewById(R.id.tvTime)
        tvCancel = findViewById(R.id.tvCancel)

        updateTime(15)

        tvCancel?.setOnClickListener {
            AppMethodBeat.i(298624)
            // listener runs before dismiss; when it is null, the tap only dismisses the dialog.
            listener?.invoke()
            dismiss()
            AppMethodBeat.o(298624)
        }
        AppMethodBeat.o(298626)
    }

    override fun setUiBeforShow() {
        AppMethodBeat.i(
            298627
        )
        time?.let {
            updateTime(it)
        }
        AppMethodBeat.o(298627)
    }

    fun updateHead(url: String) {
        AppMethodBeat.i(
            298628
        )
        ImageLoader.getInstance().loadCircleUrl(
            context,
            ivHead,
            url,
            R.drawable.daltavia_img_avatar_bg
        )
        AppMethodBeat.o(298628)
    }

    /**
     * Formats seconds as a label, so 9 becomes "9s"; before initDataAndView binds tvTime the call
     * changes nothing.
     */
    fun updateTime(time: Long) {
        AppMethodBeat.i(
            298629
        )
        val countTimeShow = "${time}s"
        tvTime?.text = countTimeShow
        AppMethodBeat.o(298629)
    }
}
