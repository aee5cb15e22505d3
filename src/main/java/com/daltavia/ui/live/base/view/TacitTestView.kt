/*
 * Runs a question-and-answer game overlay for a live video room, where each result counts how many
 * answers two people had in common. It works in two separate flows. In the first, the public
 * show(activity, …) inflates a standalone card into the activity's content container.
 * setShowHistory(question, targetId) or setShowWin(question, targetId) later turn that card into a
 * draggable result card, and HistoryRelationCallback or WinRelationCallback relabel its button
 * from a friendship lookup. In the second, this RelativeLayout is the game: setInitData or
 * showStartTacit record the room, the participant ids and the presenter role, then
 * showNextQuestion, showQuestNotInGame and tryEndTacitGame hide the view, wait 500 ms and call the
 * private show(type), which animates in and fills one panel. Both flows share view, curQuestion
 * and the mFlagProcessing flag, while answers, starts, next-question and end requests go through
 * PeachRoomHelper and outcomes reach the host through TacitClickListener.
 */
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
import android.content.Context
import android.view.animation.Animation
import android.widget.Button
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.live.video.bean.TacitNextQuestion
import app.media.file.ActivityUtils
import app.media.file.DensityUtils
import app.core.ui.live.view.callback.FloatViewCallback
import app.core.base.log.Logger
import app.relation.config.PeachListener
import app.relation.config.PeachRoomHelper
import app.network.api.ApiClient
import retrofit2.Response
import app.media.file.TextUtils2
import app.core.network.api.callback.ApiCallback
import com.obrovan.yueai.R as ColorR
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.account.bean.BaseMemberBean
import com.daltavia.model.ext.ExtCurrentMember
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnimationUtils
import com.daltavia.core.account.RelationshipButtonManager
import com.daltavia.ui.me.bean.RelationshipStatus
import com.daltavia.view.common.CustomLoadingButton
import me.daltavia.R as DaltaviaR
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import com.daltavia.ui.live.video.bean.TacitResultItem
import com.daltavia.view.common.CustomRecyclerView
import app.base.util.ALog
import app.util.ImageLoader
import app.util.PrefUtils
import lib.base.common.utils.TimeUtil
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import java.util.ArrayList
import u.r
import com.daltavia.view.common.MarqueeView
import image.load.transform.corner.RoundedCornerTransform
import me.daltavia.R as IdR
import android.util.AttributeSet
import android.view.animation.AlphaAnimation
import android.view.animation.TranslateAnimation
import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.ui.live.video.bean.TacitResultItem.TacitHistoryItem

/**
 * There are two constructors. The one-argument form marks the view as already joined (joinGame and
 * mIsInGame true) and then calls init(). The AttributeSet form only calls init(). Kotlin runs
 * every property initializer and the init block before either constructor body, so the false
 * initializers of joinGame and mIsInGame further down cannot overwrite what a constructor body
 * sets.
 */
class TacitTestView : RelativeLayout {
    private val TAG: String = TacitTestView::class.java.simpleName
    /**
     * Both flows share this question. show(activity, …) stores a TacitQuestion here, and
     * showNextQuestion, showQuestNotInGame and the start and next-question replies store server
     * questions. The panel setters read its order, total, options, same and result fields. The
     * celebrate, replay and join clicks, timerReset and onDetachedFromWindow set it back to null.
     */
    private var curQuestion: V3Question? = null
    var tacitClickListener: TacitClickListener? = null
    /**
     * Root that every lookup in this class searches. init() sets it to this view itself, and
     * show(activity, …) replaces it with the standalone card. onDestroy sets it to null, after
     * which every view?. lookup, and hide(), does nothing.
     */
    private var view: View? = null
    private val todayMidnightTime: Long
    /**
     * This class only dismisses and drops these dialogs and the rose view, in timerReset and
     * onDestroy. A new rose view is created by each setShowHistory(question, targetId) or
     * setShowWin(question, targetId) call.
     */
    private var loseAddFriendDialog: LoseAddFriendDialog? = null
    private var inviteAlertDialog: InviteAlertDialog? = null
    private var confessSuccessRoseView: ConfessSuccessRoseView? = null

    /**
     * Marks that a card is on screen or a round is running. show(activity, …), setFirstTips,
     * setShowSample and setShowTipsBuffer set it, and the close, quit, acknowledge, celebrate,
     * end-game and failure paths clear it. tryEndTacitGame does nothing while it is false, so an
     * end signal that arrives after the user has left raises no fail page. Volatile makes writes
     * from posted runnables and network callbacks visible to every thread that reads it.
     */
    @Volatile
    private var mFlagProcessing = false
    /**
     * Held only so that onDestroy can cancel it. Each call to show(activity, …) replaces it with a
     * new request.
     */
    private var mCheckPopupDataRequest: Call<V2Member>? = null

    /**
     * Host callbacks. onAnswerSubmit and onInviteRejected receive the other party's id from the
     * celebrate and add-friend buttons, 500 ms after the card hides. onStart asks the host to join
     * a game, and onFinish asks for a new round. onClose fires when an out-animation ends.
     * onAnswerSelected is called only with the laid-out panel height in pixels, not with an answer
     * index.
     */
    interface TacitClickListener {
        @Throws(Exception::class)
        fun onAnswerSubmit(targetId: String?)
        @Throws(Exception::class)
        fun onInviteRejected(targetId: String?)
        fun onStart()
        fun onAnswerSelected(answer: Int)
        fun onClose()
        fun onFinish()
    }

    /**
     * Builds the standalone result card and adds it to the activity's content container, at the
     * screen width minus 32 dp. hideExitIcon chooses between the win and lose backgrounds.
     * activity must be non-null whenever question is non-null, because the result tag drawable is
     * loaded through activity!!. A non-null showView must be a PopupMic, because it is cast
     * without a check.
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
        // From here on tryEndTacitGame treats the game as active.
        mFlagProcessing = true
        // The card is a fresh layout with no parent, and it replaces whatever view held before,
        // including the root that init() inflated. Later lookups, such as those in
        // setShowWin(question, targetId), therefore search this card.
        view = ViewInstrumentation.inflate(
            LayoutInflater.from(activity), R.layout.layout_live_room_tacit_test_dialog, null
        )
        view?.setBackgroundResource(
            if (hideExitIcon) R.drawable.live_room_tacit_test_win_bg else R.drawable.live_room_tacit_test_lose_bg
        )
        // The exit icon and the escape layout are mutually exclusive. With hideExitIcon true the
        // exit icon shows and layout_escape_lose hides, and false gives the reverse.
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
            if (question != null) {
                // Shorter questions get larger text: 14 characters or fewer use 21 sp, and 15 or
                // more use 18 sp. The text is then wrapped in double quotes.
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
            // The result tag appears only when there is a question, and it shrinks for short text.
            // Seven or eight characters scale it to 0.6, six or fewer to 0.4, and nine or more
            // keep the layout's scale. For example, a five-character question gives 0.4.
            if (question != null) {
                ivQuestionRet.visibility = View.VISIBLE
                ivQuestionRet.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity!!, R.drawable.live_room_guess_question_win_tag
                    )
                )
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
        // Card width in pixels. On a 1080 px screen where dp2px(32f) yields 96 px, the card is 984
        // px wide, and its height wraps the content.
        val width = ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(32f)
        val lp = FrameLayout.LayoutParams(width, WindowManager.LayoutParams.WRAP_CONTENT)
        activity?.findViewById<ViewGroup>(R.id.content)?.addView(view, lp)
        // Storing the question here is what getCurQuestion, getQuestionId and getQuestionContent
        // return. These getters read the same field the in-view game uses, so a later
        // showNextQuestion overwrites this value.
        curQuestion = TacitQuestion(flag, question, questionId)
        val resId = activity?.resources?.getIdentifier("nav_bar_height", "dimen", "android")
        var navigationBarHeight = 0
        if (resId != null && resId > 0) {
            navigationBarHeight = activity!!.resources.getDimensionPixelSize(resId)
        }
        // The first argument is true only when showView is a PopupMic. The returned call is kept
        // only for cancellation in onDestroy.
        mCheckPopupDataRequest =
            ApiService.getInstance().checkGuessPopupData(showView is PopupMic, false)
        val applicationContext = RingToneUtils.getContextInstance(activity)
        // The notice row's visibility comes from getHideShowViewState applied to the negated
        // isMediaAudio result. If that makes the row visible but tv_notice holds no text, the row
        // is hidden again, so an empty notice is never left on screen.
        view?.findViewById<LinearLayout>(R.id.ll_notice)?.let {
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
        // Saves where the mic popup sits, into SP for other readers. The first value is the popup
        // image's top y in window coordinates minus the live_guess_text_notice_hite dimension, and
        // the second is the popup's measured height. For example, a y of 900 px and a 60 px
        // dimension store 840.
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
     * Turns the card built by show(activity, …) into a history card, and does nothing when no card
     * exists. The celebrate button first gets a celebrate listener. HistoryRelationPresenter then
     * reports through HistoryRelationCallback whether a friend request is possible, and the button
     * is rebound accordingly. Every call adds another drag item and another rose view.
     */
    fun setShowHistory(question: String, targetId: String) {
        if (view != null) {
            view?.let {
                val tvTacitQuestion = it.findViewById<TextView>(R.id.tv_tacit_question)
                val ivQuestionRet = it.findViewById<ImageView>(R.id.iv_question_ret)
                it.findViewById<TextView>(R.id.tv_history_opt)?.visibility = View.GONE
                it.findViewById<TextView>(R.id.tv_btn_celebrate)?.visibility = View.VISIBLE
                it.findViewById<ConstraintLayout>(R.id.btn_celebrate)?.visibility = View.VISIBLE
                it.findViewById<ConstraintLayout>(R.id.btn_celebrate)?.setOnClickListener(HistoryRelationCallback().HistoryCelebrateClickListener(targetId))
                // The card view itself becomes the drag item. The item holds a base matrix and a
                // copy rotated a further 15 degrees, with releaseAnim and releaseAlpha switched
                // on.
                val xDragLayout = it.findViewById<XDragLayout>(R.id.drag_layout)
                xDragLayout.isAlphaGradient = true
                xDragLayout.setEnableDrag(true)
                xDragLayout.setDragOrientation(XDragLayout.DRAG_ALL)
                xDragLayout.let { layout ->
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
                }
                // Only the direction callback acts, hiding the card. The fling, progress, drag-end
                // and cancel callbacks are left empty.
                xDragLayout.setDragItemListener(object : XDragLayout.DragItemListener {
                    override fun onDragDirection(@XDragLayout.DragDirection direction: Int, viewState: XDragLayout.ViewState?) {
                        // Dragging the card away in any direction dismisses it through `hide`.
                        this@TacitTestView.hide()
                    }
                    override fun onFling(tracker: VelocityTracker?) {}
                    override fun onDragProcess(process: Float, viewState: XDragLayout.ViewState?) {}
                    override fun onDragged(viewState: XDragLayout.ViewState?) {}
                    override fun onCancel(viewState: XDragLayout.ViewState?) {}
                })
                tvTacitQuestion.text = "\"$question\""
                // A new rose view replaces the field on every call, so timerReset and onDestroy
                // only destroy the latest one.
                confessSuccessRoseView = ConfessSuccessRoseView()
                val testView = confessSuccessRoseView?.getTestView(it.context)
                val dp300 = ScreenExtKt.dp2px(300)
                if (testView != null) {
                    ScreenExtKt.dp2px(300)
                }
                // The rose view is a 300 by 300 dp square inserted at child index 1 of
                // contain_layout. Turning clipChildren off lets it draw beyond that layout's
                // bounds.
                val lp = ConstraintLayout.LayoutParams(dp300, dp300)
                testView?.layoutParams = lp
                it.findViewById<ConstraintLayout>(R.id.contain_layout)?.let { layout ->
                    layout.clipChildren = false
                    layout.addView(testView, 1)
                }
                confessSuccessRoseView?.startCardRain()
                // The presenter reports back through HistoryRelationCallback.call. call casts its
                // arguments to Boolean and String, so they must arrive with exactly those types.
                val historyRelationPresenter = HistoryRelationPresenter()
                historyRelationPresenter.setCallback(
                    HistoryRelationCallback(),
                    it.context
                )
                historyRelationPresenter.startTest(targetId, true)
            }
        }
    }

    /**
     * Performs the same card conversion as setShowHistory(question, targetId), and also shows the
     * next-question text and the history win tag. The relation result goes to WinRelationCallback,
     * which rebinds btn_next rather than btn_celebrate. btn_celebrate therefore keeps the
     * celebrate listener set here.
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
     * Returns true whenever the test flag is on. Otherwise, on API 21 and above, it returns true
     * only when refuse_time is zero or negative. Elvis binds tighter than <=, so the check reads
     * (refuse_time ?: 0) <= 0: a null member or a null refuse_time gives true, and a refuse_time
     * of 5 gives false. Below API 21 the result is always true.
     */
    fun checkFirstPop(data: SmallTeamMember?): Boolean {
        if (Constant.IS_TEST_POP) {
            return true
        }
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            data?.refuse_time ?: 0 <= 0
        } else true
    }

    /**
     * Switches the card to the lose layout. It shows the exit icon and the escape layout, loops
     * the downward-hand Lottie animation indefinitely and sets the question text. Tapping exit
     * hides the card and clears the processing flag.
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
                // The length used here is that of the current member's saved simple question, not
                // the question argument. Eight characters or fewer narrow the result tag to 0.6,
                // and only scaleX changes.
                if (question1.length <= 8) {
                    rootView.findViewById<ImageView>(R.id.ivQuestionRet)?.scaleX = 0.6f
                } else if (question1.length <= 6) {
                    rootView.findViewById<ImageView>(R.id.ivQuestionRet)?.scaleX = 0.4f
                }
            }
        }
        view?.findViewById<ImageView>(R.id.iconExit)?.setOnClickListener {
            hide()
            mFlagProcessing = false
        }
    }

    /**
     * Wraps the three show(activity, …) arguments as a V3Question so that the getters can read
     * them. Only flag, content and id are assigned.
     */
    private inner class TacitQuestion(flag: String?, question: String?, questionId: String) : V3Question() {
        init {
            this.flag = flag
            this.content = question
            this.id = questionId
        }
    }

    /**
     * Ends the card session. It clears the flag and the question and dismisses the invite dialog
     * only if it is showing, but always drops it. It then hides the card and destroys and drops
     * the rose view and the lose dialog. view is kept, so a later setShowWin or setShowHistory
     * still finds the card.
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
     * Hides the card. It keeps `view` and the current question, so the page shown after a hide
     * is looked up in the same card and reads the question set before it.
     */
    private fun hide() {
        view?.visibility = View.GONE
    }


    fun getCurQuestion(): V3Question? {
        return curQuestion
    }

    /**
     * Both getters read the stored question. They return null before show(activity, …) has run,
     * and after timerReset, a celebrate click or onDetachedFromWindow has cleared it.
     */
    fun getQuestionId(): String? {
        return curQuestion?.getId()
    }

    fun getQuestionContent(): String? {
        return curQuestion?.getContent()
    }

    /**
     * Releases everything tied to the card. The popup request is cancelled only once Retrofit
     * reports it as executed, that is, after execute or enqueue. Setting view to null comes last,
     * and from then on every view?. lookup in this class, hide() included, is a no-op.
     */
    fun onDestroy(activity: Activity?) {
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


        // Removes a buy-rose dialog found under the root. The safe cast turns this into a no-op
        // when the root is not a ViewGroup.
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
     * Relabels btn_celebrate on the history card from a friendship check. call receives untyped
     * arguments and casts them to Boolean and String. The listeners are inner classes so that they
     * can reach the card, the flag and tacitClickListener.
     */
    private inner class HistoryRelationCallback internal constructor() : ResultCallback {
        override fun call(canAddFriend: Any, targetId: Any) {
            applyHistoryRelationState(canAddFriend as Boolean, targetId as String)
        }

        /**
         * canAddFriend true sets the add-friend label with a 54-rose cost, and a tap routes to
         * onInviteRejected. false sets the celebrate label with a 10-rose cost, and a tap routes
         * to onAnswerSubmit. Both branches show the rose icon and the cost label.
         */
        internal fun applyHistoryRelationState(canAddFriend: Boolean, targetId: String) {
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

        /**
         * Hides the card and clears the flag and the question at once, then hands targetId to
         * onAnswerSubmit 500 ms later. The delay is posted on the tapped view, not on the card.
         */
        inner class HistoryCelebrateClickListener internal constructor(
            private val targetId: String
        ) : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                hide()
                mFlagProcessing = false
                curQuestion = null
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

        /**
         * Follows the same sequence as the celebrate listener, except that the delayed call goes
         * to onInviteRejected with targetId.
         */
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
     * Relabels the win card's btn_next and its win text from the friendship check. Unlike the
     * history listeners, these listeners clear mFlagProcessing inside the delayed task. For those
     * 500 ms, tryEndTacitGame therefore still treats the game as active.
     */
    private inner class WinRelationCallback internal constructor() : ResultCallback {

        override fun call(canAddFriend: Any, targetId: Any) {
            applyWinRelationState(canAddFriend as Boolean, targetId as String)
        }

        /**
         * canAddFriend true sets the invite text, the add-friend label and a 54-rose cost, and a
         * tap goes to onInviteRejected. false sets the celebrate label, the gift text and a
         * 10-rose cost, and a tap goes to onAnswerSubmit.
         */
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
             * Hides the card and drops the question but leaves the flag set until the delayed task
             * runs.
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
         * Returns the milliseconds left until expect_start_time. A start time already reached or
         * absent (read as 0), or a null member, gives 0. A start 3000 ms in the future gives 3000.
         */
        private fun checkPopDataDelayTime(data: SmallTeamMember?): Long {
            val startTime = data?.expect_start_time ?: 0L
            val currentTime = System.currentTimeMillis()
            return if (currentTime - startTime >= 0) {
                0L
            } else startTime - currentTime
        }
    

        /**
         * End reasons for a game. tryEndTacitGame compares endTacitType against the literal values
         * 1, 2, 8 and 9 and against 3 and above, not against these names.
         */
        const val TYPE_END_TACIT_OTHER_UP = 1 // 对方主动挂断
        const val TYPE_END_TACIT_OTHER_DONW = 2 // 对方接入断网
        const val TYPE_END_TACIT_ME_UP = 3 // 自己主动挂断
        const val TYPE_END_TACIT_ME_DOWN = 4 // 自己断网
        const val TYPE_END_TACIT_CLOSE_ROOM = 5 // 房主关房
        const val TYPE_END_TACIT_OTHER_ERROR = 6 // 对方异常状态

        const val TYPE_END_TACIT_BUFFER_CLOSE = 7 // 对方关闭缓冲

        /**
         * Equals the literal 500 ms delays used throughout this class between hide() and the next
         * show(type).
         */
        const val ANIM_TIME = 500L

        /**
         * Panel types accepted by show(type). Its dispatch uses the same numbers, 0 to 6, as
         * literals.
         */
        const val TYPE_SHOW_TIPS = 0           // 规则
        const val TYPE_SHOW_TIPS_BUFFER = 1    // 规则 - 缓冲开关
        const val TYPE_SHOW_SAMPLE = 2     // 例题
        const val TYPE_SHOW_TEST = 3       // 答题
        const val TYPE_SHOW_WIN = 4     // 胜利
        const val TYPE_SHOW_FAIL = 5
        const val TYPE_SHOW_HISTORY = 6 // 历史记录

        /**
         * Letters for the four option slots. setShowQuestion's button and text arrays also hold
         * four entries each.
         */
        private val answerOptionTxt = arrayOf("A", "B", "C", "D")
        const val APPLY_PLAY = "我也要玩"
    
    

        /**
         * gone is the idle value that show() compares isShowing against, and showStartGame is the
         * panel type of the first tips page. Both are 0, but they mean different things.
         */
        private const val gone = 0
        private const val showStartGame = 0

    
    }
    init {
        todayMidnightTime = TimeUtil.todayMidnightTime()
    }

    private var callback: FloatViewCallback? = null

    // 是否已加入到游戏
    private var joinGame = false

    /**
     * True when this user takes part in the round rather than only watching. setShowWin and
     * setShowHistory use it to choose between the friendship check and the join button.
     * showNextQuestion overwrites it for result messages.
     */
    private var mIsInGame = false

    /**
     * Subtitle text for the fail page. tryEndTacitGame sets it, and setShowFail clears it at the
     * end so that a later fail page does not reuse it.
     */
    private var mFailContent: String? = null

    private var mVideoRoomId: String? = null // 视频房间ID

    private var mTargetIds: ArrayList<String>? = null // 本轮参与默契游戏的id

    private var mPresenterId: String? = null // 本轮默契游戏主持人

    /**
     * All four animations are loaded in init(). The slide pair serves every panel type except 1,
     * which uses the fade pair.
     */
    private var fadeInAnim: Animation? = null

    private var fadeOutAnim: Animation? = null

    private var slideInAnim: Animation? = null

    private var slideOutAnim: Animation? = null

    private var v3Configuration: V3Configuration? = null

    /**
     * Set after the presenter's own answer succeeds. setShowQuestion reads it to keep the chosen
     * option highlighted and to switch a two-person presenter to the next-question controls, and
     * then resets it.
     */
    private var presenterAnswered = false // 当前主持人是否已经答题

    /**
     * Height in pixels of the bottom spacer on the buffer page. showQuestNotInGame sets it and
     * rejects values of 0 or below.
     */
    private var mBottomHeight = 0F

    /**
     * Last panel type passed to show(type). The slide-in end listener uses it to pick which
     * panel's height to report.
     */
    private var mType = 0

    /**
     * Animation state read by show(type). The listeners report 1 at every animation start, 2 after
     * an in-animation ends and 0 after an out-animation ends, through setShowing. show retries
     * while the value is 1, acts only at 0 and ignores any other value.
     */
    private var isShowing = 0

    /**
     * Decides who starts rounds, who sees the next and quit controls, and what close does on each
     * page. onDetachedFromWindow resets it to false.
     */
    private var mIsPresenter = false

    private var mEndTacitType: Int? = null

    /**
     * Builds the view in code as already joined: both game flags are true before init() inflates
     * the layout.
     */
    constructor(context: Context) : super(context) {
        joinGame = true
        mIsInGame = true
        init()
    }

    /**
     * Sends the chosen option index, 0 to 3, for the current question's order. No request goes out
     * unless there is a question with an order, a room id and at least two participants. On
     * failure an error is shown and the buttons stay active, so the user can choose again.
     */
    private fun answerTacitQuestion(answerIndex: Int = 0) {
        Logger.info(TAG, "answerTacitQuestion ::  answerIndex = $answerIndex")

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
        val order = curQuestionVar.order!!
        PeachRoomHelper.answerTacit(videoRoomId, order, answerIndex, object : PeachListener<ApiResult> {
            override fun onResponse(result: ApiResult?) {
                handleAnswerResult(result)
            }

            override fun onFail(error: Throwable?) {
                Logger.info(this@TacitTestView.TAG, "answerTacitQuestion :: answerTacit :: onFail $error")
                // Each callback returns early when ActivityUtils.isValid rejects the context, so a
                // reply that arrives after the screen is gone shows nothing.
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
                if (!ActivityUtils.isValid(this@TacitTestView.context)) {
                    return
                }
                Logger.info(this@TacitTestView.TAG, "answerTacitQuestion :: answerTacit :: response :: apiResult = $apiResult")
                // 500 ms after a successful reply, the four answer buttons lose their listeners
                // and fade to transparent purple, so they stop responding to taps.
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

                // A presenter who answered is redrawn with presenterAnswered set. In a two-person
                // game setShowQuestion first computes joinGame as true, then the presenterAnswered
                // check flips it to false and resets the flag. The presenter therefore sees the
                // next and quit buttons instead of the answers.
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
        // Called by the start button only for the presenter. mTargetIds must be non-null, because
        // both the logging loop and getUploadIds dereference it with !!. A failure clears
        // mFlagProcessing only while the context is still valid.
        Logger.info(TAG, " apiStartTacitQuest() : mVideoRoomId = $mVideoRoomId")
        Logger.info(TAG, "apiStartTacitQuest() : mTargetIds ::")
        for (id in mTargetIds!!) {
            Logger.info(TAG, "targetId :: id = $id")
        }

        val uploadIds = getUploadIds()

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

                    // A reply without a question is dropped, which leaves the tips page hidden and
                    // the flag set. Otherwise the question becomes curQuestion 500 ms later and
                    // the question page (type 3) is shown.
                    private fun handleNextQuestion(nextQuestion: TacitNextQuestion?) {
                        Logger.info(TAG, "apiStartTacitQuest :: onResponse :: nextQuestion :: $nextQuestion")
                        if (nextQuestion?.question == null) return
                        postDelayed(Runnable {
                            curQuestion = nextQuestion
                            show(3)
                        }, 500L)
                    }
                })
    }

    /**
     * Sets a button's width to i dp: 128 by default and 229 for the long single-button layouts.
     * The layout params are cast to ConstraintLayout.LayoutParams, so the view must sit in a
     * ConstraintLayout. With null params nothing changes.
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

    /**
     * @param state 选中的选项，0~3 依次对应 rbn_answer_content1~rbn_answer_content4
     */
    private fun changeTestState(state: Int = 0) {
        AppMethodBeat.i(271024)
        // Exactly one option text is selected and turned white, and the other three get the purple
        // test colour. A state outside 0 to 3 changes nothing.
        when (state) {
            0 -> {
                view?.findViewById<TextView>(R.id.rbn_answer_content1)?.isSelected = true
                view?.findViewById<TextView>(R.id.rbn_answer_content2)?.isSelected = false
                view?.findViewById<TextView>(R.id.rbn_answer_content3)?.isSelected = false
                view?.findViewById<TextView>(R.id.rbn_answer_content4)?.isSelected = false
                view?.findViewById<TextView>(R.id.rbn_answer_content1)?.setTextColor(ContextCompat.getColor(context, ColorR.color.white))
                view?.findViewById<TextView>(R.id.rbn_answer_content2)?.setTextColor(ContextCompat.getColor(context, ColorR.color.purple_tacit_test))
                view?.findViewById<TextView>(R.id.rbn_answer_content3)?.setTextColor(ContextCompat.getColor(context, ColorR.color.purple_tacit_test))
                view?.findViewById<TextView>(R.id.rbn_answer_content4)?.setTextColor(ContextCompat.getColor(context, ColorR.color.purple_tacit_test))
            }
            1 -> {
                view?.findViewById<TextView>(R.id.rbn_answer_content1)?.isSelected = false
                view?.findViewById<TextView>(R.id.rbn_answer_content2)?.isSelected = true
                view?.findViewById<TextView>(R.id.rbn_answer_content3)?.isSelected = false
                view?.findViewById<TextView>(R.id.rbn_answer_content4)?.isSelected = false
                view?.findViewById<TextView>(R.id.rbn_answer_content2)?.setTextColor(ContextCompat.getColor(context, ColorR.color.white))
                view?.findViewById<TextView>(R.id.rbn_answer_content1)?.setTextColor(ContextCompat.getColor(context, ColorR.color.purple_tacit_test))
                view?.findViewById<TextView>(R.id.rbn_answer_content3)?.setTextColor(ContextCompat.getColor(context, ColorR.color.purple_tacit_test))
                view?.findViewById<TextView>(R.id.rbn_answer_content4)?.setTextColor(ContextCompat.getColor(context, ColorR.color.purple_tacit_test))
            }
            2 -> {
                view?.findViewById<TextView>(R.id.rbn_answer_content1)?.isSelected = false
                view?.findViewById<TextView>(R.id.rbn_answer_content2)?.isSelected = false
                view?.findViewById<TextView>(R.id.rbn_answer_content3)?.isSelected = true
                view?.findViewById<TextView>(R.id.rbn_answer_content4)?.isSelected = false
                view?.findViewById<TextView>(R.id.rbn_answer_content3)?.setTextColor(ContextCompat.getColor(context, ColorR.color.white))
                view?.findViewById<TextView>(R.id.rbn_answer_content2)?.setTextColor(ContextCompat.getColor(context, ColorR.color.purple_tacit_test))
                view?.findViewById<TextView>(R.id.rbn_answer_content1)?.setTextColor(ContextCompat.getColor(context, ColorR.color.purple_tacit_test))
                view?.findViewById<TextView>(R.id.rbn_answer_content4)?.setTextColor(ContextCompat.getColor(context, ColorR.color.purple_tacit_test))
            }
            3 -> {
                view?.findViewById<TextView>(R.id.rbn_answer_content1)?.isSelected = false
                view?.findViewById<TextView>(R.id.rbn_answer_content2)?.isSelected = false
                view?.findViewById<TextView>(R.id.rbn_answer_content3)?.isSelected = false
                view?.findViewById<TextView>(R.id.rbn_answer_content4)?.isSelected = true
                view?.findViewById<TextView>(R.id.rbn_answer_content4)?.setTextColor(ContextCompat.getColor(context, ColorR.color.white))
                view?.findViewById<TextView>(R.id.rbn_answer_content2)?.setTextColor(ContextCompat.getColor(context, ColorR.color.purple_tacit_test))
                view?.findViewById<TextView>(R.id.rbn_answer_content3)?.setTextColor(ContextCompat.getColor(context, ColorR.color.purple_tacit_test))
                view?.findViewById<TextView>(R.id.rbn_answer_content1)?.setTextColor(ContextCompat.getColor(context, ColorR.color.purple_tacit_test))
            }
        }
        AppMethodBeat.o(271024)
    }

    /**
     * 找出需要查询关系的对方id，并请求二人关系
     */
    private fun checkRelation(callback: ApiCallback<Boolean, String>?) {
        AppMethodBeat.i(271025)
        val curMemberId = ExtCurrentMember.mine(context)?.id
        Logger2.debug(TAG, "mTargetIds ::")
        if (null == mTargetIds || mTargetIds?.isEmpty() == true) {
            AppMethodBeat.o(271025)
            return
        }

        mTargetIds?.forEach {
            Logger2.debug(TAG, "id = $it")
        }

        Logger2.debug(TAG, "curMemberId = $curMemberId")
        Logger2.debug(TAG, "presenterId = $mPresenterId")

        if (null == mTargetIds || mTargetIds?.isEmpty() == true) {
            AppMethodBeat.o(271025)
            return
        }

        // With two ids, [x, me] gives x, and [a, b] gives a when this member is neither. With
        // three ids, [me, p, x] and presenter p give x. Any other count, or no id that qualifies,
        // gives an empty id, and no request goes out.
        val targetId = if (mTargetIds?.size == 2) {
            if (mTargetIds!![0] == curMemberId) {
                mTargetIds!![1]
            } else {
                mTargetIds!![0]
            }
        } else if (mTargetIds?.size == 3) {
            mTargetIds!!.firstOrNull {
                it != curMemberId && it != mPresenterId
            } ?: ""
        } else ""
        Logger2.debug(TAG, "checkRelation :: reqApiGetRelationship :: targetId = $targetId")
        if (TextUtils2.isEmptyText(targetId)) {
            AppMethodBeat.o(271025)
            return
        }
        reqApiGetRelationship(targetId, callback)

        AppMethodBeat.o(271025)
    }

    /**
     * 获取二人的id，三人时会选取非mPresenterId的两个id
     */
    private fun getUploadIds(): ArrayList<String>? {
        AppMethodBeat.i(271026)
        // Only a list of exactly three is filtered. [p, a, b] with presenter p gives a new list
        // [a, b], and if p is not among them all three remain. Any other size returns mTargetIds
        // itself rather than a copy, so changing the result would change mTargetIds. A null
        // mTargetIds throws.
        val twoIds = if (mTargetIds!!.size == 3) {
            val idList = ArrayList<String>()
            for (id in mTargetIds!!) {
                if (mPresenterId != id) {
                    Logger2.debug(TAG, "two id is :: id = $id")
                    idList.add(id)
                }
            }
            idList
        } else mTargetIds
        AppMethodBeat.o(271026)
        return twoIds
    }

    /**
     * Inflates the game layout with this view as the parent. View.inflate with a non-null root
     * attaches the layout and returns that root, so view is this RelativeLayout and every lookup
     * searches its children. The method then loads the four animations and attaches listeners that
     * report the show state and reset the panels.
     */
    private fun init(): Unit {


        view = inflate(context, 2131427940, this)
        slideInAnim = AnimationUtils.loadAnimation(context, R.anim.daltavia_bottom_translate_in)
        slideOutAnim = AnimationUtils.loadAnimation(context, R.anim.daltavia_bottom_translate_out)
        fadeInAnim = AnimationUtils.loadAnimation(context, R.anim.daltavia_anim_1314_fade_in)
        fadeOutAnim = AnimationUtils.loadAnimation(context, R.anim.daltavia_anim_1314_fade_out)
        slideInAnim?.interpolator = AccelerateDecelerateInterpolator()
        slideOutAnim?.interpolator = AccelerateInterpolator()
        fadeInAnim?.interpolator = AccelerateDecelerateInterpolator()
        fadeOutAnim?.interpolator = AccelerateInterpolator()
        // Both out-animations end the same way. The view and every panel go GONE, the host hears
        // callback.onHide and tacitClickListener.onClose, and state 0 is reported so that the next
        // show(type) can proceed.
        fadeOutAnim?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                view?.findViewById<RelativeLayout>(DaltaviaR.id.rl_container)?.setBackgroundResource(R.color.transparent)
                setShowing(1)
            }

            override fun onAnimationEnd(animation: Animation) {

                visibility = View.GONE
                view?.findViewById<ConstraintLayout>(DaltaviaR.id.cl_dialog_show_tips)?.visibility = View.GONE
                view?.findViewById<ConstraintLayout>(DaltaviaR.id.cl_dialog_show_test)?.visibility = View.GONE
                view?.findViewById<ConstraintLayout>(DaltaviaR.id.cl_dialog_show_history)?.visibility = View.GONE
                view?.findViewById<ConstraintLayout>(DaltaviaR.id.cl_show_tips_buffer)?.visibility = View.GONE
                view?.findViewById<View>(DaltaviaR.id.v_bottom)?.visibility = View.GONE
                callback?.onHide(this@TacitTestView)
                setShowing(0)
                tacitClickListener?.onClose()


            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        slideOutAnim!!.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                view?.findViewById<RelativeLayout>(DaltaviaR.id.rl_container)?.setBackgroundResource(R.color.transparent)
                setShowing(1)

            }

            override fun onAnimationEnd(animation: Animation) {
                visibility = View.GONE
                view?.findViewById<ConstraintLayout>(DaltaviaR.id.cl_dialog_show_tips)?.visibility = View.GONE
                view?.findViewById<ConstraintLayout>(DaltaviaR.id.cl_dialog_show_test)?.visibility = View.GONE
                view?.findViewById<ConstraintLayout>(DaltaviaR.id.cl_dialog_show_history)?.visibility = View.GONE
                view?.findViewById<ConstraintLayout>(DaltaviaR.id.cl_show_tips_buffer)?.visibility = View.GONE
                view?.findViewById<View>(DaltaviaR.id.v_bottom)?.visibility = View.GONE
                callback?.onHide(this@TacitTestView)
                setShowing(0)
                tacitClickListener?.onClose()

            }

            override fun onAnimationRepeat(animation: Animation) {
            }

        })
        // The fade-in is started only for type 1, the buffer page. Unlike the slide-in, it keeps
        // the transparent background at the end and reports no height.
        fadeInAnim?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                view?.findViewById<RelativeLayout>(DaltaviaR.id.rl_container)?.setBackgroundResource(R.color.transparent)
                setShowing(1)

            }

            override fun onAnimationEnd(animation: Animation) {
                setShowing(2)


            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        // When the slide-in ends, the container gets the dimmed transparent_blank20 background,
        // state 2 is reported, and the laid-out height of the visible panel is sent on through
        // view.post.
        slideInAnim?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                view?.findViewById<RelativeLayout>(DaltaviaR.id.rl_container)?.setBackgroundResource(R.color.transparent)
                setShowing(1)

            }

            override fun onAnimationEnd(animation: Animation) {
                view?.findViewById<RelativeLayout>(DaltaviaR.id.rl_container)?.setBackgroundResource(R.color.transparent_blank20)
                setShowing(2)

                // Once laid out, report the height of the panel shown for the current type
                view?.post {

                    var height = 0

                    // mType 0 and the other non-test types that slide in (2 and 6) report the
                    // height of cl_dialog_show_tips. Types 3, 4 and 5 report cl_dialog_show_test.
                    // A missing panel reports 0.
                    if (mType == 0) {

                        Logger2.info(TAG, "onAnimationEnd :: height = ${view?.findViewById<ConstraintLayout>(DaltaviaR.id.cl_dialog_show_tips)?.height ?: 0}")
                        height = view?.findViewById<ConstraintLayout>(DaltaviaR.id.cl_dialog_show_tips)?.height
                                ?: 0


                    } else if (mType != 3 && mType != 4 && mType != 5) {

                        Logger2.info(TAG, "onAnimationEnd :: height = ${view?.findViewById<ConstraintLayout>(DaltaviaR.id.cl_dialog_show_tips)?.height ?: 0}")
                        height = view?.findViewById<ConstraintLayout>(DaltaviaR.id.cl_dialog_show_tips)?.height
                                ?: 0


                    } else {

                        Logger2.info(TAG, "onAnimationEnd :: height = ${view?.findViewById<ConstraintLayout>(DaltaviaR.id.cl_dialog_show_test)?.height ?: 0}")
                        height = view?.findViewById<ConstraintLayout>(DaltaviaR.id.cl_dialog_show_test)?.height
                                ?: 0


                    }


                    tacitClickListener?.onAnswerSelected(height)
                }

            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
    }

    /**
     * Asks the server to end the game in mVideoRoomId. source is 0 by default and 1 from the fail
     * page's quit button. Only a successful reply hides this view and clears mFlagProcessing; a
     * failure leaves both unchanged and shows a toast. Without a room id nothing is sent.
     */
    private fun reqApiEndTacitGame(source: Int = 0): Unit {

        Logger2.info(TAG, "reqApiEndTacitGame() mVideoRoomId = $mVideoRoomId")

        if (TextUtils2.isEmptyText(mVideoRoomId)) return





        PeachRoomHelper.LotteryApi.endTacitGame(mVideoRoomId!!,
                source,
                object : PeachListener<ApiResult> {
                    override fun onFailure(throwable: Throwable?) {
                        Logger2.info(TAG, "reqApiEndTacitGame :: endTacitGame ::onFail $throwable")

                        if (!ActivityUtils.isValid(context)) return

                        ApiClient.showFailureToast(context, "请求失败", throwable)


                    }

                    override fun onError(response: Response<ApiResult>) {
                        Logger2.info(TAG, "reqApiEndTacitGame :: endTacitGame ::onError :: apiResult = ${response.body()}")

                        if (!ActivityUtils.isValid(context)) return


                        ApiClient.showErrorToast(context, response)


                    }

                    override fun onResponse(t: ApiResult?) {

                        Logger2.info(TAG, "reqApiEndTacitGame :: endTacitGame :: onResponse :: apiResult = $t")

                        if (!ActivityUtils.isValid(context)) return

                        hide()
                        mFlagProcessing = false


                    }

                })
    }

    /**
     * Looks up this member's relationship with targetId and passes the outcome, together with
     * targetId, to resultCallback. The two checks combine as (follow ?: false) || (friend ?:
     * false), because elvis binds tighter than ||. A null status therefore counts as no relation
     * and reports true. The base listener's own return value is passed back unchanged.
     */
    private fun reqApiGetRelationship(targetId: String, resultCallback: ResultCallback<Boolean, String>?): Unit {

        Logger2.info(TAG, "reqApiGetRelationship :: targetId = $targetId")

        RelationshipButtonManager(context).getRelationship(targetId, object : RelationshipButtonManager.DefaultRelationshipListener() {

            override fun onStatusResult(status: RelationshipStatus?, button: CustomLoadingButton?, index: Int): Boolean {

                Logger2.debug(TAG, "getRelationship :: onRelationshipResult ::\nrelationship = $status")
                val isFriend = status?.checkRelation(RelationshipStatus.Relation.FOLLOW)
                        ?: false || status?.checkRelation(RelationshipStatus.Relation.FRIEND) ?: false
                // true when there is no follow/friend relation or no conversation yet
                resultCallback?.onResult(!isFriend || TextUtils2.isEmptyText(status?.conversation_id), targetId)


                return super.onStatusResult(status, button, index)
            }

        })


    }

    /**
     * Sends the start-click event. The presenter and participant versions differ only in the page
     * name.
     */
    private fun sensorClickStart(): Unit {

        if (mIsPresenter) SensorsTracker.trackerInstance.trackButtonClick("默契游戏开始游戏（红娘）", "bottom", "开始考验")
        else SensorsTracker.trackerInstance.trackButtonClick("默契游戏开始游戏（用户）", "bottom", "开始考验")

    }

    /**
     * isResult true reports against the start-page names, and false against the answer-record page
     * names. The presenter and the participant each get their own name.
     */
    private fun sensorQuit(isResult: Boolean = false): Unit {

        if (isResult) {

            if (mIsPresenter) SensorsTracker.trackerInstance.trackButtonClick("默契游戏开始游戏（红娘）", "bottom", "退出游戏")
            else SensorsTracker.trackerInstance.trackButtonClick("默契游戏开始游戏（用户）", "bottom", "退出游戏")

        } else {

            if (mIsPresenter) SensorsTracker.trackerInstance.trackButtonClick("默契游戏答题记录（红娘）", "bottom", "退出游戏")
            else SensorsTracker.trackerInstance.trackButtonClick("默契游戏答题记录（用户）", "bottom", "退出游戏")
        }
    }

    /**
     * desc  设置 问答  第一页，邀请玩 的提示框
     */
    private fun setFirstTips() {
        // Shows only the tips panel and hides every other panel and the bottom spacer. Close and
        // quit behave differently by role: the presenter only hides locally, while a participant
        // asks the server to end the game and is hidden when that succeeds.
        ALog.info(TAG, "setFirstTips() ")
        setVisibility(View.VISIBLE)
        val clFirstTips = view?.findViewById<ConstraintLayout>(R.id.cl_dialog_show_tips)
        clFirstTips?.visibility = View.VISIBLE
        val clTest = view?.findViewById<ConstraintLayout>(R.id.cl_dialog_show_test)
        clTest?.visibility = View.GONE
        val clHistory = view?.findViewById<ConstraintLayout>(R.id.cl_dialog_show_history)
        clHistory?.visibility = View.GONE
        val vBottom = view?.findViewById<View>(R.id.v_bottom)
        vBottom?.visibility = View.GONE
        val clBuffer = view?.findViewById<ConstraintLayout>(R.id.cl_show_tips_buffer)
        clBuffer?.visibility = View.GONE

        val v3Configuration = PrefUtils.getV3Configuration(context)

        // 如果 问答规则  没有获取到  则不显示
        if (TextUtils2.isNotEmpty(v3Configuration?.tacit_game_role)) {
            view?.findViewById<TextView>(R.id.tv_tacit_test_rule_content)?.visibility = View.VISIBLE
            view?.findViewById<TextView>(R.id.tv_tacit_test_rule_content)?.text =
                    v3Configuration?.tacit_game_role
        }

        // ibn_close
        view?.findViewById<ImageButton>(R.id.ibn_close)
                ?.setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(view: View?) {
                        if (mIsPresenter) {
                            hide()
                        } else {
                            reqApiEndTacitGame()
                        }
                        sensorQuit(true)
                    }
                })

        view?.findViewById<AppCompatButton>(R.id.btn_quit)
                ?.setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(view: View?) {
                        if (mIsPresenter) {
                            hide()
                        } else {
                            reqApiEndTacitGame()
                        }
                        sensorQuit(true)
                    }
                })

        // 开始游戏
        view?.findViewById<AppCompatButton>(R.id.btn_start)
                ?.setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(view10: View?) {
                        ALog.debug(TAG, "btn_start :: OnClickListener ::")
                        // Starting needs a room and at least two ids; otherwise the tap is only
                        // logged and the tips page stays. On success the page hides. 500 ms later,
                        // the presenter asks the server for the first question, while a
                        // participant goes straight to the question page (type 3).
                        if (mVideoRoomId == null || mTargetIds == null || mTargetIds!!.size < 2) {
                            ALog.error(
                                    TAG,
                                    "mVideoRoomId = $mVideoRoomId, mTargetIds = $mTargetIds"
                            )
                            return
                        }
                        hide()
                        if (mIsPresenter) {
                            // 主持人 发起 问答
                            postDelayed({ apiStartTacitQuest() }, 500)
                            // 是心动嘉宾 请等待问题
                        } else {
                            view10?.postDelayed({ show(3) }, 500)
                        }
                        sensorClickStart()
                    }
                })

        // A view with a click listener consumes the touch, so taps on the card's background do not
        // reach the views underneath.
        view?.findViewById<ConstraintLayout>(R.id.cl_dialog_show_tips)
                ?.setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(view: View?) {
                        ALog.info(TAG, "consume onclick listener ......")
                    }
                })

        // The title image differs for the presenter and is drawn with 8 dp rounded top corners.
        ImageLoader.getInstance().loadDrawableTopRounded(
                context,
                view?.findViewById<ImageView>(R.id.iv_tacit_test_title),
                ContextCompat.getDrawable(
                        context,
                        if (mIsPresenter) com.obrovan.yueai.R.drawable.img_bg_tacit_test_dialog_title_presenter else com.obrovan.yueai.R.drawable.img_bg_tacit_test_dialog_title
                ),
                DensityUtils.dp2px(8F),
                RoundedCornersTransformation.CornerType.TOP
        )

        // Marks the game active only after every listener is bound. From here on tryEndTacitGame
        // can replace this page with a fail page.
        mFlagProcessing = true

        if (!mIsPresenter) { // 如果不是 主持人
            checkRelation(null)
        }
    }

    /**
     * Fills the history list from curQuestion.result. A missing or empty result leaves the list
     * with whatever adapter it had before. The adapter receives mPresenterId so that same-answer
     * rows can place the presenter's avatar.
     */
    private fun setHistory() {
        ALog.info(TAG, "setHistory()")
        if (curQuestion?.result.isNullOrEmpty()) return

        view?.findViewById<CustomRecyclerView>(R.id.recyclerview)
                ?.layoutManager = LinearLayoutManager(context)
        val tacitHistoryItems = TacitResultItem.transformToHistoryItems(curQuestion!!.result!!)
        view?.findViewById<CustomRecyclerView>(R.id.recyclerview)
                ?.adapter = TacitHistoryAdapter(context, tacitHistoryItems, mPresenterId)
    }

    /**
     * Progress 3 of 10 writes "3" and "/10". Any other input, such as 0, a missing total, or 11 of
     * 10, hides the three progress views instead. The valid branch does not make them visible
     * again; showProgressOrNot(true) does that beforehand.
     */
    private fun setProgress(progress: Int, total: Int) {
        if (progress > 0 && total > 0 && progress <= total) {
            view?.findViewById<TextView>(R.id.tv_progress_value)?.text = progress.toString()
            view?.findViewById<TextView>(R.id.tv_progress_value_base)?.text = "/$total"
            return
        }
        view?.findViewById<TextView>(R.id.tv_progress_value)?.visibility = View.GONE
        view?.findViewById<TextView>(R.id.tv_progress_value_base)?.visibility = View.GONE
        view?.findViewById<ImageView>(R.id.iv_test_progress_base)?.visibility = View.GONE
    }

    /**
     * Reuses the test panel as a fail page. showProgressOrNot(false) sets btn_next's label and
     * visibility, and the role branches below then overwrite them, so that call must stay before
     * the branches. The stored fail text is applied if present and cleared at the end.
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

        // Without stored text, the subtitle keeps whatever it showed before.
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
                        mFlagProcessing = false
                        AppMethodBeat.o(270956)
                    }
                })

            view?.findViewById<AppCompatButton>(R.id.btn_quit3)?.visibility = View.GONE

            // Exposure events go out only for the two known end texts, matched by substring. Any
            // other text sends none.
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
        view?.findViewById<LinearLayout>(R.id.rg_answer_contents)?.visibility = View.INVISIBLE
        view?.findViewById<AppCompatButton>(R.id.btn_tacit_test_readme)?.visibility =
            View.GONE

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

        mFailContent = null
        AppMethodBeat.o(271040)
    }

    /**
     * Shows the history panel with the list that setHistory builds. Close and quit4 are reversed
     * compared with the tips page: here the presenter ends the game on the server, while a
     * participant only hides and clears the flag. The celebrate button starts at 128 dp. The
     * presenter turns it into replay, an in-game participant waits for the friendship check, and a
     * viewer not in the game gets a 229 dp join button that calls onStart.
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

    /**
     * Shows the question page. The first part resets the shared widgets and shows the matchmaker
     * tip to the presenter. The button label becomes the reveal text when order equals total, for
     * example question 5 of 5. With no options the method stops right after the subject is
     * skipped, before any button is reset or bound.
     */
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

        if (mIsPresenter) {
            view?.findViewById<TextView>(R.id.tv_tips_for_matchmaker)?.visibility = VISIBLE
        }

        if (mIsPresenter) {
            curQuestion?.let {
                if (null != it.order && null != it.total && it.order == it.total)
                    view?.findViewById<TextView>(R.id.tv_btn_next)?.text = "揭晓答案"
            }
        }

        // The option count decides how many rows and buttons appear. The arrays below hold four
        // slots, matching answerOptionTxt.
        val size: Int = curQuestion?.question?.options?.size ?: 0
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
            // Every button loses its listener and selection first, so no listener from a previous
            // question carries over into this one.
            rbns[it]?.setOnClickListener(null)
            rbns[it]?.isSelected = false
            rbns[it]?.isEnabled = true
            rbns[it]?.setTextColor(textColorUnSelected)
        }

        (0..2).forEach { dividers[it]?.visibility = GONE }

        val textColor: Int = ContextCompat.getColor(context, com.obrovan.yueai.R.color.purple_tacit_test)
        // After the presenter's own answer, the option texts keep their highlight. Only when
        // presenterAnswered is false are they reset to unselected purple and hidden; the loop
        // below then shows the first size rows.
        if (!presenterAnswered) {
            rbnContents.forEachIndexed { index, textView ->
                textView?.isSelected = false
                textView?.setTextColor(textColor)
                textView?.visibility = GONE
            }
        }

        (0 until size).forEach {
            // Each row reads as letter, full-width colon, option text. For index 1 with option Tea
            // that is B followed by Tea.
            rbnContents[it]?.visibility = VISIBLE
            rbnContents[it]?.text = "${answerOptionTxt[it]}：${curQuestion?.question?.options?.get(it)
                    ?: ""}"
        }

        // A missing order or total becomes 0, which makes setProgress hide the progress views.
        setProgress(curQuestion?.order
                ?: 0, curQuestion?.total ?: 0)

        // joinGame decides whether this user answers. It is false only for a presenter in a
        // three-person game, who gets the next and quit controls instead. A two-person presenter
        // answers too, and afterwards presenterAnswered makes the next lines switch that presenter
        // to the controls.
        joinGame = !(mIsPresenter && mTargetIds?.size == 3)
        Logger2.log(TAG, "setShowQuestion :: joinGame = $joinGame, presenterAnswered = $presenterAnswered")
        if (joinGame && presenterAnswered && mIsPresenter) {
            presenterAnswered = false
            joinGame = false
        }

        // In answer mode, buttons 0 to size−1 show their letters, and divider i−1 shows in front
        // of each button i above 0. With three options, buttons A to C and dividers 0 and 1 show,
        // while button D and divider 2 stay gone.
        if (joinGame) {
            view?.findViewById<ConstraintLayout>(R.id.btn_next)?.visibility = GONE
            view?.findViewById<AppCompatButton>(R.id.btn_quit3)?.visibility = GONE

            view?.findViewById<LinearLayout>(R.id.rg_answers)?.visibility = VISIBLE
            (0..3).forEach {
                if (it < size) {
                    rbns[it]?.isEnabled = true
                    rbns[it]?.visibility = VISIBLE
                    rbns[it]?.text = answerOptionTxt[it]
                    if (it - 1 in 0..2) dividers[it - 1]?.visibility = VISIBLE
                } else {
                    rbns[it]?.visibility = GONE
                    if (it - 1 in 0..2) dividers[it - 1]?.visibility = GONE
                }
            }

            (0..3).forEach {
                // A tap selects only the tapped button, maps its id to 0 to 3, highlights that
                // option text and sends the answer. An unrecognised id maps to 0.
                rbns[it]?.setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(view: View?) {
                        rbns.forEach { btn ->
                            if (btn != view) btn?.isSelected = false
                            else (view as Button?)?.isSelected = true
                        }
                        val state: Int = when (view?.id) {
                            R.id.rtn_answer1 -> 0
                            R.id.rtn_answer2 -> 1
                            R.id.rtn_answer3 -> 2
                            R.id.rtn_answer4 -> 3
                            else -> 0
                        }
                        Logger2.log(TAG, " rg_answers?.setOnCheckedChange :: state = $state")
                        changeTestState(state)
                        answerTacitQuestion(state)

                    }
                })
            }

        } else {
            // In controls mode the answers hide, quit ends the game and next requests the
            // following question.
            view?.findViewById<ConstraintLayout>(R.id.btn_next)?.visibility = VISIBLE
            view?.findViewById<AppCompatButton>(R.id.btn_quit3)?.visibility = VISIBLE
            view?.findViewById<LinearLayout>(R.id.rg_answers)?.visibility = GONE

            view?.findViewById<TextView>(R.id.tv_answer_tips)?.text = "等待嘉宾作答"

            view?.findViewById<AppCompatButton>(R.id.btn_quit3)?.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(view: View?) {
                    reqApiEndTacitGame()
                    sensorQuit()
                }
            })

            view?.findViewById<ConstraintLayout>(R.id.btn_next)?.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(view: View?) {
                    // A next request is sent only with a room, a presenter id, two or more ids,
                    // and a question whose order does not exceed its total, compared as (order ?:
                    // 0) <= (total ?: 0). Order and total travel as strings such as "2" and "5".
                    if (null != mVideoRoomId && null != mPresenterId && null != mTargetIds && (mTargetIds?.size
                                    ?: 0) >= 2 && curQuestion?.order != null && curQuestion?.total != null
                            && curQuestion?.order ?: 0 <= curQuestion?.total ?: 0) {
                        val uploadIds: ArrayList<String>? = getUploadIds()
                        // getUploadIds drops the presenter from a three-person list. An empty
                        // result sends nothing.
                        if (uploadIds.isNullOrEmpty()) return
                        PeachRoomHelper.LotteryApi.requestNextQuestion(mVideoRoomId!!, uploadIds, curQuestion?.order.toString(),
                            curQuestion?.total.toString(),
                            object : PeachListener<TacitNextQuestion>() {
                                override fun onError(e: Throwable?) {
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
                                    if (!ActivityUtils.isValid(context)) return
                                    // A successful reply only stores the question. Nothing here
                                    // redraws the page.
                                    curQuestion = o

                                }
                            })
                    }
                }
            })
        }

        view?.findViewById<ConstraintLayout>(R.id.cl_dialog_show_test)?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                Logger2.log(TAG, "consume onclick listener ......")
            }
        })

        ImageLoader.getInstance().loadDrawableTopRounded(
                context,
                view?.findViewById<ImageView>(R.id.iv_tacit_test_bg),
                ContextCompat.getDrawable(context,
                        com.obrovan.yueai.R.drawable.img_bg_tacit_test_dialog_subtitle),
                DensityUtils.dp2px(8f),
                m.a.a.a.c.b.TOP
        )
    }

    /**
     * Shows the first-question page for a viewer not in the game. It displays the tips panel plus
     * the buffer panel with the question text and order/total, a 300 dp bottom spacer, and a long
     * join button in place of quit. curQuestion must be set, because its fields are read with !!;
     * showQuestNotInGame ensures that. Both close and join hide the page and show the buffer page
     * (type 1) after 500 ms, and join also calls onStart.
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
        setVBottomHeight(DensityUtils.dpToPxFloat(300f))
        view?.findViewById<MarqueeView?>(DaltaviaR.id.tv_test_content)
            ?.setText(curQuestion!!.question.toString())
        view?.findViewById<TextView?>(DaltaviaR.id.tv_index_base)
            ?.setText("/" + curQuestion!!.total)
        view?.findViewById<TextView?>(DaltaviaR.id.tv_index)
            ?.setText(curQuestion!!.order.toString())
        val configuration: V3Configuration? = PrefUtils.getV3Configuration(context)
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
                            show(1)
                            AppMethodBeat.o(270979)
                        }
                    }, 500L)
                    AppMethodBeat.o(270980)
                }
            })
        view?.findViewById<AppCompatButton?>(DaltaviaR.id.btn_start)
            ?.setText("我也要玩")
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
                    tacitClickListener?.onStart()
                    hide()
                    view?.postDelayed(object : Runnable {
                        override fun run() {
                            AppMethodBeat.i(270981)
                            show(1)
                            AppMethodBeat.o(270981)
                        }
                    }, 500L)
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
        ImageLoader.getInstance().loadDrawableTopRounded(
            context, view?.findViewById<ImageView>(DaltaviaR.id.iv_tacit_test_title),
            ContextCompat.getDrawable(
                context,
                R.drawable.img_bg_tacit_test_dialog_title
            ), DensityUtils.dpToPx(8.0f), m.a.a.a.c.b.TOP
        )
        // Sets the processing flag, so tryEndTacitGame can replace this page with a fail page.
        mFlagProcessing = true
        AppMethodBeat.o(271043)
    }

    /**
     * Buffer page for a viewer not in the game. It returns without change unless the question, its
     * order and its total are all present. It hides the tips panel, sizes the bottom spacer to
     * mBottomHeight, and shows the question with its index, for example "3" and "/8".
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

    /*
     * 显示默契测试成功结果
     * */
    private fun setShowWin() {
        // Reuses the test panel as a result page whose subtitle carries the number of matching
        // answers, for example 4 when same is 4. It also turns the readme button into a history
        // button that opens type 6 after 500 ms. The next button depends on the role: replay for
        // the presenter, a join button with a close icon for a viewer not in the game, and the
        // friendship check's outcome for an in-game participant.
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

        view?.findViewById<LinearLayout>(IdR.id.rg_answer_contents)?.visibility = View.INVISIBLE

        view?.findViewById<TextView>(IdR.id.tv_win_content)?.visibility = View.VISIBLE
        view?.findViewById<TextView>(IdR.id.tv_win_sub_title)?.visibility = View.VISIBLE

        view?.findViewById<AppCompatButton>(IdR.id.btn_tacit_test_readme)?.visibility = View.VISIBLE
        view?.findViewById<AppCompatButton>(IdR.id.btn_tacit_test_readme)?.text = "游戏记录"
        view?.findViewById<AppCompatButton>(IdR.id.btn_tacit_test_readme)?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                hide()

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

        // The width is reset to the default 128 dp first, and the not-in-game branch widens it
        // again to 229 dp.
        changeBtnNextWidth(view?.findViewById<ConstraintLayout>(IdR.id.btn_next))
        view?.findViewById<ConstraintLayout>(IdR.id.btn_next)?.setBackgroundResource(R.drawable.btn_bg_start_next_tacit)
        if (mIsPresenter) {
            view?.findViewById<TextView>(IdR.id.tv_roses_cost)?.visibility = View.GONE
            view?.findViewById<TextView>(IdR.id.tv_btn_next)?.text = "再来一局"
            view?.findViewById<ImageView>(IdR.id.iv_btn_rose)?.visibility = View.GONE

            view?.findViewById<ConstraintLayout>(IdR.id.btn_next)?.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    hide()
                    curQuestion = null
                    v?.postDelayed({
                        tacitClickListener?.onFinish()
                    }, 500)
                }
            })
        } else {
            // A viewer not in the game gets a close icon instead of quit, and a 229 dp join button
            // that calls onStart and hides the page.
            if (!mIsInGame) {
                view?.findViewById<AppCompatButton>(IdR.id.btn_quit3)?.visibility = View.GONE
                view?.findViewById<TextView>(IdR.id.tv_roses_cost)?.visibility = View.GONE
                view?.findViewById<TextView>(IdR.id.tv_btn_next)?.text = "我也要玩"
                view?.findViewById<ImageView>(IdR.id.iv_btn_rose)?.visibility = View.GONE
                view?.findViewById<ImageButton>(IdR.id.ibn_close_test)?.visibility = View.VISIBLE
                view?.findViewById<ConstraintLayout>(IdR.id.btn_next)?.visibility = View.VISIBLE
                view?.findViewById<ConstraintLayout>(IdR.id.btn_next)?.setBackgroundResource(R.drawable.btn_bg_start_next_tacit_long)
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
                checkRelation(ShowWinRelationCallback(this@TacitTestView))
            }
        }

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

        // The exposure name is chosen from the presenter, the in-game participant and the viewer
        // not in the game, checked in that order.
        val sensor = if (mIsPresenter) "默契游戏答题结束（红娘）" else {
            if (mIsInGame) "默契游戏答题结束（用户）" else "默契游戏答题结束（看客）"
        }
        SensorsTracker.trackPopupExpose(sensor, "bottom", null)
    }

    /*
     * 设置底部区域大小
     * */
    private fun setVBottomHeight(height: Float = 0f) {
        // Shows the bottom spacer and sets its height in pixels, truncating the float, so 299.7
        // becomes 299. Only RelativeLayout params are changed; params of any other type leave the
        // height as it was.
        Logger.i(TAG, "setVBottomHeight :: height = $height")
        view?.findViewById<View>(IdR.id.v_bottom)?.visibility = View.VISIBLE
        val lp = view?.findViewById<View>(IdR.id.v_bottom)?.layoutParams as? RelativeLayout.LayoutParams
        if (lp != null) {
            lp.height = height.toInt()
            view?.findViewById<View>(IdR.id.v_bottom)?.layoutParams = lp
            view?.findViewById<View>(IdR.id.v_bottom)?.requestLayout()
            view?.findViewById<View>(IdR.id.v_bottom)?.invalidate()
        }
    }

    /**
     * Inflation from XML takes this path, so joinGame and mIsInGame keep their false initial
     * values.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        AppMethodBeat.i(175807)
        super.onVisibilityChanged(changedView, visibility)
        Logger2.d(TAG, "onVisibilityChanged :: visibility = $visibility")
        AppMethodBeat.o(175807)
    }

    /**
     * Clears the question and the presenter role, and cancels and drops both slide animations.
     * Because show(type) requires both slide animations, once the view is detached it no longer
     * shows any panel.
     */
    public override fun onDetachedFromWindow() {
        AppMethodBeat.i(271029)
        super.onDetachedFromWindow()
        Logger2.i(TAG, "onDetachedFromWindow ::")
        curQuestion = null
        mIsPresenter = false
        slideInAnim?.cancel()
        slideOutAnim?.cancel()
        slideInAnim = null
        slideOutAnim = null
        AppMethodBeat.o(271029)
    }

    /**
     * Central panel switch. At state 0 it needs both slide animations. It records the type, starts
     * the in-animation and fills the matching panel.
     */
    private fun show(type: Int = showStartGame) {
        AppMethodBeat.i(271049)
        Logger2.d(TAG, "show :: type = $type, isShowing = $isShowing")
        // 1:正在显示消失时动画 0:没有显示
        if (isShowing == 1) { //隐藏动画一定要先退出去,否则顶不住
            // The retry runs 500 ms later with the same type. During that wait the state is
            // already forced to gone, so a second show call in that window proceeds immediately.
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
            if (slideInAnim != null && slideOutAnim != null) {
                mType = type

                // Type 1 fades in, and every other type slides in. Both animations of the chosen
                // pair are reset first, so a restarted animation begins from its first frame.
                if (type != 1) {
                    slideOutAnim!!.reset()
                    slideInAnim!!.reset()
                    startAnimation(slideInAnim)
                } else {
                    fadeInAnim?.reset()
                    fadeOutAnim?.reset()
                    startAnimation(fadeInAnim)
                }
                // The numbers follow the TYPE_SHOW_* constants: 0 tips, 1 buffer, 2 sample, 3
                // question, 4 win, 5 fail, 6 history. Any other number only starts the animation.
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

    /**
     * true shows the progress views and hides the rose cost. false hides the progress views, the
     * answers and the tips, and shows btn_next and quit3 with the start label; callers set their
     * own labels after this call.
     */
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

    /**
     * Stores the room, a fresh copy of the participant ids, the role and the presenter id, so
     * later changes to the caller's list do not reach mTargetIds. It must run before any start,
     * answer or next-question request, because each of those checks these fields.
     */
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
        mTargetIds = ArrayList<String>().apply { addAll(targetIds) }
        mIsPresenter = isMePresenter
        mPresenterId = presenterId
        AppMethodBeat.o(271038)
    }

    /**
     * @param inGame:     是否在游戏之中
     */
    fun showNextQuestion(question: TacitNextQuestion, inGame: Boolean = true) {
        // Entry point for question and result messages. It stores the question, hides the view
        // and, after 500 ms, chooses a page. For type "question", a participant sees the tips page
        // for order 1 and the question page otherwise, while the presenter always sees the
        // question page. For "result" it records inGame and shows the win page. Any other type
        // only hides the view.
        AppMethodBeat.i(271051)
        Logger2.i(TAG, "showNextQuestion :: question = $question")
        curQuestion = question
        hide()
        postDelayed({
            AppMethodBeat.i(270999)
            //问题消息
            if (question.type == "question") {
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
                // inGame is applied only for result messages, where setShowWin reads it to choose
                // between the participant buttons and the not-in-game buttons.
                mIsInGame = inGame
                show(4)
            }
            AppMethodBeat.o(270999)
        }, 500)
        AppMethodBeat.o(271051)
    }

    /**
     * Entry point for a viewer not in the game. It ignores a missing question and a bottom height
     * of 0 or less. Order 1 shows the sample page, and any other order shows the buffer page, each
     * after a hide and a 500 ms delay.
     */
    fun showQuestNotInGame(question: TacitNextQuestion?, bottomHeight: Float) {
        AppMethodBeat.i(271053)
        if (question?.question == null || bottomHeight <= 0) {
            AppMethodBeat.o(271053)
            return
        }
        curQuestion = question
        mBottomHeight = bottomHeight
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
        // Stores the data through setInitData and then shows the tips page directly, without the
        // hide-and-wait that the other entry points use.
        AppMethodBeat.i(271054)
        Logger2.d(
            TAG,
            "showStartTacit :: videoRoomId = $videoRoomId, isMePresenter = $isMePresent, targetIds.size = ${targetIds.size}"
        )
        setInitData(videoRoomId, targetIds, isMePresent, presenterId)
        show(showStartGame)
        AppMethodBeat.o(271054)
    }

    /**
     * Turns an end signal into a fail page, but only while mFlagProcessing is set; otherwise even
     * the hide is skipped. With no fail text, end types 1 or 8, and 2 or 9, each supply their own
     * text. Any other type of 3 or more clears the flag and ends silently after the hide. A null
     * type with no text still shows the fail page, with the subtitle's old text. For example, type
     * 5 without text hides the view, clears the flag and shows no page.
     */
    fun tryEndTacitGame(failContent: String?, endTacitType: Int? = null) {
        AppMethodBeat.i(271056)
        Logger2.i(
            TAG,
            "tryEndTacitGame :: failContext = $failContent, mFlagProcessing = $mFlagProcessing"
        )
        if (!mFlagProcessing) {
            AppMethodBeat.o(271056)
            return
        }
        mFailContent = failContent
        mEndTacitType = endTacitType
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
        // After the sizes match, order is ignored and only each incoming id's membership is
        // checked. [b, a] matches [a, b], and because duplicates are not counted, [a, a] also
        // matches [a, b]. An empty or missing mTargetIds always returns false.
        AppMethodBeat.i(271057)
        Logger2.i(TAG, "validIds ::")
        for (id in ids) {
            Logger2.i(TAG, "id == $id")
        }
        if (mTargetIds != null && mTargetIds!!.isNotEmpty()) {
            for (targetId in mTargetIds!!) {
                Logger2.i(TAG, "targetId == $targetId")
            }
        }
        Logger2.i(TAG, "")
        if (mTargetIds == null || mTargetIds!!.isEmpty()) {
            AppMethodBeat.o(271057)
            return false
        }
        // Different sizes fail first, for example two incoming ids against a three-person list.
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

    /**
     * Lists one row per history item. Rows where both people chose the same option number use view
     * type 2 and the same-answer layout, and all other rows use type 1. Only type 2 holders
     * receive presenterId.
     */
    class TacitHistoryAdapter(var context: Context, var items: List<TacitHistoryItem>?, var presenterId: String?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            bindItem(holder as TacitHistoryViewHolder, position)
        }

        /**
         * option_no1 = 2 with option_no2 = 2 gives type 2. 2 with 3, or a null on either side,
         * gives type 1. An empty list or an out-of-range position falls back to the base adapter's
         * type 0.
         */
        override fun getItemViewType(position: Int): Int {
            items?.apply {
                if (isEmpty()) {
                    return super.getItemViewType(position)
                }
                if (position < size) {
                    val historyItem = get(position)
                    return if (historyItem.option_no1 != null && historyItem.option_no2 != null && historyItem.option_no2 == historyItem.option_no1) 2 else 1
                }
            }
            return super.getItemViewType(position)
        }

        override fun getItemCount(): Int {
            return items?.let {
                if (it.isEmpty()) return 0
                it.size
            } ?: 0
        }

        /**
         * Writes the row position into the item's index before binding, and the holders print
         * index + 1, so the displayed number always follows the list position.
         */
        fun bindItem(holder: TacitHistoryViewHolder, position: Int) {
            items?.apply {
                if (isNotEmpty()) {
                    if (position < size) {
                        get(position).index = position
                        holder.bindData(get(position))
                    }
                }
            }
        }

        /**
         * Type 2 inflates the same-answer row and hands over presenterId. Any other type inflates
         * the two-answer row.
         */
        fun createItemViewHolder(parent: ViewGroup, viewType: Int): TacitHistoryViewHolder {
            return if (viewType == 2) {
                TacitHistoryViewHolder2(LayoutInflater.from(context).inflate(R.layout.item_item_tacit_test_result2, parent, false)).apply {
                    setPresenterId(presenterId)
                }
            } else {
                TacitHistoryViewHolder1(LayoutInflater.from(context).inflate(R.layout.item_item_tacit_test_result1, parent, false))
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return createItemViewHolder(parent, viewType)
        }

        abstract class TacitHistoryViewHolder(item: View) : RecyclerView.ViewHolder(item) {

            /**
             * Sex 0 picks one placeholder avatar and any other value the other. Callers pass 0
             * when the sex is missing.
             */
            fun getAvatarResource(sex: Int): Int {
                return if (sex == 0) R.drawable.ic_template_remarks_avatar2 else R.drawable.ic_template_remarks_avatar1
            }

            abstract fun bindData(item: TacitHistoryItem)
        }

        class TacitHistoryViewHolder1(item: View) : TacitHistoryViewHolder(item) {

            @SuppressLint("SetTextI18n")
            override fun bindData(item: TacitHistoryItem) {
                itemView.run {
                    findViewById<TextView>(DaltaviaR.id.tv_test_title1)?.apply {
                        text = "${(item.index ?: 0) + 1}. ${item.subject}"
                    }
                    val optionNo1 = item.option_no1 ?: 0
                    val optionNo2 = item.option_no2 ?: 0
                    if (optionNo1 < optionNo2) {
                        findViewById<TextView>(DaltaviaR.id.tv_guest_answer1)?.apply {
                            text = item.option1 ?: ""
                        }
                        findViewById<TextView>(DaltaviaR.id.tv_guest_answer2)?.apply {
                            text = item.option2 ?: ""
                        }

                        ImageLoader.getInstance().loadCircleUrlFromView(findViewById<ImageView>(DaltaviaR.id.iv_head1), item.avatar_url1,
                            getAvatarResource(item.sex1 ?: 0))
                        ImageLoader.getInstance().loadCircleUrlFromView(findViewById<ImageView>(DaltaviaR.id.iv_head2), item.avatar_url2,
                            getAvatarResource(item.sex2 ?: 0))
                    } else {
                        findViewById<TextView>(DaltaviaR.id.tv_guest_answer1)?.apply {
                            text = item.option2 ?: ""
                        }
                        findViewById<TextView>(DaltaviaR.id.tv_guest_answer2)?.apply {
                            text = item.option1 ?: ""
                        }


                        ImageLoader.getInstance().loadCircleUrlFromView(findViewById<ImageView>(DaltaviaR.id.iv_head2), item.avatar_url1,
                            getAvatarResource(item.sex1 ?: 0))
                        ImageLoader.getInstance().loadCircleUrlFromView(findViewById<ImageView>(DaltaviaR.id.iv_head1), item.avatar_url2,
                            getAvatarResource(item.sex2 ?: 0))
                    }
                }
            }

        }

        class TacitHistoryViewHolder2(item: View) : TacitHistoryViewHolder(item) {

            private var presenterId: String? = null

            @SuppressLint("SetTextI18n")
            override fun bindData(item: TacitHistoryItem) {
                itemView.run {
                    findViewById<TextView>(DaltaviaR.id.tv_test_title2)?.apply {
                        text = "${(item.index ?: 0) + 1}. ${item.subject}"
                    }
                    findViewById<TextView>(DaltaviaR.id.tv_guest_answer)?.apply {
                        text = item.option1
                    }
                    Logger2.i("TacitTestView", "TacitHistoryViewHolder2 :: setView :: presenterId = $presenterId")
                    if (!TextUtils2.isEmptyText(presenterId) && presenterId == item.id1) {
                        ImageLoader.getInstance().loadCircleUrlFromView(findViewById<ImageView>(DaltaviaR.id.iv_head3), item.avatar_url1, getAvatarResource(item.sex1 ?: 0))
                        ImageLoader.getInstance().loadCircleUrlFromView(findViewById<ImageView>(DaltaviaR.id.iv_head4), item.avatar_url2, getAvatarResource(item.sex2 ?: 0))
                    } else if (!TextUtils2.isEmptyText(presenterId) && presenterId == item.id2) {
                        ImageLoader.getInstance().loadCircleUrlFromView(findViewById<ImageView>(DaltaviaR.id.iv_head4), item.avatar_url1, getAvatarResource(item.sex1 ?: 0))
                        ImageLoader.getInstance().loadCircleUrlFromView(findViewById<ImageView>(DaltaviaR.id.iv_head3), item.avatar_url2, getAvatarResource(item.sex2 ?: 0))
                    } else {
                        if (item.sex1!=null && item.sex1 == 0) {
                            ImageLoader.getInstance().loadCircleUrlFromView(findViewById<ImageView>(DaltaviaR.id.iv_head3), item.avatar_url1, getAvatarResource(item.sex1 ?: 0))
                            ImageLoader.getInstance().loadCircleUrlFromView(findViewById<ImageView>(DaltaviaR.id.iv_head4), item.avatar_url2, getAvatarResource(item.sex2 ?: 0))
                        } else {
                            ImageLoader.getInstance().loadCircleUrlFromView(findViewById<ImageView>(DaltaviaR.id.iv_head4), item.avatar_url1, getAvatarResource(item.sex1 ?: 0))
                            ImageLoader.getInstance().loadCircleUrlFromView(findViewById<ImageView>(DaltaviaR.id.iv_head3), item.avatar_url2, getAvatarResource(item.sex2 ?: 0))
                        }
                    }
                }
            }

            fun setPresenterId(presenterId: String?) {
                this.presenterId = presenterId
            }
        }
    }
}
