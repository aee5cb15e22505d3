package com.daltavia.ui.live.base.view

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.core.base.sensors.SensorsTracker
import app.media.file.DensityUtils
import app.media.file.TextUtils2
import app.util.ImageLoader
import app.core.util.Logger2
import app.util.PrefUtils
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.model.config.V3Configuration
import com.daltavia.ui.live.video.bean.TacitNextQuestion
import com.daltavia.view.common.MarqueeView
import me.daltavia.R as DaltaviaR

/**
 * Overlay for the tacit test; which panel shows depends on curQuestion and mFlagProcessing, and
 * view must be set before the setShow methods do anything.
 */
class TacitTestView : RelativeLayout {
    @JvmField
    val TAG = TacitTestView::class.java.simpleName
    @JvmField
    var view: View? = null
    var tacitClickListener: TacitClickListener? = null
    @JvmField
    var curQuestion: TacitNextQuestion? = null
    private var mBottomHeight = 0f
    @JvmField
    var mFlagProcessing = false

    /**
     * Shows the spectator panel with the start button; curQuestion must be non-null here, since
     * its fields are read with a non-null assertion and there is no guard as in setShowTipsBuffer.
     */
    private fun setShowSample() {
        AppMethodBeat.i(271043)
        Logger2.log(TAG, " setShowSample() :: ")
        visibility = VISIBLE
        view?.findViewById<ConstraintLayout?>(DaltaviaR.id.cl_dialog_show_tips)?.visibility = VISIBLE
        view?.findViewById<ConstraintLayout?>(DaltaviaR.id.cl_dialog_show_test)?.visibility = GONE
        view?.findViewById<ConstraintLayout?>(DaltaviaR.id.cl_dialog_show_history)?.visibility = GONE
        view?.findViewById<ConstraintLayout?>(DaltaviaR.id.cl_show_tips_buffer)?.visibility = VISIBLE
        view?.findViewById<AppCompatButton?>(DaltaviaR.id.btn_quit)?.visibility = GONE
        view?.findViewById<AppCompatButton?>(DaltaviaR.id.btn_start)?.visibility = VISIBLE
        // A fixed 300dp bottom height for this panel, unlike setShowTipsBuffer, which reuses
        // mBottomHeight.
        setVBottomHeight(DensityUtils.dpToPxFloat(300f))
        view?.findViewById<MarqueeView?>(DaltaviaR.id.tv_test_content)
            ?.setText(curQuestion!!.question.toString())
        view?.findViewById<TextView?>(DaltaviaR.id.tv_index_base)
            ?.setText("/" + curQuestion!!.total)
        view?.findViewById<TextView?>(DaltaviaR.id.tv_index)
            ?.setText(curQuestion!!.order.toString())
        val configuration: V3Configuration? = PrefUtils.getV3Configuration(context)
        // The rule text is only touched when isEmptyText reports the configured text as empty, so
        // the view keeps its layout text and visibility otherwise.
        if (TextUtils2.isEmptyText(configuration?.tacit_game_role)) {
            view?.findViewById<TextView?>(DaltaviaR.id.tv_tacit_test_rule_content)
                ?.visibility = VISIBLE
            view?.findViewById<TextView?>(DaltaviaR.id.tv_tacit_test_rule_content)
                ?.text = configuration?.tacit_game_role
        }
        view?.findViewById<ImageButton?>(DaltaviaR.id.ibn_close)
            ?.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(view: View?) {
                    AppMethodBeat.i(270980)
                    Logger2.log(TAG, "ibn_close :: setShowSample:: OnClickListener :: ")
                    hide()
                    // Show again after the hide has had time to take effect
                    view?.postDelayed(object : Runnable {
                        override fun run() {
                            AppMethodBeat.i(270979)
                            // Runs from the clicked view's handler, so the delayed show depends on
                            // that view still being attached after the 500ms.
                            show(1)
                            AppMethodBeat.o(270979)
                        }
                    }, 500L)
                    AppMethodBeat.o(270980)
                }
            })
        view?.findViewById<AppCompatButton?>(DaltaviaR.id.btn_start)
            ?.setText("我也要玩")
        // Widens the start button to 229 to fit the longer label and background set next.
        changeBtnNextWidth(
            view?.findViewById<AppCompatButton?>(DaltaviaR.id.btn_start),
            229f
        )
        view?.findViewById<AppCompatButton?>(DaltaviaR.id.btn_start)
            ?.setBackgroundResource(R.drawable.btn_bg_start_next_tacit_long)
        view?.findViewById<AppCompatButton?>(DaltaviaR.id.btn_start)
            ?.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(view: View?) {
                    AppMethodBeat.i(270982)
                    Logger2.d(TAG, "btn_start :: setShowSample:: OnClickListener ::")
                    // The listener is told before the view hides, so onStart sees the panel still
                    // visible.
                    tacitClickListener?.onStart()
                    hide()
                    view?.postDelayed(object : Runnable {
                        override fun run() {
                            AppMethodBeat.i(270981)
                            show(1)
                            AppMethodBeat.o(270981)
                        }
                    }, 500L)
                    // Reports the start click with the spectator event name, position "bottom" and
                    // the button label.
                    SensorsTracker.instance
                        .trackClickEvent("默契游戏答题开始（看客）", "bottom", "我也要玩")
                    AppMethodBeat.o(270982)
                }
            })
        // Swallows clicks on the tips panel so they do not reach the views beneath
        view?.findViewById<ConstraintLayout?>(DaltaviaR.id.cl_dialog_show_tips)
            ?.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(view: View?) {
                    AppMethodBeat.i(270983)
                    Logger2.log(TAG, "consume setShowSample:: onclick listener ......")
                    AppMethodBeat.o(270983)
                }
            })
        // Rounds only the top corners of the title image by 8dp so it meets the panel edge.
        ImageLoader.getInstance().loadDrawableTopRounded(
            context, view?.findViewById<ImageView>(DaltaviaR.id.iv_tacit_test_title),
            ContextCompat.getDrawable(
                context,
                R.drawable.img_bg_tacit_test_dialog_title
            ), DensityUtils.dpToPx(8.0f), m.a.a.a.c.b.TOP
        )
        // Marks a panel as on screen; any code reading this flag treats the sample panel and the
        // tips buffer alike.
        mFlagProcessing = true
        AppMethodBeat.o(271043)
    }

    /**
     * Shows the waiting panel with the current question; returns without changing anything if the
     * question, order or total is missing, so the assertions below cannot fail.
     */
    private fun setShowTipsBuffer() {
        AppMethodBeat.i(271044)
        Logger2.log(TAG, "setShowTipsBuffer() :: ")
        if (null == curQuestion?.question || null == curQuestion?.order || null == curQuestion?.total) {
            AppMethodBeat.o(271044)
            return
        }
        visibility = VISIBLE
        view?.findViewById<ConstraintLayout?>(DaltaviaR.id.cl_dialog_show_tips)?.visibility =
            GONE
        // Reuses the last stored bottom height rather than a fixed value.
        setVBottomHeight(mBottomHeight)
        view?.findViewById<ConstraintLayout?>(DaltaviaR.id.cl_show_tips_buffer)
            ?.visibility = VISIBLE
        view?.findViewById<ConstraintLayout?>(DaltaviaR.id.cl_dialog_show_test)?.visibility =
            GONE
        view?.findViewById<ConstraintLayout?>(DaltaviaR.id.cl_dialog_show_history)?.visibility =
            GONE
        view?.findViewById<MarqueeView?>(DaltaviaR.id.tv_test_content)
            ?.setText(curQuestion!!.question.toString())
        view?.findViewById<TextView?>(DaltaviaR.id.tv_index_base)
            ?.setText("/" + curQuestion!!.total)
        view?.findViewById<TextView?>(DaltaviaR.id.tv_index)
            ?.setText(curQuestion!!.order.toString())
        mFlagProcessing = true
        Logger2.log(TAG, "setShowTipsBuffer() :: done .. ")
        AppMethodBeat.o(271044)
    }

    /**
     * Callbacks for user actions on the panel; reasons may be null.
     */
    interface TacitClickListener {
        fun onStart()
        fun onAnswerSelected(position: Int)
        fun onInviteRejected(reason: String?)
        fun onAnswerSubmit(reason: String?)
        fun onFinish()
        fun onClose()
    }

    companion object
}
