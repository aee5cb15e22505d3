/*
 * Fills a RecyclerView with ranked contribution rows. Each row shows a member's nickname, avatar,
 * age and location, consume_record amount and a 1-based rank. Tapping a row opens the member
 * detail page. The page source and video room id for that tap come from the contributionType and
 * roomId stored by setContributionParams, which must therefore be called before any tap. Views are
 * looked up on every bind rather than held by the holder.
 */
package com.daltavia.ui.live.base.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.audio.seven.bean.RoomContribution
import com.daltavia.ui.live.base.view.ContributionListDialog
import app.di.AppUtils
import app.media.file.DensityUtils
import app.util.ImageLoader
import app.util.PageRouter
import me.daltavia.R

/**
 * Rows map by index to contributions, so position n binds contributions[n].
 */
class LiveContributionAdapter(var context: Context?, private var contributions: ArrayList<RoomContribution>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Stays an empty string until setContributionParams is called.
     */
    private var roomId: String? = ""
    /**
     * While null, taps use the non-video page source and pass no video room id.
     */
    private var contributionType: ContributionListDialog.ContributionType? = null

    /**
     * Holds no view references; bindViewHolder finds each view again on every bind.
     */
    class ViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        init {
            AppMethodBeat.i(271188)
            AppMethodBeat.o(271188)
        }
    }

    private fun updateAngelLayout(view: View, position: Int) {
        AppMethodBeat.i(271196)
        // The angel style needs both conditions: the seven room is in VIDEO mode and this
        // contribution is_angel.
        if (AppUtils.getSevenRoom(view.context)?.isCurrentMode(Room.Mode.VIDEO) == true && contributions!![position].is_angel) {
            view.findViewById<ImageView>(R.id.ivAngleIcon).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.nickname).let { v ->
                val layoutParams = v.layoutParams.also {
                    // Fixes the nickname width at 72dp while the angel icon is shown.
                    it.width = DensityUtils.dp2px(72f)
                }
                v.layoutParams = layoutParams
            }
        } else {
            // Both branches set the icon and width because recycled rows may still carry the other
            // state.
            view.findViewById<ImageView>(R.id.ivAngleIcon).visibility = View.GONE
            view.findViewById<TextView>(R.id.nickname).let { v ->
                val layoutParams = v.layoutParams.also {
                    it.width = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                v.layoutParams = layoutParams
            }
        }
        AppMethodBeat.o(271196)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        AppMethodBeat.i(271194)
        val holder = createItemViewHolder(parent, viewType)
        AppMethodBeat.o(271194)
        return holder
    }

    override fun getItemCount(): Int {
        AppMethodBeat.i(271191)
        val contributionsSize: Int = contributions?.size ?: 0
        AppMethodBeat.o(271191)
        return contributionsSize
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        AppMethodBeat.i(271192)
        // The cast holds because createItemViewHolder only ever returns this adapter's ViewHolder.
        bindViewHolder(holder as ViewHolder, position)
        AppMethodBeat.o(271192)
    }

    @SuppressLint("SetTextI18n")
    private fun bindViewHolder(holder: ViewHolder, position: Int) {
        AppMethodBeat.i(271193)
        val itemView = holder.itemView
        val contribution = contributions?.get(position)
        // Throws if the contribution has no member.
        val member = contributions!![position].member!!
        itemView.findViewById<TextView>(R.id.nickname).text = member.nickname
        ImageLoader.getInstance().loadCircleUrl(itemView.context,
                itemView.findViewById(R.id.avatar),
                member.avatar_url,
                com.obrovan.yueai.R.drawable.daltavia_img_avatar_bg)
        itemView.findViewById<TextView>(R.id.baseInfo).text = "${member.age}岁 | ${member.location}"
        // Shows 0 when consume_record is null.
        itemView.findViewById<TextView>(R.id.rose_amount).text = "${contribution?.consume_record ?: 0}"
        // Rank is 1-based, so position 0 shows "1".
        itemView.findViewById<TextView>(R.id.sort_number_tv).text = "${position + 1}"
        // Replaced on each bind, so the listener always uses the member of the current row.
        itemView.findViewById<RelativeLayout>(R.id.layout).setOnClickListener {
            AppMethodBeat.i(271189)
            // Only VIDEO gives the video page source; PRIVATE_VIDEO and null fall back to the love
            // room source.
            val source = if (ContributionListDialog.ContributionType.VIDEO == contributionType) "page_live_video_room" else "page_live_love_room"
            // VIDEO and PRIVATE_VIDEO pass the video room member's m_id; any other type passes
            // null.
            val videoRoom = if (ContributionListDialog.ContributionType.VIDEO == contributionType || ContributionListDialog.ContributionType.PRIVATE_VIDEO == contributionType) AppUtils.getVideoRoom(itemView.context)?.member?.m_id else null
            PageRouter.gotoMemberDetailByRoom(itemView.context, member.member_id, source, roomId, videoRoom)
            AppMethodBeat.o(271189)
        }
        updateAngelLayout(itemView, position)
        AppMethodBeat.o(271193)
    }

    private fun createItemViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        AppMethodBeat.i(271195)
        // contribution list item layout
        val view = View.inflate(context, 2131428726, null)
        val viewHolder = ViewHolder(view)
        AppMethodBeat.o(271195)
        return viewHolder
    }

    /**
     * Only contributionType and roomId are stored; taps read them later.
     */
    fun setContributionParams(contributionType: ContributionListDialog.ContributionType?, roomId: String?, closeDesc: String?) {
        this.contributionType = contributionType
        this.roomId = roomId
    }

    init {
        AppMethodBeat.i(271190)
        AppMethodBeat.o(271190)
    }

}
