package com.daltavia.ui.live.base.view

import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Matrix
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.VelocityTracker
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieAnimationView
import com.daltavia.interfaces.NoDoubleClickListener

import app.core.base.sensors.SensorsTracker
import app.core.ui.common.callback.ResultCallback
import app.core.util.Logger2

import me.daltavia.R

import retrofit2.Call

/**
 * Controller for the tacit-test card overlay in the live room. It holds one inflated card at a
 * time in `view`, and the dialogs and rose animation that belong to it.
 */
class TacitTestView {
    private val TAG: String = TacitTestView::class.java.simpleName
    private var curQuestion: V3Question? = null
    var tacitClickListener: TacitClickListener? = null
    private var view: View? = null
    private val todayMidnightTime: Long
    private var loseAddFriendDialog: LoseAddFriendDialog? = null
    private var inviteAlertDialog: InviteAlertDialog? = null
    private var confessSuccessRoseView: ConfessSuccessRoseView? = null

    /**
     * Set when a card is shown and cleared on reset or after a result button's action. It is
     * volatile so a delayed task posted to a view sees the latest value.
     */
    @Volatile
    private var mFlagProcessing = false
    private var mCheckPopupDataRequest: Call<V2Member>? = null

    interface TacitClickListener {
        @Throws(Exception::class)
        fun onAnswerSubmit(targetId: String?)
        @Throws(Exception::class)
        fun onInviteRejected(targetId: String?)
    }

    /**
     * Inflates a new card, adds it to the activity's content container and records the current
     * question. Callers should clear any earlier card first, because this replaces `view` without
     * removing the old one.
     */
    @Throws(Exception::class)
    fun show(
        activity: Activity?,
        flag: String?,
        question: String?,
        questionId: String,
        showView: View?,
        hideExitIcon: Boolean
    ) {
        // Marked as processing before anything is inflated, so the flag is already set while the
        // card is being built.
        mFlagProcessing = true
        view = ViewInstrumentation.inflate(
            LayoutInflater.from(activity), R.layout.layout_live_room_tacit_test_dialog, null
        )
        // `hideExitIcon` selects both the background and which exit control appears. When true,
        // the win background and exit icon show and the escape row is hidden; when false, the
        // reverse.
        view?.setBackgroundResource(
            if (hideExitIcon) R.drawable.live_room_tacit_test_win_bg else R.drawable.live_room_tacit_test_lose_bg
        )
        view?.findViewById<ImageView>(R.id.iconExit)?.let {
            ViewUtil.hideShowView(
                if (hideExitIcon) ViewUtil.VISIBLE else ViewUtil.GONE, it
            )
        }
        view?.findViewById<ViewGroup>(R.id.layout_escape_lose)?.let {
            ViewUtil.hideShowView(
                if (hideExitIcon) ViewUtil.GONE else ViewUtil.VISIBLE, it
            )
        }
        view?.let {
            val tvTacitQuestion = it.findViewById<TextView>(R.id.tv_tacit_question)
            val ivQuestionRet = it.findViewById<ImageView>(R.id.iv_question_ret)
            CurrentMember.mine(activity)?.simple_question
            // A null question hides both the question text and its result tag. A non-null question
            // shows both.
            if (question != null) {
                // Shorter questions get a larger font: 14 characters or fewer use 21sp, 15 or more
                // use 18sp.
                if (question.length < 15) {
                    tvTacitQuestion.textSize = 21f
                } else {
                    tvTacitQuestion.textSize = 18f
                }
                tvTacitQuestion.text = "\"$question\""
                tvTacitQuestion.visibility = View.VISIBLE
            } else {
                tvTacitQuestion.visibility = View.GONE
            }
            if (question != null) {
                ivQuestionRet.visibility = View.VISIBLE
                ivQuestionRet.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity!!, R.drawable.live_room_guess_question_win_tag
                    )
                )
                // The tag shrinks for short questions. Lengths 7 to 8 scale to 0.6, lengths up to
                // 6 scale to 0.4, and longer ones keep the scale the layout sets.
                if (question != null && question.length <= 8 && question.length > 6) {
                    ivQuestionRet.scaleX = 0.6f
                    ivQuestionRet.scaleY = 0.6f
                } else if (question != null && question.length <= 6) {
                    ivQuestionRet.scaleX = 0.4f
                    ivQuestionRet.scaleY = 0.4f
                }
                tvTacitQuestion.gravity = Gravity.CENTER
            } else {
                ivQuestionRet.visibility = View.GONE
                tvTacitQuestion.gravity = Gravity.CENTER
            }
        }
        // The card spans the screen width minus 32dp, for example 1080px minus 96px at 3x density,
        // which gives 984px.
        val width = ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(32f)
        val lp = FrameLayout.LayoutParams(width, WindowManager.LayoutParams.WRAP_CONTENT)
        // The card is attached only when the activity and its content container exist. Otherwise
        // `view` stays detached.
        activity?.findViewById<ViewGroup>(R.id.content)?.addView(view, lp)
        curQuestion = TacitQuestion(flag, question, questionId)
        // Looks up the system navigation bar height. It stays 0 when the dimension resource is not
        // found.
        val resId = activity?.resources?.getIdentifier("nav_bar_height", "dimen", "android")
        var navigationBarHeight = 0
        if (resId != null && resId > 0) {
            navigationBarHeight = activity!!.resources.getDimensionPixelSize(resId)
        }
        // The request is kept so `onDestroy` can cancel it. Its first argument records whether the
        // card was opened from a `PopupMic`.
        mCheckPopupDataRequest =
            ApiService.getInstance().checkGuessPopupData(showView is PopupMic, false)
        val applicationContext = RingToneUtils.getContextInstance(activity)
        view?.findViewById<LinearLayout>(R.id.ll_notice)?.let {
            // The notice row shows only when media audio is not active. It is hidden again if its
            // text is empty, so an empty banner is never left visible.
            it.visibility = ViewUtil.getHideShowViewState(!RingToneUtils.isMediaAudio(applicationContext))
            if (it.visibility == View.VISIBLE) {
                view?.findViewById<TextView>(R.id.tv_notice)?.let { tvNotice ->
                    if (tvNotice.text.isNullOrEmpty()) {
                        ViewUtil.hideShowView(ViewUtil.GONE, it)
                    }
                }
            }
            view?.findViewById<ImageView>(R.id.iv_notice_close)?.setOnClickListener {
                ViewUtil.hideShowView(ViewUtil.GONE, it)
            }
        }
        // `showView` must be a `PopupMic` when it is not null, because the cast throws otherwise.
        // Its image's window Y position, minus the hint offset, and its measured height are saved
        // for later layout.
        showView?.let {
            val xLocation = IntArray(2)
            val popupMic = it as PopupMic
            popupMic.imageView.getLocationInWindow(xLocation)
            var yHint = xLocation[1]
            activity?.resources?.getDimension(R.dimen.live_guess_text_notice_hite)?.toInt()?.let { dp ->
                yHint -= dp
            }
            SP.putPropertyInt(SP.KEY_S_USER_GUESS_HEIGHT, yHint)
            SP.putPropertyInt(SP.KEY_S_USER_POPUP_HEIGHT, ScreenUtils.getMeasuredHeight(it, false))
        }
    }

    /**
     * Turns the shown card into the history-result state with a draggable card, a rose animation
     * and a relation check for `targetId`. This does nothing if no card is shown.
     */
    fun setShowHistory(question: String, targetId: String) {
        if (view != null) {
            view?.let {
                val tvTacitQuestion = it.findViewById<TextView>(R.id.tv_tacit_question)
                val ivQuestionRet = it.findViewById<ImageView>(R.id.iv_question_ret)
                it.findViewById<TextView>(R.id.tv_history_opt)?.visibility = View.GONE
                it.findViewById<TextView>(R.id.tv_btn_celebrate)?.visibility = View.VISIBLE
                it.findViewById<ConstraintLayout>(R.id.btn_celebrate)?.visibility = View.VISIBLE
                // This click handler is only a default. `HistoryRelationCallback` replaces it once
                // the relation result arrives.
                it.findViewById<ConstraintLayout>(R.id.btn_celebrate)?.setOnClickListener(HistoryRelationCallback().HistoryCelebrateClickListener(targetId))
                val xDragLayout = it.findViewById<XDragLayout>(R.id.drag_layout)
                xDragLayout.isAlphaGradient = true
                xDragLayout.setEnableDrag(true)
                xDragLayout.setDragOrientation(XDragLayout.DRAG_ALL)
                xDragLayout.let { layout ->
                    val matrix = Matrix()
                    val width = ScreenUtils.getScreenWidth()
                    val height = ScreenUtils.dp2px(400f)
                    matrix.postTranslate(0f, 0f)
                    // The X scale comes from screen width divided by 400dp.
                    matrix.postScale((width / height).toFloat(), 1f, 0f, 0f)
                    // The release matrix is the base matrix turned 15 degrees.
                    val rotationMatrix = Matrix(matrix).apply { postRotate(15f) }
                    val item = XDragItem(it, matrix, rotationMatrix).apply {
                        releaseAnim = true
                        releaseAlpha = true
                    }
                    layout.addDragItem(item)
                }
                xDragLayout.setDragItemListener(object : XDragLayout.DragItemListener {
                    override fun onDragDirection(@XDragLayout.DragDirection direction: Int, viewState: XDragLayout.ViewState?) {
                        // Dragging the card away in any direction dismisses it. This goes through
                        // `hide`, so the current question is dropped too.
                        this@TacitTestView.hide()
                    }
                    override fun onFling(tracker: VelocityTracker?) {}
                    override fun onDragProcess(process: Float, viewState: XDragLayout.ViewState?) {}
                    override fun onDragged(viewState: XDragLayout.ViewState?) {}
                    override fun onCancel(viewState: XDragLayout.ViewState?) {}
                })
                tvTacitQuestion.text = "\"$question\""
                confessSuccessRoseView = ConfessSuccessRoseView()
                val testView = confessSuccessRoseView?.getTestView(it.context)
                val dp300 = ScreenExtKt.dp2px(300)
                if (testView != null) {
                    ScreenExtKt.dp2px(300)
                }
                // The rose view is sized at 300 by 300dp and inserted at child index 1 of the
                // container, which places it above the first child. Clipping is turned off so the
                // animation can draw past the container's bounds.
                val lp = ConstraintLayout.LayoutParams(dp300, dp300)
                testView?.layoutParams = lp
                it.findViewById<ConstraintLayout>(R.id.contain_layout)?.let { layout ->
                    layout.clipChildren = false
                    layout.addView(testView, 1)
                }
                confessSuccessRoseView?.startCardRain()
                val historyRelationPresenter = HistoryRelationPresenter()
                historyRelationPresenter.setCallback(
                    HistoryRelationCallback(),
                    it.context
                )
                // Starts the relation check. Its callback sets the button label, rose cost and
                // click target.
                historyRelationPresenter.startTest(targetId, true)
            }
        }
    }

    /**
     * Works like `setShowHistory`, but also shows the next button, uses the win tag image, and
     * lets `WinRelationCallback` handle the result.
     */
    fun setShowWin(question: String, targetId: String) {
        if (view != null) {
            view?.let {
                val tvTacitQuestion = it.findViewById<TextView>(R.id.tv_tacit_question)
                val ivQuestionRet = it.findViewById<ImageView>(R.id.iv_question_ret)
                it.findViewById<TextView>(R.id.tv_history_opt)?.visibility = View.GONE
                it.findViewById<TextView>(R.id.tv_btn_celebrate)?.visibility = View.VISIBLE
                it.findViewById<ConstraintLayout>(R.id.btn_celebrate)?.visibility = View.VISIBLE
                it.findViewById<ConstraintLayout>(R.id.btn_celebrate)?.setOnClickListener(HistoryRelationCallback().HistoryCelebrateClickListener(targetId))
                it.findViewById<TextView>(R.id.tv_btn_history_next)?.visibility = View.VISIBLE
                val xDragLayout = it.findViewById<XDragLayout>(R.id.drag_layout)

                // Configure drag layout
                xDragLayout.let { layout ->
                    layout.isAlphaGradient = true
                    layout.setEnableDrag(true)
                    layout.setDragOrientation(XDragLayout.DRAG_ALL)
                    val matrix = Matrix()
                    val width = ScreenUtils.getScreenWidth()
                    val height = ScreenUtils.dp2px(400f)
                    matrix.postTranslate(0f, 0f)
                    matrix.postScale((width / height).toFloat(), 1f, 0f, 0f)
                    val rotationMatrix = Matrix(matrix).apply { postRotate(15f) }
                    val item = XDragItem(it, matrix, rotationMatrix).apply {
                        releaseAnim = true
                        releaseAlpha = true
                    }
                    layout.addDragItem(item)
                    layout.setDragItemListener(object : XDragLayout.DragItemListener {
                        override fun onDragProcess(process: Float, viewState: XDragLayout.ViewState?) {}
                        override fun onDragged(viewState: XDragLayout.ViewState?) {}
                        override fun onCancel(viewState: XDragLayout.ViewState?) {}
                        override fun onDragDirection(@XDragLayout.DragDirection direction: Int, viewState: XDragLayout.ViewState?) {
                            this@TacitTestView.hide()
                        }
                        override fun onFling(tracker: VelocityTracker?) {}
                    })
                }

                // Configure TextView for question
                tvTacitQuestion?.let { tv ->
                    tv.text = "\"$question\""
                    tv.gravity = Gravity.CENTER
                }

                // Configure ImageView for question result
                ivQuestionRet?.setImageDrawable(
                    ContextCompat.getDrawable(
                        view!!.context,
                        R.drawable.live_room_guess_history_win_tag
                    )
                )

                // Initialize ConfessSuccessRoseView
                confessSuccessRoseView = ConfessSuccessRoseView()
                val testView = confessSuccessRoseView?.getTestView(it.context)
                val dp300 = ScreenExtKt.dp2px(300)
                testView?.layoutParams = ConstraintLayout.LayoutParams(dp300, dp300)

                it.findViewById<ConstraintLayout>(R.id.contain_layout)?.let { layout ->
                    layout.clipChildren = false
                    layout.addView(testView, 1)
                }
                confessSuccessRoseView?.startCardRain()

                val historyRelationPresenter = HistoryRelationPresenter()
                historyRelationPresenter.setCallback(
                    WinRelationCallback(),
                    it.context
                )
                historyRelationPresenter.startTest(targetId, true)
            }
        }
    }

    /**
     * Returns true when the test flag is on. Otherwise the popup is allowed when the member has no
     * positive refuse time, and a null member counts as 0.
     */
    fun checkFirstPop(data: SmallTeamMember?): Boolean {
        if (Constant.IS_TEST_POP) {
            return true
        }
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The elvis operator binds tighter than the comparison, so this reads as (refuse_time
            // ?: 0) <= 0.
            data?.refuse_time ?: 0 <= 0
        } else true
    }

    /**
     * Switches an existing card to the lose layout. It shows the exit icon and escape row, and
     * plays the looping hand guide animation.
     */
    fun changeToLoseQuestionShow(activity: Activity?, question: String?, targetId: String?) {
        view?.findViewById<ImageView>(R.id.iconExit)?.visibility = View.VISIBLE
        view?.findViewById<TextView>(R.id.tvTacitQuestion)?.text = question
        view?.findViewById<ImageView>(R.id.ivQuestionRet)?.setImageDrawable(
            activity?.let { ContextCompat.getDrawable(it, R.drawable.live_room_guess_history_win_tag) }
        )
        val question1 = activity?.let {
            CurrentMember.mine(it)?.simple_question?.question
        }

        view?.findViewById<RelativeLayout>(R.id.layout_escape_lose)?.visibility = View.VISIBLE
        view?.findViewById<LottieAnimationView>(R.id.guideHandAnimation)?.let { lottieAnimationView ->
            lottieAnimationView.visibility = View.VISIBLE
            lottieAnimationView.setAnimation("lottie/live_guess_result_down_hand.json")
            lottieAnimationView.imageAssetsFolder = "lottie/images/"
            lottieAnimationView.repeatCount = ValueAnimator.INFINITE
            lottieAnimationView.playAnimation()
        }
        view?.let { rootView ->
            if (question1 != null) {
                if (question1.length <= 8) {
                    rootView.findViewById<ImageView>(R.id.ivQuestionRet)?.scaleX = 0.6f
                } else if (question1.length <= 6) {
                    rootView.findViewById<ImageView>(R.id.ivQuestionRet)?.scaleX = 0.4f
                }
            }
        }
        // Exiting from the lose state hides the card and clears the processing flag, so a new card
        // can be started.
        view?.findViewById<ImageView>(R.id.iconExit)?.setOnClickListener {
            hide()
            mFlagProcessing = false
        }
    }

    /**
     * Builds a `V3Question` from the values passed to `show`, so the getters can return them
     * later.
     */
    private inner class TacitQuestion(flag: String?, question: String?, questionId: String) : V3Question() {
        init {
            this.flag = flag
            this.content = question
            this.id = questionId
        }
    }

    /**
     * Full reset between rounds. It clears the flag and question, dismisses the invite dialog,
     * hides the card, and releases the rose animation and lose dialog.
     */
    fun timerReset(activity: AppCompatActivity?){
        mFlagProcessing = false
        curQuestion = null
        if (inviteAlertDialog != null && inviteAlertDialog!!.isDialogShowing()) {
            inviteAlertDialog!!.dismissDialog()
        }
        inviteAlertDialog = null
        hide()
        confessSuccessRoseView?.onDestroy()
        confessSuccessRoseView = null
        loseAddFriendDialog?.hide()
        loseAddFriendDialog = null

    }

    /**
     * Hides the card and drops both references. Later lookups through `view` become no-ops, but
     * the card stays attached to its parent.
     */
    private fun hide() {
        view?.visibility = View.GONE
        curQuestion = null
        view = null
    }


    fun getCurQuestion(): V3Question? {
        return curQuestion
    }

    fun getQuestionId(): String? {
        return curQuestion?.getId()
    }

    fun getQuestionContent(): String? {
        return curQuestion?.getContent()
    }

    fun onDestroy(activity: Activity?) {
        // The popup-data request is cancelled only when it reports as executed.
        if (mCheckPopupDataRequest != null && mCheckPopupDataRequest!!.isExecuted) {
            mCheckPopupDataRequest!!.cancel()
        }
        if (loseAddFriendDialog != null) {
            loseAddFriendDialog!!.hide()
            loseAddFriendDialog = null
        }
        if (inviteAlertDialog != null) {
            inviteAlertDialog!!.dismissDialog()
            inviteAlertDialog = null
        }


        // Removes any rose-purchase dialog that was attached inside the card before the card is
        // released.
        view?.let { view ->
            val buyRoseDialog = view.findViewById<BuyRoseAndCanAddFriendDialog>(R.id.buyRoseDialog)
            if (buyRoseDialog != null) {
                (view as? ViewGroup)?.removeView(buyRoseDialog)
            }

        }
        if (confessSuccessRoseView != null) {
            confessSuccessRoseView!!.onDestroy()
            confessSuccessRoseView = null
        }
        view = null
    }

    /**
     * Handles the relation result for the history card. `canAddFriend` must be a Boolean and
     * `targetId` must be a String, because the casts throw otherwise.
     */
    private inner class HistoryRelationCallback internal constructor() : ResultCallback {
        override fun call(canAddFriend: Any, targetId: Any) {
            applyHistoryRelationState(canAddFriend as Boolean, targetId as String)
        }

        internal fun applyHistoryRelationState(canAddFriend: Boolean, targetId: String) {
            // When friendship is possible, the button becomes add-friend at 54 roses. Otherwise it
            // becomes celebrate at 10 roses.
            if (canAddFriend) {
                view?.findViewById<TextView>(R.id.tv_btn_celebrate)?.text =
                    "加好友"
                view?.findViewById<TextView>(R.id.tv_roses_cost2)?.visibility =
                    View.VISIBLE
                view?.findViewById<ImageView>(R.id.iv_btn_rose2)?.visibility =
                    View.VISIBLE
                view?.findViewById<TextView>(R.id.tv_roses_cost2)?.text =
                    "54玫瑰"
                view?.findViewById<ConstraintLayout>(R.id.btn_celebrate)?.setOnClickListener(HistoryAddFriendClickListener(targetId))
            } else {
                view?.findViewById<TextView>(R.id.tv_btn_celebrate)?.text =
                    "庆祝一下"
                view?.findViewById<ImageView>(R.id.iv_btn_rose2)?.visibility =
                    View.VISIBLE
                view?.findViewById<TextView>(R.id.tv_roses_cost2)?.visibility =
                    View.VISIBLE
                view?.findViewById<TextView>(R.id.tv_roses_cost2)?.text =
                    "10玫瑰"
                view?.findViewById<ConstraintLayout>(R.id.btn_celebrate)?.setOnClickListener(HistoryCelebrateClickListener(targetId))
            }
        }

        inner class HistoryCelebrateClickListener internal constructor(
            private val targetId: String
        ) : NoDoubleClickListener() {
            /**
             * Hides the card and clears state first. The listener callback then runs 500ms later
             * on the clicked view's handler.
             */
            override fun onNoDoubleClick(v: View?) {
                hide()
                mFlagProcessing = false
                curQuestion = null
                // If `v` is null, nothing is posted and the listener is never called.
                v?.postDelayed(HistoryCelebrateTask(), 500)
                SensorsTracker.trackerInstance.trackClick(
                    "默契游戏答题记录（用户）",
                    "bottom",
                    "庆祝一下"
                )
            }

            private inner class HistoryCelebrateTask : Runnable {
                override fun run() {
                    tacitClickListener?.onAnswerSubmit(targetId)
                }
            }
        }

        private inner class HistoryAddFriendClickListener internal constructor(
            private val targetId: String
        ) : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                hide()
                mFlagProcessing = false
                curQuestion = null
                v?.postDelayed(HistoryAddFriendTask(), 500)
                SensorsTracker.trackerInstance.trackClick(
                    "默契游戏答题记录（用户）",
                    "bottom",
                    "加好友"
                )
            }

            private inner class HistoryAddFriendTask : Runnable {
                override fun run() {
                    tacitClickListener?.onInviteRejected(targetId)
                }
            }
        }
    } //end HistoryRelationCallback

    /**
     * Handles the relation result for the win card. It uses the same cast rules as
     * `HistoryRelationCallback`, but updates the win content text and the next button.
     */
    private inner class WinRelationCallback internal constructor() : ResultCallback {

        override fun call(canAddFriend: Any, targetId: Any) {
            applyWinRelationState(canAddFriend as Boolean, targetId as String)
        }

        internal fun applyWinRelationState(canAddFriend: Boolean, targetId: String) {
            val tag = TAG
            Logger2.log(tag, "checkRelation  :: call canAddFriend = $canAddFriend, targetId = $targetId")
            if (canAddFriend) {
                view?.findViewById<TextView>(R.id.tv_win_content)?.text =
                    "邀请双方成为彼此的好友吧！"
                view?.findViewById<TextView>(R.id.tv_btn_next)?.text =
                    "加好友"
                view?.findViewById<TextView>(R.id.tv_roses_cost)?.visibility =
                    View.VISIBLE
                view?.findViewById<ImageView>(R.id.iv_btn_rose)?.visibility =
                    View.VISIBLE
                view?.findViewById<TextView>(R.id.tv_roses_cost)?.text =
                    "54玫瑰"
                view?.findViewById<ConstraintLayout>(R.id.btn_next)?.setOnClickListener(WinAddFriendClickListener(targetId))
            } else {
                view?.findViewById<TextView>(R.id.tv_btn_next)?.text =
                    "庆祝一下"
                view?.findViewById<TextView>(R.id.tv_roses_cost)?.visibility =
                    View.VISIBLE
                view?.findViewById<TextView>(R.id.tv_roses_cost)?.text =
                    "10玫瑰"
                view?.findViewById<TextView>(R.id.tv_win_content)?.text =
                    "赠送礼物庆祝一下吧！"
                view?.findViewById<ImageView>(R.id.iv_btn_rose)?.visibility =
                    View.VISIBLE
                view?.findViewById<ConstraintLayout>(R.id.btn_next)?.setOnClickListener(WinCelebrateClickListener(targetId))
            }
        }

        private inner class WinCelebrateClickListener internal constructor(
            private val targetId: String
        ) : NoDoubleClickListener() {
            /**
             * Unlike the history listeners, this keeps `mFlagProcessing` set until the delayed
             * task has called the listener.
             */
            override fun onNoDoubleClick(v: View?) {
                hide()
                curQuestion = null
                v?.postDelayed(WinCelebrateTask(), 500)
                SensorsTracker.trackerInstance.trackClick(
                    "默契游戏答题记录（用户）",
                    "bottom",
                    "庆祝一下"
                )
            }

            private inner class WinCelebrateTask : Runnable {
                override fun run() {
                    tacitClickListener?.onAnswerSubmit(targetId)
                    mFlagProcessing = false
                }
            }
        }

        private inner class WinAddFriendClickListener internal constructor(
            private val targetId: String
        ) : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                hide()
                curQuestion = null
                v?.postDelayed(WinAddFriendTask(), 500)
                SensorsTracker.trackerInstance.trackClick(
                    "默契游戏答题记录（用户）",
                    "bottom",
                    "加好友"
                )
            }

            private inner class WinAddFriendTask : Runnable {
                override fun run() {
                    tacitClickListener?.onInviteRejected(targetId)
                    mFlagProcessing = false
                }
            }
        }
    } //end WinRelationCallback

    companion object {
        /**
         * Returns how many milliseconds remain until the expected start time, or 0 once that time
         * has passed. A null member counts as start time 0, which gives 0.
         */
        private fun checkPopDataDelayTime(data: SmallTeamMember?): Long {
            val startTime = data?.expect_start_time ?: 0L
            val currentTime = System.currentTimeMillis()
            return if (currentTime - startTime >= 0) {
                0L
            } else startTime - currentTime
        }
    }

    init {
        todayMidnightTime = TimeUtil.todayMidnightTime()
    }
}
