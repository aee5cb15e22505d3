package com.daltavia.ui.live.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.media.file.TextUtils2
import app.core.util.Logger2
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.config.V3Configuration
import com.daltavia.ui.live.video.bean.TacitNextQuestion
import me.daltavia.R

class TacitTestView : RelativeLayout {

    constructor(context: Context) : super(context)
    /**
     * init() runs only from this constructor. A view built from code with the one-argument
     * constructor never inflates its layout or creates its animations, so show() has no effect on
     * it.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    companion object {
        private const val gone = 0
        private const val showStartGame = 0

    }

    private val TAG = TacitTestView::class.java.simpleName
    private var mType = 0
    var isShowing = gone

    var v3Configuration: V3Configuration? = null
    var mVideoRoomId: String? = null
    var mTargetIds: ArrayList<String>? = null
    private var mIsPresenter = false
    var mPresenterId: String? = null
    var curQuestion: TacitNextQuestion? = null
    var tacitClickListener: TacitClickListener? = null
    private var mEndTacitType: Int? = null
    var mFlagProcessing = false
    private var mFailContent: String? = null
    private var slideInAnim: Animation? = null
    private var slideOutAnim: Animation? = null
    private var fadeInAnim: Animation? = null
    private var fadeOutAnim: Animation? = null
    private var view: View? = null
    var joinGame = true
    private var mIsInGame = true
    var mBottomHeight = 0f

    private fun init() {
        AppMethodBeat.i(175805)
        View.inflate(context, R.layout.daltavia_view_tacit_test, this)
        // fromXDelta is MATCH_PARENT (-1) taken as a float, so the panel starts 1 pixel to the
        // left and slides to 0 over 200 ms.
        slideInAnim = TranslateAnimation(
            RelativeLayout.LayoutParams.MATCH_PARENT.toFloat(),
            0f,
            0f,
            0f
        ).apply { duration = 200 }
        slideOutAnim =
            TranslateAnimation(
                0f,
                RelativeLayout.LayoutParams.MATCH_PARENT.toFloat(),
                0f,
                0f
            ).apply {
                duration = 200
            }
        fadeInAnim = AlphaAnimation(0f, 1.0f).apply { duration = 200 }
        fadeOutAnim = AlphaAnimation(1.0f, 0f).apply { duration = 200 }
        // The panel is inflated into this view, so all findViewById lookups go through the view
        // itself.
        view = this
        setFirstTips()
        setListener()
        AppMethodBeat.o(175805)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        AppMethodBeat.i(175807)
        super.onVisibilityChanged(changedView, visibility)
        Logger2.d(TAG, "onVisibilityChanged :: visibility = $visibility")
        AppMethodBeat.o(175807)
    }

    public override fun onDetachedFromWindow() {
        AppMethodBeat.i(271029)
        super.onDetachedFromWindow()
        Logger2.i(TAG, "onDetachedFromWindow ::")
        // Detach clears the question and the presenter flag. The slide animations are cancelled
        // and nulled so that no pending animation keeps running on a detached view.
        curQuestion = null
        mIsPresenter = false
        slideInAnim?.cancel()
        slideOutAnim?.cancel()
        slideInAnim = null
        slideOutAnim = null
        AppMethodBeat.o(271029)
    }

    /**
     * isShowing holds 1 while a hide animation runs and gone (0) otherwise. A show that arrives
     * during a hide is not started on top of it. Instead the hide animation is cancelled, the
     * state is reset to gone, and the same type is retried after 500 ms.
     */
    private fun show(type: Int = showStartGame) {
        AppMethodBeat.i(271049)
        Logger2.d(TAG, "show :: type = $type, isShowing = $isShowing")
        // 1:正在显示消失时动画 0:没有显示
        if (isShowing == 1) { //隐藏动画一定要先退出去,否则顶不住
            slideOutAnim?.cancel()
            isShowing = gone
            postDelayed({
                AppMethodBeat.i(270998)
                show(type)
                AppMethodBeat.o(270998)
            }, 500)
            Logger2.i(TAG, "show() :: retry ::")
            AppMethodBeat.o(271049)
            return
        }
        if (isShowing == gone) {
            // After detach the slide animations are nulled, so every later show call does nothing.
            // This also covers a delayed retry that fires after detach.
            if (slideInAnim != null && slideOutAnim != null) {
                mType = type

                // Type 1 fades in and every other type slides in. Each path resets both animations
                // of its pair before starting, so a reused Animation object begins again from its
                // start values.
                if (type != 1) {
                    slideOutAnim!!.reset()
                    slideInAnim!!.reset()
                    startAnimation(slideInAnim)
                } else {
                    fadeInAnim?.reset()
                    fadeOutAnim?.reset()
                    startAnimation(fadeInAnim)
                }
                // The content is switched after the entry animation starts, so the panel animates
                // in with the new content. A type outside 0..6 runs the animation but leaves the
                // content unchanged.
                when (type) {
                    0 -> setFirstTips()
                    1 -> setShowTipsBuffer()
                    2 -> setShowSample()
                    3 -> setShowQuestion()
                    4 -> setShowWin()
                    5 -> setShowFail()
                    6 -> setShowHistory()
                }
            }

        }
        AppMethodBeat.o(271049)
    }

    private fun showProgressOrNot(showProgress: Boolean) {
        AppMethodBeat.i(271052)
        if (showProgress) {
            view?.findViewById<ImageView>(R.id.iv_test_progress_base)?.visibility =
                View.VISIBLE
            view?.findViewById<TextView>(R.id.tv_progress_value)?.visibility = View.VISIBLE
            view?.findViewById<TextView>(R.id.tv_progress_value_base)?.visibility =
                View.VISIBLE
            view?.findViewById<TextView>(R.id.tv_roses_cost)?.visibility = View.GONE
            AppMethodBeat.o(271052)
            return
        } else {
            view?.findViewById<ImageView>(R.id.iv_test_progress_base)?.visibility =
                View.GONE
            view?.findViewById<TextView>(R.id.tv_progress_value)?.visibility = View.GONE
            view?.findViewById<TextView>(R.id.tv_progress_value_base)?.visibility =
                View.GONE
            view?.findViewById<LinearLayout>(R.id.rg_answers)?.visibility =
                View.GONE
            //按钮显示 开始考验
            view?.findViewById<AppCompatButton>(R.id.btn_quit3)?.visibility =
                View.VISIBLE
            view?.findViewById<ConstraintLayout>(R.id.btn_next)?.visibility =
                View.VISIBLE
            view?.findViewById<TextView>(R.id.tv_btn_next)?.text = "开始考验"
            //答案提示消失
            view?.findViewById<TextView>(R.id.tv_answer_tips)?.visibility = View.GONE
            view?.findViewById<TextView>(R.id.tv_roses_cost)?.visibility = View.GONE
            AppMethodBeat.o(271052)
            return
        }
    }

    fun setInitData(
        videoRoomId: String,
        targetIds: List<String>,
        isMePresenter: Boolean,
        presenterId: String
    ) {
        AppMethodBeat.i(271038)
        Logger2.i(
            TAG,
            "setInitData :: videoRoomId = $videoRoomId, targetIds = $targetIds, isMePresenter = $isMePresenter, presenterId = $presenterId"
        )
        mVideoRoomId = videoRoomId
        // A copy is stored, so later changes to the caller's list do not affect validIds.
        mTargetIds = ArrayList<String>().apply { addAll(targetIds) }
        mIsPresenter = isMePresenter
        mPresenterId = presenterId
        AppMethodBeat.o(271038)
    }

    /**
     * @param inGame:     是否在游戏之中
     */
    fun showNextQuestion(question: TacitNextQuestion, inGame: Boolean = true) {
        AppMethodBeat.i(271051)
        Logger2.i(TAG, "showNextQuestion :: question = $question")
        curQuestion = question
        // The current panel is hidden first, and the new content is shown 500 ms later. This
        // matches the retry delay in show.
        hide()
        postDelayed({
            AppMethodBeat.i(270999)
            //问题消息
            if (question.type == "question") {
                // A non-presenter gets the start-game tips before question order 1 and goes
                // straight to the question for later orders. The presenter always gets the
                // question.
                if (!mIsPresenter) {
                    // 不是主持人
                    if (question.order != null && question.order == 1) {
                        show(0)
                    } else {
                        show(3)
                    }
                } else {
                    //是主持人
                    show(3)
                }
            } else if (question.type == "result") {
                // mIsInGame is updated only for result messages. A question message leaves the
                // previous value in place.
                mIsInGame = inGame
                show(4)
            }
            AppMethodBeat.o(270999)
        }, 500)
        AppMethodBeat.o(271051)
    }

    fun showQuestNotInGame(question: TacitNextQuestion?, bottomHeight: Float) {
        AppMethodBeat.i(271053)
        // A null question, a question without text, or a non-positive bottom height is ignored. In
        // that case curQuestion and mBottomHeight keep their old values.
        if (question?.question == null || bottomHeight <= 0) {
            AppMethodBeat.o(271053)
            return
        }
        curQuestion = question
        mBottomHeight = bottomHeight
        // Order 1 shows the sample (type 2) and later orders show the tips buffer (type 1). Both
        // run 500 ms after the hide.
        if (question.order != null && question.order == 1) {
            hide()
            postDelayed({
                AppMethodBeat.i(271000)
                show(2)
                AppMethodBeat.o(271000)
            }, 500)
        } else {
            hide()
            postDelayed({
                AppMethodBeat.i(271001)
                show(1)
                AppMethodBeat.o(271001)
            }, 500)
        }
        AppMethodBeat.o(271053)
    }


    fun showStartTacit(
        videoRoomId: String,
        targetIds: List<String>,
        isMePresent: Boolean,
        presenterId: String
    ) {
        AppMethodBeat.i(271054)
        Logger2.d(
            TAG,
            "showStartTacit :: videoRoomId = $videoRoomId, isMePresenter = $isMePresent, targetIds.size = ${targetIds.size}"
        )
        setInitData(videoRoomId, targetIds, isMePresent, presenterId)
        show(showStartGame)
        AppMethodBeat.o(271054)
    }

    fun tryEndTacitGame(failContent: String?, endTacitType: Int? = null) {
        AppMethodBeat.i(271056)
        Logger2.i(
            TAG,
            "tryEndTacitGame :: failContext = $failContent, mFlagProcessing = $mFlagProcessing"
        )
        // End requests are ignored unless a game is in progress.
        if (!mFlagProcessing) {
            AppMethodBeat.o(271056)
            return
        }
        mFailContent = failContent
        mEndTacitType = endTacitType
        // hide() runs even on the silent-return path, so the panel is always dismissed.
        hide()
        //失败文言为空时，按结束类型补充文言
        if (TextUtils2.isEmptyText(mFailContent)) {
            if ((endTacitType != null && endTacitType == 1) || (endTacitType != null && endTacitType == 8)) {
                mFailContent = "有人上麦了，游戏结束！"
            } else if ((endTacitType != null && endTacitType == 2) || (endTacitType != null && endTacitType == 9)) {
                mFailContent = "有人下麦了，游戏结束！"
            } else if ((endTacitType ?: 0) >= 3) {
                mFlagProcessing = false
                AppMethodBeat.o(271056)
                return
            }
        }
        postDelayed({
            AppMethodBeat.i(271002)
            show(5)
            AppMethodBeat.o(271002)
        }, 500)
        AppMethodBeat.o(271056)
    }

    /**
     * 判断传入的ids和mTargetIds是否一致
     */
    fun validIds(ids: List<String>): Boolean {
        AppMethodBeat.i(271057)
        Logger2.i(TAG, "validIds ::")
        for (id in ids) {
            Logger2.i(TAG, "id == $id")
        }
        // This loop only logs the ids. The comparison itself starts below.
        if (mTargetIds != null && mTargetIds!!.isNotEmpty()) {
            for (targetId in mTargetIds!!) {
                Logger2.i(TAG, "targetId == $targetId")
            }
        }
        Logger2.i(TAG, "")
        // An empty or unset target list never matches, not even an empty ids list.
        if (mTargetIds == null || mTargetIds!!.isEmpty()) {
            AppMethodBeat.o(271057)
            return false
        }
        // The sizes must be equal and every id must be a target, so duplicates can still pass. For
        // example, ids [a,a] against targets [a,b] gives true.
        if (ids.size != mTargetIds!!.size) {
            AppMethodBeat.o(271057)
            return false
        }
        for (id in ids) { //有个id不在list中，false
            if (mTargetIds == null || mTargetIds!!.contains(id) != true) {
                AppMethodBeat.o(271057)
                return false
            }
        }
        AppMethodBeat.o(271057)
        return true
    }

    interface TacitClickListener {
        fun onClose()
        fun onStart()
        fun onFinish()
        fun onAnswerSubmit(answer: String)
        fun onInviteRejected(targetId: String)
        fun onAnswerSelected(order: Int)
    }

}
