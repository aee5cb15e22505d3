/*
 * Shows a member's received gifts as a row of up to four icons inside a NewBlockListView block,
 * and hides the block when there are none. init only inflates the layout and starts the view GONE.
 * notifyReceivedGift does all the binding on each call: it inflates a fresh gift row, fills the
 * icon slots by index and swaps that row into giftLayout. It also makes the header's right-hand
 * text and its top area open the member's system-message conversation through PageRouter.
 */
package com.daltavia.ui.member_detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.base.view.NewBlockListView
import com.daltavia.ui.me.bean.V2Member
import common.modules.app.message.bean.ConversationType
import app.util.ImageLoader
import app.util.PageRouter

class MemberDetailReceivedGiftView : LinearLayout {

    private lateinit var view: View

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(292478)
        init()
        AppMethodBeat.o(292478)
    }

    constructor(context: Context, set: AttributeSet?) : super(context, set) {
        AppMethodBeat.i(292479)
        init()
        AppMethodBeat.o(292479)
    }

    private fun init() {
        AppMethodBeat.i(292482)
        view = inflate(context, R.layout.daltavia_layout_member_detail_received_gift, this)
        // The block stays hidden until notifyReceivedGift finds at least one gift.
        visibility = View.GONE
        AppMethodBeat.o(292482)

    }

    fun notifyReceivedGift(member: V2Member) {
        AppMethodBeat.i(292483)
        // Null or empty gifts go to the else branch, which hides the block. In that case the
        // header and gift row are left untouched.
        if (member.gifts != null && member.gifts!!.size > 0) {
            visibility = View.VISIBLE
            view.findViewById<NewBlockListView>(R.id.giftView).headerTextRight2.visibility =
                View.VISIBLE
            view.findViewById<NewBlockListView>(R.id.giftView).headerImgArrow.visibility =
                View.VISIBLE
            // This listener and the headerTopLayout one both capture the current member, so each
            // call replaces them with listeners for the new member's id.
            view.findViewById<NewBlockListView>(R.id.giftView).headerTextRight2.setOnClickListener {
                AppMethodBeat.i(292476)
                PageRouter.openConversation(
                    context,
                    member.id,
                    ConversationType.SYS_MSG_CONVERSATION.value,
                    "-1"
                )
                AppMethodBeat.o(292476)
            }
            // The row is inflated without a parent, so it stays detached until it is added to
            // giftLayout below. Because each call builds a new row, any slot not filled here keeps
            // its layout defaults instead of showing an older member's gift.
            val giftItem = inflate(context, R.layout.daltavia_view_memberdetail_gift_item, null)
            member.gifts?.apply {
                // Each index maps to one fixed slot, from img1 to img4, each with its own
                // background. Indices of 4 and above match no branch, so with six gifts only the
                // first four are shown.
                for (index in 0 until size) {
                    if (index == 0) {
                        // The placeholder drawable is shown while the icon loads, and when the
                        // gift or its icon_url is null.
                        ImageLoader.getInstance().loadUrlWithPlaceholder(
                            context,
                            giftItem.findViewById<ImageView>(R.id.daltavia_view_gift_img1),
                            get(index).gift?.icon_url,
                            R.drawable.mi_img_avatar_default
                        )
                        // The count text is built but not shown
                        val countText = "x" + get(index).count
                        giftItem.findViewById<LinearLayout>(R.id.daltavia_view_received_gift1)
                            .setBackgroundResource(R.drawable.daltavia_shape_receive_gift_bg)
                    }
                    if (index == 1) {
                        ImageLoader.getInstance().loadUrlWithPlaceholder(
                            context,
                            giftItem.findViewById<ImageView>(R.id.daltavia_view_gift_img2),
                            get(index).gift?.icon_url,
                            R.drawable.mi_img_avatar_default
                        )
                        val countText = "x" + get(index).count
                        giftItem.findViewById<LinearLayout>(R.id.daltavia_view_received_gift2)
                            .setBackgroundResource(R.drawable.daltavia_shape_receive_gift_bg)
                    }
                    if (index == 2) {
                        ImageLoader.getInstance().loadUrlWithPlaceholder(
                            context,
                            giftItem.findViewById<ImageView>(R.id.daltavia_view_gift_img3),
                            get(index).gift?.icon_url,
                            R.drawable.mi_img_avatar_default
                        )
                        val countText = "x" + get(index).count
                        giftItem.findViewById<LinearLayout>(R.id.daltavia_view_received_gift3)
                            .setBackgroundResource(R.drawable.daltavia_shape_receive_gift_bg)
                    }
                    if (index == 3) {
                        ImageLoader.getInstance().loadUrlWithPlaceholder(
                            context,
                            giftItem.findViewById<ImageView>(R.id.daltavia_view_gift_img4),
                            get(index).gift?.icon_url,
                            R.drawable.mi_img_avatar_default
                        )
                        val countText = "x" + get(index).count
                        giftItem.findViewById<LinearLayout>(R.id.daltavia_view_received_gift4)
                            .setBackgroundResource(R.drawable.daltavia_shape_receive_gift_bg)
                    }
                }
            }
            // The previous row is removed before the new one is added, so repeated calls leave
            // exactly one gift row in giftLayout.
            view.findViewById<LinearLayout>(R.id.giftLayout).removeAllViews()
            view.findViewById<LinearLayout>(R.id.giftLayout).addView(giftItem)
            // Tapping anywhere in the header's top area opens the same conversation, with the same
            // arguments, as the right-hand header text.
            view.findViewById<NewBlockListView>(R.id.giftView).headerTopLayout.setOnClickListener {
                AppMethodBeat.i(292477)
                PageRouter.openConversation(
                    context,
                    member.id,
                    ConversationType.SYS_MSG_CONVERSATION.value,
                    "-1"
                )
                AppMethodBeat.o(292477)
            }

        } else {
            visibility = View.GONE
        }
        AppMethodBeat.o(292483)
    }
}
