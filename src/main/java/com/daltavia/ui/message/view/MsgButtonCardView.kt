/*
 * A chainable message card view that inflates a fixed layout into itself and fills a title,
 * description, icon, text or icon content area, a bottom state text or two-button row, and a
 * divider line. Each setter finds its child by id on every call, changes text, image or
 * visibility, and returns the same view so calls can be chained in any order. Style setters take
 * the integer codes exposed by the companion and switch between two mutually exclusive children.
 * Taps on the card and on the left and right buttons go to one stored ButtonCardListener, set
 * through setOnClickViewListener, and each tap is also passed to the analytics click tracker.
 */
package com.daltavia.ui.message.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import app.media.file.DensityUtils
import app.media.file.TextUtils2
import app.util.ImageLoader
import app.core.util.Logger2
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import me.daltavia.R

class MsgButtonCardView : LinearLayout {
    private var listener: ButtonCardListener? = null
    /**
     * Assigned in init from View.inflate with this as the root; the layout is attached to this
     * view and the root is returned, so this holds the card itself and every lookup below searches
     * its inflated children.
     */
    private lateinit var view: View

    companion object {
        private val TAG = MsgButtonCardView::class.java.simpleName

        private val TEXT_CONTENT_STYLE = 1
        private val ICON_CONTENT_STYLE = 2
        /**
         * These getters are evaluated on each access, after the companion has been initialized, so
         * it does not matter that the private codes they return are declared further down.
         */
        val bottomButtonStyle: Int
            get() = MsgButtonCardView.BOTTOM_BUTTON_STYLE

        val bottomTextStyle: Int
            get() = MsgButtonCardView.BOTTOM_TEXT_STYLE

        val marginLineStyle: Int
            get() = MsgButtonCardView.MARGIN_LINE_STYLE

        val matchLineStyle: Int
            get() = MsgButtonCardView.MATCH_LINE_STYLE

        val textContentStyle: Int
            get() = MsgButtonCardView.TEXT_CONTENT_STYLE
        private val BOTTOM_TEXT_STYLE = 3
        private val BOTTOM_BUTTON_STYLE = 4
        private val MATCH_LINE_STYLE = 5
        private val MARGIN_LINE_STYLE = 6
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    /**
     * Runs from both constructors, so the layout and all three click listeners are in place before
     * any setter is called; the later setters depend on view being assigned here.
     */
    private fun init() {
        view = View.inflate(context, R.layout.msg_button_card_view_layout, this)
        setOnClickListener(object : OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View?) {
                // With no listener set the tap is ignored but is still tracked; the listener runs
                // first, so an exception thrown in it skips the tracking call.
                listener?.onCardClick()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })

        // The !! makes a layout without this id fail with an exception at construction time rather
        // than leave the button unwired.
        view.findViewById<Button>(R.id.tb_msg_button_card_left_bt)!!.run {
            setOnClickListener(object : OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(v: View?) {
                    listener?.onLeftButtonClick()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
        }

        view.findViewById<Button>(R.id.tb_msg_button_card_right_bt)!!.run {
            setOnClickListener(object : OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(v: View?) {
                    listener?.onRightButtonClick()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
        }
    }

    fun setMsgCardBackground(@DrawableRes res: Int): MsgButtonCardView {
        view.findViewById<LinearLayout>(R.id.cl_msg_button_card_group)!!.run {
            setBackgroundResource(res)
        }
        return this
    }

    /**
     * 设置底部区域样式
     */
    fun setMsgCardBottomStyle(style: Int): MsgButtonCardView {
        // Only BOTTOM_BUTTON_STYLE shows the button row; every other value, BOTTOM_TEXT_STYLE
        // included, shows the state text instead, so exactly one of the two is visible after this
        // call.
        if (style == BOTTOM_BUTTON_STYLE) {
            view.findViewById<TextView>(R.id.tv_msg_button_card_state)!!.run {
                visibility = GONE
            }
            view.findViewById<RelativeLayout>(R.id.rl_msg_button_card_buttons)!!.run {
                visibility = VISIBLE
            }
        } else {
            view.findViewById<RelativeLayout>(R.id.rl_msg_button_card_buttons)!!.run {
                visibility = GONE
            }

            view.findViewById<TextView>(R.id.tv_msg_button_card_state)!!.run {
                visibility = VISIBLE
            }
        }
        return this
    }

    fun setMsgCardBottomVisibility(visibility: Int): MsgButtonCardView {
        // Hides or shows the whole bottom container regardless of the bottom style; a hidden
        // container also hides whichever child setMsgCardBottomStyle chose.
        view.findViewById<LinearLayout>(R.id.ll_msg_button_card_bottom)!!.run {
            setVisibility(visibility)
        }
        return this
    }

    /**
     * 设置内容区域样式
     */
    fun setMsgCardContentStyle(style: Int): MsgButtonCardView {
        // Only ICON_CONTENT_STYLE selects the second content group; textContentStyle or any other
        // value shows the plain text area, which setMsgCardTextContent fills.
        if (style == ICON_CONTENT_STYLE) {
            view.findViewById<TextView>(R.id.tv_msg_button_card_style)!!.run {
                visibility = GONE
            }

            view.findViewById<LinearLayout>(R.id.ll_msg_button_card_style2)!!.run {
                visibility = VISIBLE
            }
        } else {
            view.findViewById<LinearLayout>(R.id.ll_msg_button_card_style2)!!.run {
                visibility = GONE
            }

            view.findViewById<TextView>(R.id.tv_msg_button_card_style)!!.run {
                visibility = VISIBLE
            }
        }
        return this
    }

    fun setMsgCardDesc(text: String?): MsgButtonCardView {
        Logger2.d(TAG, "setMsgCardDesc :: text = $text")
        // When TextUtils2.isEmpty reports the text as empty, an empty string is set, so a null
        // never reaches setText and old text is cleared.
        val content = if (TextUtils2.isEmpty(text)) "" else text
        view.findViewById<TextView>(R.id.tv_msg_button_card_desc)!!.run {
            setText(content)
        }

        return this
    }

    fun setMsgCardIcon(url: String?): MsgButtonCardView {
        Logger2.d(TAG, "setMsgCardIcon :: url = $url")
        // An empty or null url puts the gray placeholder drawable on the icon; otherwise the image
        // loader fetches the url into the same ImageView with corners of 5 dp converted to pixels.
        if (TextUtils2.isEmpty(url)) {
            view.findViewById<ImageView>(R.id.iv_msg_button_card_icon)!!.run {
                setImageResource(com.obrovan.yueai.R.drawable.conversation_msg_item_radius_gray)

            }
        } else {
            val radius = DensityUtils.dp2px(5f)
            ImageLoader.getInstance().loadRoundedUrl(context, view.findViewById<ImageView>(R.id.iv_msg_button_card_icon), url, radius)

        }
        return this
    }

    fun setMsgCardLeftButton(text: String?): MsgButtonCardView {
        Logger2.d(TAG, "setMsgCardLeftButton :: text = $text")
        val content = if (TextUtils2.isEmpty(text)) "" else text
        view.findViewById<Button>(R.id.tb_msg_button_card_left_bt)!!.run {
            setText(content)
        }
        return this
    }


    fun setMsgCardLineStyle(style: Int): MsgButtonCardView {
        // Only MATCH_LINE_STYLE shows the match line; any other value, MARGIN_LINE_STYLE included,
        // shows the margin line, so one of the two lines is always visible after this call.
        if (style == MATCH_LINE_STYLE) {
            view.findViewById<TextView>(R.id.tv_msg_button_card_margin_line)!!.run {
                visibility = GONE
            }

            view.findViewById<TextView>(R.id.tv_msg_button_card_match_line)!!.run {
                visibility = VISIBLE
            }
        } else {
            view.findViewById<TextView>(R.id.tv_msg_button_card_match_line)!!.run {
                visibility = GONE
            }

            view.findViewById<TextView>(R.id.tv_msg_button_card_margin_line)!!.run {
                visibility = VISIBLE
            }

        }
        return this
    }

    fun setMsgCardRightButton(text: String?): MsgButtonCardView {
        Logger2.d(TAG, "setMsgCardRightButton :: text = $text")
        val content = if (TextUtils2.isEmpty(text)) "" else text
        view.findViewById<Button>(R.id.tb_msg_button_card_right_bt)!!.run {
            setText(content)
        }
        return this
    }

    fun setMsgCardState(text: String?): MsgButtonCardView {
        Logger2.d(TAG, "setMsgCardState :: text = $text")
        val content = if (TextUtils2.isEmpty(text)) "" else text
        // Writes into the state text that BOTTOM_BUTTON_STYLE hides, so the text only shows under
        // the text bottom style.
        view.findViewById<TextView>(R.id.tv_msg_button_card_state)!!.run {
            setText(content)
        }
        return this
    }

    fun setMsgCardTextContent(text: String?): MsgButtonCardView {
        Logger2.d(TAG, "setMsgCardTextContent :: text = $text")
        val content = if (TextUtils2.isEmpty(text)) "" else text
        view.findViewById<TextView>(R.id.tv_msg_button_card_style)!!.run {
            setText(content)
        }
        return this
    }

    fun setMsgCardTitle(text: String?): MsgButtonCardView {
        Logger2.d(TAG, "setMsgCardTitle :: text = $text")
        val content = if (TextUtils2.isEmpty(text)) "" else text
        view.findViewById<TextView>(R.id.tv_msg_button_card_title)!!.run {
            setText(content)
        }
        return this
    }

    fun setOnClickViewListener(listener: ButtonCardListener): MsgButtonCardView {
        // Replaces any earlier listener; only one receiver is kept for all three click callbacks.
        this.listener = listener
        return this
    }

    interface ButtonCardListener {
        fun onCardClick()

        fun onLeftButtonClick()

        fun onRightButtonClick()
    }

    /**
     * Supplies an empty card-tap handler, so a subclass must implement only the two button
     * callbacks and a card tap does nothing by default.
     */
    abstract class ButtonCardListenerAdapter : ButtonCardListener {
        override fun onCardClick() {

        }

    }
}
