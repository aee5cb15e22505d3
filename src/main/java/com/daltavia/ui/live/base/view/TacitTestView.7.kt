package com.daltavia.ui.live.base.view

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.ui.live.video.bean.TacitNextQuestion
import app.media.file.ActivityUtils
import app.media.file.DensityUtils
import app.relation.config.PeachListener
import app.relation.config.PeachRoomHelper
import app.util.ImageLoader
import app.core.util.Logger2
import app.network.api.ApiClient
import me.daltavia.R
import u.r

class TacitTestView(context: Context) : RelativeLayout(context) {

    interface TacitClickListener {
        fun onClose()
        fun onStart()
        fun onFinish()
        fun onAnswerSubmit(option: String?)
        fun onAnswerSelected(answStr: Int)
        fun onInviteRejected(inviteeId: String?)

    }

    val TAG: String = "TacitTestView"

    var view: View? = null

    var mTargetIds: ArrayList<String>? = null

    var mVideoRoomId: String? = null

    var curQuestion: TacitNextQuestion? = null


    private fun setShowQuestion() {
        Logger2.log(TAG, "setShowQuestion()")
        visibility = View.VISIBLE
        view?.findViewById<ConstraintLayout>(R.id.cl_dialog_show_tips)?.visibility = GONE
        view?.findViewById<ConstraintLayout>(R.id.cl_dialog_show_test)?.visibility = View.VISIBLE
        view?.findViewById<ConstraintLayout>(R.id.cl_dialog_show_history)?.visibility = GONE
        view?.findViewById<AppCompatButton>(R.id.btn_tacit_test_readme)?.visibility = GONE
        view?.findViewById<View>(R.id.v_bottom)?.visibility = GONE
        view?.findViewById<ConstraintLayout>(R.id.cl_show_tips_buffer)?.visibility = GONE
        showProgressOrNot(true)

        view?.findViewById<ImageView>(R.id.iv_tacit_title)?.visibility = GONE
        view?.findViewById<TextView>(R.id.tv_win_content)?.visibility = GONE
        view?.findViewById<TextView>(R.id.tv_win_sub_title)?.visibility = GONE
        view?.findViewById<TextView>(R.id.tv_tacit_test_title)?.visibility = VISIBLE

        view?.findViewById<LinearLayout>(R.id.rg_answer_contents)?.visibility = VISIBLE
        view?.findViewById<TextView>(R.id.tv_fail_sub_title)?.visibility = GONE
        view?.findViewById<ImageView>(R.id.iv_btn_rose)?.visibility = GONE

        view?.findViewById<TextView>(R.id.tv_answer_tips)?.visibility = VISIBLE
        view?.findViewById<TextView>(R.id.tv_roses_cost)?.visibility = GONE
        view?.findViewById<TextView>(R.id.tv_btn_next)?.text = "下一题"
        view?.findViewById<AppCompatButton>(R.id.btn_quit3)?.text = "退出游戏"
        view?.findViewById<TextView>(R.id.tv_answer_tips)?.text = "请选择你的选项"

        view?.findViewById<TextView>(R.id.tv_tips_for_matchmaker)?.visibility = GONE

        // The matchmaker tip is hidden above and shown again only for the presenter.
        if (mIsPresenter) {
            view?.findViewById<TextView>(R.id.tv_tips_for_matchmaker)?.visibility = VISIBLE
        }

        if (mIsPresenter) {
            curQuestion?.let {
                // On the last question, where order equals total, the presenter's next button
                // reads "揭晓答案" instead of "下一题".
                if (null != it.order && null != it.total && it.order == it.total)
                    view?.findViewById<TextView>(R.id.tv_btn_next)?.text = "揭晓答案"
            }
        }

        val size: Int = curQuestion?.question?.options?.size ?: 0
        // With no options there is nothing to render, so the method stops before the title,
        // progress, buttons and click handlers are set up.
        if (0 >= size) return
        Logger2.log(TAG, "setShowQuestion :: size = $size")
        Logger2.log(TAG, "setShowQuestion ::  curQuestion = $curQuestion")
        view?.findViewById<TextView>(R.id.tv_tacit_test_title)?.text = curQuestion?.question?.subject
                ?: ""

        val rbnContents: Array<TextView?> = arrayOf(
                view?.findViewById<TextView>(R.id.rbn_answer_content1),
                view?.findViewById<TextView>(R.id.rbn_answer_content2),
                view?.findViewById<TextView>(R.id.rbn_answer_content3),
                view?.findViewById<TextView>(R.id.rbn_answer_content4))
        val rbns: Array<Button?> = arrayOf(
                view?.findViewById<Button>(R.id.rtn_answer1),
                view?.findViewById<Button>(R.id.rtn_answer2),
                view?.findViewById<Button>(R.id.rtn_answer3),
                view?.findViewById<Button>(R.id.rtn_answer4))

        val dividers: Array<View?> = arrayOf(
                view?.findViewById<View>(R.id.divide1),
                view?.findViewById<View>(R.id.divide2),
                view?.findViewById<View>(R.id.divide3))


        val textColorUnSelected: Int = ContextCompat.getColor(context, com.obrovan.yueai.R.color.color_tacit_purple)
        (0..3).forEach {
            rbns[it]?.setOnClickListener(null)
            rbns[it]?.isSelected = false
            rbns[it]?.isEnabled = true
            rbns[it]?.setTextColor(textColorUnSelected)
        }

        (0..2).forEach { dividers[it]?.visibility = GONE }

        val textColor: Int = ContextCompat.getColor(context, com.obrovan.yueai.R.color.purple_tacit_test)
        // When the presenter has already answered, the option rows keep their selected state and
        // colour instead of being reset and hidden.
        if (!presenterAnswered) {
            rbnContents.forEachIndexed { index, textView ->
                textView?.isSelected = false
                textView?.setTextColor(textColor)
                textView?.visibility = GONE
            }
        }

        (0 until size).forEach {
            rbnContents[it]?.visibility = VISIBLE
            rbnContents[it]?.text = "${answerOptionTxt[it]}：${curQuestion?.question?.options?.get(it)
                    ?: ""}"
        }

        setProgress(curQuestion?.order
                ?: 0, curQuestion?.total ?: 0)

        // joinGame is false only when this user is the presenter and exactly three targets are
        // set; in that case the presenter drives the round and gets no answer buttons.
        joinGame = !(mIsPresenter && mTargetIds?.size == 3)
        Logger2.log(TAG, "setShowQuestion :: joinGame = $joinGame, presenterAnswered = $presenterAnswered")
        // A presenter who already answered is forced back to the presenter path, and
        // presenterAnswered is cleared so the next question starts fresh.
        if (joinGame && presenterAnswered && mIsPresenter) {
            presenterAnswered = false
            joinGame = false
        }

        if (joinGame) {
            view?.findViewById<ConstraintLayout>(R.id.btn_next)?.visibility = GONE
            view?.findViewById<AppCompatButton>(R.id.btn_quit3)?.visibility = GONE

            view?.findViewById<LinearLayout>(R.id.rg_answers)?.visibility = VISIBLE
            (0..3).forEach {
                if (it < size) {
                    rbns[it]?.isEnabled = true
                    rbns[it]?.visibility = VISIBLE
                    rbns[it]?.text = answerOptionTxt[it]
                    // The divider above button i has index i - 1, so three options show dividers 0
                    // and 1, and button 0 has no divider.
                    if (it - 1 in 0..2) dividers[it - 1]?.visibility = VISIBLE
                } else {
                    rbns[it]?.visibility = GONE
                    if (it - 1 in 0..2) dividers[it - 1]?.visibility = GONE
                }
            }

            (0..3).forEach {
                rbns[it]?.setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(view: View?) {
                        rbns.forEach { btn ->
                            if (btn != view) btn?.isSelected = false
                            else (view as Button?)?.isSelected = true
                        }
                        // The pressed button's id maps to an option index from 0 to 3; an unknown
                        // id falls back to 0.
                        val state: Int = when (view?.id) {
                            R.id.rtn_answer1 -> 0
                            R.id.rtn_answer2 -> 1
                            R.id.rtn_answer3 -> 2
                            R.id.rtn_answer4 -> 3
                            else -> 0
                        }
                        Logger2.log(TAG, " rg_answers?.setOnCheckedChange :: state = $state")
                        // The local selected state is updated before the answer is sent.
                        changeTestState(state)
                        answerTacitQuestion(state)

                    }
                })
            }

        } else {
            view?.findViewById<ConstraintLayout>(R.id.btn_next)?.visibility = VISIBLE
            view?.findViewById<AppCompatButton>(R.id.btn_quit3)?.visibility = VISIBLE
            view?.findViewById<LinearLayout>(R.id.rg_answers)?.visibility = GONE

            view?.findViewById<TextView>(R.id.tv_answer_tips)?.text = "等待嘉宾作答"

            // Quitting ends the game on the server and records the quit event.
            view?.findViewById<AppCompatButton>(R.id.btn_quit3)?.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(view: View?) {
                    reqApiEndTacitGame()
                    sensorQuit()
                }
            })

            view?.findViewById<ConstraintLayout>(R.id.btn_next)?.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(view: View?) {
                    // The next question is requested only when the room, presenter and at least
                    // two targets are known and order does not exceed total; otherwise the tap
                    // does nothing.
                    if (null != mVideoRoomId && null != mPresenterId && null != mTargetIds && (mTargetIds?.size
                                    ?: 0) >= 2 && curQuestion?.order != null && curQuestion?.total != null
                            && curQuestion?.order ?: 0 <= curQuestion?.total ?: 0) {
                        val uploadIds: ArrayList<String>? = getUploadIds()
                        // An empty upload list would produce a request with no participants, so
                        // the tap is dropped.
                        if (uploadIds.isNullOrEmpty()) return
                        // The current order and total are sent as strings; the server reply
                        // replaces curQuestion.
                        PeachRoomHelper.LotteryApi.requestNextQuestion(mVideoRoomId!!, uploadIds, curQuestion?.order.toString(),
                            curQuestion?.total.toString(),
                            object : PeachListener<TacitNextQuestion>() {
                                override fun onError(e: Throwable?) {
                                    // The callback can arrive after the hosting activity has gone,
                                    // so no error UI is shown then.
                                    if (!ActivityUtils.isValid(context)) return
                                    ApiClient.showRequestError(context, "请求失败", e)
                                }


                                override fun onFailure(response: r<*>) {
                                    if (!ActivityUtils.isValid(context)) return
                                    ApiClient.showResponseError(context, response)
                                }

                                override fun onSuccess(o: TacitNextQuestion?) {
                                    updateCurQuestion(o)
                                }

                                fun updateCurQuestion(o: TacitNextQuestion?) {
                                    // curQuestion is only stored here; redrawing the question is
                                    // left to whoever calls setShowQuestion next.
                                    if (!ActivityUtils.isValid(context)) return
                                    curQuestion = o

                                }
                            })
                    }
                }
            })
        }

        // A no-op listener on the test panel consumes taps so that they do not reach the views
        // behind the dialog.
        view?.findViewById<ConstraintLayout>(R.id.cl_dialog_show_test)?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                Logger2.log(TAG, "consume onclick listener ......")
            }
        })

        // The background image gets only its top corners rounded, by 8dp.
        ImageLoader.getInstance().loadDrawableTopRounded(
                context,
                view?.findViewById<ImageView>(R.id.iv_tacit_test_bg),
                ContextCompat.getDrawable(context,
                        com.obrovan.yueai.R.drawable.img_bg_tacit_test_dialog_subtitle),
                DensityUtils.dp2px(8f),
                m.a.a.a.c.b.TOP
        )
    }

    private var mIsPresenter: Boolean = false

    /**
     * Boolean -> 是否可以进行游戏（可选选项）
     */
    private var joinGame: Boolean = true

    /**
     * This is set when the presenter has answered and is cleared by setShowQuestion when it
     * switches the presenter back to the waiting view.
     */
    private var presenterAnswered: Boolean = false

}
