/*
 * Bottom-anchored dialog that shows a question card with three answer rows. onCreate sets the
 * content, window placement and fixed sizes; callers then supply the subject manager, member id
 * and a card through the setters. setData binds the card text and wires each answer row to
 * setSendAnswer, which posts the chosen answer and closes the dialog on success. The change button
 * pulls the next card from the manager and rebinds it through setData. Every click also sends a
 * tracking event carrying the member id and the manager's attachment id.
 */
package com.daltavia.ui.message.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.core.base.sensors.SensorsTracker
import app.media.file.DensityUtils
import app.core.im.message.manager.QuestCardSubjectManager
import app.util.ImageLoader
import app.network.api.ApiClient
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.core.uikit.view.stateview.StateRelativeLayout
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.message.bean.QuestCard
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import me.daltavia.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class QuestCardDialog constructor(context: Context) : Dialog(context, com.obrovan.yueai.R.style.CommonDialogTheme) {

    /**
     * Source of replacement cards and of the attachment id sent with answers and tracking; when
     * null, the change button only tracks and answers go out with a null attachment id.
     */
    private var questCardSubjectManager: QuestCardSubjectManager? = null
    /**
     * Card currently shown; setSendAnswer sends nothing while it is null.
     */
    private var questCard: QuestCard? = null
    private var memberId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(298988)
        super.onCreate(savedInstanceState)
        setContentView(2131428870)
        // setWindowTheme runs before initView, so the 280dp root height it sets is then replaced
        // by the width-based height in initView.
        setWindowTheme()
        this.setCancelable(true)
        this.setCanceledOnTouchOutside(true)
        initView()
        AppMethodBeat.o(298988)
    }

    private fun initView() {
        AppMethodBeat.i(298987)
        // Height follows screen width at a fixed ratio; a 1080 px wide screen gives 1080 / 1.286 ≈
        // 839.8, truncated to 839 px.
        val rootViewHeight = DensityUtils.getScreenWidth(context) / 1.286
        findViewById<RelativeLayout>(R.id.root_view).layoutParams.height = rootViewHeight.toInt()
        ImageLoader.getInstance().loadResourceWithTransform(context, com.obrovan.yueai.R.drawable.bg_msg_interesting_qa, 16, RoundedCornersTransformation.CornerType.TOP, findViewById<ImageView>(R.id.bg_card))
        // Each answer row is fixed at 304 by 40 dp, converted to pixels for the current density.
        findViewById<StateRelativeLayout>(R.id.layout_answer_1).layoutParams.width = DensityUtils.dp2px(304f)
        findViewById<StateRelativeLayout>(R.id.layout_answer_1).layoutParams.height = DensityUtils.dp2px(40f)
        findViewById<StateRelativeLayout>(R.id.layout_answer_2).layoutParams.width = DensityUtils.dp2px(304f)
        findViewById<StateRelativeLayout>(R.id.layout_answer_2).layoutParams.height = DensityUtils.dp2px(40f)
        findViewById<StateRelativeLayout>(R.id.layout_answer_3).layoutParams.width = DensityUtils.dp2px(304f)
        findViewById<StateRelativeLayout>(R.id.layout_answer_3).layoutParams.height = DensityUtils.dp2px(40f)
        // Fixed title shown until setData writes the card's question over it.
        findViewById<TextView>(R.id.tv_title).text = "如果你表白被拒，你还会继续吗？"
        (findViewById<TextView>(R.id.tv_title).layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = DensityUtils.dp2px(76f)
        findViewById<ImageView>(R.id.iv_close).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_close_dialog).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_change).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_change).setOnClickListener {
            AppMethodBeat.i(298978)
            // A null next card leaves the current one in place, but the click is still tracked,
            // with the button's own label as content.
            val card = questCardSubjectManager?.nextQuestCard()
            if (card != null) {
                setData(card)
            }
            SensorsTracker.trackerInstance.track("mutual_click_template", SensorsModel.build().mutual_click_type("点击").mutual_object_type("member").mutual_object_ID(memberId).mutual_click_refer_page(SensorsTracker.trackerInstance.getReferPage()).member_attachment_id(questCardSubjectManager?.getAttachmentId()).element_content(findViewById<TextView>(R.id.tv_change).text.toString()))
            AppMethodBeat.o(298978)
        }
        findViewById<ImageView>(R.id.iv_close_dialog).setOnClickListener {
            AppMethodBeat.i(298979)
            dismiss()
            AppMethodBeat.o(298979)
        }
        AppMethodBeat.o(298987)
    }

    /**
     * Sends the chosen option; answerId is 1, 2 or 3 to match the row, and answer is that row's
     * visible text.
     */
    private fun setSendAnswer(answerId: Int, answer: String?) {
        AppMethodBeat.i(298990)
        if (questCard == null) {
            AppMethodBeat.o(298990)
            return
        }
        // A missing question id is sent as 0. The request is asynchronous, so the dialog stays
        // open until a result arrives.
        ApiClient.getService().sendQuestCardAnswer(questCardSubjectManager?.getAttachmentId(), questCard?.question_id ?: 0, answerId, answer).enqueue(object : Callback<ApiResult> {
            // A network failure shows a message and leaves the dialog open for another try.
            override fun onFailure(call: Call<ApiResult>, t: Throwable) {
                AppMethodBeat.i(298983)
                ApiClient.showRequestFailure(context, "请求失败:", t)
                AppMethodBeat.o(298983)
            }

            override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {
                AppMethodBeat.i(298984)
                // Only a successful HTTP response closes the dialog; any other response shows the
                // server error and keeps it open.
                if (response.isSuccessful) {
                    dismiss()
                } else {
                    ApiClient.showErrorResponse(context, response)
                }
                AppMethodBeat.o(298984)
            }
        })
        AppMethodBeat.o(298990)
    }

    private fun setWindowTheme() {
        AppMethodBeat.i(298991)
        // Anchors the window to the bottom edge at full width and wrap-content height, with the
        // given animation style.
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(com.obrovan.yueai.R.style.login_dialog_anim_bottom)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        findViewById<RelativeLayout>(R.id.root_view)?.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        findViewById<RelativeLayout>(R.id.root_view)?.layoutParams?.height = DensityUtils.dp2px(280f)
        AppMethodBeat.o(298991)
    }

    /**
     * Must be called after onCreate, because it looks up views from the content set there. Each
     * call replaces all three click listeners, and they capture this card, so tracking reports the
     * question of the card bound last.
     */
    fun setData(card: QuestCard?) {
        AppMethodBeat.i(298989)
        this.questCard = card
        // A null card clears the title and options to empty text.
        findViewById<TextView>(R.id.tv_title).text = card?.question
        findViewById<TextView>(R.id.tv_answer_1).text = card?.option_a
        findViewById<TextView>(R.id.tv_answer_2).text = card?.option_b
        findViewById<TextView>(R.id.tv_answer_3).text = card?.option_c
        findViewById<StateRelativeLayout>(R.id.layout_answer_1).setOnClickListener {
            AppMethodBeat.i(298980)
            setSendAnswer(1, findViewById<TextView>(R.id.tv_answer_1).text.toString())
            SensorsTracker.trackerInstance.track("mutual_click_template", SensorsModel.build().mutual_click_type("点击").mutual_object_type("member").mutual_object_ID(memberId).mutual_click_refer_page(SensorsTracker.trackerInstance.getReferPage()).member_attachment_id(questCardSubjectManager?.getAttachmentId()).element_content(card?.question))
            AppMethodBeat.o(298980)
        }
        findViewById<StateRelativeLayout>(R.id.layout_answer_2).setOnClickListener {
            AppMethodBeat.i(298981)
            setSendAnswer(2, findViewById<TextView>(R.id.tv_answer_2).text.toString())
            SensorsTracker.trackerInstance.track("mutual_click_template", SensorsModel.build().mutual_click_type("点击").mutual_object_type("member").mutual_object_ID(memberId).mutual_click_refer_page(SensorsTracker.trackerInstance.getReferPage()).member_attachment_id(questCardSubjectManager?.getAttachmentId()).element_content(card?.question))
            AppMethodBeat.o(298981)
        }
        findViewById<StateRelativeLayout>(R.id.layout_answer_3).setOnClickListener {
            AppMethodBeat.i(298982)
            setSendAnswer(3, findViewById<TextView>(R.id.tv_answer_3).text.toString())
            SensorsTracker.trackerInstance.track("mutual_click_template", SensorsModel.build().mutual_click_type("点击").mutual_object_type("member").mutual_object_ID(memberId).mutual_click_refer_page(SensorsTracker.trackerInstance.getReferPage()).member_attachment_id(questCardSubjectManager?.getAttachmentId()).element_content(card?.question))
            AppMethodBeat.o(298982)
        }
        AppMethodBeat.o(298989)
    }

    /**
     * Read at click time rather than copied, so it must be set before the change button or an
     * answer is clicked.
     */
    fun setQuestCardSubjectManager(questCardSubjectManager: QuestCardSubjectManager?) {
        this.questCardSubjectManager = questCardSubjectManager
    }

    fun setMemberId(memberId: String?) {
        this.memberId = memberId
    }
}
