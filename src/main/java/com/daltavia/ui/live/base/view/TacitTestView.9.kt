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
import com.obrovan.yueai.R
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.ui.live.video.bean.TacitNextQuestion
import app.media.file.DensityUtils
import app.util.ImageLoader
import app.core.base.sensors.SensorsTracker
import app.core.base.log.Logger
import image.load.transform.corner.RoundedCornerTransform
import me.daltavia.R as IdR

class TacitTestView : RelativeLayout {

    private val TAG = TacitTestView::class.java.simpleName

    /**
     * True when the local user is the matchmaker; it selects which buttons and tracking names the
     * result shows.
     */
    private var mIsPresenter = false //是否是红娘
    /**
     * True when the local user is a player in the current round rather than a viewer.
     */
    private var mIsInGame = false //是否在默契游戏中

    private var curQuestion: TacitNextQuestion? = null
    var tacitClickListener: TacitClickListener? = null

    private var view: View? = null

    /*
     * 显示默契测试成功结果
     * */
    private fun setShowWin() {
        Logger.i(TAG, "setShowWin()")

        visibility = View.VISIBLE

        view?.findViewById<ConstraintLayout>(IdR.id.cl_dialog_show_tips)?.visibility = View.GONE
        view?.findViewById<ConstraintLayout>(IdR.id.cl_dialog_show_test)?.visibility = View.VISIBLE
        view?.findViewById<ConstraintLayout>(IdR.id.cl_dialog_show_history)?.visibility = View.GONE
        view?.findViewById<View>(IdR.id.v_bottom)?.visibility = View.GONE
        view?.findViewById<ConstraintLayout>(IdR.id.cl_show_tips_buffer)?.visibility = View.GONE
        view?.findViewById<TextView>(IdR.id.tv_tips_for_matchmaker)?.visibility = View.GONE
        view?.findViewById<TextView>(IdR.id.tv_roses_cost)?.visibility = View.GONE
        showProgressOrNot(false)
        view?.findViewById<TextView>(IdR.id.tv_answer_tips)?.visibility = View.GONE
        view?.findViewById<TextView>(IdR.id.tv_tacit_test_title)?.visibility = View.GONE
        view?.findViewById<ImageView>(IdR.id.iv_tacit_title)?.visibility = View.GONE
        view?.findViewById<TextView>(IdR.id.tv_fail_sub_title)?.visibility = View.GONE
        view?.findViewById<ImageButton>(IdR.id.ibn_close_test)?.visibility = View.GONE

        // INVISIBLE rather than GONE keeps the answer area's space, so the win texts stay where
        // the layout placed them.
        view?.findViewById<LinearLayout>(IdR.id.rg_answer_contents)?.visibility = View.INVISIBLE

        view?.findViewById<TextView>(IdR.id.tv_win_content)?.visibility = View.VISIBLE
        view?.findViewById<TextView>(IdR.id.tv_win_sub_title)?.visibility = View.VISIBLE

        view?.findViewById<AppCompatButton>(IdR.id.btn_tacit_test_readme)?.visibility = View.VISIBLE
        view?.findViewById<AppCompatButton>(IdR.id.btn_tacit_test_readme)?.text = "游戏记录"
        view?.findViewById<AppCompatButton>(IdR.id.btn_tacit_test_readme)?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                hide()

                // The record popup is opened only after this view has hidden, so a 500 ms delay
                // keeps the hide and the new show from overlapping; 6 selects the history page in
                // show().
                v?.postDelayed({
                    show(6)
                }, 500)

                if (mIsPresenter) {
                    SensorsTracker.trackPopupClick("默契游戏答题记录（红娘）", "bottom", "答题记录")
                } else {
                    SensorsTracker.trackPopupClick("默契游戏答题记录（用户）", "bottom", "答题记录")
                }
            }
        })

        // A missing question or missing count shows as 0, giving "0道题选项一致！" rather than "null".
        val same = curQuestion?.same ?: 0
        view?.findViewById<TextView>(IdR.id.tv_win_sub_title)?.text = "${same}道题选项一致！"
        view?.findViewById<TextView>(IdR.id.tv_win_content)?.text = "邀请双方成为彼此的好友吧！"

        view?.findViewById<AppCompatButton>(IdR.id.btn_quit3)?.visibility = View.VISIBLE
        view?.findViewById<AppCompatButton>(IdR.id.btn_quit3)?.text = "退出游戏"
        view?.findViewById<AppCompatButton>(IdR.id.btn_quit3)?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                reqApiEndTacitGame()
                sensorQuit()
            }
        })

        changeBtnNextWidth(view?.findViewById<ConstraintLayout>(IdR.id.btn_next))
        view?.findViewById<ConstraintLayout>(IdR.id.btn_next)?.setBackgroundResource(R.drawable.btn_bg_start_next_tacit)
        // The presenter restarts the game instead of paying roses, so the cost and rose icon stay
        // hidden.
        if (mIsPresenter) {
            view?.findViewById<TextView>(IdR.id.tv_roses_cost)?.visibility = View.GONE
            view?.findViewById<TextView>(IdR.id.tv_btn_next)?.text = "再来一局"
            view?.findViewById<ImageView>(IdR.id.iv_btn_rose)?.visibility = View.GONE

            view?.findViewById<ConstraintLayout>(IdR.id.btn_next)?.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    hide()
                    curQuestion = null
                    // Same 500 ms delay before onFinish, so the listener starts a new round only
                    // after this result view is hidden; curQuestion is cleared first so the next
                    // round does not reuse the old count.
                    v?.postDelayed({
                        tacitClickListener?.onFinish()
                    }, 500)
                }
            })
        } else {
            // A viewer who is neither presenter nor player sees a "我也要玩" invite instead of
            // quitting, so the quit button and rose cost are hidden and a close button is offered.
            if (!mIsInGame) {
                view?.findViewById<AppCompatButton>(IdR.id.btn_quit3)?.visibility = View.GONE
                view?.findViewById<TextView>(IdR.id.tv_roses_cost)?.visibility = View.GONE
                view?.findViewById<TextView>(IdR.id.tv_btn_next)?.text = "我也要玩"
                view?.findViewById<ImageView>(IdR.id.iv_btn_rose)?.visibility = View.GONE
                view?.findViewById<ImageButton>(IdR.id.ibn_close_test)?.visibility = View.VISIBLE
                view?.findViewById<ConstraintLayout>(IdR.id.btn_next)?.visibility = View.VISIBLE
                view?.findViewById<ConstraintLayout>(IdR.id.btn_next)?.setBackgroundResource(R.drawable.btn_bg_start_next_tacit_long)
                // The invite button uses the long background, so its width is widened to 229 to
                // match it; the earlier call above uses the default width.
                changeBtnNextWidth(view?.findViewById<ConstraintLayout>(IdR.id.btn_next), 229f)
                view?.findViewById<ConstraintLayout>(IdR.id.btn_next)?.setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View?) {
                        Logger.d(TAG, "btn_start :: setShowSample:: OnClickListener ::")
                        tacitClickListener?.onStart()
                        hide()

                        SensorsTracker.trackPopupClick("默契游戏答题结束（看客）", "bottom", "我也要玩")
                    }
                })
                view?.findViewById<ImageButton>(IdR.id.ibn_close_test)?.setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View?) {
                        hide()
                    }
                })

            } else {
                Logger.i(TAG, "setShowWin() :: is not presenter :: ")
                // A player who is not the presenter gets the next button from the relation check,
                // whose callback is handed this view.
                checkRelation(ShowWinRelationCallback(this@TacitTestView))
            }
        }

        // An empty click handler stops taps on the dialog from reaching views below it.
        view?.findViewById<ConstraintLayout>(IdR.id.cl_dialog_show_test)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Logger.i(TAG, "consume onclick listener ......")
            }
        })

        ImageLoader.getInstance().loadDrawableTopRounded(
                context, view?.findViewById<ImageView>(IdR.id.iv_tacit_test_bg),
                ContextCompat.getDrawable(context, R.drawable.img_bg_tacit_test_dialog_subtitle),
                DensityUtils.dp2px(8.0F), RoundedCornerTransform.CornerType.TOP
        )

        // The exposure event name follows the same three roles as the buttons: presenter, player,
        // viewer.
        val sensor = if (mIsPresenter) "默契游戏答题结束（红娘）" else {
            if (mIsInGame) "默契游戏答题结束（用户）" else "默契游戏答题结束（看客）"
        }
        SensorsTracker.trackPopupExpose(sensor, "bottom", null)
    }

    /*
     * 设置底部区域大小
     * */
    private fun setVBottomHeight(height: Float = 0f) {
        Logger.i(TAG, "setVBottomHeight :: height = $height")
        view?.findViewById<View>(IdR.id.v_bottom)?.visibility = View.VISIBLE
        // Only RelativeLayout params are resized; with any other parent type the view is shown but
        // its height is left unchanged.
        val lp = view?.findViewById<View>(IdR.id.v_bottom)?.layoutParams as? RelativeLayout.LayoutParams
        if (lp != null) {
            lp.height = height.toInt()
            view?.findViewById<View>(IdR.id.v_bottom)?.layoutParams = lp
            view?.findViewById<View>(IdR.id.v_bottom)?.requestLayout()
            view?.findViewById<View>(IdR.id.v_bottom)?.invalidate()
        }
    }

    companion object

    /**
     * Callbacks from this view to its host; onFinish and onStart start a new round, and answers
     * are reported by index or by content.
     */
    interface TacitClickListener {
        fun onStart()
        fun onFinish()
        fun onClose()

        /**
         * 回答问题.
         *
         * @param index 选中索引
         */
        fun onAnswerSelected(index: Int)

        /**
         * 提交问题答案
         *
         * @param answer 答案内容
         */
        fun onAnswerSubmit(answer: String)

        /**
         * 用户拒绝邀请
         */
        fun onInviteRejected(type: String)
    }
}
