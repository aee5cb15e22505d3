/*
 * Shows a transparent popup that tells the user how many lines the two sides have exchanged and
 * offers a gift chosen by index. show() first lets onCreate inflate the layout. It then binds
 * conversationRounds, giftIndex and listener into the views, so they must be set before show().
 * Each show() also records a popup exposure.
 */
package com.daltavia.ui.abtest.femaleGift.dialog

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import app.core.base.sensors.SensorsTracker
import app.core.ui.abtest.gift.utils.GiftIconUtils
import me.daltavia.R

class FemaleGiftTipDialog(private var mContext: Context) : AlertDialog(mContext) {

    /**
     *
     * 对话轮数
     */
    var conversationRounds = 1

    /**
     *
     * 第几个礼物
     */
    var giftIndex = 1

    /**
     *
     * 免费送 监听
     */
    var listener: PositiveClickListener? = null

    // 监听点击回调
    interface PositiveClickListener {
        fun onPositiveClick()
    }

    private fun initView() {

        // With conversationRounds = 3 this reads 你们互相聊了3句话.
        findViewById<TextView>(R.id.tv_line1).text = "你们互相聊了" + conversationRounds + "句话"

        // When no icon is returned for giftIndex, the medal gift drawable is shown instead.
        findViewById<ImageView>(R.id.iv_show_gift).setImageResource(
                GiftIconUtils.getGiftIcon(giftIndex) ?: com.obrovan.yueai.R.drawable.daltavia_icon_medal_gift)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        // This button only notifies the listener and leaves the dialog open; the close icon is
        // what dismisses it.
        findViewById<TextView>(R.id.positiveButton)?.setOnClickListener {
            listener?.onPositiveClick()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_got_tip_female_gift)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }

    override fun show() {
        super.show()
        initView()
        SensorsTracker.trackerInstance.trackPopupExpose("私聊免费送礼弹窗", "center")
    }
}
