/*
 * Shows a shared moment tag received from another user as a message card filled from the bean's
 * mMomentTag. It hides the card's button and fills the date/time header. A tap starts
 * DetailWebViewActivity directly with an explicit Intent, passing the URL, a title type and the
 * tag id as extras. bind casts its argument and delegates to bindMessage.
 */
package com.daltavia.ui.message.adapter.message.momenttag

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.message.bean.MessageUIBean
import com.daltavia.ui.message.view.MsgCardView
import com.daltavia.ui.webview.DetailWebViewActivity
import app.common.feature.log.LogManager
import app.base.module.message.adapter.holder.BindableHolder
import app.common.feature.message.adapter.helper.DateTimeBinder
import me.daltavia.databinding.UiLayoutItemMomentTagOtherBinding

class MomentTagOtherViewHolder(mBinding: UiLayoutItemMomentTagOtherBinding) :
    RecyclerView.ViewHolder(mBinding.root), BindableHolder {

    /**
     * This i call and the o call in the later init block enclose the property initializers, which
     * Kotlin runs in declaration order.
     */
    init {
        AppMethodBeat.i(294346)
    }

    private val tag: String = MomentTagOtherViewHolder::class.java.simpleName

    val binding: UiLayoutItemMomentTagOtherBinding = mBinding

    init {
        AppMethodBeat.o(294346)
    }

    override fun bind(any: Any?) {
        AppMethodBeat.i(294348)
        // Any value other than a MessageUIBean, null included, makes this cast throw.
        bindMessage(any as MessageUIBean)
        AppMethodBeat.o(294348)
    }

    fun bindMessage(data: MessageUIBean) {
        AppMethodBeat.i(294347)
        LogManager.getLogger().i(tag, "bind ::")
        val recommend = data.mMomentTag
        binding.llMsgItemCard.setMsgCardIcon(recommend?.img)
            .setMsgCardTitle(recommend?.name)
            .setMsgCardDesc(recommend?.desc)
            .setOnClickViewListener(object : MsgCardView.CardListener {
                override fun onCardClick() {
                    AppMethodBeat.i(294345)
                    // The Intent is built from the root view's context at click time. When
                    // mMomentTag is null, the url and tag id extras are put as null and the
                    // activity is still started.
                    val intent = Intent(binding.root.context, DetailWebViewActivity::class.java)
                    intent.putExtra("url", recommend?.href)
                    // The value 1 here matches the third argument the sender-side holder passes to
                    // PageRouter.openDetailWebPage.
                    intent.putExtra("webpage_title_type", 1)
                    intent.putExtra("share_recommand_tag_id", recommend?.id)
                    binding.root.context.startActivity(intent)
                    AppMethodBeat.o(294345)
                }
            })
            .setVisibility(View.VISIBLE)
        binding.llMsgItemCard.setMsgCardButtonVisibility(View.GONE)

        DateTimeBinder.bind(binding.includeDateTime, data)
        AppMethodBeat.o(294347)
    }

}
