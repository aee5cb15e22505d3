package app.core.feature.live.gravitation.rank.tag

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.daltavia.ui.live.audio.seven.bean.GravitationRankBean
import com.daltavia.ui.live.audio.seven.manager.GravitationRankTagClickListener
import com.daltavia.ui.me.bean.V2Member

/** The gravitation rank tag of a seven-seat room's member card. */
object GravitationTagBinder {

    /**
     * Shows [view] while [member] holds a place in the gravitation ranking ([rank] above 0); a tap
     * opens the ranking page for that place. Unranked, the tag is hidden.
     */
    @JvmStatic
    fun bind(view: ImageView, context: Context, rank: GravitationRankBean, member: V2Member?) {
        if (rank.rank > 0) {
            view.visibility = View.VISIBLE
            view.contentDescription = rank.rank_name
            view.setOnClickListener(GravitationRankTagClickListener(rank, context))
        } else {
            view.visibility = View.GONE
            view.setOnClickListener(null)
        }
    }
}
