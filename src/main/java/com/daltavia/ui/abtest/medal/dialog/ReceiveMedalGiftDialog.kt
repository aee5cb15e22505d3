/*
 * Shows a medal reward popup with a title, description, attraction text, button label and image.
 * These come from setters and are bound to the views only when show() runs. onCreate inflates the
 * layout on the first show, and initView then applies each value or a built-in default, so setters
 * called after show() take effect only on the next show(). The receive button reports to the
 * listener without closing; only the close icon dismisses.
 */
package com.daltavia.ui.abtest.medal.dialog

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import app.util.ImageLoader
import me.daltavia.R

class ReceiveMedalGiftDialog(private var mContext: Context) : AlertDialog(mContext) {

    private var attentionStr: String? = null

    private var descrip: String? = null

    private var title: String? = null

    private var imgUrl: String? = null

    private var buttonName: String? = null

    private var sensorsPopupType: String = ""

    var listener: ReceiveClickListener? = null

    // 监听点击回调
    interface ReceiveClickListener {
        fun onReceiveClick()
    }

    private fun initView() {
        // Null or empty values fall back to built-in default text.
        findViewById<TextView>(R.id.tv_title).text =
            if (title.isNullOrEmpty()) "恭喜你获得大熊抱抱" else title
        findViewById<TextView>(R.id.tv_descrip).text =
            if (descrip.isNullOrEmpty()) "当前80分，升级到\"闭月羞花\"\n高级吸引力男招呼提升100%" else descrip
        findViewById<TextView>(R.id.tv_xinyinli).text =
            if (attentionStr.isNullOrEmpty()) "吸引力+1" else attentionStr
        // This check uses isNullOrBlank, so a label of only spaces also falls back to 开心收下, unlike
        // the other texts.
        findViewById<TextView>(R.id.positiveButton).text =
            if (buttonName.isNullOrBlank()) "开心收下" else buttonName
        // Without a URL the image view keeps whatever the layout gives it.
        if (!imgUrl.isNullOrEmpty()) {
            ImageLoader.getInstance().load(mContext, findViewById<ImageView>(R.id.iv_medal_gift), imgUrl)
        }

        findViewById<TextView>(R.id.positiveButton).setOnClickListener {
            listener?.onReceiveClick()
        }
        findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            dismiss()
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    fun setAttention(attentionStr: String?) {
        this.attentionStr = attentionStr
    }

    fun setDesctip(descrip: String?) {
        this.descrip = descrip
    }

    fun setTitleText(title: String?) {
        this.title = title
    }

    fun setImageUrl(url: String?) {
        imgUrl = url
    }

    fun setButtonName(name: String?) {
        this.buttonName = name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_receive_medal_gift)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Clearing both flags lets the window take focus and work with the input method.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }

    fun setSensorsPopUpType(popupType: String) {
        sensorsPopupType = popupType
    }

    override fun show() {
        super.show()
        initView()
    }
}
