package com.daltavia.ui.live.base.view

import android.content.Context
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.ui.live.video.bean.TacitNextQuestion
import com.daltavia.ui.live.video.bean.TacitResultItem
import com.daltavia.view.common.CustomRecyclerView
import app.media.file.DensityUtils
import app.media.file.TextUtils2
import app.base.util.ALog
import app.util.ImageLoader
import app.util.PrefUtils
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import me.daltavia.R
import java.util.ArrayList

class TacitTestView constructor(context: Context) : RelativeLayout(context) {
    val TAG = TacitTestView::class.java.simpleName
    var mFlagProcessing = false
    private var mIsPresenter = false

    var curQuestion: TacitNextQuestion? = null
    var mPresenterId: String? = null
    var mTargetIds: ArrayList<String>? = null
    var view: View? = null

    interface TacitClickListener {

        fun onStart()

        fun onAnswerSelected(index: Int)

        fun onAnswerSubmit(s: String)

        fun onInviteRejected(s: String)

        fun onClose()
        fun onFinish()
    }

    /**
     * desc  设置 问答  第一页，邀请玩 的提示框
     */
    private fun setFirstTips() {
        ALog.info(TAG, "setFirstTips() ")
        // Only the tips section is shown; the test, history, bottom bar and buffer sections are
        // hidden so pages never overlap.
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
                        // The presenter only hides the dialog, while a guest ends the game through
                        // the API. Both record a quit event.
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
                        // Starting needs a room id and at least two target ids; otherwise the
                        // click is only logged and the tips page stays open.
                        if (mVideoRoomId == null || mTargetIds == null || mTargetIds!!.size < 2) {
                            ALog.error(
                                    TAG,
                                    "mVideoRoomId = $mVideoRoomId, mTargetIds = $mTargetIds"
                            )
                            return
                        }
                        // The dialog is hidden first, and the next step waits 500 ms: the
                        // presenter then asks the server to start the quiz, while a guest is shown
                        // page 3 to wait for a question.
                        hide()
                        if (mIsPresenter) {
                            // 主持人 发起 问答
                            postDelayed({ apiStartTacitQuest() }, 500)
                            // 是心动嘉宾 请等待问题
                        } else {
                            // Posted on the clicked view rather than on this layout, so it runs
                            // only while that button is still attached.
                            view10?.postDelayed({ show(3) }, 500)
                        }
                        sensorClickStart()
                    }
                })

        // This listener does nothing on purpose: it takes taps on the tips card so they are not
        // passed to the views behind it.
        view?.findViewById<ConstraintLayout>(R.id.cl_dialog_show_tips)
                ?.setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(view: View?) {
                        ALog.info(TAG, "consume onclick listener ......")
                    }
                })

        // The presenter gets a different title image, with only the top corners rounded by 8 dp.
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

        // Set only after all listeners are bound, marking the quiz as running for callers that
        // check this flag.
        mFlagProcessing = true

        // Only a guest checks the relation here; the presenter skips it.
        if (!mIsPresenter) { // 如果不是 主持人
            checkRelation(null)
        }
    }

    private fun setHistory() {
        ALog.info(TAG, "setHistory()")
        // A null or empty result list leaves the history list as it was; the non-null assertions
        // below depend on this early return.
        if (curQuestion?.result.isNullOrEmpty()) return

        view?.findViewById<CustomRecyclerView>(R.id.recyclerview)
                ?.layoutManager = LinearLayoutManager(context)
        val tacitHistoryItems = TacitResultItem.transformToHistoryItems(curQuestion!!.result!!)
        view?.findViewById<CustomRecyclerView>(R.id.recyclerview)
                ?.adapter = TacitHistoryAdapter(context, tacitHistoryItems, mPresenterId)
    }

    private fun setProgress(progress: Int, total: Int) {
        // Values show only when 1 <= progress <= total, for example 3 and 10 give "3" and "/10".
        // Any other input hides all three views, and this branch never makes them visible again.
        if (progress > 0 && total > 0 && progress <= total) {
            view?.findViewById<TextView>(R.id.tv_progress_value)?.text = progress.toString()
            view?.findViewById<TextView>(R.id.tv_progress_value_base)?.text = "/$total"
            return
        }
        view?.findViewById<TextView>(R.id.tv_progress_value)?.visibility = View.GONE
        view?.findViewById<TextView>(R.id.tv_progress_value_base)?.visibility = View.GONE
        view?.findViewById<ImageView>(R.id.iv_test_progress_base)?.visibility = View.GONE
    }

    companion object
}
