/*
 * Decorates a chat message TextView for call messages. For type 5 (video) or 6 (audio), it puts a
 * call icon beside the text and sets a click handler. For any other type, it clears the compound
 * drawables. On click, the handler shows a FunctionLimitDialog when the context check passes and
 * IntimacyFormatter reports the feature limited for the other member. Otherwise it opens
 * LoveVideoActivity in the matching call mode and records a click event. Each AppMethodBeat.i call
 * has a matching AppMethodBeat.o call with the same id.
 */
package com.daltavia.ui.message.adapter.message.text

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.media.file.ActivityUtils
import app.media.file.DensityUtils
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.ui.live.love_video.LoveVideoActivity
import com.daltavia.ui.message.view.FunctionLimitDialog
import app.core.base.sensors.SensorsTracker
import app.core.feature.live.lovevideo.constant.mode.RoomMode as CallModes
import app.common.feature.message.bean.Conversation
import app.common.feature.message.manager.IntimacyFormatter

object Love1v1Helper {

    /**
     * isRight puts the icon after the text; otherwise it goes before. A null conversation is
     * tolerated: the target id falls back to an empty string.
     */
    fun bindCallIcon(context:Context, isRight: Boolean, textContent: TextView, messageType: Int, conversation: Conversation?) {
        AppMethodBeat.i(294480)
        when(messageType) {
            // video call message
            5 -> {
                val icon = ContextCompat.getDrawable(context, R.drawable.icon_msg_item_text_video)
                // setCompoundDrawables draws using the bounds already set on the drawable, so
                // without this the icon would have zero size. If the resource is missing, icon is
                // null and that side stays empty.
                icon?.setBounds(0, 0, icon.minimumWidth, icon.minimumHeight)
                if (isRight) {
                    textContent.setCompoundDrawables(null, null, icon, null)
                }else {
                    textContent.setCompoundDrawables(icon, null, null, null)
                }
                // Sets a 2dp gap, converted to pixels, between the text and the icon.
                textContent.compoundDrawablePadding = DensityUtils.dp2px(2f)

                textContent.setOnClickListener {
                    AppMethodBeat.i(294477)
                    // Falls back to an empty string when the conversation or its other member is
                    // missing, so isLimited and showMatch always get a non-null id.
                    val targetId = conversation?.otherSideMember()?.id ?: ""
                    // conversations from source 56 are not limited
                    if (ActivityUtils.ContextUtils(context) && IntimacyFormatter.isLimited(targetId, "video_1v1") && conversation?.conversationSource != 56) {
                        FunctionLimitDialog(context, IntimacyFormatter.getLimitInfo("video_1v1")).show()
                    }else {
                        LoveVideoActivity.showMatch(context, targetId, CallModes.videoMode(), 1, "chat_one_to_one")
                        // The click event is recorded only when the call screen is opened, never
                        // when the limit dialog is shown. The object id may be null here.
                        SensorsTracker.trackEvent("mutual_click_template", SensorsModel.build().mutual_click_type("点击")
                            .mutual_object_type("message")
                            .element_content(textContent.text.toString())
                            .mutual_click_is_success(true)
                            .mutual_object_ID(conversation?.otherSideMember()?.id))
                    }
                    AppMethodBeat.o(294477)
                }
            }
            // audio call message
            6 -> {
                val icon = ContextCompat.getDrawable(context, R.drawable.icon_msg_item_text_audio)
                icon?.setBounds(0, 0, icon.minimumWidth, icon.minimumHeight)
                if (isRight) {
                    textContent.setCompoundDrawables(null, null, icon, null)
                }else {
                    textContent.setCompoundDrawables(icon, null, null, null)
                }
                textContent.compoundDrawablePadding = DensityUtils.dp2px(2f)

                textContent.setOnClickListener {
                    AppMethodBeat.i(294478)
                    val targetId = conversation?.otherSideMember()?.id ?: ""
                    // conversations from source 56 are not limited
                    if (ActivityUtils.ContextUtils(context) && IntimacyFormatter.isLimited(targetId, "audio_1v1") && conversation?.conversationSource != 56) {
                        FunctionLimitDialog(context, IntimacyFormatter.getLimitInfo("audio_1v1")).show()
                    }else {
                        LoveVideoActivity.showMatch(context, targetId, CallModes.audioMode(), 1, "chat_one_to_one")
                        SensorsTracker.trackEvent("mutual_click_template", SensorsModel.build().mutual_click_type("点击")
                            .mutual_object_type("message")
                            .element_content(textContent.text.toString())
                            .mutual_click_is_success(true)
                            .mutual_object_ID(conversation?.otherSideMember()?.id))
                    }
                    AppMethodBeat.o(294478)
                }
            }
            else -> {
                // Removes any icon left on this TextView by an earlier call-message binding.
                textContent.setCompoundDrawables(null, null, null, null)
            }
        }
        AppMethodBeat.o(294480)
    }
}
