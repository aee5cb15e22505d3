/*
 * Builds a half-screen panel that inflates its layout and then sets up the embedded
 * FirstNewPayGiftLayoutView with a 273dp width and 6. That view gets the listener, the root layout
 * and the content text. A tracking event is then sent. With the XML constructor, the listener and
 * content stay null.
 */
package com.daltavia.ui.pay.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import app.core.base.sensors.SensorsTracker
import app.media.common.CommonUtils2
import common.core.ui.gift.listener.GiftBuyListener as GiftListener
import me.daltavia.R

/**
 * 弹窗结构2半弹窗
 */
class NewFirstBuyGiftHalfView : RelativeLayout {
    private var listener: GiftListener? = null
    private var mContent: String? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, listener: GiftListener? = null, content: String?) : super(context) {
        // The listener and content are stored before init, because setView reads them while the
        // view is still being built.
        this.listener = listener
        this.mContent = content
        init(context)
    }

    private fun init(context: Context) {
        inflate(context, R.layout.activity_new_first_buy_gift_half, this)
        setView()
    }

    private fun setView() {
        findViewById<FirstNewPayGiftLayoutView>(R.id.first_pay_gift_layout)?.setHalfPayGiftParams(CommonUtils2.dpToPx(context, 273f), 6)
        findViewById<FirstNewPayGiftLayoutView>(R.id.first_pay_gift_layout)?.getGiftInfo(listener, findViewById(R.id.layout), mContent)
        // The empty click listener makes the layout clickable, so taps on the panel are consumed
        // and do not reach the views beneath it.
        findViewById<RelativeLayout>(R.id.layout).setOnClickListener {}
        // The event is sent once for each panel that is constructed.
        SensorsTracker.track("首充2.0弹窗", "center")
    }
}
