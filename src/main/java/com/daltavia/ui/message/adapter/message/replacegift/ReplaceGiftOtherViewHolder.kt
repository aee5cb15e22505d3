/*
 * Binds a received replace-gift chat item: bindBean fills the gift card from the bean's
 * ReplaceGift and ChatMessage, then gives the included date-time part to DateTimeBinder. The
 * gift's show_type picks which fixed drawable and which remote image URL go into ivGift. The
 * message's lock picks what the single button does. With no lock, the button opens the skin page
 * through the /webview route; with a nonzero lock, it posts a GIFT_GET ReplaceGiftMsgEvent
 * carrying the gift and the message id. Each bind sets a new click listener, so a recycled holder
 * does not keep the previous message's action.
 */
package com.daltavia.ui.message.adapter.message.replacegift

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.core.base.image.loader.ImageLoader
import lib.shared.helper.UrlUtils as UrlUtil
import app.core.feature.config.cache.AppConfigCache
import app.common.feature.log.LogManager
import app.common.feature.message.adapter.helper.DateTimeBinder
import app.base.module.message.adapter.holder.BindableHolder
import app.core.main.message.model.ChatMessage
import app.core.module.router.ArouterHelper
import app.core.module.router.ArouterHelper.Route as RouteBuilder
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.message.bean.MessageUIBean
import com.daltavia.ui.message.bean.ReplaceGift
import com.daltavia.ui.message.detail.msglist.adapter.replacegift.ReplaceGiftMsgEvent
import me.daltavia.databinding.UiLayoutItemReplaceGiftOtherBinding
import me.daltavia.databinding.UiPartLayoutDateTimeBinding

class ReplaceGiftOtherViewHolder(mBinding: UiLayoutItemReplaceGiftOtherBinding) :
    RecyclerView.ViewHolder(mBinding.root), BindableHolder {
    /**
     * Kept from the constructor argument so the bind methods can reach the layout's views; tag is
     * the class's simple name and is used only as the log tag.
     */
    private val binding: UiLayoutItemReplaceGiftOtherBinding
    private val tag: String

    init {
        AppMethodBeat.i(294416)
        binding = mBinding
        tag = ReplaceGiftOtherViewHolder::class.java.simpleName
        AppMethodBeat.o(294416)
    }

    /**
     * Entry point from the adapter through BindableHolder; the unchecked cast throws if data is
     * null or is not a MessageUIBean, so only beans of this view type may be routed here.
     */
    override fun bind(data: Any?) {
        AppMethodBeat.i(294418)
        bindBean(data as MessageUIBean)
        AppMethodBeat.o(294418)
    }

    fun bindBean(data: MessageUIBean) {
        AppMethodBeat.i(294417)
        LogManager.getLogger().i(tag, "bind ::")
        setReplaceGift(data.mReplaceGift, data.mMessage)
        val uiPartLayoutDateTimeBinding: UiPartLayoutDateTimeBinding = binding.includeDateTime
        DateTimeBinder.bind(uiPartLayoutDateTimeBinding, data)
        AppMethodBeat.o(294417)
    }

    fun setReplaceGift(replaceGift: ReplaceGift?, msg: ChatMessage?) {
        AppMethodBeat.i(294419)
        // Every part is shown again here because a recycled holder
        // may have had them changed.
        binding.rlReplaceGift.visibility = View.VISIBLE
        binding.tvGiftTitle.visibility = View.VISIBLE
        binding.btnGiftGet.visibility = View.VISIBLE
        binding.ivGift.visibility = View.VISIBLE
        // Types 1 and 2 each pair a fixed drawable with a different URL field: receive_bg_url for
        // 1 and home_bg_url for 2. The drawable is set before the load, so ivGift has an image
        // even if the load leaves it as it is.
        if (replaceGift != null && replaceGift.show_type == 1) {
            binding.tvGiftTitle.text = replaceGift.desc
            binding.ivGift.setImageResource(R.drawable.icon_replace_gift_bubble)
            ImageLoader.load(binding.ivGift, replaceGift.receive_bg_url)
        } else if (replaceGift != null && replaceGift.show_type == 2) {
            binding.tvGiftTitle.text = replaceGift.desc
            binding.ivGift.setImageResource(R.drawable.icon_replace_gift_dress)
            ImageLoader.load(binding.ivGift, replaceGift.home_bg_url)
        } else {
            binding.tvGiftTitle.text = ""
            binding.ivGift.setImageDrawable(null)
        }
        // If msg is null, msg?.lock is null too, so this branch is taken. Past this if, msg is
        // non-null and its lock is nonzero, which lets the claim listener below read msg.msgId
        // without a null check.
        if (msg?.lock == null || msg.lock == 0) {
            binding.btnGiftGet.text = "去装扮"
            binding.btnGiftGet.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(view: View) {
                    NBSActionInstrumentation.onClickEventEnter(view)
                    AppMethodBeat.i(294415)
                    // Adds tabType=mySkin to the configured skin page URL and passes it to the
                    // /webview route, along with appbar_type -1 and flag_is_translucent true.
                    val pageUrl = UrlUtil.appendParam(AppConfigCache.getSkinPageUrl(), "tabType", "mySkin")
                    val builder: RouteBuilder = ArouterHelper.build("/webview")
                    builder.withParam("page_url", pageUrl)
                    builder.withParam("appbar_type", -1)
                    builder.withParam("flag_is_translucent", true)
                    builder.navigate()
                    AppMethodBeat.o(294415)
                    NBSActionInstrumentation.onClickEventExit()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            })
            // The early return skips the closing AppMethodBeat.o call at the end of the method, so
            // it is repeated here to keep the i and o calls paired.
            AppMethodBeat.o(294419)
            return
        }
        binding.btnGiftGet.text = "领取"
        binding.btnGiftGet.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(294413)
                // The listener captures replaceGift and msg from this bind. It only posts the
                // event, so this holder never changes its own button after a click, and any new
                // state has to come from a later bind.
                ReplaceGiftMsgEvent.create("GIFT_GET").setReplaceGift(replaceGift).setMsgId(msg.msgId).post()
                AppMethodBeat.o(294413)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        AppMethodBeat.o(294419)
    }
}
