/*
 * Shows a shared moment tag sent by the current user as a message card. The icon, title and
 * description come from the bean's mMomentTag, the card's button is hidden, and a tap opens the
 * tag's web page through PageRouter. bind casts its argument and hands it to bindMessage, which
 * also fills the date/time header.
 */
package com.daltavia.ui.message.adapter.message.momenttag

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.PageRouter
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.message.bean.MessageUIBean
import com.daltavia.ui.message.view.MsgCardView
import app.common.feature.log.LogManager
import app.base.module.message.adapter.holder.BindableHolder
import app.common.feature.message.adapter.helper.DateTimeBinder
import me.daltavia.databinding.UiLayoutItemMomentTagMeBinding

class MomentTagMeViewHolder(mBinding: UiLayoutItemMomentTagMeBinding) :
    RecyclerView.ViewHolder(mBinding.root), BindableHolder {

    /**
     * This i call and the o call in the later init block enclose the property initializers, which
     * Kotlin runs in declaration order.
     */
    init {
        AppMethodBeat.i(294342)
    }

    private val tag: String = MomentTagMeViewHolder::class.java.simpleName

    val binding: UiLayoutItemMomentTagMeBinding = mBinding

    init {
        AppMethodBeat.o(294342)
    }

    override fun bind(any: Any?) {
        AppMethodBeat.i(294344)
        bindMessage(any as MessageUIBean)
        AppMethodBeat.o(294344)
    }

    fun bindMessage(data: MessageUIBean) {
        AppMethodBeat.i(294343)
        LogManager.getLogger().i(tag, "bind ::")
        val recommend = data.mMomentTag
        // Each setter returns the card, so the calls chain. When mMomentTag is null, all three
        // fields get null and the card is still made visible.
        binding.llMsgItemCard.setMsgCardIcon(recommend?.img)
            .setMsgCardTitle(recommend?.name)
            .setMsgCardDesc(recommend?.desc)
            .setOnClickViewListener(object : MsgCardView.CardListener {
                override fun onCardClick() {
                    AppMethodBeat.i(294341)
                    // A tap does nothing unless both the tag and its href are present. The tag id
                    // is passed on as its string form.
                    if (recommend != null) {
                        val href = recommend.href
                        if (href != null) {
                            PageRouter.openDetailWebPage(binding.root.context, href, 1, shareRecommendTagId = recommend.id.toString())
                        }
                    }
                    AppMethodBeat.o(294341)
                }
            })
            .setVisibility(View.VISIBLE)
        binding.llMsgItemCard.setMsgCardButtonVisibility(View.GONE)

        DateTimeBinder.bind(binding.includeDateTime, data)
        AppMethodBeat.o(294343)
    }

}
