package com.daltavia.ui.moment.views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.business.moment.view.MomentCardView
import com.daltavia.feature.moment.common.bean.Moment
import kotlinx.android.synthetic.main.moment_holder_video_layout.view.*
import app.core.base.image.loader.ImageLoader
import app.modules.business.moment.MomentAnalytics as VideoManagerRegistry
import me.daltavia.R

/**
 * Card for a video live moment. It inflates the shared card layout and then the video live layout
 * into iv_container. bindData binds the base card with its content intact and then checks
 * playStatus. A value of 2 hides the whole live area, while any other value shows the cover, the
 * status animation and a label. The stream container is emptied and hidden on both paths.
 */
class MomentLiveVideoCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : MomentCardView(context, attrs, defStyleAttr) {

    override fun onInflateContentView() {
        AppMethodBeat.i(299391)
        inflate(context, R.layout.item_audio_card_layout, this)
        inflate(context, R.layout.moment_holder_video_layout, findViewById<ViewGroup>(R.id.iv_container))
        AppMethodBeat.o(299391)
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
        AppMethodBeat.i(299390)
        super.bindData(moment, key, videoManagerKey, cardType, position, extra)

        // playStatus 2不可播放
        if (moment?.moment_live?.playStatus == 2) {
            VideoManagerRegistry.logger.v(
                MomentLiveVideoCardView::class.java.simpleName,
                "moment live ${moment.moment_live.playStatus}"
            )
            // This removes any stream view left from an earlier bind of this recycled card.
            fl_moment_live_stream_container.removeAllViews()
            fl_moment_live_stream_container.visibility = View.GONE
            fl_moment_live_cover.visibility = View.GONE
            tv_moment_live_status.text = ""
            // The trace exit must run before this early return to keep the i/o pair balanced. The
            // cover is not reloaded here; it is only hidden.
            AppMethodBeat.o(299390)
            return
        }

        // On the playable path only the cover is shown, and the stream container always stays
        // empty and hidden.
        fl_moment_live_cover.visibility = View.VISIBLE
        fl_moment_live_stream_container.removeAllViews()
        fl_moment_live_stream_container.visibility = View.GONE

        moment?.let {
            // The cover uses the same choice as the audio card: anchor_url unless it is empty,
            // otherwise recom_beautiful_url.
            ImageLoader.load(
                iv_moment_live_cover,
                if (TextUtils.isEmpty(moment.moment_live?.anchor_url)) moment.moment_live?.recom_beautiful_url else moment.moment_live?.anchor_url
            )
        }
        iv_moment_live_status.setSvg("live_status_white_new.svga")
        iv_moment_live_status.play()
        // This is an exact, case-sensitive match on "Room". For example, "room" or a null
        // scene_type gets the shorter label.
        tv_moment_live_status.text =
            if (moment?.moment_live?.scene_type == "Room") "多人交友中" else "交友中"
        AppMethodBeat.o(299390)
    }
}
