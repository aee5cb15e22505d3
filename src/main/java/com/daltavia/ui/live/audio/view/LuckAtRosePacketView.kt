/*
 * Shows a panel for a rose packet's lucky record. The first showView call inflates the layout into
 * this view and wires the close button, and later calls only refresh the contents. The avatar and
 * nickname come from the record's member, or are reset when it has none, and the question line
 * comes from the packet's play text. hideView and the close button animate out the same
 * baseLayout.
 */
package com.daltavia.ui.live.audio.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.media.file.TextUtils2
import app.util.ImageLoader
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.packets.bean.RosePacketDetail
import me.daltavia.R

class LuckAtRosePacketView : BaseDialogView {

    /**
     * The inflated layout stays null until the first showView with a luck record, then is kept so
     * later calls neither inflate nor attach the close listener again.
     */
    private var view: View? = null

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(269965)
        AppMethodBeat.o(269965)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        AppMethodBeat.i(269966)
        AppMethodBeat.o(269966)
    }

    private fun initListener() {
        AppMethodBeat.i(269970)

        view!!.findViewById<RelativeLayout>(R.id.closeBtn).setOnClickListener {
            AppMethodBeat.i(269964)
            hideView()
            AppMethodBeat.o(269964)
        }

        AppMethodBeat.o(269970)
    }

    /**
     * Returns what hideViewWithAnimation reports for baseLayout, or true when showView has never
     * inflated anything.
     */
    fun hideView(): Boolean {
        AppMethodBeat.i(269969)

        // Without an inflated view there is nothing to hide
        val isHideAnimation = view?.run {
            hideViewWithAnimation(findViewById<RelativeLayout>(R.id.baseLayout))
        } ?: true

        AppMethodBeat.o(269969)
        return isHideAnimation
    }

    fun showView(rosePacketDetail: RosePacketDetail?) {
        AppMethodBeat.i(269971)
        // A null detail or one without luck_record shows nothing and leaves any earlier content in
        // place.
        if (rosePacketDetail?.luck_record == null) {
            AppMethodBeat.o(269971)
            return
        }
        if (view == null) {
            view = inflate(context, R.layout.daltavia_view_live_audio_luck_at, this)
            initListener()
        }

        showViewWithAnimation(view!!.findViewById<RelativeLayout>(R.id.baseLayout), 10000)

        rosePacketDetail!!.luck_record!!.member?.also {
            ImageLoader.getInstance().loadCircleUrl(
                    context,
                    view!!.findViewById<ImageView>(R.id.avatarImg),
                    rosePacketDetail!!.luck_record!!.member!!.avatar_url,
                    R.drawable.daltavia_img_avatar_bg
            )
            view!!.findViewById<TextView>(R.id.nickname).text =
                    context.resources.getString(
                            R.string.luck_at_rose_packet_nickname,
                            rosePacketDetail!!.luck_record!!.member!!.nickname,
                            rosePacketDetail!!.luck_record!!.rose
                    )
        } ?: run {
            // The layout is reused between calls, so both fields are reset here; otherwise the
            // previous member's avatar and nickname would stay visible.
            view!!.findViewById<ImageView>(R.id.avatarImg)
                .setImageResource(R.drawable.daltavia_img_avatar_bg)
            view!!.findViewById<TextView>(R.id.nickname).text = ""
        }

        if (TextUtils2.isEmptyText(rosePacketDetail.play)) {
            view!!.findViewById<TextView>(R.id.questionText).text = ""
        } else {
            // Only a SOMEONE range gets the fixed prefix. With play set and range SOMEONE the text
            // is the prefix followed by the formatted question; any other range gives the
            // formatted question alone.
            val type =
                    if (rosePacketDetail.range == RosePacketDetail.Range.SOMEONE) "嘉宾红包"
                    else ""
            val content = context.getString(
                    R.string.rose_packet_question_text,
                    rosePacketDetail.play
            )
            view!!.findViewById<TextView>(R.id.questionText).text = "$type$content"
        }

        AppMethodBeat.o(269971)
    }
}
