package com.daltavia.ui.live.base.view

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.live.video.bean.TacitNextQuestion
import app.media.file.ActivityUtils
import app.media.file.DensityUtils
import lib.base.feature.live.view.floating.FloatViewCallback
import app.core.base.log.Logger
import app.relation.config.PeachListener
import app.relation.config.PeachRoomHelper
import app.network.api.ApiClient
import me.daltavia.R
import retrofit2.Response

class TacitTestView : RelativeLayout {
    val TAG: String = TacitTestView::class.java.simpleName
    private var curQuestion: TacitNextQuestion? = null
    private var mFlagProcessing: Boolean = false
    private var callback: FloatViewCallback? = null
    private var tacitClickListener: TacitClickListener? = null

    // 是否已加入到游戏
    private var joinGame = false

    private var mIsInGame = false
    private var mFailContent: String? = null
    private var mVideoRoomId: String? = null // 视频房间ID
    private var mTargetIds: ArrayList<String>? = null // 本轮参与默契游戏的id
    private var mPresenterId: String? = null // 本轮默契游戏主持人
    private var fadeInAnim: Animation? = null
    private var fadeOutAnim: Animation? = null
    private var slideInAnim: Animation? = null
    private var slideOutAnim: Animation? = null
    private var v3Configuration: V3Configuration? = null
    private var presenterAnswered = false // 当前主持人是否已经答题
    private var mBottomHeight = 0F
    private var view: View? = null
    private var mType = 0
    private var isShowing = 0
    private var mIsPresenter = false
    private var mEndTacitType: Int? = null

    interface TacitClickListener {
        fun onStart()
        fun onAnswerSubmit(selectedOption: String?)
        fun onAnswerSelected(answer: Int)
        fun onInviteRejected(neededChatTargetId: String?)
        fun onClose()
        fun onFinish()
    }

    /**
     * A view built from code alone counts as already joined and in game, unlike the default state
     * of the fields.
     */
    constructor(context: Context) : super(context) {
        joinGame = true
        mIsInGame = true
        init()
    }

    private fun answerTacitQuestion(answerIndex: Int = 0) {
        Logger.info(TAG, "answerTacitQuestion ::  answerIndex = $answerIndex")

        // Without a question or its order there is nothing to answer, so this returns before any
        // request is made.
        if (curQuestion == null || curQuestion?.order == null) {
            return
        }
        // 需要房间ID且至少两位参与者
        if (mVideoRoomId == null || mTargetIds == null || mTargetIds!!.size < 2) {
            Logger.error(TAG, "mVideoRoomId = $mVideoRoomId, mTargetIds = $mTargetIds")
            return
        }

        val videoRoomId = mVideoRoomId!!
        val curQuestionVar = curQuestion!!
        // Both nulls were ruled out above; these fields are var, so they are copied to locals
        // before the async call captures them.
        val order = curQuestionVar.order!!
        PeachRoomHelper.answerTacit(videoRoomId, order, answerIndex, object : PeachListener<ApiResult> {
            override fun onResponse(result: ApiResult?) {
                handleAnswerResult(result)
            }

            override fun onFail(error: Throwable?) {
                Logger.info(this@TacitTestView.TAG, "answerTacitQuestion :: answerTacit :: onFail $error")
                if (!ActivityUtils.isValid(this@TacitTestView.context)) {
                    return
                }
                ApiClient.showFailure(this@TacitTestView.context, "请求失败", error)
            }

            override fun onError(response: Response<ApiResult>) {
                Logger.info(this@TacitTestView.TAG, "answerTacitQuestion :: answerTacit :: onError")
                if (!ActivityUtils.isValid(this@TacitTestView.context)) {
                    return
                }
                ApiClient.showError(this@TacitTestView.context, response)
            }

            private fun handleAnswerResult(apiResult: ApiResult?) {
                // The callback can arrive after the hosting activity has gone, so every result
                // path checks the context first and touches no views or toasts on an invalid one.
                if (!ActivityUtils.isValid(this@TacitTestView.context)) {
                    return
                }
                Logger.info(this@TacitTestView.TAG, "answerTacitQuestion :: answerTacit :: response :: apiResult = $apiResult")
                // The reset of the four answer buttons is posted 500 ms later rather than run at
                // once; it removes their click listeners so a second answer cannot be sent for
                // this question, and greys their text with the transparent purple color.
                this@TacitTestView.postDelayed(Runnable {
                    this@TacitTestView.view?.findViewById<Button?>(R.id.rtn_answer1)?.setOnClickListener(null as OnClickListener?)
                    this@TacitTestView.view?.findViewById<Button?>(R.id.rtn_answer2)?.setOnClickListener(null as OnClickListener?)
                    this@TacitTestView.view?.findViewById<Button?>(R.id.rtn_answer3)?.setOnClickListener(null as OnClickListener?)
                    this@TacitTestView.view?.findViewById<Button?>(R.id.rtn_answer4)?.setOnClickListener(null as OnClickListener?)
                    val textColor = ContextCompat.getColor(this@TacitTestView.context, com.obrovan.yueai.R.color.color_tacit_transparent_purple)
                    this@TacitTestView.view?.findViewById<Button?>(R.id.rtn_answer1)?.setTextColor(textColor)
                    this@TacitTestView.view?.findViewById<Button?>(R.id.rtn_answer2)?.setTextColor(textColor)
                    this@TacitTestView.view?.findViewById<Button?>(R.id.rtn_answer3)?.setTextColor(textColor)
                    this@TacitTestView.view?.findViewById<Button?>(R.id.rtn_answer4)?.setTextColor(textColor)
                }, 500L)

                // Only the presenter sets presenterAnswered and refreshes the question via
                // setShowQuestion(); an answerer keeps the current screen and only gets a tip to
                // ask the matchmaker for the next question.
                if (mIsPresenter) {
                    // 主持人
                    presenterAnswered = true
                    setShowQuestion()
                    val tvTips = view?.findViewById<TextView?>(R.id.tv_answer_tips)
                    if (tvTips != null) {
                        tvTips.setVisibility(View.GONE)
                    }
                } else {
                    // 答题者
                    val submitTips = view?.findViewById<TextView?>(R.id.tv_answer_tips)
                    if (submitTips != null) {
                        submitTips.setText("答完了，快让红娘开始下一题")
                    }
                }
            }
        })
    }

    /**
     * 开始默契测试
     */
    private fun apiStartTacitQuest() {
        Logger.info(TAG, " apiStartTacitQuest() : mVideoRoomId = $mVideoRoomId")
        Logger.info(TAG, "apiStartTacitQuest() : mTargetIds ::")
        // mTargetIds is dereferenced here without a null check, so this path expects the targets
        // to be set before the game is started.
        for (id in mTargetIds!!) {
            Logger.info(TAG, "targetId :: id = $id")
        }

        val uploadIds = getUploadIds()

        // A null or empty upload list means no one to invite, so no start request is sent.
        if (uploadIds == null || uploadIds.isEmpty()) {
            return
        }

        PeachRoomHelper.startTacitQuest(mVideoRoomId!!, uploadIds,
                object : PeachListener<TacitNextQuestion> {

                    override fun onResponse(data: TacitNextQuestion?) {
                        handleNextQuestion(data)
                    }

                    override fun onFail(error: Throwable?) {
                        Logger.info(TAG, "apiStartTacitQuest :: onFail $error")
                        if (!ActivityUtils.isValid(context)) {
                            return
                        }
                        ApiClient.showFailure(context, "请求失败", error)
                        // mFlagProcessing is cleared only on failure or error; a successful
                        // response leaves it as it was.
                        mFlagProcessing = false
                    }

                    override fun onError(response: Response<TacitNextQuestion>) {
                        Logger.info(TAG, "apiStartTacitQuest ::  onError response = ${response.body()}")
                        if (!ActivityUtils.isValid(context)) {
                            return
                        }
                        ApiClient.showError(context, response)
                        mFlagProcessing = false
                    }

                    private fun handleNextQuestion(nextQuestion: TacitNextQuestion?) {
                        Logger.info(TAG, "apiStartTacitQuest :: onResponse :: nextQuestion :: $nextQuestion")
                        // A response without a question is ignored, and the view stays in its
                        // current state.
                        if (nextQuestion?.question == null) return
                        postDelayed(Runnable {
                            // The new question is assigned inside the delayed runnable, so
                            // curQuestion changes in the same step that switches the view to the
                            // answer screen (type 3, TYPE_SHOW_TEST).
                            curQuestion = nextQuestion
                            show(3)
                        }, 500L)
                    }
                })
    }

    /**
     * The width is given in dp, default 128, and converted to px; nothing happens if the view or
     * its ConstraintLayout params are null.
     */
    private fun changeBtnNextWidth(viewBtnNext: View?, i: Float = 128f) {
        val lp = viewBtnNext?.layoutParams as ConstraintLayout.LayoutParams?
        if (lp != null) {
            lp.width = DensityUtils.dp2px(i)
            viewBtnNext?.setLayoutParams(lp)
            viewBtnNext?.invalidate()
            viewBtnNext?.requestLayout()
        }
    }

    companion object {
        /**
         * Reasons a tacit game can end, held in mEndTacitType.
         */
        const val TYPE_END_TACIT_OTHER_UP = 1 // 对方主动挂断
        const val TYPE_END_TACIT_OTHER_DONW = 2 // 对方接入断网
        const val TYPE_END_TACIT_ME_UP = 3 // 自己主动挂断
        const val TYPE_END_TACIT_ME_DOWN = 4 // 自己断网
        const val TYPE_END_TACIT_CLOSE_ROOM = 5 // 房主关房
        const val TYPE_END_TACIT_OTHER_ERROR = 6 // 对方异常状态

        const val TYPE_END_TACIT_BUFFER_CLOSE = 7 // 对方关闭缓冲

        const val ANIM_TIME = 500L

        /**
         * Screen types passed to show(); 5 is the fail screen.
         */
        const val TYPE_SHOW_TIPS = 0           // 规则
        const val TYPE_SHOW_TIPS_BUFFER = 1    // 规则 - 缓冲开关
        const val TYPE_SHOW_SAMPLE = 2     // 例题
        const val TYPE_SHOW_TEST = 3       // 答题
        const val TYPE_SHOW_WIN = 4     // 胜利
        const val TYPE_SHOW_FAIL = 5
        const val TYPE_SHOW_HISTORY = 6 // 历史记录

        /**
         * Letters for the four answer options, matching rtn_answer1 to rtn_answer4 in order.
         */
        private val answerOptionTxt = arrayOf("A", "B", "C", "D")
        const val APPLY_PLAY = "我也要玩"
    }

}
