package com.daltavia.ui.live.base.view

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.ui.live.video.bean.TacitNextQuestion
import app.core.base.sensors.SensorsTracker
import app.media.file.DensityUtils
import app.media.file.TextUtils2
import app.util.ImageLoader
import app.core.util.Logger2
import me.daltavia.R

/**
 * Overlay for the tacit-test game. It shows one of three panels (tips, test, history) and reports
 * button actions through tacitClickListener. mIsPresenter decides which button set each panel
 * shows.
 */
class TacitTestView : RelativeLayout {

    private val TAG = TacitTestView::class.java.simpleName

    var tacitClickListener: TacitClickListener? = null
    /**
     * One-shot subtitle for the fail panel. setShowFail reads it once and then clears it, so a
     * later fail screen without new content keeps the subtitle text already on screen.
     */
    private var mFailContent: String? = null
    /**
     * setShowFail and setShowHistory clear this flag only on the non-presenter paths that just
     * hide the view. Presenter paths leave it set and hand off to the game-end request or onFinish
     * instead.
     */
    var mFlagProcessing = false
    private var curQuestion: TacitNextQuestion? = null
    var view: View? = null
    private var mIsInGame = false

    private var mIsPresenter = false

    interface TacitClickListener {
        fun onStart()
        fun onFinish()
        fun onClose()
        fun onAnswerSelected(index: Int)
        fun onAnswerSubmit(checkedText: String)
        fun onInviteRejected(content: String?)
    }

    companion object {

    }

    /**
     * Switches to the test panel, laid out as a fail result. Every per-state child is set
     * explicitly because the same panel is reused for other states, and any view left untouched
     * would keep whatever an earlier state set on it.
     */
    private fun setShowFail() {
        AppMethodBeat.i(271040)
        visibility = View.VISIBLE
        view?.findViewById<ConstraintLayout>(R.id.cl_dialog_show_tips)?.visibility = View.GONE
        view?.findViewById<ConstraintLayout>(R.id.cl_dialog_show_test)?.visibility = View.VISIBLE
        view?.findViewById<ConstraintLayout>(R.id.cl_dialog_show_history)?.visibility = View.GONE

        view?.findViewById<TextView>(R.id.tv_roses_cost)?.visibility = View.GONE
        view?.findViewById<ImageView>(R.id.iv_btn_rose)?.visibility = View.GONE
        view?.findViewById<TextView>(R.id.tv_tips_for_matchmaker)?.visibility = View.GONE
        view?.findViewById<View>(R.id.v_bottom)?.visibility = View.GONE
        view?.findViewById<ConstraintLayout>(R.id.cl_show_tips_buffer)?.visibility = View.GONE
        showProgressOrNot(false)
        view?.findViewById<TextView>(R.id.tv_answer_tips)?.visibility = View.GONE

        // A null mFailContent keeps the previous subtitle instead of blanking it.
        if (mFailContent != null) view?.findViewById<TextView>(R.id.tv_fail_sub_title)?.text =
            mFailContent
        // 如果是红娘
        if (mIsPresenter) {
            view?.findViewById<ConstraintLayout>(R.id.btn_next)?.visibility = View.VISIBLE
            view?.findViewById<TextView>(R.id.tv_btn_next)?.text = "再来一局"

            // 再来一局按钮
            view?.findViewById<ConstraintLayout>(R.id.btn_next)
                ?.setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View?) {
                        AppMethodBeat.i(270954)
                        // hide runs first and onFinish only after 500 ms. This gives the hide time
                        // to take effect before the listener starts the next round. The runnable
                        // is posted on the clicked view.
                        hide()
                        v?.postDelayed(Runnable {
                            AppMethodBeat.i(270953)
                            tacitClickListener?.onFinish()
                            AppMethodBeat.o(270953)
                        }, 500)
                        AppMethodBeat.o(270954)
                    }
                })

            view?.findViewById<AppCompatButton>(R.id.btn_quit3)?.visibility = View.VISIBLE
            view?.findViewById<AppCompatButton>(R.id.btn_quit3)?.text = "退出游戏"
            // 退出按钮
            view?.findViewById<AppCompatButton>(R.id.btn_quit3)
                ?.setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View?) {
                        AppMethodBeat.i(270955)
                        // The presenter's quit passes 1 here. The history panel's quit and close
                        // paths call reqApiEndTacitGame with no argument.
                        reqApiEndTacitGame(1)
                        sensorQuit()
                        AppMethodBeat.o(270955)
                    }
                })
        } else {
            view?.findViewById<ConstraintLayout>(R.id.btn_next)?.visibility = View.VISIBLE
            view?.findViewById<TextView>(R.id.tv_btn_next)?.text = "我知道了"
            view?.findViewById<ConstraintLayout>(R.id.btn_next)
                ?.setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View?) {
                        AppMethodBeat.i(270956)
                        hide()
                        // This path hides the view without notifying the listener. Clearing the
                        // flag here is the only reset on the viewer side.
                        mFlagProcessing = false
                        AppMethodBeat.o(270956)
                    }
                })

            view?.findViewById<AppCompatButton>(R.id.btn_quit3)?.visibility = View.GONE

            // Exposure is tracked only when the content contains one of the two known phrases. Any
            // other text is shown but not tracked.
            if (!TextUtils2.isEmptyText(mFailContent)) {
                if (mFailContent!!.contains("有人上麦")) SensorsTracker.trackPopupExpose("有人上麦啦，游戏结束","bottom","我知道了")
                else if (mFailContent!!.contains("红娘退出")) SensorsTracker.trackPopupExpose("红娘退出啦，游戏结束","bottom","我知道了")
            }
        }

        view?.findViewById<ImageView>(R.id.iv_tacit_title)?.visibility = View.VISIBLE
        view?.findViewById<TextView>(R.id.tv_win_content)?.visibility = View.GONE

        view?.findViewById<TextView>(R.id.tv_win_sub_title)?.visibility = View.GONE
        view?.findViewById<TextView>(R.id.tv_fail_sub_title)?.visibility = View.VISIBLE

        view?.findViewById<TextView>(R.id.tv_tacit_test_title)?.visibility = View.INVISIBLE
        // INVISIBLE rather than GONE keeps the space of the title and answers, so the fail content
        // stays in the same layout position as during the question.
        view?.findViewById<LinearLayout>(R.id.rg_answer_contents)?.visibility = View.INVISIBLE
        view?.findViewById<AppCompatButton>(R.id.btn_tacit_test_readme)?.visibility =
            View.GONE

        // This no-op listener takes taps on the panel body so they do not pass through to views
        // underneath. It also keeps stray taps from reaching any outside-tap handling.
        view?.findViewById<ConstraintLayout>(R.id.cl_dialog_show_test)
            ?.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    AppMethodBeat.i(270957)
                    Logger2.log(TAG, "consume onclick listener ......")
                    AppMethodBeat.o(270957)
                }
            })

        ImageLoader.getInstance().loadDrawableTopRounded(
            context,
            view?.findViewById(R.id.iv_tacit_test_bg),
            ContextCompat.getDrawable(
                context,
                com.obrovan.yueai.R.drawable.img_bg_tacit_test_dialog_subtitle
            ),
            DensityUtils.dp2px(8f),
            m.a.a.a.c.b.TOP
        )

        // Cleared last, after the text has been applied and the tracking checked above.
        mFailContent = null
        AppMethodBeat.o(271040)
    }

    /**
     * Shows the history panel. Width and background of btn_celebrate are reset to the 128 dp short
     * style first. The viewer "play too" branch below widens it to 229 dp, so without this reset
     * that width would carry over into later presenter views.
     */
    private fun setShowHistory() {
        AppMethodBeat.i(271041)
        visibility = View.VISIBLE
        view?.findViewById<ConstraintLayout>(R.id.cl_dialog_show_tips)?.visibility = View.GONE
        view?.findViewById<ConstraintLayout>(R.id.cl_dialog_show_test)?.visibility = View.GONE
        view?.findViewById<ConstraintLayout>(R.id.cl_dialog_show_history)?.visibility =
            View.VISIBLE
        view?.findViewById<TextView>(R.id.tv_roses_cost2)?.visibility = View.GONE
        view?.findViewById<ImageView>(R.id.iv_btn_rose2)?.visibility = View.GONE
        view?.findViewById<View>(R.id.v_bottom)?.visibility = View.GONE
        view?.findViewById<ConstraintLayout>(R.id.cl_show_tips_buffer)?.visibility = View.GONE

        changeBtnNextWidth(view?.findViewById(R.id.btn_celebrate), 128f)
        view?.findViewById<ConstraintLayout>(R.id.btn_celebrate)
            ?.setBackgroundResource(com.obrovan.yueai.R.drawable.btn_bg_start_next_tacit)

        // Quit and close act the same except that only quit reports sensorQuit. The presenter ends
        // the game, and a viewer only hides the panel.
        view?.findViewById<AppCompatButton>(R.id.btn_quit4)
            ?.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    AppMethodBeat.i(270958)
                    // 退出游戏， 关闭弹框
                    if (mIsPresenter) {
                        reqApiEndTacitGame()
                    } else {
                        hide()
                        mFlagProcessing = false
                    }
                    sensorQuit()
                    AppMethodBeat.o(270958)
                }
            })

        view?.findViewById<ImageButton>(R.id.ibn_close_history)?.setOnClickListener(object :
            NoDoubleClickListener() {

            override fun onNoDoubleClick(v: View?) {
                AppMethodBeat.i(270959)
                if (mIsPresenter) {
                    reqApiEndTacitGame()
                } else {
                    hide()
                    mFlagProcessing = false
                }
                AppMethodBeat.o(270959)
            }
        })

        // -------- 游戏记录布局 -----------
        setHistory()

        // 展示“再来一局”按钮
        if (mIsPresenter) {
            view?.findViewById<TextView>(R.id.tv_btn_celebrate)?.text = "再来一局"
            view?.findViewById<ImageView>(R.id.iv_btn_rose2)?.visibility = View.GONE

            view?.findViewById<ConstraintLayout>(R.id.btn_celebrate)
                ?.setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View?) {
                        AppMethodBeat.i(270961)
                        hide()
                        // curQuestion is cleared before the delayed onFinish so the next round
                        // does not see the old question.
                        curQuestion = null
                        v?.postDelayed(Runnable {
                            AppMethodBeat.i(270960)
                            tacitClickListener?.onFinish()
                            AppMethodBeat.o(270960)
                        }, 500)
                        AppMethodBeat.o(270961)
                    }
                })

        } else {
            // 免费我也要玩
            if (mIsInGame) checkRelation(ShowHistoryRelationCallback(this))
            else {
                // Viewers outside the game get no quit button. Their only way out is close.
                view?.findViewById<AppCompatButton>(R.id.btn_quit4)?.visibility = View.GONE
                view?.findViewById<TextView>(R.id.tv_btn_celebrate)?.visibility = View.VISIBLE
                view?.findViewById<ImageView>(R.id.iv_btn_rose2)?.visibility = View.GONE
                view?.findViewById<TextView>(R.id.tv_roses_cost2)?.visibility = View.GONE
                view?.findViewById<TextView>(R.id.tv_btn_celebrate)?.text = "我也要玩"

                changeBtnNextWidth(view?.findViewById(R.id.btn_celebrate), 229f)

                view?.findViewById<ConstraintLayout>(R.id.btn_celebrate)
                    ?.setBackgroundResource(com.obrovan.yueai.R.drawable.btn_bg_start_next_tacit_long)

                view?.findViewById<ConstraintLayout>(R.id.btn_celebrate)
                    ?.setOnClickListener(object : NoDoubleClickListener() {
                        override fun onNoDoubleClick(v: View?) {
                            AppMethodBeat.i(270968)
                            hide()
                            // onStart is called right away, with no 500 ms delay, unlike the
                            // presenter's "play again".
                            tacitClickListener?.onStart()
                            curQuestion = null

                            SensorsTracker.trackPopupClick(
                                "默契游戏答题记录（看客）",
                                "bottom","我也要玩"
                            )
                            AppMethodBeat.o(270968)
                        }
                    })
            }
        }

        // Takes taps on the history body, as the test panel does.
        view?.findViewById<ConstraintLayout>(R.id.cl_dialog_show_history)
            ?.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    AppMethodBeat.i(270969)
                    Logger2.log(TAG, "consume onclick listener")
                    AppMethodBeat.o(270969)
                }
            })

        ImageLoader.getInstance().loadDrawableTopRounded(
            context,
            view?.findViewById(R.id.iv_tacit_test_bg0),
            ContextCompat.getDrawable(
                context,
                com.obrovan.yueai.R.drawable.img_bg_tacit_test_dialog_subtitle
            ),
            DensityUtils.dp2px(8f),
            m.a.a.a.c.b.TOP
        )

        // 哪些界面,埋点,由"点击位置"+"标题"决定
        SensorsTracker.trackPopupExpose(if (mIsPresenter) "默契游戏答题记录（红娘）" else "默契游戏答题记录（用户）","bottom")
        AppMethodBeat.o(271041)
    }
}
