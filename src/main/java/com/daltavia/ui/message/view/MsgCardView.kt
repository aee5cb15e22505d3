/*
 * A simpler chainable message card that inflates its layout into itself and fills a title,
 * description, icon and one bottom button, each setter returning the same view. Taps on the whole
 * card go to CardListener.onCardClick and are tracked by the analytics helper, while taps on the
 * bottom button go to onButtonClick without that tracking call. Both listener methods have
 * defaults, and an unhandled button tap falls back to the card-tap handler.
 */
package com.daltavia.ui.message.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import app.media.file.DensityUtils
import app.media.file.TextUtils2
import app.util.ImageLoader
import app.core.util.Logger2
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import me.daltavia.R

class MsgCardView : LinearLayout {
    private var listener: CardListener? = null
    /**
     * Declared per instance rather than in a companion, so each card computes the same simple
     * class name for its log lines.
     */
    private val TAG = MsgCardView::class.java.simpleName
    private lateinit var view: View

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        view = View.inflate(context, R.layout.msg_card_view_layout, this)
        // The whole card and its bottom button are the click targets.
        setOnClickListener(object : OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View?) {
                listener?.onCardClick()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
        // The safe call skips wiring when the layout lacks the button, whereas setMsgCardButton
        // below uses !! on the same id and would throw in that case.
        view.findViewById<TextView>(R.id.tv_msg_card_button)?.setOnClickListener {
            listener?.onButtonClick()
        }
    }

    fun setMsgCardBackground(@DrawableRes res: Int): MsgCardView {
        view.findViewById<LinearLayout>(R.id.cl_msg_card_group)!!.run {
            setBackgroundResource(res)
        }
        return this
    }

    /**
     * Takes a non-null String and sets it as is, with no empty-text substitution like the other
     * text setters.
     */
    fun setMsgCardButton(text: String): MsgCardView {
        Logger2.d(TAG, "setMsgCardButton :: text = $text")
        view.findViewById<TextView>(R.id.tv_msg_card_button)!!.run {
            setText(text)
        }
        return this
    }

    fun setMsgCardButtonVisibility(visibility: Int): MsgCardView {
        // Toggles the bottom container that holds the button, so hiding it also removes the button
        // as a click target.
        view.findViewById<LinearLayout>(R.id.ll_msg_card_bottom)!!.run {
            setVisibility(visibility)
        }
        return this
    }

    fun setMsgCardDesc(text: String?): MsgCardView {
        Logger2.d(TAG, "setMsgCardDesc :: text = $text")
        val content = if (TextUtils2.isEmpty(text)) "" else text
        view.findViewById<TextView>(R.id.tv_msg_card_desc)!!.run {
            setText(content)
        }

        return this
    }

    fun setMsgCardIcon(url: String?): MsgCardView {
        Logger2.d(TAG, "setMsgCardIcon :: url = $url")
        // A null or empty url shows the gray placeholder; otherwise the icon is loaded from the
        // url with 5 dp rounded corners converted to pixels.
        if (TextUtils2.isEmpty(url)) {
            view.findViewById<ImageView>(R.id.iv_msg_card_icon)!!.run {
                setImageResource(com.obrovan.yueai.R.drawable.conversation_msg_item_radius_gray)

            }
        } else {
            val radius = DensityUtils.dp2px(5f)
            ImageLoader.getInstance().loadRoundedUrl(context, view.findViewById<ImageView>(R.id.iv_msg_card_icon), url, radius)

        }
        return this
    }


    fun setMsgCardTitle(text: String?): MsgCardView {
        Logger2.d(TAG, "setMsgCardTitle :: text = $text")
        val content = if (TextUtils2.isEmpty(text)) "" else text
        view.findViewById<TextView>(R.id.tv_msg_card_title)!!.run {
            setText(content)
        }
        return this
    }

    fun setOnClickViewListener(listener: CardListener): MsgCardView {
        this.listener = listener
        return this
    }

    interface CardListener {
        /**
         * The default is a no-op, so an implementation that overrides nothing makes both card and
         * button taps do nothing.
         */
        fun onCardClick() {}

        /** A tap on the bottom button; a listener without its own handling treats it as a tap on the card. */
        fun onButtonClick() {
            onCardClick()
        }
    }
}
