/*
 * Acts as a two-argument callback: given a file path and an asset name, it plays a speaking effect
 * on the mic item at a fixed position in the fragment's audience lists. A non-empty path is played
 * from the file; otherwise the named asset is used. Both the single-audience list and the audience
 * list are updated, each only while its view is visible. The effect is marked as the current
 * member's own when the member ids match.
 */
package com.daltavia.ui.live.video

import android.view.View
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.video.widget.view.AudienceAudioMicItemView
import com.daltavia.ui.me.bean.V2Member
import kotlin.jvm.functions.Function2
import me.daltavia.R

/**
 * position is used as the adapter position in both layout managers; time is passed unchanged to
 * each effect call.
 */
class SpeakEffectCallback(private val position: Int, private val time: Long, private val fragment: PublicVideoMatchingRoomFragment, private val member: V2Member?) : Function2<String, String, Unit> {
    override fun invoke(filePath: String, assetsName: String) {
        AppMethodBeat.i(282959)
        showSpeakEffect(filePath, assetsName)
        AppMethodBeat.o(282959)
    }

    fun showSpeakEffect(filePath: String, assetsName: String) {
        AppMethodBeat.i(282960)
        if (filePath.isNotEmpty()) {
            // The single list only takes positions 0 to 5, so position 6 skips it but can still
            // play in the audience list. An item that is not laid out gives a null view, and
            // nothing plays for it.
            fragment.singleAudienceMicView?.let { view ->
                if (view.visibility == View.VISIBLE && position < 6) fragment.singleAudienceMicLayoutManager.findViewByPosition(position)?.findViewById<AudienceAudioMicItemView>(R.id.itemMicView)?.showSpeakEffectByPath(filePath, time, fragment.currentMember?.id == member?.id)
            }
            fragment.audienceAudioMicView?.let { view ->
                if (view.visibility == View.VISIBLE) fragment.audienceAudioLayoutManager.findViewByPosition(position)?.findViewById<AudienceAudioMicItemView>(R.id.itemMicView)?.showSpeakEffectByPath(filePath, time, fragment.currentMember?.id == member?.id)
            }
        } else {
            // This is the same pair of targets as above, but played by asset name; any empty
            // filePath lands here regardless of assetsName.
            fragment.singleAudienceMicView?.let { view ->
                if (view.visibility == View.VISIBLE && position < 6) fragment.singleAudienceMicLayoutManager.findViewByPosition(position)?.findViewById<AudienceAudioMicItemView>(R.id.itemMicView)?.showSpeakEffect(assetsName, time, fragment.currentMember?.id == member?.id)
            }
            // When both fragment.currentMember and member are null, their ids compare equal, so
            // the own-effect flag is true.
            fragment.audienceAudioMicView?.let { view ->
                if (view.visibility == View.VISIBLE) fragment.audienceAudioLayoutManager.findViewByPosition(position)?.findViewById<AudienceAudioMicItemView>(R.id.itemMicView)?.showSpeakEffect(assetsName, time, fragment.currentMember?.id == member?.id)
            }
        }
        AppMethodBeat.o(282960)
    }
}
