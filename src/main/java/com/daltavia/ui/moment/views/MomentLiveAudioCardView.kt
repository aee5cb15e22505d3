/*
 * Card for an audio live moment in the moment feed. It first inflates the shared card layout, then
 * inflates the live layout into that layout's iv_container. bindData binds the base card with the
 * text content hidden, then fills in the cover, the status animation and the room title. The empty
 * image and video overrides mean this card binds neither images nor video.
 */
package com.daltavia.ui.moment.views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.annotation.AttrRes
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.business.moment.view.MomentCardView
import com.daltavia.feature.moment.common.bean.Moment
import kotlinx.android.synthetic.main.moment_holder_live_layout.view.*
import app.core.base.image.loader.ImageLoader
import me.daltavia.R

class MomentLiveAudioCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : MomentCardView(context, attrs, defStyleAttr) {

    override fun onInflateContentView() {
        AppMethodBeat.i(299385)
        inflate(context, R.layout.item_audio_card_layout, this)
        // This must follow the first inflate, because iv_container only exists once
        // item_audio_card_layout has been added.
        inflate(context, R.layout.moment_holder_live_layout, findViewById<ViewGroup>(R.id.iv_container))
        AppMethodBeat.o(299385)
    }

    override fun setImages() {

    }

    override fun setVideo() {

    }

    override fun bindData(
        moment: Moment?,
        key: String?,
        videoManagerKey: String,
        cardType: MomentCardView.MomentCardType?,
        position: Int,
        extra: String?
    ) {
        AppMethodBeat.i(299384)
        // bind the base card without the text content, then restore it
        var content = moment?.content
        // The shared Moment is changed only for the duration of the super call. Its content is
        // restored afterwards so that later users of the same object still see the text.
        moment?.content = ""
        super.bindData(moment, key, videoManagerKey, cardType, position, extra)
        moment?.content = content
        moment?.let {
            // The anchor_url is used unless it is null or empty. For example, when anchor_url is
            // "", recom_beautiful_url is loaded instead.
            ImageLoader.load(
                iv_moment_live_cover,
                if (TextUtils.isEmpty(moment.moment_live?.anchor_url)) moment.moment_live?.recom_beautiful_url else moment.moment_live?.anchor_url
            )
        }
        // The status animation is restarted on every bind.
        iv_moment_live_status.setSvg("live_status_white_new.svga")
        iv_moment_live_status.play()
        var roomName = moment?.moment_live?.room_name
        // With no room name the title becomes the recommender's nickname plus a suffix; a null
        // nickname is treated as empty.
        if (TextUtils.isEmpty(roomName)) {
            roomName = moment?.moment_live?.recom_beautiful_nickname.orEmpty() + "的房间"
        }
        tv_moment_live_title.text = roomName
        AppMethodBeat.o(299384)
    }
}
