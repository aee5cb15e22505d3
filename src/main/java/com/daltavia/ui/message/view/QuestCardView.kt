/*
 * Shows a three-option question card inside a chat message and records which option the viewer
 * picks. setData stores the message, conversation and card, fills in the texts, and locks the
 * options through setAnswer if the card already holds an answer for the viewer's side. Tapping an
 * option calls selectAnswer, which posts the choice to the server. Only on a successful response
 * does it lock the UI, write the answer into the card and save the card's string form into the
 * stored message on a background executor. The close button asks for confirmation, then deletes
 * the stored message and posts an event that removes its list item.
 */
package com.daltavia.ui.message.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.util.ImageLoader
import com.obrovan.yueai.R as MlR
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.emoji.utils.NoDoubleClickListener
import com.daltavia.core.uikit.view.stateview.StateRelativeLayout
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.message.bean.QuestCard
import com.daltavia.ui.message.detail.msglist.MsgListShadowEvent
import app.network.api.ApiClient
import app.core.common.log.Logger3
import app.core.base.sensors.SensorsTracker
import app.core.main.message.model.ChatMessage
import app.common.feature.message.db.executor.TaskExecutor
import app.core.ui.message.helper.crypto.CipherHelper
import app.media.file.TextUtils2
import kotlinx.android.synthetic.main.quest_card_view.view.*
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import me.daltavia.R
import retrofit2.Call
import retrofit2.Response
import retrofit2.Callback

open class QuestCardView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
    LinearLayout(context, attrs, defStyleAttr) {
        private val TAG = QuestCardView::class.java.simpleName
        // Answer read from the card in setData for the viewer's side; 0 means unanswered, so the
        // options stay enabled.
        private var answer = 0
        private var conversationId: String? = null
        private var msg: ChatMessage? = null
        private var msgId: String? = null
        //消息的作者 id
        private var msgMemberId: String? = null
        private var mQuestCard: QuestCard? = null
        // Filled in init and compared with msgMemberId to choose between member_answer and
        // target_answer.
        private var currentMember: CurrentMember? = null
        // Background given to all three option layouts once they are disabled; setSelect then
        // overrides it for the chosen option only.
        private var unableBackgroundColor = Color.parseColor("#b3ffffff")

        init {
            init(context)
        }

        // Restores the unanswered look: hides the check icons, enables every option and clears
        // selection. It runs before setAnswer so that a selection from an earlier setData or
        // answer does not remain.
        private fun defaultUI() {
            iv_answer_1.visibility = View.GONE
            iv_answer_2.visibility = View.GONE
            iv_answer_3.visibility = View.GONE
            layout_answer_1.isEnabled = true
            layout_answer_2.isEnabled = true
            layout_answer_3.isEnabled = true
            tv_answer_1.isEnabled = true
            tv_answer_2.isEnabled = true
            tv_answer_3.isEnabled = true
            tv_answer_1.isSelected = false
            tv_answer_2.isSelected = false
            tv_answer_3.isSelected = false
        }

        // Sends a null option as 0, null text as "" and a missing question id as 0. Nothing on
        // screen changes until the server replies.
        private fun selectAnswer(option: Int?, optionText: String?) {
            ApiClient.getInstance()
                .postQuestCardSelect(conversationId,
                    msgId,
                    mQuestCard?.question_id ?: 0,
                    option ?: 0,
                    optionText ?: "")
                .enqueue(object : Callback<ApiResult> {
                    // A network failure is only logged, so the options stay enabled and the user
                    // can tap again.
                    override fun onFailure(call: Call<ApiResult>, t: Throwable?) {
                        Logger3.info(TAG, "selectAnswer onFailure :: " + t?.message)
                    }

                    override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>?) {
                        if (response != null && response.isSuccessful()) {
                            // Resetting first and then locking leaves exactly the new option
                            // marked.
                            defaultUI()
                            setAnswer(option ?: 0)

                            // Persist the updated card content to the stored message
                            TaskExecutor.execute { database ->
                                msgId?.let { id ->
                                    database.lastMsgIdDao()?.get(id)?.let {
                                        it.content = mQuestCard.toString()
                                        // The entity goes through CipherHelper.encrypt before it
                                        // is written back with update.
                                        CipherHelper.encrypt(it)
                                        it.let { msg ->
                                            database.lastMsgIdDao().update(msg)
                                        }
                                    }
                                }
                            }
                        } else {
                            // A null or unsuccessful response goes to ApiClient.handleError and
                            // leaves the UI untouched.
                            ApiClient.handleError(context, response)
                        }
                    }
                })
        }

        // Disables all three options and marks option i. A value outside 1–3, such as 0, marks
        // none but still disables them and still writes i into the card.
        private fun setAnswer(i: Int) {
            layout_answer_1.isEnabled = false
            layout_answer_2.isEnabled = false
            layout_answer_3.isEnabled = false
            tv_answer_1.isEnabled = false
            tv_answer_2.isEnabled = false
            tv_answer_3.isEnabled = false
            layout_answer_1.setUnableBackgroundColor(unableBackgroundColor)
            layout_answer_2.setUnableBackgroundColor(unableBackgroundColor)
            layout_answer_3.setUnableBackgroundColor(unableBackgroundColor)
            Logger3.info(TAG, "setAnswer answer = $i")

            when (i) {
                1 -> {
                    setSelect(iv_answer_1, layout_answer_1, tv_answer_1)
                }

                2 -> {
                    setSelect(iv_answer_2, layout_answer_2, tv_answer_2)
                }

                3 -> {
                    setSelect(iv_answer_3, layout_answer_3, tv_answer_3)
                }
            }

            // If the message author id equals the current member id, the viewer answered their own
            // card and member_answer is set; otherwise target_answer is set. With both ids null,
            // Kotlin == is true, so member_answer is used.
            if (msgMemberId == currentMember?.id) {
                mQuestCard?.member_answer = i
            } else {
                mQuestCard?.target_answer = i
            }

            val content = mQuestCard.toString()
            // The in-memory message content is replaced only when the card string is non-empty
            // according to TextUtils2.
            if (!TextUtils2.isEmptyText(content)) {
                msg?.setContent(content)
            }
            invalidate()
        }

        // Shows the option's check icon, replaces its disabled background with the highlight
        // colour and marks its text selected.
        private fun setSelect(view: ImageView, layout: StateRelativeLayout, answerView: TextView) {
            view.visibility = View.VISIBLE
            layout.setUnableBackgroundColor(Color.parseColor("#FF8E14"))
            answerView.isSelected = true
        }

        // Inflation must come first because the synthetic view properties used below look up
        // children of this view.
        fun init(context: Context) {
            inflate(context, R.layout.quest_card_view, this)

            currentMember = ExtCurrentMember.mine(context)
            // Each option passes its fixed index (1, 2 or 3) and its currently displayed text to
            // selectAnswer.
            layout_answer_1.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(view: View) {
                    selectAnswer(1, tv_answer_1.text.toString())
                    SensorsTracker.instance.trackClick("趣味问答结果1")
                }
            })
            layout_answer_2.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(view: View) {
                    selectAnswer(2, tv_answer_2.text.toString())
                    SensorsTracker.instance.trackClick("趣味问答结果2")
                }
            })
            layout_answer_3.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(view: View) {
                    selectAnswer(3, tv_answer_3.text.toString())
                    SensorsTracker.instance.trackClick("趣味问答结果3")
                }
            })
            iv_close.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(view: View) {
                    showDelDialog()
                    SensorsTracker.instance.trackClick("关闭")
                }
            })
        }

        // Cancel does nothing. Delete removes the stored message by msgId on the executor and then
        // posts a remove event carrying the same msgId.
        private fun showDelDialog() {
            CustomTextHintDialog(context).setTitleText("是否删除趣味问答？")
                .setNegativeText("取消")
                .setPositiveText("删除").setOnClickListener(object : CustomTextHintDialog.DialogClickListener {
                    override fun onNegativeClick(dialog: CustomTextHintDialog) {
                    }

                    override fun onPositiveClick(dialog: CustomTextHintDialog) {
                        TaskExecutor.execute {
                            it.lastMsgIdDao().delete(msgId)
                            MsgListShadowEvent.create("remove_item_by_msg_id").setMsgId(msgId).post()
                        }
                    }
                }).show()
        }

        // Loads the card background into bg_card with all corners rounded by 8. Subclasses may
        // override it; setData calls it last.
        open fun setBackground() {
            ImageLoader.getInstance()
                .loadResourceWithTransform(context,
                    MlR.drawable.bg_msg_interesting_qa,
                    8,
                    RoundedCornersTransformation.CornerType.ALL,
                    bg_card)
        }

        // Stores everything that selectAnswer, setAnswer and the delete dialog later read, so it
        // must be called before any of them are used.
        open fun setData(conversationId: String?, msg: ChatMessage?, msgMemberId: String?, mQuestCard: QuestCard?) {
            this.msg = msg
            this.conversationId = conversationId
            this.msgId = msg?.msgId
            this.msgMemberId = msgMemberId
            this.mQuestCard = mQuestCard
            tv_title.text = mQuestCard?.question

            tv_answer_1.text = mQuestCard?.option_a
            tv_answer_2.text = mQuestCard?.option_b
            tv_answer_3.text = mQuestCard?.option_c
            // Picks the viewer's side with the same author-id comparison that setAnswer uses for
            // writing.
            answer = if (msgMemberId == currentMember?.id) {
                mQuestCard?.member_answer ?: 0
            } else {
                mQuestCard?.target_answer ?: 0
            }
            defaultUI()
            // Only a positive answer locks the card; 0 or a negative value leaves the options
            // open.
            if (answer > 0) {
                setAnswer(answer)
            }
            setBackground()
        }
    }
