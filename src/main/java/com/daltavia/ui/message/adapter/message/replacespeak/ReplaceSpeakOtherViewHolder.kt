/*
 * Binds a received replace-speak chat item shown as a medal card: bindBean passes the bean's
 * ReplaceSpeak, ChatMessage and Conversation to setMedalGift, then fills the date-time part. The
 * message lock, which counts as 0 when missing, decides whether the button is a disabled "已领取"
 * label or an enabled claim button. A click on the enabled button sends a mutual_click_template
 * tracking event about the other side member. It then posts a MEDAL_GET ReplaceSpeakMsgEvent with
 * the item and the message id. The holder also reports one exposure event, guarded by a flag that
 * lasts as long as the holder.
 */
package com.daltavia.ui.message.adapter.message.replacespeak

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.core.base.image.loader.ImageLoader
import app.core.base.sensors.SensorsTracker
import app.common.feature.log.LogManager
import app.common.feature.message.adapter.helper.DateTimeBinder
import app.base.module.message.adapter.holder.BindableHolder
import app.core.main.message.model.ChatMessage
import app.common.feature.message.bean.Conversation
import app.media.file.TextUtils2
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.ui.message.bean.MessageUIBean
import com.daltavia.ui.message.bean.ReplaceSpeak
import com.daltavia.ui.message.detail.msglist.adapter.replacespeak.ReplaceSpeakMsgEvent
import me.daltavia.databinding.UiLayoutItemReplaceSpeakOtherBinding
import me.daltavia.databinding.UiPartLayoutDateTimeBinding

class ReplaceSpeakOtherViewHolder(mBinding: UiLayoutItemReplaceSpeakOtherBinding) :
    RecyclerView.ViewHolder(mBinding.root), BindableHolder {
    private val binding: UiLayoutItemReplaceSpeakOtherBinding
    /**
     * Set the first time setMedalGift runs and never cleared, so binding this holder to later
     * messages sends no further exposure events.
     */
    private var hasTracked: Boolean = false
    private val tag: String

    init {
        AppMethodBeat.i(294426)
        binding = mBinding
        tag = ReplaceSpeakOtherViewHolder::class.java.simpleName
        AppMethodBeat.o(294426)
    }

    /**
     * The unchecked cast throws if data is null or is not a MessageUIBean.
     */
    override fun bind(data: Any?) {
        AppMethodBeat.i(294428)
        bindBean(data as MessageUIBean)
        AppMethodBeat.o(294428)
    }

    fun bindBean(data: MessageUIBean) {
        AppMethodBeat.i(294427)
        LogManager.getLogger().i(tag, "bind ::")
        setMedalGift(data.mReplaceSpeak, data.mMessage, data.mConversation)
        val uiPartLayoutDateTimeBinding: UiPartLayoutDateTimeBinding = binding.includeDateTime
        DateTimeBinder.bind(uiPartLayoutDateTimeBinding, data)
        AppMethodBeat.o(294427)
    }

    fun setMedalGift(replaceSpeak: ReplaceSpeak?, msg: ChatMessage?, conversation: Conversation?) {
        AppMethodBeat.i(294429)
        // A null message and a null lock both count as 0, so such a row is shown as already
        // claimed, and its click does nothing.
        val msgLock: Int = msg?.lock ?: 0
        LogManager.getLogger().i(tag, "setMedalGift :: msgLock = " + msgLock + ",replaceSpeak = " + replaceSpeak)
        // Falls back to the fixed text whenever TextUtils2.isEmptyText reports desc as empty; the
        // same rule picks the button label from button_name further down.
        binding.tvMedalTitle.text =
            if (TextUtils2.isEmptyText(replaceSpeak?.desc)) "送你一个大熊抱抱" else replaceSpeak?.desc
        ImageLoader.load(binding.ivMedalGift, replaceSpeak?.img)
        // Set on every bind, capturing msgLock, replaceSpeak, msg and conversation from that bind.
        // With msgLock 0 the button is also disabled below, so the check inside is a second guard.
        binding.btnMedalGet.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(294425)
                if (msgLock != 0) {
                    val trackerInstance = SensorsTracker.trackerInstance
                    val model = SensorsModel.build().mutual_click_type("点击")
                        .mutual_object_type("member")
                        .mutual_click_refer_page(trackerInstance.getReferPage())
                        .element_content("领取")
                    // Both values fall back to an empty string when the conversation or its other
                    // side member is null, so the event is still sent, with an empty id and
                    // status.
                    val objectId = if (conversation?.otherSideMember() == null) "" else conversation.otherSideMember()?.id
                    val objectStatus =
                        if (conversation?.otherSideMember() != null) conversation.otherSideMember()?.onlineState else ""
                    trackerInstance.track(
                        "mutual_click_template",
                        model.mutual_object_ID(objectId).mutual_object_status(objectStatus)
                    )
                    // Posted after the tracking call. msg?.msgId would pass null for a null msg,
                    // but msgLock is then 0, so this line is not reached.
                    ReplaceSpeakMsgEvent.create("MEDAL_GET").setReplaceSpeak(replaceSpeak).setMsgId(msg?.msgId).post()
                }
                AppMethodBeat.o(294425)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        // For example, lock 0 gives the lighter background, text colour #66303030 and a disabled
        // "已领取" button. That colour has the same RGB as the enabled #FF303030 but alpha 0x66
        // instead of fully opaque. Lock 1 gives the yellow background, an enabled button and the
        // label button_name or "领取".
        if (msgLock == 0) {
            binding.btnMedalGet.setBackgroundResource(R.drawable.bg_radius_rectangle_20dp_little_yellow)
            binding.btnMedalGet.setTextColor(Color.parseColor("#66303030"))
            binding.btnMedalGet.text = "已领取"
            binding.btnMedalGet.isEnabled = false
        } else {
            binding.btnMedalGet.setBackgroundResource(R.drawable.bg_radius_rectangle_20dp_yellow)
            binding.btnMedalGet.setTextColor(Color.parseColor("#FF303030"))
            binding.btnMedalGet.text =
                if (TextUtils2.isEmptyText(replaceSpeak?.button_name)) "领取" else replaceSpeak?.button_name
            binding.btnMedalGet.isEnabled = true
        }
        // Report the exposure only once per holder
        if (!hasTracked) {
            SensorsTracker.trackerInstance.trackExposure("吸引力礼物")
            hasTracked = true
        }
        AppMethodBeat.o(294429)
    }
}
